package com.rennorio.sumpuzzle.widget;

import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;

import d.a.a.x.a.k.d_2;

/**
 * Button that plays a click sound on press and runs its tap handling on release
 */
public class TapButton extends d.a.a.x.a.j.f_2 {
	/**
	 * When set, this runs on release in place of onTap.
	 */
	private Runnable tapAction;

	public TapButton (d_2 up, d_2 down) {
		super(up, down);

		addTapListener();
	}

	private void addTapListener() {
		j(new d.a.a.x.a.g() {
			@Override
			public boolean i (d.a.a.x.a.f_2 event, float x, float y, int pointer, int button) {
				// Returning true claims the touch so the release reaches this listener.
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				return true;
			}

			@Override
			public void k (d.a.a.x.a.f_2 event, float x, float y, int pointer, int button) {
				// A release off the button cancels the tap.
				if(x < 0 || y < 0 || x > G() || y > w()) return;
				
				if(tapAction != null) {
					tapAction.run();
				} else {
					onTap();
				}
			}
		});
	}
	
	/**
	 * Subclasses must override this or set tapAction, or a release throws.
	 */
	public void onTap() {
		// meant to be overridden
		throw null;
	}
}
