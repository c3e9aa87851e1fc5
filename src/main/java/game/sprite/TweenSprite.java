/*
 * Keeps alpha and rotation where tweens write them through TweenSpriteAccessor. startTween and
 * startAction clear finished and queue a tween on this sprite's own manager; the shared listener
 * sets finished again when it is called with type 8. draw copies position and tint into the inner
 * sprite on each call, so changes from setters or tweens appear at the next draw.
 */
package game.sprite;

import c.a.d_2;
import c.a.f_2;
import c.a.h;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.math.k;

import game.tween.TweenSpriteAccessor;

/**
 * Sprite whose alpha and rotation are driven by tweens on its own tween manager; advance must be called
 * each frame for them to progress.
 */
public class TweenSprite {
	private d.a.a.v.b_2 tint;
	private boolean finished;
	private f_2 listener;
	private h tweenManager;

	private com.badlogic.gdx.graphics.g2d.k sprite;
	private k position;
	private int width;
	private int height;

	public TweenSprite(m.a_2 region) {
		position = new k();
		tint = new d.a.a.v.b_2(1, 1, 1, 1);

		sprite = new com.badlogic.gdx.graphics.g2d.k();

		width = region.c();
		height = region.b();
		sprite.m(region);
		sprite.D(region.n / 2, region.o / 2);

		// These static d_2 calls run for every instance, each time registering a new
		// TweenSpriteAccessor for TweenSprite.
		d_2.G(4);
		d_2.F(TweenSprite.class, new TweenSpriteAccessor());

		tweenManager = new h();
		listener = new f_2() {
			@Override
			public void a(int type, c.a.a_2<?> source) {
				if (type == 8) {
					finished = true;
				}
			}
		};
	}

	public void startTween(int effect, int duration, float targetAlpha) {
		d_2 tween;

		finished = false;
		switch (effect) {
			case 6:
				// Quantity 3 is alpha in TweenSpriteAccessor. Effect 6 also calls r(-1, 0) before
				// queuing; any effect other than 6 or 1 queues nothing but still clears finished.
				tween = d_2.M(this, 3, duration).I(targetAlpha).t(listener);
				tween.r(-1, 0).v(tweenManager);
				break;
			case 1:
				tween = d_2.M(this, 3, duration).I(targetAlpha).t(listener).v(tweenManager);
				break;
		}
	}

	public void startAction(int action, int duration) {
		d_2 tween;

		finished = false;
		switch (action) {
			case 5:
				tween = d_2.M(this, 2, duration).I(0).C(c.a.k.b_2.b).t(listener);
				tween.v(tweenManager);
				break;
			// Quantity 2 is rotation, reset to 0 first; no listener is attached here, so finished
			// stays false after this tween.
			case 4:
				setRotation(0);
				tween = d_2.M(this, 2, duration).I(1).C(c.a.k.b_2.a);
				tween.v(tweenManager);
				break;
		}
	}

	public float getAlpha() {
		return tint.d;
	}

	public h getTweenManager() {
		return tweenManager;
	}

	public float getRotation() {
		return sprite.t();
	}

	public float getX() {
		return position.k;
	}

	public float getY() {
		return position.l;
	}

	public boolean isFinished() {
		return finished;
	}

	public void draw(l batch) {
		sprite.A(position.k, position.l, width, height);
		sprite.C(tint);
		sprite.o(batch);
	}

	public void reset() {
		tweenManager.b();
	}

	public void setAlpha(float alpha) {
		tint.d = alpha;
	}

	public void setPosition(float x, float y) {
		position.k = x;
		position.l = y;
	}

	public void setRegion(m.a_2 region) {
		sprite.m(region);
		width = region.c();
		height = region.b();
	}

	public void setRotation(float rotation) {
		sprite.H(rotation);
	}

	public void advance(float delta) {
		tweenManager.c(delta);
	}
}
