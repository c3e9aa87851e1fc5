// Bridge for com.badlogic.gdx.Game (obf b() = create, d(r) = setScreen); keeps d.a.a.i in step with Gdx.*.
package d.a.a;

import com.badlogic.gdx.Game;

public abstract class h extends Game {
	public abstract void b();

	@Override
	public void create() {
		// Unlike Game.create, first refreshes the d.a.a.i fields from Gdx.
		i.sync();
		b();
	}

	@Override
	public void resume() {
		i.sync();
		super.resume();
	}

	public void d(r screen) {
		setScreen(screen);
	}
}
