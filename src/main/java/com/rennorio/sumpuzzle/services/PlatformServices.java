package com.rennorio.sumpuzzle.services;

/**
 * Host platform hooks for ads, sign-in, leaderboards and scores.
 */
public interface PlatformServices {

	void showLeaderboards();
	
	void setBannerVisible(boolean visible);
	
	void loadInterstitial();
	
	void showLeaderboard(String leaderboardId);
			
	void showInterstitial();
	
	boolean isSignedIn();
	
	void signIn();
	
	void submitScore(long score, String which);


}
