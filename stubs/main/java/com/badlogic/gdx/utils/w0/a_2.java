// Bridge for com.badlogic.gdx.utils.viewport.ExtendViewport.
package com.badlogic.gdx.utils.w0;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class a_2 extends ExtendViewport implements d_2 {
	public a_2(float minWorldWidth, float minWorldHeight, float maxWorldWidth, float maxWorldHeight) {
		super(minWorldWidth, minWorldHeight, maxWorldWidth, maxWorldHeight);
	}

	public a_2(float minWorldWidth, float minWorldHeight, float maxWorldWidth, float maxWorldHeight, Camera camera) {
		super(minWorldWidth, minWorldHeight, maxWorldWidth, maxWorldHeight, camera);
	}

	@Override
	public Viewport real() {
		return this;
	}
}
