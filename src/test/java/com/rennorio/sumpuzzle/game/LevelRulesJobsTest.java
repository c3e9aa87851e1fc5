package com.rennorio.sumpuzzle.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.badlogic.gdx.graphics.Color;
import com.rennorio.sumpuzzle.GameHost;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.board.PopupOverlay;
import com.rennorio.sumpuzzle.enums.LevelEvent;
import com.rennorio.sumpuzzle.screen.GameModeScreen;
import com.rennorio.sumpuzzle.screen.PlayScreen;
import com.rennorio.sumpuzzle.screen.MainMenuScreen;
import com.rennorio.sumpuzzle.screen.HighScoreScreen;
import com.rennorio.sumpuzzle.screen.DifficultyScreen;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Playing a level, second half: the time limit, lives and game over, the in-game settings and
 * keys, pausing the app, and continuing a saved game. Each test starts MainActivity through
 * GameHost with the prefs a player would have left, then plays on the default 720x1280 display
 * (game world: pixel (x, y) is world (x, 1280 - y); the menu's world is centred on the origin).
 */
@RunWith(RobolectricTestRunner.class)
public class LevelRulesJobsTest {
	// Game world buttons (PopupOverlay layouts for width 720, GameLogic.createSettingButton), as display pixels.
	private static final int[] GEAR = {660, 1255};
	/**
	 * Display pixels come from world positions by pixel y = 1280 - world y, so GEAR's 1255 is
	 * world y 25. A layout change in PopupOverlay or GameLogic moves these taps off their buttons.
	 */
	private static final int[] SOUND = {168, 615}, GIVE_UP = {168, 740}, QUIT = {168, 865};
	private static final int[] PREV_BG = {360, 735}, NEXT_BG = {645, 735};
	/** The single centred slot: settings OK, retry, game-over OK. */
	private static final int[] MAIN = {565, 957};
	private static final int[] YES = {483, 930}, NO = {235, 930};
	// Menu: Play, and the saved-game popup's Continue / New (MainMenuScreen, PopupOverlay.layoutResumeButtons).
	private static final int[] PLAY = {360, 562}, CONTINUE = {483, 890}, NEW = {235, 890};
	/** Start on GameModeScreen and on DifficultyScreen. */
	private static final int[] START = {510, 984};

	/** J15, J18: the clock ticks in its last ten seconds, is red from 30 s, stops under a popup; at 0 a life goes and the level is retried. */
	@Test
	public void timeLimitRunsOutCostsALifeAndRetriesTheLevel() throws Exception {
		GameHost host = start(prefs().putBoolean("tutorial", true));
		GameLogic logic = newGame(host);
		// A new game starts with a 180 s limit and a full clock. Later steps count down from
		// values set directly.
		assertEquals(180, logic.getTimeLimit());
		assertEquals(180, logic.getTimeLeft());
		assertEquals(Color.WHITE, GameAssets.clockFont.getColor());

		// second() sets the clock to 31 and lets one second end, leaving 30.
		second(host, logic, 31);
		assertEquals(30, logic.getTimeLeft());
		assertEquals("the clock is red from 30 s", Color.RED, GameAssets.clockFont.getColor());

		second(host, logic, 12);
		assertEquals(11, logic.getTimeLeft());
		// second() clears the sound record first, so each count covers only that one frame.
		assertEquals("no tick above 10 s", 0, plays().size());
		second(host, logic, 11);
		assertEquals(10, logic.getTimeLeft());
		assertEquals("one tick at 10 s", 1, plays().size());

		// The menu key opens settings (state 2) while the clock is still running.
		host.key(KeyEvent.KEYCODE_MENU);
		assertEquals(2, logic.getButtonPanel().state);
		// The second is primed to end here, but the open popup must hold the clock at 10 through
		// this frame and three more.
		second(host, logic, 10);
		host.frames(3);
		assertEquals("the clock stops while a popup is open", 10, logic.getTimeLeft());
		tap(host, MAIN);
		until(host, "settings closed", () -> !logic.getButtonPanel().isActive());

		// With the popup gone, the clock runs again: 1 goes to 0.
		second(host, logic, 1);
		assertEquals(0, logic.getTimeLeft());
		// Two plays in one frame: the tick at 0 and the failed sound.
		assertEquals("the last tick and the failed sound", 2, plays().size());
		// Five lives at the start, one lost to the time-out.
		assertEquals(4, GameConfig.lives);
		assertEquals("retry popup", 5, logic.getButtonPanel().state);
		assertEquals(LevelEvent.LEVEL_FAILED, logic.getLevelState());

		// Pausing on the retry popup costs no life (J26 rule), resuming gives none back.
		host.pause();
		// The life was already taken at the time-out, so the saved count stays 4 and is not
		// charged again.
		assertEquals(4, host.prefs().get("game_life"));
		host.resume();
		assertEquals(4, GameConfig.lives);

		tap(host, MAIN);
		until(host, "the level restarts", () -> logic.getLevelState() == LevelEvent.START_LEVEL);
		assertEquals("same level", 1, GameConfig.level);
		assertEquals(180, logic.getTimeLeft());
		assertEquals(4, GameConfig.lives);
	}

	/** J18 → J19: time-limit mode, last life: the time-out shows game over, whose OK submits the score and clears the saved game. */
	@Test
	public void lastLifeTimeOutEndsTheGameAndOkSubmitsTheScore() throws Exception {
		// One life and a clock primed at 1 s: the next frame's time-out takes the last life in
		// time-limit mode (1).
		GameHost host = start(savedGame(3, 1, 420, false).putInt("game_mode", 1));
		GameLogic logic = continueGame(host);
		second(host, logic, 1);
		assertEquals(0, GameConfig.lives);
		assertEquals("game over popup", 7, logic.getButtonPanel().state);

		tap(host, MAIN);
		assertTrue("a new record: name entry", host.waitForScreen(HighScoreScreen.class, 10_000));
		// A game_level of 0 is how the prefs say there is no saved game.
		assertEquals("no saved game left", 0, host.prefs().get("game_level"));
		assertEquals(420, GameConfig.totalScore);
	}

	/** J18: relax mode has no clock; giving up the last life shows game over, whose OK goes back to the menu. */
	@Test
	public void relaxModeHasNoClockAndGameOverReturnsToTheMenu() throws Exception {
		GameHost host = start(savedGame(2, 1, 100, false).putInt("game_mode", 0));
		GameLogic logic = continueGame(host);
		// Relax mode (0) has a limit of 0. A clock set to 5 must stay at 5 after a second ends.
		assertEquals(0, logic.getTimeLimit());
		second(host, logic, 5);
		assertEquals("relax never counts down", 5, logic.getTimeLeft());

		giveUp(host, logic);
		assertEquals(7, logic.getButtonPanel().state);
		tap(host, MAIN);
		assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
		assertEquals(0, host.prefs().get("game_level"));
		assertFalse("Play starts a new game", GameConfig.hasSavedGame);
	}

	/** J18, J26: practice with a time limit ticks too, but even with no life left it only offers a retry, and leaving it keeps no saved game. */
	@Test
	public void practiceTimeOutAlwaysRetriesAndIsNeverSaved() throws Exception {
		// Practice (mode 2) with its time limit on. The assertions below show the time-out leaves
		// 0 lives yet still offers a retry (5), not game over (7).
		GameHost host = start(savedGame(4, 1, 0, false).putInt("game_mode", 2)
				.putBoolean("practice_time_limit", true).putString("practice_puzzle", "s4x4"));
		GameLogic logic = continueGame(host);
		assertEquals(360, logic.getTimeLimit());
		second(host, logic, 1);
		assertEquals(0, GameConfig.lives);
		assertEquals("retry, not game over", 5, logic.getButtonPanel().state);

		host.pause();
		// Pausing in practice writes no saved level.
		assertEquals(0, host.prefs().get("game_level"));
		host.resume();
		tap(host, MAIN);
		until(host, "the level restarts", () -> logic.getLevelState() == LevelEvent.START_LEVEL);
	}

	/** J24, J25: sound toggle, background arrows and OK, Give up and Quit with their questions, the menu and back keys. */
	@Test
	public void inGameSettingsAndKeys() throws Exception {
		GameHost host = start(prefs().putBoolean("tutorial", true));
		GameLogic logic = newGame(host);
		PopupOverlay panel = logic.getButtonPanel();

		tap(host, GEAR);
		until(host, "the gear opens settings", () -> panel.state == 2);
		tap(host, SOUND);
		// The toggle writes the pref at once, before OK.
		assertEquals(false, host.prefs().get("sound"));
		// Cleared here so the volume check below covers every sound played with sound off.
		pool().clearPlayed();
		tap(host, PREV_BG);
		// From index 0, Prev wraps to 5; two Nexts then go 5 → 0 → 1.
		assertEquals("the arrows wrap", 5, GameConfig.backgroundIndex);
		tap(host, NEXT_BG);
		tap(host, NEXT_BG);
		assertEquals(1, GameConfig.backgroundIndex);
		tap(host, MAIN);
		until(host, "OK closes settings", () -> panel.state == 0);
		// OK keeps the background chosen with the arrows.
		assertEquals(1, host.prefs().get("game_background"));

		host.key(KeyEvent.KEYCODE_MENU);
		assertEquals("the menu key opens settings", 2, panel.state);
		tap(host, GIVE_UP);
		until(host, "give up asks", () -> panel.state == 3);
		tap(host, NO);
		until(host, "Cancel closes the question", () -> panel.state == 0);
		assertEquals(5, GameConfig.lives);
		giveUp(host, logic);
		assertEquals(4, GameConfig.lives);
		assertEquals(5, panel.state);
		List<ShadowSoundPool.Playback> muted = plays();
		// At least five plays since the clear, and every one must have a left volume of 0.
		assertTrue(muted.size() >= 5);
		for (ShadowSoundPool.Playback p : muted) assertEquals("sound off silences every sound", 0f, p.leftVolume, 0f);
		tap(host, MAIN);
		// Retry starts the level with its countdown again.
		skipCountdown(host, logic);

		host.key(KeyEvent.KEYCODE_BACK);
		assertEquals("the back key asks to quit", 4, panel.state);
		tap(host, NO);
		until(host, "Cancel closes the question", () -> panel.state == 0);
		host.key(KeyEvent.KEYCODE_MENU);
		tap(host, QUIT);
		until(host, "Quit asks", () -> panel.state == 4);
		tap(host, YES);
		assertTrue("Quit saves and returns to the menu", host.waitForScreen(MainMenuScreen.class, 10_000));
		assertEquals(1, host.prefs().get("game_level"));
		// Four lives after giving up, and quitting mid-level charges one more: 3 are saved.
		assertEquals("quitting mid-level costs a life", 3, host.prefs().get("game_life"));
		assertEquals(1, host.prefs().get("game_background"));
		assertTrue("Play offers the saved game", GameConfig.hasSavedGame);
	}

	/** J26: pausing mid-level saves the game (charging the life leaving costs); resuming gives it back and play goes on. */
	@Test
	public void pausingSavesTheGameAndResumingCarriesOn() throws Exception {
		GameHost host = start(prefs().putBoolean("tutorial", true));
		GameLogic logic = newGame(host);
		host.pause();
		assertEquals(1, host.prefs().get("game_level"));
		// Pausing mid-level saves one life fewer (5 → 4), which resume gives back.
		assertEquals(4, host.prefs().get("game_life"));
		assertEquals(0, host.prefs().get("game_score"));
		assertEquals(false, host.prefs().get("level_up"));
		assertEquals(0, host.prefs().get("game_background"));

		host.resume();
		assertEquals(5, GameConfig.lives);
		assertTrue(host.screen() instanceof PlayScreen);
		// The clock is primed at 100 s, and one second ends: 99.
		second(host, logic, 100);
		assertEquals("the clock goes on", 99, logic.getTimeLeft());
		assertEquals(LevelEvent.IN_GAME, logic.getLevelState());
	}

	/** J3: with a saved game, Play asks; Continue resumes level, score, lives and background (no debug state); New starts afresh. */
	@Test
	public void continueResumesTheSavedGameAndNewStartsAfresh() throws Exception {
		// level_up true on a saved level 7 means that level was completed, so Continue goes on to
		// 8.
		GameHost host = start(savedGame(7, 3, 420, true).putInt("game_background", 2));
		GameLogic logic = continueGame(host);
		assertEquals("the completed level 7 goes on to 8", 8, GameConfig.level);
		assertEquals(3, GameConfig.lives);
		assertEquals(420, GameConfig.totalScore);
		assertEquals(2, GameConfig.backgroundIndex);
		assertEquals("level 8 is 4x3", 4, GameConfig.gridRows);
		assertEquals(3, GameConfig.gridColumns);
		assertFalse("no debug state", GameConfig.debugMode);
		assertEquals(720, GameConfig.screenWidth);

		host.key(KeyEvent.KEYCODE_BACK);
		tap(host, YES);
		assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
		assertEquals(8, host.prefs().get("game_level"));
		// Quitting charges a life: 3 → 2 saved.
		assertEquals(2, host.prefs().get("game_life"));

		host.tap(PLAY[0], PLAY[1]);
		// State 6 is the menu's saved-game popup, which Play shows only while a game is saved.
		until(host, "the saved-game question", () -> menuPopup(host).state == 6);
		host.tap(NEW[0], NEW[1]);
		assertTrue(host.waitForScreen(GameModeScreen.class, 5_000));
		logic = playFromModeScreen(host);
		assertEquals(1, GameConfig.level);
		assertEquals(5, GameConfig.lives);
		assertEquals(0, GameConfig.totalScore);
		assertEquals(0, GameConfig.backgroundIndex);
		assertFalse(GameConfig.debugMode);
	}

	// --- shared steps ---

	private static SharedPreferences.Editor prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(GameHost.PREFS, 0).edit();
	}

	/** The keys saveAndExit writes (tutorial seen). */
	private static SharedPreferences.Editor savedGame(int level, int lives, int score, boolean levelUp) {
		return prefs().putBoolean("tutorial", true).putInt("game_level", level).putInt("game_life", lives)
				.putInt("game_score", score).putBoolean("level_up", levelUp);
	}

	private static GameHost start(SharedPreferences.Editor prefs) {
		// The prefs must be on disk before the app starts, because it reads them at launch.
		assertTrue(prefs.commit());
		GameHost host = GameHost.start();
		assertTrue(host.waitForScreen(MainMenuScreen.class, 20_000));
		return host;
	}

	/** Play (no saved game) → GameModeScreen Start → DifficultyScreen Start → the level, countdown skipped. */
	private static GameLogic newGame(GameHost host) throws Exception {
		host.tap(PLAY[0], PLAY[1]);
		assertTrue(host.waitForScreen(GameModeScreen.class, 5_000));
		return playFromModeScreen(host);
	}

	private static GameLogic playFromModeScreen(GameHost host) throws Exception {
		host.tap(START[0], START[1]);
		assertTrue(host.waitForScreen(DifficultyScreen.class, 5_000));
		host.tap(START[0], START[1]);
		return enterLevel(host);
	}

	/** Play → the saved-game popup → Continue → the level, countdown skipped. */
	private static GameLogic continueGame(GameHost host) throws Exception {
		host.tap(PLAY[0], PLAY[1]);
		until(host, "the saved-game question", () -> menuPopup(host).state == 6);
		host.tap(CONTINUE[0], CONTINUE[1]);
		return enterLevel(host);
	}

	private static GameLogic enterLevel(GameHost host) throws Exception {
		assertTrue(host.waitForScreen(PlayScreen.class, 10_000));
		// The level's GameLogic is a field of PlayScreen, reached by reflection.
		GameLogic logic = (GameLogic) get(host.screen(), "logic");
		skipCountdown(host, logic);
		return logic;
	}

	private static void skipCountdown(GameHost host, GameLogic logic) {
		until(host, "the countdown", () -> logic.getLevelState() == LevelEvent.START_LEVEL);
		// A tap at the display centre skips the countdown.
		host.tap(360, 640);
		until(host, "the level", () -> logic.getLevelState() == LevelEvent.IN_GAME);
	}

	/** Menu key → Give up → OK. */
	private static void giveUp(GameHost host, GameLogic logic) {
		host.key(KeyEvent.KEYCODE_MENU);
		tap(host, GIVE_UP);
		until(host, "give up asks", () -> logic.getButtonPanel().state == 3);
		tap(host, YES);
	}

	/** Sets the clock to {@code timeLeft} just before a game second ends, then lets one frame (the game's own tickTimer) run; sounds are counted from here. */
	private static void second(GameHost host, GameLogic logic, int timeLeft) throws Exception {
		set(logic, "timeLeft", timeLeft);
		set(logic, "secondTimer", 999.9f);
		// Cleared after the clock is primed, so plays() sees only this frame.
		pool().clearPlayed();
		host.frame();
	}

	/** The SoundPool all the game's sounds play through (libGDX's AndroidSound keeps it). */
	private static ShadowSoundPool pool() throws Exception {
		// Every sound shares one SoundPool, so any loaded sound leads to it.
		return Shadow.extract(get(GameAssets.tickSound.sound, "soundPool"));
	}

	/**
	 * Every play since the last clearPlayed. ShadowSoundPool tells sounds apart only by path or
	 * resource, and libGDX loads assets by file descriptor (every sound id is 0 here), so its
	 * record is read whole.
	 */
	@SuppressWarnings("unchecked")
	private static List<ShadowSoundPool.Playback> plays() throws Exception {
		return (List<ShadowSoundPool.Playback>) get(pool(), "playedSounds");
	}

	private static PopupOverlay menuPopup(GameHost host) {
		try {
			return (PopupOverlay) get(host.screen(), "board");
		} catch (Exception e) {
			// The reflection's checked exception is wrapped so this can be called inside a
			// BooleanSupplier.
			throw new AssertionError(e);
		}
	}

	private static void tap(GameHost host, int[] at) {
		host.tap(at[0], at[1]);
	}

	private static void until(GameHost host, String what, BooleanSupplier condition) {
		// At most 300 frames. The condition is checked once more so a timeout fails with the given
		// message.
		for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) host.frame();
		assertTrue(what, condition.getAsBoolean());
	}

	private static Object get(Object o, String name) throws Exception {
		return field(o.getClass(), name).get(o);
	}

	private static void set(Object o, String name, Object value) throws Exception {
		field(o.getClass(), name).set(o, value);
	}

	private static Field field(Class<?> c, String name) throws NoSuchFieldException {
		// getDeclaredField sees only one class's own fields, so the search walks up the
		// superclasses for fields inherited by the runtime class.
		for (; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		// Thrown only when no class in the chain declares the name.
		throw new NoSuchFieldException(name);
	}
}
