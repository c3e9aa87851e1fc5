// Bridge for com.badlogic.gdx.math.Rectangle (obf fields k,l = x,y; standalone, contains() handed to a real Rectangle).
package com.badlogic.gdx.math;

public class j {
	public float k, l, width, height;
	private final Rectangle rect = new Rectangle();

	public j() {
	}

	public j(float x, float y, float width, float height) {
		d(x, y, width, height);
	}

	public boolean a(float x, float y) {
		return rect.set(k, l, width, height).contains(x, y);
	}

	public float b() {
		return height;
	}

	public float c() {
		return width;
	}

	public j d(float x, float y, float width, float height) {
		this.k = x;
		this.l = y;
		this.width = width;
		this.height = height;
		return this;
	}
}
