// Bridge for com.badlogic.gdx.assets.AssetManager (H = get, U = load, b0 = unload, F = finishLoading, c0 = update); maps obf TextureAtlas/Sound types to the real ones.
package d.a.a.s;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class e_2 extends AssetManager {
	private static Class<?> real(Class<?> type) {
		if (type == com.badlogic.gdx.graphics.g2d.m.class) return TextureAtlas.class;
		if (type == d.a.a.t.d_2.class) return Sound.class;
		return type;
	}

	public <T> T H(String fileName, Class<T> type) {
		Object asset = get(fileName, real(type));
		// A new wrapper on every call, where AssetManager.get returns the same instance.
		if (type == com.badlogic.gdx.graphics.g2d.m.class) asset = new com.badlogic.gdx.graphics.g2d.m((TextureAtlas) asset);
		else if (type == d.a.a.t.d_2.class) asset = new d.a.a.t.d_2((Sound) asset);
		return type.cast(asset);
	}

	public <T> void U(String fileName, Class<T> type) {
		load(fileName, real(type));
	}

	public void b0(String fileName) {
		unload(fileName);
	}

	public void F() {
		finishLoading();
	}

	public boolean c0() {
		return update();
	}
}
