// Bridge for com.badlogic.gdx.graphics.Camera as returned by Stage.Q() (obf a = position, written through; c() = update).
package d.a.a.v;

import com.badlogic.gdx.graphics.Camera;

public class a {
	public final Camera camera;
	public final com.badlogic.gdx.math.l a;

	public a(final Camera camera) {
		this.camera = camera;
		this.a = new com.badlogic.gdx.math.l() {
			@Override
			public com.badlogic.gdx.math.l l(float x, float y, float z) {
				camera.position.set(x, y, z);
				return super.l(x, y, z);
			}
		};
		// Copied once; only l(...) writes through.
		this.a.k = camera.position.x;
		this.a.l = camera.position.y;
		this.a.z = camera.position.z;
	}

	public void c() {
		camera.update();
	}
}
