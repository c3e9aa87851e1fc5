package com.rennorio.sumpuzzle;

import static org.junit.Assert.assertTrue;

import com.rennorio.sumpuzzle.screen.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MainActivity starts under the host and the game reaches its main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void reachesMainMenu() {
		GameHost host = GameHost.start();
		// Allows ten seconds of real frames. If it times out, the message names the screen that
		// was reached instead.
		assertTrue("main menu within 10 s, screen is " + host.screen(), host.waitForScreen(MainMenuScreen.class, 10_000));
	}
}
