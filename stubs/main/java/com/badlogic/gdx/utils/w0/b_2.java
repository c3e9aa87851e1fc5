// Bridge for com.badlogic.gdx.utils.viewport.FitViewport.
package com.badlogic.gdx.utils.w0;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class b_2 extends FitViewport implements d_2 {
	public b_2(float worldWidth, float worldHeight) {
		super(worldWidth, worldHeight);
	}

	public b_2(float worldWidth, float worldHeight, Camera camera) {
		super(worldWidth, worldHeight, camera);
	}

	@Override
	public Viewport real() {
		return this;
	}
}
