/*
 * Abstract screen base that stores the game for subclasses to reach.
 */
package com.rennorio.sumpuzzle.screen;

import d.a.a.r;

public abstract class BaseScreen implements r {

	protected com.rennorio.sumpuzzle.SumPuzzleGame game;
	
	public BaseScreen (com.rennorio.sumpuzzle.SumPuzzleGame game) {
		this.game = game;
	}

}
