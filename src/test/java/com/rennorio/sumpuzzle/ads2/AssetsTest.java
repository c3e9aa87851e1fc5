/*
 * For each of four displays, starts the game until the main menu shows, checks the screen width it
 * picked, and loads the game and tutorial atlases and the sounds into the game's asset manager. It
 * then reads every non-final public static field of GameAssets by reflection and requires each to
 * be set. Last, it builds the star particle effect from that width's particle directory.
 */
package com.rennorio.sumpuzzle.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.rennorio.sumpuzzle.GameHost;
import com.rennorio.sumpuzzle.SumPuzzleGame;
import com.rennorio.sumpuzzle.screen.MainMenuScreen;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The art, fonts and sounds the loaders name exist at every width the game picks. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
	@Test
	public void everyLoaderFillsItsFieldsAtEveryWidth() throws Exception {
		// Each pair is a display qualifier and the width in pixels it should give, e.g. 240dp at
		// xhdpi (2x) is 480 and 360dp at xxhdpi (3x) is 1080.
		String[][] displays = {{"w240dp-h427dp-xhdpi", "480"}, {GameHost.DEFAULT_DISPLAY, "720"},
				{"w768dp-h1024dp-mdpi", "768"}, {"w360dp-h640dp-xxhdpi", "1080"}};
		for (String[] display : displays) {
			GameHost host = GameHost.start(display[0]);
			// The start loads the share and menu atlases and their fonts (LoadingScreen mode 2).
			assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
			int width = GameConfig.screenWidth;
			assertEquals(display[1], String.valueOf(width));
			SumPuzzleGame game = (SumPuzzleGame) host.activity().getApplicationListener();
			d.a.a.s.e_2 assets = game.getAssetManager();
			// With width 480 this gives packs/android/480/game_480.atlas.
			String dir = "packs/android/" + width + "/";
			assets.U(dir + "game_" + width + ".atlas", com.badlogic.gdx.graphics.g2d.m.class);
			assets.U(dir + "tutorial_" + width + ".atlas", com.badlogic.gdx.graphics.g2d.m.class);
			GameAssets.queueSounds(assets);
			assets.F();
			GameAssets.loadGameAssets(assets, dir + "game_" + width + ".atlas");
			GameAssets.loadTutorialAssets(assets, dir + "tutorial_" + width + ".atlas");
			// getFields lists public fields only, and get(null) reads them as statics.
			for (Field f : GameAssets.class.getFields()) {
				if (Modifier.isFinal(f.getModifiers())) continue;
				// The keypad font is made only for the 768 layout, the only one that draws it.
				if (f.getName().equals("keypadFont") && width != 768) continue;
				assertNotNull(width + ": GameAssets." + f.getName(), f.get(null));
			}
			com.badlogic.gdx.graphics.g2d.f_2 stars = new com.badlogic.gdx.graphics.g2d.f_2();
			stars.E(d.a.a.i.e.internal("packs/android/particles/" + width + "/star.p"),
					d.a.a.i.e.internal("packs/android/particles/" + width));
			stars.P();
			stars.Q(0.1f);
			assertFalse(width + ": star particles run", stars.A());
			// Closes this host before the next display starts its own.
			host.quit();
		}
	}
}
