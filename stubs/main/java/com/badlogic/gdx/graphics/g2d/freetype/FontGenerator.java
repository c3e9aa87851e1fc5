// Bridge for com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator and its FreeTypeFontParameter under the obf field names (used by GameAssets.createFont).
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class FontGenerator extends FreeTypeFontGenerator {
	public FontGenerator(FileHandle fontFile) {
		super(fontFile);
	}

	/** Copies the obf fields into a real FreeTypeFontParameter and generates the font. */
	public BitmapFont generateFont(Parameter p) {
		FreeTypeFontParameter real = new FreeTypeFontParameter();
		real.size = p.a;
		real.magFilter = p.z;
		real.minFilter = p.y;
		real.characters = p.t;
		// d_4 must not be null; a null m keeps the library's default shadow colour.
		real.color = p.d_4.toColor();
		if (p.m != null) real.shadowColor = p.m.toColor();
		real.shadowOffsetX = p.k;
		real.shadowOffsetY = p.l;
		real.spaceY = p.o;
		return generateFont(real);
	}

	/** FreeTypeFontParameter fields by obf name: a size, z magFilter, y minFilter, t characters, d_4 color, m shadowColor, k/l shadowOffsetX/Y, o spaceY. */
	public static class Parameter {
		public int a;
		public Texture.TextureFilter z, y;
		public String t;
		public d.a.a.v.b_2 d_4;
		public d.a.a.v.b_2 m;
		public int k, l, o;
	}
}
