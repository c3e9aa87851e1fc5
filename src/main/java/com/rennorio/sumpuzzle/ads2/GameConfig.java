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
    public static int slotsPerRow = 7;
    public static int totalScore = 0;
    public static int level = 1;
    public static int lives = 5;
    public static boolean levelUp = false;
    public static int backgroundIndex = 0;
    /**
     * Game mode: 0 relax, 1 time limit, 3 practice, 4 practice with a time limit. Difficulty: 1 easy,
     * 2 medium, 3 hard.
     */
    public static int gameMode = 1;
    public static int difficulty = 1;
    public static int dragOffset = 24;
    public static boolean hasSavedGame = false;
    public static boolean continueSavedGame = false;
    public static boolean scoreSaved = false;
    public static float soundVolume = 1.0f;
    public static String version = "VERSION 2.14.5";
    public static boolean debugMode = false;
    /**
     * The platform picks the ad feed name in loadAds and the store link in openStore.
     */
    public static Platform platform = Platform.android;
    /**
     * Base address of the house-ads feed; loadAds fetches sumpuzzle-<platform>.json from it.
     */
    public static String adsServer = "https://acme-games-ads.example/ads/";
}
