package com.rennorio.sumpuzzle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.google.android.gms.auth.api.signin.a_2;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.SettingsStore;
import com.rennorio.sumpuzzle.host.StandInGL10;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

import adfeed.AdFeedServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the Android host's part for {@link MainActivity} under Robolectric: builds the activity,
 * creates the surface (so the game is created) and draws frames on the test thread, which is also
 * the main thread, as GLSurfaceView's GL thread would. Touches and keys go through the activity's
 * view tree to libGDX. After every step it prints what changed, each line starting with "[host]":
 * the game's screen, started activities and dialogs. Log lines (ShadowLog) go to System.out too.
 * Tap coordinates are pixels of the Robolectric display, origin top-left.
 */
public final class GameHost {
	/** 720x1280 px: the 720-wide virtual world, where one display pixel is one world unit. */
	public static final String DEFAULT_DISPLAY = "w360dp-h640dp-xhdpi";
	/**
	 * getPreferences(PREFS) in the constructor and getSharedPreferences(PREFS) here and in the
	 * tests name the same file.
	 */
	public static final String PREFS = "sumpuzzle.prefs";
	/** The account name a {@code result(true)} signs in with. */
	public static final String PLAYER = "player";
	/**
	 * This is 16,666,666 ns, one frame at 60 per second. frame() sleeps out whatever the frame did
	 * not use.
	 */
	private static final long FRAME_NANOS = 1_000_000_000L / 60;
	private static AdFeedServer adFeed;
	/** GameConfig as a new process has it; Robolectric keeps classes, and so statics, from test to test. */
	private static final Map<Field, Object> FRESH_CONFIG = new HashMap<>();

	static {
		// Snapshots every non-final public field of GameConfig once, when this class loads.
		// get(null) needs those fields to be static.
		try {
			for (Field f : GameConfig.class.getFields()) {
				if (!Modifier.isFinal(f.getModifiers())) FRESH_CONFIG.put(f, f.get(null));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private final ActivityController<MainActivity> controller;
	private final MainActivity activity;
	private final AndroidGraphics graphics;
	private final GLSurfaceView view;
	private final GL10 gl = StandInGL10.create();
	private final List<Intent> started = new ArrayList<>();
	private final long clockStart = System.nanoTime();
	private long clockAdvancedMs;
	private IntentForResult lastForResult;
	private Screen screen;
	private AlertDialog dialog;
	private boolean paused;
	private boolean finished;
	private volatile Throwable uncaught;

	/** Starts with the display named by the property "display" (a Robolectric qualifier), else {@link #DEFAULT_DISPLAY}. */
	public static GameHost start() {
		return start(System.getProperty("display", DEFAULT_DISPLAY));
	}

	/**
	 * The house-ads feed comes from the property "ads.server" (a base address), else from the
	 * local feed server serving stubs/adfeed; the address the game names is never reached.
	 */
	public static GameHost start(String display) {
		// Sends android.util.Log output to stdout, so it interleaves with the [host] lines.
		ShadowLog.stream = System.out;
		// The qualifiers must be set before the activity is built, or they would not apply to it.
		RuntimeEnvironment.setQualifiers(display);
		try {
			// Puts GameConfig and the static interstitial back to their fresh state before the
			// activity is built, so one test's state does not reach the next.
			for (Map.Entry<Field, Object> e : FRESH_CONFIG.entrySet()) e.getKey().set(null, e.getValue());
			Field interstitial = MainActivity.class.getDeclaredField("interstitialAd");
			interstitial.setAccessible(true);
			interstitial.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// This must come after the reset above, which would otherwise put the snapshot value back.
		// localAdFeed() runs even when the property is set, because the default argument is
		// evaluated first.
		GameConfig.adsServer = System.getProperty("ads.server", localAdFeed());
		return new GameHost();
	}

	private GameHost() {
		// Installed before setup, so exceptions on other threads are kept. observe() and end()
		// rethrow them on the test thread. Each GameHost replaces the previous handler.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
			System.out.println("[host] uncaught on " + thread.getName() + ":");
			e.printStackTrace(System.out);
			uncaught = e;
		});
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		// SettingsStore takes its preferences once, when its class loads: in a new process, from this app.
		SettingsStore.preferences = activity.getPreferences(PREFS);
		view = (GLSurfaceView) graphics.getView();
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		System.out.println("[host] display " + RuntimeEnvironment.getQualifiers());
		System.out.println("[host] surface " + view.getWidth() + "x" + view.getHeight() + " px at " + at[0] + "," + at[1]);
		// Robolectric never drives the renderer, so these two calls stand in for GLSurfaceView's,
		// in the order it makes them.
		graphics.onSurfaceCreated(gl, null);
		graphics.onSurfaceChanged(gl, view.getWidth(), view.getHeight());
		observe();
	}

	/** Writes keys and values (Boolean, Integer or String) to the game's preferences, e.g. before {@link #start()}. */
	public static void seedPrefs(Object... keysAndValues) {
		SharedPreferences.Editor edit = RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
		// Arguments come in key, value pairs. An odd count throws ArrayIndexOutOfBoundsException,
		// and a value that is not a Boolean, Integer or String fails the cast.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			String key = (String) keysAndValues[i];
			Object value = keysAndValues[i + 1];
			if (value instanceof Boolean) edit.putBoolean(key, (Boolean) value);
			else if (value instanceof Integer) edit.putInt(key, (Integer) value);
			else edit.putString(key, (String) value);
		}
		// commit() writes synchronously, so the values are stored before start() reads them.
		edit.commit();
	}

	/** Base address of the local feed server (started once), serving stubs/adfeed. */
	public static String localAdFeed() {
		try {
			// There is one server for the whole JVM, shared by every test. Nothing here closes it.
			if (adFeed == null) adFeed = new AdFeedServer(Paths.get("stubs/adfeed"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return adFeed.baseUrl();
	}

	public MainActivity activity() {
		return activity;
	}

	/** The game's current screen (Game.getScreen()), or null. */
	public Screen screen() {
		return activity.getApplicationListener() instanceof Game
				? ((Game) activity.getApplicationListener()).getScreen() : null;
	}

	/** MainActivity's AdMob banner (the AdView stand-in in its layout), or null. */
	public View admobBanner() {
		return find(activity.getWindow().getDecorView());
	}

	/**
	 * Searches the view tree depth-first and returns the first match, or null.
	 */
	private static View find(View view) {
		if (view instanceof com.google.android.gms.ads.i) return view;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i));
				if (found != null) return found;
			}
		}
		return null;
	}

	/** Every activity the game started so far, in order. */
	public List<Intent> startedIntents() {
		// Returns the live list, not a copy, so it keeps growing as later frames observe more
		// starts.
		return started;
	}

	/** The game's saved preferences (SharedPreferences "sumpuzzle.prefs"), sorted by key. */
	public Map<String, ?> prefs() {
		return new TreeMap<>(activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getAll());
	}

	/** True once the activity has finished (the game exited or {@link #quit()} ran). */
	public boolean finished() {
		return finished;
	}

	/** Draws one frame, at most 60 per second. */
	public void frame() {
		if (finished) return;
		long start = System.nanoTime();
		graphics.onDrawFrame(gl);
		observe();
		// This is what is left of the 1/60 s budget. A slow frame is not made up for later.
		long left = start + FRAME_NANOS - System.nanoTime();
		if (left > 0) sleepNanos(left);
	}

	/** Draws frames until the game's screen is of the given class or {@code ms} of real time pass; says whether it got there. */
	public boolean waitForScreen(Class<? extends Screen> type, long ms) {
		return waitFor(() -> type.isInstance(screen()), ms);
	}

	/** Draws frames until the condition holds or {@code ms} of real time pass; says whether it holds. */
	public boolean waitFor(BooleanSupplier condition, long ms) {
		long end = System.nanoTime() + ms * 1_000_000L;
		while (!condition.getAsBoolean() && System.nanoTime() < end && !finished) frame();
		return condition.getAsBoolean();
	}

	public void frames(int n) {
		for (int i = 0; i < n && !finished; i++) frame();
	}

	/** Draws frames while {@code ms} of real time pass. */
	public void waitMs(long ms) {
		long end = System.nanoTime() + ms * 1_000_000L;
		while (System.nanoTime() < end && !finished) frame();
	}

	public void tap(float x, float y) {
		// Both events share one down time, as a single gesture must. The frame in between lets
		// libGDX see the press before the release.
		long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(down, MotionEvent.ACTION_UP, x, y);
		frame();
	}

	/** Presses at (x1, y1), moves to (x2, y2) over ten frames, lifts there. */
	public void drag(float x1, float y1, float x2, float y2) {
		long down = SystemClock.uptimeMillis();
		touch(down, MotionEvent.ACTION_DOWN, x1, y1);
		frame();
		for (int i = 1; i <= 10; i++) {
			// Step i puts the pointer i/10 of the way. For example, from x 100 to 200 the moves
			// land on 110, 120, ... 200.
			touch(down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			frame();
		}
		touch(down, MotionEvent.ACTION_UP, x2, y2);
		frame();
	}

	/** Presses and releases a key (KeyEvent.KEYCODE_*). */
	public void key(int keyCode) {
		if (finished) return;
		long down = SystemClock.uptimeMillis();
		activity.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, keyCode, 0));
		frame();
		// The key down may already have finished the activity, for example back on the menu, so
		// the key up is then not sent.
		if (finished) return;
		activity.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode, 0));
		frame();
	}

	/** Types text the way a soft keyboard commits it: one KeyEvent carrying the characters. */
	public void type(String text) {
		if (finished) return;
		// This constructor makes an ACTION_MULTIPLE event that carries the whole string.
		activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), text, KeyCharacterMap.VIRTUAL_KEYBOARD, 0));
		frame();
	}

	/**
	 * Delivers the result of the activity last started for a result. OK plays the sign-in screen
	 * choosing the account "player" (the data extra the sign-in stand-in reads); cancel returns no data.
	 */
	public void result(boolean ok) {
		if (finished) return;
		if (lastForResult == null) throw new IllegalStateException("no activity was started for a result");
		Intent request = lastForResult.intent;
		// Cleared before delivery, so each request gets one result and a second call throws.
		lastForResult = null;
		System.out.println("[host] result " + (ok ? "ok" : "cancel") + " for " + describe(request));
		shadowOf(activity).receiveResult(request, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
				ok ? new Intent().putExtra(a_2.EXTRA_ACCOUNT, PLAYER) : null);
		frame();
	}

	/** The app goes to the background (onPause, onStop); returns once the game's pause() has run. */
	public void pause() {
		if (finished || paused) return;
		controller.pause();
		// Waits until everything onPause queued on the GL thread has run, so the game's pause() is
		// done before onStop.
		awaitGlThread();
		controller.stop();
		paused = true;
		observe();
	}

	/** The app comes back (onRestart, onStart, onResume); the surface comes back and the game is resized and resumed on the next frame. */
	public void resume() {
		if (finished || !paused) return;
		controller.restart().resume();
		paused = false;
		// Reports the surface size again after resume. The next frame then resizes and resumes the
		// game.
		graphics.onSurfaceChanged(gl, view.getWidth(), view.getHeight());
		frame();
	}

	/** Finishes the activity (onPause, onStop, onDestroy); the game's pause() and dispose() run. */
	public void quit() {
		if (finished) return;
		activity.finish();
		end();
	}

	private void end() {
		// Set first, so frames and observe() calls made during shutdown return early instead of
		// entering end() again.
		finished = true;
		System.out.println("[host] activity finishing");
		if (paused) {
			// Already in the background: Android only destroys it.
			controller.destroy();
			System.out.println("[host] activity destroyed");
			return;
		}
		// AndroidGraphics.destroy() waits until a frame takes its destroy flag: keep frames coming on the GL thread.
		Thread pump = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted()) {
				view.queueEvent(() -> graphics.onDrawFrame(gl));
				try {
					Thread.sleep(16);
				} catch (InterruptedException e) {
					return;
				}
			}
		}, "host-frames");
		pump.start();
		controller.pause();
		// Once pause() has returned, the destroy flag has been taken and the pump can stop. Events
		// it already queued still run before awaitGlThread's latch.
		pump.interrupt();
		awaitGlThread();
		controller.stop().destroy();
		System.out.println("[host] activity destroyed");
		// Surfaces any exception thrown on the GL thread during pause or dispose.
		checkUncaught();
	}

	private void touch(long downTime, int action, float x, float y) {
		if (finished) return;
		// A single-pointer event at display pixels. It is recycled after dispatch because obtain()
		// takes it from a pool.
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Waits until everything queued on GLSurfaceView's GL thread (where libGDX runs pause and dispose) has run. */
	private void awaitGlThread() {
		CountDownLatch done = new CountDownLatch(1);
		view.queueEvent(done::countDown);
		try {
			// The 10 s bound makes a stuck GL thread fail the test instead of hanging it.
			if (!done.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("GL thread did not answer in 10 s");
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs the main looper up to the real time elapsed, then prints what changed. */
	private void observe() {
		// Advances the main looper only by the real time since the last call, so posted delays
		// follow wall time. For example, 1,250 ms elapsed after 1,200 ms already advanced idles 50
		// ms.
		long elapsedMs = (System.nanoTime() - clockStart) / 1_000_000L;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(elapsedMs - clockAdvancedMs));
		clockAdvancedMs = elapsedMs;
		checkUncaught();

		Screen now = screen();
		if (now != screen) {
			screen = now;
			System.out.println("[host] screen " + (now == null ? null : now.getClass().getName()));
		}
		// Drains every start since the last look. A plain startActivity records requestCode -1, so
		// only real requests become lastForResult.
		for (IntentForResult s; (s = shadowOf(activity).getNextStartedActivityForResult()) != null;) {
			started.add(s.intent);
			if (s.requestCode >= 0) lastForResult = s;
			System.out.println("[host] started activity " + describe(s.intent)
					+ (s.requestCode >= 0 ? " for result " + s.requestCode : ""));
		}
		// Only the newest dialog is reported, so two dialogs shown between observations print
		// once.
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		if (latest != null && latest != dialog) {
			dialog = latest;
			CharSequence title = shadowOf(latest).getTitle();
			System.out.println("[host] dialog " + (TextUtils.isEmpty(title) ? "" : "title=" + title + " ") + "message=" + shadowOf(latest).getMessage());
		}
		// The game can finish the activity itself, and shutdown then runs here.
		if (activity.isFinishing() && !finished) end();
	}

	private void checkUncaught() {
		Throwable e = uncaught;
		if (e != null) {
			// Cleared before throwing, so the same exception is reported only once.
			uncaught = null;
			throw new IllegalStateException("uncaught exception in another thread", e);
		}
	}

	private static String describe(Intent intent) {
		return "action=" + intent.getAction() + " data=" + intent.getData()
				+ (intent.getComponent() != null ? " component=" + intent.getComponent().flattenToShortString() : "");
	}

	private static void sleepNanos(long nanos) {
		try {
			TimeUnit.NANOSECONDS.sleep(nanos);
		} catch (InterruptedException e) {
			// Restores the interrupt flag. The frame simply ends early.
			Thread.currentThread().interrupt();
		}
	}
}
