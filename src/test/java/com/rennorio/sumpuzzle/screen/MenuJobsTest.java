package com.rennorio.sumpuzzle.screen;

import static com.rennorio.sumpuzzle.screen.MenuDriver.bannerShown;
import static com.rennorio.sumpuzzle.screen.MenuDriver.field;
import static com.rennorio.sumpuzzle.screen.MenuDriver.start;
import static com.rennorio.sumpuzzle.screen.MenuDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import com.badlogic.gdx.Screen;
import com.rennorio.sumpuzzle.GameHost;
import com.rennorio.sumpuzzle.board.PopupOverlay;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J2, J4-J7: the main menu (MainMenuScreen). Buttons are 291x96 and centred on x = 0
 * (MainMenuScreen.createButtons); their bottom edges are Play 30, Tutorial -90, Records -210,
 * More -330 at width 720 and 17, -85, -187, -289 at width 768.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
	private static final String W768 = "w768dp-h1024dp-mdpi";
	/**
	 * Half the 96-pixel button height: a bottom edge plus H is the button's vertical centre.
	 */
	private static final float H = 96 / 2f;

	/**
	 * Play before the tutorial was seen opens the tutorial, without the popup: a game saved with no
	 * lives left is no saved game. A tap beside the buttons does nothing.
	 */
	@Test
	public void firstPlayOpensTheTutorial() {
		// Level 4 with no lives must count as no saved game, or Play would open the popup instead
		// of the tutorial.
		GameHost host = start(null, "game_level", 4, "game_life", 0);
		Screen menu = host.screen();
		Map<String, ?> prefs = host.prefs();
		// x = -300 lies outside the 291-wide button column (-145.5 to 145.5), so the tap hits
		// nothing.
		tap(host, -300, 240);
		// The frames give any delayed reaction time to show before the checks below.
		host.frames(12);
		assertSame(menu, host.screen());
		assertTrue(host.startedIntents().isEmpty());
		// The prefs snapshot is compared as a map, so any write caused by the stray tap fails
		// here.
		assertEquals(prefs, host.prefs());

		tap(host, 0, 30 + H);
		assertTrue(host.waitForScreen(TutorialScreen.class, 10_000));
	}

	/**
	 * Tutorial seen (768 display, where the menu asks for the banner to be hidden): More games opens
	 * the store address, Play opens the game-mode screen (banner shown), the back key returns
	 * (banner hidden again), Records opens the high-scores hub.
	 */
	@Test
	public void playOpensGameModeOnceTutorialSeen() {
		// At width 768 the bottom edges are 17, -85, -187 and -289 (see the class comment).
		GameHost host = start(W768, "tutorial", true);
		assertFalse(bannerShown(host));
		Screen menu = host.screen();
		// More games must keep the menu and start exactly one ACTION_VIEW intent.
		tap(host, 0, -289 + H);
		host.frames(12);
		assertSame(menu, host.screen());
		assertEquals(1, host.startedIntents().size());
		Intent more = host.startedIntents().get(0);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("market://search?q=pub:Sample+Games", String.valueOf(more.getData()));

		tap(host, 0, 17 + H);
		assertTrue(host.waitForScreen(GameModeScreen.class, 5000));
		assertTrue(bannerShown(host));
		// The screen is checked with no wait, so the return to the menu must already have happened
		// when key() returns.
		host.key(KeyEvent.KEYCODE_BACK);
		assertTrue(host.screen() instanceof MainMenuScreen);
		assertFalse(bannerShown(host));

		tap(host, 0, -187 + H);
		assertTrue(host.waitForScreen(HighScoresMenuScreen.class, 5000));
	}

	/**
	 * With a saved game Play opens the saved-game popup (and shows the banner) instead of leaving
	 * the menu; the back key closes it, after which the menu buttons work again.
	 */
	@Test
	public void savedGameOpensThePopupAndBackClosesIt() {
		GameHost host = start(W768, "tutorial", true, "game_level", 3, "game_life", 2, "game_score", 120);
		Screen menu = host.screen();
		// The popup is read once, before any tap, so the checks below watch the same object.
		PopupOverlay popup = (PopupOverlay) field(menu, "board");
		assertFalse(bannerShown(host));
		tap(host, 0, 17 + H);
		host.frames(12);
		assertSame(menu, host.screen());
		// The menu stays current while the popup moves to state 6 and the banner comes up.
		assertEquals(6, popup.state);
		assertTrue(bannerShown(host));

		host.key(KeyEvent.KEYCODE_BACK);
		// With the popup open, the back key must close the popup and not finish the activity.
		assertFalse(host.finished());
		assertSame(menu, host.screen());
		assertEquals(0, popup.state);

		// -85 is Tutorial's bottom edge at 768; reaching the tutorial shows the menu takes taps
		// again.
		tap(host, 0, -85 + H);
		assertTrue(host.waitForScreen(TutorialScreen.class, 10_000));
	}

	/** The back key on the menu with no popup open exits the app. */
	@Test
	public void backKeyExits() {
		// Nothing is seeded: the tutorial is unseen and there is no saved game.
		GameHost host = start(null);
		host.key(KeyEvent.KEYCODE_BACK);
		assertTrue(host.finished());
	}
}
