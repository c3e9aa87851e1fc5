// Bridge for com.badlogic.gdx.math.Vector2 (obf fields k,l = x,y; standalone class).
package com.badlogic.gdx.math;

public class k {
	public float k, l;

	public k() {
	}

	public k(float x, float y) {
		this.k = x;
		this.l = y;
	}
}
