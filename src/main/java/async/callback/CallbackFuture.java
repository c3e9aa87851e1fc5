package async.callback;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A {@link Future} to which a listener can be attached.
 * @param <V> Return type of the future */
public interface CallbackFuture<V> extends Future<V> {
	/** Attaches a listener to this future.
	 *
	 * @param listener The listener to run.
	 * @param executor The executor used to run the listener. */
	public void addListener (Runnable listener, Executor executor);
}
