// Stands in for the GL10 that a GPU's EGL context hands to GLSurfaceView.Renderer: answers glGetString (what libGDX's AndroidGraphics.setupGL asks); other calls do nothing.
package com.rennorio.sumpuzzle.host;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

public final class StandInGL10 {
	private StandInGL10() {
	}

	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "glGetString":
						// Fixed strings; a real context reports the device's GL.
						switch ((Integer) args[0]) {
						case GL10.GL_VERSION:
							return "OpenGL ES 2.0";
						case GL10.GL_RENDERER:
							return "no GPU (stand-in)";
						default:
							return "";
						}
					case "equals":
						return proxy == args[0];
					case "hashCode":
						return System.identityHashCode(proxy);
					case "toString":
						return "StandInGL10";
					default:
						return method.getReturnType() == int.class ? (Object) 0
								: method.getReturnType() == boolean.class ? (Object) false : null;
					}
				});
	}
}
