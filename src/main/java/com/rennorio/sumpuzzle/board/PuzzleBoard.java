/*
 * Holds a 49-slot, seven-wide board, places pieces in its slots and checks line sums against clue
 * tiles. The constructor positions the slots from GameConfig.screenWidth. reset clears the piece
 * lists and fills validIndices for the size in GameConfig, and until it runs no point can be hit.
 * indexAt turns a point into a slot index and stores it in selectedIndex, which white placements
 * and the getSelected methods read. placePiece locks a piece into its slot through movePiece, and
 * markClues recolors the clue tiles for one slot. checkCompletion compares slot values with the
 * setSpareTiles list before deferring to checkState.
 */
package com.rennorio.sumpuzzle.board;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.math.j;
import com.badlogic.gdx.math.k;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.enums.PuzzleStatus;
import com.rennorio.sumpuzzle.enums.TokenColor;

import java.util.ArrayList;

/**
 * Puzzle board contains columns, rows and tiles.
 *
 * Board state and hit testing for the puzzle. Cell indices follow a 7-wide, row-major layout
 * shared by indexAt and checkCompletion.
 *
 * Keeps the board's cells, the indices still listed as valid, and the currently selected cell.
 * movePiece places a piece on one of those cells and keeps the three in step for orange and blue
 * pieces.
 *
 * Board state kept as a flat list of slots. markClues recomputes the line sums through one
 * selected tile and colors the two clue tiles at the ends of those lines.
 */
public class PuzzleBoard {

    /**
     * indexAt and indexAt2 compute an index only when bounds.a(x, y) is true. They count columns
     * from bounds.k and rows from bounds.b() + bounds.l, so the whole hit test follows these
     * numbers rather than the slot coordinates. The constructor sets them through bounds.d with
     * one of five fixed sets chosen by screen width, independently of xStart and yStart, and
     * derives cellSize from bounds.c() right after. Nothing else in this class changes bounds, so
     * the hit area stays fixed for the object's life.
     */
    private com.badlogic.gdx.math.j bounds;
    /**
     * Read by checkCompletion at fixed positions of the 7-wide layout. The highest index read is 47.
     *
     * Cells are addressed by a flat index with a stride of 7 between runs. The orange and blue
     * tables read indices up to 47, so this list must hold at least 48 entries before movePiece
     * runs, or cells.get throws IndexOutOfBoundsException. No table uses an index that leaves 6
     * when divided by 7 (6, 13, 20, 27, 34, 41, 48). No table uses anything below 7 either.
     *
     * Read by index as a 7 by 7 board stored row by row, so slot = 7 * row + column. The tile
     * below slot s is s + 7 and the tile to its right is s + 1. For example, slot 30 is row 4,
     * column 2; the tile under it is 37 and the one under that is 44. Every index below relies on
     * this stride of 7; a different row length would break every hardcoded sum.
     */
    private ArrayList<Slot> cells;
    /**
     * Pieces passed to placePiece, kept in the order they were placed, and drawn first by draw.
     * placePiece adds the piece before movePiece runs, so a piece stays listed even when movePiece
     * finds no slot for its col or throws. removeTile takes one entry out and reset empties the
     * list. checkState and checkCompletion never read this list, so locked pieces affect neither
     * verdict except through the slot values movePiece writes.
     */
    private ArrayList<Piece> lockedTiles;
    /**
     * Entries are matched by position to the cells checkCompletion compares, so their order decides
     * completion.
     */
    private ArrayList<Piece> possibleActivePiece;
    /**
     * Filled only by pickPiece and dropPiece and emptied only by reset; no method here removes a
     * single entry. draw renders both after lockedTiles. checkState requires isGreen on every
     * entry of both lists. It then compares pickedPieces.size() with GameConfig.gridRows and
     * fallingTiles.size() with GameConfig.gridColumns. A piece added twice to one list therefore
     * counts twice, and a piece in both lists counts once in each.
     */
    private ArrayList<Piece> fallingTiles, pickedPieces;
    /**
     * The tile in the slot directly above the top of the column through the cell last given to
     * markClues, such as slot 23 above column 2 on the 3 by 3 board. markClues compares its count
     * with colTarget and sets its color. Only the size branches of markClues assign it. It is null
     * before the first matching call, and a call whose k matches no case leaves the previous tile
     * here to be recolored.
     */
    private Piece pendingTile;
    /**
     * colClue holds the tile in the slot just right of the end of the row through the cell last
     * given to markClues, such as slot 33 beside board row 4 on the 3 by 3 board. markClues
     * compares it with rowTarget, the row sum, not with colTarget. Like pendingTile, it is
     * assigned only when k matches a case and otherwise keeps its previous value.
     */
    private Piece colClue, rowClue;
    /**
     * indexAt returns only indices listed here; every other point gives -1.
     *
     * Holds boxed cell indices. An orange or blue placement removes the target index here. Removal
     * deletes only the first matching occurrence, so a duplicate entry survives one placement. A
     * missing entry is skipped without error.
     */
    private ArrayList<Integer> validIndices;
    /**
     * Size of one hit-test band, set once in the constructor as bounds.c() divided by
     * GameConfig.slotsPerRow. indexAt and indexAt2 divide point offsets by this same value for
     * both columns and rows. It is never recomputed, so a later change to slotsPerRow leaves hit
     * testing as it was. Example: if bounds.c() gave 490 with slotsPerRow 7, each band would be 70
     * units.
     */
    private float cellSize;
    /**
     * Null until indexAt first computes an index inside bounds.
     *
     * This field stays null until something assigns it, and the WHITE case of movePiece reads
     * it. Because it is boxed, a null value surfaces as NullPointerException at the first
     * unboxing.
     */
    private Integer selectedIndex;

    /**
     * Creates the lists, the bounds object and exactly 49 slots whose coordinates come from
     * GameConfig.screenWidth and GameConfig.slotsPerRow as they are at this moment. validIndices
     * stays empty, so every hit test returns -1 until reset runs. possibleActivePiece is empty
     * too, so checkCompletion on a listed size throws IndexOutOfBoundsException at
     * possibleActivePiece.get(0) until setSpareTiles supplies entries. selectedIndex, pendingTile
     * and colClue start as null.
     */
    public PuzzleBoard() {
        cells = new ArrayList<Slot>();
        lockedTiles = new ArrayList<Piece>();
        possibleActivePiece = new ArrayList<Piece>();
        fallingTiles = new ArrayList<Piece>();
        pickedPieces = new ArrayList<Piece>();

        // Created before the width test so each branch can pass its four numbers to bounds.d. It
        // is also created before the last statement, where cellSize is derived from bounds.c().
        bounds = new j();
        // Left empty here. Only reset fills it, and only orange and blue placements in movePiece
        // shrink it.
        validIndices = new ArrayList<Integer>();

        // Each of the five branches below assigns all three, which Java's definite-assignment rule
        // requires before the slot loop can read them.
        int xStart, yStart, tileSpacing;

        // Read once here. The tests compare exact values, so any width other than 480, 720, 1080
        // and 768 takes the final branch. A width that changes after construction moves neither
        // the slots nor bounds.
        int screenWidth = GameConfig.screenWidth;
        if (screenWidth == 480) {
            // With slotsPerRow 7, this branch puts slot 0 at (45, 699). It puts slot 48, board row
            // 6 and column 6, at (45 + 6 * 65, 699 - 6 * 65) = (435, 309), so the seven rows span
            // 390 units downwards from the first.
            xStart = 45;
            yStart = 699;

            tileSpacing = 65;
            bounds.d(15.0F, 279.0F, 450.0F, 450.0F);

        } else if (screenWidth == 720) {
            // Same layout for this width. With slotsPerRow 7, slot 48 sits at (66 + 6 * 98, 1051 -
            // 6 * 98) = (654, 463), and neighbouring slots are 98 apart both ways.
            xStart = 66;
            yStart = 1051;

            tileSpacing = 98;
            bounds.d(21.0F, 418.0F, 678.0F, 678.0F);

        } else if (screenWidth == 1080) {
            // Here the spacing is 146. With slotsPerRow 7, slot 48 lands at (103 + 876, 1573 -
            // 876) = (979, 697), and slot 1 sits at (249, 1573).
            xStart = 103;
            yStart = 1573;

            tileSpacing = 146;
            bounds.d(35.0F, 629.0F, 1011.0F, 1012.0F);

        } else if (screenWidth == 768) {
            // Spacing 86 from (126, 945). With slotsPerRow 7, slot 24, board row 3 and column 3,
            // is at (126 + 258, 945 - 258) = (384, 687).
            xStart = 126;
            yStart = 945;

            tileSpacing = 86;
            bounds.d(86.0F, 389.0F, 596.0F, 596.0F);

        } else {
            // Fallback for every other width. With slotsPerRow 7, the last slot, 48, is at (252 +
            // 6 * 172, 1889 - 6 * 172) = (1284, 857).
            xStart = 252;
            yStart = 1889;

            tileSpacing = 172;
            bounds.d(172.0F, 778.0F, 1192.0F, 1192.0F);
        }

        // Always 49 slots whatever slotsPerRow is; column is i % slotsPerRow, row is i / slotsPerRow, and y
        // is subtracted so later rows sit lower. With spacing 65 from (45, 699), slotsPerRow 7 puts i
        // = 8 at (110, 634).
        for (int i = 0; i < 49; i++) {
            // algorithm to place each tile in the board in a 7X7 array
            cells.add(new Slot((i % GameConfig.slotsPerRow) * tileSpacing + xStart, (i / GameConfig.slotsPerRow) * tileSpacing * (-1) + yStart));
        }

        // Computed only after bounds.d has run in the chosen branch, so the band size matches the
        // numbers the hit test uses. Neither bounds.c() nor slotsPerRow is read again for this
        // purpose afterwards.
        cellSize = bounds.c() / GameConfig.slotsPerRow;
    }

    /**
     * Fallback verdict for checkCompletion that looks only at pickedPieces and fallingTiles. Any
     * piece in either list whose isGreen is false ends the scan with INCOMPLETED, and pickedPieces
     * is scanned first. With every piece green, SOLVED needs pickedPieces to hold exactly
     * GameConfig.gridRows pieces and fallingTiles exactly GameConfig.gridColumns; otherwise the
     * result is UNSOLVED. Example with size 4 by 3: four green picked pieces and three green
     * falling pieces give SOLVED. Three green picked pieces give UNSOLVED, and one non-green piece
     * anywhere gives INCOMPLETED.
     */
    private PuzzleStatus checkState() {
        // The first piece whose isGreen is false ends the method, so while any such piece exists
        // the sizes are never compared. Empty lists skip both loops.
        for (int i = 0; i < pickedPieces.size(); i++) {
            if (!pickedPieces.get(i).isGreen()) {
                return PuzzleStatus.INCOMPLETED;
            }
        }
        // Scanned only after every picked piece passed, so a non-green piece in either list gives
        // the same INCOMPLETED result whichever list holds it.
        for (int i = 0; i < fallingTiles.size(); i++) {
            if (!fallingTiles.get(i).isGreen()) {
                return PuzzleStatus.INCOMPLETED;
            }
        }
        // Both sizes must match exactly. Five green picked pieces with gridRows 4 give UNSOLVED,
        // as does any shortfall. Two empty lists reach this test and give UNSOLVED unless both
        // GameConfig values are 0.
        if (pickedPieces.size() == GameConfig.gridRows && fallingTiles.size() == GameConfig.gridColumns) {
            // Printed to standard output on every call that finds the board solved, so repeated
            // checkCompletion calls after a win print the line each time.
            System.out.println("puzzle solved!");
            return PuzzleStatus.SOLVED;
        }
        return PuzzleStatus.UNSOLVED;
    }

    /**
     * Draws locked pieces, then picked ones, then falling ones, each list in its stored order. A
     * later list's pieces therefore reach the batch after the earlier ones. A piece that exists
     * only in a slot or in possibleActivePiece, such as a token put there with setTile, is not
     * drawn here. A clue tile is drawn only if it also sits in one of these three lists.
     */
    public void draw(l batch) {
        int i;
        for (i = 0; i < lockedTiles.size(); i++) {
            lockedTiles.get(i).draw(batch);
        }
        // Picked pieces follow locked ones in the same batch, so where the two overlap the picked
        // piece is drawn later.
        for (i = 0; i < pickedPieces.size(); i++) {
            pickedPieces.get(i).draw(batch);
        }
        // Falling pieces are drawn last of all three lists.
        for (i = 0; i < fallingTiles.size(); i++) {
            fallingTiles.get(i).draw(batch);
        }
    }

    /**
     * Returns the board's own list rather than a copy. A caller that adds, removes or reorders
     * slots changes the positions that indexAt, movePiece, markClues and checkCompletion rely on.
     * Those methods read fixed positions up to 48, so the list must keep its 49 entries in
     * constructor order.
     */
    public ArrayList<Slot> getCells() {
        return cells;
    }

    /**
     * Variant of indexAt that also rejects empty slots. It returns the index only when the point
     * is inside bounds, the index is in validIndices and the slot's isEmpty is false. Orange and
     * blue placements remove their index from validIndices, so a non-negative result can only come
     * from a slot filled by setTile or by a white placement. Like indexAt, it stores the computed
     * index in selectedIndex before any check.
     */
    public int indexAt2(float x, float y) {
        int i = -1;
        if (bounds.a(x, y)) {
            // Same formula as indexAt. The offset from bounds.k divided by cellSize is floored, so
            // 2.99 bands gives column 2 and a negative offset gives a negative column.
            int column = (int) Math.round(Math.floor((x - bounds.k) / cellSize));
            // Rows count downwards from bounds.b() + bounds.l, so a point 3.5 bands lower gives
            // row 3.
            int row = (int) Math.round(Math.floor((( bounds.b() + bounds.l) - y) / cellSize));
            // The board is laid out as a grid seven cells wide
            selectedIndex = row * 7 + column;
            // contains uses Integer.equals, so the autoboxed index matches the value reset stored
            // regardless of object identity.
            if (validIndices.contains(selectedIndex)) {

                // Only reached for listed indices, all between 7 and 47, so cells.get stays in
                // range. A listed slot whose isEmpty is true leaves the result at -1.
                if (!cells.get(selectedIndex).isEmpty())
                    i = selectedIndex;
            }
        }
        return i;
    }

    /**
     * Returns the token in the slot last recorded by indexAt or indexAt2. selectedIndex is unboxed
     * for cells.get, so a call before any in-bounds hit throws NullPointerException. A call after
     * a hit that produced an index outside 0 to 48 throws IndexOutOfBoundsException. A
     * non-negative return from indexAt guarantees an index between 7 and 47, so it is the
     * precondition to rely on.
     */
    public Piece getSelectedTile() {
        return cells.get(selectedIndex).getToken();
    }

    /**
     * Same lookup as getSelectedTile but returns the slot's getPosition value. movePiece passes
     * that same value to setPositionFrom, so it is where a white piece would be placed. The same
     * null and range rules apply.
     */
    public k getSelectedBounds() {
        return cells.get(selectedIndex).getPosition();
    }

    /**
     * Unboxes selectedIndex into an int, so it throws NullPointerException before the first
     * in-bounds hit instead of returning a marker such as -1. After a rejected point inside
     * bounds, it returns the rejected index rather than the last accepted one.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Undoes the list and slot parts of a placement. The piece leaves lockedTiles, and the slot
     * numbered by its getRow is emptied; getRow holds the slot index that movePiece stored.
     * validIndices is not restored, so a slot freed after an orange or blue placement keeps giving
     * -1 from indexAt until the next reset. The piece is not taken out of pickedPieces or
     * fallingTiles.
     */
    public void removeTile(Piece ball) {
        // ArrayList.remove(Object) drops only the first equal entry and returns false without
        // error if the piece was never locked. The slot below is cleared either way.
        lockedTiles.remove(ball);
        // If movePiece never assigned a row to this piece, for example because its col matched no
        // case, getRow still holds the piece's earlier value, and that slot is cleared instead.
        cells.get(ball.getRow()).setToken(null);
    }

    /**
     * Empties one slot by index without touching lockedTiles, validIndices or the piece itself. A
     * piece cleared this way is still drawn by draw and still counted in whichever list holds it.
     * cellIndex must lie in 0 to 48, or ArrayList.get throws.
     */
    public void clearCell(int cellIndex) {
        cells.get(cellIndex).setToken(null);
    }

    /**
     * Starts a new round for the size currently in GameConfig. All four piece lists and every slot
     * token are cleared, then validIndices is rebuilt from the table for gridRows and gridColumns.
     * movePiece, markClues and checkCompletion read GameConfig again on every call, so the size
     * must not change between reset and those calls, or they address a different block than
     * validIndices lists. selectedIndex, pendingTile and colClue are not cleared.
     */
    public void reset() {
        int i;
        // Clear all old tiles
        lockedTiles.clear();
        // possibleActivePiece is the same list object the last setSpareTiles call passed in, so
        // clearing it here also empties the caller's list. Spare tiles must therefore be supplied
        // after reset, not before.
        possibleActivePiece.clear();
        pickedPieces.clear();
        fallingTiles.clear();
        // The Slot objects themselves are kept with their positions, and only tokens are dropped,
        // so the 49-slot layout from the constructor survives every reset.
        for (Slot cell : cells) {
            cell.setToken(null);
        }

        // Allow only indices in this mapping
        validIndices.clear();
        // Each table lists the playable slots row by row, top to bottom and left to right. Its
        // position order is the order movePiece uses for a piece's col and checkCompletion uses
        // for possibleActivePiece. gridRows is the number of slots per board row and gridColumns
        // the number of board rows, and every block ends on board row 6. For width w, height h and
        // left column c, the entry at position p is 7 * (7 - h + p / w) + c + p % w.
        int[] grid;
        if (GameConfig.gridRows == 3 && GameConfig.gridColumns == 3) {
            // 3 by 3: columns 2 to 4 of board rows 4 to 6, nine slots. The clue slots markClues
            // uses for this size, 23 to 25 above and 33, 40 and 47 to the right, are not listed,
            // so indexAt never returns them.
            grid = new int[] {30, 31, 32, 37, 38, 39, 44, 45, 46};
        } else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 3) {
            // 4 by 3: four slots per row in columns 1 to 4, on board rows 4 to 6, twelve slots.
            // Position 4 is 36, the first slot of the second row, by 7 * (4 + 1) + 1 + 0.
            grid = new int[] {29, 30, 31, 32, 36, 37, 38, 39, 43, 44, 45, 46};
        } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 3) {
            // 5 by 3: columns 1 to 5 of board rows 4 to 6, fifteen slots. Position 14 is 47, the
            // highest index any table uses.
            grid = new int[] {29, 30, 31, 32, 33, 36, 37, 38, 39, 40, 43, 44, 45, 46, 47};
        } else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 4) {
            // 4 by 4: columns 1 to 4 of board rows 3 to 6, sixteen slots from 22 to 46. Position 5
            // works out to 7 * (3 + 1) + 1 + 1 = 30.
            grid = new int[] {22, 23, 24, 25, 29, 30, 31, 32, 36, 37, 38, 39, 43, 44, 45, 46};
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 3) {
            // 6 by 3: columns 0 to 5 of board rows 4 to 6, eighteen slots. Each row starts at
            // column 0, so 28, 35 and 42 open the three rows.
            grid = new int[] {28, 29, 30, 31, 32, 33, 35, 36, 37, 38, 39, 40, 42, 43, 44, 45, 46, 47};
        } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 4) {
            // 5 by 4: columns 1 to 5 of board rows 3 to 6, twenty slots. Position 9 is 33, the
            // right end of the second row.
            grid = new int[] {22, 23, 24, 25, 26, 29, 30, 31, 32, 33, 36, 37, 38, 39, 40, 43, 44, 45, 46, 47};
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 4) {
            // 6 by 4: columns 0 to 5 of board rows 3 to 6, twenty-four slots from 21 to 47.
            // Position 12 is 7 * (3 + 2) + 0 + 0 = 35.
            grid = new int[] {21, 22, 23, 24, 25, 26, 28, 29, 30, 31, 32, 33, 35, 36, 37, 38, 39, 40, 42, 43, 44, 45, 46, 47};
        } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 5) {
            // 5 by 5: columns 1 to 5 of board rows 2 to 6, twenty-five slots. Position 12 is 7 *
            // (2 + 2) + 1 + 2 = 31, the centre slot of the block.
            grid = new int[] {15, 16, 17, 18, 19, 22, 23, 24, 25, 26, 29, 30, 31, 32, 33, 36, 37, 38, 39, 40, 43, 44, 45, 46, 47};
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 5) {
            // 6 by 5: columns 0 to 5 of board rows 2 to 6, thirty slots. Column 6 stays out, which
            // leaves the row clue slots markClues reads at 20, 27, 34, 41 and 48 unlisted.
            grid = new int[] {14, 15, 16, 17, 18, 19, 21, 22, 23, 24, 25, 26, 28, 29, 30, 31, 32, 33, 35, 36, 37, 38, 39, 40, 42, 43, 44, 45, 46, 47};
        } else {
            // Any other size, 6 by 6 included, uses columns 0 to 5 of board rows 1 to 6,
            // thirty-six slots. A size such as 3 by 4 gets this table here and in movePiece.
            // checkCompletion sends that same size straight to checkState, and markClues gives it
            // targets of 0.
            grid = new int[] {7, 8, 9, 10, 11, 12, 14, 15, 16, 17, 18, 19, 21, 22, 23, 24, 25, 26, 28, 29, 30, 31, 32, 33, 35, 36, 37, 38, 39, 40, 42, 43, 44, 45, 46, 47};
        }
        // Adds each entry once in table order. None of the tables repeats a value, so each listed
        // slot is removed by exactly one orange or blue placement.
        for (i = 0; i < grid.length; i++) {
            int index = grid[i];
            validIndices.add(index);
        }
    }

    /**
     * Sets the spare tiles.
     */
    public void setSpareTiles(ArrayList<Piece> list) {
        // Keeps the caller's list itself, not a copy, so later changes the caller makes are seen
        // by checkCompletion, and a later reset empties it. checkCompletion pairs entry i with
        // position i of the current size's table, so the list needs at least as many entries as
        // that table, in the same order. Passing null makes reset and checkCompletion throw
        // NullPointerException.
        possibleActivePiece = list;
    }

    /**
     * Puts a token in a slot directly, bypassing lockedTiles, validIndices and the piece's own row
     * and position. The slot therefore stays selectable, and the piece is drawn only if it is also
     * in one of the three drawn lists. markClues and checkCompletion read this slot through
     * getTokenValue like any other.
     */
    public void setTile(int index, Piece tile) {
        cells.get(index).setToken(tile);
    }

    /**
     * Appends without checking for duplicates or color. checkState later counts this list against
     * GameConfig.gridRows, so each call moves that count one step.
     */
    public void pickPiece(Piece piece) {
        this.pickedPieces.add(piece);
    }

    /**
     * Appends without checking for duplicates or color. checkState counts this list against
     * GameConfig.gridColumns, so three falling pieces match a size whose gridColumns is 3.
     */
    public void dropPiece(Piece piece) {
        this.fallingTiles.add(piece);
    }

    /**
     * Locks a piece onto the board and returns the slot index it ended up in. Orange and blue
     * pieces go to the slot their col selects in the current size's table. White pieces go to
     * selectedIndex, so a white placement needs a prior in-bounds hit. Example on the 3 by 3
     * board: an orange piece with col 4 returns 38. If col matches no case, nothing is moved and
     * the piece's earlier row is returned.
     */
    public int placePiece(Piece piece) {
        // Added before the score is set and the piece is moved, so lockedTiles already holds the
        // piece during movePiece.
        this.lockedTiles.add(piece);
        // Set before movePiece runs, so the new location is already in place even if movePiece
        // throws, for example on a white piece placed before any hit.
        piece.setLocation(2);
        this.movePiece(piece);
        // getRow holds the slot index because movePiece writes slot indices through setRow. A
        // caller can pass this number to clearCell or compare it with an indexAt result.
        return piece.getRow();
    }

    // Maps a point inside the bounds to an index on a 7-wide grid; -1 if outside or not selectable
    public int indexAt(float x, float y) {
        int index;
        // When the point is outside bounds, selectedIndex is left untouched and -1 is returned.
        if (this.bounds.a(x, y)) {
            // Floor, rather than a plain int cast, keeps points just left of bounds.k at column -1
            // instead of folding them into column 0. Example: x - bounds.k = 120 with cellSize 50
            // gives floor(2.4) = 2.
            int col = (int) Math.round(Math.floor((x - this.bounds.k) / this.cellSize));
            // Row grows as y falls, so row 0 is the band nearest bounds.b() + bounds.l. Example: a
            // difference of 175 with cellSize 50 gives row 3.
            int row = (int) Math.round(Math.floor((this.bounds.b() + this.bounds.l - y) / this.cellSize));
            // The stride is always 7, whatever GameConfig holds, matching the slot indices in
            // checkCompletion. Row 4, column 3 gives 31.
            index = row * 7 + col;
            // Recorded even when the check below fails. After a rejected point inside bounds,
            // getSelectedIndex returns the rejected index, and getSelectedTile may read an
            // unlisted or out-of-range slot.
            this.selectedIndex = index;

            // Membership uses Integer.equals, so 31 matches the boxed 31 reset stored. The same
            // boxed field is then unboxed for the int return.
            if (this.validIndices.contains(this.selectedIndex)) {
                return this.selectedIndex;
            }
        }
        return -1;
    }

    /**
     * Decides whether the slot values already equal the expected values. For the current size,
     * each slot of its table is compared, in table order, with getCount of the matching
     * possibleActivePiece entry, and a full match returns COMPLETED at once. Any mismatch, or a
     * size with no branch here, leads to checkState instead. Example on the 3 by 3 board: slots 30
     * to 46 carrying the nine spare counts in order give COMPLETED, while one difference at slot
     * 45 gives checkState's result.
     */
    public PuzzleStatus checkCompletion() {
        // Each branch needs cells to reach the highest index it reads and possibleActivePiece to
        // hold rows times columns entries. A shorter list throws IndexOutOfBoundsException once
        // the reading reaches the missing entry. Because && stops at the first mismatch, entries
        // after a mismatch are never read.
        if (GameConfig.gridRows==3&&GameConfig.gridColumns==3){
            // possibleActivePiece.get(p) is paired with table position p, so get(3) checks slot
            // 37, the first slot of board row 5, and get(8) checks 46.
            if (cells.get(30).getTokenValue() == possibleActivePiece.get(0).getCount() && cells.get(31).getTokenValue() == possibleActivePiece.get(1).getCount()
                    && cells.get(32).getTokenValue() == possibleActivePiece.get(2).getCount() && cells.get(37).getTokenValue() == possibleActivePiece.get(3).getCount()
                    && cells.get(38).getTokenValue() == possibleActivePiece.get(4).getCount() && cells.get(39).getTokenValue() == possibleActivePiece.get(5).getCount()
                    && cells.get(44).getTokenValue() == possibleActivePiece.get(6).getCount() && cells.get(45).getTokenValue() == possibleActivePiece.get(7).getCount()
                    && cells.get(46).getTokenValue() == possibleActivePiece.get(8).getCount()) {
                // Returned without consulting checkState, so the colors and counts of pickedPieces
                // and fallingTiles play no part in a COMPLETED verdict.
                return PuzzleStatus.COMPLETED;
            }
        }else  if (GameConfig.gridRows==4&&GameConfig.gridColumns==3){
            // Twelve comparisons. get(4) pairs with 36, the second row's first slot, and get(11)
            // with 46.
            if (cells.get(29).getTokenValue() == possibleActivePiece.get(0).getCount() && cells.get(30).getTokenValue() == possibleActivePiece.get(1).getCount()
                    && cells.get(31).getTokenValue() == possibleActivePiece.get(2).getCount() && cells.get(32).getTokenValue() == possibleActivePiece.get(3).getCount()&&
                    cells.get(36).getTokenValue() == possibleActivePiece.get(4).getCount()&&
                    cells.get(37).getTokenValue() == possibleActivePiece.get(5).getCount() && cells.get(38).getTokenValue() == possibleActivePiece.get(6).getCount()
                    && cells.get(39).getTokenValue() == possibleActivePiece.get(7).getCount()&&cells.get(43).getTokenValue() == possibleActivePiece.get(8).getCount()
                    && cells.get(44).getTokenValue() == possibleActivePiece.get(9).getCount() && cells.get(45).getTokenValue() == possibleActivePiece.get(10).getCount()
                    && cells.get(46).getTokenValue() == possibleActivePiece.get(11).getCount()) {
                return PuzzleStatus.COMPLETED;
            }
        }else if (GameConfig.gridRows==5&&GameConfig.gridColumns==3){
            // Fifteen comparisons. get(5) pairs with 36 and get(14) with 47, so fifteen spare
            // entries are required.
            if (cells.get(29).getTokenValue() == possibleActivePiece.get(0).getCount() && cells.get(30).getTokenValue() == possibleActivePiece.get(1).getCount()
                    && cells.get(31).getTokenValue() == possibleActivePiece.get(2).getCount() && cells.get(32).getTokenValue() == possibleActivePiece.get(3).getCount()&&
                    cells.get(33).getTokenValue() == possibleActivePiece.get(4).getCount()&&
                    cells.get(36).getTokenValue() == possibleActivePiece.get(5).getCount() && cells.get(37).getTokenValue() == possibleActivePiece.get(6).getCount()
                    && cells.get(38).getTokenValue() == possibleActivePiece.get(7).getCount() && cells.get(39).getTokenValue() == possibleActivePiece.get(8).getCount()
                    && cells.get(40).getTokenValue() == possibleActivePiece.get(9).getCount()&&cells.get(43).getTokenValue() == possibleActivePiece.get(10).getCount()
                    && cells.get(44).getTokenValue() == possibleActivePiece.get(11).getCount() && cells.get(45).getTokenValue() == possibleActivePiece.get(12).getCount()
                    && cells.get(46).getTokenValue() == possibleActivePiece.get(13).getCount() && cells.get(47).getTokenValue() == possibleActivePiece.get(14).getCount()
                    ) {
                return PuzzleStatus.COMPLETED;
            }
        }else if (GameConfig.gridRows==4&&GameConfig.gridColumns==4){
            // Sixteen comparisons. get(8) pairs with 36, where board row 5 begins for this size,
            // and get(15) with 46.
            if (cells.get(22).getTokenValue() == possibleActivePiece.get(0).getCount() && cells.get(23).getTokenValue() == possibleActivePiece.get(1).getCount()
                    && cells.get(24).getTokenValue() == possibleActivePiece.get(2).getCount() && cells.get(25).getTokenValue() == possibleActivePiece.get(3).getCount()&&
                    cells.get(29).getTokenValue() == possibleActivePiece.get(4).getCount()&&
                    cells.get(30).getTokenValue() == possibleActivePiece.get(5).getCount() && cells.get(31).getTokenValue() == possibleActivePiece.get(6).getCount()
                    && cells.get(32).getTokenValue() == possibleActivePiece.get(7).getCount() && cells.get(36).getTokenValue() == possibleActivePiece.get(8).getCount()
                    && cells.get(37).getTokenValue() == possibleActivePiece.get(9).getCount()&&cells.get(38).getTokenValue() == possibleActivePiece.get(10).getCount()
                    && cells.get(39).getTokenValue() == possibleActivePiece.get(11).getCount() && cells.get(43).getTokenValue() == possibleActivePiece.get(12).getCount()
                    && cells.get(44).getTokenValue() == possibleActivePiece.get(13).getCount() && cells.get(45).getTokenValue() == possibleActivePiece.get(14).getCount()
                    && cells.get(46).getTokenValue() == possibleActivePiece.get(15).getCount()
                    ) {
                return PuzzleStatus.COMPLETED;
            }
        }else if (GameConfig.gridRows==6&&GameConfig.gridColumns==3){
            // Eighteen comparisons starting at column 0. get(6) pairs with 35 and get(17) with 47.
            if (cells.get(28).getTokenValue() == possibleActivePiece.get(0).getCount() && cells.get(29).getTokenValue() == possibleActivePiece.get(1).getCount()
                    && cells.get(30).getTokenValue() == possibleActivePiece.get(2).getCount() && cells.get(31).getTokenValue() == possibleActivePiece.get(3).getCount()&&
                    cells.get(32).getTokenValue() == possibleActivePiece.get(4).getCount()&&cells.get(33).getTokenValue() == possibleActivePiece.get(5).getCount()&&
                    cells.get(35).getTokenValue() == possibleActivePiece.get(6).getCount()&&  cells.get(36).getTokenValue() == possibleActivePiece.get(7).getCount()
                    && cells.get(37).getTokenValue() == possibleActivePiece.get(8).getCount() && cells.get(38).getTokenValue() == possibleActivePiece.get(9).getCount()
                    && cells.get(39).getTokenValue() == possibleActivePiece.get(10).getCount()&&cells.get(40).getTokenValue() == possibleActivePiece.get(11).getCount()
                    && cells.get(42).getTokenValue() == possibleActivePiece.get(12).getCount() && cells.get(43).getTokenValue() == possibleActivePiece.get(13).getCount()
                    && cells.get(44).getTokenValue() == possibleActivePiece.get(14).getCount()&& cells.get(45).getTokenValue() == possibleActivePiece.get(15).getCount()
                    && cells.get(46).getTokenValue() == possibleActivePiece.get(16).getCount()&& cells.get(47).getTokenValue() == possibleActivePiece.get(17).getCount()
                    ) {
                return PuzzleStatus.COMPLETED;
            }
        }else if (GameConfig.gridRows==5&&GameConfig.gridColumns==4){
            // Twenty comparisons. get(10) pairs with 36, the first slot of board row 5, and
            // get(19) with 47.
            if (cells.get(22).getTokenValue() == possibleActivePiece.get(0).getCount() && cells.get(23).getTokenValue() == possibleActivePiece.get(1).getCount()
                    && cells.get(24).getTokenValue() == possibleActivePiece.get(2).getCount() && cells.get(25).getTokenValue() == possibleActivePiece.get(3).getCount()&&
                    cells.get(26).getTokenValue() == possibleActivePiece.get(4).getCount()&&cells.get(29).getTokenValue() == possibleActivePiece.get(5).getCount()&&
                    cells.get(30).getTokenValue() == possibleActivePiece.get(6).getCount()&&  cells.get(31).getTokenValue() == possibleActivePiece.get(7).getCount()
                    && cells.get(32).getTokenValue() == possibleActivePiece.get(8).getCount() && cells.get(33).getTokenValue() == possibleActivePiece.get(9).getCount()
                    && cells.get(36).getTokenValue() == possibleActivePiece.get(10).getCount()&&cells.get(37).getTokenValue() == possibleActivePiece.get(11).getCount()
                    && cells.get(38).getTokenValue() == possibleActivePiece.get(12).getCount() && cells.get(39).getTokenValue() == possibleActivePiece.get(13).getCount()
                    && cells.get(40).getTokenValue() == possibleActivePiece.get(14).getCount()&& cells.get(43).getTokenValue() == possibleActivePiece.get(15).getCount()
                    && cells.get(44).getTokenValue() == possibleActivePiece.get(16).getCount()&& cells.get(45).getTokenValue() == possibleActivePiece.get(17).getCount()
                    && cells.get(46).getTokenValue() == possibleActivePiece.get(18).getCount()&& cells.get(47).getTokenValue() == possibleActivePiece.get(19).getCount()
                    ) {
                return PuzzleStatus.COMPLETED;
            }
        }else if (GameConfig.gridRows==5&&GameConfig.gridColumns==5){
            // Twenty-five comparisons. get(12) pairs with 31, the centre of the block, and get(24)
            // with 47.
            if (cells.get(15).getTokenValue() == possibleActivePiece.get(0).getCount() && cells.get(16).getTokenValue() == possibleActivePiece.get(1).getCount()
                    && cells.get(17).getTokenValue() == possibleActivePiece.get(2).getCount() && cells.get(18).getTokenValue() == possibleActivePiece.get(3).getCount()&&
                    cells.get(19).getTokenValue() == possibleActivePiece.get(4).getCount()&&cells.get(22).getTokenValue() == possibleActivePiece.get(5).getCount()&&
                    cells.get(23).getTokenValue() == possibleActivePiece.get(6).getCount()&&  cells.get(24).getTokenValue() == possibleActivePiece.get(7).getCount()
                    && cells.get(25).getTokenValue() == possibleActivePiece.get(8).getCount() && cells.get(26).getTokenValue() == possibleActivePiece.get(9).getCount()
                    && cells.get(29).getTokenValue() == possibleActivePiece.get(10).getCount()&&cells.get(30).getTokenValue() == possibleActivePiece.get(11).getCount()
                    && cells.get(31).getTokenValue() == possibleActivePiece.get(12).getCount() && cells.get(32).getTokenValue() == possibleActivePiece.get(13).getCount()
                    && cells.get(33).getTokenValue() == possibleActivePiece.get(14).getCount()&& cells.get(36).getTokenValue() == possibleActivePiece.get(15).getCount()
                    && cells.get(37).getTokenValue() == possibleActivePiece.get(16).getCount()&& cells.get(38).getTokenValue() == possibleActivePiece.get(17).getCount()
                    && cells.get(39).getTokenValue() == possibleActivePiece.get(18).getCount()&& cells.get(40).getTokenValue() == possibleActivePiece.get(19).getCount()
                    && cells.get(43).getTokenValue() == possibleActivePiece.get(20).getCount()&& cells.get(44).getTokenValue() == possibleActivePiece.get(21).getCount()
                    && cells.get(45).getTokenValue() == possibleActivePiece.get(22).getCount()&& cells.get(46).getTokenValue() == possibleActivePiece.get(23).getCount()
                    && cells.get(47).getTokenValue() == possibleActivePiece.get(24).getCount()
                    ) {
                return PuzzleStatus.COMPLETED;
            }
        }else if (GameConfig.gridRows==6&&GameConfig.gridColumns==5){
            // Thirty comparisons. get(18) pairs with 35 and get(29) with 47. The conditions of all
            // branches exclude each other, so their order does not change which one runs.
            if (cells.get(14).getTokenValue() == possibleActivePiece.get(0).getCount() && cells.get(15).getTokenValue() == possibleActivePiece.get(1).getCount()
                    && cells.get(16).getTokenValue() == possibleActivePiece.get(2).getCount() && cells.get(17).getTokenValue() == possibleActivePiece.get(3).getCount()&&
                    cells.get(18).getTokenValue() == possibleActivePiece.get(4).getCount()&&cells.get(19).getTokenValue() == possibleActivePiece.get(5).getCount()&&
                    cells.get(21).getTokenValue() == possibleActivePiece.get(6).getCount()&&  cells.get(22).getTokenValue() == possibleActivePiece.get(7).getCount()
                    && cells.get(23).getTokenValue() == possibleActivePiece.get(8).getCount() && cells.get(24).getTokenValue() == possibleActivePiece.get(9).getCount()
                    && cells.get(25).getTokenValue() == possibleActivePiece.get(10).getCount()&&cells.get(26).getTokenValue() == possibleActivePiece.get(11).getCount()
                    && cells.get(28).getTokenValue() == possibleActivePiece.get(12).getCount() && cells.get(29).getTokenValue() == possibleActivePiece.get(13).getCount()
                    && cells.get(30).getTokenValue() == possibleActivePiece.get(14).getCount()&& cells.get(31).getTokenValue() == possibleActivePiece.get(15).getCount()
                    && cells.get(32).getTokenValue() == possibleActivePiece.get(16).getCount()&& cells.get(33).getTokenValue() == possibleActivePiece.get(17).getCount()
                    && cells.get(35).getTokenValue() == possibleActivePiece.get(18).getCount()&& cells.get(36).getTokenValue() == possibleActivePiece.get(19).getCount()
                    && cells.get(37).getTokenValue() == possibleActivePiece.get(20).getCount()&& cells.get(38).getTokenValue() == possibleActivePiece.get(21).getCount()
                    && cells.get(39).getTokenValue() == possibleActivePiece.get(22).getCount()&& cells.get(40).getTokenValue() == possibleActivePiece.get(23).getCount()
                    && cells.get(42).getTokenValue() == possibleActivePiece.get(24).getCount()&& cells.get(43).getTokenValue() == possibleActivePiece.get(25).getCount()
                    && cells.get(44).getTokenValue() == possibleActivePiece.get(26).getCount()&& cells.get(45).getTokenValue() == possibleActivePiece.get(27).getCount()
                    && cells.get(46).getTokenValue() == possibleActivePiece.get(28).getCount()&& cells.get(47).getTokenValue() == possibleActivePiece.get(29).getCount()
                    ) {
                return PuzzleStatus.COMPLETED;
            }
        }else if (GameConfig.gridRows==6&&GameConfig.gridColumns==4){
            // Twenty-four comparisons. get(12) pairs with 35 and get(23) with 47.
            if (cells.get(21).getTokenValue() == possibleActivePiece.get(0).getCount() && cells.get(22).getTokenValue() == possibleActivePiece.get(1).getCount()
                    && cells.get(23).getTokenValue() == possibleActivePiece.get(2).getCount() && cells.get(24).getTokenValue() == possibleActivePiece.get(3).getCount()&&
                    cells.get(25).getTokenValue() == possibleActivePiece.get(4).getCount()&&cells.get(26).getTokenValue() == possibleActivePiece.get(5).getCount()&&
                    cells.get(28).getTokenValue() == possibleActivePiece.get(6).getCount()&&  cells.get(29).getTokenValue() == possibleActivePiece.get(7).getCount()
                    && cells.get(30).getTokenValue() == possibleActivePiece.get(8).getCount() && cells.get(31).getTokenValue() == possibleActivePiece.get(9).getCount()
                    && cells.get(32).getTokenValue() == possibleActivePiece.get(10).getCount()&&cells.get(33).getTokenValue() == possibleActivePiece.get(11).getCount()
                    && cells.get(35).getTokenValue() == possibleActivePiece.get(12).getCount() && cells.get(36).getTokenValue() == possibleActivePiece.get(13).getCount()
                    && cells.get(37).getTokenValue() == possibleActivePiece.get(14).getCount()&& cells.get(38).getTokenValue() == possibleActivePiece.get(15).getCount()
                    && cells.get(39).getTokenValue() == possibleActivePiece.get(16).getCount()&& cells.get(40).getTokenValue() == possibleActivePiece.get(17).getCount()
                    && cells.get(42).getTokenValue() == possibleActivePiece.get(18).getCount()&& cells.get(43).getTokenValue() == possibleActivePiece.get(19).getCount()
                    && cells.get(44).getTokenValue() == possibleActivePiece.get(20).getCount()&& cells.get(45).getTokenValue() == possibleActivePiece.get(21).getCount()
                    && cells.get(46).getTokenValue() == possibleActivePiece.get(22).getCount()&& cells.get(47).getTokenValue() == possibleActivePiece.get(23).getCount()
                    ) {
                return PuzzleStatus.COMPLETED;
            }
        }else if (GameConfig.gridRows==6&&GameConfig.gridColumns==6){
            // 6 by 6: columns 0 to 5 of board rows 1 to 6, which is 36 cells from 7 to 47. The
            // highest slot index read is 47, so cells needs at least 48 entries here.
            if (cells.get(7).getTokenValue() == possibleActivePiece.get(0).getCount() && cells.get(8).getTokenValue() == possibleActivePiece.get(1).getCount()
                    && cells.get(9).getTokenValue() == possibleActivePiece.get(2).getCount() && cells.get(10).getTokenValue() == possibleActivePiece.get(3).getCount()&&
                    cells.get(11).getTokenValue() == possibleActivePiece.get(4).getCount()&&cells.get(12).getTokenValue() == possibleActivePiece.get(5).getCount()&&
                    cells.get(14).getTokenValue() == possibleActivePiece.get(6).getCount()&&  cells.get(15).getTokenValue() == possibleActivePiece.get(7).getCount()
                    && cells.get(16).getTokenValue() == possibleActivePiece.get(8).getCount() && cells.get(17).getTokenValue() == possibleActivePiece.get(9).getCount()
                    && cells.get(18).getTokenValue() == possibleActivePiece.get(10).getCount()&&cells.get(19).getTokenValue() == possibleActivePiece.get(11).getCount()
                    && cells.get(21).getTokenValue() == possibleActivePiece.get(12).getCount() && cells.get(22).getTokenValue() == possibleActivePiece.get(13).getCount()
                    && cells.get(23).getTokenValue() == possibleActivePiece.get(14).getCount()&& cells.get(24).getTokenValue() == possibleActivePiece.get(15).getCount()
                    && cells.get(25).getTokenValue() == possibleActivePiece.get(16).getCount()&& cells.get(26).getTokenValue() == possibleActivePiece.get(17).getCount()
                    && cells.get(28).getTokenValue() == possibleActivePiece.get(18).getCount()&& cells.get(29).getTokenValue() == possibleActivePiece.get(19).getCount()
                    && cells.get(30).getTokenValue() == possibleActivePiece.get(20).getCount()&& cells.get(31).getTokenValue() == possibleActivePiece.get(21).getCount()
                    && cells.get(32).getTokenValue() == possibleActivePiece.get(22).getCount()&& cells.get(33).getTokenValue() == possibleActivePiece.get(23).getCount()
                    && cells.get(35).getTokenValue() == possibleActivePiece.get(24).getCount()&& cells.get(36).getTokenValue() == possibleActivePiece.get(25).getCount()
                    && cells.get(37).getTokenValue() == possibleActivePiece.get(26).getCount()&& cells.get(38).getTokenValue() == possibleActivePiece.get(27).getCount()
                    && cells.get(39).getTokenValue() == possibleActivePiece.get(28).getCount()&& cells.get(40).getTokenValue() == possibleActivePiece.get(29).getCount()
                    && cells.get(42).getTokenValue() == possibleActivePiece.get(30).getCount()&& cells.get(43).getTokenValue() == possibleActivePiece.get(31).getCount()
                    && cells.get(44).getTokenValue() == possibleActivePiece.get(32).getCount()&& cells.get(45).getTokenValue() == possibleActivePiece.get(33).getCount()
                    && cells.get(46).getTokenValue() == possibleActivePiece.get(34).getCount()&& cells.get(47).getTokenValue() == possibleActivePiece.get(35).getCount()
                    ) {
                return PuzzleStatus.COMPLETED;
            }
        }
        // Reached after any mismatch and for every size none of the branches lists. The result is
        // then INCOMPLETED, SOLVED or UNSOLVED from checkState, never COMPLETED.
        return checkState();
    }


    // Orange and blue pieces go to the cell that matches their index on the current grid size;
    // white pieces go to the selected cell.
    private void movePiece(Piece piece) {
            // getColor is switched on directly, so a null color throws NullPointerException.
            // ORANGE shares the BLUE branch through its empty case label. The size is read from
            // GameConfig at this call, so a size changed after reset sends pieces into a different
            // table than the one validIndices was built from.
            switch (piece.getColor()) {
                case ORANGE:
                case BLUE:
                    // 3 by 3: col 0 to 8 map to 30, 31, 32, 37, 38, 39, 44, 45 and 46, matching
                    // reset's table position for position. Any other col falls to default and
                    // leaves the piece and the board unchanged.
                    if (GameConfig.gridRows == 3 && GameConfig.gridColumns == 3) {
                                    // getCol serves as a position in the table, not as a board
                                    // column. Here col 3 is board row 5, column 2.
                                    switch (piece.getCol()) {
                                        case 0:
                                            // setRow receives the slot index. placePiece returns
                                            // it, and removeTile uses it to find the slot again.
                                            piece.setRow(30);
                                            // The piece's position is taken from the slot's
                                            // getPosition, the same value getSelectedBounds
                                            // returns for a selected slot.
                                            piece.setPositionFrom(cells.get(30).getPosition());
                                            // The (Integer) cast selects ArrayList.remove(Object).
                                            // Without it, remove(30) would target the entry at
                                            // position 30, which the nine-entry list does not
                                            // have, and throw. Once removed, indexAt returns -1
                                            // for this slot.
                                            validIndices.remove((Integer) 30);
                                            // From here markClues and checkCompletion read this
                                            // piece's value through slot 30. Nothing in this
                                            // branch checks whether the slot already held a token.
                                            cells.get(30).setToken(piece);
                                            break;
                                        case 1:
                                            piece.setRow(31);
                                            piece.setPositionFrom(cells.get(31).getPosition());
                                            validIndices.remove((Integer) 31);
                                            cells.get(31).setToken(piece);
                                            break;
                                        case 2:
                                            piece.setRow(32);
                                            piece.setPositionFrom(cells.get(32).getPosition());
                                            validIndices.remove((Integer) 32);
                                            cells.get(32).setToken(piece);
                                            break;
                                        // col 3 starts the second table row. Slot 37 is board row
                                        // 5, column 2, directly below 30.
                                        case 3:
                                            piece.setRow(37);
                                            piece.setPositionFrom(cells.get(37).getPosition());
                                            validIndices.remove((Integer) 37);
                                            cells.get(37).setToken(piece);
                                            break;
                                        case 4:
                                            piece.setRow(38);
                                            piece.setPositionFrom(cells.get(38).getPosition());
                                            validIndices.remove((Integer) 38);
                                            cells.get(38).setToken(piece);
                                            break;
                                        case 5:
                                            piece.setRow(39);
                                            piece.setPositionFrom(cells.get(39).getPosition());
                                            validIndices.remove((Integer) 39);
                                            cells.get(39).setToken(piece);
                                            break;
                                        case 6:
                                            piece.setRow(44);
                                            piece.setPositionFrom(cells.get(44).getPosition());
                                            validIndices.remove((Integer) 44);
                                            cells.get(44).setToken(piece);
                                            break;
                                        case 7:
                                            piece.setRow(45);
                                            piece.setPositionFrom(cells.get(45).getPosition());
                                            validIndices.remove((Integer) 45);
                                            cells.get(45).setToken(piece);
                                            break;
                                        case 8:
                                            piece.setRow(46);
                                            piece.setPositionFrom(cells.get(46).getPosition());
                                            validIndices.remove((Integer) 46);
                                            cells.get(46).setToken(piece);
                                            break;
                                        // A col outside 0 to 8 changes nothing, but the piece is
                                        // still in lockedTiles because placePiece added it first.
                                        default:
                                            break;
                                    }
                    } else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 3) {
                                    // 4 by 3: col 0 to 11 follow reset's table, 29 to 32, 36 to 39
                                    // and 43 to 46. Example: col 7 lands on 39, the right end of
                                    // board row 5.
                                    switch (piece.getCol()) {
                                        case 0:
                                            piece.setRow(29);
                                            piece.setPositionFrom(cells.get(29).getPosition());
                                            validIndices.remove((Integer) 29);
                                            cells.get(29).setToken(piece);
                                            break;
                                        case 1:
                                            piece.setRow(30);
                                            piece.setPositionFrom(cells.get(30).getPosition());
                                            validIndices.remove((Integer) 30);
                                            cells.get(30).setToken(piece);
                                            break;
                                        case 2:
                                            piece.setRow(31);
                                            piece.setPositionFrom(cells.get(31).getPosition());
                                            validIndices.remove((Integer) 31);
                                            cells.get(31).setToken(piece);
                                            break;
                                        case 3:
                                            piece.setRow(32);
                                            piece.setPositionFrom(cells.get(32).getPosition());
                                            validIndices.remove((Integer) 32);
                                            cells.get(32).setToken(piece);
                                            break;
                                        case 4:
                                            piece.setRow(36);
                                            piece.setPositionFrom(cells.get(36).getPosition());
                                            validIndices.remove((Integer) 36);
                                            cells.get(36).setToken(piece);
                                            break;
                                        case 5:
                                            piece.setRow(37);
                                            piece.setPositionFrom(cells.get(37).getPosition());
                                            validIndices.remove((Integer) 37);
                                            cells.get(37).setToken(piece);
                                            break;
                                        case 6:
                                            piece.setRow(38);
                                            piece.setPositionFrom(cells.get(38).getPosition());
                                            validIndices.remove((Integer) 38);
                                            cells.get(38).setToken(piece);
                                            break;
                                        case 7:
                                            piece.setRow(39);
                                            piece.setPositionFrom(cells.get(39).getPosition());
                                            validIndices.remove((Integer) 39);
                                            cells.get(39).setToken(piece);
                                            break;
                                        // col 8 opens the last row of this size at 43, board row
                                        // 6, column 1. setRow therefore stores 43 rather than a
                                        // row number.
                                        case 8:
                                            piece.setRow(43);
                                            piece.setPositionFrom(cells.get(43).getPosition());
                                            validIndices.remove((Integer) 43);
                                            cells.get(43).setToken(piece);
                                            break;
                                        case 9:
                                            piece.setRow(44);
                                            piece.setPositionFrom(cells.get(44).getPosition());
                                            validIndices.remove((Integer) 44);
                                            cells.get(44).setToken(piece);
                                            break;
                                        case 10:
                                            piece.setRow(45);
                                            piece.setPositionFrom(cells.get(45).getPosition());
                                            validIndices.remove((Integer) 45);
                                            cells.get(45).setToken(piece);
                                            break;
                                        case 11:
                                            piece.setRow(46);
                                            piece.setPositionFrom(cells.get(46).getPosition());
                                            validIndices.remove((Integer) 46);
                                            cells.get(46).setToken(piece);
                                            break;
                                        default:
                                            // A col of 12 or more, or a negative col, reaches here
                                            // and the piece keeps its old row and position.
                                            break;
                                    }
                    } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 3) {
                                    // 5 by 3: col 0 to 14 map to 29 to 33, 36 to 40 and 43 to 47.
                                    // Example: col 9 goes to 40 and col 14 to 47.
                                    switch (piece.getCol()) {
                                        case 0:
                                            piece.setRow(29);
                                            piece.setPositionFrom(cells.get(29).getPosition());
                                            validIndices.remove((Integer) 29);
                                            cells.get(29).setToken(piece);
                                            break;
                                        case 1:
                                            piece.setRow(30);
                                            piece.setPositionFrom(cells.get(30).getPosition());
                                            validIndices.remove((Integer) 30);
                                            cells.get(30).setToken(piece);
                                            break;
                                        case 2:
                                            piece.setRow(31);
                                            piece.setPositionFrom(cells.get(31).getPosition());
                                            validIndices.remove((Integer) 31);
                                            cells.get(31).setToken(piece);
                                            break;
                                        case 3:
                                            piece.setRow(32);
                                            piece.setPositionFrom(cells.get(32).getPosition());
                                            validIndices.remove((Integer) 32);
                                            cells.get(32).setToken(piece);
                                            break;
                                        case 4:
                                            piece.setRow(33);
                                            piece.setPositionFrom(cells.get(33).getPosition());
                                            validIndices.remove((Integer) 33);
                                            cells.get(33).setToken(piece);
                                            break;
                                        case 5:
                                            piece.setRow(36);
                                            piece.setPositionFrom(cells.get(36).getPosition());
                                            validIndices.remove((Integer) 36);
                                            cells.get(36).setToken(piece);
                                            break;
                                        case 6:
                                            piece.setRow(37);
                                            piece.setPositionFrom(cells.get(37).getPosition());
                                            validIndices.remove((Integer) 37);
                                            cells.get(37).setToken(piece);
                                            break;
                                        case 7:
                                            piece.setRow(38);
                                            piece.setPositionFrom(cells.get(38).getPosition());
                                            validIndices.remove((Integer) 38);
                                            cells.get(38).setToken(piece);
                                            break;
                                        case 8:
                                            piece.setRow(39);
                                            piece.setPositionFrom(cells.get(39).getPosition());
                                            validIndices.remove((Integer) 39);
                                            cells.get(39).setToken(piece);
                                            break;
                                        case 9:
                                            piece.setRow(40);
                                            piece.setPositionFrom(cells.get(40).getPosition());
                                            validIndices.remove((Integer) 40);
                                            cells.get(40).setToken(piece);
                                            break;
                                        // col 10 is 43, the first slot of the third row, from 7 *
                                        // 6 + 1.
                                        case 10:
                                            piece.setRow(43);
                                            piece.setPositionFrom(cells.get(43).getPosition());
                                            validIndices.remove((Integer) 43);
                                            cells.get(43).setToken(piece);
                                            break;
                                        case 11:
                                            piece.setRow(44);
                                            piece.setPositionFrom(cells.get(44).getPosition());
                                            validIndices.remove((Integer) 44);
                                            cells.get(44).setToken(piece);
                                            break;
                                        case 12:
                                            piece.setRow(45);
                                            piece.setPositionFrom(cells.get(45).getPosition());
                                            validIndices.remove((Integer) 45);
                                            cells.get(45).setToken(piece);
                                            break;
                                        case 13:
                                            piece.setRow(46);
                                            piece.setPositionFrom(cells.get(46).getPosition());
                                            validIndices.remove((Integer) 46);
                                            cells.get(46).setToken(piece);
                                            break;
                                        case 14:
                                            piece.setRow(47);
                                            piece.setPositionFrom(cells.get(47).getPosition());
                                            validIndices.remove((Integer) 47);
                                            cells.get(47).setToken(piece);
                                            break;
                                        default:
                                            // Cols 15 and above find no slot for this size.
                                            break;
                                    }
                    } else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 4) {
                                    // 4 by 4: col 0 to 15 map to 22 to 25, 29 to 32, 36 to 39 and
                                    // 43 to 46. Example: col 10 is position 2 of the third row, 7
                                    // * 5 + 1 + 2 = 38.
                                    switch (piece.getCol()) {
                                        case 0:
                                            piece.setRow(22);
                                            piece.setPositionFrom(cells.get(22).getPosition());
                                            validIndices.remove((Integer) 22);
                                            cells.get(22).setToken(piece);
                                            break;
                                        case 1:
                                            piece.setRow(23);
                                            piece.setPositionFrom(cells.get(23).getPosition());
                                            validIndices.remove((Integer) 23);
                                            cells.get(23).setToken(piece);
                                            break;
                                        case 2:
                                            piece.setRow(24);
                                            piece.setPositionFrom(cells.get(24).getPosition());
                                            validIndices.remove((Integer) 24);
                                            cells.get(24).setToken(piece);
                                            break;
                                        case 3:
                                            piece.setRow(25);
                                            piece.setPositionFrom(cells.get(25).getPosition());
                                            validIndices.remove((Integer) 25);
                                            cells.get(25).setToken(piece);
                                            break;
                                        case 4:
                                            piece.setRow(29);
                                            piece.setPositionFrom(cells.get(29).getPosition());
                                            validIndices.remove((Integer) 29);
                                            cells.get(29).setToken(piece);
                                            break;
                                        case 5:
                                            piece.setRow(30);
                                            piece.setPositionFrom(cells.get(30).getPosition());
                                            validIndices.remove((Integer) 30);
                                            cells.get(30).setToken(piece);
                                            break;
                                        case 6:
                                            piece.setRow(31);
                                            piece.setPositionFrom(cells.get(31).getPosition());
                                            validIndices.remove((Integer) 31);
                                            cells.get(31).setToken(piece);
                                            break;
                                        case 7:
                                            piece.setRow(32);
                                            piece.setPositionFrom(cells.get(32).getPosition());
                                            validIndices.remove((Integer) 32);
                                            cells.get(32).setToken(piece);
                                            break;
                                        case 8:
                                            piece.setRow(36);
                                            piece.setPositionFrom(cells.get(36).getPosition());
                                            validIndices.remove((Integer) 36);
                                            cells.get(36).setToken(piece);
                                            break;
                                        case 9:
                                            piece.setRow(37);
                                            piece.setPositionFrom(cells.get(37).getPosition());
                                            validIndices.remove((Integer) 37);
                                            cells.get(37).setToken(piece);
                                            break;
                                        case 10:
                                            piece.setRow(38);
                                            piece.setPositionFrom(cells.get(38).getPosition());
                                            validIndices.remove((Integer) 38);
                                            cells.get(38).setToken(piece);
                                            break;
                                        case 11:
                                            piece.setRow(39);
                                            piece.setPositionFrom(cells.get(39).getPosition());
                                            validIndices.remove((Integer) 39);
                                            cells.get(39).setToken(piece);
                                            break;
                                        // col 12 begins board row 6 at 43. The four rows of this
                                        // size each start at column 1, so the first slots are 22,
                                        // 29, 36 and 43.
                                        case 12:
                                            piece.setRow(43);
                                            piece.setPositionFrom(cells.get(43).getPosition());
                                            validIndices.remove((Integer) 43);
                                            cells.get(43).setToken(piece);
                                            break;
                                        case 13:
                                            piece.setRow(44);
                                            piece.setPositionFrom(cells.get(44).getPosition());
                                            validIndices.remove((Integer) 44);
                                            cells.get(44).setToken(piece);
                                            break;
                                        case 14:
                                            piece.setRow(45);
                                            piece.setPositionFrom(cells.get(45).getPosition());
                                            validIndices.remove((Integer) 45);
                                            cells.get(45).setToken(piece);
                                            break;
                                        case 15:
                                            piece.setRow(46);
                                            piece.setPositionFrom(cells.get(46).getPosition());
                                            validIndices.remove((Integer) 46);
                                            cells.get(46).setToken(piece);
                                            break;
                                        default:
                                            // Only col 0 to 15 exist for this size; anything else
                                            // leaves validIndices and the slots unchanged.
                                            break;
                                    }
                    } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 3) {
                                    // 6 by 3: col 0 to 17 map to 28 to 33, 35 to 40 and 42 to 47,
                                    // so col 6 starts the second row at 35.
                                    switch (piece.getCol()) {
                                        // The same col maps to different cells under different
                                        // sizes. Col 0 goes to 28 here, 30 for 3 by 3, 22 for 4 by
                                        // 4 and 7 in the fallback. A piece's col is therefore only
                                        // meaningful together with the grid size in force when
                                        // movePiece runs.
                                        case 0:
                                            piece.setRow(28);
                                            piece.setPositionFrom(cells.get(28).getPosition());
                                            validIndices.remove((Integer) 28);
                                            cells.get(28).setToken(piece);
                                            break;
                                        case 1:
                                            piece.setRow(29);
                                            piece.setPositionFrom(cells.get(29).getPosition());
                                            validIndices.remove((Integer) 29);
                                            cells.get(29).setToken(piece);
                                            break;
                                        case 2:
                                            piece.setRow(30);
                                            piece.setPositionFrom(cells.get(30).getPosition());
                                            validIndices.remove((Integer) 30);
                                            cells.get(30).setToken(piece);
                                            break;
                                        case 3:
                                            piece.setRow(31);
                                            piece.setPositionFrom(cells.get(31).getPosition());
                                            validIndices.remove((Integer) 31);
                                            cells.get(31).setToken(piece);
                                            break;
                                        case 4:
                                            piece.setRow(32);
                                            piece.setPositionFrom(cells.get(32).getPosition());
                                            validIndices.remove((Integer) 32);
                                            cells.get(32).setToken(piece);
                                            break;
                                        case 5:
                                            piece.setRow(33);
                                            piece.setPositionFrom(cells.get(33).getPosition());
                                            validIndices.remove((Integer) 33);
                                            cells.get(33).setToken(piece);
                                            break;
                                        case 6:
                                            piece.setRow(35);
                                            piece.setPositionFrom(cells.get(35).getPosition());
                                            validIndices.remove((Integer) 35);
                                            cells.get(35).setToken(piece);
                                            break;
                                        case 7:
                                            piece.setRow(36);
                                            piece.setPositionFrom(cells.get(36).getPosition());
                                            validIndices.remove((Integer) 36);
                                            cells.get(36).setToken(piece);
                                            break;
                                        case 8:
                                            piece.setRow(37);
                                            piece.setPositionFrom(cells.get(37).getPosition());
                                            validIndices.remove((Integer) 37);
                                            cells.get(37).setToken(piece);
                                            break;
                                        case 9:
                                            piece.setRow(38);
                                            piece.setPositionFrom(cells.get(38).getPosition());
                                            validIndices.remove((Integer) 38);
                                            cells.get(38).setToken(piece);
                                            break;
                                        case 10:
                                            piece.setRow(39);
                                            piece.setPositionFrom(cells.get(39).getPosition());
                                            validIndices.remove((Integer) 39);
                                            cells.get(39).setToken(piece);
                                            break;
                                        case 11:
                                            piece.setRow(40);
                                            piece.setPositionFrom(cells.get(40).getPosition());
                                            validIndices.remove((Integer) 40);
                                            cells.get(40).setToken(piece);
                                            break;
                                        // col 12 is 42, board row 6, column 0, the lower left of
                                        // every block that starts at column 0.
                                        case 12:
                                            piece.setRow(42);
                                            piece.setPositionFrom(cells.get(42).getPosition());
                                            validIndices.remove((Integer) 42);
                                            cells.get(42).setToken(piece);
                                            break;
                                        case 13:
                                            piece.setRow(43);
                                            piece.setPositionFrom(cells.get(43).getPosition());
                                            validIndices.remove((Integer) 43);
                                            cells.get(43).setToken(piece);
                                            break;
                                        case 14:
                                            piece.setRow(44);
                                            piece.setPositionFrom(cells.get(44).getPosition());
                                            validIndices.remove((Integer) 44);
                                            cells.get(44).setToken(piece);
                                            break;
                                        case 15:
                                            piece.setRow(45);
                                            piece.setPositionFrom(cells.get(45).getPosition());
                                            validIndices.remove((Integer) 45);
                                            cells.get(45).setToken(piece);
                                            break;
                                        case 16:
                                            piece.setRow(46);
                                            piece.setPositionFrom(cells.get(46).getPosition());
                                            validIndices.remove((Integer) 46);
                                            cells.get(46).setToken(piece);
                                            break;
                                        case 17:
                                            piece.setRow(47);
                                            piece.setPositionFrom(cells.get(47).getPosition());
                                            validIndices.remove((Integer) 47);
                                            cells.get(47).setToken(piece);
                                            break;
                                        default:
                                            // Cols 18 and above do nothing here.
                                            break;
                                    }
                    } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 4) {
                                    // 5 by 4: col 0 to 19 map to 22 to 26, 29 to 33, 36 to 40 and
                                    // 43 to 47. Example: col 12 is 7 * 5 + 1 + 2 = 38.
                                    switch (piece.getCol()) {
                                        case 0:
                                            piece.setRow(22);
                                            piece.setPositionFrom(cells.get(22).getPosition());
                                            validIndices.remove((Integer) 22);
                                            cells.get(22).setToken(piece);
                                            break;
                                        case 1:
                                            piece.setRow(23);
                                            piece.setPositionFrom(cells.get(23).getPosition());
                                            validIndices.remove((Integer) 23);
                                            cells.get(23).setToken(piece);
                                            break;
                                        case 2:
                                            piece.setRow(24);
                                            piece.setPositionFrom(cells.get(24).getPosition());
                                            validIndices.remove((Integer) 24);
                                            cells.get(24).setToken(piece);
                                            break;
                                        case 3:
                                            piece.setRow(25);
                                            piece.setPositionFrom(cells.get(25).getPosition());
                                            validIndices.remove((Integer) 25);
                                            cells.get(25).setToken(piece);
                                            break;
                                        case 4:
                                            piece.setRow(26);
                                            piece.setPositionFrom(cells.get(26).getPosition());
                                            validIndices.remove((Integer) 26);
                                            cells.get(26).setToken(piece);
                                            break;
                                        case 5:
                                            piece.setRow(29);
                                            piece.setPositionFrom(cells.get(29).getPosition());
                                            validIndices.remove((Integer) 29);
                                            cells.get(29).setToken(piece);
                                            break;
                                        case 6:
                                            piece.setRow(30);
                                            piece.setPositionFrom(cells.get(30).getPosition());
                                            validIndices.remove((Integer) 30);
                                            cells.get(30).setToken(piece);
                                            break;
                                        case 7:
                                            piece.setRow(31);
                                            piece.setPositionFrom(cells.get(31).getPosition());
                                            validIndices.remove((Integer) 31);
                                            cells.get(31).setToken(piece);
                                            break;
                                        case 8:
                                            piece.setRow(32);
                                            piece.setPositionFrom(cells.get(32).getPosition());
                                            validIndices.remove((Integer) 32);
                                            cells.get(32).setToken(piece);
                                            break;
                                        case 9:
                                            piece.setRow(33);
                                            piece.setPositionFrom(cells.get(33).getPosition());
                                            validIndices.remove((Integer) 33);
                                            cells.get(33).setToken(piece);
                                            break;
                                        case 10:
                                            piece.setRow(36);
                                            piece.setPositionFrom(cells.get(36).getPosition());
                                            validIndices.remove((Integer) 36);
                                            cells.get(36).setToken(piece);
                                            break;
                                        case 11:
                                            piece.setRow(37);
                                            piece.setPositionFrom(cells.get(37).getPosition());
                                            validIndices.remove((Integer) 37);
                                            cells.get(37).setToken(piece);
                                            break;
                                        case 12:
                                            piece.setRow(38);
                                            piece.setPositionFrom(cells.get(38).getPosition());
                                            validIndices.remove((Integer) 38);
                                            cells.get(38).setToken(piece);
                                            break;
                                        case 13:
                                            piece.setRow(39);
                                            piece.setPositionFrom(cells.get(39).getPosition());
                                            validIndices.remove((Integer) 39);
                                            cells.get(39).setToken(piece);
                                            break;
                                        case 14:
                                            piece.setRow(40);
                                            piece.setPositionFrom(cells.get(40).getPosition());
                                            validIndices.remove((Integer) 40);
                                            cells.get(40).setToken(piece);
                                            break;
                                        case 15:
                                            piece.setRow(43);
                                            piece.setPositionFrom(cells.get(43).getPosition());
                                            validIndices.remove((Integer) 43);
                                            cells.get(43).setToken(piece);
                                            break;
                                        // col 16 is 44, position 1 of the last row: 7 * 6 + 1 + 1.
                                        case 16:
                                            piece.setRow(44);
                                            piece.setPositionFrom(cells.get(44).getPosition());
                                            validIndices.remove((Integer) 44);
                                            cells.get(44).setToken(piece);
                                            break;
                                        case 17:
                                            piece.setRow(45);
                                            piece.setPositionFrom(cells.get(45).getPosition());
                                            validIndices.remove((Integer) 45);
                                            cells.get(45).setToken(piece);
                                            break;
                                        case 18:
                                            piece.setRow(46);
                                            piece.setPositionFrom(cells.get(46).getPosition());
                                            validIndices.remove((Integer) 46);
                                            cells.get(46).setToken(piece);
                                            break;
                                        case 19:
                                            piece.setRow(47);
                                            piece.setPositionFrom(cells.get(47).getPosition());
                                            validIndices.remove((Integer) 47);
                                            cells.get(47).setToken(piece);
                                            break;
                                        default:
                                            // Cols 20 and above are ignored for this size.
                                            break;
                                    }
                    } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 4) {
                                    // 6 by 4: col 0 to 23 map to 21 to 26, 28 to 33, 35 to 40 and
                                    // 42 to 47. Example: col 15 is 7 * 5 + 0 + 3 = 38.
                                    switch (piece.getCol()) {
                                        case 0:
                                            piece.setRow(21);
                                            piece.setPositionFrom(cells.get(21).getPosition());
                                            validIndices.remove((Integer) 21);
                                            cells.get(21).setToken(piece);
                                            break;
                                        case 1:
                                            piece.setRow(22);
                                            piece.setPositionFrom(cells.get(22).getPosition());
                                            validIndices.remove((Integer) 22);
                                            cells.get(22).setToken(piece);
                                            break;
                                        case 2:
                                            piece.setRow(23);
                                            piece.setPositionFrom(cells.get(23).getPosition());
                                            validIndices.remove((Integer) 23);
                                            cells.get(23).setToken(piece);
                                            break;
                                        case 3:
                                            piece.setRow(24);
                                            piece.setPositionFrom(cells.get(24).getPosition());
                                            validIndices.remove((Integer) 24);
                                            cells.get(24).setToken(piece);
                                            break;
                                        case 4:
                                            piece.setRow(25);
                                            piece.setPositionFrom(cells.get(25).getPosition());
                                            validIndices.remove((Integer) 25);
                                            cells.get(25).setToken(piece);
                                            break;
                                        case 5:
                                            piece.setRow(26);
                                            piece.setPositionFrom(cells.get(26).getPosition());
                                            validIndices.remove((Integer) 26);
                                            cells.get(26).setToken(piece);
                                            break;
                                        case 6:
                                            piece.setRow(28);
                                            piece.setPositionFrom(cells.get(28).getPosition());
                                            validIndices.remove((Integer) 28);
                                            cells.get(28).setToken(piece);
                                            break;
                                        case 7:
                                            piece.setRow(29);
                                            piece.setPositionFrom(cells.get(29).getPosition());
                                            validIndices.remove((Integer) 29);
                                            cells.get(29).setToken(piece);
                                            break;
                                        case 8:
                                            piece.setRow(30);
                                            piece.setPositionFrom(cells.get(30).getPosition());
                                            validIndices.remove((Integer) 30);
                                            cells.get(30).setToken(piece);
                                            break;
                                        case 9:
                                            piece.setRow(31);
                                            piece.setPositionFrom(cells.get(31).getPosition());
                                            validIndices.remove((Integer) 31);
                                            cells.get(31).setToken(piece);
                                            break;
                                        case 10:
                                            piece.setRow(32);
                                            piece.setPositionFrom(cells.get(32).getPosition());
                                            validIndices.remove((Integer) 32);
                                            cells.get(32).setToken(piece);
                                            break;
                                        case 11:
                                            piece.setRow(33);
                                            piece.setPositionFrom(cells.get(33).getPosition());
                                            validIndices.remove((Integer) 33);
                                            cells.get(33).setToken(piece);
                                            break;
                                        case 12:
                                            piece.setRow(35);
                                            piece.setPositionFrom(cells.get(35).getPosition());
                                            validIndices.remove((Integer) 35);
                                            cells.get(35).setToken(piece);
                                            break;
                                        case 13:
                                            piece.setRow(36);
                                            piece.setPositionFrom(cells.get(36).getPosition());
                                            validIndices.remove((Integer) 36);
                                            cells.get(36).setToken(piece);
                                            break;
                                        case 14:
                                            piece.setRow(37);
                                            piece.setPositionFrom(cells.get(37).getPosition());
                                            validIndices.remove((Integer) 37);
                                            cells.get(37).setToken(piece);
                                            break;
                                        case 15:
                                            piece.setRow(38);
                                            piece.setPositionFrom(cells.get(38).getPosition());
                                            validIndices.remove((Integer) 38);
                                            cells.get(38).setToken(piece);
                                            break;
                                        case 16:
                                            piece.setRow(39);
                                            piece.setPositionFrom(cells.get(39).getPosition());
                                            validIndices.remove((Integer) 39);
                                            cells.get(39).setToken(piece);
                                            break;
                                        case 17:
                                            piece.setRow(40);
                                            piece.setPositionFrom(cells.get(40).getPosition());
                                            validIndices.remove((Integer) 40);
                                            cells.get(40).setToken(piece);
                                            break;
                                        // col 18 is 42, where the fourth and last row of this size
                                        // starts.
                                        case 18:
                                            piece.setRow(42);
                                            piece.setPositionFrom(cells.get(42).getPosition());
                                            validIndices.remove((Integer) 42);
                                            cells.get(42).setToken(piece);
                                            break;
                                        case 19:
                                            piece.setRow(43);
                                            piece.setPositionFrom(cells.get(43).getPosition());
                                            validIndices.remove((Integer) 43);
                                            cells.get(43).setToken(piece);
                                            break;
                                        case 20:
                                            piece.setRow(44);
                                            piece.setPositionFrom(cells.get(44).getPosition());
                                            validIndices.remove((Integer) 44);
                                            cells.get(44).setToken(piece);
                                            break;
                                        case 21:
                                            piece.setRow(45);
                                            piece.setPositionFrom(cells.get(45).getPosition());
                                            validIndices.remove((Integer) 45);
                                            cells.get(45).setToken(piece);
                                            break;
                                        case 22:
                                            piece.setRow(46);
                                            piece.setPositionFrom(cells.get(46).getPosition());
                                            validIndices.remove((Integer) 46);
                                            cells.get(46).setToken(piece);
                                            break;
                                        case 23:
                                            piece.setRow(47);
                                            piece.setPositionFrom(cells.get(47).getPosition());
                                            validIndices.remove((Integer) 47);
                                            cells.get(47).setToken(piece);
                                            break;
                                        default:
                                            // Cols 24 and above are ignored.
                                            break;
                                    }
                    } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 5) {
                                    // 5 by 5: col 0 to 24 map to 15 to 19, 22 to 26, 29 to 33, 36
                                    // to 40 and 43 to 47. Example: col 17 is 7 * 5 + 1 + 2 = 38.
                                    switch (piece.getCol()) {
                                        case 0:
                                            piece.setRow(15);
                                            piece.setPositionFrom(cells.get(15).getPosition());
                                            validIndices.remove((Integer) 15);
                                            cells.get(15).setToken(piece);
                                            break;
                                        case 1:
                                            piece.setRow(16);
                                            piece.setPositionFrom(cells.get(16).getPosition());
                                            validIndices.remove((Integer) 16);
                                            cells.get(16).setToken(piece);
                                            break;
                                        case 2:
                                            piece.setRow(17);
                                            piece.setPositionFrom(cells.get(17).getPosition());
                                            validIndices.remove((Integer) 17);
                                            cells.get(17).setToken(piece);
                                            break;
                                        case 3:
                                            piece.setRow(18);
                                            piece.setPositionFrom(cells.get(18).getPosition());
                                            validIndices.remove((Integer) 18);
                                            cells.get(18).setToken(piece);
                                            break;
                                        case 4:
                                            piece.setRow(19);
                                            piece.setPositionFrom(cells.get(19).getPosition());
                                            validIndices.remove((Integer) 19);
                                            cells.get(19).setToken(piece);
                                            break;
                                        case 5:
                                            piece.setRow(22);
                                            piece.setPositionFrom(cells.get(22).getPosition());
                                            validIndices.remove((Integer) 22);
                                            cells.get(22).setToken(piece);
                                            break;
                                        case 6:
                                            piece.setRow(23);
                                            piece.setPositionFrom(cells.get(23).getPosition());
                                            validIndices.remove((Integer) 23);
                                            cells.get(23).setToken(piece);
                                            break;
                                        case 7:
                                            piece.setRow(24);
                                            piece.setPositionFrom(cells.get(24).getPosition());
                                            validIndices.remove((Integer) 24);
                                            cells.get(24).setToken(piece);
                                            break;
                                        case 8:
                                            piece.setRow(25);
                                            piece.setPositionFrom(cells.get(25).getPosition());
                                            validIndices.remove((Integer) 25);
                                            cells.get(25).setToken(piece);
                                            break;
                                        case 9:
                                            piece.setRow(26);
                                            piece.setPositionFrom(cells.get(26).getPosition());
                                            validIndices.remove((Integer) 26);
                                            cells.get(26).setToken(piece);
                                            break;
                                        case 10:
                                            piece.setRow(29);
                                            piece.setPositionFrom(cells.get(29).getPosition());
                                            validIndices.remove((Integer) 29);
                                            cells.get(29).setToken(piece);
                                            break;
                                        case 11:
                                            piece.setRow(30);
                                            piece.setPositionFrom(cells.get(30).getPosition());
                                            validIndices.remove((Integer) 30);
                                            cells.get(30).setToken(piece);
                                            break;
                                        case 12:
                                            piece.setRow(31);
                                            piece.setPositionFrom(cells.get(31).getPosition());
                                            validIndices.remove((Integer) 31);
                                            cells.get(31).setToken(piece);
                                            break;
                                        case 13:
                                            piece.setRow(32);
                                            piece.setPositionFrom(cells.get(32).getPosition());
                                            validIndices.remove((Integer) 32);
                                            cells.get(32).setToken(piece);
                                            break;
                                        case 14:
                                            piece.setRow(33);
                                            piece.setPositionFrom(cells.get(33).getPosition());
                                            validIndices.remove((Integer) 33);
                                            cells.get(33).setToken(piece);
                                            break;
                                        case 15:
                                            piece.setRow(36);
                                            piece.setPositionFrom(cells.get(36).getPosition());
                                            validIndices.remove((Integer) 36);
                                            cells.get(36).setToken(piece);
                                            break;
                                        case 16:
                                            piece.setRow(37);
                                            piece.setPositionFrom(cells.get(37).getPosition());
                                            validIndices.remove((Integer) 37);
                                            cells.get(37).setToken(piece);
                                            break;
                                        case 17:
                                            piece.setRow(38);
                                            piece.setPositionFrom(cells.get(38).getPosition());
                                            validIndices.remove((Integer) 38);
                                            cells.get(38).setToken(piece);
                                            break;
                                        case 18:
                                            piece.setRow(39);
                                            piece.setPositionFrom(cells.get(39).getPosition());
                                            validIndices.remove((Integer) 39);
                                            cells.get(39).setToken(piece);
                                            break;
                                        case 19:
                                            piece.setRow(40);
                                            piece.setPositionFrom(cells.get(40).getPosition());
                                            validIndices.remove((Integer) 40);
                                            cells.get(40).setToken(piece);
                                            break;
                                        // col 20 is 43, the first slot of the fifth row at board
                                        // row 6, column 1.
                                        case 20:
                                            piece.setRow(43);
                                            piece.setPositionFrom(cells.get(43).getPosition());
                                            validIndices.remove((Integer) 43);
                                            cells.get(43).setToken(piece);
                                            break;
                                        case 21:
                                            piece.setRow(44);
                                            piece.setPositionFrom(cells.get(44).getPosition());
                                            validIndices.remove((Integer) 44);
                                            cells.get(44).setToken(piece);
                                            break;
                                        case 22:
                                            piece.setRow(45);
                                            piece.setPositionFrom(cells.get(45).getPosition());
                                            validIndices.remove((Integer) 45);
                                            cells.get(45).setToken(piece);
                                            break;
                                        case 23:
                                            piece.setRow(46);
                                            piece.setPositionFrom(cells.get(46).getPosition());
                                            validIndices.remove((Integer) 46);
                                            cells.get(46).setToken(piece);
                                            break;
                                        case 24:
                                            piece.setRow(47);
                                            piece.setPositionFrom(cells.get(47).getPosition());
                                            validIndices.remove((Integer) 47);
                                            cells.get(47).setToken(piece);
                                            break;
                                        default:
                                            // Cols 25 and above are ignored.
                                            break;
                                    }
                    } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 5) {
                                    // 6 by 5: col 0 to 29 map to 14 to 19, 21 to 26, 28 to 33, 35
                                    // to 40 and 42 to 47. Example: col 21 is 7 * 5 + 3 = 38.
                                    switch (piece.getCol()) {
                                        case 0:
                                            piece.setRow(14);
                                            piece.setPositionFrom(cells.get(14).getPosition());
                                            validIndices.remove((Integer) 14);
                                            cells.get(14).setToken(piece);
                                            break;
                                        case 1:
                                            piece.setRow(15);
                                            piece.setPositionFrom(cells.get(15).getPosition());
                                            validIndices.remove((Integer) 15);
                                            cells.get(15).setToken(piece);
                                            break;
                                        case 2:
                                            piece.setRow(16);
                                            piece.setPositionFrom(cells.get(16).getPosition());
                                            validIndices.remove((Integer) 16);
                                            cells.get(16).setToken(piece);
                                            break;
                                        case 3:
                                            piece.setRow(17);
                                            piece.setPositionFrom(cells.get(17).getPosition());
                                            validIndices.remove((Integer) 17);
                                            cells.get(17).setToken(piece);
                                            break;
                                        case 4:
                                            piece.setRow(18);
                                            piece.setPositionFrom(cells.get(18).getPosition());
                                            validIndices.remove((Integer) 18);
                                            cells.get(18).setToken(piece);
                                            break;
                                        case 5:
                                            piece.setRow(19);
                                            piece.setPositionFrom(cells.get(19).getPosition());
                                            validIndices.remove((Integer) 19);
                                            cells.get(19).setToken(piece);
                                            break;
                                        case 6:
                                            piece.setRow(21);
                                            piece.setPositionFrom(cells.get(21).getPosition());
                                            validIndices.remove((Integer) 21);
                                            cells.get(21).setToken(piece);
                                            break;
                                        case 7:
                                            piece.setRow(22);
                                            piece.setPositionFrom(cells.get(22).getPosition());
                                            validIndices.remove((Integer) 22);
                                            cells.get(22).setToken(piece);
                                            break;
                                        case 8:
                                            piece.setRow(23);
                                            piece.setPositionFrom(cells.get(23).getPosition());
                                            validIndices.remove((Integer) 23);
                                            cells.get(23).setToken(piece);
                                            break;
                                        case 9:
                                            piece.setRow(24);
                                            piece.setPositionFrom(cells.get(24).getPosition());
                                            validIndices.remove((Integer) 24);
                                            cells.get(24).setToken(piece);
                                            break;
                                        case 10:
                                            piece.setRow(25);
                                            piece.setPositionFrom(cells.get(25).getPosition());
                                            validIndices.remove((Integer) 25);
                                            cells.get(25).setToken(piece);
                                            break;
                                        case 11:
                                            piece.setRow(26);
                                            piece.setPositionFrom(cells.get(26).getPosition());
                                            validIndices.remove((Integer) 26);
                                            cells.get(26).setToken(piece);
                                            break;
                                        case 12:
                                            piece.setRow(28);
                                            piece.setPositionFrom(cells.get(28).getPosition());
                                            validIndices.remove((Integer) 28);
                                            cells.get(28).setToken(piece);
                                            break;
                                        case 13:
                                            piece.setRow(29);
                                            piece.setPositionFrom(cells.get(29).getPosition());
                                            validIndices.remove((Integer) 29);
                                            cells.get(29).setToken(piece);
                                            break;
                                        case 14:
                                            piece.setRow(30);
                                            piece.setPositionFrom(cells.get(30).getPosition());
                                            validIndices.remove((Integer) 30);
                                            cells.get(30).setToken(piece);
                                            break;
                                        case 15:
                                            piece.setRow(31);
                                            piece.setPositionFrom(cells.get(31).getPosition());
                                            validIndices.remove((Integer) 31);
                                            cells.get(31).setToken(piece);
                                            break;
                                        case 16:
                                            piece.setRow(32);
                                            piece.setPositionFrom(cells.get(32).getPosition());
                                            validIndices.remove((Integer) 32);
                                            cells.get(32).setToken(piece);
                                            break;
                                        case 17:
                                            piece.setRow(33);
                                            piece.setPositionFrom(cells.get(33).getPosition());
                                            validIndices.remove((Integer) 33);
                                            cells.get(33).setToken(piece);
                                            break;
                                        case 18:
                                            piece.setRow(35);
                                            piece.setPositionFrom(cells.get(35).getPosition());
                                            validIndices.remove((Integer) 35);
                                            cells.get(35).setToken(piece);
                                            break;
                                        case 19:
                                            piece.setRow(36);
                                            piece.setPositionFrom(cells.get(36).getPosition());
                                            validIndices.remove((Integer) 36);
                                            cells.get(36).setToken(piece);
                                            break;
                                        case 20:
                                            piece.setRow(37);
                                            piece.setPositionFrom(cells.get(37).getPosition());
                                            validIndices.remove((Integer) 37);
                                            cells.get(37).setToken(piece);
                                            break;
                                        case 21:
                                            piece.setRow(38);
                                            piece.setPositionFrom(cells.get(38).getPosition());
                                            validIndices.remove((Integer) 38);
                                            cells.get(38).setToken(piece);
                                            break;
                                        case 22:
                                            piece.setRow(39);
                                            piece.setPositionFrom(cells.get(39).getPosition());
                                            validIndices.remove((Integer) 39);
                                            cells.get(39).setToken(piece);
                                            break;
                                        case 23:
                                            piece.setRow(40);
                                            piece.setPositionFrom(cells.get(40).getPosition());
                                            validIndices.remove((Integer) 40);
                                            cells.get(40).setToken(piece);
                                            break;
                                        // col 24 is 42, the start of the fifth row of this size.
                                        case 24:
                                            piece.setRow(42);
                                            piece.setPositionFrom(cells.get(42).getPosition());
                                            validIndices.remove((Integer) 42);
                                            cells.get(42).setToken(piece);
                                            break;
                                        case 25:
                                            piece.setRow(43);
                                            piece.setPositionFrom(cells.get(43).getPosition());
                                            validIndices.remove((Integer) 43);
                                            cells.get(43).setToken(piece);
                                            break;
                                        case 26:
                                            piece.setRow(44);
                                            piece.setPositionFrom(cells.get(44).getPosition());
                                            validIndices.remove((Integer) 44);
                                            cells.get(44).setToken(piece);
                                            break;
                                        case 27:
                                            piece.setRow(45);
                                            piece.setPositionFrom(cells.get(45).getPosition());
                                            validIndices.remove((Integer) 45);
                                            cells.get(45).setToken(piece);
                                            break;
                                        case 28:
                                            piece.setRow(46);
                                            piece.setPositionFrom(cells.get(46).getPosition());
                                            validIndices.remove((Integer) 46);
                                            cells.get(46).setToken(piece);
                                            break;
                                        case 29:
                                            piece.setRow(47);
                                            piece.setPositionFrom(cells.get(47).getPosition());
                                            validIndices.remove((Integer) 47);
                                            cells.get(47).setToken(piece);
                                            break;
                                        default:
                                            // Cols 30 and above are ignored.
                                            break;
                                    }
                    } else {
                            // Used for 6 by 6 and for every size without a branch above. col 0 to
                            // 35 map to 7 to 12, 14 to 19, 21 to 26, 28 to 33, 35 to 40 and 42 to
                            // 47, and col 27 is 7 * 5 + 3 = 38.
                            switch (piece.getCol()) {
                                case 0:
                                    piece.setRow(7);
                                    piece.setPositionFrom(cells.get(7).getPosition());
                                    validIndices.remove((Integer) 7);
                                    cells.get(7).setToken(piece);
                                    break;
                                case 1:
                                    piece.setRow(8);
                                    piece.setPositionFrom(cells.get(8).getPosition());
                                    validIndices.remove((Integer) 8);
                                    cells.get(8).setToken(piece);
                                    break;
                                case 2:
                                    piece.setRow(9);
                                    piece.setPositionFrom(cells.get(9).getPosition());
                                    validIndices.remove((Integer) 9);
                                    cells.get(9).setToken(piece);
                                    break;
                                case 3:
                                    piece.setRow(10);
                                    piece.setPositionFrom(cells.get(10).getPosition());
                                    validIndices.remove((Integer) 10);
                                    cells.get(10).setToken(piece);
                                    break;
                                case 4:
                                    piece.setRow(11);
                                    piece.setPositionFrom(cells.get(11).getPosition());
                                    validIndices.remove((Integer) 11);
                                    cells.get(11).setToken(piece);
                                    break;
                                case 5:
                                    piece.setRow(12);
                                    piece.setPositionFrom(cells.get(12).getPosition());
                                    validIndices.remove((Integer) 12);
                                    cells.get(12).setToken(piece);
                                    break;
                                case 6:
                                    piece.setRow(14);
                                    piece.setPositionFrom(cells.get(14).getPosition());
                                    validIndices.remove((Integer) 14);
                                    cells.get(14).setToken(piece);
                                    break;
                                case 7:
                                    piece.setRow(15);
                                    piece.setPositionFrom(cells.get(15).getPosition());
                                    validIndices.remove((Integer) 15);
                                    cells.get(15).setToken(piece);
                                    break;
                                case 8:
                                    piece.setRow(16);
                                    piece.setPositionFrom(cells.get(16).getPosition());
                                    validIndices.remove((Integer) 16);
                                    cells.get(16).setToken(piece);
                                    break;
                                case 9:
                                    piece.setRow(17);
                                    piece.setPositionFrom(cells.get(17).getPosition());
                                    validIndices.remove((Integer) 17);
                                    cells.get(17).setToken(piece);
                                    break;
                                case 10:
                                    piece.setRow(18);
                                    piece.setPositionFrom(cells.get(18).getPosition());
                                    validIndices.remove((Integer) 18);
                                    cells.get(18).setToken(piece);
                                    break;
                                case 11:
                                    piece.setRow(19);
                                    piece.setPositionFrom(cells.get(19).getPosition());
                                    validIndices.remove((Integer) 19);
                                    cells.get(19).setToken(piece);
                                    break;
                                case 12:
                                    piece.setRow(21);
                                    piece.setPositionFrom(cells.get(21).getPosition());
                                    validIndices.remove((Integer) 21);
                                    cells.get(21).setToken(piece);
                                    break;
                                case 13:
                                    piece.setRow(22);
                                    piece.setPositionFrom(cells.get(22).getPosition());
                                    validIndices.remove((Integer) 22);
                                    cells.get(22).setToken(piece);
                                    break;
                                case 14:
                                    piece.setRow(23);
                                    piece.setPositionFrom(cells.get(23).getPosition());
                                    validIndices.remove((Integer) 23);
                                    cells.get(23).setToken(piece);
                                    break;
                                case 15:
                                    piece.setRow(24);
                                    piece.setPositionFrom(cells.get(24).getPosition());
                                    validIndices.remove((Integer) 24);
                                    cells.get(24).setToken(piece);
                                    break;
                                case 16:
                                    piece.setRow(25);
                                    piece.setPositionFrom(cells.get(25).getPosition());
                                    validIndices.remove((Integer) 25);
                                    cells.get(25).setToken(piece);
                                    break;
                                case 17:
                                    piece.setRow(26);
                                    piece.setPositionFrom(cells.get(26).getPosition());
                                    validIndices.remove((Integer) 26);
                                    cells.get(26).setToken(piece);
                                    break;
                                case 18:
                                    piece.setRow(28);
                                    piece.setPositionFrom(cells.get(28).getPosition());
                                    validIndices.remove((Integer) 28);
                                    cells.get(28).setToken(piece);
                                    break;
                                case 19:
                                    piece.setRow(29);
                                    piece.setPositionFrom(cells.get(29).getPosition());
                                    validIndices.remove((Integer) 29);
                                    cells.get(29).setToken(piece);
                                    break;
                                case 20:
                                    piece.setRow(30);
                                    piece.setPositionFrom(cells.get(30).getPosition());
                                    validIndices.remove((Integer) 30);
                                    cells.get(30).setToken(piece);
                                    break;
                                case 21:
                                    piece.setRow(31);
                                    piece.setPositionFrom(cells.get(31).getPosition());
                                    validIndices.remove((Integer) 31);
                                    cells.get(31).setToken(piece);
                                    break;
                                case 22:
                                    piece.setRow(32);
                                    piece.setPositionFrom(cells.get(32).getPosition());
                                    validIndices.remove((Integer) 32);
                                    cells.get(32).setToken(piece);
                                    break;
                                case 23:
                                    piece.setRow(33);
                                    piece.setPositionFrom(cells.get(33).getPosition());
                                    validIndices.remove((Integer) 33);
                                    cells.get(33).setToken(piece);
                                    break;
                                case 24:
                                    piece.setRow(35);
                                    piece.setPositionFrom(cells.get(35).getPosition());
                                    validIndices.remove((Integer) 35);
                                    cells.get(35).setToken(piece);
                                    break;
                                case 25:
                                    piece.setRow(36);
                                    piece.setPositionFrom(cells.get(36).getPosition());
                                    validIndices.remove((Integer) 36);
                                    cells.get(36).setToken(piece);
                                    break;
                                case 26:
                                    piece.setRow(37);
                                    piece.setPositionFrom(cells.get(37).getPosition());
                                    validIndices.remove((Integer) 37);
                                    cells.get(37).setToken(piece);
                                    break;
                                case 27:
                                    piece.setRow(38);
                                    piece.setPositionFrom(cells.get(38).getPosition());
                                    validIndices.remove((Integer) 38);
                                    cells.get(38).setToken(piece);
                                    break;
                                case 28:
                                    piece.setRow(39);
                                    piece.setPositionFrom(cells.get(39).getPosition());
                                    validIndices.remove((Integer) 39);
                                    cells.get(39).setToken(piece);
                                    break;
                                case 29:
                                    piece.setRow(40);
                                    piece.setPositionFrom(cells.get(40).getPosition());
                                    validIndices.remove((Integer) 40);
                                    cells.get(40).setToken(piece);
                                    break;
                                // col 30 is 42, the first slot of the sixth row; col 0 here is
                                // slot 7 on board row 1.
                                case 30:
                                    piece.setRow(42);
                                    piece.setPositionFrom(cells.get(42).getPosition());
                                    validIndices.remove((Integer) 42);
                                    cells.get(42).setToken(piece);
                                    break;
                                case 31:
                                    piece.setRow(43);
                                    piece.setPositionFrom(cells.get(43).getPosition());
                                    validIndices.remove((Integer) 43);
                                    cells.get(43).setToken(piece);
                                    break;
                                case 32:
                                    piece.setRow(44);
                                    piece.setPositionFrom(cells.get(44).getPosition());
                                    validIndices.remove((Integer) 44);
                                    cells.get(44).setToken(piece);
                                    break;
                                case 33:
                                    piece.setRow(45);
                                    piece.setPositionFrom(cells.get(45).getPosition());
                                    validIndices.remove((Integer) 45);
                                    cells.get(45).setToken(piece);
                                    break;
                                case 34:
                                    piece.setRow(46);
                                    piece.setPositionFrom(cells.get(46).getPosition());
                                    validIndices.remove((Integer) 46);
                                    cells.get(46).setToken(piece);
                                    break;
                                case 35:
                                    piece.setRow(47);
                                    piece.setPositionFrom(cells.get(47).getPosition());
                                    validIndices.remove((Integer) 47);
                                    cells.get(47).setToken(piece);
                                    break;
                                // A negative col or one above 35 finds no slot even in this
                                // largest table.
                                default:
                                    break;
                            }
                    }
                    // Ends the ORANGE and BLUE case. Without it, control would fall into WHITE and
                    // place the piece a second time at selectedIndex.
                    break;

                // White pieces go to the slot last recorded by indexAt or indexAt2, and the grid
                // size and getCol play no part. Unlike orange and blue, they leave validIndices as
                // it is, so the same slot can still be hit and chosen again.
                case WHITE:
                    // The slot index is stored as the piece's row exactly as in the orange and
                    // blue branches, so placePiece's return value and removeTile work the same way
                    // for white pieces.
                    piece.setRow(selectedIndex);
                    // Any index indexAt accepted lies between 7 and 47, so this lookup stays in
                    // range. An index stored by a rejected hit may not.
                    piece.setPositionFrom(cells.get(selectedIndex).getPosition());
                    cells.get(selectedIndex).setToken(piece);
                    break;

                // Any other color is locked by placePiece but never given a slot, row or position
                // here.
                default:
                    break;
            }

    }

    /**
     * Checks the two sums through slot k against two clue tiles and colors them. For the current
     * size, k selects a column sum and a row sum, the tile above that column's top slot and the
     * tile right of that row's end. Each tile then turns ORANGE when its count exceeds its sum,
     * GREEN with a sound when equal, and RED when lower. Example on the 3 by 3 board with k = 38:
     * colTarget sums slots 31, 38 and 45, rowTarget sums 37, 38 and 39, and the tiles are at 24
     * and 40.
     */
    public void markClues(int k) {
        // colTarget sums the selected tile's column and is checked against the clue above it;
        // rowTarget sums its row and is checked against the clue at the end of that row
        int rowTarget, colTarget;

        // 3 by 3: the nine cases are exactly the slots reset lists. A column here is the three
        // slots sharing k % 7 in board rows 4 to 6, and a row is three consecutive slots starting
        // at column 2.
        if (GameConfig.gridRows == 3 && GameConfig.gridColumns == 3) {
            switch (k) {
                // Worked example: values 2 at 30, 5 at 37 and 1 at 44 give colTarget 8. Values 2,
                // 4 and 3 at 30, 31 and 32 give rowTarget 9. The tile in slot 23 is then judged
                // against 8 and the one in slot 33 against 9.
                case 30:
                    // Plain int addition of getTokenValue results, so slots without a piece add
                    // whatever value getTokenValue gives for them.
                    colTarget = cells.get(30).getTokenValue() + cells.get(37).getTokenValue() + cells.get(44).getTokenValue();
                    rowTarget = cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue();
                    // 23 is 30 - 7, the slot just above the column's top slot. Cases 30, 37 and 44
                    // all use it, so a placement anywhere in column 2 recolors the same tile.
                    pendingTile = cells.get(23).getToken();
                    // 33 is the slot after 32, the last slot of board row 4. Cases 30, 31 and 32
                    // share it.
                    colClue = cells.get(33).getToken();
                    break;
                case 31:
                    colTarget = cells.get(31).getTokenValue() + cells.get(38).getTokenValue() + cells.get(45).getTokenValue();
                    rowTarget = cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue();
                    pendingTile = cells.get(24).getToken();
                    colClue = cells.get(33).getToken();
                    break;
                case 32:
                    colTarget = cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue();
                    pendingTile = cells.get(25).getToken();
                    colClue = cells.get(33).getToken();
                    break;
                // k = 37 shares its column with 30 and 44, so colTarget and pendingTile match
                // those cases. Only the row sum and the row clue, now at 40, change.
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
                // k = 44 is the lower left slot. The column sum is the same as for 30, and the row
                // sum covers 44 to 46 with its clue at 47.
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
                // k = 46 is the lower right corner. It reads the last column, 32, 39 and 46, and
                // the last row, 44 to 46, and colors the tiles at 25 and 47.
                case 46:
                    colTarget = cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue();
                    pendingTile = cells.get(25).getToken();
                    colClue = cells.get(47).getToken();
                    break;
                // Only the targets are set. pendingTile and colClue keep the tiles from the
                // previous call, so those tiles are recolored below against 0: ORANGE when their
                // count is above 0, GREEN when it is 0.
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 3) {
            // 4 by 3: rows hold four slots, so rowTarget sums four values while colTarget still
            // sums three. Column clues sit at 22 to 25 and row clues at 33, 40 and 47.
            switch (k) {
                case 29:
                    // For k = 29 with values 1, 2 and 3 at 29, 36 and 43, colTarget is 6, and a
                    // tile of count 6 at slot 22 turns GREEN.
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
                case 32:
                    colTarget = cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue();
                    pendingTile = cells.get(25).getToken();
                    colClue = cells.get(33).getToken();
                    break;
                // k = 36 opens the second row. With values 1, 2, 3 and 4 at 36 to 39, rowTarget is
                // 10, judged against the tile at 40.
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
                // k = 46 is the block's lower right slot. It sums column 32, 39 and 46 for the
                // tile at 25, and row 43 to 46 for the tile at 47.
                case 46:
                    colTarget = cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue();
                    pendingTile = cells.get(25).getToken();
                    colClue = cells.get(47).getToken();
                    break;
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 3) {
            // 5 by 3: rows of five slots in columns 1 to 5, so the row clues move to column 6 at
            // 34, 41 and 48. The column clues stay at 22 to 26.
            switch (k) {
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
                // k = 33, the right end of board row 4, reads column 33, 40 and 47. It pairs the
                // clue above at 26 with the row clue at 34.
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
                // k = 43 sums the first column, 29, 36 and 43, and the bottom row, 43 to 47.
                // Values of 2 in all five row slots make rowTarget 10 for the tile at 48.
                case 43:
                    colTarget = cells.get(29).getTokenValue() + cells.get(36).getTokenValue() + cells.get(43).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(22).getToken();
                    // 48 is the last of the 49 slots the constructor creates, so this lookup stays
                    // in range.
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
                // k = 47 reads the last column, 33, 40 and 47, with the column clue at 26, and the
                // bottom row with the row clue at 48.
                case 47:
                    colTarget = cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(26).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 4) {
            // 4 by 4: four-slot columns from board rows 3 to 6 and four-slot rows from columns 1
            // to 4. Column clues are at 15 to 18 and row clues at 26, 33, 40 and 47.
            switch (k) {
                case 22:
                    // With values 4, 1, 2 and 3 at 22, 29, 36 and 43, colTarget is 10. A tile of
                    // count 12 at 15 then turns ORANGE, and one of count 9 turns RED.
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
                // k = 36 shares column 22, 29, 36 and 43 with cases 22, 29 and 43. Its row sum
                // covers 36 to 39 and is judged by the tile at 40.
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
                // k = 46, the lower right slot, sums column 25, 32, 39 and 46 for the tile at 18,
                // and row 43 to 46 for the tile at 47.
                case 46:
                    colTarget = cells.get(25).getTokenValue() + cells.get(32).getTokenValue() + cells.get(39).getTokenValue() + cells.get(46).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue();
                    pendingTile = cells.get(18).getToken();
                    colClue = cells.get(47).getToken();
                    break;
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 3) {
            // 6 by 3: six-slot rows starting at column 0 and three-slot columns. Column clues are
            // at 21 to 26 and row clues at 34, 41 and 48.
            switch (k) {
                // k = 28 is the top left slot of the block. Its row sum covers 28 to 33, its
                // column sum covers 28, 35 and 42, and the clue above is at 21.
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
                case 33:
                    colTarget = cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(28).getTokenValue() + cells.get(29).getTokenValue() + cells.get(30).getTokenValue() + cells.get(31).getTokenValue() + cells.get(32).getTokenValue() + cells.get(33).getTokenValue();
                    pendingTile = cells.get(26).getToken();
                    colClue = cells.get(34).getToken();
                    break;
                // k = 35 opens the middle row. With values 1 to 6 across 35 to 40, rowTarget is
                // 21, judged against the tile at 41.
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
                // k = 47 sums the last column, 33, 40 and 47, against the tile at 26, and the
                // bottom row, 42 to 47, against the tile at 48.
                case 47:
                    colTarget = cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(26).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                // k values outside the eighteen listed slots, including -1 from a missed indexAt,
                // land here.
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 4) {
            // 5 by 4: five-slot rows from column 1 and four-slot columns from board row 3. Column
            // clues are at 15 to 19 and row clues at 27, 34, 41 and 48.
            switch (k) {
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
                // k = 26 reads the last column, 26, 33, 40 and 47, and takes its column clue from
                // 19 and its row clue from 27.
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
                // k = 36 shares the first column, 22 to 43, with cases 22, 29 and 43. Its row is
                // 36 to 40, with the row clue at 41.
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
                // k = 47 reads column 26, 33, 40 and 47 against the tile at 19, and row 43 to 47
                // against the tile at 48.
                case 47:
                    colTarget = cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(19).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 4) {
            // 6 by 4: six-slot rows from column 0 and four-slot columns from board row 3. Column
            // clues are at 14 to 19 and row clues at 27, 34, 41 and 48.
            switch (k) {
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
                // k = 28 is the second row's first slot. Its column, 21, 28, 35 and 42, is the
                // same as for cases 21, 35 and 42, and all four share the tile at 14.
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
                // k = 35 starts the third row. With values 3 in each of 35 to 40, rowTarget is 18
                // against the tile at 41.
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
                // k = 47 reads column 26, 33, 40 and 47 for the tile at 19, and the bottom row, 42
                // to 47, for the tile at 48.
                case 47:
                    colTarget = cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(19).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 5) {
            // 5 by 5: five-slot rows and columns spanning board rows 2 to 6 and columns 1 to 5.
            // Column clues are at 8 to 12 and row clues at 20, 27, 34, 41 and 48.
            switch (k) {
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
                // k = 22 sums the first column, 15, 22, 29, 36 and 43, for the tile at 8, and row
                // 22 to 26 for the tile at 27.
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
                // k = 30 is board row 4, column 2. The column sum reads 16, 23, 30, 37 and 44, the
                // row sum reads 29 to 33, and the tiles at 9 and 34 are colored.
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
                // k = 47 is the lower right slot. Values 1, 2, 3, 4 and 5 down column 19 to 47
                // give colTarget 15 for the tile at 12.
                case 47:
                    colTarget = cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(12).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 5) {
            // 6 by 5: six-slot rows from column 0 and five-slot columns from board row 2. Column
            // clues are at 7 to 12 and row clues at 20, 27, 34, 41 and 48.
            switch (k) {
                // Example: values 1, 2, 3, 4 and 5 in column 0 at 14, 21, 28, 35 and 42 give
                // colTarget 15, compared with the tile at 7.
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
                // k = 28 shares column 14 to 42 with the other column 0 cases. Its row is 28 to
                // 33, with the row clue at 34.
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
                // k = 47 reads the last column, 19 to 47, against the tile at 12, and the bottom
                // row, 42 to 47, against the tile at 48.
                case 47:
                    colTarget = cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(12).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                // Clue slots such as 20 or 48 are not cases, so passing a clue slot's own index as
                // k also lands here.
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 6) {
            // 6 by 6: the column clues sit on board row 0 at 0 to 5, and the row clues in column 6
            // at 13 to 48 in steps of 7. Every slot outside the 36 playable ones except slot 6 is
            // therefore a clue slot.
            switch (k) {
                case 7:
                    colTarget = cells.get(7).getTokenValue() + cells.get(14).getTokenValue() + cells.get(21).getTokenValue() + cells.get(28).getTokenValue() + cells.get(35).getTokenValue() + cells.get(42).getTokenValue();
                    rowTarget = cells.get(7).getTokenValue() + cells.get(8).getTokenValue() + cells.get(9).getTokenValue() + cells.get(10).getTokenValue() + cells.get(11).getTokenValue() + cells.get(12).getTokenValue();
                    // cells.get(0) is the top left slot and the lowest index any method here
                    // reads.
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
                case 12:
                    colTarget = cells.get(12).getTokenValue() + cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(7).getTokenValue() + cells.get(8).getTokenValue() + cells.get(9).getTokenValue() + cells.get(10).getTokenValue() + cells.get(11).getTokenValue() + cells.get(12).getTokenValue();
                    pendingTile = cells.get(5).getToken();
                    colClue = cells.get(13).getToken();
                    break;
                // k = 14 sums the whole first column, 7 to 42, for the tile at 0, and row 14 to 19
                // for the tile at 20.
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
                // k = 35 shares the first column with every other column 0 case. Its row is 35 to
                // 40, judged by the tile at 41.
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
                // k = 47, the lower right slot, sums column 12 to 47 for the tile at 5, and row 42
                // to 47 for the tile at 48.
                case 47:
                    colTarget = cells.get(12).getTokenValue() + cells.get(19).getTokenValue() + cells.get(26).getTokenValue() + cells.get(33).getTokenValue() + cells.get(40).getTokenValue() + cells.get(47).getTokenValue();
                    rowTarget = cells.get(42).getTokenValue() + cells.get(43).getTokenValue() + cells.get(44).getTokenValue() + cells.get(45).getTokenValue() + cells.get(46).getTokenValue() + cells.get(47).getTokenValue();
                    pendingTile = cells.get(5).getToken();
                    colClue = cells.get(48).getToken();
                    break;
                default:
                    colTarget = 0;
                    rowTarget = 0;
                    break;
            }

        } else {
            // Sizes with no branch get targets of 0 and keep the previous pendingTile and colClue,
            // as with an unmatched k.
            rowTarget = 0;
            colTarget = 0;
        }

        // Skipped while null, which covers calls before any matching case and cases whose clue
        // slot gave a null token.
        if (pendingTile != null) {
            // ORANGE when the clue's count is above the column sum, for example count 10 against
            // colTarget 8.
            if (pendingTile.getCount() > colTarget) {
                pendingTile.setColor(TokenColor.ORANGE);
            } else {
                // Inside this branch the count is at most colTarget, so this test is true only on
                // equality, for example 8 against 8.
                if (pendingTile.getCount() >= colTarget) {
                    // Played on every GREEN result, even if the tile was already GREEN from an
                    // earlier call. When the column and the row both match in one call, the sound
                    // plays twice. The volume is GameConfig.soundVolume, as for every other sound.
                    GameAssets.greenTokenSound.play(GameConfig.soundVolume);
                    pendingTile.setColor(TokenColor.GREEN);
                } else {
                    // RED when the count is below the column sum, for example 7 against 8.
                    pendingTile.setColor(TokenColor.RED);
                }
            }
        }
        // The row clue is judged against rowTarget by the same three-way rule, independently of
        // the column result, so one call can leave one tile GREEN and the other RED.
        if (colClue != null) {
            // For example, rowTarget 9 with a count of 11 gives ORANGE.
            if (colClue.getCount() > rowTarget) {
                colClue.setColor(TokenColor.ORANGE);
            } else {
                // Again true only on equality, for example a count of 9 against rowTarget 9.
                if (colClue.getCount() >= rowTarget) {
                    GameAssets.greenTokenSound.play(GameConfig.soundVolume);
                    colClue.setColor(TokenColor.GREEN);
                } else {
                    // Below the row sum, for example a count of 6 against 9.
                    colClue.setColor(TokenColor.RED);
                }
            }
        }
    }
}
