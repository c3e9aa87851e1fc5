package com.rennorio.sumpuzzle;

import android.view.KeyEvent;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game and plays a script:
 * {@code mvn -q -B test -Dtest=GameLauncher -Dscript=<file> [-Ddisplay=<qualifier>]}.
 * One command a line; blank lines and lines starting with # are skipped:
 * tap x y | drag x1 y1 x2 y2 | key back|menu|<KEYCODE_ name> | type text | wait ms | frames n |
 * result ok|cancel | pause | resume | quit. Kept out of the default test run (pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {
	@Test
	public void play() throws Exception {
		String script = System.getProperty("script");
		// With no script property the list is empty: the game starts, the prefs are printed, and
		// the run ends.
		List<String> lines = script == null ? List.of() : Files.readAllLines(Paths.get(script));
		long start = System.nanoTime();
		GameHost host = GameHost.start();
		System.out.println("[host] started in " + (System.nanoTime() - start) / 1_000_000 + " ms");
		for (String line : lines) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) continue;
			// Commands after the app has exited are listed but not run.
			if (host.finished()) {
				System.out.println("[host] the app has exited; skipped: " + line);
				continue;
			}
			System.out.println("[host] > " + line);
			run(host, line);
		}
		System.out.println("[host] prefs " + GameHost.PREFS + ":");
		host.prefs().forEach((k, v) -> System.out.println("[host]   " + k + " = " + v));
		System.out.println("[host] done in " + (System.nanoTime() - start) / 1_000_000 + " ms");
	}

	private static void run(GameHost host, String line) throws Exception {
		// Extra words are ignored. Too few words throw ArrayIndexOutOfBoundsException, and a bad
		// number throws NumberFormatException.
		String[] w = line.split("\\s+");
		switch (w[0]) {
		case "tap":
			host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
			break;
		case "drag":
			host.drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]), Float.parseFloat(w[4]));
			break;
		case "key":
			host.key(keyCode(w[1]));
			break;
		case "type":
			// Keeps the text's own spaces by taking everything after the first space. A bare
			// "type" has no space, so indexOf gives -1 and the word "type" itself is typed.
			host.type(line.substring(line.indexOf(' ') + 1));
			break;
		case "wait":
			host.waitMs(Long.parseLong(w[1]));
			break;
		case "frames":
			host.frames(Integer.parseInt(w[1]));
			break;
		case "result":
			// Anything other than exactly "ok" counts as cancel.
			host.result(w[1].equals("ok"));
			break;
		case "pause":
			host.pause();
			break;
		case "resume":
			host.resume();
			break;
		case "quit":
			host.quit();
			break;
		default:
			throw new IllegalArgumentException("unknown command: " + line);
		}
	}

	/** back, menu, enter, del, a, 5, ... : the name after KEYCODE_ in android.view.KeyEvent. */
	private static int keyCode(String name) throws Exception {
		// For example, "back" reads KeyEvent.KEYCODE_BACK. An unknown name throws
		// NoSuchFieldException.
		return KeyEvent.class.getField("KEYCODE_" + name.toUpperCase(Locale.ROOT)).getInt(null);
	}
}
