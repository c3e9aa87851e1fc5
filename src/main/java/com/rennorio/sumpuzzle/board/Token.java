/*
 * Draws a highlight image over one cell of a seven-column grid, but only between show and hide.
 * placeAt picks the layout for the screen width, where column index % 7 and row index / 7 are
 * scaled by that width's cell step, with x growing per column and y shrinking per row.
 */
package com.rennorio.sumpuzzle.board;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.math.k;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;

public class Token {
	public k position;
	public boolean visible;
	private com.badlogic.gdx.graphics.g2d.k batch;
	public int width, height;

	public Token() {
		position = new k();
		batch = new com.badlogic.gdx.graphics.g2d.k();
		batch.m(GameAssets.highlight);
		width = batch.c();
		height = batch.b();
		// Starts hidden, so draw does nothing until show is called.
		visible = false;
	}

	private void placeForFullHd(int index) {
		int x = index % 7;
		int y = index / 7;
		position.k = (x * 146) + 35;
		position.l = 1505 - (y * 146);
	}

	private void placeForDefault(int index) {
		int x = index % 7;
		int y = index / 7;
		position.k = (x * 172) + 172;
		position.l = 1810 - (y * 172);
	}

	private void placeFor480(int index) {
		int x = index % 7;
		int y = index / 7;
		// At width 480, index 9 is column 2, row 1, giving x = 2*65+15 = 145 and y = 669-65 = 604.
		position.k = (x * 65) + 15;
		position.l = 669 - (y * 65);
	}

	private void placeFor768(int index) {
		int x = index % 7;
		int y = index / 7;
		position.k = (x * 86) + 86;
		position.l = 905 - (y * 86);
	}

	private void placeFor720(int index) {
		int x = index % 7;
		int y = index / 7;
		position.k = (x * 98) + 21;
		position.l = 1006 - (y * 98);
	}

	public void hide() {
		visible = false;
	}

	public void draw(l g) {
		if (visible) {
			batch.A(position.k, position.l, width, height);
			batch.o(g);
		}
	}

	public void placeAt(int index) {
		// Widths other than the four listed use placeForDefault.
		if (GameConfig.screenWidth == 480) 
			placeFor480(index);
		else if (GameConfig.screenWidth == 720) 
			placeFor720(index);
		else if (GameConfig.screenWidth == 1080) 
			placeForFullHd(index);
		else if (GameConfig.screenWidth == 768) 
			placeFor768(index);
		else 
			placeForDefault(index);
	}

	public void show() {
		visible = true;
	}

}
