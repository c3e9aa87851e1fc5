// Stand-in for com.google.android.gms.tasks.Task: completes once, with a result or an exception.
package d.b.a.b.g;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class i<T> {
	private boolean complete;
	private T result;
	private Exception exception;
	private final List<Runnable> waiting = new ArrayList<>();

	/** isSuccessful */
	public synchronized boolean q() {
		return complete && exception == null;
	}

	/** getResult: fails if the task is not complete or did not succeed. */
	public synchronized T m() {
		if (!complete) {
			throw new IllegalStateException("Task is not yet complete");
		}
		if (exception != null) {
			throw new RuntimeException(exception);
		}
		return result;
	}

	/** getException */
	public synchronized Exception l() {
		return exception;
	}

	/** getResult(Class): throws the task's exception itself if it is an X. */
	public synchronized <X extends Throwable> T n(Class<X> type) throws X {
		if (type.isInstance(exception)) {
			throw type.cast(exception);
		}
		return m();
	}

	/** addOnSuccessListener */
	public i<T> f(f_2<? super T> listener) {
		whenComplete(() -> {
			if (q()) {
				listener.d(m());
			}
		});
		return this;
	}

	/** addOnCompleteListener(Activity, listener) */
	public i<T> b(Activity activity, d_2<T> listener) {
		// Activity ignored: the listener stays past its stop and runs on the completing thread,
		// not the main thread.
		whenComplete(() -> listener.a(this));
		return this;
	}

	/** Stand-in's own: completes the task with a result. */
	public void setResult(T value) {
		complete(value, null);
	}

	/** Stand-in's own: completes the task with a failure. */
	public void setException(Exception failure) {
		complete(null, failure);
	}

	private void complete(T value, Exception failure) {
		List<Runnable> listeners;
		synchronized (this) {
			if (complete) {
				throw new IllegalStateException("Task is already complete");
			}
			complete = true;
			result = value;
			exception = failure;
			listeners = new ArrayList<>(waiting);
			waiting.clear();
		}
		for (Runnable listener : listeners) {
			listener.run();
		}
	}

	/** Runs the listener now if the task is complete, else on the thread that completes it. */
	private void whenComplete(Runnable listener) {
		synchronized (this) {
			if (!complete) {
				waiting.add(listener);
				return;
			}
		}
		listener.run();
	}
}
