package com.rennorio.sumpuzzle.board;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.math.j;
import com.badlogic.gdx.math.k;
import com.rennorio.sumpuzzle.ads2.GameConfig;

import java.util.ArrayList;

/**
 * Puzzle board contains columns, rows and tiles.
 *
 */
public class PuzzleBoard {

	private ArrayList<Slot> cells = new ArrayList<Slot>();
	private ArrayList<Piece> lockedTiles = new ArrayList<Piece>();

	private Integer selectedIndex;
	private ArrayList<Piece> links = new ArrayList<Piece>();
	
	
	private Piece pendingTile;
	private Piece colClue;
	

	private ArrayList<Piece> fallingTiles = new ArrayList<Piece>();
	private ArrayList<Piece> pickedPieces = new ArrayList<Piece>();

	private j bounds = new j();
	private float cellSize;

	private ArrayList<Integer> validIndices = new ArrayList<Integer>();

	public void draw(l batch) {
		int i;
		for (i = 0; i < lockedTiles.size(); i++) {
			lockedTiles.get(i).draw(batch);
		}
		for (i = 0; i < pickedPieces.size(); i++) {
			pickedPieces.get(i).draw(batch);
		}
		// Falling tiles are drawn last, so they appear above locked and picked tiles.
		for (i = 0; i < fallingTiles.size(); i++) {
			fallingTiles.get(i).draw(batch);
		}
	}

	public ArrayList<Slot> getCells() {
		return cells;
	}

	public int indexAt(float x, float y) {
		int i = -1;
		if (bounds.a(x, y)) {
			// Column counts from bounds.k and row counts downward from (bounds.b() + bounds.l), so
			// an offset of 2.5 cells across and 4.2 down gives column 2, row 4, index 30.
			int column = (int) Math.round(Math.floor((x - bounds.k) / cellSize));
			int row = (int) Math.round(Math.floor((( bounds.b() + bounds.l) - y) / cellSize));
			// The board is laid out as a grid seven cells wide
			selectedIndex = row * 7 + column;
			// selectedIndex is already updated here even when -1 is returned for an index outside
			// the mapping or an empty cell.
			if (validIndices.contains(selectedIndex)) {

				if (!cells.get(selectedIndex).isEmpty())
					i = selectedIndex;
			}
		}
		return i;
	}

	public Piece getSelectedTile() {
		return cells.get(selectedIndex).getToken();
	}

	public k getSelectedBounds() {
		return cells.get(selectedIndex).getPosition();
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void removeTile(Piece ball) {
		lockedTiles.remove(ball);
		cells.get(ball.getRow()).setToken(null);
	}

	public void clearCell(int cellIndex) {
		cells.get(cellIndex).setToken(null);
	}

	public void reset() {
		int i;
		// Clear all old tiles
		lockedTiles.clear();
		links.clear();
		pickedPieces.clear();
		fallingTiles.clear();
		// Slots are kept and only emptied, so cell indices stay stable across resets.
		for (Slot cell : cells) {
			cell.setToken(null);
		}

		// Allow only indices in this mapping
		validIndices.clear();
		int[] grid;
		if (GameConfig.gridRows == 3 && GameConfig.gridColumns == 3) {
			// Each set sits against row 6 of the seven-wide grid; for example, 4 by 3 gives
			// columns 1-4 in rows 4-6.
			grid = new int[] {30, 31, 32, 37, 38, 39, 44, 45, 46};
		} else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 3) {
			grid = new int[] {29, 30, 31, 32, 36, 37, 38, 39, 43, 44, 45, 46};
		} else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 3) {
			grid = new int[] {29, 30, 31, 32, 33, 36, 37, 38, 39, 40, 43, 44, 45, 46, 47};
		} else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 4) {
			grid = new int[] {22, 23, 24, 25, 29, 30, 31, 32, 36, 37, 38, 39, 43, 44, 45, 46};
		} else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 3) {
			grid = new int[] {28, 29, 30, 31, 32, 33, 35, 36, 37, 38, 39, 40, 42, 43, 44, 45, 46, 47};
		} else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 4) {
			grid = new int[] {22, 23, 24, 25, 26, 29, 30, 31, 32, 33, 36, 37, 38, 39, 40, 43, 44, 45, 46, 47};
		} else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 4) {
			grid = new int[] {21, 22, 23, 24, 25, 26, 28, 29, 30, 31, 32, 33, 35, 36, 37, 38, 39, 40, 42, 43, 44, 45, 46, 47};
		} else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 5) {
			grid = new int[] {15, 16, 17, 18, 19, 22, 23, 24, 25, 26, 29, 30, 31, 32, 33, 36, 37, 38, 39, 40, 43, 44, 45, 46, 47};
		} else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 5) {
			grid = new int[] {14, 15, 16, 17, 18, 19, 21, 22, 23, 24, 25, 26, 28, 29, 30, 31, 32, 33, 35, 36, 37, 38, 39, 40, 42, 43, 44, 45, 46, 47};
		} else {
			// Any size not listed falls back to the full block of rows 1-6 and columns 0-5.
			grid = new int[] {7, 8, 9, 10, 11, 12, 14, 15, 16, 17, 18, 19, 21, 22, 23, 24, 25, 26, 28, 29, 30, 31, 32, 33, 35, 36, 37, 38, 39, 40, 42, 43, 44, 45, 46, 47};
		}
		for (i = 0; i < grid.length; i++) {
			int index = grid[i];
			validIndices.add(index);
		}
	}

	/**
	 * Sets the spare tiles.
	 */
	public void setSpareTiles(ArrayList<Piece> list) {
		// The list is kept, not copied, so reset() clears the caller's list too.
		links = list;
	}

	public void setTile(int index, Piece tile) {
		cells.get(index).setToken(tile);
	}
}
