// Bridge for com.badlogic.gdx.math.MathUtils (k = randomBoolean).
package com.badlogic.gdx.math;

public final class e_2 {
	public static boolean k() {
		return MathUtils.randomBoolean();
	}
}
