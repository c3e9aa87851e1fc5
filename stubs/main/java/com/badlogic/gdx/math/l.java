// Bridge for com.badlogic.gdx.math.Vector3 (obf fields k,l = x,y; standalone class).
package com.badlogic.gdx.math;

public class l {
	public float k, l, z;

	public l() {
	}

	public l(float x, float y, float z) {
		l(x, y, z);
	}

	public l l(float x, float y, float z) {
		this.k = x;
		this.l = y;
		this.z = z;
		return this;
	}
}
