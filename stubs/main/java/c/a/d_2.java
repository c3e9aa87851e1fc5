// Bridge for aurelienribon.tweenengine.Tween (final, so wrapped).
package c.a;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquation;

public class d_2 extends a_2<d_2> {
	final Tween tween;

	d_2(Tween tween) {
		this.tween = tween;
	}

	@Override
	BaseTween<?> real() {
		return tween;
	}

	@Override
	d_2 self() {
		return this;
	}

	/** to(Object, int, float) */
	public static d_2 M(Object target, int tweenType, float duration) {
		return new d_2(Tween.to(target, tweenType, duration));
	}

	/** registerAccessor(Class, TweenAccessor) */
	public static void F(Class<?> someClass, e_2<?> accessor) {
		Tween.registerAccessor(someClass, accessor);
	}

	/** setCombinedAttributesLimit(int) */
	public static void G(int limit) {
		Tween.setCombinedAttributesLimit(limit);
	}

	/** ease(TweenEquation) */
	public d_2 C(TweenEquation equation) {
		tween.ease(equation);
		return this;
	}

	/** target(float) */
	public d_2 I(float value) {
		tween.target(value);
		return this;
	}

	/** target(float, float) */
	public d_2 J(float value1, float value2) {
		tween.target(value1, value2);
		return this;
	}

	/** target(float...) with four values */
	public d_2 K(float value1, float value2, float value3, float value4) {
		tween.target(value1, value2, value3, value4);
		return this;
	}
}
