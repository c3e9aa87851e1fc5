// Bridge for aurelienribon.tweenengine.Timeline (final, so wrapped).
package c.a;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;

public class c_2 extends a_2<c_2> {
	final Timeline timeline;

	c_2(Timeline timeline) {
		this.timeline = timeline;
	}

	@Override
	BaseTween<?> real() {
		return timeline;
	}

	@Override
	c_2 self() {
		return this;
	}

	/** createSequence() */
	public static c_2 C() {
		return new c_2(Timeline.createSequence());
	}

	/** createParallel() */
	public static c_2 D() {
		return new c_2(Timeline.createParallel());
	}

	/** push(Tween) */
	public c_2 E(d_2 tween) {
		timeline.push(tween.tween);
		return this;
	}
}
