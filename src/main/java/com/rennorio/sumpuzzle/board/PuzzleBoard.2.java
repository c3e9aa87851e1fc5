package com.rennorio.sumpuzzle.board;

import com.rennorio.sumpuzzle.ads2.GameConfig;

import java.util.ArrayList;

/**
 * Keeps the board's cells, the indices still listed as valid, and the currently selected cell.
 * moveTile places a piece on one of those cells and keeps the three in step for orange and blue
 * pieces.
 */
public class PuzzleBoard {

    /**
     * Cells are addressed by a flat index with a stride of 7 between runs. The orange and blue
     * tables read indices up to 47, so this list must hold at least 48 entries before moveTile
     * runs, or cells.get throws IndexOutOfBoundsException. No table uses an index that leaves 6
     * when divided by 7 (6, 13, 20, 27, 34, 41, 48). No table uses anything below 7 either.
     */
    private ArrayList<Slot> cells = new ArrayList<>();
    /**
     * Holds boxed cell indices. An orange or blue placement removes the target index here. Removal
     * deletes only the first matching occurrence, so a duplicate entry survives one placement. A
     * missing entry is skipped without error.
     */
    private ArrayList<Integer> validIndices = new ArrayList<>();

    /**
     * This field stays null until something assigns it, and only the WHITE case of moveTile reads
     * it. Because it is boxed, a null value surfaces as NullPointerException at the first
     * unboxing.
     */
    private Integer selectedIndex;

    // Orange and blue pieces go to the cell that matches their index on the current grid size;
    // white pieces go to the selected cell.
    private void moveTile(Piece piece) {
            // Orange and blue pieces are placed by a fixed table chosen from GameConfig's grid
            // size and the piece's getCol. White pieces go to selectedIndex, and every other
            // colour is left untouched. A null piece or a null colour throws NullPointerException
            // here, because a switch on an enum does not accept null.
            switch (piece.getColor()) {
                // ORANGE has no body of its own and falls through to BLUE. Both colours share the
                // same placement tables and the same removal from validIndices.
                case ORANGE:
                case BLUE:
                    // The branches test both GameConfig fields as exact pairs and read them on
                    // every call. Changing the grid size between calls therefore changes where the
                    // next piece lands, while pieces already placed keep their old index. Each
                    // table lays the block out as gridColumns runs of gridRows consecutive
                    // indices, with run starts 7 apart: index = start + (col / gridRows) * 7 + col
                    // % gridRows. Every table has exactly gridRows * gridColumns cases.
                    if (GameConfig.gridRows == 3 && GameConfig.gridColumns == 3) {
                                    // For 3 rows by 3 columns the start is 30, and there are three
                                    // runs of three: 30 to 32, 37 to 39 and 44 to 46. Example col
                                    // 5: 30 + (5 / 3) * 7 + 5 % 3 = 30 + 7 + 2 = 39, which matches
                                    // case 5.
                                    switch (piece.getCol()) {
                                        case 0:
                                            // setRow receives the flat index into cells, not a row
                                            // within the block. The same number is passed to
                                            // cells.get, validIndices.remove and the target cell's
                                            // setToken, so all four lines of a case must change
                                            // together.
                                            piece.setRow(30);
                                            // The piece takes its position from the target cell
                                            // before the cell is handed the piece. The piece is
                                            // therefore fully updated by the time the cell refers
                                            // to it.
                                            piece.setPositionFrom(cells.get(30).getPosition());
                                            // The (Integer) cast makes this call
                                            // ArrayList.remove(Object), which deletes the first
                                            // element equal to 30 and returns false if there is
                                            // none. Without the cast, remove(int) would delete
                                            // whatever sits at position 30 of the list. It would
                                            // also throw IndexOutOfBoundsException whenever
                                            // validIndices holds 30 or fewer entries.
                                            validIndices.remove((Integer) 30);
                                            // The cell gets the piece only after its index has
                                            // left validIndices. If two pieces share a col, both
                                            // land on this cell. The second remove finds nothing
                                            // and returns false, and the cell is handed the second
                                            // piece.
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
                                        // First index of the second run in the 3 by 3 table. It
                                        // jumps from 32 to 30 + 7 = 37, and 33 to 36 belong to no
                                        // case here.
                                        case 3:
                                            piece.setRow(37);
                                            piece.setPositionFrom(cells.get(37).getPosition());
                                            // The (Integer) cast is needed in every case for the
                                            // same reason as above. Dropping it turns each call
                                            // into a removal by list position.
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
                                        // The highest col the 3 by 3 table accepts. Index 46 is
                                        // the end of its last run, 44 + 2.
                                        case 8:
                                            piece.setRow(46);
                                            piece.setPositionFrom(cells.get(46).getPosition());
                                            validIndices.remove((Integer) 46);
                                            cells.get(46).setToken(piece);
                                            break;
                                        // A col outside 0 to 8, negative ones included, matches no
                                        // case. The piece keeps its row and position, no cell gets
                                        // a token, and validIndices is unchanged.
                                        default:
                                            break;
                                    }
                    } else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 3) {
                                    // For 4 rows by 3 columns the start is 29, and there are three
                                    // runs of four: 29 to 32, 36 to 39 and 43 to 46. The run
                                    // length follows gridRows, not gridColumns. Example col 6: 29
                                    // + (6 / 4) * 7 + 6 % 4 = 29 + 7 + 2 = 38.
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
                                        // Second run of the 4 by 3 table. It jumps from 32 to 29 +
                                        // 7 = 36, skipping 33 to 35.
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
                                        // A col outside 0 to 11 leaves the piece, the cells and
                                        // validIndices as they were.
                                        default:
                                            break;
                                    }
                    } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 3) {
                                    // For 5 rows by 3 columns the start is 29, and there are three
                                    // runs of five: 29 to 33, 36 to 40 and 43 to 47. Example col
                                    // 12: 29 + (12 / 5) * 7 + 12 % 5 = 29 + 14 + 2 = 45.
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
                                        // Second run of the 5 by 3 table. It jumps from 33 to 29 +
                                        // 7 = 36, so only 34 and 35 are skipped.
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
                                        // A col outside 0 to 14 leaves the piece, the cells and
                                        // validIndices as they were.
                                        default:
                                            break;
                                    }
                    } else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 4) {
                                    // For 4 by 4 the start is 22, and there are four runs of four
                                    // ending at 46. Example col 9: 22 + (9 / 4) * 7 + 9 % 4 = 22 +
                                    // 14 + 1 = 37.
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
                                        // Second run of the 4 by 4 table, 22 + 7 = 29. The runs
                                        // start at 22, 29, 36 and 43.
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
                                        // A col outside 0 to 15 leaves the piece, the cells and
                                        // validIndices as they were.
                                        default:
                                            break;
                                    }
                    } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 3) {
                                    // For 6 rows by 3 columns the start is 28, and there are three
                                    // runs of six: 28 to 33, 35 to 40 and 42 to 47. Only one index
                                    // separates the runs. Example col 7: 28 + 7 + 1 = 36.
                                    switch (piece.getCol()) {
                                        // The same col maps to different cells under different
                                        // sizes. Col 0 goes to 28 here, 30 for 3 by 3, 22 for 4 by
                                        // 4 and 7 in the fallback. A piece's col is therefore only
                                        // meaningful together with the grid size in force when
                                        // moveTile runs.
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
                                        // Second run of the 6 by 3 table, 28 + 7 = 35. Only 34
                                        // lies between the runs.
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
                                        // A col outside 0 to 17 leaves the piece, the cells and
                                        // validIndices as they were.
                                        default:
                                            break;
                                    }
                    } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 4) {
                                    // For 5 rows by 4 columns the start is 22, and there are four
                                    // runs of five ending at 47. Example col 13: 22 + (13 / 5) * 7
                                    // + 13 % 5 = 22 + 14 + 3 = 39.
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
                                        // Second run of the 5 by 4 table, 22 + 7 = 29. The runs
                                        // start at 22, 29, 36 and 43, each five long.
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
                                        // A col outside 0 to 19 leaves the piece, the cells and
                                        // validIndices as they were.
                                        default:
                                            break;
                                    }
                    } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 4) {
                                    // For 6 rows by 4 columns the start is 21, and there are four
                                    // runs of six: 21 to 26, 28 to 33, 35 to 40 and 42 to 47.
                                    // Example col 20: 21 + (20 / 6) * 7 + 20 % 6 = 21 + 21 + 2 =
                                    // 44.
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
                                        // Second run of the 6 by 4 table, 21 + 7 = 28. Only 27
                                        // lies between this run and the previous one.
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
                                        // A col outside 0 to 23 leaves the piece, the cells and
                                        // validIndices as they were.
                                        default:
                                            break;
                                    }
                    } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 5) {
                                    // For 5 by 5 the start is 15, and there are five runs of five
                                    // from 15 to 47. Example col 24: 15 + (24 / 5) * 7 + 24 % 5 =
                                    // 15 + 28 + 4 = 47. In every table the last run lies within 42
                                    // to 47, so a larger block extends upward from the same bottom
                                    // run. Runs of five or six end at 47, and runs of three or
                                    // four end at 46.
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
                                        // Second run of the 5 by 5 table, 15 + 7 = 22. The runs
                                        // start at 15, 22, 29, 36 and 43.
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
                                        // A col outside 0 to 24 leaves the piece, the cells and
                                        // validIndices as they were.
                                        default:
                                            break;
                                    }
                    } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 5) {
                                    // For 6 rows by 5 columns the start is 14, and there are five
                                    // runs of six from 14 to 47. Example col 17: 14 + (17 / 6) * 7
                                    // + 17 % 6 = 14 + 14 + 5 = 33.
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
                                        // Second run of the 6 by 5 table, 14 + 7 = 21. Only 20
                                        // lies between this run and the previous one.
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
                                        // A col outside 0 to 29 leaves the piece, the cells and
                                        // validIndices as they were.
                                        default:
                                            break;
                                    }
                    } else {
                            // Every size pair not matched above ends up here. That includes 6 by
                            // 6, and also swapped or unlisted pairs such as 3 rows by 4 columns, 4
                            // by 5, or any value outside the listed ones. This table has 36
                            // entries, six runs of six from 7 to 47, so those sizes all get the
                            // largest layout and accept any col from 0 to 35. Example: col 30
                            // gives 7 + (30 / 6) * 7 + 30 % 6 = 7 + 35 + 0 = 42.
                            switch (piece.getCol()) {
                                case 0:
                                    // The fallback layout begins at 7. That makes it the only
                                    // table that reaches the first index of each run, 7, 14, 21,
                                    // 28, 35 and 42, for its whole height.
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
                                // Second run of the fallback table, 7 + 7 = 14. Only 13 lies
                                // between this run and the previous one.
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
                                // Third run of the fallback table, 7 + 2 * 7 = 21, the same start
                                // the 6 by 4 table uses for its first run.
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
                                    // Index 47 is the highest any table reads, and it is used by
                                    // every size whose runs are five or six long.
                                    validIndices.remove((Integer) 47);
                                    cells.get(47).setToken(piece);
                                    break;
                                // A col outside 0 to 35 leaves the piece, the cells and
                                // validIndices as they were. Because this table is the largest, 35
                                // is the highest col any orange or blue piece can use.
                                default:
                                    break;
                            }
                    }
                    // This break ends the orange and blue path. Without it control would fall into
                    // the WHITE case, and the piece would be placed a second time at
                    // selectedIndex. That would overwrite the index the size table just set, and
                    // it would throw if selectedIndex is still null.
                    break;

                // The white path places the piece at whatever index selectedIndex holds, with no
                // bounds check of its own. A value outside cells makes cells.get throw
                // IndexOutOfBoundsException.
                case WHITE:
                    // selectedIndex is a boxed Integer and starts out null. Unboxing it for
                    // cells.get throws NullPointerException at the latest on the next line, so a
                    // white piece may only be moved after a cell has been selected. Neither the
                    // grid size nor getCol plays any part on this path.
                    piece.setRow(selectedIndex);
                    // The white path uses the same index for setRow, the position and the token,
                    // matching the order of the orange and blue steps except for the missing
                    // removal.
                    piece.setPositionFrom(cells.get(selectedIndex).getPosition());
                    // Unlike the orange and blue path, this path does not remove the selected
                    // index from validIndices. Whatever that list held before stays as it was
                    // after the white piece lands.
                    cells.get(selectedIndex).setToken(piece);
                    break;

                // Any other colour falls here. Nothing changes: the piece keeps its row and
                // position, no cell gets a token, and validIndices is untouched.
                default:
                    break;
            }

    }

}
