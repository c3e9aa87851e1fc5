package com.google.firebase;

import android.content.Context;
import android.util.Base64;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.f0;
import com.google.firebase.m.a.a_2;
import com.google.firebase.q.f_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the heartbeat library as a Firebase runtime would: registers its components, records a
 * heartbeat, prints the header decoded and the user agent. Nothing in the game starts this library.
 * Run with: mvn -q -B test -Dtest=HeartbeatExample
 */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatExample {
	@Test
	public void run() throws Exception {
		ComponentContainer container = new ComponentContainer();
		// What the runtime supplies itself: the context, the app, and its background executor (here
		// the calling thread, so each task is complete when it returns).
		container.put(Context.class, RuntimeEnvironment.getApplication());
		container.put(i.class, new i("example"));
		container.put(f0.a(a_2.class, Executor.class), Runnable::run);
		container.add(com.google.firebase.q.f_2.b());
		container.add(com.google.firebase.q.h.a());
		container.add(com.google.firebase.t.d_2.b());
		container.add(com.google.firebase.t.h.a("fire-example", "1.0"));

		// The heartbeat is recorded before the header is read. Reading the header empties it, so a
		// later read would not show this heartbeat.
		f_2 heartbeats = container.a(f_2.class);
		heartbeats.i();
		String header = container.a(com.google.firebase.q.i.class).a().m();
		System.out.println("header: " + header);
		System.out.println("decoded: " + decode(header));
		System.out.println("user agent: " + container.a(com.google.firebase.t.i.class).a());
	}

	/** The header is gzip in URL-safe base64 without padding. */
	static String decode(String header) throws IOException {
		// The flags must match how the header was encoded. A string that is not valid for them
		// throws IllegalArgumentException.
		byte[] gzip = Base64.decode(header, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
		// The constructor throws ZipException if the bytes are not gzip. The body is read whole
		// into memory, then decoded as UTF-8.
		try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(gzip))) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
