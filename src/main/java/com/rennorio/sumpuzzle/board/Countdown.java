/*
 * Runs a five-second on-screen clock. reset sets remaining to 5 and a start position per screen
 * width; update adds delta until it reaches 1000, plays the tick sound and counts down by one.
 * When remaining reaches 0, setupAnimation attaches a two-step sequence to timer with listener,
 * and each later update passes delta to timer.c instead. finished becomes true only when listener
 * gets type 8, which isDone reports, and reset must run before the first update because remaining
 * starts at 0.
 */
package com.rennorio.sumpuzzle.board;

import c.a.a_2;
import c.a.c_2;
import c.a.d_2;
import c.a.f_2;
import c.a.h;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.math.k;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.tween.CountdownAccessor;

public class Countdown {
	private int remaining, regionWidth, regionHeight;
	private k position;
	private com.badlogic.gdx.graphics.g2d.k batch;
	private float elapsed;
	private boolean finished;
	/**
	 * getTint hands out this live object and setTint swaps it, after which reset and draw act on
	 * the new one.
	 */
	private d.a.a.v.b_2 tint;
	private h timer;
	private f_2 listener;

	public Countdown() {
		position = new k();
		batch = new com.badlogic.gdx.graphics.g2d.k();
		batch.m(GameAssets.digitalClock);
		regionWidth = batch.c();
		regionHeight = batch.b();
		tint = new d.a.a.v.b_2(1,1,1,1);
		// These two static calls run again for every new Countdown.
		d_2.G(4);
		d_2.F(Countdown.class, new CountdownAccessor());
		timer = new h();
		
		listener = new f_2() {
			@Override
			public void a(int type, a_2<?> source) {
				// event type 8 marks the end of the closing animation
				if(type == 8) {
					finished = true;
				}
			}
		};
	}
	
	public void setupAnimation(){
		// The branches differ only in the two values given to move.J, and in each the first value
		// equals the x that reset sets for the same width.
		if(GameConfig.screenWidth == 480){
			c_2 sequence = c_2.C();
			d_2 move = d_2.M(this, 1, 500);
			move.J(94, 568);
			sequence.E(move);
			
			d_2 fade = d_2.M(this, 2, 500);
			fade.K(1, 1, 1, 0);
			sequence.E(fade);
	        // The sequence is built anew on each call and tied to timer, which in this class only
	        // update's timer.c(delta) moves forward.
	        sequence.t(listener);
	        sequence.v(timer);
		}else if(GameConfig.screenWidth == 720){
			c_2 sequence = c_2.C();
			d_2 move = d_2.M(this, 1, 500);
			move.J(141, 852);
			sequence.E(move);
			
			d_2 fade = d_2.M(this, 2, 500);
			fade.K(1, 1, 1, 0);
			sequence.E(fade);
	        sequence.t(listener);
	        sequence.v(timer);
			
		}else if(GameConfig.screenWidth == 1080){
			c_2 sequence = c_2.C();
			d_2 move = d_2.M(this, 1, 500);
			move.J(212, 1278);
			sequence.E(move);
			
			d_2 fade = d_2.M(this, 2, 500);
			fade.K(1, 1, 1, 0);
			sequence.E(fade);
	        sequence.t(listener);
	        sequence.v(timer);
			
		}else if(GameConfig.screenWidth == 768){
			c_2 sequence = c_2.C();
			d_2 move = d_2.M(this, 1, 500);
			move.J(165, 852);
			sequence.E(move);
			
			d_2 fade = d_2.M(this, 2, 500);
			fade.K(1, 1, 1, 0);
			sequence.E(fade);
	        sequence.t(listener);
	        sequence.v(timer);
			
		}else{
			c_2 sequence = c_2.C();
			d_2 move = d_2.M(this, 1, 500);
			move.J(330, 1704);
			sequence.E(move);
			
			d_2 fade = d_2.M(this, 2, 500);
			fade.K(1, 1, 1, 0);
			sequence.E(fade);
	        sequence.t(listener);
	        sequence.v(timer);
		}
	}

	public d.a.a.v.b_2 getTint(){
		return tint;
	}
	
	public float getX() {
		return position.k;
	}

	public float getY() {
		return position.l;
	}
	
	public void reset(){
		elapsed = 0;
		remaining = 5;
		finished = false;
		tint.h(1,1,1,1);
		if(GameConfig.screenWidth == 480){
			position.k = 94;
			position.l = 280;
		}else if(GameConfig.screenWidth == 720){
			position.k = 141;
			position.l = 420;
		}else if(GameConfig.screenWidth == 1080){
			position.k = 212;
			position.l = 630;
		}else if(GameConfig.screenWidth == 768) {
			position.k = 165;
			position.l = 420;
		}else{
			position.k = 330;
			position.l = 840;
		}
	}
	
	public boolean isDone(){
		return finished;
	}

	public void draw(l g) {
		batch.A(position.k, position.l, regionWidth, regionHeight);
		batch.C(tint);	
		batch.o(g);
		// The font's fourth value comes from tint.d, so the text follows the tint instead of
		// staying fixed.
		GameAssets.bigClockFont.t(1, 1, 1, tint.d);
		if (GameConfig.screenWidth == 480){
			// remaining stays within 0 to 5, so "0" + remaining is always two characters, such as
			// 05 right after reset.
			GameAssets.bigClockFont.x(g, "00", position.k+49, position.l + 105, 92, 1, true);
			GameAssets.bigClockFont.x(g, "0" + remaining, position.k+155, position.l + 105, 92, 1, true);
		}else if(GameConfig.screenWidth == 720){
			GameAssets.bigClockFont.x(g, "00", position.k+74, position.l + 156, 138, 1, true);
			GameAssets.bigClockFont.x(g, "0" + remaining, position.k+233, position.l + 156, 138, 1, true);
		}else if(GameConfig.screenWidth == 1080){
			GameAssets.bigClockFont.x(g, "00", position.k+110, position.l + 233, 207, 1, true);
			GameAssets.bigClockFont.x(g, "0" + remaining, position.k+349, position.l + 233, 207, 1, true);
		}else if(GameConfig.screenWidth == 768){
			// Width 768 reuses the 720 offsets and size, measured from its own position.
			GameAssets.bigClockFont.x(g, "00", position.k+74, position.l + 156, 138, 1, true);
			GameAssets.bigClockFont.x(g, "0" + remaining, position.k+233, position.l + 156, 138, 1, true);
		}else{
			GameAssets.bigClockFont.x(g, "00", position.k+148, position.l + 312, 276, 1, true);
			GameAssets.bigClockFont.x(g, "0" + remaining, position.k+466, position.l + 312, 276, 1, true);
		}	
	}

	public void setTint(d.a.a.v.b_2 tint) {
		this.tint = tint;		
	}

	public void setPosition(float x, float y){
		position.k = x;
		position.l = y;
	}

	/**
	 * delta must be in the same unit as the 1000 threshold. elapsed is zeroed rather than reduced,
	 * so any surplus is dropped: 990 plus a delta of 30 ticks once and discards 20. setupAnimation
	 * runs once per countdown, since this branch is not entered again until reset.
	 */
	public void update(float delta) {
		// if there is time left on the clock
		if (remaining > 0) {
			// increase time
			elapsed += delta;
			// if one second has lapsed
			if (elapsed >= 1000) {
				// play tick
				GameAssets.tickSound.play(GameConfig.soundVolume);
				// reset timer
				elapsed = 0;
				// decrease time left
				remaining--;
				// if time has run out
				if(remaining == 0){
					// run animations
					setupAnimation();
				}
			}
		}else{
			timer.c(delta);
		}
		
	}


}
