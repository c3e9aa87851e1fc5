// Bridge for com.badlogic.gdx.utils.Array (e = add; field l mirrors size, kept current by the size-changing methods below).
package com.badlogic.gdx.utils;

public class a_2<T> extends Array<T> {
	public int l;

	public a_2() {
	}

	public void e(T value) {
		add(value);
	}

	@Override
	public void add(T value) {
		super.add(value);
		l = size;
	}

	@Override
	public void insert(int index, T value) {
		super.insert(index, value);
		l = size;
	}

	@Override
	public T removeIndex(int index) {
		T value = super.removeIndex(index);
		l = size;
		return value;
	}

	@Override
	public T pop() {
		T value = super.pop();
		l = size;
		return value;
	}

	@Override
	public void clear() {
		super.clear();
		l = size;
	}
}
