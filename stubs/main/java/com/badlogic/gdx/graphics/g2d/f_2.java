// Bridge for com.badlogic.gdx.graphics.g2d.ParticleEffect (obf A,E,L,O,P,Q,x).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class f_2 extends ParticleEffect {
	public f_2() {
	}

	public boolean A() {
		return isComplete();
	}

	public void E(FileHandle effectFile, FileHandle imagesDir) {
		load(effectFile, imagesDir);
	}

	public void L() {
		reset();
	}

	public void O(float x, float y) {
		setPosition(x, y);
	}

	public void P() {
		start();
	}

	public void Q(float delta) {
		update(delta);
	}

	public void x(Batch batch, float delta) {
		draw(batch, delta);
	}
}
