// Stands in for android-all's javax.microedition.khronos.egl.EGLContext, whose EGL calls real natives: getEGL() is an EGL10 with no display that reports one GLES2 config (what libGDX's AndroidGraphics.checkGL20 asks).
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
			new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
				switch (method.getName()) {
				case "eglChooseConfig":
					// (display, attribs, configs, size, num_config)
					((int[]) args[4])[0] = 1;
					// Succeeds with one config, leaving configs unfilled, unlike real EGL.
					return true;
				case "equals":
					return proxy == args[0];
				case "hashCode":
					return System.identityHashCode(proxy);
				case "toString":
					return "stand-in EGL10";
				default:
					return method.getReturnType() == int.class ? (Object) 0
							: method.getReturnType() == boolean.class ? (Object) false : null;
				}
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
