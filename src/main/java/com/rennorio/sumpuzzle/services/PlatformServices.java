package com.rennorio.sumpuzzle.services;

/**
 * Host platform hooks for ads, sharing, rating and scores.
 */
public interface PlatformServices {

	void showAd();
	
	void setSoundEnabled(boolean state);
	
	void hideAd();
	
	void openUrl(String url);
			
	void share();
	
	boolean isConnected();
	
	void rateApp();
	
	void submitScore(long score, String which);


}
