// Stands in for the GPU behind android.opengl.GLES20 (a Robolectric shadow): hands out object names and reports shaders and programs as built.
package com.rennorio.sumpuzzle.host;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Listed in robolectric.properties {@code shadows=}; replaces Robolectric's own GLES20 shadow, so it also covers the int[] forms. */
@Implements(GLES20.class)
public class ShadowGLES20 {
	private static int lastName;

	private static synchronized int nextName() {
		return ++lastName;
	}

	/**
	 * Any other pname reads 0, whereas real GLES20 reports values such as the info-log length or
	 * attached-shader count.
	 */
	private static int status(int pname) {
		return pname == GLES20.GL_COMPILE_STATUS || pname == GLES20.GL_LINK_STATUS
				|| pname == GLES20.GL_VALIDATE_STATUS ? GLES20.GL_TRUE : 0;
	}

	private static void names(int n, int[] out, int offset) {
		for (int i = 0; i < n; i++) out[offset + i] = nextName();
	}

	private static void names(int n, IntBuffer out) {
		for (int i = 0; i < n; i++) out.put(out.position() + i, nextName());
	}

	@Implementation
	protected static int glCreateShader(int type) {
		return nextName();
	}

	@Implementation
	protected static int glCreateProgram() {
		return nextName();
	}

	@Implementation
	protected static void glGenBuffers(int n, int[] buffers, int offset) {
		names(n, buffers, offset);
	}

	@Implementation
	protected static void glGenBuffers(int n, IntBuffer buffers) {
		names(n, buffers);
	}

	@Implementation
	protected static void glGenTextures(int n, int[] textures, int offset) {
		names(n, textures, offset);
	}

	@Implementation
	protected static void glGenTextures(int n, IntBuffer textures) {
		names(n, textures);
	}

	@Implementation
	protected static void glGenFramebuffers(int n, int[] framebuffers, int offset) {
		names(n, framebuffers, offset);
	}

	@Implementation
	protected static void glGenFramebuffers(int n, IntBuffer framebuffers) {
		names(n, framebuffers);
	}

	@Implementation
	protected static void glGenRenderbuffers(int n, int[] renderbuffers, int offset) {
		names(n, renderbuffers, offset);
	}

	@Implementation
	protected static void glGenRenderbuffers(int n, IntBuffer renderbuffers) {
		names(n, renderbuffers);
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, int[] params, int offset) {
		params[offset] = status(pname);
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(params.position(), status(pname));
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, int[] params, int offset) {
		params[offset] = status(pname);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(params.position(), status(pname));
	}

	@Implementation
	protected static String glGetShaderInfoLog(int shader) {
		// Always empty, unlike a driver's compiler or linker log.
		return "";
	}

	@Implementation
	protected static String glGetProgramInfoLog(int program) {
		return "";
	}

	@Implementation
	protected static String glGetString(int name) {
		// Empty for every name, whereas a real driver returns its vendor, renderer and version
		// strings.
		return "";
	}

	@Implementation
	protected static int glCheckFramebufferStatus(int target) {
		return GLES20.GL_FRAMEBUFFER_COMPLETE;
	}
}
