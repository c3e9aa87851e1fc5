// Bridge for aurelienribon.tweenengine.BaseTween: common base of the Tween (d_2) and Timeline (c_2) wrappers.
package c.a;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;

public abstract class a_2<T> {
	abstract BaseTween<?> real();

	abstract T self();

	static a_2<?> wrap(BaseTween<?> tween) {
		if (tween instanceof Tween) return new d_2((Tween) tween);
		if (tween instanceof Timeline) return new c_2((Timeline) tween);
		return null;
	}

	/** setCallback(TweenCallback) */
	public T t(f_2 callback) {
		real().setCallback(callback);
		return self();
	}

	/** start(TweenManager) */
	public T v(h manager) {
		real().start(manager);
		return self();
	}

	/** repeat(int, float) */
	public T q(int count, float delay) {
		real().repeat(count, delay);
		return self();
	}

	/** repeatYoyo(int, float) */
	public T r(int count, float delay) {
		real().repeatYoyo(count, delay);
		return self();
	}
}
