// Bridge for com.badlogic.gdx.graphics.g2d.TextureAtlas: a view over a loaded real atlas that hands out obf regions (m.a_2).
package com.badlogic.gdx.graphics.g2d;

public class m {
	public final TextureAtlas atlas;

	public m(TextureAtlas atlas) {
		this.atlas = atlas;
	}

	public a_2 A(String name) {
		return findRegion(name);
	}

	public a_2 findRegion(String name) {
		TextureAtlas.AtlasRegion region = atlas.findRegion(name);
		// Each lookup wraps anew, so two finds never give the same object, unlike TextureAtlas,
		// which hands back the same region.
		return region == null ? null : new a_2(region);
	}

	public com.badlogic.gdx.utils.a_2<a_2> findRegions(String name) {
		com.badlogic.gdx.utils.a_2<a_2> regions = new com.badlogic.gdx.utils.a_2<a_2>();
		for (TextureAtlas.AtlasRegion region : atlas.findRegions(name)) regions.e(new a_2(region));
		return regions;
	}

	/** TextureAtlas.AtlasRegion as an obf TextureRegion; n/o = originalWidth/originalHeight. */
	public static class a_2 extends n {
		public final TextureAtlas.AtlasRegion region;
		public int n, o;

		public a_2(TextureAtlas.AtlasRegion region) {
			super(region);
			this.region = region;
			this.n = region.originalWidth;
			this.o = region.originalHeight;
		}
	}
}
