// Stands in for android-all's com.google.android.gles_jni.EGLContextImpl (EGL10.EGL_NO_CONTEXT is one), which would create a native GLImpl: this one hands out the stand-in GL10.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

import com.rennorio.sumpuzzle.host.StandInGL10;

public class EGLContextImpl extends EGLContext {
	long mEGLContext;

	public EGLContextImpl(long ctx) {
		mEGLContext = ctx;
	}

	@Override
	public GL getGL() {
		// New GL each call; real keeps one.
		return StandInGL10.create();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof EGLContextImpl && ((EGLContextImpl) o).mEGLContext == mEGLContext;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(mEGLContext);
	}
}
