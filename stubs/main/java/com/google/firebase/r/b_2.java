// Stand-in for com.google.firebase.inject.Provider.
package com.google.firebase.r;

public interface b_2<T> {
	T get();
}
