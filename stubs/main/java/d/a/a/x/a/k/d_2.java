// Bridge for com.badlogic.gdx.scenes.scene2d.utils.Drawable: obfuscated aliases as defaults.
package d.a.a.x.a.k;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public interface d_2 extends Drawable {
	/** setLeftWidth(float) */
	default void e(float leftWidth) {
		setLeftWidth(leftWidth);
	}

	/** setRightWidth(float); the obfuscated name is ambiguous among the Drawable setters */
	default void l(float rightWidth) {
		setRightWidth(rightWidth);
	}

	/** getLeftWidth() */
	default float m() {
		return getLeftWidth();
	}
}
