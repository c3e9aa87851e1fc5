// Bridge for aurelienribon.tweenengine.TweenAccessor: routes getValues/setValues to the obfuscated a/b.
package c.a;

import aurelienribon.tweenengine.TweenAccessor;

public interface e_2<T> extends TweenAccessor<T> {
	int a(T target, int tweenType, float[] returnValues);

	void b(T target, int tweenType, float[] newValues);

	@Override
	default int getValues(T target, int tweenType, float[] returnValues) {
		return a(target, tweenType, returnValues);
	}

	@Override
	default void setValues(T target, int tweenType, float[] newValues) {
		b(target, tweenType, newValues);
	}
}
