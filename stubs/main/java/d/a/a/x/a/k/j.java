// Bridge for com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable.
package d.a.a.x.a.k;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class j extends TextureRegionDrawable implements d_2 {
	public j(TextureRegion region) {
		super(region);
	}

	/** tint(Color) */
	public d_2 s(d.a.a.v.b_2 color) {
		return new Tinted((SpriteDrawable) tint(color.toColor()));
	}

	/** The SpriteDrawable that tint(Color) builds, typed as the obfuscated Drawable. */
	static class Tinted extends SpriteDrawable implements d_2 {
		Tinted(SpriteDrawable drawable) {
			super(drawable);
		}
	}
}
