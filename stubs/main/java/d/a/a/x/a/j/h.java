// Bridge for com.badlogic.gdx.scenes.scene2d.ui.Label and Label.LabelStyle (obfuscated Actor aliases from ActorBridge).
package d.a.a.x.a.j;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import d.a.a.x.a.ActorBridge;

public class h extends Label implements ActorBridge {
	public h(CharSequence text, a_2 style) {
		super(text, style.real());
	}

	/** setAlignment(int) */
	public void l0(int alignment) {
		setAlignment(alignment);
	}

	/** Label.LabelStyle: a = font, b = fontColor. */
	public static class a_2 {
		public BitmapFont a;
		public d.a.a.v.b_2 b;

		LabelStyle real() {
			// A null b throws; LabelStyle accepts null.
			return new LabelStyle(a, b.toColor());
		}
	}
}
