/*
 * Actor holding one texture region that q passes, with nine values read from the actor, to batch.q
 * when M() is true; the batch first gets the actor color with alpha scaled by parentAlpha.
 */
package com.rennorio.sumpuzzle.widget;

import com.badlogic.gdx.graphics.g2d.n;

public class SpriteImage extends d.a.a.x.a.b_2 {
	
	public n region;
	
	public SpriteImage(n region) {
		super();
		// A null region leaves region unset and skips the e0 and X calls.
		if( region == null ) return;
		
		this.region = region;
		e0(region.c());
		X(region.b());
	}

	public void setRegion(n region) {
		if( region == null ) return;
		this.region = region;
	}
	
	@Override
	public void i(float delta) {
		super.i(delta);
	}
	
	public void setRegionSized(n region, int w, int h) {
		if(region == null)return;
		this.region = region;
		e0(w);
		X(h);
	}
	
	@Override
	public void q(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		d.a.a.v.b_2 color = u();
		batch.t(color.a, color.b, color.c, color.d * parentAlpha);
		
		if (M()) {

			batch.q(region, H(), I(),
					y(), z(), G(), w(), C(), D(), B());
		}
	}	

}
