/*
 * Reads and writes TweenSprite values by quantity code: 1 is position (two values), 2 is rotation,
 * 3 is alpha.
 */
package game.tween;

import c.a.e_2;

import game.sprite.TweenSprite;

public class TweenSpriteAccessor implements e_2<TweenSprite> {
	@Override
	public int a(TweenSprite target, int quantity, float[] tmp) {
		switch (quantity) {
			case 1:
				tmp[0] = target.getX();
				tmp[1] = target.getY();
				return 2;
			case 3:
				tmp[0] = target.getAlpha();
				return 1;
			case 2:
				tmp[0] = target.getRotation();
				return 1;
			default:
				return -1;
		}
	}

	@Override
	public void b(TweenSprite target, int quantity, float[] tmp) {
		switch (quantity) {
			case 1:
				target.setPosition(tmp[0], tmp[1]);
				break;
			case 3:
				target.setAlpha(tmp[0]);
				break;
			case 2:
				target.setRotation(tmp[0]);
				break;
		}
	}
}
