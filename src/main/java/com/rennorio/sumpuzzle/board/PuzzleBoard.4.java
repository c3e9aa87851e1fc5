package com.rennorio.sumpuzzle.board;
import com.badlogic.gdx.math.j;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.enums.TokenColor;

import java.util.ArrayList;

/**
 * Board state kept as a flat list of slots. markClues recomputes the line sums through one
 * selected tile and colors the two clue tiles at the ends of those lines.
 */
public class PuzzleBoard {

    private Integer selectedIndex;
    /**
     * Read by index as a 7 by 7 board stored row by row, so slot = 7 * row + column. The tile
     * below slot s is s + 7 and the tile to its right is s + 1. For example, slot 30 is row 4,
     * column 2; the tile under it is 37 and the one under that is 44. Every index below relies on
     * this stride of 7; a different row length would break every hardcoded sum.
     */
    private ArrayList<Slot> cells = new ArrayList<Slot>();
    private ArrayList<Piece> links = new ArrayList<Piece>();
    private ArrayList<Piece> fallingTiles = new ArrayList<Piece>();
    private ArrayList<Piece> pickedPieces = new ArrayList<Piece>();

    /**
     * Set by markClues to the tile one slot above the top of the selected tile's column, which is
     * the clue checked against colTarget. It keeps its value between calls and is null until a
     * call hits a tile slot of a handled layout.
     */
    private Piece pendingTile;

    /**
     * Set by markClues to the tile one slot right of the last tile in the selected row, which is
     * checked against rowTarget. Like pendingTile, it is only overwritten by a matching case and
     * is null before the first one.
     */
    private Piece colClue;

    private j bounds = new j();

    /**
     * Colors the two clue tiles that belong to the tile at slot k. The clue above k's column is
     * checked against that column's sum, and the clue right of k's row against that row's sum.
     * Each check gives ORANGE while the clue's count is above the sum, GREEN with a sound on an
     * exact match, and RED once the sum is above the count. Every branch reads slots up to index
     * 48, so cells must hold at least 49 entries or get() throws IndexOutOfBoundsException. Only
     * the ten width-by-height pairs tested below are handled; any other pair, or a k that is not a
     * tile slot of the current layout, leaves both sums at 0.
     */
    public void markClues(int k) {
        // colTarget sums the selected tile's column and is checked against the clue above it;
        // rowTarget sums its row and is checked against the clue at the end of that row
        int rowTarget, colTarget;

        // In every branch the bottom line of tiles is row 6 (slots 42 to 48), and each extra line
        // of height moves the top line up by 7 slots. The slot just above a column's top tile
        // holds that column's clue, and the slot just right of a row's last tile holds that row's
        // clue. Neither clue slot is ever part of a sum. In this three-by-three layout the tiles
        // are slots 30 to 32, 37 to 39 and 44 to 46 (rows 4 to 6, columns 2 to 4). The column
        // clues are slots 23 to 25 and the row clues are slots 33, 40 and 47.
        if (GameConfig.gridRows == 3 && GameConfig.gridColumns == 3) {
            switch (k) {
                // Top-left tile: its column is 30 + 37 + 44 and its row is 30 + 31 + 32. The clue
                // above is 30 - 7 = 23, and the clue right of the row is 32 + 1 = 33.
                case 30:
                    colTarget = cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue();
                    pendingTile = cells.get(23).getToken();
                    colClue = cells.get(33).getToken();
                    break;
                // Same column as case 30, so colTarget and pendingTile repeat from there. Only the
                // row moves down by 7, to slots 37 to 39 with clue 40.
                case 31:
                    colTarget = cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue();
                    pendingTile = cells.get(24).getToken();
                    colClue = cells.get(33).getToken();
                    break;
                case 32:
                    colTarget = cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue();
                    // Bottom-right tile: column 32 + 39 + 46 with clue 25 above, and row 44 + 45 +
                    // 46 with clue 47.
                    pendingTile = cells.get(25).getToken();
                    colClue = cells.get(33).getToken();
                    break;
                case 37:
                    colTarget = cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue();
                    pendingTile = cells.get(23).getToken();
                    colClue = cells.get(40).getToken();
                    break;
                case 38:
                    colTarget = cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue();
                    pendingTile = cells.get(24).getToken();
                    colClue = cells.get(40).getToken();
                    break;
                case 39:
                    colTarget = cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue();
                    pendingTile = cells.get(25).getToken();
                    colClue = cells.get(40).getToken();
                    break;
                case 44:
                    colTarget = cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue();
                    pendingTile = cells.get(23).getToken();
                    colClue = cells.get(47).getToken();
                    break;
                case 45:
                    colTarget = cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue();
                    pendingTile = cells.get(24).getToken();
                    colClue = cells.get(47).getToken();
                    break;
                case 46:
                    colTarget = cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue();
                    pendingTile = cells.get(25).getToken();
                    colClue = cells.get(47).getToken();
                    break;
                // Reached for clue slots (such as 23 or 33), empty board slots and any index
                // outside 0 to 48 in this layout. Both sums become 0, and neither pendingTile nor
                // colClue is reassigned, so they keep the tiles stored by an earlier call.
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 3) {
            switch (k) {
                // Top-left tile of the four-across layout: the column adds three slots (29, 36,
                // 43) while the row adds four (29 to 32). The clue above is 22 and the row clue is
                // 33.
                case 29:
                    colTarget = cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue();
                    pendingTile = cells.get(22).getToken();
                    colClue = cells.get(33).getToken();
                    break;
                case 30:
                    colTarget = cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue();
                    pendingTile = cells.get(23).getToken();
                    colClue = cells.get(33).getToken();
                    break;
                case 31:
                    colTarget = cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue();
                    pendingTile = cells.get(24).getToken();
                    colClue = cells.get(33).getToken();
                    break;
                // Rightmost column of the top line: column 32 + 39 + 46 with clue 25, and row 29
                // to 32 with clue 33 = 32 + 1.
                case 32:
                    colTarget = cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue();
                    pendingTile = cells.get(25).getToken();
                    colClue = cells.get(33).getToken();
                    break;
                case 36:
                    colTarget = cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue();
                    pendingTile = cells.get(22).getToken();
                    colClue = cells.get(40).getToken();
                    break;
                case 37:
                    colTarget = cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue();
                    pendingTile = cells.get(23).getToken();
                    colClue = cells.get(40).getToken();
                    break;
                case 38:
                    colTarget = cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue();
                    pendingTile = cells.get(24).getToken();
                    colClue = cells.get(40).getToken();
                    break;
                case 39:
                    colTarget = cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue();
                    pendingTile = cells.get(25).getToken();
                    colClue = cells.get(40).getToken();
                    break;
                case 43:
                    colTarget = cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue();
                    pendingTile = cells.get(22).getToken();
                    colClue = cells.get(47).getToken();
                    break;
                case 44:
                    colTarget = cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue();
                    pendingTile = cells.get(23).getToken();
                    colClue = cells.get(47).getToken();
                    break;
                case 45:
                    colTarget = cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue();
                    pendingTile = cells.get(24).getToken();
                    colClue = cells.get(47).getToken();
                    break;
                // Bottom-right tile: column clue 25 = 32 - 7, row 43 to 46 with clue 47.
                case 46:
                    colTarget = cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue();
                    pendingTile = cells.get(25).getToken();
                    colClue = cells.get(47).getToken();
                    break;
                // Any k that is not one of the twelve tile slots above, including the clue slots
                // 22 to 25, 33, 40 and 47. Both sums are 0 and the stored clue tiles are left as
                // they were.
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 3) {
            switch (k) {
                // Top-left tile: column 29 + 36 + 43, clue 22 above; row 29 to 33 (five terms),
                // clue 34.
                case 29:
                    colTarget = cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(22).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 30:
                    colTarget = cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(23).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 31:
                    colTarget = cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(24).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 32:
                    colTarget = cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(25).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                // The extra fifth column: 33 + 40 + 47 with clue 26 above. The row is the same
                // five-slot sum as cases 29 to 32.
                case 33:
                    colTarget = cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(26).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 36:
                    colTarget = cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(22).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 37:
                    colTarget = cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(23).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 38:
                    colTarget = cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(24).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 39:
                    colTarget = cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(25).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 40:
                    colTarget = cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(26).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 43:
                    colTarget = cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(22).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 44:
                    colTarget = cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(23).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 45:
                    colTarget = cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(24).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 46:
                    colTarget = cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(25).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                // Bottom-right tile: column 33 + 40 + 47 with clue 26, and row 43 to 47 with clue
                // 48, the last slot of the board.
                case 47:
                    colTarget = cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(26).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                // Any k outside the fifteen tile slots gives zero sums and leaves pendingTile and
                // colClue unchanged.
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 4) {
            switch (k) {
                // Top-left tile: column 22 + 29 + 36 + 43, clue 22 - 7 = 15; row 22 to 25, clue
                // 26.
                case 22:
                    colTarget = cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue();
                    pendingTile = cells.get(15).getToken();
                    colClue = cells.get(26).getToken();
                    break;
                case 23:
                    colTarget = cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue();
                    pendingTile = cells.get(16).getToken();
                    colClue = cells.get(26).getToken();
                    break;
                case 24:
                    colTarget = cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue();
                    pendingTile = cells.get(17).getToken();
                    colClue = cells.get(26).getToken();
                    break;
                case 25:
                    colTarget = cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue();
                    pendingTile = cells.get(18).getToken();
                    colClue = cells.get(26).getToken();
                    break;
                // Second line, first column: same column and clue 15 as case 22; the row moves to
                // 29 to 32 with clue 33.
                case 29:
                    colTarget = cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue();
                    pendingTile = cells.get(15).getToken();
                    colClue = cells.get(33).getToken();
                    break;
                case 30:
                    colTarget = cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue();
                    pendingTile = cells.get(16).getToken();
                    colClue = cells.get(33).getToken();
                    break;
                case 31:
                    colTarget = cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue();
                    pendingTile = cells.get(17).getToken();
                    colClue = cells.get(33).getToken();
                    break;
                case 32:
                    colTarget = cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue();
                    pendingTile = cells.get(18).getToken();
                    colClue = cells.get(33).getToken();
                    break;
                case 36:
                    colTarget = cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue();
                    pendingTile = cells.get(15).getToken();
                    colClue = cells.get(40).getToken();
                    break;
                case 37:
                    colTarget = cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue();
                    pendingTile = cells.get(16).getToken();
                    colClue = cells.get(40).getToken();
                    break;
                case 38:
                    colTarget = cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue();
                    pendingTile = cells.get(17).getToken();
                    colClue = cells.get(40).getToken();
                    break;
                case 39:
                    colTarget = cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue();
                    pendingTile = cells.get(18).getToken();
                    colClue = cells.get(40).getToken();
                    break;
                case 43:
                    colTarget = cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue();
                    pendingTile = cells.get(15).getToken();
                    colClue = cells.get(47).getToken();
                    break;
                case 44:
                    colTarget = cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue();
                    pendingTile = cells.get(16).getToken();
                    colClue = cells.get(47).getToken();
                    break;
                case 45:
                    colTarget = cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue();
                    pendingTile = cells.get(17).getToken();
                    colClue = cells.get(47).getToken();
                    break;
                // Bottom-right tile: column 25 + 32 + 39 + 46 with clue 18, and row 43 to 46 with
                // clue 47.
                case 46:
                    colTarget = cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue();
                    pendingTile = cells.get(18).getToken();
                    colClue = cells.get(47).getToken();
                    break;
                // Any k outside the sixteen tile slots: both sums are 0 and the previously stored
                // clue tiles are kept.
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 3) {
            switch (k) {
                // Leftmost tile, at the start of board row 4: column 28 + 35 + 42 with clue 21;
                // row 28 to 33 (six terms) with clue 34.
                case 28:
                    colTarget = cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(21).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 29:
                    colTarget = cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(22).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 30:
                    colTarget = cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(23).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 31:
                    colTarget = cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(24).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 32:
                    colTarget = cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(25).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                // Rightmost column: 33 + 40 + 47 with clue 26; the row clue 34 sits in column 6,
                // one past slot 33.
                case 33:
                    colTarget = cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(26).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 35:
                    colTarget = cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(21).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 36:
                    colTarget = cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(22).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 37:
                    colTarget = cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(23).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 38:
                    colTarget = cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(24).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 39:
                    colTarget = cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(25).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 40:
                    colTarget = cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(26).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 42:
                    colTarget = cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(21).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 43:
                    colTarget = cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(22).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 44:
                    colTarget = cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(23).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 45:
                    colTarget = cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(24).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 46:
                    colTarget = cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(25).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                // Bottom-right tile: column clue 26, row 42 to 47 with clue 48.
                case 47:
                    colTarget = cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(26).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                // Any k outside the eighteen tile slots, for example the clue slots 21 to 26 or
                // 34, 41, 48, leaves both sums at 0.
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 4) {
            switch (k) {
                // Top-left tile: column 22 + 29 + 36 + 43 with clue 15; row 22 to 26 with clue 27.
                case 22:
                    colTarget = cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(15).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 23:
                    colTarget = cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(16).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 24:
                    colTarget = cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(17).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 25:
                    colTarget = cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(18).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                // Top-right tile: column 26 + 33 + 40 + 47 with clue 19; the row clue 27 is the
                // last slot of board row 3.
                case 26:
                    colTarget = cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(19).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 29:
                    colTarget = cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(15).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 30:
                    colTarget = cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(16).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 31:
                    colTarget = cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(17).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 32:
                    colTarget = cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(18).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 33:
                    colTarget = cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(19).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 36:
                    colTarget = cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(15).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 37:
                    colTarget = cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(16).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 38:
                    colTarget = cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(17).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 39:
                    colTarget = cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(18).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 40:
                    colTarget = cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(19).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 43:
                    colTarget = cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(15).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 44:
                    colTarget = cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(16).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 45:
                    colTarget = cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(17).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 46:
                    colTarget = cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(18).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                // Bottom-right tile: column clue 19 = 26 - 7, row 43 to 47 with clue 48.
                case 47:
                    colTarget = cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(19).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                // Any k outside the twenty tile slots gives zero sums and keeps the stored clue
                // tiles.
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 4) {
            switch (k) {
                // Top-left tile: column 21 + 28 + 35 + 42 with clue 14; row 21 to 26 with clue 27.
                case 21:
                    colTarget = cells.get(21).getTokenValue() + cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(14).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 22:
                    colTarget = cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(15).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 23:
                    colTarget = cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(16).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 24:
                    colTarget = cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(17).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 25:
                    colTarget = cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(18).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 26:
                    colTarget = cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(19).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                // Second line, first column: same column sum and clue 14 as case 21; the row moves
                // down to 28 to 33 with clue 34.
                case 28:
                    colTarget = cells.get(21).getTokenValue() + cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(14).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 29:
                    colTarget = cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(15).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 30:
                    colTarget = cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(16).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 31:
                    colTarget = cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(17).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 32:
                    colTarget = cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(18).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 33:
                    colTarget = cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(19).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 35:
                    colTarget = cells.get(21).getTokenValue() + cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(14).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 36:
                    colTarget = cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(15).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 37:
                    colTarget = cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(16).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 38:
                    colTarget = cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(17).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 39:
                    colTarget = cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(18).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 40:
                    colTarget = cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(19).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 42:
                    colTarget = cells.get(21).getTokenValue() + cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(14).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 43:
                    colTarget = cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(15).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 44:
                    colTarget = cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(16).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 45:
                    colTarget = cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(17).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 46:
                    colTarget = cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(18).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                // Bottom-right tile: column 26 + 33 + 40 + 47 with clue 19, and row 42 to 47 with
                // clue 48.
                case 47:
                    colTarget = cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(19).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                // Any k outside the twenty-four tile slots: zero sums, clue fields unchanged.
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 5) {
            switch (k) {
                // Top-left tile: column 15 + 22 + 29 + 36 + 43 with clue 8; row 15 to 19 with clue
                // 20.
                case 15:
                    colTarget = cells.get(15).getTokenValue() + cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(8).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 16:
                    colTarget = cells.get(16).getTokenValue() + cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(9).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 17:
                    colTarget = cells.get(17).getTokenValue() + cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(10).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 18:
                    colTarget = cells.get(18).getTokenValue() + cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(11).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 19:
                    colTarget = cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(12).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 22:
                    colTarget = cells.get(15).getTokenValue() + cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(8).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 23:
                    colTarget = cells.get(16).getTokenValue() + cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(9).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 24:
                    colTarget = cells.get(17).getTokenValue() + cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(10).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 25:
                    colTarget = cells.get(18).getTokenValue() + cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(11).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 26:
                    colTarget = cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(12).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 29:
                    colTarget = cells.get(15).getTokenValue() + cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(8).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 30:
                    colTarget = cells.get(16).getTokenValue() + cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(9).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 31:
                    colTarget = cells.get(17).getTokenValue() + cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(10).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 32:
                    colTarget = cells.get(18).getTokenValue() + cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(11).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                // Middle line, last column: column 19 + 26 + 33 + 40 + 47 with clue 12, and row 29
                // to 33 with clue 34.
                case 33:
                    colTarget = cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(12).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 36:
                    colTarget = cells.get(15).getTokenValue() + cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(8).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 37:
                    colTarget = cells.get(16).getTokenValue() + cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(9).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 38:
                    colTarget = cells.get(17).getTokenValue() + cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(10).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 39:
                    colTarget = cells.get(18).getTokenValue() + cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(11).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 40:
                    colTarget = cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(12).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 43:
                    colTarget = cells.get(15).getTokenValue() + cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(8).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 44:
                    colTarget = cells.get(16).getTokenValue() + cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(9).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 45:
                    colTarget = cells.get(17).getTokenValue() + cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(10).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 46:
                    colTarget = cells.get(18).getTokenValue() + cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(11).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                // Bottom-right tile: column clue 12, row 43 to 47 with clue 48.
                case 47:
                    colTarget = cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(12).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                // Any k outside the twenty-five tile slots gives zero sums and keeps pendingTile
                // and colClue.
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 5) {
            switch (k) {
                // Top-left tile: column 14 + 21 + 28 + 35 + 42 with clue 7; row 14 to 19 with clue
                // 20.
                case 14:
                    colTarget = cells.get(14).getTokenValue() + cells.get(21).getTokenValue() + cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(14).getTokenValue() + cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(7).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 15:
                    colTarget = cells.get(15).getTokenValue() + cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(14).getTokenValue() + cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(8).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 16:
                    colTarget = cells.get(16).getTokenValue() + cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(14).getTokenValue() + cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(9).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 17:
                    colTarget = cells.get(17).getTokenValue() + cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(14).getTokenValue() + cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(10).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 18:
                    colTarget = cells.get(18).getTokenValue() + cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(14).getTokenValue() + cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(11).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 19:
                    colTarget = cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(14).getTokenValue() + cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(12).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 21:
                    colTarget = cells.get(14).getTokenValue() + cells.get(21).getTokenValue() + cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(7).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 22:
                    colTarget = cells.get(15).getTokenValue() + cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(8).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 23:
                    colTarget = cells.get(16).getTokenValue() + cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(9).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 24:
                    colTarget = cells.get(17).getTokenValue() + cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(10).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 25:
                    colTarget = cells.get(18).getTokenValue() + cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(11).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 26:
                    colTarget = cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(12).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 28:
                    colTarget = cells.get(14).getTokenValue() + cells.get(21).getTokenValue() + cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(7).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 29:
                    colTarget = cells.get(15).getTokenValue() + cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(8).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 30:
                    colTarget = cells.get(16).getTokenValue() + cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(9).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 31:
                    colTarget = cells.get(17).getTokenValue() + cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(10).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 32:
                    colTarget = cells.get(18).getTokenValue() + cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(11).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                // Middle line, last column: column 19 + 26 + 33 + 40 + 47 with clue 12, and row 28
                // to 33 with clue 34.
                case 33:
                    colTarget = cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(12).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 35:
                    colTarget = cells.get(14).getTokenValue() + cells.get(21).getTokenValue() + cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(7).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 36:
                    colTarget = cells.get(15).getTokenValue() + cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(8).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 37:
                    colTarget = cells.get(16).getTokenValue() + cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(9).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 38:
                    colTarget = cells.get(17).getTokenValue() + cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(10).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 39:
                    colTarget = cells.get(18).getTokenValue() + cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(11).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 40:
                    colTarget = cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(12).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 42:
                    colTarget = cells.get(14).getTokenValue() + cells.get(21).getTokenValue() + cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(7).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 43:
                    colTarget = cells.get(15).getTokenValue() + cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(8).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 44:
                    colTarget = cells.get(16).getTokenValue() + cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(9).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 45:
                    colTarget = cells.get(17).getTokenValue() + cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(10).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 46:
                    colTarget = cells.get(18).getTokenValue() + cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(11).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                // Bottom-right tile: column clue 12, row 42 to 47 with clue 48.
                case 47:
                    colTarget = cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(12).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                // Any k outside the thirty tile slots: both sums are 0 and the clue fields keep
                // their earlier tiles.
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 6) {
            switch (k) {
                // Top-left tile: column 7 + 14 + 21 + 28 + 35 + 42 with clue 0; row 7 to 12 with
                // clue 13.
                case 7:
                    colTarget = cells.get(7).getTokenValue() + cells.get(14).getTokenValue() + cells.get(21).getTokenValue() + cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(7).getTokenValue() + cells.get(8).getTokenValue() + cells.get(9).getTokenValue() + cells.get(10).getTokenValue() + cells.get(11).getTokenValue() + cells.get(12).getTokenValue();
                    pendingTile = cells.get(0).getToken();
                    colClue = cells.get(13).getToken();
                    break;
                case 8:
                    colTarget = cells.get(8).getTokenValue() + cells.get(15).getTokenValue() + cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(7).getTokenValue() + cells.get(8).getTokenValue() + cells.get(9).getTokenValue() + cells.get(10).getTokenValue() + cells.get(11).getTokenValue() + cells.get(12).getTokenValue();
                    pendingTile = cells.get(1).getToken();
                    colClue = cells.get(13).getToken();
                    break;
                case 9:
                    colTarget = cells.get(9).getTokenValue() + cells.get(16).getTokenValue() + cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(7).getTokenValue() + cells.get(8).getTokenValue() + cells.get(9).getTokenValue() + cells.get(10).getTokenValue() + cells.get(11).getTokenValue() + cells.get(12).getTokenValue();
                    pendingTile = cells.get(2).getToken();
                    colClue = cells.get(13).getToken();
                    break;
                case 10:
                    colTarget = cells.get(10).getTokenValue() + cells.get(17).getTokenValue() + cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(7).getTokenValue() + cells.get(8).getTokenValue() + cells.get(9).getTokenValue() + cells.get(10).getTokenValue() + cells.get(11).getTokenValue() + cells.get(12).getTokenValue();
                    pendingTile = cells.get(3).getToken();
                    colClue = cells.get(13).getToken();
                    break;
                case 11:
                    colTarget = cells.get(11).getTokenValue() + cells.get(18).getTokenValue() + cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(7).getTokenValue() + cells.get(8).getTokenValue() + cells.get(9).getTokenValue() + cells.get(10).getTokenValue() + cells.get(11).getTokenValue() + cells.get(12).getTokenValue();
                    pendingTile = cells.get(4).getToken();
                    colClue = cells.get(13).getToken();
                    break;
                // Top-right tile: column 12 + 19 + 26 + 33 + 40 + 47 with clue 5; row 7 to 12 with
                // clue 13.
                case 12:
                    colTarget = cells.get(12).getTokenValue() + cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(7).getTokenValue() + cells.get(8).getTokenValue() + cells.get(9).getTokenValue() + cells.get(10).getTokenValue() + cells.get(11).getTokenValue() + cells.get(12).getTokenValue();
                    pendingTile = cells.get(5).getToken();
                    colClue = cells.get(13).getToken();
                    break;
                case 14:
                    colTarget = cells.get(7).getTokenValue() + cells.get(14).getTokenValue() + cells.get(21).getTokenValue() + cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(14).getTokenValue() + cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(0).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 15:
                    colTarget = cells.get(8).getTokenValue() + cells.get(15).getTokenValue() + cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(14).getTokenValue() + cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(1).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 16:
                    colTarget = cells.get(9).getTokenValue() + cells.get(16).getTokenValue() + cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(14).getTokenValue() + cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(2).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 17:
                    colTarget = cells.get(10).getTokenValue() + cells.get(17).getTokenValue() + cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(14).getTokenValue() + cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(3).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 18:
                    colTarget = cells.get(11).getTokenValue() + cells.get(18).getTokenValue() + cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(14).getTokenValue() + cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(4).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 19:
                    colTarget = cells.get(12).getTokenValue() + cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(14).getTokenValue() + cells.get(15).getTokenValue() + cells.get(16).getTokenValue() + cells.get(17).getTokenValue() + cells.get(18).getTokenValue() + cells.get(19).getTokenValue();
                    pendingTile = cells.get(5).getToken();
                    colClue = cells.get(20).getToken();
                    break;
                case 21:
                    colTarget = cells.get(7).getTokenValue() + cells.get(14).getTokenValue() + cells.get(21).getTokenValue() + cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(0).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 22:
                    colTarget = cells.get(8).getTokenValue() + cells.get(15).getTokenValue() + cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(1).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 23:
                    colTarget = cells.get(9).getTokenValue() + cells.get(16).getTokenValue() + cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(2).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 24:
                    colTarget = cells.get(10).getTokenValue() + cells.get(17).getTokenValue() + cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(3).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 25:
                    colTarget = cells.get(11).getTokenValue() + cells.get(18).getTokenValue() + cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(4).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 26:
                    colTarget = cells.get(12).getTokenValue() + cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(21).getTokenValue() + cells.get(22).getTokenValue() + cells.get(23).getTokenValue() + cells.get(24).getTokenValue() + cells.get(25).getTokenValue() + cells.get(26).getTokenValue();
                    pendingTile = cells.get(5).getToken();
                    colClue = cells.get(27).getToken();
                    break;
                case 28:
                    colTarget = cells.get(7).getTokenValue() + cells.get(14).getTokenValue() + cells.get(21).getTokenValue() + cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(0).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 29:
                    colTarget = cells.get(8).getTokenValue() + cells.get(15).getTokenValue() + cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(1).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 30:
                    colTarget = cells.get(9).getTokenValue() + cells.get(16).getTokenValue() + cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(2).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 31:
                    colTarget = cells.get(10).getTokenValue() + cells.get(17).getTokenValue() + cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(3).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 32:
                    colTarget = cells.get(11).getTokenValue() + cells.get(18).getTokenValue() + cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(4).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 33:
                    colTarget = cells.get(12).getTokenValue() + cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(5).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                case 35:
                    colTarget = cells.get(7).getTokenValue() + cells.get(14).getTokenValue() + cells.get(21).getTokenValue() + cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(0).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 36:
                    colTarget = cells.get(8).getTokenValue() + cells.get(15).getTokenValue() + cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(1).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 37:
                    colTarget = cells.get(9).getTokenValue() + cells.get(16).getTokenValue() + cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(2).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                // Fifth line, fourth column: column 10 + 17 + 24 + 31 + 38 + 45 with clue 3 = 10 -
                // 7, and row 35 to 40 with clue 41 = 40 + 1.
                case 38:
                    colTarget = cells.get(10).getTokenValue() + cells.get(17).getTokenValue() + cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(3).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 39:
                    colTarget = cells.get(11).getTokenValue() + cells.get(18).getTokenValue() + cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(4).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 40:
                    colTarget = cells.get(12).getTokenValue() + cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(35).getTokenValue() + cells.get(36).getTokenValue() + cells.get(37).getTokenValue() + cells.get(38).getTokenValue() + cells.get(39).getTokenValue() + cells.get(40).getTokenValue();
                    pendingTile = cells.get(5).getToken();
                    colClue = cells.get(41).getToken();
                    break;
                case 42:
                    colTarget = cells.get(7).getTokenValue() + cells.get(14).getTokenValue() + cells.get(21).getTokenValue() + cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(0).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 43:
                    colTarget = cells.get(8).getTokenValue() + cells.get(15).getTokenValue() + cells.get(22).getTokenValue() + cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(1).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 44:
                    colTarget = cells.get(9).getTokenValue() + cells.get(16).getTokenValue() + cells.get(23).getTokenValue() + cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(2).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 45:
                    colTarget = cells.get(10).getTokenValue() + cells.get(17).getTokenValue() + cells.get(24).getTokenValue() + cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(3).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                case 46:
                    colTarget = cells.get(11).getTokenValue() + cells.get(18).getTokenValue() + cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(4).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                // Bottom-right tile: column clue 5, row 42 to 47 with clue 48.
                case 47:
                    colTarget = cells.get(12).getTokenValue() + cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(5).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                // Any k outside the thirty-six tile slots, including the clue slots 0 to 5 and
                // column 6, gives zero sums and leaves the clue fields as they were.
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }

        } else {
            // Any width-by-height pair not tested above lands here whatever k is. Both sums are 0
            // and the clue fields are not reassigned, so only tiles stored by an earlier call can
            // be recolored below.
            rowTarget = 0;
            colTarget = 0;
        }

        // pendingTile is assigned only inside the matching cases, and nothing clears it at the
        // start of this method. It stays null until a call lands on a tile slot. After that, a
        // call with an unmatched k or grid size recolors the tile stored last time against
        // colTarget 0: ORANGE if its count is above 0, GREEN with the sound at exactly 0, RED
        // below 0.
        if (pendingTile != null) {
            // The count is above the column sum, so the column has not reached its clue yet. For a
            // clue of 12: a column of 9 gives ORANGE, exactly 12 gives GREEN, and 14 gives RED.
            if (pendingTile.getCount() > colTarget) {
                pendingTile.setColor(TokenColor.ORANGE);
            } else {
                // The > test above has already failed, so this >= holds only when the count equals
                // colTarget.
                if (pendingTile.getCount() >= colTarget) {
                    // Played on every GREEN result, even if the tile was already GREEN from an
                    // earlier call. When the column and the row both match in one call, the sound
                    // plays twice. The argument passed is GameConfig.screenScale.
                    GameAssets.greenTokenSound.play(GameConfig.screenScale);
                    pendingTile.setColor(TokenColor.GREEN);
                } else {
                    // The column sum is above the clue's count.
                    pendingTile.setColor(TokenColor.RED);
                }
            }
        }
        // Same rules as the block above, but for the tile right of the row, which colClue holds
        // despite its name, checked against rowTarget. Swapping the targets would compare the row
        // clue with a column sum. colClue is also kept between calls, so the same zero comparison
        // applies when no case matched.
        if (colClue != null) {
            // The count is above the row sum, so the row is still short of its clue. For a clue of
            // 15: a row of 11 gives ORANGE, 15 gives GREEN, and 17 gives RED.
            if (colClue.getCount() > rowTarget) {
                colClue.setColor(TokenColor.ORANGE);
            } else {
                // Reached only when the count is not above rowTarget, so this test holds only on
                // equality.
                if (colClue.getCount() >= rowTarget) {
                    // A second play of the same sound in this call whenever the column clue above
                    // also turned GREEN.
                    GameAssets.greenTokenSound.play(GameConfig.screenScale);
                    colClue.setColor(TokenColor.GREEN);
                } else {
                    // The row sum is above the clue's count.
                    colClue.setColor(TokenColor.RED);
                }
            }
        }
    }
}
