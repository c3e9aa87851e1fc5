// Bridge for com.badlogic.gdx.scenes.scene2d.ui.TextField, its TextFieldStyle (r.h) and OnscreenKeyboard (obfuscated Actor aliases from ActorBridge).
package d.a.a.x.a.j;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import d.a.a.x.a.ActorBridge;

public class r extends TextField implements ActorBridge {
	public r(String text, h style) {
		super(text, style.real());
	}

	/** setMaxLength(int) */
	public void J0(int maxLength) {
		setMaxLength(maxLength);
	}

	/** getOnscreenKeyboard() */
	public Keyboard x0() {
		OnscreenKeyboard keyboard = getOnscreenKeyboard();
		return visible -> keyboard.show(visible);
	}

	/** getText() */
	public String y0() {
		return getText();
	}

	/** TextField.OnscreenKeyboard: a = show(boolean). Its obfuscated name never appears in the project. */
	public interface Keyboard {
		void a(boolean visible);
	}

	/** TextField.TextFieldStyle: a = font, b = fontColor, e = background, h = cursor. */
	public static class h {
		public BitmapFont a;
		public d.a.a.v.b_2 b;
		public d.a.a.x.a.k.d_2 e, h;

		TextFieldStyle real() {
			return new TextFieldStyle(a, b.toColor(), h, null, e);
		}
	}
}
