// Bridge for com.badlogic.gdx.graphics.g2d.Sprite (obf setters/getters onto the real Sprite).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class k extends Sprite {
	public k() {
	}

	public k(TextureRegion region) {
		super(region);
	}

	public void A(float x, float y, float width, float height) {
		setBounds(x, y, width, height);
	}

	public void C(d.a.a.v.b_2 color) {
		setColor(color.a, color.b, color.c, color.d);
	}

	public void D(float originX, float originY) {
		setOrigin(originX, originY);
	}

	public void F(float x, float y) {
		setPosition(x, y);
	}

	public void H(float degrees) {
		setRotation(degrees);
	}

	public void J(float width, float height) {
		setSize(width, height);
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

	public void m(TextureRegion region) {
		setRegion(region);
	}

	public void o(Batch batch) {
		draw(batch);
	}

	public float t() {
		return getRotation();
	}
}
