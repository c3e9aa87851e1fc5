/*
 * Turns the display's aspect ratio into a virtual height for the configured virtual width, and
 * scales pixel sizes by a factor chosen from the platform and that width.
 */
package com.rennorio.sumpuzzle.ads2;

import com.badlogic.gdx.Gdx;

public class ScreenScaler {
	
	public static int virtualHeight() {
		int width = Gdx.graphics.getWidth();
		int height = Gdx.graphics.getHeight();
		// Example: a 480-wide virtual screen on a 1080x1920 display gives 480*1920/1080, which is
		// 853.
		return Math.round(GameConfig.screenWidth*height/width);
	}
	
	/**
	 * On Android, widths 720 and 768 scale by 1.5 and any unlisted width scales by 2.25, so 20
	 * becomes 45; platforms other than android and ios return 0.
	 */
	public static int scaleDimension(int dimension) {
		switch(GameConfig.platform) {
		case android:
			switch(GameConfig.screenWidth) {
			case 480: break;
			case 720: dimension = Math.round(dimension*1.5f); break;
			case 768: dimension = Math.round(dimension*1.5f); break;
			default: dimension = Math.round(dimension*2.25f); break;
			}
			break;
		case ios:
			switch(GameConfig.screenWidth) {
			case 720: dimension = Math.round(dimension*1.5f); break;
			case 768: dimension = Math.round(dimension*1.5f); break;
			case 1080: dimension = Math.round(dimension*2.25f); break;
			default: dimension *= 3; break;
			}
			break;
		default: return 0;
		}
		return dimension;
	}
	
	
	
}
