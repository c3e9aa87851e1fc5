// Bridge for com.badlogic.gdx.graphics.g2d.TextureRegion (obf c()/b() = getRegionWidth/Height, f() = getTexture).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class n extends TextureRegion {
	public n() {
	}

	public n(Texture texture, int width, int height) {
		super(texture, width, height);
	}

	public n(TextureRegion region) {
		super(region);
	}

	public int b() {
		return getRegionHeight();
	}

	public int c() {
		return getRegionWidth();
	}

	public Texture f() {
		return getTexture();
	}
}
