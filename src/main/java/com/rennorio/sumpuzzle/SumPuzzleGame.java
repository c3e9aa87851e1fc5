/*
 * Top-level libGDX game that keeps the platform and ad interfaces handed over by the activity and
 * exposes them to screens. b() creates the asset manager, sets the virtual screen size in
 * GameConfig, loads ads and settings, then opens LoadingScreen. dispose() releases the click
 * sound, fonts and asset manager.
 */
package com.rennorio.sumpuzzle;

import com.rennorio.sumpuzzle.ads2.AdManager;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.SettingsStore;
import com.rennorio.sumpuzzle.screen.LoadingScreen;
import com.rennorio.sumpuzzle.services.NetworkBackend;
import com.rennorio.sumpuzzle.services.PlatformServices;

import d.a.a.h;
import d.a.a.i;
import d.a.a.s.e_2;

/**
 * Base game class -- starting point of the whole game logic.
 */
public class SumPuzzleGame extends h {

	private PlatformServices gameServices;
	private NetworkBackend adsController;
	private e_2 assetManager;

	public SumPuzzleGame(PlatformServices gameServices, NetworkBackend adsController) {
		this.gameServices = gameServices;
		this.adsController = adsController;
	}

	@Override
	public void b() {
        // Created first; dispose() and getAssetManager() assume b() has already run.
        assetManager = new e_2();
		configureVirtualWorld();
		AdManager.loadAds();
		try {
			// A settings load failure is only printed, so the loading screen still starts.
			SettingsStore.loadSettings();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		d(new LoadingScreen(this, 2));
	}

	/**
	 * Calculate device screen resolution and set it as virtual resolution, so
	 * we can assume, that the same resolution will be on all devices.
	 */
	private void configureVirtualWorld() {
		int screenWidth = i.b.getWidth();
		int screenHeight = i.b.getHeight();

		float currentAspectRatio = (float) screenHeight / (float) screenWidth;

		// Aspect below 1.34 gets width 768: 1536x2048 gives 1.333, so 768 and height
		// round(768*2048/1536)=1024. Taller screens pick 480, 720 or 1080 by real width, so
		// 1080x2340 gives width 1080 and height 2340.
		if (currentAspectRatio < 1.34f) {
			GameConfig.screenWidth = 768;
		} else {
			if (screenWidth <= 480) {
				GameConfig.screenWidth = 480;
			} else if (screenWidth <= 720) {
				GameConfig.screenWidth = 720;
			} else {
                GameConfig.screenWidth = 1080;
			}
		}

		if (GameConfig.debugMode) GameConfig.screenWidth = 768;

		GameConfig.screenHeight = Math.round(GameConfig.screenWidth * (float) screenHeight / screenWidth);
		// The scale is the device's raw height-to-width ratio, regardless of the virtual width
		// chosen.
		GameConfig.screenScale = (float) screenHeight / screenWidth;

		System.out.println(String.format("VIRTUAL WORLD: %sx%s", GameConfig.screenWidth, GameConfig.screenHeight));
	}

	@Override
	public void dispose() {
		super.dispose();
		if (GameAssets.buttonClickSound != null) GameAssets.buttonClickSound.dispose();
		GameAssets.disposeAllFonts();
		assetManager.dispose();
	}

	public NetworkBackend getAdsController() {
		return adsController;
	}

	public PlatformServices getPlatform() {
		return gameServices;
	}

    public e_2 getAssetManager() {
		return assetManager;
    }
}
