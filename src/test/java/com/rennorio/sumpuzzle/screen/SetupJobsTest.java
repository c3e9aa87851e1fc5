package com.rennorio.sumpuzzle.screen;

import static com.rennorio.sumpuzzle.screen.MenuDriver.field;
import static com.rennorio.sumpuzzle.screen.MenuDriver.selected;
import static com.rennorio.sumpuzzle.screen.MenuDriver.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.Screen;
import com.rennorio.sumpuzzle.GameHost;
import com.rennorio.sumpuzzle.ads2.GameConfig;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J8-J10 and J29 on the default 720x1280 display: the game-mode, practice and difficulty screens,
 * each choice saved and read back at the next start. Layout at width 720 (centres in world units):
 * the three 450x120 choices of GameModeScreen/DifficultyScreen have bottom edges 255, 102, -51;
 * Back is 285x90 at (-300, -389), Start 285x90 at (8, -389); the PracticeScreen sizes are 285x93
 * at x -302 / 12 and y 255, 147, 39, -66, -174; its checkbox is 60x60 at (-293, -269). The main
 * menu's Play is 291x96 with its bottom edge at y 30.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupJobsTest {
	/**
	 * Centres: bottom edge plus 60, half of the 120-unit choice height.
	 */
	private static final float[] FIRST = {0, 255 + 60}, SECOND = {0, 102 + 60}, THIRD = {0, -51 + 60};
	/**
	 * Adds half of 285x90 to the corners, e.g. Back's centre is (-157.5, -344).
	 */
	private static final float[] BACK = {-300 + 142.5f, -389 + 45}, START = {8 + 142.5f, -389 + 45};
	/**
	 * y -200 lies below the third choice (its bottom is -51) and above Back and Start (their top
	 * is -299), so the tap hits no button.
	 */
	private static final float[] OFF_BUTTONS = {0, -200}, MENU_PLAY = {0, 30 + 96 / 2f};
	/**
	 * Worked: the 4x3 size centre is (154.5, 301.5) and the checkbox centre is (-263, -239).
	 */
	private static final float[] SIZE_4X3 = {12 + 142.5f, 255 + 46.5f}, CHECKBOX = {-293 + 30, -269 + 30};
	private static final String[] SIZES = {"puzzle3x3Button", "puzzle4x3Button", "puzzle5x3Button", "puzzle4x4Button",
			"puzzle6x3Button", "puzzle5x4Button", "puzzle6x4Button", "puzzle5x5Button", "puzzle6x5Button", "puzzle6x6Button"};

	/**
	 * Game-mode screen: time limit shown chosen by default; each mode chosen like a radio button,
	 * described and saved; Start goes to the difficulty screen (Relax) or the practice setup
	 * (Practice); the back keys there return; Back returns to the menu.
	 */
	@Test
	public void gameModeIsChosenSavedAndPicksTheNextScreen() {
		GameHost host = open("tutorial", true);
		Screen modes = host.screen();
		assertEquals("time limit", chosenMode(modes));
		// Only the tutorial flag is seeded, so time limit is the default choice.
		strayTapChangesNothing(host, modes, "timeLimitButton", "relaxButton", "practiceButton");

		tap(host, SECOND);
		// Each choice is saved on tap, not on Start: relax 0, time limit 1, practice 2.
		assertEquals(0, host.prefs().get("game_mode"));
		assertEquals("relax", chosenMode(modes));
		assertTrue(((String) field(modes, "modeDescription")).startsWith("IN RELAX MODE"));
		tap(host, START);
		assertTrue(host.waitForScreen(DifficultyScreen.class, 5000));
		// Checked with no wait, so the back key must switch screens within key().
		host.key(KeyEvent.KEYCODE_BACK);
		assertTrue(host.screen() instanceof GameModeScreen);

		// The screen is read again, and the relax choice must show on it after returning.
		modes = host.screen();
		assertEquals("relax", chosenMode(modes));
		tap(host, THIRD);
		assertEquals(2, host.prefs().get("game_mode"));
		assertEquals("practice", chosenMode(modes));
		assertTrue(((String) field(modes, "modeDescription")).startsWith("IN PRACTICE MODE"));
		tap(host, START);
		assertTrue(host.waitForScreen(PracticeScreen.class, 5000));
		host.key(KeyEvent.KEYCODE_BACK);
		assertTrue(host.screen() instanceof GameModeScreen);

		modes = host.screen();
		tap(host, FIRST);
		assertEquals(1, host.prefs().get("game_mode"));
		assertEquals("time limit", chosenMode(modes));
		assertTrue(((String) field(modes, "modeDescription")).startsWith("IN TIME LIMIT MODE"));
		tap(host, BACK);
		assertTrue(host.waitForScreen(MainMenuScreen.class, 5000));
	}

	/**
	 * Practice setup: the saved size and time limit are shown; a size and the checkbox (both ways)
	 * are saved;
	 * Back returns to the game-mode screen, and Start there shows the new choices; Start goes to the
	 * difficulty screen.
	 */
	@Test
	public void practiceSetupIsSavedAndReadBack() {
		// Mode 2 sends Start to the practice setup; the size is saved as a string such as "s6x5".
		GameHost host = open("tutorial", true, "game_mode", 2, "practice_puzzle", "s6x5", "practice_time_limit", true);
		assertEquals("practice", chosenMode(host.screen()));
		tap(host, START);
		assertTrue(host.waitForScreen(PracticeScreen.class, 5000));
		Screen practice = host.screen();
		assertEquals("puzzle6x5Button", chosenSize(practice));
		assertTrue(ticked(practice));
		strayTapChangesNothing(host, practice, SIZES);

		tap(host, SIZE_4X3);
		assertEquals("s4x3", host.prefs().get("practice_puzzle"));
		assertEquals("puzzle4x3Button", chosenSize(practice));
		// Three taps check that the box turns off, on and off again, saving each time.
		tap(host, CHECKBOX);
		assertEquals(false, host.prefs().get("practice_time_limit"));
		tap(host, CHECKBOX);
		assertEquals(true, host.prefs().get("practice_time_limit"));
		tap(host, CHECKBOX);
		assertEquals(false, host.prefs().get("practice_time_limit"));
		tap(host, BACK);
		assertTrue(host.waitForScreen(GameModeScreen.class, 5000));
		tap(host, START);
		assertTrue(host.waitForScreen(PracticeScreen.class, 5000));
		practice = host.screen();
		assertEquals("puzzle4x3Button", chosenSize(practice));
		assertFalse(ticked(practice));

		tap(host, START);
		assertTrue(host.waitForScreen(DifficultyScreen.class, 5000));
	}

	/**
	 * Difficulty screen: the saved level is shown; each level chosen like a radio button and saved;
	 * Back returns to the game-mode screen, and Start there shows the choice; Start loads the game,
	 * which takes the chosen mode and level.
	 */
	@Test
	public void difficultyIsSavedAndStartLoadsTheGame() {
		// mode_level runs 1 easy, 2 medium, 3 hard.
		GameHost host = open("tutorial", true, "game_mode", 0, "mode_level", 3);
		tap(host, START);
		assertTrue(host.waitForScreen(DifficultyScreen.class, 5000));
		Screen levels = host.screen();
		assertEquals("hard", chosenLevel(levels));
		assertEquals("YOU ARE SELECTING HARD MODE.", field(levels, "modeMessage"));
		strayTapChangesNothing(host, levels, "easyButton", "mediumButton", "hardButton");

		tap(host, FIRST);
		assertEquals(1, host.prefs().get("mode_level"));
		assertEquals("easy", chosenLevel(levels));
		tap(host, SECOND);
		assertEquals(2, host.prefs().get("mode_level"));
		assertEquals("medium", chosenLevel(levels));
		assertEquals("YOU ARE SELECTING MEDIUM MODE.", field(levels, "modeMessage"));
		tap(host, BACK);
		assertTrue(host.waitForScreen(GameModeScreen.class, 5000));
		tap(host, START);
		assertTrue(host.waitForScreen(DifficultyScreen.class, 5000));
		levels = host.screen();
		assertEquals("medium", chosenLevel(levels));
		tap(host, THIRD);
		assertEquals(3, host.prefs().get("mode_level"));
		assertEquals("hard", chosenLevel(levels));

		tap(host, START);
		assertTrue(host.waitForScreen(LoadingScreen.class, 5000));
		assertTrue(host.waitForScreen(PlayScreen.class, 10_000));
		// Loading the game must copy the saved mode and level into GameConfig.
		assertEquals("relax", 0, GameConfig.gameMode);
		assertEquals("hard", 3, GameConfig.difficulty);
	}

	/** Starts with the given prefs and taps Play (tutorial seen, no saved game) to reach the game-mode screen. */
	private static GameHost open(Object... prefs) {
		GameHost host = start(null, prefs);
		// Needs no saved game and the tutorial seen, or Play opens the popup or the tutorial
		// instead.
		tap(host, MENU_PLAY);
		assertTrue(host.waitForScreen(GameModeScreen.class, 5000));
		return host;
	}

	private static void tap(GameHost host, float[] at) {
		MenuDriver.tap(host, at[0], at[1]);
	}

	private static void strayTapChangesNothing(GameHost host, Screen screen, String... buttons) {
		// Prefs and button states are captured before the stray tap, and the frames let any
		// delayed reaction show.
		Map<String, ?> prefs = host.prefs();
		String before = choices(screen, buttons);
		tap(host, OFF_BUTTONS);
		host.frames(12);
		assertSame(screen, host.screen());
		assertEquals(prefs, host.prefs());
		assertEquals(before, choices(screen, buttons));
	}

	private static String choices(Screen screen, String... buttons) {
		// E.g. "[false, true, false]" when only the second button is chosen.
		return Arrays.toString(Arrays.stream(buttons).map(b -> selected(screen, b)).toArray());
	}

	/** Unlike the radio buttons, the time-limit checkbox is ticked while playing. */
	private static boolean ticked(Screen practice) {
		// Reverses selected(): for the checkbox, playing means ticked.
		return !selected(practice, "timeLimitButton");
	}

	private static String chosenMode(Screen s) {
		return only(s, new String[] {"relaxButton", "timeLimitButton", "practiceButton"}, "relax", "time limit", "practice");
	}

	private static String chosenLevel(Screen s) {
		return only(s, new String[] {"easyButton", "mediumButton", "hardButton"}, "easy", "medium", "hard");
	}

	private static String chosenSize(Screen s) {
		return only(s, SIZES, SIZES);
	}

	/** The name of the one chosen button, or the choices of all when not exactly one is chosen. */
	private static String only(Screen s, String[] buttons, String... names) {
		String found = null;
		for (int i = 0; i < buttons.length; i++) {
			if (!selected(s, buttons[i])) continue;
			if (found != null) return choices(s, buttons);
			found = names[i];
		}
		return found == null ? choices(s, buttons) : found;
	}
}
