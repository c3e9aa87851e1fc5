// Stand-in for com.google.firebase.components.ComponentFactory (the project only writes it as lambdas, so the name is free).
package com.google.firebase.components;

public interface ComponentFactory<T> {
	T create(ComponentContainer container);
}
