// Stand-in for com.google.firebase.components.Component: the types it provides, its dependencies and its factory.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class n<T> {
	final Set<Class<?>> types;
	final List<v> dependencies;
	final boolean intoSet;
	final ComponentFactory<T> factory;

	private n(Set<Class<?>> types, List<v> dependencies, boolean intoSet, ComponentFactory<T> factory) {
		this.types = types;
		this.dependencies = dependencies;
		this.intoSet = intoSet;
		this.factory = factory;
	}

	/** builder */
	public static <T> b_2<T> c(Class<T> type) {
		return new b_2<>(false, type);
	}

	/** builder with more provided interfaces */
	@SafeVarargs
	public static <T> b_2<T> d(Class<T> type, Class<? super T>... more) {
		return new b_2<>(false, type, more);
	}

	/** intoSetBuilder: one of many components of the type, gathered by setOf. */
	public static <T> b_2<T> k(Class<T> type) {
		return new b_2<>(true, type);
	}

	/** intoSet: a set component holding the value. */
	public static <T> n<T> j(T value, Class<T> type) {
		return k(type).e(container -> value).c();
	}

	/** Component.Builder */
	public static final class b_2<T> {
		private final Set<Class<?>> types = new LinkedHashSet<>();
		private final List<v> dependencies = new ArrayList<>();
		private final boolean intoSet;
		private ComponentFactory<T> factory;

		@SafeVarargs
		private b_2(boolean intoSet, Class<T> type, Class<? super T>... more) {
			this.intoSet = intoSet;
			types.add(type);
			types.addAll(Arrays.asList(more));
		}

		/** add */
		public b_2<T> b(v dependency) {
			// Unlike Firebase's builder, a dependency on a type this component itself provides is
			// not rejected.
			dependencies.add(dependency);
			return this;
		}

		/** factory */
		public b_2<T> e(ComponentFactory<T> factory) {
			this.factory = factory;
			return this;
		}

		/** build */
		public n<T> c() {
			if (factory == null) {
				throw new IllegalStateException("Missing required property: factory.");
			}
			return new n<>(types, dependencies, intoSet, factory);
		}
	}
}
