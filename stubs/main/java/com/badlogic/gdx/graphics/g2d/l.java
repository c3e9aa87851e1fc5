// Bridge for com.badlogic.gdx.graphics.g2d.SpriteBatch (obf methods come from a_2).
package com.badlogic.gdx.graphics.g2d;

public class l extends SpriteBatch implements a_2 {
	public l() {
	}
}
