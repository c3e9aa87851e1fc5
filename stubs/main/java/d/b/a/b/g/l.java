// Stand-in for com.google.android.gms.tasks.Tasks.
package d.b.a.b.g;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l {
	private l() {
	}

	/** forResult: a task that has already succeeded. */
	public static <T> i<T> e(T result) {
		i<T> task = new i<>();
		task.setResult(result);
		return task;
	}

	/** call: runs the callable through the executor; the task ends with its result or exception. */
	public static <T> i<T> c(Executor executor, Callable<T> callable) {
		i<T> task = new i<>();
		// Null callable fails task; Tasks.call throws.
		executor.execute(() -> {
			T result;
			try {
				result = callable.call();
			} catch (Exception e) {
				task.setException(e);
				return;
			}
			task.setResult(result);
		});
		return task;
	}
}
