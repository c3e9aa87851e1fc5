// Bridge for com.badlogic.gdx.graphics.Color (obf fields a,b,c,d = r,g,b,a; standalone value class, converted with toColor()).
package d.a.a.v;

import com.badlogic.gdx.graphics.Color;

public class b_2 {
	public static final b_2 e = new b_2(Color.WHITE);
	public static final b_2 i = new b_2(Color.BLACK);
	public static final b_2 x = new b_2(Color.YELLOW);
	public static final b_2 A = new b_2(Color.ORANGE);
	public static final b_2 E = new b_2(Color.RED);

	public float a, b, c, d;

	public b_2(float r, float g, float b, float a) {
		h(r, g, b, a);
	}

	public b_2(int rgba8888) {
		this(new Color(rgba8888));
	}

	public b_2(Color color) {
		this(color.r, color.g, color.b, color.a);
	}

	/**
	 * Unlike Color.set, this stores the values unclamped; they are clamped to 0..1 only when
	 * toColor builds a new Color.
	 */
	public b_2 h(float r, float g, float b, float a) {
		this.a = r;
		this.b = g;
		this.c = b;
		this.d = a;
		return this;
	}

	public Color toColor() {
		return new Color(a, b, c, d);
	}
}
