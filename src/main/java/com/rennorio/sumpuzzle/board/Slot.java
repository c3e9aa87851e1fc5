/*
 * Holds one fixed board position and the piece placed on it, if any; getTokenValue reports 0 when
 * the slot is empty.
 */
package com.rennorio.sumpuzzle.board;

import com.badlogic.gdx.math.k;

public class Slot {
	private k position;
	private Piece token;

	public Slot(int x, int y) {
		position = new k();
		position.k = x;
		position.l = y;
		token = null;
	}

	public int getTokenValue() {
		return (token == null) ? 0 : token.getCount();
	}

	public k getPosition() {
		return position;
	}

	public Piece getToken() {
		return token;
	}

	public boolean isEmpty() {
		return this.token == null;
	}

	public void setToken(Piece token) {
		this.token = token;
	}
}
