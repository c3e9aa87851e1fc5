// Bridge for com.badlogic.gdx.scenes.scene2d.Actor: routes draw to the obfuscated q and act to i.
package d.a.a.x.a;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class b_2 extends Actor implements ActorBridge {
	public b_2() {
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		q((com.badlogic.gdx.graphics.g2d.a_2) batch, parentAlpha);
	}

	/** draw(Batch, float) */
	public void q(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	@Override
	public void act(float delta) {
		i(delta);
	}

	/** act(float) */
	public void i(float delta) {
		super.act(delta);
	}

	/** getColor(), as a copy in the obfuscated Color type */
	public d.a.a.v.b_2 u() {
		// A copy: unlike getColor, changes never reach the actor.
		return new d.a.a.v.b_2(getColor());
	}
}
