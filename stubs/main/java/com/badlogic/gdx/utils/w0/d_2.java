// Bridge for com.badlogic.gdx.utils.viewport.Viewport: an interface (a_2 and b_2 extend different real viewports) with obfuscated aliases.
package com.badlogic.gdx.utils.w0;

import com.badlogic.gdx.utils.viewport.Viewport;

public interface d_2 {
	Viewport real();

	/** Viewport.update(int, int, boolean), real name (inherited by a_2 and b_2) */
	void update(int screenWidth, int screenHeight, boolean centerCamera);

	/** getScreenHeight() */
	default int d() {
		return real().getScreenHeight();
	}

	/** getScreenWidth() */
	default int e() {
		return real().getScreenWidth();
	}

	/** getScreenX() */
	default int f() {
		return real().getScreenX();
	}

	/** getScreenY() */
	default int g() {
		return real().getScreenY();
	}

	/** getWorldHeight() */
	default float h() {
		return real().getWorldHeight();
	}

	/** getWorldWidth() */
	default float i() {
		return real().getWorldWidth();
	}

	/** update(int, int, boolean) */
	default void n(int screenWidth, int screenHeight, boolean centerCamera) {
		update(screenWidth, screenHeight, centerCamera);
	}
}
