// Stand-in for Firebase's component runtime (ComponentContainer/ComponentRuntime; the project only reaches it as a lambda parameter, so the name is free).
package com.google.firebase.components;

import com.google.firebase.r.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds registered components and given values (what the runtime itself supplies, such as the
 * Context, the app and its executors), and builds each component once, when it is first asked for.
 * Its lookups are not generic in the container type, so raw component builders keep their types.
 */
public final class ComponentContainer {
	private final List<n<?>> components = new ArrayList<>();
	private final Map<Object, Object> values = new HashMap<>();
	private final Map<n<?>, Object> instances = new HashMap<>();

	/** Registers a component. */
	public synchronized void add(n<?> component) {
		components.add(component);
	}

	/** Gives the value for a type. */
	public synchronized <T> void put(Class<T> type, T value) {
		values.put(type, value);
	}

	/** Gives the value for a qualified type. */
	public synchronized <T> void put(f0<T> type, T value) {
		values.put(type, value);
	}

	/** get: the given value, else the instance of the component that provides the type; null if none. */
	public synchronized <T> T a(Class<T> type) {
		if (values.containsKey(type)) {
			return type.cast(values.get(type));
		}
		for (n<?> component : components) {
			if (!component.intoSet && component.types.contains(type)) {
				return type.cast(instance(component));
			}
		}
		return null;
	}

	/** get(Qualified): the given value; null if none. */
	@SuppressWarnings("unchecked")
	public synchronized <T> T b(f0<T> type) {
		return (T) values.get(type);
	}

	/** setOf: the instances of every into-set component of the type, in registration order. */
	public synchronized <T> Set<T> c(Class<T> type) {
		Set<T> set = new LinkedHashSet<>();
		for (n<?> component : components) {
			if (component.intoSet && component.types.contains(type)) {
				set.add(type.cast(instance(component)));
			}
		}
		return set;
	}

	/** getProvider: each get() asks a(type). */
	public <T> b_2<T> e(Class<T> type) {
		return () -> a(type);
	}

	private Object instance(n<?> component) {
		Object instance = instances.get(component);
		if (instance == null) {
			// Dependencies are never checked: a cycle recurses here, where Firebase's runtime
			// rejects it when built.
			instance = component.factory.create(this);
			instances.put(component, instance);
		}
		return instance;
	}
}
