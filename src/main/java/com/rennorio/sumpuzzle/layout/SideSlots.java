/*
 * Lays out 21 side slots in rows, using GameConfig.screenWidth and GameConfig.slotsPerRow. It
 * collects pieces with addPiece and places them in order only when arrange is called.
 */
package com.rennorio.sumpuzzle.layout;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.math.Rectangle;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.board.Piece;
import com.rennorio.sumpuzzle.board.Slot;

import java.util.ArrayList;

public class SideSlots {
    private ArrayList<Slot> slots = new ArrayList<Slot>();
    private ArrayList<Piece> tiles = new ArrayList<Piece>();
    private Rectangle bounds = new Rectangle();

    public SideSlots() {
        int slotSize;
        int startX;
        int startY;
        // As in the grid, only widths 480, 720, 1080 and 768 have their own values; any other
        // width takes the last set.
        if(GameConfig.screenWidth == 480) {
            slotSize = 65;
            startX = 435;
            startY = 336;
            bounds.set(15, 306, 450, 60);
        } else if(GameConfig.screenWidth == 720) {
            slotSize = 98;
            startX = 652;
            startY = 503;
            bounds.set(22, 459, 676, 90);
        } else if(GameConfig.screenWidth == 1080) {
            slotSize = 146;
            startX = 978;
            startY = 756;
            bounds.set(34, 688, 1012, 136);
        } else if(GameConfig.screenWidth == 768) {
            slotSize = 86;
            startX = 642;
            startY = 511;
            bounds.set(86, 471, 596, 80);
        } else {
            slotSize = 172;
            startX = 1284;
            startY = 1021;
            bounds.set(172, 942, 1192, 160);
        }

        // 21 slots are laid right to left from startX, wrapping to a new row below every slotsPerRow
        // slots; for slotsPerRow 7 that gives 3 rows.
        for(int i=0; i<21; i++) {
            // With slotsPerRow 7 at width 720, slot 8 is in column 1, row 1, at (652-98, 503-98) =
            // (554, 405).
            slots.add(new Slot(startX - (i % GameConfig.slotsPerRow) * slotSize,
                    startY - (i / GameConfig.slotsPerRow) * slotSize));
        }
    }

    /**
     * Only records the piece; it has no position or slot until arrange runs.
     */
    public void addPiece(Piece piece) {
        tiles.add(piece);
    }

    public void drawTiles(l batch) {
        for(int k=0; k<tiles.size(); k++) {
            tiles.get(k).draw(batch);
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<Slot> getSlots() {
        return slots;
    }

    /*
     * Place tiles in the slots in order
     */
    public void arrange() {
        // set position
        for (int i = 0; i < tiles.size(); i++) {
            // Tile i goes to slot i and gets row value i; more than 21 tiles makes slots.get throw
            // IndexOutOfBoundsException.
            tiles.get(i).setRow(i);
            tiles.get(i).setPositionFrom(slots.get(i).getPosition());
            slots.get(i).setToken(tiles.get(i));
        }
    }
}
