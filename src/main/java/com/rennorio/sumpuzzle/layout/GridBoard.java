/*
 * Holds a 4×4 grid of slots whose pixel positions depend on GameConfig.screenWidth. It places
 * pieces into slots by index, maps touch points inside the board bounds to a cell index, and draws
 * placed pieces.
 */
package com.rennorio.sumpuzzle.layout;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.math.Rectangle;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.board.Piece;
import com.rennorio.sumpuzzle.board.Slot;

import java.util.ArrayList;

public class GridBoard {
    private ArrayList<Slot> slots = new ArrayList<Slot>();
    private ArrayList<Piece> tiles = new ArrayList<Piece>();
    private Rectangle bounds = new Rectangle();
    private float cellSize;

    public GridBoard() {
        int slotSize;
        int startX;
        int startY;

        // Only the exact widths 480, 720, 1080 and 768 have their own values; any other width
        // takes the last set.
        if(GameConfig.screenWidth == 480) {
            slotSize = 65;
            startX = 175;
            startY = 633;
            bounds.set(145, 408, 190, 190);
        } else if(GameConfig.screenWidth == 720) {
            slotSize = 98;
            startX = 262;
            startY = 952;
            bounds.set(217, 613, 286, 286);
        } else if(GameConfig.screenWidth == 1080) {
            slotSize = 146;
            startX = 394;
            startY = 1426;
            bounds.set(326, 920, 428, 428);
        } else if(GameConfig.screenWidth == 768) {
            slotSize = 86;
            startX = 298;
            startY = 917;
            bounds.set(258, 619, 252, 252);
        } else {
            slotSize = 172;
            startX = 596;
            startY = 1833;
            bounds.set(516, 1238, 504, 504);
        }

        // Slots are stored row by row from the top: index 4*i+j sits slotSize*j right of startX
        // and slotSize*i below startY, so at width 720 index 5 is at (360, 854).
        for(int i=0; i<4; i++) {
            for(int j=0; j<4; j++) {
                Slot slot = new Slot((j * slotSize) + startX,
                        startY - (i * slotSize));
                slots.add(slot);
            }
        }

        // At width 720 this is 286/3, about 95.33.
        cellSize = bounds.getWidth() / 3f;
    }

    /**
     * slotIndex must be 0 to 15 or ArrayList.get throws; drawTiles draws pieces in the order they
     * were added here.
     */
    public void addPiece(Piece piece, int slotIndex) {
        piece.setPositionFrom(slots.get(slotIndex).getPosition());
        slots.get(slotIndex).setToken(piece);
        tiles.add(piece);
    }

    /**
     * Returns -1 outside bounds; otherwise columns count from the left edge and rows from the top
     * edge. At width 720, (300, 800) gives column floor(83/95.33)=0 and row floor(99/95.33)=1, so
     * the result is 3.
     */
    public int indexAt(float x, float y) {
        if(!bounds.contains(x, y)) {
            return -1;
        }

        int col = (int)Math.round(Math.floor((x - bounds.x)/cellSize));
        int row = (int)Math.round(Math.floor((bounds.getHeight() + bounds.y - y)/cellSize));
        return col + (3*row);
    }

    public void drawTiles(l batch) {
        for(int k=0; k<tiles.size(); k++) {
            tiles.get(k).draw(batch);
        }
    }

    /**
     * Returns the live list, not a copy, so callers' changes affect the board.
     */
    public ArrayList<Slot> getSlots() {
        return slots;
    }
}
