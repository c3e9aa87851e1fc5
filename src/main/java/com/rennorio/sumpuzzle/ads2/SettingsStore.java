/*
 * Keeps the game's settings and three 15-entry high score tables (classic, mode and english) in
 * static fields that mirror a libGDX Preferences store. The load methods copy stored values into
 * the fields and fall back to defaults for absent keys. The set methods write one key, flush it at
 * once and update the matching field. The order and lowest-score methods rank a table's slots by
 * passing a slot-to-score map through SortedMaps.sortByValue. resumeGame and loadSettings also
 * push values into GameConfig, where other code reads them.
 */
package com.rennorio.sumpuzzle.ads2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.rennorio.sumpuzzle.enums.BoardSize;
import game.timer.SortedMaps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SettingsStore {

	/**
	 * Initialized when the class is first loaded, so Gdx.app must already exist by then;
	 * loadSettings fetches the same store again and reassigns this field.
	 */
	public static Preferences preferences = Gdx.app.getPreferences("sumpuzzle.prefs");
	/**
	 * Mirrors the "tutorial" key, default false; loadSettings and setBoolean keep it in step.
	 */
	public static boolean tutorialShown;
	/**
	 * Mirrors "practice_time_limit", default false; setBoolean also switches GameConfig.gameMode
	 * whenever it writes this key.
	 */
	public static boolean practiceTimeLimit;
	/**
	 * Mirrors "game_mode", default 1; loadSettings copies it into GameConfig.gameMode, while
	 * setInteger updates only this field.
	 */
	public static int gameMode;
	/**
	 * Mirrors "mode_level", default 1; loadSettings copies it into GameConfig.difficulty.
	 */
	public static int selectedModeLevel;
	/**
	 * Slot number, 1 to 15, of the entry picked by the most recent call to any of the three
	 * lowest-score methods; the three tables share this one field, so each such call overwrites
	 * it.
	 */
	public static int lastSlot;
	
	/**
	 * Mirrors "player_name", defaulting to PLAYER; setString updates it when that key is written.
	 */
	public static String playerName;
	/**
	 * Board size parsed from "practice_puzzle"; any string that is not one of the listed names
	 * becomes s6x6.
	 */
	public static BoardSize practicePuzzle;
	/**
	 * Classic table: the entry in slot k is classicLevelk, classicScorek and classicNamek, stored
	 * under highscore_lk, highscore_sk and highscore_nk.
	 */
	public static int classicLevel1, classicLevel2, classicLevel3, classicLevel4, classicLevel5;
	public static int classicLevel6, classicLevel7, classicLevel8, classicLevel9, classicLevel10;
	public static int classicLevel11, classicLevel12, classicLevel13, classicLevel14, classicLevel15;
	public static int classicScore1, classicScore2, classicScore3, classicScore4, classicScore5;
	public static int classicScore6, classicScore7, classicScore8, classicScore9, classicScore10;
	public static int classicScore11, classicScore12, classicScore13, classicScore14, classicScore15;
	public static String classicName1, classicName2, classicName3, classicName4, classicName5;
	public static String classicName6, classicName7, classicName8, classicName9, classicName10;
	public static String classicName11, classicName12, classicName13, classicName14, classicName15;
	
	/**
	 * Mode table, laid out like the classic one; slot k is stored under highscore_mlk,
	 * highscore_msk and highscore_mnk.
	 */
	public static int modeLevel1, modeLevel2, modeLevel3, modeLevel4, modeLevel5;
	public static int modeLevel6, modeLevel7, modeLevel8, modeLevel9, modeLevel10;
	public static int modeLevel11, modeLevel12, modeLevel13, modeLevel14, modeLevel15;
	public static int modeScore1, modeScore2, modeScore3, modeScore4, modeScore5;
	public static int modeScore6, modeScore7, modeScore8, modeScore9, modeScore10;
	public static int modeScore11, modeScore12, modeScore13, modeScore14, modeScore15;
	public static String modeName1, modeName2, modeName3, modeName4, modeName5;
	public static String modeName6, modeName7, modeName8, modeName9, modeName10;
	public static String modeName11, modeName12, modeName13, modeName14, modeName15;
	
	/**
	 * English table, same layout; slot k is stored under highscore_elk, highscore_esk and
	 * highscore_enk.
	 */
	public static int englishLevel1, englishLevel2, englishLevel3, englishLevel4, englishLevel5;
	public static int englishLevel6, englishLevel7, englishLevel8, englishLevel9, englishLevel10;
	public static int englishLevel11, englishLevel12, englishLevel13, englishLevel14, englishLevel15;
	public static int englishScore1, englishScore2, englishScore3, englishScore4, englishScore5;
	public static int englishScore6, englishScore7, englishScore8, englishScore9, englishScore10;
	public static int englishScore11, englishScore12, englishScore13, englishScore14, englishScore15;
	public static String englishName1, englishName2, englishName3, englishName4, englishName5;
	public static String englishName6, englishName7, englishName8, englishName9, englishName10;
	public static String englishName11, englishName12, englishName13, englishName14, englishName15;
	
	/**
	 * Mirrors the "sound" key, default true; loadSettings derives GameConfig.soundVolume from it.
	 */
	public static boolean soundEnabled;
	
	
	// returns the score of the slot at index 14 of the value-sorted keys and stores that slot in lastSlot
	public static int lowestEnglishScore() {
    	// Key is the slot number 1 to 15 and value that slot's current score, so the map holds
    	// exactly 15 entries.
    	Map<Integer, Integer> unorderedMap = new HashMap<Integer, Integer>();
          unorderedMap.put(1, englishScore1);
          unorderedMap.put(2, englishScore2);
          unorderedMap.put(3, englishScore3);
          unorderedMap.put(4, englishScore4);
          unorderedMap.put(5, englishScore5);
          unorderedMap.put(6, englishScore6);
          unorderedMap.put(7, englishScore7);
          unorderedMap.put(8, englishScore8);
          unorderedMap.put(9, englishScore9);
          unorderedMap.put(10, englishScore10);
          unorderedMap.put(11, englishScore11);
          unorderedMap.put(12, englishScore12);
          unorderedMap.put(13, englishScore13);
          unorderedMap.put(14, englishScore14);
          unorderedMap.put(15, englishScore15);
    	  // Ranking is left to SortedMaps.sortByValue: the direction it sorts in, and how it
    	  // orders equal scores, decide which slot ends up last. After a fresh install every score
    	  // is 0, so the tie order alone picks the slot.
    	  Map<Integer, Integer> orderedMap = SortedMaps.sortByValue(unorderedMap);
    	  ArrayList<Integer> orderedKeys = new ArrayList<Integer>();
    	  // Copies the ranked keys into a list so a rank position can be read by index.
    	  for(int i : orderedMap.keySet()) {
    		  orderedKeys.add(i);
    	  }
    	  // Index 14 is the 15th ranked slot. The switch reads its score back from the field
    	  // rather than from the map, and records the slot in lastSlot for callers to read.
    	  switch(orderedKeys.get(14)) {
    	  
    	  case 1: lastSlot = 1; return SettingsStore.englishScore1;
    	  case 2: lastSlot = 2; return SettingsStore.englishScore2;
    	  case 3: lastSlot = 3; return SettingsStore.englishScore3;
    	  case 4: lastSlot = 4; return SettingsStore.englishScore4;
    	  case 5: lastSlot = 5; return SettingsStore.englishScore5;
    	  case 6: lastSlot = 6; return SettingsStore.englishScore6;
    	  case 7: lastSlot = 7; return SettingsStore.englishScore7;
    	  case 8: lastSlot = 8; return SettingsStore.englishScore8;
    	  case 9: lastSlot = 9; return SettingsStore.englishScore9;
    	  case 10: lastSlot = 10; return SettingsStore.englishScore10;
    	  case 11: lastSlot = 11; return SettingsStore.englishScore11;
    	  case 12: lastSlot = 12; return SettingsStore.englishScore12;
    	  case 13: lastSlot = 13; return SettingsStore.englishScore13;
    	  case 14: lastSlot = 14; return SettingsStore.englishScore14;
    	  case 15: lastSlot = 15; return SettingsStore.englishScore15;
    	  default: return 0;
    	  }
    }
	
	/**
	 * Same ranking as lowestEnglishScore, applied to classicScore1 to classicScore15: returns the
	 * score of the 15th slot in sortByValue order and stores that slot number in lastSlot,
	 * replacing any value left by another table.
	 */
	public static int lowestClassicScore() {
    	Map<Integer, Integer> unorderedMap = new HashMap<Integer, Integer>();
          unorderedMap.put(1, classicScore1);
          unorderedMap.put(2, classicScore2);
          unorderedMap.put(3, classicScore3);
          unorderedMap.put(4, classicScore4);
          unorderedMap.put(5, classicScore5);
          unorderedMap.put(6, classicScore6);
          unorderedMap.put(7, classicScore7);
          unorderedMap.put(8, classicScore8);
          unorderedMap.put(9, classicScore9);
          unorderedMap.put(10, classicScore10);
          unorderedMap.put(11, classicScore11);
          unorderedMap.put(12, classicScore12);
          unorderedMap.put(13, classicScore13);
          unorderedMap.put(14, classicScore14);
          unorderedMap.put(15, classicScore15);
    	  Map<Integer, Integer> orderedMap = SortedMaps.sortByValue(unorderedMap);
    	  ArrayList<Integer> orderedKeys = new ArrayList<Integer>();
    	  for(int i : orderedMap.keySet()) {
    		  orderedKeys.add(i);
    	  }
    	  // Example: if sortByValue leaves slot 7 last, lastSlot becomes 7 and classicScore7 is
    	  // returned.
    	  switch(orderedKeys.get(14)) {
    	  
    	  case 1: lastSlot = 1; return SettingsStore.classicScore1;
    	  case 2: lastSlot = 2; return SettingsStore.classicScore2;
    	  case 3: lastSlot = 3; return SettingsStore.classicScore3;
    	  case 4: lastSlot = 4; return SettingsStore.classicScore4;
    	  case 5: lastSlot = 5; return SettingsStore.classicScore5;
    	  case 6: lastSlot = 6; return SettingsStore.classicScore6;
    	  case 7: lastSlot = 7; return SettingsStore.classicScore7;
    	  case 8: lastSlot = 8; return SettingsStore.classicScore8;
    	  case 9: lastSlot = 9; return SettingsStore.classicScore9;
    	  case 10: lastSlot = 10; return SettingsStore.classicScore10;
    	  case 11: lastSlot = 11; return SettingsStore.classicScore11;
    	  case 12: lastSlot = 12; return SettingsStore.classicScore12;
    	  case 13: lastSlot = 13; return SettingsStore.classicScore13;
    	  case 14: lastSlot = 14; return SettingsStore.classicScore14;
    	  case 15: lastSlot = 15; return SettingsStore.classicScore15;
    	  default: return 0;
    	  }
    }
	
	/**
	 * Mode-table counterpart of the two methods above; it writes the same lastSlot field, so
	 * lastSlot must be read before another lowest-score method runs.
	 */
	public static int lowestModeScore() {
    	Map<Integer, Integer> unorderedMap = new HashMap<Integer, Integer>();
          unorderedMap.put(1, modeScore1);
          unorderedMap.put(2, modeScore2);
          unorderedMap.put(3, modeScore3);
          unorderedMap.put(4, modeScore4);
          unorderedMap.put(5, modeScore5);
          unorderedMap.put(6, modeScore6);
          unorderedMap.put(7, modeScore7);
          unorderedMap.put(8, modeScore8);
          unorderedMap.put(9, modeScore9);
          unorderedMap.put(10, modeScore10);
          unorderedMap.put(11, modeScore11);
          unorderedMap.put(12, modeScore12);
          unorderedMap.put(13, modeScore13);
          unorderedMap.put(14, modeScore14);
          unorderedMap.put(15, modeScore15);
    	  Map<Integer, Integer> orderedMap = SortedMaps.sortByValue(unorderedMap);
    	  ArrayList<Integer> orderedKeys = new ArrayList<Integer>();
    	  for(int i : orderedMap.keySet()) {
    		  orderedKeys.add(i);
    	  }
    	  // The 15th ranked key picks both the returned modeScore field and the value stored in
    	  // lastSlot.
    	  switch(orderedKeys.get(14)) {
    	  
    	  case 1: lastSlot = 1; return SettingsStore.modeScore1;
    	  case 2: lastSlot = 2; return SettingsStore.modeScore2;
    	  case 3: lastSlot = 3; return SettingsStore.modeScore3;
    	  case 4: lastSlot = 4; return SettingsStore.modeScore4;
    	  case 5: lastSlot = 5; return SettingsStore.modeScore5;
    	  case 6: lastSlot = 6; return SettingsStore.modeScore6;
    	  case 7: lastSlot = 7; return SettingsStore.modeScore7;
    	  case 8: lastSlot = 8; return SettingsStore.modeScore8;
    	  case 9: lastSlot = 9; return SettingsStore.modeScore9;
    	  case 10: lastSlot = 10; return SettingsStore.modeScore10;
    	  case 11: lastSlot = 11; return SettingsStore.modeScore11;
    	  case 12: lastSlot = 12; return SettingsStore.modeScore12;
    	  case 13: lastSlot = 13; return SettingsStore.modeScore13;
    	  case 14: lastSlot = 14; return SettingsStore.modeScore14;
    	  case 15: lastSlot = 15; return SettingsStore.modeScore15;
    	  default: return 0;
    	  }
    }
	
	/**
	 * Returns the 15 english slot numbers in the order SortedMaps.sortByValue ranks their scores;
	 * its last element is the slot lowestEnglishScore picks. A new list is built on each call, so
	 * changing it leaves no trace here.
	 */
	public static ArrayList<Integer> englishScoreOrder() {
    	Map<Integer, Integer> unorderedMap = new HashMap<Integer, Integer>();
          unorderedMap.put(1, englishScore1);
          unorderedMap.put(2, englishScore2);
          unorderedMap.put(3, englishScore3);
          unorderedMap.put(4, englishScore4);
          unorderedMap.put(5, englishScore5);
          unorderedMap.put(6, englishScore6);
          unorderedMap.put(7, englishScore7);
          unorderedMap.put(8, englishScore8);
          unorderedMap.put(9, englishScore9);
          unorderedMap.put(10, englishScore10);
          unorderedMap.put(11, englishScore11);
          unorderedMap.put(12, englishScore12);
          unorderedMap.put(13, englishScore13);
          unorderedMap.put(14, englishScore14);
          unorderedMap.put(15, englishScore15);
    	  Map<Integer, Integer> orderedMap = SortedMaps.sortByValue(unorderedMap);
    	  ArrayList<Integer> orderedKeys = new ArrayList<Integer>();
    	  for(int i : orderedMap.keySet()) {
    		  orderedKeys.add(i);
    	  }
    	  return orderedKeys;
    }
	
	/**
	 * Same as englishScoreOrder for the classic scores; its last element is the slot
	 * lowestClassicScore picks.
	 */
	public static ArrayList<Integer> classicScoreOrder() {
    	Map<Integer, Integer> unorderedMap = new HashMap<Integer, Integer>();
          unorderedMap.put(1, classicScore1);
          unorderedMap.put(2, classicScore2);
          unorderedMap.put(3, classicScore3);
          unorderedMap.put(4, classicScore4);
          unorderedMap.put(5, classicScore5);
          unorderedMap.put(6, classicScore6);
          unorderedMap.put(7, classicScore7);
          unorderedMap.put(8, classicScore8);
          unorderedMap.put(9, classicScore9);
          unorderedMap.put(10, classicScore10);
          unorderedMap.put(11, classicScore11);
          unorderedMap.put(12, classicScore12);
          unorderedMap.put(13, classicScore13);
          unorderedMap.put(14, classicScore14);
          unorderedMap.put(15, classicScore15);
    	  Map<Integer, Integer> orderedMap = SortedMaps.sortByValue(unorderedMap);
    	  ArrayList<Integer> orderedKeys = new ArrayList<Integer>();
    	  for(int i : orderedMap.keySet()) {
    		  orderedKeys.add(i);
    	  }
    	  return orderedKeys;
    }
	
	/**
	 * Same as englishScoreOrder for the mode scores; its last element is the slot lowestModeScore
	 * picks.
	 */
	public static ArrayList<Integer> modeScoreOrder() {
    	Map<Integer, Integer> unorderedMap = new HashMap<Integer, Integer>();
          unorderedMap.put(1, modeScore1);
          unorderedMap.put(2, modeScore2);
          unorderedMap.put(3, modeScore3);
          unorderedMap.put(4, modeScore4);
          unorderedMap.put(5, modeScore5);
          unorderedMap.put(6, modeScore6);
          unorderedMap.put(7, modeScore7);
          unorderedMap.put(8, modeScore8);
          unorderedMap.put(9, modeScore9);
          unorderedMap.put(10, modeScore10);
          unorderedMap.put(11, modeScore11);
          unorderedMap.put(12, modeScore12);
          unorderedMap.put(13, modeScore13);
          unorderedMap.put(14, modeScore14);
          unorderedMap.put(15, modeScore15);
    	  Map<Integer, Integer> orderedMap = SortedMaps.sortByValue(unorderedMap);
    	  ArrayList<Integer> orderedKeys = new ArrayList<Integer>();
    	  for(int i : orderedMap.keySet()) {
    		  orderedKeys.add(i);
    	  }
    	  return orderedKeys;
    }
	
	/**
	 * Reloads all 45 english fields from storage. Absent keys give name "-", level 1 and score 0,
	 * so a store with no saved scores yields fifteen entries scoring 0. The ranking methods read
	 * the fields, not the store, so this must run before them.
	 */
	public static void loadEnglishHighscores() {
    	englishName1 = preferences.getString("highscore_en1", "-");
    	englishName2 = preferences.getString("highscore_en2", "-");
    	englishName3 = preferences.getString("highscore_en3", "-");
    	englishName4 = preferences.getString("highscore_en4", "-");
    	englishName5 = preferences.getString("highscore_en5", "-");
    	englishName6 = preferences.getString("highscore_en6", "-");
    	englishName7 = preferences.getString("highscore_en7", "-");
    	englishName8 = preferences.getString("highscore_en8", "-");
    	englishName9 = preferences.getString("highscore_en9", "-");
    	englishName10 = preferences.getString("highscore_en10", "-");
    	englishName11 = preferences.getString("highscore_en11", "-");
    	englishName12 = preferences.getString("highscore_en12", "-");
    	englishName13 = preferences.getString("highscore_en13", "-");
    	englishName14 = preferences.getString("highscore_en14", "-");
    	englishName15 = preferences.getString("highscore_en15", "-");
    	
    	englishLevel1 = preferences.getInteger("highscore_el1", 1);
    	englishLevel2 = preferences.getInteger("highscore_el2", 1);
    	englishLevel3 = preferences.getInteger("highscore_el3", 1);
    	englishLevel4 = preferences.getInteger("highscore_el4", 1);
    	englishLevel5 = preferences.getInteger("highscore_el5", 1);
    	englishLevel6 = preferences.getInteger("highscore_el6", 1);
    	englishLevel7 = preferences.getInteger("highscore_el7", 1);
    	englishLevel8 = preferences.getInteger("highscore_el8", 1);
    	englishLevel9 = preferences.getInteger("highscore_el9", 1);
    	englishLevel10 = preferences.getInteger("highscore_el10", 1);
    	englishLevel11 = preferences.getInteger("highscore_el11", 1);
    	englishLevel12 = preferences.getInteger("highscore_el12", 1);
    	englishLevel13 = preferences.getInteger("highscore_el13", 1);
    	englishLevel14 = preferences.getInteger("highscore_el14", 1);
    	englishLevel15 = preferences.getInteger("highscore_el15", 1);
    	
    	englishScore1 = preferences.getInteger("highscore_es1", 0);
    	englishScore2 = preferences.getInteger("highscore_es2", 0);
    	englishScore3 = preferences.getInteger("highscore_es3", 0);
    	englishScore4 = preferences.getInteger("highscore_es4", 0);
    	englishScore5 = preferences.getInteger("highscore_es5", 0);
    	englishScore6 = preferences.getInteger("highscore_es6", 0);
    	englishScore7 = preferences.getInteger("highscore_es7", 0);
    	englishScore8 = preferences.getInteger("highscore_es8", 0);
    	englishScore9 = preferences.getInteger("highscore_es9", 0);
    	englishScore10 = preferences.getInteger("highscore_es10", 0);
    	englishScore11 = preferences.getInteger("highscore_es11", 0);
    	englishScore12 = preferences.getInteger("highscore_es12", 0);
    	englishScore13 = preferences.getInteger("highscore_es13", 0);
    	englishScore14 = preferences.getInteger("highscore_es14", 0);
    	englishScore15 = preferences.getInteger("highscore_es15", 0);
    }
	
	
	/**
	 * Classic counterpart, reading highscore_nk, highscore_lk and highscore_sk with the same
	 * defaults; lowestClassicScore and classicScoreOrder see stale or zero scores until it has
	 * run.
	 */
	public static void loadClassicHighscores() {
		classicName1 = preferences.getString("highscore_n1", "-");
		classicName2 = preferences.getString("highscore_n2", "-");
		classicName3 = preferences.getString("highscore_n3", "-");
		classicName4 = preferences.getString("highscore_n4", "-");
		classicName5 = preferences.getString("highscore_n5", "-");
		classicName6 = preferences.getString("highscore_n6", "-");
		classicName7 = preferences.getString("highscore_n7", "-");
		classicName8 = preferences.getString("highscore_n8", "-");
		classicName9 = preferences.getString("highscore_n9", "-");
		classicName10 = preferences.getString("highscore_n10", "-");
		classicName11 = preferences.getString("highscore_n11", "-");
		classicName12 = preferences.getString("highscore_n12", "-");
		classicName13 = preferences.getString("highscore_n13", "-");
		classicName14 = preferences.getString("highscore_n14", "-");
		classicName15 = preferences.getString("highscore_n15", "-");
		
		classicLevel1 = preferences.getInteger("highscore_l1", 1);
		classicLevel2 = preferences.getInteger("highscore_l2", 1);
		classicLevel3 = preferences.getInteger("highscore_l3", 1);
		classicLevel4 = preferences.getInteger("highscore_l4", 1);
		classicLevel5 = preferences.getInteger("highscore_l5", 1);
		classicLevel6 = preferences.getInteger("highscore_l6", 1);
		classicLevel7 = preferences.getInteger("highscore_l7", 1);
		classicLevel8 = preferences.getInteger("highscore_l8", 1);
		classicLevel9 = preferences.getInteger("highscore_l9", 1);
		classicLevel10 = preferences.getInteger("highscore_l10", 1);
		classicLevel11 = preferences.getInteger("highscore_l11", 1);
		classicLevel12 = preferences.getInteger("highscore_l12", 1);
		classicLevel13 = preferences.getInteger("highscore_l13", 1);
		classicLevel14 = preferences.getInteger("highscore_l14", 1);
		classicLevel15 = preferences.getInteger("highscore_l15", 1);
		
		classicScore1 = preferences.getInteger("highscore_s1", 0);
		classicScore2 = preferences.getInteger("highscore_s2", 0);
		classicScore3 = preferences.getInteger("highscore_s3", 0);
		classicScore4 = preferences.getInteger("highscore_s4", 0);
		classicScore5 = preferences.getInteger("highscore_s5", 0);
		classicScore6 = preferences.getInteger("highscore_s6", 0);
		classicScore7 = preferences.getInteger("highscore_s7", 0);
		classicScore8 = preferences.getInteger("highscore_s8", 0);
		classicScore9 = preferences.getInteger("highscore_s9", 0);
		classicScore10 = preferences.getInteger("highscore_s10", 0);
		classicScore11 = preferences.getInteger("highscore_s11", 0);
		classicScore12 = preferences.getInteger("highscore_s12", 0);
		classicScore13 = preferences.getInteger("highscore_s13", 0);
		classicScore14 = preferences.getInteger("highscore_s14", 0);
		classicScore15 = preferences.getInteger("highscore_s15", 0);
	}
	
	/**
	 * Mode counterpart, reading highscore_mnk, highscore_mlk and highscore_msk with the same
	 * defaults of "-", 1 and 0.
	 */
	public static void loadModeHighscores() {	
		modeName1 = preferences.getString("highscore_mn1", "-");
		modeName2 = preferences.getString("highscore_mn2", "-");
		modeName3 = preferences.getString("highscore_mn3", "-");
		modeName4 = preferences.getString("highscore_mn4", "-");
		modeName5 = preferences.getString("highscore_mn5", "-");
		modeName6 = preferences.getString("highscore_mn6", "-");
		modeName7 = preferences.getString("highscore_mn7", "-");
		modeName8 = preferences.getString("highscore_mn8", "-");
		modeName9 = preferences.getString("highscore_mn9", "-");
		modeName10 = preferences.getString("highscore_mn10", "-");
		modeName11 = preferences.getString("highscore_mn11", "-");
		modeName12 = preferences.getString("highscore_mn12", "-");
		modeName13 = preferences.getString("highscore_mn13", "-");
		modeName14 = preferences.getString("highscore_mn14", "-");
		modeName15 = preferences.getString("highscore_mn15", "-");
		
		modeLevel1 = preferences.getInteger("highscore_ml1", 1);
		modeLevel2 = preferences.getInteger("highscore_ml2", 1);
		modeLevel3 = preferences.getInteger("highscore_ml3", 1);
		modeLevel4 = preferences.getInteger("highscore_ml4", 1);
		modeLevel5 = preferences.getInteger("highscore_ml5", 1);
		modeLevel6 = preferences.getInteger("highscore_ml6", 1);
		modeLevel7 = preferences.getInteger("highscore_ml7", 1);
		modeLevel8 = preferences.getInteger("highscore_ml8", 1);
		modeLevel9 = preferences.getInteger("highscore_ml9", 1);
		modeLevel10 = preferences.getInteger("highscore_ml10", 1);
		modeLevel11 = preferences.getInteger("highscore_ml11", 1);
		modeLevel12 = preferences.getInteger("highscore_ml12", 1);
		modeLevel13 = preferences.getInteger("highscore_ml13", 1);
		modeLevel14 = preferences.getInteger("highscore_ml14", 1);
		modeLevel15 = preferences.getInteger("highscore_ml15", 1);
		
		modeScore1 = preferences.getInteger("highscore_ms1", 0);
		modeScore2 = preferences.getInteger("highscore_ms2", 0);
		modeScore3 = preferences.getInteger("highscore_ms3", 0);
		modeScore4 = preferences.getInteger("highscore_ms4", 0);
		modeScore5 = preferences.getInteger("highscore_ms5", 0);
		modeScore6 = preferences.getInteger("highscore_ms6", 0);
		modeScore7 = preferences.getInteger("highscore_ms7", 0);
		modeScore8 = preferences.getInteger("highscore_ms8", 0);
		modeScore9 = preferences.getInteger("highscore_ms9", 0);
		modeScore10 = preferences.getInteger("highscore_ms10", 0);
		modeScore11 = preferences.getInteger("highscore_ms11", 0);
		modeScore12 = preferences.getInteger("highscore_ms12", 0);
		modeScore13 = preferences.getInteger("highscore_ms13", 0);
		modeScore14 = preferences.getInteger("highscore_ms14", 0);
		modeScore15 = preferences.getInteger("highscore_ms15", 0);
	}
	
	
	/**
	 * Restores a saved game into GameConfig, reading game_level first. The method can clear
	 * GameConfig.hasSavedGame but never sets it to true.
	 */
	public static void resumeGame() {
		GameConfig.level = preferences.getInteger("game_level", 0);
		
		// A level of 0, which is also the default when nothing was saved, means there is no game
		// to resume; the return leaves lives, score and the other GameConfig values untouched.
		if(GameConfig.level == 0) {
			GameConfig.hasSavedGame = false;
			return;
		}
		// Lives default to 1 here, so a store holding a level but no life key still resumes.
		GameConfig.lives = preferences.getInteger("game_life", 1);
		
		// A saved game with no lives left is treated as absent too, though GameConfig.level and
		// GameConfig.lives already hold the saved values at this point.
		if(GameConfig.lives == 0) {
			GameConfig.hasSavedGame = false;
			return;
		}
		
		// Reached only with a non-zero level and non-zero lives. The remaining values default to
		// score 0, no pending level-up and background 0.
		GameConfig.totalScore = preferences.getInteger("game_score", 0);
		GameConfig.levelUp = preferences.getBoolean("level_up", false);
		GameConfig.backgroundIndex = preferences.getInteger("game_background", 0);
		
		System.out.println("GAME RESUMED --- LEVEL: " + GameConfig.level
							+ ", SCORE: " + GameConfig.totalScore
							+ ", LIFE: " + GameConfig.lives
							+ ", LEVEL UP: " + GameConfig.levelUp);
	}
	
	/**
	 * Reads every setting into the static fields and copies mode, difficulty and sound state into
	 * GameConfig. It fetches the store into preferences again before reading.
	 */
	public static void loadSettings(){
		preferences = Gdx.app.getPreferences("sumpuzzle.prefs"); // setup preferences for storing settings
		SettingsStore.soundEnabled = preferences.getBoolean("sound", true);
		SettingsStore.tutorialShown = preferences.getBoolean("tutorial", false);
		SettingsStore.gameMode = preferences.getInteger("game_mode", 1);
		SettingsStore.selectedModeLevel = preferences.getInteger("mode_level", 1);
		// GameConfig receives the stored mode and level unchanged; later setInteger calls change
		// only the SettingsStore copies.
		GameConfig.gameMode = gameMode;
		GameConfig.difficulty = selectedModeLevel;
		SettingsStore.playerName = preferences.getString("player_name", "PLAYER");
		// Unknown or misspelled names fall through to s6x6, as does "s6x6" itself; for example
		// "s7x7" selects s6x6.
		String puzzle = preferences.getString("practice_puzzle", "s3x3");
		if(puzzle.equals("s3x3")) practicePuzzle = BoardSize.s3x3;
		else if(puzzle.equals("s4x3")) practicePuzzle = BoardSize.s4x3;
		else if(puzzle.equals("s5x3")) practicePuzzle = BoardSize.s5x3;
		else if(puzzle.equals("s4x4")) practicePuzzle = BoardSize.s4x4;
		else if(puzzle.equals("s6x3")) practicePuzzle = BoardSize.s6x3;
		else if(puzzle.equals("s5x4")) practicePuzzle = BoardSize.s5x4;
		else if(puzzle.equals("s6x4")) practicePuzzle = BoardSize.s6x4;
		else if(puzzle.equals("s5x5")) practicePuzzle = BoardSize.s5x5;
		else if(puzzle.equals("s6x5")) practicePuzzle = BoardSize.s6x5;
		else practicePuzzle = BoardSize.s6x6;
		// Read last so the flag is in place before sound volume is derived below.
		SettingsStore.practiceTimeLimit = preferences.getBoolean("practice_time_limit", false);
		
		// soundVolume follows the sound flag read above: 1 when sound is on, 0 when off.
		if (soundEnabled)
			GameConfig.soundVolume = 1;
		 else
			GameConfig.soundVolume = 0;
	}
	
	/**
	 * Writes and flushes one boolean, so every call persists immediately. For sound, tutorial and
	 * practice_time_limit it also updates the matching field; any other key is only stored.
	 */
	public static void setBoolean(String key, boolean value) {
		preferences.putBoolean(key, value);
		preferences.flush();
		if(key.equals("sound")) {
			SettingsStore.soundEnabled = value;
		}
		else if(key.equals("tutorial")) {
			SettingsStore.tutorialShown = value;
		}
		else if(key.equals("practice_time_limit")) {
			SettingsStore.practiceTimeLimit = value;
			// Turning the practice time limit on sets gameMode to 4, and off sets it to 3. This
			// replaces the value loadSettings copied from gameMode.
			if (value == true) GameConfig.gameMode = 4;
			else GameConfig.gameMode = 3;
		}
	}
	
	/**
	 * Stores and flushes an integer. game_mode and mode_level also update gameMode and
	 * selectedModeLevel here, but GameConfig.gameMode and GameConfig.difficulty keep their values
	 * until loadSettings runs again.
	 */
	public static void setInteger(String key, int value) {
		preferences.putInteger(key, value);
		preferences.flush();
		if(key.equals("game_mode")) {
			SettingsStore.gameMode = value;
		}
		else if(key.equals("mode_level")) {
			SettingsStore.selectedModeLevel = value;
		}
	}
	
	/**
	 * Stores and flushes a string. practice_puzzle is parsed with the same mapping as
	 * loadSettings, so any unrecognized name also becomes s6x6; player_name updates playerName.
	 */
	public static void setString(String key, String value) {
		preferences.putString(key, value);
		preferences.flush();
		if(key.equals("practice_puzzle")) {
			if(value.equals("s3x3")) practicePuzzle = BoardSize.s3x3;
			else if(value.equals("s4x3")) practicePuzzle = BoardSize.s4x3;
			else if(value.equals("s5x3")) practicePuzzle = BoardSize.s5x3;
			else if(value.equals("s4x4")) practicePuzzle = BoardSize.s4x4;
			else if(value.equals("s6x3")) practicePuzzle = BoardSize.s6x3;
			else if(value.equals("s5x4")) practicePuzzle = BoardSize.s5x4;
			else if(value.equals("s6x4")) practicePuzzle = BoardSize.s6x4;
			else if(value.equals("s5x5")) practicePuzzle = BoardSize.s5x5;
			else if(value.equals("s6x5")) practicePuzzle = BoardSize.s6x5;
			else practicePuzzle = BoardSize.s6x6;
		}
		else if(key.equals("player_name")) {
			// Other keys are stored but change no field.
			playerName = value;
		}
	}
}
