/*
 * Switches a window to sticky immersive full screen by setting the decor view's system UI flags,
 * and hides the action bar; MainActivity calls it only on API 29 and above.
 */
package com.rennorio.sumpuzzle;

import android.app.ActionBar;
import android.view.View;
import android.view.Window;

public class SystemUiHelper {
	public static void setImmersiveMode(Window window, ActionBar actionBar) {
		View decorView = window.getDecorView();
		// Set the sticky IMMERSIVE flag, also remove the status bar and navigation bar
		decorView.setSystemUiVisibility(0
				| View.SYSTEM_UI_FLAG_LOW_PROFILE
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

		// The action bar may be absent, so it is hidden only when present.
		if ( actionBar != null ) actionBar.hide();
	}
}
