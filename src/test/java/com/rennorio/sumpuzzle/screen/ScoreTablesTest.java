/*
 * Checks how SettingsStore ranks the 15 score slots of each of its three tables and which slot it
 * offers to a new record. setScores writes the static score fields by reflection, and check
 * derives the expected ranking independently and compares it with the store's order, lowest score
 * and lastSlot. Gdx.app is swapped for a stub for the whole class and restored afterwards.
 */
package com.rennorio.sumpuzzle.screen;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.rennorio.sumpuzzle.ads2.SettingsStore;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.IntSupplier;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The ranking the three local tables rest on (SettingsStore): the 15 slots in place order, and the
 * lowest score, whose slot a new record overwrites. easy = "english", medium = "mode", hard =
 * "classic". No host: the static preferences field only needs Gdx.app to answer.
 */
public class ScoreTablesTest {
	private static Application savedApp;

	@BeforeClass
	public static void noPreferences() {
		savedApp = Gdx.app;
		// The stub answers every call with null, so no application or host has to run.
		Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
				new Class<?>[] {Application.class}, (proxy, method, args) -> null);
	}

	@AfterClass
	public static void restoreGdx() {
		Gdx.app = savedApp;
	}

	@Test
	public void eachTableRanksItsSlotsByScoreAndOffersItsLowestSlot() {
		// For english the highest score, 480, sits in slot 9 and the lowest, 30, in slot 10, so
		// check expects slot 9 first and lastSlot 10.
		int[] english = {330, 120, 450, 60, 210, 390, 90, 270, 480, 30, 180, 420, 240, 360, 150};
		int[] mode = {610, 990, 640, 930, 700, 870, 760, 810, 620, 960, 670, 900, 730, 840, 790};
		int[] classic = {55, 75, 15, 95, 35, 85, 25, 65, 45, 105, 5, 115, 125, 135, 145};
		setScores("english", english);
		setScores("mode", mode);
		setScores("classic", classic);

		check(english, SettingsStore::englishScoreOrder, SettingsStore::lowestEnglishScore);
		check(mode, SettingsStore::modeScoreOrder, SettingsStore::lowestModeScore);
		check(classic, SettingsStore::classicScoreOrder, SettingsStore::lowestClassicScore);
	}

	/** A fresh table (all 0) ranks by slot, so records fill it from slot 15 upwards. */
	@Test
	public void equalScoresKeepSlotOrder() {
		int[] scores = new int[15];
		setScores("english", scores);
		assertEquals(IntStream.rangeClosed(1, 15).boxed().collect(Collectors.toList()), SettingsStore.englishScoreOrder());
		assertEquals(0, SettingsStore.lowestEnglishScore());
		assertEquals(15, SettingsStore.lastSlot);

		// Slot 15 now ranks first; the remaining zeros keep slot order, so slot 14 becomes the
		// last place.
		scores[14] = 500;
		setScores("english", scores);
		assertEquals(15, (int) SettingsStore.englishScoreOrder().get(0));
		assertEquals(0, SettingsStore.lowestEnglishScore());
		assertEquals(14, SettingsStore.lastSlot);
	}

	private static void check(int[] scores, Supplier<ArrayList<Integer>> order, IntSupplier lowest) {
		// Sorting by the negated score puts high scores first; the stream sort is stable, so equal
		// scores keep slot order.
		List<Integer> expected = IntStream.rangeClosed(1, 15).boxed()
				.sorted(Comparator.comparingInt(slot -> -scores[slot - 1])).collect(Collectors.toList());
		assertEquals(expected, order.get());
		assertEquals(scores[expected.get(14) - 1], lowest.getAsInt());
		// lastSlot is read only after both the order and the lowest-score calls have run.
		assertEquals(expected.get(14).intValue(), SettingsStore.lastSlot);
	}

	private static void setScores(String table, int[] scores) {
		try {
			for (int n = 1; n <= 15; n++)
				SettingsStore.class.getField(table + "Score" + n).setInt(null, scores[n - 1]);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
