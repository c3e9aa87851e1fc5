/*
 * Each test builds its own component container the way the runtime would: the application context,
 * an app value, a same-thread executor, the heartbeat controller, the user-agent publisher, one
 * library version and, optionally, the heartbeat consumer. Headers are read back by decoding them
 * into JSON. Heartbeats are stored in the application's SharedPreferences, so the containers made
 * within one test share them.
 */
package com.google.firebase;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.f0;
import com.google.firebase.components.n;
import com.google.firebase.m.a.a_2;
import com.google.firebase.q.f_2;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The heartbeat controller and the user agent publisher, wired as the Firebase runtime would. */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {

	// Heartbeats

	@Test
	public void headerHoldsAgentAndTodayOnceThenNothingAfterItWasRead() throws Exception {
		// Three containers make one call each and all write the same store. A UTC date is kept
		// once per agent, so the three calls leave a single entry for today.
		controller(true).i();
		controller(true).i();
		f_2 controller = controller(true);
		controller.i();

		JSONArray heartbeats = header(controller).getJSONArray("heartbeats");
		assertEquals(1, heartbeats.length());
		assertEquals("fire-test/2.0", heartbeats.getJSONObject(0).getString("agent"));
		assertEquals(new JSONArray().put(LocalDate.now(ZoneOffset.UTC).toString()).toString(),
				heartbeats.getJSONObject(0).getJSONArray("dates").toString());
		// A second read finds an empty list, so the first read emptied the store.
		assertEquals(0, header(controller).getJSONArray("heartbeats").length());
	}

	@Test
	public void nothingIsRecordedWithoutAConsumer() throws Exception {
		f_2 controller = controller(false);
		// No consumer component is registered here, so i() stores nothing.
		controller.i();
		assertEquals(0, header(controller).getJSONArray("heartbeats").length());
	}

	/** A fresh runtime for the same app; its executor runs on the calling thread. */
	private static f_2 controller(boolean withConsumer) {
		ComponentContainer container = new ComponentContainer();
		container.put(Context.class, RuntimeEnvironment.getApplication());
		container.put(i.class, new i("test"));
		// Tasks run before execute returns, so i() has stored its heartbeat before the header is
		// read.
		container.put(f0.a(a_2.class, Executor.class), Runnable::run);
		container.add(com.google.firebase.q.f_2.b());
		container.add(com.google.firebase.t.d_2.b());
		container.add(com.google.firebase.t.h.a("fire-test", "2.0"));
		if (withConsumer) {
			container.add(com.google.firebase.q.h.a());
		}
		return container.a(f_2.class);
	}

	private static JSONObject header(f_2 controller) throws Exception {
		// m() returns the gzipped, base64 header; decode reverses both steps before the JSON is
		// parsed.
		return new JSONObject(HeartbeatExample.decode(controller.a().m()));
	}

	// User agent

	@Test
	public void userAgentJoinsRegisteredVersions() {
		assertEquals("", userAgent());
		// The agents are split on spaces and compared as a set, so their order does not matter.
		Set<String> parts = new HashSet<>(Arrays.asList(userAgent(
				com.google.firebase.t.h.a("fire-a", "1.0"), com.google.firebase.t.h.a("fire-b", "2.1")).split(" ")));
		assertEquals(new HashSet<>(Arrays.asList("fire-a/1.0", "fire-b/2.1")), parts);
	}

	private static String userAgent(n<?>... versions) {
		ComponentContainer container = new ComponentContainer();
		container.add(com.google.firebase.t.d_2.b());
		for (n<?> version : versions) {
			container.add(version);
		}
		return container.a(com.google.firebase.t.i.class).a();
	}
}
