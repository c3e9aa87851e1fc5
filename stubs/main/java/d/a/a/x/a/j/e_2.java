// Bridge for com.badlogic.gdx.scenes.scene2d.ui.Image (obfuscated Actor aliases from ActorBridge).
package d.a.a.x.a.j;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import d.a.a.x.a.ActorBridge;

public class e_2 extends Image implements ActorBridge {
	public e_2() {
	}

	public e_2(Drawable drawable) {
		super(drawable);
	}

	/** setDrawable(Drawable) */
	public void k0(Drawable drawable) {
		setDrawable(drawable);
	}
}
