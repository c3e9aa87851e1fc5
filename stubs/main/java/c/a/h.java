// Bridge for aurelienribon.tweenengine.TweenManager.
package c.a;

import aurelienribon.tweenengine.TweenManager;

public class h extends TweenManager {
	/** killAll() */
	public void b() {
		killAll();
	}

	/** update(float) */
	public void c(float delta) {
		update(delta);
	}
}
