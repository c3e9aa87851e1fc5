/*
 * Keeps the board's pieces and 21 fixed slots laid out for the screen width, and maps an x,y point
 * to a slot index. shuffle and removeToken move each piece to the slot matching its list index,
 * and indexAt stores the index that getSelectedToken and removeToken later read. tokenCount is a
 * cached value that changes only through updateTokenCount or setTokenCount.
 */
package com.rennorio.sumpuzzle.board;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.math.j;
import com.rennorio.sumpuzzle.ads2.GameConfig;

import java.util.ArrayList;
import java.util.Collections;

public class Board{
	private ArrayList<Piece> tokens;
	private ArrayList<Slot> slots;
	private int tokenCount;
	private j bounds;
	private int selectedIndex;
	private float cellSize;

	public Board(){
		tokens = new ArrayList<Piece>();
		slots = new ArrayList<Slot>();
		bounds = new j();
		tokenCount = 0;
		int start_x, start_y;
		int cell_size;
		// Widths other than 480, 720, 1080 and 768 all take the last branch.
		if(GameConfig.screenWidth == 480){
			cell_size = 65;
			start_x = 435;
			start_y = 206;
			bounds.d(15, 45, 450, 190);
		}else if(GameConfig.screenWidth == 720){
			cell_size = 98;
			start_x = 654;
			start_y = 309;
			bounds.d(22, 68, 677, 286);
		}else if(GameConfig.screenWidth == 1080){
			cell_size = 146;
			start_x = 978;
			start_y = 463;
			bounds.d(35, 103, 1011, 428);
		}else if(GameConfig.screenWidth == 768){
			cell_size = 86;
			start_x = 642;
			start_y = 281;
			bounds.d(86, 69, 596, 252);
		}else{
			cell_size = 172;
			start_x = 1284;
			start_y = 561;
			bounds.d(172, 138, 1192, 504);
		}
		// Slot 0 sits at start_x,start_y, which is 435,206 at width 480; each later slot's x drops
		// by cell_size per column and its y drops by cell_size per row.
		for(int i = 0; i < 21; i++){
			int y = start_y - (i / GameConfig.slotsPerRow) * cell_size;
			int x = start_x - (i % GameConfig.slotsPerRow) * cell_size;
			slots.add(new Slot(x, y));
		}
		cellSize = bounds.c()/GameConfig.slotsPerRow;
	}

	public void addToken(Piece token){
		tokens.add(token);
		token.setLocation(1);
	}

	public void drawTokens(l g){
		for(int i = 0; i < tokens.size(); i++)
			tokens.get(i).draw(g);
	}

	public int getTokenCount(){
		return tokenCount;
	}

	public ArrayList<Slot> getSlots(){
		return slots;
	}

	public ArrayList<Piece> getTokens(){
		return this.tokens;
	}

	public int indexAt(float x, float y){
		// Counts whole cells back from bounds.c() + bounds.k; if that sum were 465 with cellSize
		// 65, x = 400 would give column 1. Rows are seven wide here, and when the test fails it
		// returns Integer.MAX_VALUE and leaves selectedIndex as it was.
		if(bounds.a(x, y)){
			int column = (int)Math.round(Math.floor((bounds.c() + bounds.k - x)/cellSize));
			int row = (int)Math.round(Math.floor((bounds.b() + bounds.l - y)/cellSize));
			selectedIndex = column + (row * 7);
			return selectedIndex;
		}
		return Integer.MAX_VALUE;
	}

	public Piece getSelectedToken(){
		// selectedIndex must be below tokens.size(), or ArrayList throws.
		return tokens.get(selectedIndex);
	}

	public int getSelectedIndex() {
		return this.selectedIndex;
	}

	public boolean isEmpty() {
		return this.tokens.size() == 0;
	}

	public void removeToken(Piece token) {
		tokens.remove(token);
		// Removal shifts later pieces down one place, so starting at selectedIndex moves each of
		// them onto the slot for its new index.
		for(int i = selectedIndex; i < tokens.size(); i++){
			tokens.get(i).setPositionFrom(slots.get(i).getPosition());
		}
		updateTokenCount();
	}

	public void clear() {
		tokens.clear();
		for(Slot slot: slots){
			slot.setToken(null);
		}
	}

	public void updateTokenCount() {
		tokenCount = tokens.size();		
	}

	public void setTokenCount(int length) {
		this.tokenCount = length;
	}

	public void shuffle() {
		// Each piece's row is set to its new list index and it moves to that slot, so more than 21
		// pieces would run past the slot list.
		Collections.shuffle(tokens);
		for(int i = 0; i < tokens.size(); i++){
			tokens.get(i).setRow(i);
			tokens.get(i).setPositionFrom(slots.get(i).getPosition());
		}
		updateTokenCount();
	}
}
