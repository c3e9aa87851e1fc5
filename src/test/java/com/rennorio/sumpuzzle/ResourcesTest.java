package com.rennorio.sumpuzzle;

import static org.junit.Assert.assertFalse;

import com.rennorio.sumpuzzle.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build generates R from src/main/res and Robolectric loads the resource apk. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	@Test
	public void stringsResolve() {
		assertFalse(RuntimeEnvironment.getApplication().getString(R.string.signin_other_error).isEmpty());
	}
}
