// Bridge for com.badlogic.gdx.audio.Sound: wraps the real Sound the asset manager loaded.
package d.a.a.t;

import com.badlogic.gdx.audio.Sound;

public class d_2 {
	public final Sound sound;

	public d_2(Sound sound) {
		this.sound = sound;
	}

	public long play(float volume) {
		return sound.play(volume);
	}

	public void dispose() {
		sound.dispose();
	}
}
