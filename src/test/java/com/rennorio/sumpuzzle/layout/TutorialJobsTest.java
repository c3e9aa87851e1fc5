package com.rennorio.sumpuzzle.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.rennorio.sumpuzzle.GameHost;
import com.rennorio.sumpuzzle.ads2.SettingsStore;
import com.rennorio.sumpuzzle.board.Piece;
import com.rennorio.sumpuzzle.board.Slot;
import com.rennorio.sumpuzzle.enums.TokenColor;
import com.rennorio.sumpuzzle.enums.TutorialStep;
import com.rennorio.sumpuzzle.screen.GameModeScreen;
import com.rennorio.sumpuzzle.screen.MainMenuScreen;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J27, the tutorial, on the default 720x1280 display. The tutorial's camera has its origin at the
 * bottom-left, so world (x, y) is display pixel (x, 1280 - y). Buttons (TutorialLogic.createButtons,
 * 720 atlas sizes): Next 393,30 291x90; Skip 35,30 291x90; Play 215,173 291x96. Main menu
 * (MainMenuScreen, camera centred): Play y 30, Tutorial y -90, both 291x96.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialJobsTest {
	/**
	 * Button centres flipped to pixels. For example, Next is x 393 + 291/2 ≈ 538 and y 30 + 90/2 =
	 * 75, so pixel y is 1280 - 75 = 1205.
	 */
	private static final int[] NEXT = {538, 1205}, SKIP = {180, 1205}, PLAY = {360, 1060};
	/**
	 * The menu camera is centred, so pixel y = 640 - world y. Play's centre is 30 + 48 = 78 → 562,
	 * and Tutorial's is -90 + 48 = -42 → 682.
	 */
	private static final int[] MENU_PLAY = {360, 562}, MENU_TUTORIAL = {360, 682};

	private GameHost host;
	private TutorialLogic tutorial;

	/** The whole tutorial: demo, Next, a wrong drop that goes back, each step's drag, Play. */
	@Test
	public void stepsRunInOrderAndPlayEndsIt() throws Exception {
		open();
		// The pieces are taken before any move so assertAt can follow the same pieces as they
		// change slots.
		Piece four = tray(1).getToken(), six = tray(2).getToken(), two = tray(0).getToken(), eight = tray(3).getToken();
		assertEquals(TutorialStep.TUT0_1, tutorial.getState());
		// the demonstration: the tokens move onto the board and every sum token turns green
		until(() -> tutorial.getState() == TutorialStep.TUT0_2 && cell(0).getToken().isGreen(), 8000);

		tap(NEXT);
		assertEquals(TutorialStep.TUT1_1, tutorial.getState());
		assertEquals(TokenColor.ORANGE, cell(0).getToken().getColor());
		assertEquals(TokenColor.RED, cell(7).getToken().getColor());
		assertAt(four, tray(0));
		drag(tray(0), cell(10));
		// A drop on the wrong cell leaves the step unchanged and sends the piece back to its tray
		// slot.
		assertEquals(TutorialStep.TUT1_1, tutorial.getState());
		assertAt(four, tray(0));
		drag(tray(0), cell(8));
		assertEquals(TutorialStep.TUT2_1, tutorial.getState());
		assertAt(four, cell(8));
		assertAt(six, tray(0));

		tap(NEXT);
		assertEquals(TutorialStep.TUT2_2, tutorial.getState());
		drag(cell(5), cell(13));
		// The move to cell 13 is not finished when drag returns, so this waits up to 2 s.
		until(() -> tutorial.getState() == TutorialStep.TUT3_1, 2000);
		assertAt(eight, cell(13));
		assertAt(two, cell(5));

		drag(tray(0), cell(10));
		assertEquals(TutorialStep.TUT4, tutorial.getState());
		assertAt(six, cell(10));

		tap(PLAY);
		assertTrue("no saved game: game-mode screen", host.waitForScreen(GameModeScreen.class, 5000));
		assertEquals(true, host.prefs().get("tutorial"));
	}

	/**
	 * Presses that do nothing (another token, Next and Play mid-step), a wrong drop at steps 2 and
	 * 3, then Skip with a saved game goes to the main menu.
	 */
	@Test
	public void wrongMovesGoBackAndSkipWithSavedGameGoesToMenu() throws Exception {
		// With a saved game (level 3), Skip leads to the main menu instead of the game-mode
		// screen.
		GameHost.seedPrefs("game_level", 3, "game_life", 2);
		open();
		Piece four = tray(1).getToken(), six = tray(2).getToken(), eight = tray(3).getToken();
		tap(NEXT);
		assertEquals(TutorialStep.TUT1_1, tutorial.getState());
		// At step 1, dragging another tray piece, Next and Play all leave the state and pieces as
		// they were.
		drag(tray(1), cell(8));
		tap(NEXT);
		tap(PLAY);
		assertEquals(TutorialStep.TUT1_1, tutorial.getState());
		assertAt(six, tray(1));

		drag(tray(0), cell(8));
		tap(NEXT);
		drag(cell(5), cell(10));
		assertEquals(TutorialStep.TUT2_2, tutorial.getState());
		assertAt(eight, cell(5));
		drag(cell(5), cell(13));
		until(() -> tutorial.getState() == TutorialStep.TUT3_1, 2000);
		drag(tray(0), cell(13));
		assertEquals(TutorialStep.TUT3_1, tutorial.getState());
		assertAt(six, tray(0));
		assertAt(four, cell(8));

		tap(SKIP);
		assertTrue("saved game: main menu", host.waitForScreen(MainMenuScreen.class, 5000));
		assertEquals(true, host.prefs().get("tutorial"));
	}

	/** The back key leaves for the main menu and marks the tutorial seen: Play then skips it. */
	@Test
	public void backKeyLeavesAndPlayNoLongerOpensIt() throws Exception {
		open();
		host.key(KeyEvent.KEYCODE_BACK);
		assertTrue(host.waitForScreen(MainMenuScreen.class, 5000));
		assertEquals(true, host.prefs().get("tutorial"));
		assertTrue(SettingsStore.tutorialShown);
		host.waitMs(200);
		host.tap(MENU_PLAY[0], MENU_PLAY[1]);
		assertTrue(host.waitForScreen(GameModeScreen.class, 5000));
	}

	private void open() throws Exception {
		host = GameHost.start();
		assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
		host.waitMs(200);
		host.tap(MENU_TUTORIAL[0], MENU_TUTORIAL[1]);
		assertTrue(host.waitForScreen(com.rennorio.sumpuzzle.screen.TutorialScreen.class, 5000));
		// The tutorial logic is a private field of TutorialScreen.
		Field stage = com.rennorio.sumpuzzle.screen.TutorialScreen.class.getDeclaredField("tutorialStage");
		stage.setAccessible(true);
		tutorial = (TutorialLogic) stage.get(host.screen());
	}

	private Slot tray(int i) {
		return tutorial.getPathGroup().getSlots().get(i);
	}

	private Slot cell(int i) {
		return tutorial.getBoard().getSlots().get(i);
	}

	private void tap(int[] at) {
		host.tap(at[0], at[1]);
	}

	private void drag(Slot from, Slot to) {
		// Both ends get the same world-to-pixel flip as in the class doc, 1280 minus the second
		// coordinate.
		host.drag(from.getPosition().k, 1280 - from.getPosition().l, to.getPosition().k, 1280 - to.getPosition().l);
	}

	private void until(BooleanSupplier condition, long ms) {
		// On timeout, the failure message carries the step the tutorial is stuck on.
		assertTrue("state " + tutorial.getState(), host.waitFor(condition, ms));
	}

	private static void assertAt(Piece piece, Slot slot) {
		// A delta of 0 means the piece must sit exactly on the slot, with no move still in flight.
		assertEquals(slot.getPosition().k, piece.getX(), 0f);
		assertEquals(slot.getPosition().l, piece.getY(), 0f);
	}
}
