/*
 * Lets a tween read and write a Countdown's position (type 1, two values) and tint (type 2, four
 * values).
 */
package com.rennorio.sumpuzzle.tween;

import c.a.e_2;

import com.rennorio.sumpuzzle.board.Countdown;

public class CountdownAccessor implements e_2<Countdown> {
	
	@Override
	public int a(Countdown target, int tweenType, float[] returnValues) {
		// Fills returnValues and returns how many slots it wrote; unknown types return -1.
		switch (tweenType){
		case 1:
			returnValues[0] = target.getX();
			returnValues[1] = target.getY();
			return 2;
		case 2:
			returnValues[0] = target.getTint().a;
			returnValues[1] = target.getTint().b;
			returnValues[2] = target.getTint().c;
			returnValues[3] = target.getTint().d;
			return 4;
		default :
		return -1;
		}
	};
	

	@Override
	public void b(Countdown target, int tweenType, float[] newValues) {
			switch (tweenType) {
			case 1:
				target.setPosition(newValues[0], newValues[1]);
				break;
			case 2 :
				// The tint is fetched, given the four new values and set back, so setTint sees the
				// change.
				d.a.a.v.b_2 color = target.getTint();
				color.h(newValues[0], newValues[1], newValues[2], newValues[3]);
				target.setTint(color);
			}
	};
}
