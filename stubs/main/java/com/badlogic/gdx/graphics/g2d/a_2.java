// Bridge for com.badlogic.gdx.graphics.g2d.Batch: obf Batch-level method names as defaults onto the real Batch methods.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public interface a_2 extends Batch {
	default void s() {
		begin();
	}

	default void f() {
		end();
	}

	default void A() {
		disableBlending();
	}

	default void F() {
		enableBlending();
	}

	default void D(Matrix4 projection) {
		setProjectionMatrix(projection);
	}

	default void t(float r, float g, float b, float a) {
		setColor(r, g, b, a);
	}

	default void l(d.a.a.v.b_2 color) {
		setColor(color.a, color.b, color.c, color.d);
	}

	default void E(TextureRegion region, float x, float y) {
		draw(region, x, y);
	}

	default void v(TextureRegion region, float x, float y, float width, float height) {
		draw(region, x, y, width, height);
	}

	default void q(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation) {
		draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}
}
