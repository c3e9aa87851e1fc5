// Stand-in for com.google.android.gms.games.LeaderboardsClient: records submitted scores per leaderboard id.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The leaderboard intents name the board; the one for a single board also carries the scores
 * submitted to it (long[] extra {@code scores}), so whoever starts it can show them.
 *
 * <p>The scores are static and belong to one Application: a new Application (Robolectric makes one
 * for each test) starts with none, so tests need no reset.
 */
public final class f_2 {
	public static final String EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID";
	public static final String EXTRA_SCORES = "scores";

	private static Context application;
	private static final Map<String, List<Long>> scores = new HashMap<>();

	f_2(Context context) {
		synchronized (f_2.class) {
			Context app = context.getApplicationContext();
			if (app != application) {
				application = app;
				scores.clear();
			}
		}
	}

	/** getAllLeaderboardsIntent */
	public d.b.a.b.g.i<Intent> a() {
		System.out.println("[games] all leaderboards intent");
		return d.b.a.b.g.l.e(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS"));
	}

	/** getLeaderboardIntent */
	public d.b.a.b.g.i<Intent> e(String leaderboardId) {
		long[] submitted;
		synchronized (f_2.class) {
			List<Long> list = scores.getOrDefault(leaderboardId, new ArrayList<>());
			submitted = new long[list.size()];
			for (int n = 0; n < submitted.length; n++) {
				submitted[n] = list.get(n);
			}
		}
		System.out.println("[games] leaderboard intent " + leaderboardId + ", " + submitted.length + " scores");
		return d.b.a.b.g.l.e(new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
				.putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
				.putExtra(EXTRA_SCORES, submitted));
	}

	/** submitScore */
	public void c(String leaderboardId, long score) {
		synchronized (f_2.class) {
			// Every score is kept in order, not only each player's best as the real service keeps.
			scores.computeIfAbsent(leaderboardId, id -> new ArrayList<>()).add(score);
		}
		System.out.println("[games] submit score " + score + " to " + leaderboardId);
	}
}
