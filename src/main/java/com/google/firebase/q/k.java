package com.google.firebase.q;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Keeps the heartbeats of one persistence key in SharedPreferences named after the key, so a new
 * instance sees what an earlier one stored. Each user agent maps to the set of UTC dates it was
 * recorded on; a date is kept once, under the agent that recorded it last. Callers lock around it.
 */
class k {
  private final SharedPreferences a;

  k(Context context, String persistenceKey) {
    // One preferences file per persistence key, so instances built with the same key share what is
    // stored and different keys never mix.
    this.a = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
  }

  /** Returns every stored heartbeat, one per user agent. */
  List<l> c() {
    List<l> result = new ArrayList<>();
    for (Map.Entry<String, Set<String>> entry : e().entrySet()) {
      // The TreeSet orders the dates, and ISO yyyy-MM-dd strings sort lexically in date order.
      result.add(new l(entry.getKey(), new ArrayList<>(new TreeSet<>(entry.getValue()))));
    }
    return result;
  }

  /** Deletes every stored heartbeat. */
  void b() {
    a.edit().clear().commit();
  }

  /** Stores the UTC date of the given time under the user agent, moving it there if another agent holds it. */
  void g(long millis, String userAgent) {
    // UTC makes the day boundary independent of the device zone; millis 0 gives "1970-01-01".
    String date = Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC).toLocalDate().toString();
    Map<String, Set<String>> stored = e();
    for (Set<String> dates : stored.values()) {
      dates.remove(date);
    }
    stored.computeIfAbsent(userAgent, agent -> new HashSet<>()).add(date);

    // Clearing first drops agents whose only date moved away, and empty sets are not written back.
    SharedPreferences.Editor editor = a.edit().clear();
    for (Map.Entry<String, Set<String>> entry : stored.entrySet()) {
      if (!entry.getValue().isEmpty()) {
        editor.putStringSet(entry.getKey(), entry.getValue());
      }
    }
    editor.commit();
  }

  /** Reads the stored agents and dates into copies that may be changed. */
  @SuppressWarnings("unchecked")
  private Map<String, Set<String>> e() {
    Map<String, Set<String>> stored = new HashMap<>();
    for (Map.Entry<String, ?> entry : a.getAll().entrySet()) {
      stored.put(entry.getKey(), new HashSet<>((Set<String>) entry.getValue()));
    }
    return stored;
  }
}
