// Bridge for com.badlogic.gdx.scenes.scene2d.ui.Button and Button.ButtonStyle (obfuscated Actor aliases from ActorBridge).
package d.a.a.x.a.j;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import d.a.a.x.a.ActorBridge;

public class f_2 extends Button implements ActorBridge {
	public f_2(Drawable up, Drawable down) {
		super(up, down);
	}

	public f_2(a_2 style) {
		super(style.real());
	}

	/** Button.ButtonStyle: a = up, b = down. */
	public static class a_2 {
		public d.a.a.x.a.k.d_2 a, b;

		ButtonStyle real() {
			return new ButtonStyle(a, b, null);
		}
	}
}
