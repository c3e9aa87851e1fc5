package com.rennorio.sumpuzzle.screen;

import android.view.View;

import com.badlogic.gdx.Gdx;
import com.rennorio.sumpuzzle.GameHost;

import java.lang.reflect.Field;

import game.sprite.AnimatedSprite;

/**
 * Shared by MenuJobsTest and SetupJobsTest. The menu screens centre their camera on the origin and,
 * on the displays used here, one pixel is one world unit, so world (x, y) is pixel (x + W/2, H/2 - y).
 */
final class MenuDriver {
	private MenuDriver() {
	}

	/** Writes the given prefs (key, value, key, value...) and starts the game, waiting for the main menu. */
	static GameHost start(String display, Object... prefs) {
		// The prefs are written before the host starts, so the menu already sees them when it
		// first loads.
		GameHost.seedPrefs(prefs);
		GameHost host = display == null ? GameHost.start() : GameHost.start(display);
		if (!host.waitForScreen(MainMenuScreen.class, 15_000)) throw new AssertionError("no main menu: " + host.screen());
		return host;
	}

	/** Taps the world point (x, y). */
	static void tap(GameHost host, float x, float y) {
		// Worked example at 720x1280: world (0, 78) becomes pixel (0 + 360, 640 - 78) = (360,
		// 562), the Play centre that ScoresJobsTest taps.
		host.tap(x + Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f - y);
	}

	/**
	 * Looks only at fields declared on the runtime class itself, not its superclasses. A missing
	 * field fails the test as an AssertionError.
	 */
	static Object field(Object owner, String name) {
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The radio and checkbox sprites of these screens show as chosen while not playing. */
	static boolean selected(Object screen, String button) {
		return !((AnimatedSprite) field(screen, button)).isPlaying();
	}

	/** Whether the AdMob banner (the AdView stand-in in MainActivity's layout) is visible. */
	static boolean bannerShown(GameHost host) {
		View banner = host.admobBanner();
		// A missing view fails with a clear message instead of a NullPointerException.
		if (banner == null) throw new AssertionError("no banner view");
		return banner.getVisibility() == View.VISIBLE;
	}
}
