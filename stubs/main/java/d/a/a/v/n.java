// Bridge for com.badlogic.gdx.graphics.Texture (V/S = getWidth/getHeight); b_2 holds the real TextureFilter values.
package d.a.a.v;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class n extends Texture {
	public n(FileHandle file) {
		super(file);
	}

	public int V() {
		return getWidth();
	}

	public int S() {
		return getHeight();
	}

	/** Texture.TextureFilter: the constants are the real enum values. */
	public static final class b_2 {
		public static final Texture.TextureFilter Linear = Texture.TextureFilter.Linear;
	}
}
