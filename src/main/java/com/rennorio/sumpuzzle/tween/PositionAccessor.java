/*
 * Lets a tween read and write a Piece's position under type 2; type 1 reports one value but reads
 * and writes none.
 */
package com.rennorio.sumpuzzle.tween;

import c.a.e_2;

import com.rennorio.sumpuzzle.board.Piece;

public class PositionAccessor implements e_2<Piece> {
	
	@Override
	public int a(Piece target, int tweenType, float[] returnValues) {
		switch (tweenType){
		case 1:
			return 1;
		case 2:
			returnValues[0] = target.getX();
			returnValues[1] = target.getY();
			return 2;
		default :
		return -1;
		}
	};
	

	@Override
	public void b(Piece target, int tweenType, float[] newValues) {
		// Only type 2 moves the piece; every other type leaves it unchanged.
		if (tweenType == 2) {
			target.setPosition(newValues[0], newValues[1]);
		}
	};
}
