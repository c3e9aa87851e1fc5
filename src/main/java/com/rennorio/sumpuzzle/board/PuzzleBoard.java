package com.rennorio.sumpuzzle.board;

import com.badlogic.gdx.math.j;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.enums.PuzzleStatus;

import java.util.ArrayList;

public class PuzzleBoard {

    private com.badlogic.gdx.math.j bounds;
    private ArrayList<Slot> cells;
    private ArrayList<Piece> lockedTiles;
    private ArrayList<Piece> links, fallingTiles, pickedPieces;
    private Piece colClue, rowClue;
    private ArrayList<Integer> validIndices;
    private float cellSize;
    private Integer selectedIndex;

    public PuzzleBoard() {
        cells = new ArrayList<Slot>();
        lockedTiles = new ArrayList<Piece>();
        links = new ArrayList<Piece>();
        fallingTiles = new ArrayList<Piece>();
        pickedPieces = new ArrayList<Piece>();

        bounds = new j();
        validIndices = new ArrayList<Integer>();

        int xStart, yStart, tileSpacing;

        int screenWidth = GameConfig.screenWidth;
        if (screenWidth == 480) {
            xStart = 45;
            yStart = 699;

            tileSpacing = 65;
            bounds.d(15.0F, 279.0F, 450.0F, 450.0F);

        } else if (screenWidth == 720) {
            xStart = 66;
            yStart = 1051;

            tileSpacing = 98;
            bounds.d(21.0F, 418.0F, 678.0F, 678.0F);

        } else if (screenWidth == 1080) {
            xStart = 103;
            yStart = 1573;

            tileSpacing = 146;
            bounds.d(35.0F, 629.0F, 1011.0F, 1012.0F);

        } else if (screenWidth == 768) {
            xStart = 126;
            yStart = 945;

            tileSpacing = 86;
            bounds.d(86.0F, 389.0F, 596.0F, 596.0F);

        } else {
            xStart = 252;
            yStart = 1889;

            tileSpacing = 172;
            bounds.d(172.0F, 778.0F, 1192.0F, 1192.0F);
        }

        // Always 49 slots whatever maxLevel is; column is i % maxLevel, row is i / maxLevel, and y
        // is subtracted so later rows sit lower. With spacing 65 from (45, 699), maxLevel 7 puts i
        // = 8 at (110, 634).
        for (int i = 0; i < 49; i++) {
            // algorithm to place each tile in the board in a 7X7 array
            cells.add(new Slot((i % GameConfig.maxLevel) * tileSpacing + xStart, (i / GameConfig.maxLevel) * tileSpacing * (-1) + yStart));
        }

        cellSize = bounds.c() / GameConfig.maxLevel;
    }

    /**
     * Any piece in either list that is not green returns INCOMPLETED before counts are checked.
     * When all are green, SOLVED needs exactly gridRows picked and gridColumns falling pieces;
     * otherwise UNSOLVED, including two empty lists with nonzero counts.
     */
    private PuzzleStatus checkState() {
        for (int i = 0; i < pickedPieces.size(); i++) {
            if (!pickedPieces.get(i).isGreen()) {
                return PuzzleStatus.INCOMPLETED;
            }
        }
        for (int i = 0; i < fallingTiles.size(); i++) {
            if (!fallingTiles.get(i).isGreen()) {
                return PuzzleStatus.INCOMPLETED;
            }
        }
        if (pickedPieces.size() == GameConfig.gridRows && fallingTiles.size() == GameConfig.gridColumns) {
            System.out.println("puzzle solved!");
            return PuzzleStatus.SOLVED;
        }
        return PuzzleStatus.UNSOLVED;
    }
}
