package com.rennorio.sumpuzzle.board;

import com.badlogic.gdx.math.j;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.enums.PuzzleStatus;

import java.util.ArrayList;

/**
 * Board state and hit testing for the puzzle. Cell indices follow a 7-wide, row-major layout
 * shared by indexAt and checkStatus.
 */
public class PuzzleBoard {
    /**
     * Null until indexAt first computes an index inside bounds.
     */
    private Integer selectedIndex;
    /**
     * Read by checkStatus at fixed positions of the 7-wide layout. The highest index read is 47.
     */
    private ArrayList<Slot> slot = new ArrayList<>();
    private ArrayList<Piece> activePiece = new ArrayList<>();
    /**
     * Entries are matched by position to the cells checkStatus compares, so their order decides
     * completion.
     */
    private ArrayList<Piece> possibleActivePiece = new ArrayList<>();
    private ArrayList<Piece> fallingPieces = new ArrayList<>();
    private ArrayList<Piece> pickedPieces = new ArrayList<>();
    private j bounds = new j();
    /**
     * indexAt returns only indices listed here; every other point gives -1.
     */
    private ArrayList<Integer> selectableIndices = new ArrayList<>();
    /**
     * Cell size used by indexAt. It must be non-zero, or the divisions give infinite or NaN values
     * and the resulting index means nothing.
     */
    private float unitScale;

    public void pickPiece(Piece piece) {
        // There is no duplicate check, so adding the same piece twice lists it twice.
        this.pickedPieces.add(piece);
    }

    public void dropPiece(Piece piece) {
        // There is no duplicate check, so dropping the same piece twice lists it twice.
        this.fallingPieces.add(piece);
    }

    /**
     * The row is read after movePiece, so the return value reflects any position change that call
     * makes. The score is set to 2 before the move.
     */
    public int placePiece(Piece piece) {
        // Added before the score is set and the piece is moved, so activePiece already holds the
        // piece during movePiece.
        this.activePiece.add(piece);
        piece.setScore(2);
        this.movePiece(piece);
        return piece.getRow();
    }

    // Maps a point inside the bounds to an index on a 7-wide grid; -1 if outside or not selectable
    public int indexAt(float x, float y) {
        int index;
        if (this.bounds.a(x, y)) {
            // Floor, rather than a plain int cast, keeps points just left of bounds.k at column -1
            // instead of folding them into column 0. Example: x - bounds.k = 120 with unitScale 50
            // gives floor(2.4) = 2.
            int col = (int) Math.round(Math.floor((x - this.bounds.k) / this.unitScale));
            // Row grows as y falls, so row 0 is the band nearest bounds.b() + bounds.l. Example: a
            // difference of 175 with unitScale 50 gives row 3.
            int row = (int) Math.round(Math.floor((this.bounds.b() + this.bounds.l - y) / this.unitScale));
            // The stride is always 7, whatever GameConfig holds, matching the slot indices in
            // checkStatus. Row 4, column 3 gives 31.
            index = row * 7 + col;
            // Stored before the selectable check, so selectedIndex keeps the last in-bounds index
            // even when -1 is returned. Points outside bounds leave it unchanged.
            this.selectedIndex = index;

            // contains compares Integer values with equals, so the boxed selectedIndex matches an
            // equal entry even when it is a different object.
            if (this.selectableIndices.contains(this.selectedIndex)) {
                return this.selectedIndex;
            }
        }
        return -1;
    }

    /**
     * Decides completion by comparing a fixed block of slots against possibleActivePiece, entry by
     * entry. The slot indices use the same 7-wide layout as indexAt (index = row * 7 + col), and
     * every block ends on board row 6. Going by the indices, gridRows sets how many cells each
     * board row holds and gridColumns how many board rows are checked. For example, the 4 by 3
     * case reads three runs of four cells.
     */
    public PuzzleStatus checkStatus() {
        // Each branch needs slot to reach the highest index it reads and possibleActivePiece to
        // hold rows times columns entries. A shorter list throws IndexOutOfBoundsException once
        // the reading reaches the missing entry. Because && stops at the first mismatch, entries
        // after a mismatch are never read.
        if (GameConfig.gridRows==3&&GameConfig.gridColumns==3){
            // 3 by 3 block: cells 30-32, 37-39 and 44-46, which are board rows 4 to 6 and columns
            // 2 to 4 (30 = 4 * 7 + 2). Entry k of possibleActivePiece is matched to the k-th cell,
            // read left to right and then top to bottom.
            if (slot.get(30).getDimention() == possibleActivePiece.get(0).getScoreRequired() && slot.get(31).getDimention() == possibleActivePiece.get(1).getScoreRequired()
                    && slot.get(32).getDimention() == possibleActivePiece.get(2).getScoreRequired() && slot.get(37).getDimention() == possibleActivePiece.get(3).getScoreRequired()
                    && slot.get(38).getDimention() == possibleActivePiece.get(4).getScoreRequired() && slot.get(39).getDimention() == possibleActivePiece.get(5).getScoreRequired()
                    && slot.get(44).getDimention() == possibleActivePiece.get(6).getScoreRequired() && slot.get(45).getDimention() == possibleActivePiece.get(7).getScoreRequired()
                    && slot.get(46).getDimention() == possibleActivePiece.get(8).getScoreRequired()) {
                return PuzzleStatus.COMPLETED;
            }
        }else  if (GameConfig.gridRows==4&&GameConfig.gridColumns==3){
            // 4 by 3: columns 1 to 4 of board rows 4 to 6 (29 = 4 * 7 + 1, 46 = 6 * 7 + 4). Needs
            // at least 12 entries in possibleActivePiece.
            if (slot.get(29).getDimention() == possibleActivePiece.get(0).getScoreRequired() && slot.get(30).getDimention() == possibleActivePiece.get(1).getScoreRequired()
                    && slot.get(31).getDimention() == possibleActivePiece.get(2).getScoreRequired() && slot.get(32).getDimention() == possibleActivePiece.get(3).getScoreRequired()&&
                    slot.get(36).getDimention() == possibleActivePiece.get(4).getScoreRequired()&&
                    slot.get(37).getDimention() == possibleActivePiece.get(5).getScoreRequired() && slot.get(38).getDimention() == possibleActivePiece.get(6).getScoreRequired()
                    && slot.get(39).getDimention() == possibleActivePiece.get(7).getScoreRequired()&&slot.get(43).getDimention() == possibleActivePiece.get(8).getScoreRequired()
                    && slot.get(44).getDimention() == possibleActivePiece.get(9).getScoreRequired() && slot.get(45).getDimention() == possibleActivePiece.get(10).getScoreRequired()
                    && slot.get(46).getDimention() == possibleActivePiece.get(11).getScoreRequired()) {
                return PuzzleStatus.COMPLETED;
            }
        }else if (GameConfig.gridRows==5&&GameConfig.gridColumns==3){
            // 5 by 3: columns 1 to 5 of board rows 4 to 6, ending at 47 = 6 * 7 + 5.
            if (slot.get(29).getDimention() == possibleActivePiece.get(0).getScoreRequired() && slot.get(30).getDimention() == possibleActivePiece.get(1).getScoreRequired()
                    && slot.get(31).getDimention() == possibleActivePiece.get(2).getScoreRequired() && slot.get(32).getDimention() == possibleActivePiece.get(3).getScoreRequired()&&
                    slot.get(33).getDimention() == possibleActivePiece.get(4).getScoreRequired()&&
                    slot.get(36).getDimention() == possibleActivePiece.get(5).getScoreRequired() && slot.get(37).getDimention() == possibleActivePiece.get(6).getScoreRequired()
                    && slot.get(38).getDimention() == possibleActivePiece.get(7).getScoreRequired() && slot.get(39).getDimention() == possibleActivePiece.get(8).getScoreRequired()
                    && slot.get(40).getDimention() == possibleActivePiece.get(9).getScoreRequired()&&slot.get(43).getDimention() == possibleActivePiece.get(10).getScoreRequired()
                    && slot.get(44).getDimention() == possibleActivePiece.get(11).getScoreRequired() && slot.get(45).getDimention() == possibleActivePiece.get(12).getScoreRequired()
                    && slot.get(46).getDimention() == possibleActivePiece.get(13).getScoreRequired() && slot.get(47).getDimention() == possibleActivePiece.get(14).getScoreRequired()
                    ) {
                return PuzzleStatus.COMPLETED;
            }
        }else if (GameConfig.gridRows==4&&GameConfig.gridColumns==4){
            // 4 by 4: columns 1 to 4 of board rows 3 to 6, starting at 22 = 3 * 7 + 1.
            if (slot.get(22).getDimention() == possibleActivePiece.get(0).getScoreRequired() && slot.get(23).getDimention() == possibleActivePiece.get(1).getScoreRequired()
                    && slot.get(24).getDimention() == possibleActivePiece.get(2).getScoreRequired() && slot.get(25).getDimention() == possibleActivePiece.get(3).getScoreRequired()&&
                    slot.get(29).getDimention() == possibleActivePiece.get(4).getScoreRequired()&&
                    slot.get(30).getDimention() == possibleActivePiece.get(5).getScoreRequired() && slot.get(31).getDimention() == possibleActivePiece.get(6).getScoreRequired()
                    && slot.get(32).getDimention() == possibleActivePiece.get(7).getScoreRequired() && slot.get(36).getDimention() == possibleActivePiece.get(8).getScoreRequired()
                    && slot.get(37).getDimention() == possibleActivePiece.get(9).getScoreRequired()&&slot.get(38).getDimention() == possibleActivePiece.get(10).getScoreRequired()
                    && slot.get(39).getDimention() == possibleActivePiece.get(11).getScoreRequired() && slot.get(43).getDimention() == possibleActivePiece.get(12).getScoreRequired()
                    && slot.get(44).getDimention() == possibleActivePiece.get(13).getScoreRequired() && slot.get(45).getDimention() == possibleActivePiece.get(14).getScoreRequired()
                    && slot.get(46).getDimention() == possibleActivePiece.get(15).getScoreRequired()
                    ) {
                return PuzzleStatus.COMPLETED;
            }
        }else if (GameConfig.gridRows==6&&GameConfig.gridColumns==3){
            // 6 by 3: columns 0 to 5 of board rows 4 to 6. Runs start at 28, 35 and 42, so column
            // 6 (34, 41) is never compared.
            if (slot.get(28).getDimention() == possibleActivePiece.get(0).getScoreRequired() && slot.get(29).getDimention() == possibleActivePiece.get(1).getScoreRequired()
                    && slot.get(30).getDimention() == possibleActivePiece.get(2).getScoreRequired() && slot.get(31).getDimention() == possibleActivePiece.get(3).getScoreRequired()&&
                    slot.get(32).getDimention() == possibleActivePiece.get(4).getScoreRequired()&&slot.get(33).getDimention() == possibleActivePiece.get(5).getScoreRequired()&&
                    slot.get(35).getDimention() == possibleActivePiece.get(6).getScoreRequired()&&  slot.get(36).getDimention() == possibleActivePiece.get(7).getScoreRequired()
                    && slot.get(37).getDimention() == possibleActivePiece.get(8).getScoreRequired() && slot.get(38).getDimention() == possibleActivePiece.get(9).getScoreRequired()
                    && slot.get(39).getDimention() == possibleActivePiece.get(10).getScoreRequired()&&slot.get(40).getDimention() == possibleActivePiece.get(11).getScoreRequired()
                    && slot.get(42).getDimention() == possibleActivePiece.get(12).getScoreRequired() && slot.get(43).getDimention() == possibleActivePiece.get(13).getScoreRequired()
                    && slot.get(44).getDimention() == possibleActivePiece.get(14).getScoreRequired()&& slot.get(45).getDimention() == possibleActivePiece.get(15).getScoreRequired()
                    && slot.get(46).getDimention() == possibleActivePiece.get(16).getScoreRequired()&& slot.get(47).getDimention() == possibleActivePiece.get(17).getScoreRequired()
                    ) {
                return PuzzleStatus.COMPLETED;
            }
        }else if (GameConfig.gridRows==5&&GameConfig.gridColumns==4){
            // 5 by 4: columns 1 to 5 of board rows 3 to 6, which is 20 cells from 22 to 47.
            if (slot.get(22).getDimention() == possibleActivePiece.get(0).getScoreRequired() && slot.get(23).getDimention() == possibleActivePiece.get(1).getScoreRequired()
                    && slot.get(24).getDimention() == possibleActivePiece.get(2).getScoreRequired() && slot.get(25).getDimention() == possibleActivePiece.get(3).getScoreRequired()&&
                    slot.get(26).getDimention() == possibleActivePiece.get(4).getScoreRequired()&&slot.get(29).getDimention() == possibleActivePiece.get(5).getScoreRequired()&&
                    slot.get(30).getDimention() == possibleActivePiece.get(6).getScoreRequired()&&  slot.get(31).getDimention() == possibleActivePiece.get(7).getScoreRequired()
                    && slot.get(32).getDimention() == possibleActivePiece.get(8).getScoreRequired() && slot.get(33).getDimention() == possibleActivePiece.get(9).getScoreRequired()
                    && slot.get(36).getDimention() == possibleActivePiece.get(10).getScoreRequired()&&slot.get(37).getDimention() == possibleActivePiece.get(11).getScoreRequired()
                    && slot.get(38).getDimention() == possibleActivePiece.get(12).getScoreRequired() && slot.get(39).getDimention() == possibleActivePiece.get(13).getScoreRequired()
                    && slot.get(40).getDimention() == possibleActivePiece.get(14).getScoreRequired()&& slot.get(43).getDimention() == possibleActivePiece.get(15).getScoreRequired()
                    && slot.get(44).getDimention() == possibleActivePiece.get(16).getScoreRequired()&& slot.get(45).getDimention() == possibleActivePiece.get(17).getScoreRequired()
                    && slot.get(46).getDimention() == possibleActivePiece.get(18).getScoreRequired()&& slot.get(47).getDimention() == possibleActivePiece.get(19).getScoreRequired()
                    ) {
                return PuzzleStatus.COMPLETED;
            }
        }else if (GameConfig.gridRows==5&&GameConfig.gridColumns==5){
            // 5 by 5: columns 1 to 5 of board rows 2 to 6, starting at 15 = 2 * 7 + 1.
            if (slot.get(15).getDimention() == possibleActivePiece.get(0).getScoreRequired() && slot.get(16).getDimention() == possibleActivePiece.get(1).getScoreRequired()
                    && slot.get(17).getDimention() == possibleActivePiece.get(2).getScoreRequired() && slot.get(18).getDimention() == possibleActivePiece.get(3).getScoreRequired()&&
                    slot.get(19).getDimention() == possibleActivePiece.get(4).getScoreRequired()&&slot.get(22).getDimention() == possibleActivePiece.get(5).getScoreRequired()&&
                    slot.get(23).getDimention() == possibleActivePiece.get(6).getScoreRequired()&&  slot.get(24).getDimention() == possibleActivePiece.get(7).getScoreRequired()
                    && slot.get(25).getDimention() == possibleActivePiece.get(8).getScoreRequired() && slot.get(26).getDimention() == possibleActivePiece.get(9).getScoreRequired()
                    && slot.get(29).getDimention() == possibleActivePiece.get(10).getScoreRequired()&&slot.get(30).getDimention() == possibleActivePiece.get(11).getScoreRequired()
                    && slot.get(31).getDimention() == possibleActivePiece.get(12).getScoreRequired() && slot.get(32).getDimention() == possibleActivePiece.get(13).getScoreRequired()
                    && slot.get(33).getDimention() == possibleActivePiece.get(14).getScoreRequired()&& slot.get(36).getDimention() == possibleActivePiece.get(15).getScoreRequired()
                    && slot.get(37).getDimention() == possibleActivePiece.get(16).getScoreRequired()&& slot.get(38).getDimention() == possibleActivePiece.get(17).getScoreRequired()
                    && slot.get(39).getDimention() == possibleActivePiece.get(18).getScoreRequired()&& slot.get(40).getDimention() == possibleActivePiece.get(19).getScoreRequired()
                    && slot.get(43).getDimention() == possibleActivePiece.get(20).getScoreRequired()&& slot.get(44).getDimention() == possibleActivePiece.get(21).getScoreRequired()
                    && slot.get(45).getDimention() == possibleActivePiece.get(22).getScoreRequired()&& slot.get(46).getDimention() == possibleActivePiece.get(23).getScoreRequired()
                    && slot.get(47).getDimention() == possibleActivePiece.get(24).getScoreRequired()
                    ) {
                return PuzzleStatus.COMPLETED;
            }
        }else if (GameConfig.gridRows==6&&GameConfig.gridColumns==5){
            // 6 by 5: columns 0 to 5 of board rows 2 to 6, starting at 14 = 2 * 7 + 0.
            if (slot.get(14).getDimention() == possibleActivePiece.get(0).getScoreRequired() && slot.get(15).getDimention() == possibleActivePiece.get(1).getScoreRequired()
                    && slot.get(16).getDimention() == possibleActivePiece.get(2).getScoreRequired() && slot.get(17).getDimention() == possibleActivePiece.get(3).getScoreRequired()&&
                    slot.get(18).getDimention() == possibleActivePiece.get(4).getScoreRequired()&&slot.get(19).getDimention() == possibleActivePiece.get(5).getScoreRequired()&&
                    slot.get(21).getDimention() == possibleActivePiece.get(6).getScoreRequired()&&  slot.get(22).getDimention() == possibleActivePiece.get(7).getScoreRequired()
                    && slot.get(23).getDimention() == possibleActivePiece.get(8).getScoreRequired() && slot.get(24).getDimention() == possibleActivePiece.get(9).getScoreRequired()
                    && slot.get(25).getDimention() == possibleActivePiece.get(10).getScoreRequired()&&slot.get(26).getDimention() == possibleActivePiece.get(11).getScoreRequired()
                    && slot.get(28).getDimention() == possibleActivePiece.get(12).getScoreRequired() && slot.get(29).getDimention() == possibleActivePiece.get(13).getScoreRequired()
                    && slot.get(30).getDimention() == possibleActivePiece.get(14).getScoreRequired()&& slot.get(31).getDimention() == possibleActivePiece.get(15).getScoreRequired()
                    && slot.get(32).getDimention() == possibleActivePiece.get(16).getScoreRequired()&& slot.get(33).getDimention() == possibleActivePiece.get(17).getScoreRequired()
                    && slot.get(35).getDimention() == possibleActivePiece.get(18).getScoreRequired()&& slot.get(36).getDimention() == possibleActivePiece.get(19).getScoreRequired()
                    && slot.get(37).getDimention() == possibleActivePiece.get(20).getScoreRequired()&& slot.get(38).getDimention() == possibleActivePiece.get(21).getScoreRequired()
                    && slot.get(39).getDimention() == possibleActivePiece.get(22).getScoreRequired()&& slot.get(40).getDimention() == possibleActivePiece.get(23).getScoreRequired()
                    && slot.get(42).getDimention() == possibleActivePiece.get(24).getScoreRequired()&& slot.get(43).getDimention() == possibleActivePiece.get(25).getScoreRequired()
                    && slot.get(44).getDimention() == possibleActivePiece.get(26).getScoreRequired()&& slot.get(45).getDimention() == possibleActivePiece.get(27).getScoreRequired()
                    && slot.get(46).getDimention() == possibleActivePiece.get(28).getScoreRequired()&& slot.get(47).getDimention() == possibleActivePiece.get(29).getScoreRequired()
                    ) {
                return PuzzleStatus.COMPLETED;
            }
        }else if (GameConfig.gridRows==6&&GameConfig.gridColumns==4){
            // 6 by 4: columns 0 to 5 of board rows 3 to 6, starting at 21 = 3 * 7 + 0.
            if (slot.get(21).getDimention() == possibleActivePiece.get(0).getScoreRequired() && slot.get(22).getDimention() == possibleActivePiece.get(1).getScoreRequired()
                    && slot.get(23).getDimention() == possibleActivePiece.get(2).getScoreRequired() && slot.get(24).getDimention() == possibleActivePiece.get(3).getScoreRequired()&&
                    slot.get(25).getDimention() == possibleActivePiece.get(4).getScoreRequired()&&slot.get(26).getDimention() == possibleActivePiece.get(5).getScoreRequired()&&
                    slot.get(28).getDimention() == possibleActivePiece.get(6).getScoreRequired()&&  slot.get(29).getDimention() == possibleActivePiece.get(7).getScoreRequired()
                    && slot.get(30).getDimention() == possibleActivePiece.get(8).getScoreRequired() && slot.get(31).getDimention() == possibleActivePiece.get(9).getScoreRequired()
                    && slot.get(32).getDimention() == possibleActivePiece.get(10).getScoreRequired()&&slot.get(33).getDimention() == possibleActivePiece.get(11).getScoreRequired()
                    && slot.get(35).getDimention() == possibleActivePiece.get(12).getScoreRequired() && slot.get(36).getDimention() == possibleActivePiece.get(13).getScoreRequired()
                    && slot.get(37).getDimention() == possibleActivePiece.get(14).getScoreRequired()&& slot.get(38).getDimention() == possibleActivePiece.get(15).getScoreRequired()
                    && slot.get(39).getDimention() == possibleActivePiece.get(16).getScoreRequired()&& slot.get(40).getDimention() == possibleActivePiece.get(17).getScoreRequired()
                    && slot.get(42).getDimention() == possibleActivePiece.get(18).getScoreRequired()&& slot.get(43).getDimention() == possibleActivePiece.get(19).getScoreRequired()
                    && slot.get(44).getDimention() == possibleActivePiece.get(20).getScoreRequired()&& slot.get(45).getDimention() == possibleActivePiece.get(21).getScoreRequired()
                    && slot.get(46).getDimention() == possibleActivePiece.get(22).getScoreRequired()&& slot.get(47).getDimention() == possibleActivePiece.get(23).getScoreRequired()
                    ) {
                return PuzzleStatus.COMPLETED;
            }
        }else if (GameConfig.gridRows==6&&GameConfig.gridColumns==6){
            // 6 by 6: columns 0 to 5 of board rows 1 to 6, which is 36 cells from 7 to 47. The
            // highest slot index read is 47, so slot needs at least 48 entries here.
            if (slot.get(7).getDimention() == possibleActivePiece.get(0).getScoreRequired() && slot.get(8).getDimention() == possibleActivePiece.get(1).getScoreRequired()
                    && slot.get(9).getDimention() == possibleActivePiece.get(2).getScoreRequired() && slot.get(10).getDimention() == possibleActivePiece.get(3).getScoreRequired()&&
                    slot.get(11).getDimention() == possibleActivePiece.get(4).getScoreRequired()&&slot.get(12).getDimention() == possibleActivePiece.get(5).getScoreRequired()&&
                    slot.get(14).getDimention() == possibleActivePiece.get(6).getScoreRequired()&&  slot.get(15).getDimention() == possibleActivePiece.get(7).getScoreRequired()
                    && slot.get(16).getDimention() == possibleActivePiece.get(8).getScoreRequired() && slot.get(17).getDimention() == possibleActivePiece.get(9).getScoreRequired()
                    && slot.get(18).getDimention() == possibleActivePiece.get(10).getScoreRequired()&&slot.get(19).getDimention() == possibleActivePiece.get(11).getScoreRequired()
                    && slot.get(21).getDimention() == possibleActivePiece.get(12).getScoreRequired() && slot.get(22).getDimention() == possibleActivePiece.get(13).getScoreRequired()
                    && slot.get(23).getDimention() == possibleActivePiece.get(14).getScoreRequired()&& slot.get(24).getDimention() == possibleActivePiece.get(15).getScoreRequired()
                    && slot.get(25).getDimention() == possibleActivePiece.get(16).getScoreRequired()&& slot.get(26).getDimention() == possibleActivePiece.get(17).getScoreRequired()
                    && slot.get(28).getDimention() == possibleActivePiece.get(18).getScoreRequired()&& slot.get(29).getDimention() == possibleActivePiece.get(19).getScoreRequired()
                    && slot.get(30).getDimention() == possibleActivePiece.get(20).getScoreRequired()&& slot.get(31).getDimention() == possibleActivePiece.get(21).getScoreRequired()
                    && slot.get(32).getDimention() == possibleActivePiece.get(22).getScoreRequired()&& slot.get(33).getDimention() == possibleActivePiece.get(23).getScoreRequired()
                    && slot.get(35).getDimention() == possibleActivePiece.get(24).getScoreRequired()&& slot.get(36).getDimention() == possibleActivePiece.get(25).getScoreRequired()
                    && slot.get(37).getDimention() == possibleActivePiece.get(26).getScoreRequired()&& slot.get(38).getDimention() == possibleActivePiece.get(27).getScoreRequired()
                    && slot.get(39).getDimention() == possibleActivePiece.get(28).getScoreRequired()&& slot.get(40).getDimention() == possibleActivePiece.get(29).getScoreRequired()
                    && slot.get(42).getDimention() == possibleActivePiece.get(30).getScoreRequired()&& slot.get(43).getDimention() == possibleActivePiece.get(31).getScoreRequired()
                    && slot.get(44).getDimention() == possibleActivePiece.get(32).getScoreRequired()&& slot.get(45).getDimention() == possibleActivePiece.get(33).getScoreRequired()
                    && slot.get(46).getDimention() == possibleActivePiece.get(34).getScoreRequired()&& slot.get(47).getDimention() == possibleActivePiece.get(35).getScoreRequired()
                    ) {
                return PuzzleStatus.COMPLETED;
            }
        }
        // Reached for any size pair not listed above, such as gridRows 3 with gridColumns 4. Also
        // reached whenever a listed block has a mismatch.
        return checkState();
    }
}
