/*
 * Throws a NullPointerException naming the calling method and parameter when checkNotNull gets
 * null, with the trace trimmed so it starts at the caller.
 */
package lang.guard;

import java.util.Arrays;

public class NullChecks {
	private NullChecks() {
	} // not instantiable

	public static void checkNotNull(Object ref, String parameter) {
		if (ref == null) {
			throwParameterNull(parameter);
			throw null;
		}
	}

	private static String buildNullMessage(String parameter) {
		// Index 4 skips getStackTrace, buildNullMessage, throwParameterNull and checkNotNull to
		// reach checkNotNull's caller; adding a call layer would shift it.
		StackTraceElement method = Thread.currentThread().getStackTrace()[4];
		return String.format("Parameter specified as non-null is null: method %s.%s, parameter %s",
				method.getClassName(), method.getMethodName(), parameter);
	}

	private static <T extends Throwable> T removeOwnFrames(T e) {
		return removeFramesUpTo(e, NullChecks.class.getName());
	}

	static <T extends Throwable> T removeFramesUpTo(T e, String parent) {
		StackTraceElement[] trace = e.getStackTrace();
		int size = trace.length;
		int found = -1;
		// The loop keeps the last matching frame, so every frame through it is dropped; with no
		// match, found becomes 0 and the trace stays whole.
		for (int i = 0; i < size; i++) {
			if (parent.equals(trace[i].getClassName())) {
				found = i;
			}
		}
		found++;
		e.setStackTrace(Arrays.copyOfRange(trace, found, size));
		return e;
	}

	private static void throwParameterNull(String parameter) {
		throw removeOwnFrames(new NullPointerException(buildNullMessage(parameter)));
	}

}
