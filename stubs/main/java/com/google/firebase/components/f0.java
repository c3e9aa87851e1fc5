// Stand-in for com.google.firebase.components.Qualified: a type under a qualifier annotation.
package com.google.firebase.components;

import java.lang.annotation.Annotation;
import java.util.Objects;

public final class f0<T> {
	private final Class<? extends Annotation> qualifier;
	private final Class<T> type;

	private f0(Class<? extends Annotation> qualifier, Class<T> type) {
		this.qualifier = qualifier;
		this.type = type;
	}

	/** qualified */
	public static <T> f0<T> a(Class<? extends Annotation> qualifier, Class<T> type) {
		return new f0<>(qualifier, type);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof f0 && ((f0<?>) other).qualifier == qualifier && ((f0<?>) other).type == type;
	}

	@Override
	public int hashCode() {
		return Objects.hash(qualifier, type);
	}

	@Override
	public String toString() {
		return "@" + qualifier.getName() + " " + type.getName();
	}
}
