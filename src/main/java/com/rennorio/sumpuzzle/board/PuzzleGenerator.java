/*
 * Generates one random sum puzzle from the static GameConfig settings (gridRows, gridColumns,
 * difficulty, debugMode) and writes it into a Board and a PuzzleBoard. generate draws
 * gridRows·gridColumns random values, turns a random number of them into BLUE pieces and the rest
 * into WHITE pieces, and shuffles them into the spare list. addColumnSums and addRowSums then read
 * that list as lines of gridRows pieces and build ORANGE pieces holding strided or consecutive
 * sums, placing each at a fixed tile index of the grid. After that, WHITE pieces go to the board,
 * BLUE pieces are placed on the grid, and the whole list is handed to the grid. The order matters:
 * shuffle first, sums second, hand-off last, because the sums refer to list positions.
 */
package com.rennorio.sumpuzzle.board;

import com.badlogic.gdx.math.MathUtils;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.enums.TokenColor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps only the two target objects between calls, and each generate call makes new Piece objects
 * and hands them to those same board and grid objects. Every size and count is read from
 * GameConfig static fields at call time, so changing gridRows, gridColumns or difficulty between
 * calls changes what the next generate builds.
 */
public class PuzzleGenerator
{
    /**
     * Receives each WHITE spare through addToken and is shuffled once at the end of generate. In
     * the code here it is never given a BLUE or ORANGE piece.
     */
    private Board board;
    /**
     * Receives every ORANGE sum piece (pickPiece for column sums, dropPiece for row sums, then
     * setTile), every BLUE piece through placePiece and markClues, and finally the full spare list
     * through setSpareTiles. Its getCells list must hold entries up to the highest fixed tile
     * index the sum methods use, which is 48.
     */
    private PuzzleBoard grid;

    /**
     * Stores both references as given, with no null check. A null argument only shows up as a
     * NullPointerException once generate first calls into it.
     */
    public PuzzleGenerator(Board board, PuzzleBoard grid)
    {
        this.board = board;
        this.grid = grid;
    }

    // Places sum pieces for a random selection of numGiven columns at fixed grid tiles.
    private void addColumnSums(int numGiven, ArrayList<Piece> spares)
    {
        // Fills the list with 0..gridRows-1 and shuffles it, so its first numGiven entries are
        // distinct column numbers in random order. Because they are distinct, no column gets two
        // sum pieces and no tile is written twice by this method. numGiven must lie between 0 and
        // gridRows, or subList throws IndexOutOfBoundsException. generate keeps it in that range
        // for every shape it handles, and with 0 the loop body never runs.
        ArrayList<Integer> index = new ArrayList<Integer>();
        for (int i = 0; i < GameConfig.gridRows; i++)
            index.add(i);
        // Collections.shuffle uses its own default random source, not MathUtils. Seeding MathUtils
        // alone therefore does not make the chosen columns repeat.
        Collections.shuffle(index);
        // A view backed by index. Only its first numGiven entries are read, one per loop pass, in
        // shuffled order.
        List<Integer> slotList = index.subList(0, numGiven);

        // Each pass builds one new ORANGE piece for chosen column k. Its value is the sum of
        // getCount() over spares k, k+gridRows, k+2·gridRows and so on, one term per line of
        // gridRows pieces, so a sum has gridColumns terms. The piece is created here and never
        // added to spares, so the spare list keeps its length.
        for (int i = 0; i < numGiven; i++)
        {
            Piece p = new Piece();
            // The shape test is repeated on every pass but always picks the same branch, because
            // this method only reads GameConfig. For 3 by 3 the stride is 3: column 0 sums spares
            // 0, 3, 6, column 1 sums 1, 4, 7 and column 2 sums 2, 5, 8, placed on tiles 23, 24 and
            // 25. With counts 4,7,1 / 2,9,3 / 5,6,8, column 0 gets 4+2+5 = 11 on tile 23.
            if (GameConfig.gridRows == 3 && GameConfig.gridColumns == 3)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        // The sum is taken over the spares in their current, already shuffled
                        // order. It only matches the list positions later given to setCol and
                        // setSpareTiles if nothing reorders spares between this call and those.
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(3).getCount() + spares.get(6).getCount());
                        // setRow receives the same tile index that setTile gets two lines later.
                        // Each case keeps the two numbers identical, so a change to one tile
                        // number must be made in all four places of the case.
                        p.setRow(23);
                        // The piece takes the position of the target cell from grid.getCells(), so
                        // that cell must exist at this index before generate runs.
                        p.setPositionFrom(grid.getCells().get(23).getPosition());
                        // Every column case in this method registers the piece with pickPiece and
                        // only then assigns it with setTile. The row sums use dropPiece in the
                        // same place.
                        grid.pickPiece(p);
                        grid.setTile(23, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(1).getCount() + spares.get(4).getCount() + spares.get(7).getCount());
                        p.setRow(24);
                        p.setPositionFrom(grid.getCells().get(24).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(24, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(2).getCount() + spares.get(5).getCount() + spares.get(8).getCount());
                        p.setRow(25);
                        p.setPositionFrom(grid.getCells().get(25).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(25, p);
                        break;
                }
            }
            else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 3)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        // Values here are 1 to 15, so a three-term column sum lies between 3 and
                        // 45.
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(4).getCount() + spares.get(8).getCount());
                        p.setRow(22);
                        p.setPositionFrom(grid.getCells().get(22).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(22, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(1).getCount() + spares.get(5).getCount() + spares.get(9).getCount());
                        p.setRow(23);
                        p.setPositionFrom(grid.getCells().get(23).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(23, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(2).getCount() + spares.get(6).getCount() + spares.get(10).getCount());
                        p.setRow(24);
                        p.setPositionFrom(grid.getCells().get(24).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(24, p);
                        break;
                    case 3:
                        p.setup(TokenColor.ORANGE,
                                spares.get(3).getCount() + spares.get(7).getCount() + spares.get(11).getCount());
                        p.setRow(25);
                        p.setPositionFrom(grid.getCells().get(25).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(25, p);
                        break;
                }
            }
            else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 3)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        // Each term is 1 to 20, so these sums lie between 3 and 60.
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(5).getCount() + spares.get(10).getCount());
                        p.setRow(22);
                        p.setPositionFrom(grid.getCells().get(22).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(22, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(1).getCount() + spares.get(6).getCount() + spares.get(11).getCount());
                        p.setRow(23);
                        p.setPositionFrom(grid.getCells().get(23).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(23, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(2).getCount() + spares.get(7).getCount() + spares.get(12).getCount());
                        p.setRow(24);
                        p.setPositionFrom(grid.getCells().get(24).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(24, p);
                        break;
                    case 3:
                        p.setup(TokenColor.ORANGE,
                                spares.get(3).getCount() + spares.get(8).getCount() + spares.get(13).getCount());
                        p.setRow(25);
                        p.setPositionFrom(grid.getCells().get(25).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(25, p);
                        break;
                    case 4:
                        p.setup(TokenColor.ORANGE,
                                spares.get(4).getCount() + spares.get(9).getCount() + spares.get(14).getCount());
                        p.setRow(26);
                        p.setPositionFrom(grid.getCells().get(26).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(26, p);
                        break;
                }
            }
            else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 4)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        // Values are 10 to 25 here, so a four-term column sum lies between 40 and
                        // 100.
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(4).getCount() + spares.get(8).getCount() + spares.get(12).getCount());
                        p.setRow(15);
                        p.setPositionFrom(grid.getCells().get(15).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(15, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(1).getCount() + spares.get(5).getCount() + spares.get(9).getCount() + spares.get(13).getCount());
                        p.setRow(16);
                        p.setPositionFrom(grid.getCells().get(16).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(16, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(2).getCount() + spares.get(6).getCount() + spares.get(10).getCount() + spares.get(14).getCount());
                        p.setRow(17);
                        p.setPositionFrom(grid.getCells().get(17).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(17, p);
                        break;
                    case 3:
                        p.setup(TokenColor.ORANGE,
                                spares.get(3).getCount() + spares.get(7).getCount() + spares.get(11).getCount() + spares.get(15).getCount());
                        p.setRow(18);
                        p.setPositionFrom(grid.getCells().get(18).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(18, p);
                        break;
                }
            }
            else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 3)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        // With values 10 to 40, a column sum lies between 30 and 120.
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(6).getCount() + spares.get(12).getCount());
                        p.setRow(21);
                        p.setPositionFrom(grid.getCells().get(21).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(21, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(1).getCount() + spares.get(7).getCount() + spares.get(13).getCount());
                        p.setRow(22);
                        p.setPositionFrom(grid.getCells().get(22).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(22, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(2).getCount() + spares.get(8).getCount() + spares.get(14).getCount());
                        p.setRow(23);
                        p.setPositionFrom(grid.getCells().get(23).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(23, p);
                        break;
                    case 3:
                        p.setup(TokenColor.ORANGE,
                                spares.get(3).getCount() + spares.get(9).getCount() + spares.get(15).getCount());
                        p.setRow(24);
                        p.setPositionFrom(grid.getCells().get(24).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(24, p);
                        break;
                    case 4:
                        p.setup(TokenColor.ORANGE,
                                spares.get(4).getCount() + spares.get(10).getCount() + spares.get(16).getCount());
                        p.setRow(25);
                        p.setPositionFrom(grid.getCells().get(25).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(25, p);
                        break;
                    case 5:
                        p.setup(TokenColor.ORANGE,
                                spares.get(5).getCount() + spares.get(11).getCount() + spares.get(17).getCount());
                        p.setRow(26);
                        p.setPositionFrom(grid.getCells().get(26).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(26, p);
                        break;
                }
            }
            else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 4)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(5).getCount() + spares.get(10).getCount() + spares.get(15).getCount());
                        p.setRow(15);
                        p.setPositionFrom(grid.getCells().get(15).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(15, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(1).getCount() + spares.get(6).getCount() + spares.get(11).getCount() + spares.get(16).getCount());
                        p.setRow(16);
                        p.setPositionFrom(grid.getCells().get(16).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(16, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(2).getCount() + spares.get(7).getCount() + spares.get(12).getCount() + spares.get(17).getCount());
                        p.setRow(17);
                        p.setPositionFrom(grid.getCells().get(17).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(17, p);
                        break;
                    case 3:
                        p.setup(TokenColor.ORANGE,
                                spares.get(3).getCount() + spares.get(8).getCount() + spares.get(13).getCount() + spares.get(18).getCount());
                        p.setRow(18);
                        p.setPositionFrom(grid.getCells().get(18).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(18, p);
                        break;
                    case 4:
                        p.setup(TokenColor.ORANGE,
                                spares.get(4).getCount() + spares.get(9).getCount() + spares.get(14).getCount() + spares.get(19).getCount());
                        p.setRow(19);
                        p.setPositionFrom(grid.getCells().get(19).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(19, p);
                        break;
                }
            }
            else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 4)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        // Values are 20 to 60, so a four-term sum lies between 80 and 240.
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(6).getCount() + spares.get(12).getCount() + spares.get(18).getCount());
                        p.setRow(14);
                        p.setPositionFrom(grid.getCells().get(14).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(14, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(1).getCount() + spares.get(7).getCount() + spares.get(13).getCount() + spares.get(19).getCount());
                        p.setRow(15);
                        p.setPositionFrom(grid.getCells().get(15).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(15, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(2).getCount() + spares.get(8).getCount() + spares.get(14).getCount() + spares.get(20).getCount());
                        p.setRow(16);
                        p.setPositionFrom(grid.getCells().get(16).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(16, p);
                        break;
                    case 3:
                        p.setup(TokenColor.ORANGE,
                                spares.get(3).getCount() + spares.get(9).getCount() + spares.get(15).getCount() + spares.get(21).getCount());
                        p.setRow(17);
                        p.setPositionFrom(grid.getCells().get(17).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(17, p);
                        break;
                    case 4:
                        p.setup(TokenColor.ORANGE,
                                spares.get(4).getCount() + spares.get(10).getCount() + spares.get(16).getCount() + spares.get(22).getCount());
                        p.setRow(18);
                        p.setPositionFrom(grid.getCells().get(18).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(18, p);
                        break;
                    case 5:
                        p.setup(TokenColor.ORANGE,
                                spares.get(5).getCount() + spares.get(11).getCount() + spares.get(17).getCount() + spares.get(23).getCount());
                        p.setRow(19);
                        p.setPositionFrom(grid.getCells().get(19).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(19, p);
                        break;
                }
            }
            else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 5)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(5).getCount() + spares.get(10).getCount() + spares.get(15).getCount()
                                        + spares.get(20).getCount());
                        p.setRow(8);
                        p.setPositionFrom(grid.getCells().get(8).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(8, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(1).getCount() + spares.get(6).getCount() + spares.get(11).getCount() + spares.get(16).getCount()
                                        + spares.get(21).getCount());
                        p.setRow(9);
                        p.setPositionFrom(grid.getCells().get(9).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(9, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(2).getCount() + spares.get(7).getCount() + spares.get(12).getCount() + spares.get(17).getCount()
                                        + spares.get(22).getCount());
                        p.setRow(10);
                        p.setPositionFrom(grid.getCells().get(10).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(10, p);
                        break;
                    case 3:
                        p.setup(TokenColor.ORANGE,
                                spares.get(3).getCount() + spares.get(8).getCount() + spares.get(13).getCount() + spares.get(18).getCount()
                                        + spares.get(23).getCount());
                        p.setRow(11);
                        p.setPositionFrom(grid.getCells().get(11).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(11, p);
                        break;
                    case 4:
                        p.setup(TokenColor.ORANGE,
                                spares.get(4).getCount() + spares.get(9).getCount() + spares.get(14).getCount() + spares.get(19).getCount()
                                        + spares.get(24).getCount());
                        p.setRow(12);
                        p.setPositionFrom(grid.getCells().get(12).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(12, p);
                        break;
                }
            }
            else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 5)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        // Values are 20 to 85, so these five-term sums lie between 100 and 425.
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(6).getCount() + spares.get(12).getCount() + spares.get(18).getCount()
                                        + spares.get(24).getCount());
                        p.setRow(7);
                        p.setPositionFrom(grid.getCells().get(7).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(7, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(1).getCount() + spares.get(7).getCount() + spares.get(13).getCount()
                                        + spares.get(19).getCount() + spares.get(25).getCount());
                        p.setRow(8);
                        p.setPositionFrom(grid.getCells().get(8).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(8, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(2).getCount() + spares.get(8).getCount() + spares.get(14).getCount()
                                        + spares.get(20).getCount() + spares.get(26).getCount());
                        p.setRow(9);
                        p.setPositionFrom(grid.getCells().get(9).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(9, p);
                        break;
                    case 3:
                        p.setup(TokenColor.ORANGE,
                                spares.get(3).getCount() + spares.get(9).getCount() + spares.get(15).getCount()
                                        + spares.get(21).getCount() + spares.get(27).getCount());
                        p.setRow(10);
                        p.setPositionFrom(grid.getCells().get(10).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(10, p);
                        break;
                    case 4:
                        p.setup(TokenColor.ORANGE,
                                spares.get(4).getCount() + spares.get(10).getCount() + spares.get(16).getCount()
                                        + spares.get(22).getCount() + spares.get(28).getCount());
                        p.setRow(11);
                        p.setPositionFrom(grid.getCells().get(11).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(11, p);
                        break;
                    case 5:
                        p.setup(TokenColor.ORANGE,
                                spares.get(5).getCount() + spares.get(11).getCount() + spares.get(17).getCount()
                                        + spares.get(23).getCount() + spares.get(29).getCount());
                        p.setRow(12);
                        p.setPositionFrom(grid.getCells().get(12).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(12, p);
                        break;
                }
            }
            else
            {
                switch (slotList.get(i))
                {
                    case 0:
                        // With values 20 to 99, a six-term sum lies between 120 and 594, well
                        // inside int range.
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(6).getCount() + spares.get(12).getCount() + spares.get(18).getCount()
                                        + spares.get(24).getCount() + spares.get(30).getCount());
                        p.setRow(0);
                        p.setPositionFrom(grid.getCells().get(0).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(0, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(1).getCount() + spares.get(7).getCount() + spares.get(13).getCount()
                                        + spares.get(19).getCount() + spares.get(25).getCount() + spares.get(31).getCount());
                        p.setRow(1);
                        p.setPositionFrom(grid.getCells().get(1).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(1, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(2).getCount() + spares.get(8).getCount() + spares.get(14).getCount()
                                        + spares.get(20).getCount() + spares.get(26).getCount() + spares.get(32).getCount());
                        p.setRow(2);
                        p.setPositionFrom(grid.getCells().get(2).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(2, p);
                        break;
                    case 3:
                        p.setup(TokenColor.ORANGE,
                                spares.get(3).getCount() + spares.get(9).getCount() + spares.get(15).getCount()
                                        + spares.get(21).getCount() + spares.get(27).getCount() + spares.get(33).getCount());
                        p.setRow(3);
                        p.setPositionFrom(grid.getCells().get(3).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(3, p);
                        break;
                    case 4:
                        p.setup(TokenColor.ORANGE,
                                spares.get(4).getCount() + spares.get(10).getCount() + spares.get(16).getCount()
                                        + spares.get(22).getCount() + spares.get(28).getCount() + spares.get(34).getCount());
                        p.setRow(4);
                        p.setPositionFrom(grid.getCells().get(4).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(4, p);
                        break;
                    case 5:
                        p.setup(TokenColor.ORANGE,
                                spares.get(5).getCount() + spares.get(11).getCount() + spares.get(17).getCount()
                                        + spares.get(23).getCount() + spares.get(29).getCount() + spares.get(35).getCount());
                        p.setRow(5);
                        p.setPositionFrom(grid.getCells().get(5).getPosition());
                        grid.pickPiece(p);
                        grid.setTile(5, p);
                        break;
                }
            }
        }
    }

    // Places sum pieces for a random selection of numGiven rows at fixed grid tiles.
    private void addRowSums(int numGiven, ArrayList<Piece> spares)
    {
        // Works like addColumnSums in the other direction. It shuffles 0..gridColumns-1 and takes
        // the first numGiven entries as distinct line numbers, so numGiven must be between 0 and
        // gridColumns or subList throws. Line k sums the gridRows consecutive spares starting at
        // k·gridRows, which is one printed line of printBoard.
        ArrayList<Integer> index = new ArrayList<Integer>();
        for (int i = 0; i < GameConfig.gridColumns; i++)
            index.add(i);
        Collections.shuffle(index);
        List<Integer> slotList = index.subList(0, numGiven);

        // Row-sum tiles step by 7 from one line to the next (for example 33, 40, 47), while
        // column-sum tiles are consecutive. For every shape here, the row tiles never coincide
        // with the column tiles addColumnSums uses for the same shape, so the two methods never
        // write the same tile.
        for (int i = 0; i < numGiven; i++)
        {
            Piece p = new Piece();
            if (GameConfig.gridRows == 3 && GameConfig.gridColumns == 3)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        // Like the column sums, this reads the shuffled order, so addRowSums also
                        // has to run after the shuffle in generate. It only reads spares, so
                        // running it before or after addColumnSums gives the same values.
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(1).getCount() + spares.get(2).getCount());
                        p.setRow(33);
                        p.setPositionFrom(grid.getCells().get(33).getPosition());
                        // Each row case registers its piece with dropPiece before setTile, whereas
                        // the column cases use pickPiece.
                        grid.dropPiece(p);
                        grid.setTile(33, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(3).getCount() + spares.get(4).getCount() + spares.get(5).getCount());
                        p.setRow(40);
                        p.setPositionFrom(grid.getCells().get(40).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(40, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(6).getCount() + spares.get(7).getCount() + spares.get(8).getCount());
                        p.setRow(47);
                        p.setPositionFrom(grid.getCells().get(47).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(47, p);
                        break;
                }
            }
            else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 3)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        // Each term is 1 to 15, so a four-term row sum lies between 4 and 60.
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(1).getCount() + spares.get(2).getCount() + spares.get(3).getCount());
                        p.setRow(33);
                        p.setPositionFrom(grid.getCells().get(33).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(33, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(4).getCount() + spares.get(5).getCount() + spares.get(6).getCount() + spares.get(7).getCount());
                        p.setRow(40);
                        p.setPositionFrom(grid.getCells().get(40).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(40, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(8).getCount() + spares.get(9).getCount() + spares.get(10).getCount() + spares.get(11).getCount());
                        p.setRow(47);
                        p.setPositionFrom(grid.getCells().get(47).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(47, p);
                        break;
                }
            }
            else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 3)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(1).getCount() + spares.get(2).getCount() + spares.get(3).getCount() + spares.get(4).getCount());
                        p.setRow(34);
                        p.setPositionFrom(grid.getCells().get(34).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(34, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(5).getCount() + spares.get(6).getCount() + spares.get(7).getCount() + spares.get(8).getCount() + spares.get(9).getCount());
                        p.setRow(41);
                        p.setPositionFrom(grid.getCells().get(41).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(41, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(10).getCount() + spares.get(11).getCount() + spares.get(12).getCount() + spares.get(13).getCount() + spares.get(14).getCount());
                        p.setRow(48);
                        p.setPositionFrom(grid.getCells().get(48).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(48, p);
                        break;
                }
            }
            else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 4)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(1).getCount() + spares.get(2).getCount() + spares.get(3).getCount());
                        p.setRow(26);
                        p.setPositionFrom(grid.getCells().get(26).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(26, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(4).getCount() + spares.get(5).getCount() + spares.get(6).getCount() + spares.get(7).getCount());
                        p.setRow(33);
                        p.setPositionFrom(grid.getCells().get(33).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(33, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(8).getCount() + spares.get(9).getCount() + spares.get(10).getCount() + spares.get(11).getCount());
                        p.setRow(40);
                        p.setPositionFrom(grid.getCells().get(40).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(40, p);
                        break;
                    case 3:
                        p.setup(TokenColor.ORANGE,
                                spares.get(12).getCount() + spares.get(13).getCount() + spares.get(14).getCount() + spares.get(15).getCount());
                        p.setRow(47);
                        p.setPositionFrom(grid.getCells().get(47).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(47, p);
                        break;
                }
            }
            else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 3)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(1).getCount() + spares.get(2).getCount() + spares.get(3).getCount() + spares.get(4).getCount() + spares.get(5).getCount());
                        p.setRow(34);
                        p.setPositionFrom(grid.getCells().get(34).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(34, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(6).getCount() + spares.get(7).getCount() + spares.get(8).getCount() + spares.get(9).getCount() + spares.get(10).getCount() + spares.get(11).getCount());
                        p.setRow(41);
                        p.setPositionFrom(grid.getCells().get(41).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(41, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(12).getCount() + spares.get(13).getCount() + spares.get(14).getCount() + spares.get(15).getCount() + spares.get(16).getCount() + spares.get(17).getCount());
                        p.setRow(48);
                        p.setPositionFrom(grid.getCells().get(48).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(48, p);
                        break;
                }
            }
            else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 4)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(1).getCount() + spares.get(2).getCount() + spares.get(3).getCount() + spares.get(4).getCount());
                        p.setRow(27);
                        p.setPositionFrom(grid.getCells().get(27).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(27, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(5).getCount() + spares.get(6).getCount() + spares.get(7).getCount() + spares.get(8).getCount() + spares.get(9).getCount());
                        p.setRow(34);
                        p.setPositionFrom(grid.getCells().get(34).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(34, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(10).getCount() + spares.get(11).getCount() + spares.get(12).getCount() + spares.get(13).getCount() + spares.get(14).getCount());
                        p.setRow(41);
                        p.setPositionFrom(grid.getCells().get(41).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(41, p);
                        break;
                    case 3:
                        p.setup(TokenColor.ORANGE,
                                spares.get(15).getCount() + spares.get(16).getCount() + spares.get(17).getCount() + spares.get(18).getCount() + spares.get(19).getCount());
                        p.setRow(48);
                        p.setPositionFrom(grid.getCells().get(48).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(48, p);
                        break;
                }
            }
            else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 4)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(1).getCount() + spares.get(2).getCount() + spares.get(3).getCount() + spares.get(4).getCount() + spares.get(5).getCount());
                        p.setRow(27);
                        p.setPositionFrom(grid.getCells().get(27).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(27, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(6).getCount() + spares.get(7).getCount() + spares.get(8).getCount() + spares.get(9).getCount() + spares.get(10).getCount() + spares.get(11).getCount());
                        p.setRow(34);
                        p.setPositionFrom(grid.getCells().get(34).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(34, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(12).getCount() + spares.get(13).getCount() + spares.get(14).getCount() + spares.get(15).getCount() + spares.get(16).getCount() + spares.get(17).getCount());
                        p.setRow(41);
                        p.setPositionFrom(grid.getCells().get(41).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(41, p);
                        break;
                    case 3:
                        p.setup(TokenColor.ORANGE,
                                spares.get(18).getCount() + spares.get(19).getCount() + spares.get(20).getCount() + spares.get(21).getCount() + spares.get(22).getCount() + spares.get(23).getCount());
                        p.setRow(48);
                        p.setPositionFrom(grid.getCells().get(48).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(48, p);
                        break;
                }
            }
            else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 5)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(1).getCount() + spares.get(2).getCount() + spares.get(3).getCount() + spares.get(4).getCount());
                        p.setRow(20);
                        p.setPositionFrom(grid.getCells().get(20).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(20, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(5).getCount() + spares.get(6).getCount() + spares.get(7).getCount() + spares.get(8).getCount() + spares.get(9).getCount());
                        p.setRow(27);
                        p.setPositionFrom(grid.getCells().get(27).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(27, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(10).getCount() + spares.get(11).getCount() + spares.get(12).getCount() + spares.get(13).getCount() + spares.get(14).getCount());
                        p.setRow(34);
                        p.setPositionFrom(grid.getCells().get(34).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(34, p);
                        break;
                    case 3:
                        p.setup(TokenColor.ORANGE,
                                spares.get(15).getCount() + spares.get(16).getCount() + spares.get(17).getCount() + spares.get(18).getCount() + spares.get(19).getCount());
                        p.setRow(41);
                        p.setPositionFrom(grid.getCells().get(41).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(41, p);
                        break;
                    case 4:
                        p.setup(TokenColor.ORANGE,
                                spares.get(20).getCount() + spares.get(21).getCount() + spares.get(22).getCount() + spares.get(23).getCount() + spares.get(24).getCount());
                        p.setRow(48);
                        p.setPositionFrom(grid.getCells().get(48).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(48, p);
                        break;
                }
            }
            else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 5)
            {
                switch (slotList.get(i))
                {
                    case 0:
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(1).getCount() + spares.get(2).getCount() + spares.get(3).getCount() + spares.get(4).getCount() + spares.get(5).getCount());
                        p.setRow(20);
                        p.setPositionFrom(grid.getCells().get(20).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(20, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(6).getCount() + spares.get(7).getCount() + spares.get(8).getCount() + spares.get(9).getCount() + spares.get(10).getCount() + spares.get(11).getCount());
                        p.setRow(27);
                        p.setPositionFrom(grid.getCells().get(27).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(27, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(12).getCount() + spares.get(13).getCount() + spares.get(14).getCount() + spares.get(15).getCount() + spares.get(16).getCount() + spares.get(17).getCount());
                        p.setRow(34);
                        p.setPositionFrom(grid.getCells().get(34).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(34, p);
                        break;
                    case 3:
                        p.setup(TokenColor.ORANGE,
                                spares.get(18).getCount() + spares.get(19).getCount() + spares.get(20).getCount() + spares.get(21).getCount() + spares.get(22).getCount() + spares.get(23).getCount());
                        p.setRow(41);
                        p.setPositionFrom(grid.getCells().get(41).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(41, p);
                        break;
                    case 4:
                        p.setup(TokenColor.ORANGE,
                                spares.get(24).getCount() + spares.get(25).getCount() + spares.get(26).getCount() + spares.get(27).getCount() + spares.get(28).getCount() + spares.get(29).getCount());
                        p.setRow(48);
                        p.setPositionFrom(grid.getCells().get(48).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(48, p);
                        break;
                }
            }
            else
            {
                switch (slotList.get(i))
                {
                    case 0:
                        p.setup(TokenColor.ORANGE,
                                spares.get(0).getCount() + spares.get(1).getCount() + spares.get(2).getCount() + spares.get(3).getCount() + spares.get(4).getCount() + spares.get(5).getCount());
                        p.setRow(13);
                        p.setPositionFrom(grid.getCells().get(13).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(13, p);
                        break;
                    case 1:
                        p.setup(TokenColor.ORANGE,
                                spares.get(6).getCount() + spares.get(7).getCount() + spares.get(8).getCount() + spares.get(9).getCount() + spares.get(10).getCount() + spares.get(11).getCount());
                        p.setRow(20);
                        p.setPositionFrom(grid.getCells().get(20).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(20, p);
                        break;
                    case 2:
                        p.setup(TokenColor.ORANGE,
                                spares.get(12).getCount() + spares.get(13).getCount() + spares.get(14).getCount() + spares.get(15).getCount() + spares.get(16).getCount() + spares.get(17).getCount());
                        p.setRow(27);
                        p.setPositionFrom(grid.getCells().get(27).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(27, p);
                        break;
                    case 3:
                        p.setup(TokenColor.ORANGE,
                                spares.get(18).getCount() + spares.get(19).getCount() + spares.get(20).getCount() + spares.get(21).getCount() + spares.get(22).getCount() + spares.get(23).getCount());
                        p.setRow(34);
                        p.setPositionFrom(grid.getCells().get(34).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(34, p);
                        break;
                    case 4:
                        p.setup(TokenColor.ORANGE,
                                spares.get(24).getCount() + spares.get(25).getCount() + spares.get(26).getCount() + spares.get(27).getCount() + spares.get(28).getCount() + spares.get(29).getCount());
                        p.setRow(41);
                        p.setPositionFrom(grid.getCells().get(41).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(41, p);
                        break;
                    case 5:
                        p.setup(TokenColor.ORANGE,
                                spares.get(30).getCount() + spares.get(31).getCount() + spares.get(32).getCount() + spares.get(33).getCount() + spares.get(34).getCount() + spares.get(35).getCount());
                        p.setRow(48);
                        p.setPositionFrom(grid.getCells().get(48).getPosition());
                        grid.dropPiece(p);
                        grid.setTile(48, p);
                        break;
                }
            }
        }
    }

    // Debug output of the piece values, one grid line per row.
    private void printBoard(ArrayList<Piece> pieces)
    {
        // Prints only the spare list, so ORANGE sum pieces never appear in this output.
        System.out.println("----------");
        for (int i = 0; i < pieces.size(); i++)
        {
            // Pads values below 10 with a space, so one- and two-digit values print in equally
            // wide brackets, for example "[ 7] " and "[42] ". A value of 100 or more would widen
            // its bracket, but generate draws no value above 99.
            if (pieces.get(i).getCount() < 10)
                System.out.print("[ " + pieces.get(i).getCount() + "] ");
            else
                System.out.print("[" + pieces.get(i).getCount() + "] ");
            // A line break follows every gridRows values, so each printed line is the group a row
            // sum adds up and each printed column is what a column sum adds up. For 4 by 3, i = 3,
            // 7 and 11 end the three lines of four.
            if (i % GameConfig.gridRows == GameConfig.gridRows - 1)
                System.out.println();
        }
        System.out.println("----------");
    }

    /**
     * Runs the whole build in a fixed order. It draws the values, picks the BLUE, column and row
     * counts for the difficulty, builds and shuffles the spares, adds the ORANGE sums, then hands
     * the pieces to board and grid. Moving the shuffle after the sum calls would separate each sum
     * from the list positions it was computed over, and those positions are what setCol and
     * setSpareTiles receive.
     */
    public void generate()
    {
        // For 6 by 6 this is 36, which matches the highest spare index, 35, used by the sum
        // methods.
        int length = GameConfig.gridColumns * GameConfig.gridRows;
        // Java fills the array with zeros. For a shape not matched below, the values and all three
        // counts stay 0, so every piece becomes WHITE with value 0 and no sums are placed.
        int[] labels = new int[length];

        // These three counts stay 0 when difficulty is not 1, 2 or 3. In that case no BLUE or
        // ORANGE pieces are made and every spare is WHITE.
        int numClues = 0;
        int numColumnSums = 0;
        int numRowSums = 0;
        // Will hold exactly length pieces. Its order after the shuffle is the layout the sum
        // methods read (gridRows pieces per line), and the same list is finally passed to
        // setSpareTiles.
        ArrayList<Piece> spares = new ArrayList<Piece>();

        // MathUtils.random(int, int) includes both ends, so random(1, 9) can return 9. Each shape
        // sets its own value range and counts for each difficulty level.
        if (GameConfig.gridRows == 3 && GameConfig.gridColumns == 3)
        {
            // Values 1 to 9, so a three-term column or row sum for 3 by 3 lies between 3 and 27.
            for (int i = 0; i < length; i++)
                labels[i] = MathUtils.random(1, 9);
            // With difficulty 1, every column and row gets a sum: numColumnSums equals gridRows and
            // numRowSums equals gridColumns, the largest values the sum methods accept.
            if (GameConfig.difficulty == 1)
            {
                numClues = MathUtils.random(2, 3);
                numColumnSums = GameConfig.gridRows;
                numRowSums = GameConfig.gridColumns;
            }
            else if (GameConfig.difficulty == 2)
            {
                // Difficulty 2 draws 2 or 3 column sums and 2 or 3 row sums, so one column and one
                // line may stay without a sum. The upper bound 3 equals both gridRows and
                // gridColumns here, which is the most subList allows.
                numClues = MathUtils.random(2, 3);
                numColumnSums = MathUtils.random(2, 3);
                numRowSums = MathUtils.random(2, 3);
            }
            else if (GameConfig.difficulty == 3)
            {
                // Difficulty 3 differs from 2 only in allowing a single BLUE piece, since
                // random(1, 3) can return 1.
                numClues = MathUtils.random(1, 3);
                numColumnSums = MathUtils.random(2, 3);
                numRowSums = MathUtils.random(2, 3);
            }
        }
        else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 3)
        {
            // Values 1 to 15. gridRows is 4 here, so column counts may reach 4 and row counts 3.
            for (int i = 0; i < length; i++)
                labels[i] = MathUtils.random(1, 15);
            if (GameConfig.difficulty == 1)
            {
                numClues = MathUtils.random(3, 4);
                numColumnSums = GameConfig.gridRows;
                numRowSums = GameConfig.gridColumns;
            }
            else if (GameConfig.difficulty == 2)
            {
                numClues = MathUtils.random(3, 4);
                // Column count 3 or 4 of 4 and row count 2 or 3 of 3, so at most one column and
                // one line stay without a sum.
                numColumnSums = MathUtils.random(3, 4);
                numRowSums = MathUtils.random(2, 3);
            }
            else if (GameConfig.difficulty == 3)
            {
                // Only numClues widens for difficulty 3, to 2..4 of the 12 pieces.
                numClues = MathUtils.random(2, 4);
                numColumnSums = MathUtils.random(3, 4);
                numRowSums = MathUtils.random(2, 3);
            }
        }
        else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 3)
        {
            // Values 1 to 20 for 15 pieces in three lines of five.
            for (int i = 0; i < length; i++)
                labels[i] = MathUtils.random(1, 20);
            if (GameConfig.difficulty == 1)
            {
                numClues = MathUtils.random(4, 5);
                numColumnSums = GameConfig.gridRows;
                numRowSums = GameConfig.gridColumns;
            }
            else if (GameConfig.difficulty == 2)
            {
                numClues = MathUtils.random(4, 5);
                // Column count 4 or 5 of 5 and row count 2 or 3 of 3.
                numColumnSums = MathUtils.random(4, 5);
                numRowSums = MathUtils.random(2, 3);
            }
            else if (GameConfig.difficulty == 3)
            {
                numClues = MathUtils.random(3, 5);
                numColumnSums = MathUtils.random(4, 5);
                numRowSums = MathUtils.random(2, 3);
            }
        }
        else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 4)
        {
            // Values 10 to 25. The lower bound of 10 means every spare prints as two digits in
            // printBoard.
            for (int i = 0; i < length; i++)
                labels[i] = MathUtils.random(10, 25);
            if (GameConfig.difficulty == 1)
            {
                numClues = MathUtils.random(4, 5);
                numColumnSums = GameConfig.gridRows;
                numRowSums = GameConfig.gridColumns;
            }
            else if (GameConfig.difficulty == 2)
            {
                numClues = MathUtils.random(4, 5);
                // Both counts range 3 or 4 of 4, since the shape is square.
                numColumnSums = MathUtils.random(3, 4);
                numRowSums = MathUtils.random(3, 4);
            }
            else if (GameConfig.difficulty == 3)
            {
                numClues = MathUtils.random(3, 5);
                numColumnSums = MathUtils.random(3, 4);
                numRowSums = MathUtils.random(3, 4);
            }
        }
        else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 3)
        {
            // Values 10 to 40 for 18 pieces in three lines of six.
            for (int i = 0; i < length; i++)
                labels[i] = MathUtils.random(10, 40);
            if (GameConfig.difficulty == 1)
            {
                numClues = MathUtils.random(5, 6);
                numColumnSums = GameConfig.gridRows;
                numRowSums = GameConfig.gridColumns;
            }
            else if (GameConfig.difficulty == 2)
            {
                numClues = MathUtils.random(5, 6);
                numColumnSums = MathUtils.random(5, 6);
                numRowSums = MathUtils.random(2, 3);
            }
            else if (GameConfig.difficulty == 3)
            {
                numClues = MathUtils.random(4, 6);
                // Difficulty 3 allows 4 to 6 column sums here, so up to two of the six columns can
                // stay without a sum.
                numColumnSums = MathUtils.random(4, 6);
                numRowSums = MathUtils.random(2, 3);
            }
        }
        else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 4)
        {
            // Values 10 to 50 for 20 pieces in four lines of five.
            for (int i = 0; i < length; i++)
                labels[i] = MathUtils.random(10, 50);
            if (GameConfig.difficulty == 1)
            {
                numClues = MathUtils.random(6, 8);
                numColumnSums = GameConfig.gridRows;
                numRowSums = GameConfig.gridColumns;
            }
            else if (GameConfig.difficulty == 2)
            {
                numClues = MathUtils.random(6, 8);
                numColumnSums = MathUtils.random(4, 5);
                numRowSums = MathUtils.random(3, 4);
            }
            else if (GameConfig.difficulty == 3)
            {
                numClues = MathUtils.random(5, 8);
                // Difficulty 3 lowers the column count to 3..5, leaving up to two of the five
                // columns without a sum.
                numColumnSums = MathUtils.random(3, 5);
                numRowSums = MathUtils.random(3, 4);
            }
        }
        else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 4)
        {
            // Values 20 to 60 for 24 pieces in four lines of six.
            for (int i = 0; i < length; i++)
                labels[i] = MathUtils.random(20, 60);
            if (GameConfig.difficulty == 1)
            {
                numClues = MathUtils.random(7, 9);
                numColumnSums = GameConfig.gridRows;
                numRowSums = GameConfig.gridColumns;
            }
            else if (GameConfig.difficulty == 2)
            {
                numClues = MathUtils.random(7, 9);
                numColumnSums = MathUtils.random(5, 6);
                numRowSums = MathUtils.random(3, 4);
            }
            else if (GameConfig.difficulty == 3)
            {
                numClues = MathUtils.random(6, 9);
                numColumnSums = MathUtils.random(4, 6);
                // Row count 2..4 of 4 lines, the widest row range for this shape.
                numRowSums = MathUtils.random(2, 4);
            }
        }
        else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 5)
        {
            // Values 20 to 75 for 25 pieces in five lines of five.
            for (int i = 0; i < length; i++)
                labels[i] = MathUtils.random(20, 75);
            if (GameConfig.difficulty == 1)
            {
                // numClues 8 to 10 of 25, so between a third and two fifths of the pieces become
                // BLUE.
                numClues = MathUtils.random(8, 10);
                numColumnSums = GameConfig.gridRows;
                numRowSums = GameConfig.gridColumns;
            }
            else if (GameConfig.difficulty == 2)
            {
                numClues = MathUtils.random(8, 10);
                numColumnSums = MathUtils.random(4, 5);
                numRowSums = MathUtils.random(4, 5);
            }
            else if (GameConfig.difficulty == 3)
            {
                numClues = MathUtils.random(7, 10);
                numColumnSums = MathUtils.random(3, 5);
                numRowSums = MathUtils.random(3, 5);
            }
        }
        else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 5)
        {
            // Values 20 to 85. A five-term column sum reaches at most 425 and a six-term row sum
            // at most 510.
            for (int i = 0; i < length; i++)
                labels[i] = MathUtils.random(20, 85);
            if (GameConfig.difficulty == 1)
            {
                numClues = MathUtils.random(10, 12);
                numColumnSums = GameConfig.gridRows;
                numRowSums = GameConfig.gridColumns;
            }
            else if (GameConfig.difficulty == 2)
            {
                numClues = MathUtils.random(10, 12);
                numColumnSums = MathUtils.random(5, 6);
                // Column count 5 or 6 of 6 and row count 4 or 5 of 5.
                numRowSums = MathUtils.random(4, 5);
            }
            else if (GameConfig.difficulty == 3)
            {
                numClues = MathUtils.random(9, 12);
                numColumnSums = MathUtils.random(4, 6);
                numRowSums = MathUtils.random(3, 5);
            }
        }
        else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 6)
        {
            // Values 20 to 99, the widest range. This is the only shape that reaches the else
            // branches of the sum methods.
            for (int i = 0; i < length; i++)
                labels[i] = MathUtils.random(20, 99);
            if (GameConfig.difficulty == 1)
            {
                // 16 to 18 of the 36 pieces become BLUE, close to half.
                numClues = MathUtils.random(16, 18);
                numColumnSums = GameConfig.gridRows;
                numRowSums = GameConfig.gridColumns;
            }
            else if (GameConfig.difficulty == 2)
            {
                numClues = MathUtils.random(16, 18);
                numColumnSums = MathUtils.random(5, 6);
                numRowSums = MathUtils.random(5, 6);
            }
            else if (GameConfig.difficulty == 3)
            {
                numClues = MathUtils.random(15, 18);
                numColumnSums = MathUtils.random(4, 6);
                numRowSums = MathUtils.random(4, 6);
            }
        }

        // The first numClues values become blue pieces, the rest white pieces.
        for (int i = 0; i < numClues; i++)
        {
            Piece p = new Piece();
            // Taking the first numClues labels is as random as any other choice. Every label was
            // drawn independently from the same range, and the list is shuffled afterwards.
            p.setup(TokenColor.BLUE, labels[i]);
            spares.add(p);
        }
        // Starts where the BLUE loop stopped, so each label is used exactly once and spares ends
        // with length pieces.
        for (int i = numClues; i < length; i++)
        {
            Piece p = new Piece();
            p.setup(TokenColor.WHITE, labels[i]);
            spares.add(p);
        }

        // Mixes BLUE and WHITE pieces across positions. The sum methods below read positions, so
        // this shuffle has to come before them.
        Collections.shuffle(spares);

        // Neither call reorders or changes spares; each only builds new ORANGE pieces on the grid.
        // The counts chosen above are always within the limits their subList calls require.
        addColumnSums(numColumnSums, spares);
        addRowSums(numRowSums, spares);

        // Walks the shuffled list in the same order the sums were computed over. Each piece's col
        // is set to its position i, so col matches the index the sums used.
        for (int i = 0; i < spares.size(); i++)
        {
            Piece p = spares.get(i);
            p.setCol(i);
            switch (p.getColor())
            {
                case WHITE:
                    // Only WHITE pieces reach board, and each is given location 1 after it is
                    // added. BLUE pieces get no location in this method.
                    board.addToken(p);
                    p.setLocation(1);
                    break;
                case BLUE:
                    // The value placePiece returns is passed straight to markClues, so the BLUE
                    // piece is placed on the grid before its clue marking is applied.
                    grid.markClues(grid.placePiece(p));
                    break;
                // The ORANGE sum pieces are new objects kept out of spares, so spares holds only
                // BLUE and WHITE pieces and this branch is not reached.
                default:
                    break;
            }
        }
        // Hands over the full list, including the BLUE pieces already placed, in the order the
        // sums were computed over.
        grid.setSpareTiles(spares);
        // Called once, after the loop has added every WHITE piece to board.
        board.shuffle();
        // The debug print runs only while GameConfig.debugMode is set.
        if (GameConfig.debugMode)
            printBoard(spares);
    }

}
