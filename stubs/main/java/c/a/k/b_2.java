// Stand-in for the retained aurelienribon.tweenengine.equations class: a = IN, b = OUT (Quad chosen).
package c.a.k;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Quad;

public class b_2 {
	public static final TweenEquation a = Quad.IN;
	public static final TweenEquation b = Quad.OUT;
}
