package com.rennorio.sumpuzzle.screen;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Gdx;
import com.rennorio.sumpuzzle.GameHost;

import java.lang.reflect.Field;

import game.sprite.AnimatedSprite;

import org.robolectric.RuntimeEnvironment;

/**
 * Shared by MenuJobsTest and SetupJobsTest. The menu screens centre their camera on the origin and,
 * on the displays used here, one pixel is one world unit, so world (x, y) is pixel (x + W/2, H/2 - y).
 */
final class MenuDriver {
	private MenuDriver() {
	}

	/** Writes the given prefs (key, value, key, value...) and starts the game, waiting for the main menu. */
	static GameHost start(String display, Object... prefs) {
		SharedPreferences.Editor edit = RuntimeEnvironment.getApplication().getSharedPreferences(GameHost.PREFS, 0).edit();
		for (int i = 0; i < prefs.length; i += 2) {
			Object v = prefs[i + 1];
			if (v instanceof Boolean) edit.putBoolean((String) prefs[i], (Boolean) v);
			else if (v instanceof Integer) edit.putInt((String) prefs[i], (Integer) v);
			else edit.putString((String) prefs[i], (String) v);
		}
		edit.commit();
		GameHost host = display == null ? GameHost.start() : GameHost.start(display);
		if (!host.waitForScreen(GameScreen4.class, 15_000)) throw new AssertionError("no main menu: " + host.screen());
		return host;
	}

	/** Taps the world point (x, y). */
	static void tap(GameHost host, float x, float y) {
		host.tap(x + Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f - y);
	}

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
		View banner = find(host.activity().getWindow().getDecorView());
		if (banner == null) throw new AssertionError("no banner view");
		return banner.getVisibility() == View.VISIBLE;
	}

	private static View find(View v) {
		if (v instanceof com.google.android.gms.ads.i) return v;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i));
				if (found != null) return found;
			}
		}
		return null;
	}
}
