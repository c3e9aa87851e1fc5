package com.rennorio.sumpuzzle.screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Array;
import com.google.android.gms.games.f_2;
import com.rennorio.sumpuzzle.GameHost;
import com.rennorio.sumpuzzle.MainActivity;
import com.rennorio.sumpuzzle.SumPuzzleGame;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.board.PopupOverlay;
import com.rennorio.sumpuzzle.game.GameLogic;

import game.sprite.AnimatedSprite;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Scores, records and leaderboards (jobs J19-J23), driven through MainActivity on the default
 * 720x1280 display. Menus centre their camera on the origin, so pixel (x, y) is world
 * (x - 360, 640 - y); the game screen's world starts at the bottom left, (x, 1280 - y). The tap
 * points are the centres of the buttons the screens lay out for width 720.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoresJobsTest {
	// main menu (MainMenuScreen) and its saved-game popup
	private static final int[] PLAY = {360, 562}, RECORDS = {360, 802}, CONTINUE_SAVED = {483, 890};
	// game: gear, settings popup's give up, give-up popup's OK, game-over popup's OK
	private static final int[] GEAR = {663, 1253}, GIVE_UP = {168, 740}, GIVE_UP_OK = {483, 931}, GAME_OVER_OK = {565, 958};
	// name entry: the end of the name field, OK
	private static final int[] NAME_END = {620, 640}, NAME_OK = {360, 984};
	// records tables (GameOverRecordsScreen and LocalRecordsScreen): tabs; Back and Continue of the post-game table
	private static final int[] EASY_TAB = {137, 115}, MEDIUM_TAB = {360, 115}, HARD_TAB = {582, 115};
	/**
	 * These share their pixels with SETUP_BACK and START below.
	 */
	private static final int[] RECORDS_BACK = {203, 984}, RECORDS_CONTINUE = {510, 984};
	// game-mode and difficulty screens: Start, Back; the Hard button
	private static final int[] START = {510, 984}, SETUP_BACK = {203, 984}, HARD_BUTTON = {360, 631};
	// high-scores hub (HighScoresMenuScreen), and the Back of LocalRecordsScreen at the same place as the hub's
	private static final int[] LOCAL_RECORDS = {360, 470}, LEADERBOARD = {360, 813}, BACK = {360, 984};

	/**
	 * The lowest score is 100, in slot 7. A total of 500 written there ranks 12th, just after 505.
	 */
	private static final int[] EASY = {900, 850, 800, 750, 700, 650, 100, 600, 550, 520, 510, 505, 300, 200, 150};
	/**
	 * The lowest score is 610, in slot 1, so a total of 500 does not enter the medium table.
	 */
	private static final int[] MEDIUM = {610, 990, 640, 930, 700, 870, 760, 810, 620, 960, 670, 900, 730, 840, 790};
	private static final int[] HARD = {330, 120, 450, 60, 210, 390, 90, 270, 480, 30, 180, 420, 240, 360, 150};

	private GameHost host;

	@After
	public void end() {
		// host stays null when a test fails before start(). Otherwise it is quit so the next test
		// starts a fresh host.
		if (host != null) host.quit();
	}

	/** J19 record branch, J20, J21: the total goes to the easy board, the name into the easy table's lowest slot. */
	@Test
	public void timeLimitGameOverWithANewRecordAsksForTheNameAndShowsItInTheRecords() {
		// Mode 1 is time limit and mode_level 1 is easy. One life left means giving up ends the
		// game at level 4 with total 500.
		GameHost.seedPrefs("tutorial", true, "game_mode", 1, "mode_level", 1, "player_name", "MILO",
				"game_level", 4, "game_life", 1, "game_score", 500, "level_up", false);
		// Seeded before start() so the host reads the table when it starts.
		seedTable("e", EASY); // lowest: 100 in slot 7
		start();
		// Signs in first, so that game over submits the score to the easy leaderboard checked
		// below.
		signInThroughTheHub();

		giveUpTheLastLife();
		tap(GAME_OVER_OK);
		assertTrue(host.waitForScreen(HighScoreScreen.class, 10_000));
		// The saved game is cleared before the name is asked for.
		assertEquals("saved game cleared", 0, host.prefs().get("game_level"));
		HighScoreScreen entry = (HighScoreScreen) host.screen();
		host.frame();
		Stage stage = get(entry, "stage");
		assertTrue(texts(stage).contains("YOUR SCORE: 500"));
		TextField name = get(entry, "nameDialog");
		assertEquals("the last name is offered", "MILO", name.getText());

		// Taps the end of the field so the cursor follows "MILO"; four deletes clear it exactly.
		host.tap(NAME_END[0], NAME_END[1]);
		for (int i = 0; i < 4; i++) host.key(KeyEvent.KEYCODE_DEL);
		host.type("COLT");
		assertEquals("COLT", name.getText());
		tap(NAME_OK);
		assertTrue(host.waitForScreen(com.rennorio.sumpuzzle.screen.GameOverRecordsScreen.class, 10_000));
		// Keys carry the table letter and n/l/s for name, level and score; slot 7 was the lowest.
		assertEquals("COLT", host.prefs().get("highscore_en7"));
		assertEquals(4, host.prefs().get("highscore_el7"));
		assertEquals(500, host.prefs().get("highscore_es7"));
		assertEquals("COLT", host.prefs().get("player_name"));

		// The easy board, with the score submitted at game over.
		Intent board = host.startedIntents().get(host.startedIntents().size() - 1);
		assertEquals("YOUR_LEADERBOARD_ID_EASY", board.getStringExtra(f_2.EXTRA_LEADERBOARD_ID));
		assertArrayEquals(new long[] {500}, board.getLongArrayExtra(f_2.EXTRA_SCORES));

		String[] names = names("EN");
		names[6] = "COLT";
		int[] levels = levels();
		levels[6] = 4;
		int[] scores = EASY.clone();
		scores[6] = 500;
		List<String> expected = rows(names, levels, scores);
		// 500 ranks 12th in the easy table (see EASY), so place 12 is drawn highlighted.
		expected.set(11, "* " + expected.get(11)); // place 12: the player's row
		assertEquals(expected, shownRows());

		tap(RECORDS_CONTINUE);
		assertTrue(host.waitForScreen(GameModeScreen.class, 5_000));
	}

	/** J19 no-record branch and J21: medium table shown without a highlight, tabs, Back to the menu. */
	@Test
	public void timeLimitGameOverBelowTheTableShowsTheRecordsWithTheirTabs() {
		// mode_level 2 is medium; 500 stays below the medium lowest of 610.
		GameHost.seedPrefs("tutorial", true, "game_mode", 1, "mode_level", 2,
				"game_level", 6, "game_life", 1, "game_score", 500, "level_up", false);
		seedTable("e", EASY);
		seedTable("m", MEDIUM); // lowest: 610
		// The hard table's keys have no table letter, so its seeded names are N1..N15.
		seedTable("", HARD);
		start();

		giveUpTheLastLife();
		tap(GAME_OVER_OK);
		assertTrue(host.waitForScreen(com.rennorio.sumpuzzle.screen.GameOverRecordsScreen.class, 10_000));
		assertEquals(0, host.prefs().get("game_level"));
		// Slot 1 holds the lowest medium score and must keep it.
		assertEquals("medium table unchanged", 610, host.prefs().get("highscore_ms1"));
		assertEquals(rows("MN", MEDIUM), shownRows());

		tap(EASY_TAB);
		assertEquals(rows("EN", EASY), shownRows());
		tap(HARD_TAB);
		assertEquals(rows("N", HARD), shownRows());
		tap(MEDIUM_TAB);
		assertEquals(rows("MN", MEDIUM), shownRows());

		tap(RECORDS_BACK);
		assertTrue(host.waitForScreen(MainMenuScreen.class, 5_000));
	}

	/** J19 other modes: relax game over shows the interstitial and returns to the menu, even with a score that beats the table. */
	@Test
	public void relaxGameOverShowsTheInterstitialAndReturnsToTheMenu() throws Exception {
		// Mode 0 is relax. No table is seeded, so a 400 total would beat every slot of the empty
		// easy table.
		GameHost.seedPrefs("tutorial", true, "game_mode", 0, "mode_level", 1,
				"game_level", 3, "game_life", 1, "game_score", 400, "level_up", false);
		start();

		giveUpTheLastLife();
		// interstitialAd is a static field: non-null once the game has started, null after the ad
		// is shown and dismissed.
		Field interstitial = MainActivity.class.getDeclaredField("interstitialAd");
		interstitial.setAccessible(true);
		assertNotNull("loaded when the game started", interstitial.get(null));
		tap(GAME_OVER_OK);
		assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
		assertNull("shown (and dismissed)", interstitial.get(null));
		assertEquals(0, host.prefs().get("game_level"));
		// A record would land in slot 15 of an empty table, so this absent key shows none was
		// written.
		assertFalse(host.prefs().containsKey("highscore_en15"));
	}

	/**
	 * J22 and J23: local records open on the difficulty chosen (without playing) under its tab, then
	 * tabs and Back; the leaderboard button signs in (cancel: error dialog) or shows all boards; Back
	 * and the back key.
	 */
	@Test
	public void highScoresHubOpensLocalRecordsAndTheLeaderboards() {
		GameHost.seedPrefs("tutorial", true, "mode_level", 1);
		seedTable("e", EASY);
		seedTable("m", MEDIUM);
		seedTable("", HARD);
		start();
		tap(PLAY);
		assertTrue(host.waitForScreen(GameModeScreen.class, 5_000));
		tap(START);
		assertTrue(host.waitForScreen(DifficultyScreen.class, 5_000));
		// Choosing Hard and backing out without playing still saves it; local records then open on
		// the Hard tab.
		tap(HARD_BUTTON);
		tap(SETUP_BACK);
		assertTrue(host.waitForScreen(GameModeScreen.class, 5_000));
		tap(SETUP_BACK);
		assertTrue(host.waitForScreen(MainMenuScreen.class, 5_000));
		tap(RECORDS);
		assertTrue(host.waitForScreen(HighScoresMenuScreen.class, 5_000));

		tap(LOCAL_RECORDS);
		assertTrue(host.waitForScreen(LocalRecordsScreen.class, 5_000));
		// Tabs follow the screens' rule: a sprite that is not playing is the chosen one.
		assertFalse("the Hard tab is the chosen one", ((AnimatedSprite) get(host.screen(), "hardTab")).isPlaying());
		assertEquals(rows("N", HARD), shownRows());
		tap(EASY_TAB);
		assertEquals(rows("EN", EASY), shownRows());
		tap(MEDIUM_TAB);
		assertEquals(rows("MN", MEDIUM), shownRows());
		tap(BACK);
		assertTrue(host.waitForScreen(HighScoresMenuScreen.class, 5_000));

		tap(LEADERBOARD);
		assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", lastStarted());
		// A cancelled sign-in shows an error dialog and leaves the next tap to start sign-in
		// again.
		host.result(false);
		assertNotNull("sign-in error dialog", ShadowAlertDialog.getLatestAlertDialog());
		tap(LEADERBOARD);
		assertEquals("still signed out", "com.google.android.gms.auth.GOOGLE_SIGN_IN", lastStarted());
		host.result(true);
		tap(LEADERBOARD);
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", lastStarted());
		assertTrue(host.screen() instanceof HighScoresMenuScreen);

		tap(BACK);
		assertTrue(host.waitForScreen(MainMenuScreen.class, 5_000));
		tap(RECORDS);
		assertTrue(host.waitForScreen(HighScoresMenuScreen.class, 5_000));
		host.key(KeyEvent.KEYCODE_BACK);
		assertTrue(host.screen() instanceof MainMenuScreen);

		// The screens left free their batches: another trip leaves as many meshes behind.
		int meshes = managedMeshes();
		tap(RECORDS);
		assertTrue(host.waitForScreen(HighScoresMenuScreen.class, 5_000));
		tap(LOCAL_RECORDS);
		assertTrue(host.waitForScreen(LocalRecordsScreen.class, 5_000));
		tap(BACK);
		assertTrue(host.waitForScreen(HighScoresMenuScreen.class, 5_000));
		tap(BACK);
		assertTrue(host.waitForScreen(MainMenuScreen.class, 5_000));
		assertEquals(meshes, managedMeshes());
	}

	/**
	 * Name entry rules, entered from a running game as game over enters it: the default name and an
	 * empty one are stored as NONAME, the saved name is offered next time, each difficulty writes
	 * its own table in its lowest slot (equal scores: the last slot), and the tables read back after
	 * a restart.
	 */
	@Test
	public void nameEntryStoresDefaultNamesInTheLowestSlotAndTablesSurviveARestart() {
		GameHost.seedPrefs("tutorial", true, "game_mode", 1, "mode_level", 2);
		int[] medium = MEDIUM.clone();
		// Slot 3 becomes the lowest medium slot, so the new record must land there.
		medium[2] = 5; // lowest: slot 3
		seedTable("m", medium);
		start();

		tap(PLAY);
		TextField name = nameEntryFromANewGame(9, 777);
		// No player_name is seeded, so "PLAYER" is offered; it is stored as NONAME.
		assertEquals("PLAYER", name.getText());
		tap(NAME_OK);
		assertTrue(host.waitForScreen(com.rennorio.sumpuzzle.screen.GameOverRecordsScreen.class, 10_000));
		assertEquals("NONAME", host.prefs().get("highscore_mn3"));
		assertEquals(9, host.prefs().get("highscore_ml3"));
		assertEquals(777, host.prefs().get("highscore_ms3"));

		tap(RECORDS_CONTINUE);
		assertTrue(host.waitForScreen(GameModeScreen.class, 5_000));
		// The hard table is unseeded, so all its scores are 0 and the record goes to slot 15.
		// NONAME is offered because it was saved last time.
		name = nameEntryFromANewGame(2, 55, HARD_BUTTON);
		assertEquals("NONAME", name.getText());
		host.tap(NAME_END[0], NAME_END[1]);
		// Six deletes clear "NONAME"; the empty name must be stored as NONAME as well.
		for (int i = 0; i < 6; i++) host.key(KeyEvent.KEYCODE_DEL);
		assertEquals("", name.getText());
		tap(NAME_OK);
		assertTrue(host.waitForScreen(com.rennorio.sumpuzzle.screen.GameOverRecordsScreen.class, 10_000));
		assertEquals("NONAME", host.prefs().get("highscore_n15"));
		assertEquals(2, host.prefs().get("highscore_l15"));
		assertEquals(55, host.prefs().get("highscore_s15"));

		// A new host reads the tables back from the stored prefs.
		host.quit();
		start();
		tap(RECORDS);
		assertTrue(host.waitForScreen(HighScoresMenuScreen.class, 5_000));
		tap(LOCAL_RECORDS);
		assertTrue(host.waitForScreen(LocalRecordsScreen.class, 5_000));
		List<String> hard = shownRows();
		assertEquals("1 NONAME 2 55", hard.get(0));
		// The other fourteen slots, all 0, rank by slot, so place 15 is slot 14: name "-", level
		// 1, score 0.
		assertEquals("15 - 1 0", hard.get(14));
		tap(MEDIUM_TAB);
		String[] names = names("MN");
		names[2] = "NONAME";
		int[] levels = levels();
		levels[2] = 9;
		medium[2] = 777;
		assertEquals(rows(names, levels, medium), shownRows());
	}

	// ---------------------------------------------------------------------------------------------

	private void start() {
		host = GameHost.start();
		assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
	}

	private void tap(int[] at) {
		host.tap(at[0], at[1]);
	}

	/** Continues the seeded saved game (one life left) and gives the level up: the game-over popup. */
	private void giveUpTheLastLife() {
		tap(PLAY);
		tap(CONTINUE_SAVED);
		assertTrue(host.waitForScreen(PlayScreen.class, 10_000));
		// The popup is fetched once; frameUntil then polls its state between taps.
		PopupOverlay popup = ((GameLogic) get(host.screen(), "logic")).getButtonPanel();
		tap(GEAR);
		// State 2 is the settings popup and 3 the give-up popup. Each waits because the popup
		// opens over several frames.
		frameUntil(() -> popup.state == 2);
		tap(GIVE_UP);
		frameUntil(() -> popup.state == 3);
		tap(GIVE_UP_OK);
		// Checked with no wait: OK on the last life moves the popup to state 7 at once.
		assertEquals("game over", 7, popup.state);
	}

	/**
	 * From the game-mode screen: Start, the difficulty (the saved one unless a button is given),
	 * Start; then the name entry opens as game over opens it, with that level and total.
	 */
	private TextField nameEntryFromANewGame(int level, int total, int[]... difficulty) {
		assertTrue(host.waitForScreen(GameModeScreen.class, 5_000));
		tap(START);
		assertTrue(host.waitForScreen(DifficultyScreen.class, 5_000));
		for (int[] button : difficulty) tap(button);
		tap(START);
		assertTrue(host.waitForScreen(PlayScreen.class, 10_000));
		SumPuzzleGame game = (SumPuzzleGame) host.activity().getApplicationListener();
		// Level and total are written before LoadingScreen(game, 5) is passed in; the name entry
		// that follows stores exactly these values.
		GameConfig.level = level;
		GameConfig.totalScore = total;
		game.d(new LoadingScreen(game, 5));
		assertTrue(host.waitForScreen(HighScoreScreen.class, 10_000));
		host.frame();
		return get(host.screen(), "nameDialog");
	}

	private void signInThroughTheHub() {
		tap(RECORDS);
		assertTrue(host.waitForScreen(HighScoresMenuScreen.class, 5_000));
		tap(LEADERBOARD);
		// Answers the sign-in request as successful.
		host.result(true);
		host.key(KeyEvent.KEYCODE_BACK);
		assertTrue(host.waitForScreen(MainMenuScreen.class, 5_000));
	}

	private void frameUntil(BooleanSupplier condition) {
		assertTrue(host.waitFor(condition, 5_000));
	}

	private String lastStarted() {
		return host.startedIntents().get(host.startedIntents().size() - 1).getAction();
	}

	/** The 15 rows the records table draws on the next frame: "place name level score", "* " before a highlighted row. */
	private List<String> shownRows() {
		// The font is swapped for one frame only and restored in finally, so later frames draw
		// with the game's font even if the frame throws.
		b_2 font = GameAssets.infoFont;
		Recorder recorder = new Recorder(font);
		GameAssets.infoFont = recorder;
		try {
			host.frame();
		} finally {
			GameAssets.infoFont = font;
		}
		List<String> rows = new ArrayList<>();
		// Each row is four texts: place, name, level, score. Its highlight is the colour of the
		// place text, and a trailing group of fewer than four is dropped.
		for (int i = 0; i + 3 < recorder.texts.size(); i += 4)
			rows.add((recorder.highlighted.get(i) ? "* " : "") + String.join(" ", recorder.texts.subList(i, i + 4)));
		return rows;
	}

	/** Draws like the game's font and notes each text and whether it was drawn yellow (the player's row). */
	private static final class Recorder extends b_2 {
		final List<String> texts = new ArrayList<>();
		final List<Boolean> highlighted = new ArrayList<>();

		Recorder(BitmapFont font) {
			super(font);
			setOwnsTexture(false);
		}

		@Override
		public GlyphLayout x(Batch batch, CharSequence str, float x, float y, float targetWidth, int halign, boolean wrap) {
			texts.add(str.toString());
			// The colour is read at draw time, before super draws the text.
			highlighted.add(getColor().equals(Color.YELLOW));
			return super.x(batch, str, x, y, targetWidth, halign, wrap);
		}
	}

	/** The rows of a table seeded by seedTable. */
	private static List<String> rows(String names, int[] scores) {
		return rows(names(names), levels(), scores);
	}

	/** Rows in the order a table ranks its 15 slots: score, highest first, equal scores by slot. */
	private static List<String> rows(String[] names, int[] levels, int[] scores) {
		List<Integer> slots = IntStream.range(0, 15).boxed()
				.sorted(Comparator.comparingInt((Integer s) -> -scores[s]).thenComparingInt(s -> s)).collect(Collectors.toList());
		List<String> rows = new ArrayList<>();
		for (int place = 0; place < 15; place++) {
			int s = slots.get(place);
			rows.add((place + 1) + " " + names[s] + " " + levels[s] + " " + scores[s]);
		}
		return rows;
	}

	private static String[] names(String key) {
		return IntStream.rangeClosed(1, 15).mapToObj(n -> key + n).toArray(String[]::new);
	}

	private static int[] levels() {
		// Levels 21..35, so each slot's level differs from every score and place.
		return IntStream.rangeClosed(1, 15).map(n -> 20 + n).toArray();
	}

	/** Table "e" (easy), "m" (medium) or "" (hard): slot n gets name prefix+"N"+n, level 20+n and the score given. */
	private static void seedTable(String prefix, int[] scores) {
		// commit() writes synchronously, so the values are stored before the host starts.
		SharedPreferences.Editor e = prefs().edit();
		String[] names = names(prefix.toUpperCase() + "N");
		int[] levels = levels();
		for (int n = 1; n <= 15; n++) {
			e.putString("highscore_" + prefix + "n" + n, names[n - 1]);
			e.putInt("highscore_" + prefix + "l" + n, levels[n - 1]);
			e.putInt("highscore_" + prefix + "s" + n, scores[n - 1]);
		}
		e.commit();
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(GameHost.PREFS, 0);
	}

	private static List<String> texts(Stage stage) {
		List<String> texts = new ArrayList<>();
		for (Actor actor : stage.getActors())
			if (actor instanceof Label) texts.add(((Label) actor).getText().toString());
		return texts;
	}

	/** The meshes libGDX holds for this app: one for each batch not yet disposed. */
	private static int managedMeshes() {
		try {
			Field f = Mesh.class.getDeclaredField("meshes");
			f.setAccessible(true);
			// Meshes are grouped by Application; only the current Gdx.app is counted.
			return ((Map<?, Array<?>>) f.get(null)).get(Gdx.app).size;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T get(Object owner, String field) {
		try {
			Field f = owner.getClass().getDeclaredField(field);
			f.setAccessible(true);
			return (T) f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
