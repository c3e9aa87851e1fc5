// Bridge for aurelienribon.tweenengine.TweenCallback: routes onEvent to the obfuscated a.
package c.a;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

public interface f_2 extends TweenCallback {
	void a(int type, a_2<?> source);

	@Override
	default void onEvent(int type, BaseTween<?> source) {
		a(type, a_2.wrap(source));
	}
}
