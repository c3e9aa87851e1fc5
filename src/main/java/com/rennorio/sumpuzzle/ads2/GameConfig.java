package com.rennorio.sumpuzzle.ads2;

import com.rennorio.sumpuzzle.enums.Platform;

/**
 * Shared game settings held as mutable statics; every class reads and writes the same values.
 */
public class GameConfig {
    public static int screenWidth = 480;
    public static int screenHeight = 800;
    public static float screenScale = 1.0f;
    public static int gridColumns = 3;
    public static int gridRows = 3;
    public static int maxLevel = 7;
    public static int selectedLevel = 0;
    public static int difficulty = 1;
    public static int hintCount = 5;
    public static boolean soundEnabled = false;
    public static int levelIndex = 0;
    /**
     * Volumes are whole numbers here, so they act as on or off rather than a scale.
     */
    public static int musicVolume = 1;
    public static int sfxVolume = 1;
    public static int frameRate = 24;
    public static boolean adsEnabled = false;
    public static boolean debugMode = false;
    public static boolean tutorialShown = false;
    public static float fontScale = 1.0f;
    public static String version = "VERSION 2.14.5";
    public static boolean paused = false;
    /**
     * The platform picks the ad feed name in loadAds and the store link in openStore.
     */
    public static Platform platform = Platform.android;
    /**
     * Base address of the house-ads feed; loadAds fetches sumpuzzle-<platform>.json from it.
     */
    public static String adsServer = "https://acme-games-ads.example/ads/";
}
