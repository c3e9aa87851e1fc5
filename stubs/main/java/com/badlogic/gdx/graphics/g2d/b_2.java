// Bridge for com.badlogic.gdx.graphics.g2d.BitmapFont (obf x = draw, l/t = setColor); wraps a real font's data and pages.
package com.badlogic.gdx.graphics.g2d;

public class b_2 extends BitmapFont {
	public b_2(BitmapFont font) {
		super(font.getData(), font.getRegions(), font.usesIntegerPositions());
		setOwnsTexture(font.ownsTexture());
		setColor(font.getColor());
	}

	public GlyphLayout x(Batch batch, CharSequence str, float x, float y, float targetWidth, int halign, boolean wrap) {
		return draw(batch, str, x, y, targetWidth, halign, wrap);
	}

	public void l(d.a.a.v.b_2 color) {
		setColor(color.a, color.b, color.c, color.d);
	}

	public void t(float r, float g, float b, float a) {
		setColor(r, g, b, a);
	}
}
