// Bridge for com.badlogic.gdx.graphics.OrthographicCamera (obf f = combined, b(...) = unproject).
package d.a.a.v;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class k extends OrthographicCamera {
	public final Matrix4 f = combined;

	public k() {
	}

	public com.badlogic.gdx.math.l b(com.badlogic.gdx.math.l point, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
		Vector3 v = unproject(new Vector3(point.k, point.l, point.z), viewportX, viewportY, viewportWidth, viewportHeight);
		return point.l(v.x, v.y, v.z);
	}

	public Vector3 b(Vector3 point, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
		return unproject(point, viewportX, viewportY, viewportWidth, viewportHeight);
	}
}
