// Bridge for com.badlogic.gdx.scenes.scene2d.Stage: built on the obfuscated viewport and an obfuscated SpriteBatch (so actors get an a_2 batch).
package d.a.a.x.a;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.w0.d_2;

public class h extends Stage {
	private final d_2 viewport;

	public h(d_2 viewport) {
		super(viewport.real(), new l());
		this.viewport = viewport;
	}

	/** Frees the batch too: it is this stage's own, as with Stage(Viewport). */
	@Override
	public void dispose() {
		super.dispose();
		getBatch().dispose();
	}

	/** addActor(Actor) */
	public void A(Actor actor) {
		addActor(actor);
	}

	/** draw() */
	public void L() {
		draw();
	}

	/** getCamera() */
	public d.a.a.v.a Q() {
		// A new wrapper per call; its position is a snapshot.
		return new d.a.a.v.a(getCamera());
	}

	/** getViewport() */
	public d_2 V() {
		return viewport;
	}

	/** act(float) */
	public void x(float delta) {
		act(delta);
	}
}
