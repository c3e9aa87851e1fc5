// Bridge for com.badlogic.gdx.Gdx: static fields copied from the real Gdx.* by sync() (when first used, and from h.create()/resume()).
package d.a.a;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.GL20;

public class i {
	public static Application a;
	public static Graphics b;
	public static Input d;
	public static FileAccess e;
	public static Net f;
	public static GL20 g;

	// The backend sets Gdx.* in initializeForView, before the activity first reads these.
	static {
		sync();
	}

	/**
	 * Copies, so unlike Gdx.* these fields change only when sync runs.
	 */
	public static void sync() {
		a = Gdx.app;
		b = Gdx.graphics;
		d = Gdx.input;
		e = new FileAccess(Gdx.files);
		f = Gdx.net;
		g = Gdx.gl;
	}

	/** Obf Files: local/internal hand back obf file handles around the backend's own. */
	public static class FileAccess {
		private final com.badlogic.gdx.Files files;

		FileAccess(com.badlogic.gdx.Files files) {
			this.files = files;
		}

		public d.a.a.u.a_2 local(String path) {
			return new d.a.a.u.a_2(files.local(path));
		}

		public d.a.a.u.a_2 internal(String path) {
			return new d.a.a.u.a_2(files.internal(path));
		}
	}
}
