/*
 * Each test seeds the game's preferences and files under filesDir/ads, starts a GameHost and
 * drives it with taps given in display pixels. It then checks the saved preferences, the
 * downloaded files, the log lines, the started intents and the actors on the menu stage, which it
 * reads reflectively. Unless a test sets the property "ads.server", the game is served from the
 * local stub server. fixChance and restore run around every test: the first makes the full-screen
 * ad's random draw follow the field chance, and the second puts the real generator back and clears
 * the property so that later tests use the local feed.
 */
package com.rennorio.sumpuzzle.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.RandomXS128;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Json;
import com.rennorio.sumpuzzle.GameHost;
import com.rennorio.sumpuzzle.MainActivity;
import com.rennorio.sumpuzzle.SumPuzzleGame;
import com.rennorio.sumpuzzle.model.TextEntry;
import com.rennorio.sumpuzzle.screen.GameOverRecordsScreen;
import com.rennorio.sumpuzzle.screen.PlayScreen;
import com.rennorio.sumpuzzle.screen.MainMenuScreen;
import com.rennorio.sumpuzzle.screen.MenuScreen;
import com.rennorio.sumpuzzle.widget.SpriteImage;
import com.rennorio.sumpuzzle.widget.TapButton;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import adfeed.AdFeedServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The ad jobs (project-gaps.md §5 J31-J34) on the default 720x1280 display: the house-ads feed,
 * the house banner, the full-screen house ad on the records screen and the AdMob banner and
 * interstitial. The feed is stubs/adfeed (one ad "tiles", link com.example.tiles, 60 minutes).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {
	private static final String LINK = "com.example.tiles";
	private static final String STORE = "market://details?id=" + LINK;
	private static final long HOUR = 3_600_000L;

	private Random random;
	/** What MathUtils.randomBoolean() gives: the full-screen ad's chance in MenuScreen.addFullScreenAd. */
	private boolean chance;

	@Before
	public void fixChance() {
		// Keeps the shared generator so that restore can put it back, since MathUtils.random is
		// static and outlives the test.
		random = MathUtils.random;
		MathUtils.random = new RandomXS128() {
			@Override
			public boolean nextBoolean() {
				// Every boolean draw returns the field, so a test decides whether the ad passes
				// its chance check.
				return chance;
			}
		};
	}

	@After
	public void restore() {
		MathUtils.random = random;
		System.clearProperty("ads.server");
	}

	@Test
	public void expiredFeedIsFetchedAndSavedAtStart() throws Exception {
		long before = System.currentTimeMillis();
		// Stored two hours ago with a one-hour lifetime, the feed has expired (date plus expire is
		// an hour before now), so the game must fetch it again and drop the old ad list.
		prefs().edit().putLong("ads_date", before - 2 * HOUR).putLong("ads_expire", HOUR).putString("ads", "[\"old\"]").commit();
		File old = adsFile("old.png");
		old.getParentFile().mkdirs();
		Files.write(old.toPath(), new byte[] {1});

		GameHost host = GameHost.start();
		assertFalse("stored images cleared", old.exists());
		// The downloads happen in the background, so the test draws frames for up to 10 s and
		// compares each file byte for byte with the stub copy.
		assertTrue("both images downloaded", host.waitFor(() -> sameBytes("tiles_banner.png") && sameBytes("tiles_full.png"), 10_000));
		String base = GameHost.localAdFeed();
		assertArrayEquals(new String[] {"tiles"}, new Json().fromJson(String[].class, prefs().getString("ads", null)));
		// The stored ad holds the link in value, the banner address in note and the full-image
		// address in extra, each address being the server's base followed by the file name.
		TextEntry ad = new Json().fromJson(TextEntry.class, prefs().getString("ad_tiles", null));
		assertEquals(LINK, ad.value);
		assertEquals(base + "tiles_banner.png", ad.note);
		assertEquals(base + "tiles_full.png", ad.extra);
		// The feed's 60-minute lifetime is saved in milliseconds: 60 x 60,000 = 3,600,000.
		assertEquals("60 minutes in ms", HOUR, prefs().getLong("ads_expire", 0));
		long date = prefs().getLong("ads_date", 0);
		assertTrue("date " + date, date >= before && date <= System.currentTimeMillis());
	}

	@Test
	public void feedThatDoesNotParseOrCannotBeFetchedSavesNothing() throws Exception {
		Path folder = Files.createTempDirectory("adfeed");
		// The JSON is cut off in the middle of an object, so parsing it fails.
		Files.writeString(folder.resolve("sumpuzzle-android.json"), "{\"expire\": 60, \"ads\": [{\"name\": \"tiles\",");
		try (AdFeedServer bad = new AdFeedServer(folder)) {
			System.setProperty("ads.server", bad.baseUrl());
			GameHost host = GameHost.start();
			assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
			assertTrue(host.waitFor(() -> logged("Failed to process ads"), 10_000));
			// A few extra frames give any late save the chance to appear before the check.
			host.frames(5);
			assertNothingSaved();
			assertFalse("no house banner without a feed", houseBanner(host).isVisible());
			host.quit();
		}
		// The server is opened only to get an address and closed at once, so fetching from that
		// address fails.
		AdFeedServer gone = new AdFeedServer(folder);
		gone.close();
		System.setProperty("ads.server", gone.baseUrl());
		GameHost host = GameHost.start();
		assertTrue(host.waitFor(() -> logged("Failed to load"), 10_000));
		assertNothingSaved();
	}

	@Test
	public void imageThatIsNotFoundIsNeitherSavedNorShown() throws Exception {
		Path folder = Files.createTempDirectory("adfeed");
		Files.writeString(folder.resolve("sumpuzzle-android.json"), "{\"expire\": 60, \"ads\": [{\"name\": \"gone\","
				+ " \"link\": \"" + LINK + "\", \"banner\": \"{base}gone_banner.png\", \"full\": \"{base}gone_full.png\"}]}");
		try (AdFeedServer server = new AdFeedServer(folder)) {
			System.setProperty("ads.server", server.baseUrl());
			GameHost host = GameHost.start();
			// Both images are missing on the server, so one failure is logged for the banner and
			// one for the full image.
			assertTrue(host.waitFor(() -> ShadowLog.getLogsForTag("AcmeGames-Ads").stream()
					.filter(l -> l.msg.equals("Failed to process image")).count() == 2, 10_000));
			// The feed itself is saved even though none of its images could be fetched.
			assertTrue("the feed is kept", prefs().contains("ad_gone"));
			assertFalse(adsFile("gone_banner.png").exists());
			assertFalse(adsFile("gone_full.png").exists());
			host.quit();

			// The stored feed is fresh: the banner fetches its image itself.
			host = GameHost.start();
			assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
			assertTrue(host.waitFor(() -> ShadowLog.getLogsForTag("SampleCo-Ads").stream()
					.anyMatch(l -> l.msg.equals("Failed to process banner")), 10_000));
			host.frames(5);
			assertFalse(adsFile("gone_banner.png").exists());
			assertFalse("no banner without its image", houseBanner(host).isVisible());
		}
	}

	@Test
	public void houseBannerShowsStoredAdAndOpensStore() throws Exception {
		// The feed was saved a minute ago and lasts an hour, so it is still fresh.
		long date = System.currentTimeMillis() - 60_000;
		String base = GameHost.localAdFeed();
		prefs().edit().putLong("ads_date", date).putLong("ads_expire", HOUR).putString("ads", "[\"tiles\"]")
				.putString("ad_tiles", "{\"key\":\"tiles\",\"value\":\"" + LINK + "\",\"note\":\"" + base + "tiles_banner.png\",\"extra\":\"" + base + "tiles_full.png\"}")
				.commit();
		File kept = adsFile("kept.png");
		kept.getParentFile().mkdirs();
		// This stray file survives only if the feed is not fetched again, since a fetch clears the
		// ads folder (see the first test).
		Files.write(kept.toPath(), new byte[] {1});

		GameHost host = GameHost.start();
		assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
		assertTrue("banner shown", host.waitFor(() -> houseBanner(host).isVisible(), 10_000));
		assertTrue("banner image downloaded", sameBytes("tiles_banner.png"));
		assertTrue("a fresh feed is not fetched again: images kept", kept.exists());
		assertEquals("and not saved again", date, prefs().getLong("ads_date", 0));
		// With a 720x1280 display and a centred camera, display y 1220 is world y 640 - 1220 =
		// -580 and x 360 is world 0, inside the bar.
		host.tap(360, 1220); // the bar: x -450..450, y -640..-526 on the centred menu camera
		assertEquals(STORE, lastStarted(host));
	}

	@Test
	public void fullScreenAdOnRecordsOpensStoreAndCloses() throws Exception {
		// The draw passes, and seedSavedGame(1) leaves one life in time-limit mode, so giving up
		// ends the game.
		chance = true;
		seedSavedGame(1);
		GameHost host = GameHost.start();
		continueSavedGame(host);
		playToGameOver(host);
		assertTrue(host.waitForScreen(GameOverRecordsScreen.class, 10_000));
		assertTrue("full ad shown", host.waitFor(() -> fullAdShown(host), 10_000));
		int before = host.startedIntents().size();
		// Display (360, 640) is world (0, 0), the middle of the image.
		host.tap(360, 640); // the image, world -300..300 x -478..418
		assertEquals(before + 1, host.startedIntents().size());
		assertEquals(STORE, lastStarted(host));
		assertFalse("closed", fullAdShown(host));
		// Once the ad closes, the house banner is the only actor still allowed to be visible.
		for (Actor a : actors(host)) if (!(a instanceof BannerAd)) assertFalse(a + " hidden", a.isVisible());
	}

	@Test
	public void fullScreenAdClosesAndIsSkippedByChanceNetworkAndInstalledApp() throws Exception {
		GameHost host = GameHost.start();
		assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
		// Waits until the feed is saved and both images are cached, so the records screens below
		// can show the ad without a download.
		assertTrue(host.waitFor(() -> sameBytes("tiles_banner.png") && sameBytes("tiles_full.png") && prefs().contains("ads"), 10_000));

		chance = true;
		showRecords(host);
		assertTrue("shown from the cached image", fullAdShown(host));
		int before = host.startedIntents().size();
		// (170, 248) x 1.5 is world (255, 372); 20 more to the right and up gives display (360 +
		// 275, 640 - 392) = (635, 248).
		host.tap(360 + 255 + 20, 640 - 372 - 20); // close button at (170, 248) x 1.5
		assertFalse("closed", fullAdShown(host));
		assertEquals("no store", before, host.startedIntents().size());

		chance = false;
		showRecords(host);
		// Without a close button no full ad was added at all.
		assertNull("no chance: no ad", closeButton(host));

		chance = true;
		ConnectivityManager cm = (ConnectivityManager) host.activity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		// With no active network the ad is not even added.
		shadowOf(cm).setActiveNetworkInfo(null);
		showRecords(host);
		assertNull("no network: no ad", closeButton(host));

		shadowOf(cm).setActiveNetworkInfo(network);
		PackageInfo installed = new PackageInfo();
		installed.packageName = LINK;
		// With the ad's package installed, the ad is still added (its close button exists) but
		// never shows.
		shadowOf(host.activity().getPackageManager()).installPackage(installed);
		showRecords(host);
		assertNotNull(closeButton(host));
		host.frames(5);
		assertFalse("the ad's app is installed: skipped", fullAdShown(host));
	}

	@Test
	public void admobBannerFollowsScreensAndInterstitialIsShownOnce() throws Exception {
		seedSavedGame(1);
		GameHost host = GameHost.start();
		assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
		// On the main menu the banner view is visible; the records screen sets it to GONE.
		assertEquals(View.VISIBLE, admobBanner(host).getVisibility());
		continueSavedGame(host);
		// The interstitial is a static field on MainActivity; GameHost.start resets it to null, so
		// a non-null value means this game loaded it.
		assertNotNull("loaded at game start", interstitial());
		playToGameOver(host);
		assertTrue(host.waitForScreen(GameOverRecordsScreen.class, 10_000));
		assertEquals("records hide the banner", View.GONE, admobBanner(host).getVisibility());
		assertNotNull("still loaded", interstitial());
		host.tap(202, 984); // Back at (-300, -389)
		assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
		// Going back from the records screen shows the interstitial, which clears the field.
		assertNull("shown and cleared", interstitial());
		assertEquals(View.VISIBLE, admobBanner(host).getVisibility());
	}

	@Test
	public void relaxGameOverShowsInterstitial() throws Exception {
		seedSavedGame(0);
		GameHost host = GameHost.start();
		continueSavedGame(host);
		assertNotNull(interstitial());
		playToGameOver(host);
		// In relax mode game over returns straight to the main menu, and the interstitial is shown
		// on the way.
		assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
		assertNull("shown and cleared", interstitial());
	}

	// --- the program's way there ---

	/** A saved game on level 1 with one life, in game mode 1 (time limit) or 0 (relax). */
	private static void seedSavedGame(int mode) {
		// One life left means that giving up once loses the game.
		prefs().edit().putInt("game_mode", mode).putInt("game_level", 1).putInt("game_life", 1).commit();
	}

	/** Main menu: Play (y 30 from the centre), then the saved-game popup's CONTINUE (11, -288). */
	private static void continueSavedGame(GameHost host) {
		assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
		host.tap(360, 570);
		host.tap(513, 883);
		assertTrue(host.waitForScreen(PlayScreen.class, 10_000));
		// Ten frames let the play screen finish its setup before the next tap.
		host.frames(10);
	}

	/** Settings (605, 0), give up (128, 500), its OK (371, 312): the last life is lost; game over OK (453, 285). */
	private static void playToGameOver(GameHost host) {
		host.tap(660, 1254);
		// Each tap is followed by ten frames so that the popup it opens is on the stage before the
		// next tap.
		host.frames(10);
		host.tap(168, 740);
		host.frames(10);
		host.tap(483, 931);
		host.frames(10);
		host.tap(565, 958);
	}

	/** The records screen as the program builds it (menu assets are loaded on the main menu). */
	private static void showRecords(GameHost host) {
		SumPuzzleGame game = (SumPuzzleGame) host.activity().getApplicationListener();
		// Passes a new records screen to the game, then draws two frames so that its actors are in
		// place.
		game.d(new GameOverRecordsScreen(game));
		host.frames(2);
	}

	// --- what the test looks at ---

	private static SharedPreferences prefs() {
		// The same file GameHost seeds and prints, so values written here before start are what
		// the game reads.
		return RuntimeEnvironment.getApplication().getSharedPreferences(GameHost.PREFS, Context.MODE_PRIVATE);
	}

	private static File adsFile(String name) {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "ads/" + name);
	}

	private static boolean sameBytes(String name) {
		try {
			// The file must exist and match the stub file byte for byte; a read error counts as a
			// mismatch, so this can be polled while a download is still running.
			return adsFile(name).exists() && Arrays.equals(Files.readAllBytes(adsFile(name).toPath()),
					Files.readAllBytes(Paths.get("stubs/adfeed", name)));
		} catch (Exception e) {
			return false;
		}
	}

	private static boolean logged(String message) {
		return ShadowLog.getLogsForTag("AcmeGames-Ads").stream().anyMatch(l -> l.msg.equals(message));
	}

	private static void assertNothingSaved() {
		// Nothing about the feed may be stored: neither the list, nor its date and lifetime, nor
		// the one ad.
		for (String key : new String[] {"ads", "ads_date", "ads_expire", "ad_tiles"}) assertFalse(key, prefs().contains(key));
	}

	private static String lastStarted(GameHost host) {
		assertFalse("an activity was started", host.startedIntents().isEmpty());
		Intent intent = host.startedIntents().get(host.startedIntents().size() - 1);
		// Store links are opened with ACTION_VIEW; the data is returned as text, or "null" if
		// there is none.
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return String.valueOf(intent.getData());
	}

	private static List<Actor> actors(GameHost host) throws ReflectiveOperationException {
		// The stage is a private field of MenuScreen, so the current screen must be a MenuScreen
		// for this to read it.
		Field stage = MenuScreen.class.getDeclaredField("stage");
		stage.setAccessible(true);
		List<Actor> list = new ArrayList<>();
		for (Actor a : ((Stage) stage.get(host.screen())).getActors()) list.add(a);
		return list;
	}

	private static BannerAd houseBanner(GameHost host) {
		try {
			for (Actor a : actors(host)) if (a instanceof BannerAd) return (BannerAd) a;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// Fails the test rather than returning null, so callers can use the banner directly.
		throw new AssertionError("no house banner on " + host.screen());
	}

	private static TapButton closeButton(GameHost host) throws ReflectiveOperationException {
		// The first TapButton on the stage is taken to be the full ad's close button; null means
		// none was added.
		for (Actor a : actors(host)) if (a instanceof TapButton) return (TapButton) a;
		return null;
	}

	/** FullAd's dimmer, image and close button are shown together. */
	private static boolean fullAdShown(GameHost host) {
		try {
			TapButton close = closeButton(host);
			if (close == null || !close.isVisible()) return false;
			for (Actor a : actors(host)) {
				// Any hidden sprite other than the house banner means the dimmer or the image is
				// not showing.
				if (a instanceof SpriteImage && !(a instanceof BannerAd) && !a.isVisible()) return false;
			}
			return true;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static View admobBanner(GameHost host) {
		View found = host.admobBanner();
		assertNotNull("AdMob banner view", found);
		return found;
	}

	private static Field interstitialField() throws NoSuchFieldException {
		Field f = MainActivity.class.getDeclaredField("interstitialAd");
		f.setAccessible(true);
		return f;
	}

	private static Object interstitial() throws ReflectiveOperationException {
		// The field is static, so it is read with a null instance.
		return interstitialField().get(null);
	}

}
