// Stand-in for com.google.firebase.components.Dependency: what a component's factory asks the container for.
package com.google.firebase.components;

public final class v {
	/** A Class or an f0. */
	final Object target;
	/** How the factory asks for it. */
	final Kind kind;

	enum Kind { REQUIRED, PROVIDER, SET }

	private v(Object target, Kind kind) {
		this.target = target;
		this.kind = kind;
	}

	/** required */
	public static v j(Class<?> type) {
		return new v(type, Kind.REQUIRED);
	}

	/** requiredProvider */
	public static v k(Class<?> type) {
		return new v(type, Kind.PROVIDER);
	}

	/** setOf */
	public static v l(Class<?> type) {
		return new v(type, Kind.SET);
	}

	/** required(Qualified) */
	public static v i(f0<?> type) {
		return new v(type, Kind.REQUIRED);
	}
}
