/*
 * Records heartbeat entries on a background executor and returns them as a gzip-compressed,
 * URL-safe Base64 JSON payload. i() schedules g(), which writes the current time and the user
 * agent string into the storage object. a() schedules d(), which reads the stored list, calls
 * storage.b() and encodes the list. Both g() and d() lock on this instance, so a write and a read
 * never interleave.
 */
package com.google.firebase.q;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import com.google.firebase.components.f0;
import com.google.firebase.components.n;
import com.google.firebase.components.v;
import com.google.firebase.m.a.a_2;
import com.google.firebase.r.b_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class f_2 implements i, j {
  private final Context b_4;
  private final Executor e;
  private final b_2<k> a;
  private final Set<g> d_4;
  private final b_2<com.google.firebase.t.i> c;

  private f_2(
      Context context,
      String persistenceKey,
      Set<g> registrars,
      b_2<com.google.firebase.t.i> userAgentProvider,
      Executor backgroundExecutor) {
    // The storage provider is a lambda that builds a new k from the context and persistence key
    // each time it is invoked; the delegating constructor takes its arguments in a different
    // order.
    this(
        () -> new k(context, persistenceKey),
        registrars,
        backgroundExecutor,
        userAgentProvider,
        context);
  }

  f_2(
      b_2<k> storageProvider,
      Set<g> registrars,
      Executor executor,
      b_2<com.google.firebase.t.i> userAgentProvider,
      Context appContext) {
    this.a = storageProvider;
    this.d_4 = registrars;
    this.e = executor;
    this.c = userAgentProvider;
    this.b_4 = appContext;
  }

  public static n<f_2> b() {
    f0 backgroundExecutor = f0.a(a_2.class, Executor.class);
    n.b_2 builder =
        n.d(f_2.class, i.class, j.class);
    builder.b(v.j(Context.class));
    builder.b(v.j(com.google.firebase.i.class));
    builder.b(v.l(g.class));
    builder.b(v.k(com.google.firebase.t.i.class));
    builder.b(v.i(backgroundExecutor));
    // The factory reads the persistence key from l() on the injected com.google.firebase.i, and
    // fetches the executor with the same f0 key that was declared as a dependency.
    builder.e(
        container ->
            new f_2(
                container.a(Context.class),
                container.a(com.google.firebase.i.class).l(),
                container.c(g.class),
                container.e(com.google.firebase.t.i.class),
                (Executor) container.b(backgroundExecutor)));
    return builder.c();
  }

  /**
   * Builds a base 64 encoded string that contains all stored heart beat data.
   *
   * @return a base 64 encoded compressed string that contains all cached heart beat information
   */
  private String d() throws IOException, JSONException {
    synchronized (this) {
      k storage = a.get();
      List<l> storedHeartBeats = storage.c();
      storage.b();

      JSONArray heartBeatsJson = new JSONArray();
      for (int currentHeartBeatIndex = 0;
          currentHeartBeatIndex < storedHeartBeats.size();
          currentHeartBeatIndex++) {
        l currentHeartBeat = storedHeartBeats.get(currentHeartBeatIndex);
        JSONObject heartBeatJson = new JSONObject();
        heartBeatJson.put("agent", currentHeartBeat.c());
        heartBeatJson.put("dates", new JSONArray(currentHeartBeat.b()));
        heartBeatsJson.put(heartBeatJson);
      }

      // The payload has the form {"heartbeats":[{"agent":…,"dates":[…]},…],"version":"2"}; with no
      // stored entries the array is simply empty.
      JSONObject heartBeatPayloadJson = new JSONObject();

      heartBeatPayloadJson.put("heartbeats", heartBeatsJson);
      heartBeatPayloadJson.put("version", "2");
      // header should consist of compressed heartbeat info using gzip and encoded with url and
      // filename safe 64 to guarantee ASCII outputs
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (Base64OutputStream base64 = new Base64OutputStream(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
           GZIPOutputStream gzip = new GZIPOutputStream(base64)) {
        gzip.write(heartBeatPayloadJson.toString().getBytes("UTF-8"));
      }
      // The bytes are read only after the try block, because closing gzip first writes its trailer
      // into base64, and closing base64 then writes the last partial group; reading earlier would
      // truncate the output.
      return bytes.toString("UTF-8");
    }
  }

  private Void g() {
    synchronized (this) {
      k storage = a.get();
      long currentTimeMs = System.currentTimeMillis();
      storage.g(currentTimeMs, c.get().a());
    }
    return null;
  }

  @Override
  public d.b.a.b.g.i<String> a() {
    // When the check on the context fails, nothing is scheduled and the returned task already
    // holds an empty string.
    if (!b.e.d.i.a(b_4)) {
      return d.b.a.b.g.l.e("");
    }
    return d.b.a.b.g.l.c(e, () -> d());
  }

  public d.b.a.b.g.i<Void> i() {
    // With no registrars, or when the context check fails, nothing is recorded and a task holding
    // null is returned.
    if (d_4.size() <= 0) {
      return d.b.a.b.g.l.e(null);
    }
    if (!b.e.d.i.a(b_4)) {
      return d.b.a.b.g.l.e(null);
    }
    return d.b.a.b.g.l.c(e, () -> g());
  }
}
