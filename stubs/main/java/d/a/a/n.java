// Bridge for com.badlogic.gdx.InputProcessor (obf library had no touchCancelled; MenuScreen has no keyUp).
package d.a.a;

import com.badlogic.gdx.InputProcessor;

public interface n extends InputProcessor {
	@Override
	default boolean keyUp(int keycode) {
		return false;
	}

	/**
	 * Defaults to false, where InputProcessor leaves this abstract.
	 */
	@Override
	default boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
		return false;
	}
}
