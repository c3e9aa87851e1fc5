/*
 * Shows a ranked table of 15 local records from one of three record sets, with three tabs that
 * switch between the sets and a back button that leaves after a short countdown. The constructor
 * loads all three sets and their order lists and picks the starting set from
 * SettingsStore.selectedModeLevel. show then builds the camera, viewport and sprites. Each render
 * advances the timer, handles touch, and draws the background, table and sprites. sortMode and
 * currentLevels together decide which SettingsStore fields the getters read, and each list entry
 * is a slot from 1 to 15. Every layout number is fixed per GameConfig.screenWidth, and unlisted
 * widths fall to a default branch.
 */
package com.rennorio.sumpuzzle.screen;

import com.badlogic.gdx.math.Vector3;
import com.rennorio.sumpuzzle.SumPuzzleGame;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.SettingsStore;
import game.sprite.AnimatedSprite;
import game.timer.CountdownTimer;
import java.util.ArrayList;

public class LocalRecordsScreen extends MenuScreen {

	/**
	 * A touch on backButton starts timer and sets pendingAction; render changes screens only after
	 * the timer completes.
	 */
	private AnimatedSprite backButton;
	/**
	 * The tabs keep the selection in their playing state: the tab for the shown table is the one
	 * set not playing. easyTab pairs with sortMode 1, mediumTab with 2 and hardTab with 3.
	 */
	private AnimatedSprite easyTab;
	private AnimatedSprite mediumTab;
	private AnimatedSprite hardTab;

	private com.badlogic.gdx.math.l touchPoint = new com.badlogic.gdx.math.l();
	private com.badlogic.gdx.graphics.g2d.l batch = new com.badlogic.gdx.graphics.g2d.l();
	/**
	 * camera and viewport stay null until show calls createViewport; handleTouch and resize both
	 * read them.
	 */
	private d.a.a.v.k camera;
	private com.badlogic.gdx.utils.w0.d_2 viewport;
	private CountdownTimer timer;
	/**
	 * pendingAction stays 0 until back is tapped. When timer completes, 1 leads to MainMenuScreen
	 * and 2 to HighScoresMenuScreen; on platforms other than ios and android it stays 0, so the
	 * finished countdown switches nothing.
	 */
	private byte pendingAction;
	
	/**
	 * Each order list holds slot numbers in display order, and drawTable passes each slot to
	 * getName, getLevel and getScore. C comes from classicScoreOrder (sortMode 3), B from
	 * modeScoreOrder (sortMode 2) and A from englishScoreOrder (sortMode 1).
	 */
	ArrayList<Integer> levelsOrderC;
	ArrayList<Integer> levelsOrderB;
	ArrayList<Integer> levelsOrderA;
	/**
	 * sortMode picks the table the three getters read, so it must change together with
	 * currentLevels. Every assignment in this class keeps the pairs 1 with A, 2 with B and 3 with
	 * C.
	 */
	private int sortMode;
	/**
	 * currentLevels refers to one of the three lists rather than holding its own entries.
	 * drawTable reads indexes 0 to 14, so the list needs at least 15 entries or ArrayList.get
	 * throws IndexOutOfBoundsException.
	 */
	ArrayList<Integer> currentLevels;

	public LocalRecordsScreen(SumPuzzleGame sumGame) {
		super(sumGame);
		timer = new CountdownTimer();
		// All three sets are loaded up front because a tab tap can switch to any of them without
		// reloading. The getters read SettingsStore's static fields directly, so they see whatever
		// these loads left there.
		SettingsStore.loadClassicHighscores();
		SettingsStore.loadModeHighscores();
		SettingsStore.loadEnglishHighscores();
		levelsOrderC = SettingsStore.classicScoreOrder();
		levelsOrderB = SettingsStore.modeScoreOrder();
		levelsOrderA = SettingsStore.englishScoreOrder();
		// The starting table is the selected difficulty, the one the starting tab shows.
		sortMode = SettingsStore.selectedModeLevel;
		// Only 1, 2 and 3 assign currentLevels; with any other value it stays null, so drawTable
		// needs selectedModeLevel in that range.
		switch(sortMode){
		case 1:
			currentLevels = levelsOrderA;
			break;
		case 2:
			currentLevels = levelsOrderB;
			break;
		case 3:
			currentLevels = levelsOrderC;
			break;
		}
		// Nothing else in this class calls setBannerVisible, so the banner stays hidden from this
		// point on.
		sumGame.getPlatform().setBannerVisible(false);
	}

	/**
	 * The background offset is minus half of a size tied to the width. For 720, the offset -450,
	 * -640 is half of 900 by 1280, the larger size createViewport gives that width; 480 and 1080
	 * use half of 600 by 854 and 1350 by 1920 in the same way.
	 */
	private void drawBackground() {
		batch.A();
		switch (GameConfig.screenWidth) {
		case 480:
			batch.E(GameAssets.background, -300, -427);
			break;
		case 720:
			batch.E(GameAssets.background, -450, -640);
			break;
		case 1080:
			batch.E(GameAssets.background, -675, -960);
			break;
		case 768:
			batch.E(GameAssets.background, -384, -512);
			break;
		default:
			batch.E(GameAssets.background, -768, -1024);
			break;
		}
		batch.F();
	}
	
	/**
	 * Draws a header row and 15 ranked rows with numbers fixed per width. The 720 branch is the
	 * 480 branch times 1.5 (x -216 becomes -324, row pitch 28 becomes 42), and 1080 is times 2.25
	 * (x -486, pitch 63). The 768 branch reuses the 720 columns, with every y 40 lower and a pitch
	 * of 38.
	 */
	private void drawTable() {
		switch (GameConfig.screenWidth) {
		case 480:
			GameAssets.messageFont.l(d.a.a.v.b_2.x);
			GameAssets.messageFont.x(batch, "#", -216, 297, 32, 8, true); // #
			GameAssets.messageFont.x(batch, "PLAYER", -170, 297, 180, 8, true); // PLAYER
			GameAssets.messageFont.x(batch, "LEVEL", 18, 297, 84, 1, true); // LEVEL
			GameAssets.messageFont.x(batch, "SCORE", 104, 297, 114, 16, true); // SCORE
			
			// Only the rectTint strip under the header gets the 0.2 value; t goes back to 1, 1, 1,
			// 1 before rectYellow and the rows are drawn.
			batch.t(1f, 1f, 1f, 0.2f);
			// The strip starts at -216 and is 432 wide, so it ends at 216, close to the column
			// span from # at -216 to SCORE ending at 104 + 114 = 218.
			batch.v(GameAssets.rectTint, -216, 271, 432, 1);
			batch.t(1f, 1f, 1f, 1f);
			
			batch.E(GameAssets.rectYellow, -216, 326);
			// The rank printed is i+1, taken from the loop index, while name, level and score come
			// from slot currentLevels.get(i). With a pitch of 28, the fifteenth row (i = 14) sits
			// at 260 - 392 = -132.
			for (int i=0; i<15; i++) { // List of players
				GameAssets.infoFont.x(batch, "" +(i+1), -216, 260 - (i*28), 32, 8, true);
				GameAssets.infoFont.x(batch, getName(currentLevels.get(i)), -170, 260 - (i*28), 180, 8, true);
				GameAssets.infoFont.x(batch, "" +getLevel(currentLevels.get(i)), 18, 260 - (i*28), 84, 1, true); 
				GameAssets.infoFont.x(batch, "" +getScore(currentLevels.get(i)), 104, 260 - (i*28), 114, 16, true); 
			}
			break;
			
		case 720:
			GameAssets.messageFont.l(d.a.a.v.b_2.x);
			GameAssets.messageFont.x(batch, "#", -324, 446, 48, 8, true); // #
			GameAssets.messageFont.x(batch, "PLAYER", -255, 446, 270, 8, true); // PLAYER
			GameAssets.messageFont.x(batch, "LEVEL", 27, 446, 126, 1, true); // LEVEL
			GameAssets.messageFont.x(batch, "SCORE", 156, 446, 171, 16, true); // SCORE
			
			batch.t(1f, 1f, 1f, 0.2f);
			batch.v(GameAssets.rectTint, -324, 407, 648, 1);
			batch.t(1f, 1f, 1f, 1f);
			
			batch.E(GameAssets.rectYellow, -324, 489);
			for (int i=0; i<15; i++) { // List of players
				GameAssets.infoFont.x(batch, "" +(i+1), -324, 390 - (i*42), 48, 8, true);
				GameAssets.infoFont.x(batch, getName(currentLevels.get(i)), -255, 390 - (i*42), 270, 8, true);
				GameAssets.infoFont.x(batch, "" +getLevel(currentLevels.get(i)), 27, 390 - (i*42), 126, 1, true); 
				GameAssets.infoFont.x(batch, "" +getScore(currentLevels.get(i)), 156, 390 - (i*42), 171, 16, true);
			}
			break;		
			
		case 1080:
			GameAssets.messageFont.l(d.a.a.v.b_2.x);
			GameAssets.messageFont.x(batch, "#", -486, 668, 72, 8, true); // #
			GameAssets.messageFont.x(batch, "PLAYER", -383, 668, 405, 8, true); // PLAYER
			GameAssets.messageFont.x(batch, "LEVEL", 41, 668, 189, 1, true); // LEVEL
			GameAssets.messageFont.x(batch, "SCORE", 234, 668, 257, 16, true); // SCORE
			
			batch.t(1f, 1f, 1f, 0.2f);
			batch.v(GameAssets.rectTint, -486, 610, 972, 2);
			batch.t(1f, 1f, 1f, 1f);
			
			batch.E(GameAssets.rectYellow, -486, 734);
			for (int i=0; i<15; i++) { // List of players
				GameAssets.infoFont.x(batch, "" +(i+1), -486, 585 - (i*63), 72, 8, true);
				GameAssets.infoFont.x(batch, getName(currentLevels.get(i)), -383, 585 - (i*63), 405, 8, true);
				GameAssets.infoFont.x(batch, "" +getLevel(currentLevels.get(i)), 41, 585 - (i*63), 189, 1, true); 
				GameAssets.infoFont.x(batch, "" +getScore(currentLevels.get(i)), 234, 585 - (i*63), 257, 16, true);
			}
			break;		
			
		case 768:
			GameAssets.messageFont.l(d.a.a.v.b_2.x);
			GameAssets.messageFont.x(batch, "#", -324, 406, 48, 8, true); // #
			GameAssets.messageFont.x(batch, "PLAYER", -255, 406, 270, 8, true); // PLAYER
			GameAssets.messageFont.x(batch, "LEVEL", 27, 406, 126, 1, true); // LEVEL
			GameAssets.messageFont.x(batch, "SCORE", 156, 406, 171, 16, true); // SCORE
			
			batch.t(1f, 1f, 1f, 0.2f);
			batch.v(GameAssets.rectTint, -324, 367, 648, 1);
			batch.t(1f, 1f, 1f, 1f);
			
			batch.E(GameAssets.rectYellow, -324, 439);
			for (int i=0; i<15; i++) { // List of players
				GameAssets.infoFont.x(batch, "" +(i+1), -324, 350 - (i*38), 48, 8, true);
				GameAssets.infoFont.x(batch, getName(currentLevels.get(i)), -255, 350 - (i*38), 270, 8, true);
				GameAssets.infoFont.x(batch, "" +getLevel(currentLevels.get(i)), 27, 350 - (i*38), 126, 1, true); 
				GameAssets.infoFont.x(batch, "" +getScore(currentLevels.get(i)), 156, 350 - (i*38), 171, 16, true);
			}
			break;		

		default:
			GameAssets.messageFont.l(d.a.a.v.b_2.x);
			GameAssets.messageFont.x(batch, "#", -648, 812, 96, 8, true); // #
			GameAssets.messageFont.x(batch, "PLAYER", -510, 812, 540, 8, true); // PLAYER
			GameAssets.messageFont.x(batch, "LEVEL", 54, 812, 252, 1, true); // LEVEL
			GameAssets.messageFont.x(batch, "SCORE", 312, 812, 342, 16, true); // SCORE
			
			batch.t(1f, 1f, 1f, 0.2f);
			batch.v(GameAssets.rectTint, -648, 734, 1296, 2);
			batch.t(1f, 1f, 1f, 1f);
			
			batch.E(GameAssets.rectYellow, -648, 878);
			// The default columns are the 480 columns times 3 (-216 becomes -648, 180 becomes
			// 540), but the row pitch is 76 rather than 84, which puts row 15 at 700 - 1064 =
			// -364.
			for (int i=0; i<15; i++) { // List of players
				GameAssets.infoFont.x(batch, "" +(i+1), -648, 700 - (i*76), 96, 8, true);
				GameAssets.infoFont.x(batch, getName(currentLevels.get(i)), -510, 700 - (i*76), 540, 8, true);
				GameAssets.infoFont.x(batch, "" +getLevel(currentLevels.get(i)), 54, 700 - (i*76), 252, 1, true); 
				GameAssets.infoFont.x(batch, "" +getScore(currentLevels.get(i)), 312, 700 - (i*76), 342, 16, true);
			}
			break;		
		}
	}
	
	/**
	 * Returns the level for slot i (1 to 15) from the table that sortMode names: 1 reads
	 * englishLevelN, 2 reads modeLevelN and 3 reads classicLevelN. A slot or sortMode outside
	 * those ranges falls through to return 0, so a bad list entry shows level 0 instead of
	 * throwing.
	 */
	private int getLevel(int i){
		switch(sortMode){
		case 1:
			switch (i){
			case 1:
				return SettingsStore.englishLevel1;
			case 2:
				return SettingsStore.englishLevel2;
			case 3:
				return SettingsStore.englishLevel3;
			case 4:
				return SettingsStore.englishLevel4;
			case 5:
				return SettingsStore.englishLevel5;
			case 6:
				return SettingsStore.englishLevel6;
			case 7:
				return SettingsStore.englishLevel7;
			case 8:
				return SettingsStore.englishLevel8;
			case 9:
				return SettingsStore.englishLevel9;
			case 10:
				return SettingsStore.englishLevel10;
			case 11:
				return SettingsStore.englishLevel11;
			case 12:
				return SettingsStore.englishLevel12;
			case 13:
				return SettingsStore.englishLevel13;
			case 14:
				return SettingsStore.englishLevel14;
			case 15:
				return SettingsStore.englishLevel15;
			}
			break;
		case 2:
			switch (i){
			case 1:
				return SettingsStore.modeLevel1;
			case 2:
				return SettingsStore.modeLevel2;
			case 3:
				return SettingsStore.modeLevel3;
			case 4:
				return SettingsStore.modeLevel4;
			case 5:
				return SettingsStore.modeLevel5;
			case 6:
				return SettingsStore.modeLevel6;
			case 7:
				return SettingsStore.modeLevel7;
			case 8:
				return SettingsStore.modeLevel8;
			case 9:
				return SettingsStore.modeLevel9;
			case 10:
				return SettingsStore.modeLevel10;
			case 11:
				return SettingsStore.modeLevel11;
			case 12:
				return SettingsStore.modeLevel12;
			case 13:
				return SettingsStore.modeLevel13;
			case 14:
				return SettingsStore.modeLevel14;
			case 15:
				return SettingsStore.modeLevel15;
			}
			break;
		case 3:
			switch (i){
			case 1:
				return SettingsStore.classicLevel1;
			case 2:
				return SettingsStore.classicLevel2;
			case 3:
				return SettingsStore.classicLevel3;
			case 4:
				return SettingsStore.classicLevel4;
			case 5:
				return SettingsStore.classicLevel5;
			case 6:
				return SettingsStore.classicLevel6;
			case 7:
				return SettingsStore.classicLevel7;
			case 8:
				return SettingsStore.classicLevel8;
			case 9:
				return SettingsStore.classicLevel9;
			case 10:
				return SettingsStore.classicLevel10;
			case 11:
				return SettingsStore.classicLevel11;
			case 12:
				return SettingsStore.classicLevel12;
			case 13:
				return SettingsStore.classicLevel13;
			case 14:
				return SettingsStore.classicLevel14;
			case 15:
				return SettingsStore.classicLevel15;
			}
			break;
		}
		return 0;
	}

	/**
	 * Same mapping as getLevel but for names; an unknown row or sortMode gives an empty string.
	 */
	private String getName(int i){
		// As in getLevel, the result depends on sortMode at the moment of the call. drawTable's
		// rows therefore stay consistent only while sortMode and currentLevels name the same
		// table.
		switch(sortMode){
		case 1:
			switch (i){
			case 1:
				return SettingsStore.englishName1;
			case 2:
				return SettingsStore.englishName2;
			case 3:
				return SettingsStore.englishName3;
			case 4:
				return SettingsStore.englishName4;
			case 5:
				return SettingsStore.englishName5;
			case 6:
				return SettingsStore.englishName6;
			case 7:
				return SettingsStore.englishName7;
			case 8:
				return SettingsStore.englishName8;
			case 9:
				return SettingsStore.englishName9;
			case 10:
				return SettingsStore.englishName10;
			case 11:
				return SettingsStore.englishName11;
			case 12:
				return SettingsStore.englishName12;
			case 13:
				return SettingsStore.englishName13;
			case 14:
				return SettingsStore.englishName14;
			case 15:
				return SettingsStore.englishName15;
			}
			break;
		case 2:
			switch (i){
			case 1:
				return SettingsStore.modeName1;
			case 2:
				return SettingsStore.modeName2;
			case 3:
				return SettingsStore.modeName3;
			case 4:
				return SettingsStore.modeName4;
			case 5:
				return SettingsStore.modeName5;
			case 6:
				return SettingsStore.modeName6;
			case 7:
				return SettingsStore.modeName7;
			case 8:
				return SettingsStore.modeName8;
			case 9:
				return SettingsStore.modeName9;
			case 10:
				return SettingsStore.modeName10;
			case 11:
				return SettingsStore.modeName11;
			case 12:
				return SettingsStore.modeName12;
			case 13:
				return SettingsStore.modeName13;
			case 14:
				return SettingsStore.modeName14;
			case 15:
				return SettingsStore.modeName15;
			}
			break;
		case 3:
			switch (i){
			case 1:
				return SettingsStore.classicName1;
			case 2:
				return SettingsStore.classicName2;
			case 3:
				return SettingsStore.classicName3;
			case 4:
				return SettingsStore.classicName4;
			case 5:
				return SettingsStore.classicName5;
			case 6:
				return SettingsStore.classicName6;
			case 7:
				return SettingsStore.classicName7;
			case 8:
				return SettingsStore.classicName8;
			case 9:
				return SettingsStore.classicName9;
			case 10:
				return SettingsStore.classicName10;
			case 11:
				return SettingsStore.classicName11;
			case 12:
				return SettingsStore.classicName12;
			case 13:
				return SettingsStore.classicName13;
			case 14:
				return SettingsStore.classicName14;
			case 15:
				return SettingsStore.classicName15;
			}
			break;
		}
		return "";
	}
	/**
	 * Same mapping as getLevel but for scores; an unknown row or sortMode gives 0.
	 */
	private int getScore(int i){
		switch(sortMode){
		case 1:
			switch (i){
			case 1:
				return SettingsStore.englishScore1;
			case 2:
				return SettingsStore.englishScore2;
			case 3:
				return SettingsStore.englishScore3;
			case 4:
				return SettingsStore.englishScore4;
			case 5:
				return SettingsStore.englishScore5;
			case 6:
				return SettingsStore.englishScore6;
			case 7:
				return SettingsStore.englishScore7;
			case 8:
				return SettingsStore.englishScore8;
			case 9:
				return SettingsStore.englishScore9;
			case 10:
				return SettingsStore.englishScore10;
			case 11:
				return SettingsStore.englishScore11;
			case 12:
				return SettingsStore.englishScore12;
			case 13:
				return SettingsStore.englishScore13;
			case 14:
				return SettingsStore.englishScore14;
			case 15:
				return SettingsStore.englishScore15;
			}
			break;
		case 2:
			switch (i){
			case 1:
				return SettingsStore.modeScore1;
			case 2:
				return SettingsStore.modeScore2;
			case 3:
				return SettingsStore.modeScore3;
			case 4:
				return SettingsStore.modeScore4;
			case 5:
				return SettingsStore.modeScore5;
			case 6:
				return SettingsStore.modeScore6;
			case 7:
				return SettingsStore.modeScore7;
			case 8:
				return SettingsStore.modeScore8;
			case 9:
				return SettingsStore.modeScore9;
			case 10:
				return SettingsStore.modeScore10;
			case 11:
				return SettingsStore.modeScore11;
			case 12:
				return SettingsStore.modeScore12;
			case 13:
				return SettingsStore.modeScore13;
			case 14:
				return SettingsStore.modeScore14;
			case 15:
				return SettingsStore.modeScore15;
			}
			break;
		case 3:
			switch (i){
			case 1:
				return SettingsStore.classicScore1;
			case 2:
				return SettingsStore.classicScore2;
			case 3:
				return SettingsStore.classicScore3;
			case 4:
				return SettingsStore.classicScore4;
			case 5:
				return SettingsStore.classicScore5;
			case 6:
				return SettingsStore.classicScore6;
			case 7:
				return SettingsStore.classicScore7;
			case 8:
				return SettingsStore.classicScore8;
			case 9:
				return SettingsStore.classicScore9;
			case 10:
				return SettingsStore.classicScore10;
			case 11:
				return SettingsStore.classicScore11;
			case 12:
				return SettingsStore.classicScore12;
			case 13:
				return SettingsStore.classicScore13;
			case 14:
				return SettingsStore.classicScore14;
			case 15:
				return SettingsStore.classicScore15;
			}
			break;
		}
		return 0;
	}
	
	/**
	 * Called once per frame from render, and acts only on frames where justTouched() is true.
	 * touchPoint is filled from getX and getY and passed through camera.b with the viewport's four
	 * values. Its k and l fields, cast to int, then go to each sprite's handleTouch. Because of
	 * the else-if chain, a touch reaches at most one control, tried in the order back, easy,
	 * medium, hard.
	 */
	private boolean handleTouch() {
		if (d.a.a.i.d.justTouched()) {
			touchPoint.l(d.a.a.i.d.getX(),	d.a.a.i.d.getY(), 0);
			camera.b(touchPoint, viewport.f(), viewport.g(), viewport.e(), viewport.d());
			
			if (backButton.handleTouch((int) (touchPoint.k), (int) (touchPoint.l))) { // back
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				timer.start(100.0F); // delay before continuing
				// The platform decides where back leads: ios gives pendingAction 1
				// (MainMenuScreen) and android gives 2 (HighScoresMenuScreen). render acts on it
				// only after the 100 started above has counted down.
				switch(GameConfig.platform) {
					case ios:
						pendingAction = 1;
					break;
					case android:
						pendingAction = 2;
					break;
					default: break;
				}
			} else if (easyTab.handleTouch((int) (touchPoint.k), (int) (touchPoint.l))){
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				// isPlaying() is read after the tab's own handleTouch has run. If the tab is not
				// playing, its table is shown and the other two tabs are set playing. Otherwise
				// the not-playing state moves to the next tab (easy to medium, medium to hard,
				// hard to easy), and sortMode steps 1 to 2, 2 to 3 or 3 to 1 with it.
				if (!easyTab.isPlaying()) {
					mediumTab.setPlaying(true);
					hardTab.setPlaying(true);
					sortMode = 1;
					currentLevels = levelsOrderA;
				} else {
					mediumTab.setPlaying(false);
					hardTab.setPlaying(true);
					sortMode = 2;
					currentLevels = levelsOrderB;
				}
			} else if (mediumTab.handleTouch((int) (touchPoint.k), (int) (touchPoint.l))){
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				// Same pattern: not playing selects table 2 from levelsOrderB; otherwise hardTab
				// takes the not-playing state and table 3 is shown.
				if (!mediumTab.isPlaying()) {
					easyTab.setPlaying(true);
					hardTab.setPlaying(true);
					sortMode = 2;
					currentLevels = levelsOrderB;
				} else {
					easyTab.setPlaying(true);
					hardTab.setPlaying(false);
					sortMode = 3;
					currentLevels = levelsOrderC;
				}
			} else if (hardTab.handleTouch((int) (touchPoint.k), (int) (touchPoint.l))){
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				// Not playing selects table 3; otherwise the cycle wraps to easyTab and table 1.
				if (!hardTab.isPlaying()) {
					easyTab.setPlaying(true);
					mediumTab.setPlaying(true);
					sortMode = 3;
					currentLevels = levelsOrderC;
				} else {
					easyTab.setPlaying(false);
					mediumTab.setPlaying(true);
					sortMode = 1;
					currentLevels = levelsOrderA;
				}
			}
		}
		return false;
	}

	/**
	 * Places the back button and the three tabs at fixed positions per width. The x of back and of
	 * medium is minus half of c() of their first frame, and the last constructor argument is true
	 * only for back. At 480, easyTab at -217 sits one unit left of the table edge at -216, and the
	 * tab row at y 330 sits just above rectYellow at 326.
	 */
	private void createButtons() {
		switch (GameConfig.screenWidth) {
		case 480:
			backButton = new AnimatedSprite(-GameAssets.backButtons.get(0).c() / 2, -259, GameAssets.backButtons, true);
			easyTab = new AnimatedSprite(-217, 330, GameAssets.easyTabs, false);
			mediumTab =  new AnimatedSprite(-GameAssets.mediumTabs.get(0).c() / 2, 330, GameAssets.mediumTabs, false);
			hardTab =  new AnimatedSprite(80, 330, GameAssets.hardTabs, false);
			break;
		case 720:
			backButton = new AnimatedSprite(-GameAssets.backButtons.get(0).c() / 2, -389, GameAssets.backButtons, true);
			easyTab = new AnimatedSprite(-325, 495, GameAssets.easyTabs, false);
			mediumTab =  new AnimatedSprite(-GameAssets.mediumTabs.get(0).c() / 2, 495, GameAssets.mediumTabs, false);
			hardTab =  new AnimatedSprite(120, 495, GameAssets.hardTabs, false);
			break;	
		case 1080:
			backButton = new AnimatedSprite(-GameAssets.backButtons.get(0).c() / 2, -583, GameAssets.backButtons, true);
			easyTab = new AnimatedSprite(-487, 743, GameAssets.easyTabs, false);
			mediumTab =  new AnimatedSprite(-GameAssets.mediumTabs.get(0).c() / 2, 743, GameAssets.mediumTabs, false);
			hardTab =  new AnimatedSprite(180, 743, GameAssets.hardTabs, false);
			break;	
		case 768:
			backButton = new AnimatedSprite(-GameAssets.backButtons.get(0).c() / 2, -348, GameAssets.backButtons, true);
			easyTab = new AnimatedSprite(-326, 445, GameAssets.easyTabs, false);
			mediumTab =  new AnimatedSprite(-GameAssets.mediumTabs.get(0).c() / 2, 445, GameAssets.mediumTabs, false);
			hardTab =  new AnimatedSprite(120, 445, GameAssets.hardTabs, false);
			break;	
		default:
			backButton = new AnimatedSprite(-GameAssets.backButtons.get(0).c() / 2, -696, GameAssets.backButtons, true);
			easyTab = new AnimatedSprite(-649, 890, GameAssets.easyTabs, false);
			mediumTab =  new AnimatedSprite(-GameAssets.mediumTabs.get(0).c() / 2, 890, GameAssets.mediumTabs, false);
			hardTab =  new AnimatedSprite(240, 890, GameAssets.hardTabs, false);
			break;
		}
		// Uses the same selectedModeLevel that chose sortMode in the constructor, so the
		// not-playing tab matches the table on first draw. Values outside 1 to 3 leave all three
		// tabs in their constructed state.
		switch(SettingsStore.selectedModeLevel){
		case 1:
			easyTab.setPlaying(false);
			mediumTab.setPlaying(true);
			hardTab.setPlaying(true);
			break;
		case 2:
			easyTab.setPlaying(true);
			mediumTab.setPlaying(false);
			hardTab.setPlaying(true);
			break;
		case 3:
			easyTab.setPlaying(true);
			mediumTab.setPlaying(true);
			hardTab.setPlaying(false);
			break;
		}
	}

	/**
	 * The 720 and 1080 size sets are the 480 set (480, 640, 600, 854) times 1.5 and 2.25, with 854
	 * rounding to about 1280 and 1920. Only 768 uses the three-argument b_2 form, and unlisted
	 * widths get the 1080 numbers.
	 */
	private void createViewport() {
		camera = new d.a.a.v.k();
		switch (GameConfig.screenWidth) {
			case 768:
				viewport = new com.badlogic.gdx.utils.w0.b_2(768, 1024, camera);
			break;
			case 480:
				viewport = new com.badlogic.gdx.utils.w0.a_2(480, 640, 600, 854, camera);
			break;
			case 720:
				viewport = new com.badlogic.gdx.utils.w0.a_2(720, 960, 900, 1280, camera);
			break;
			case 1080:
				viewport = new com.badlogic.gdx.utils.w0.a_2(1080, 1440, 1350, 1920, camera);
			break;
			default:
				viewport = new com.badlogic.gdx.utils.w0.a_2(1080, 1440, 1350, 1920, camera);
			break;
		}
	}
	
	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
		viewport.n(width, height, false);
		batch.D(camera.f);
	}
	
	@Override
	public void hide() {
		// Only batch is disposed here. The camera, viewport and sprites are replaced on the next
		// show by createViewport and createButtons.
		super.hide();
		batch.dispose();
	}

	@Override
	public void show(){
		// Camera, viewport and sprites are created here rather than in the constructor, and render
		// uses backButton and the tabs without null checks, so show must come before the first
		// render.
		createViewport();
		createButtons();
	}
	
	@Override
	public void render(float delta) {
		// The delta is scaled by 1000 before it reaches timer and backButton. A delta of 0.016
		// becomes 16, so the 100 started by the back button completes after about seven frames.
		float deltaFix = delta * 1000f;

		timer.update(deltaFix);
		// The timer is checked before touch handling and drawing, and each switch returns at once,
		// so the frame does no more work on this screen. With pendingAction 0, the end of the
		// countdown changes nothing and rendering continues.
		if (timer.isComplete()) { // when countdown finished
			switch (pendingAction) {
			case 1:
				game.setScreen(new MainMenuScreen(game));
				return;
			case 2:
				game.setScreen(new HighScoresMenuScreen(game));
				return;
			}
		}
		handleTouch();
		
		d.a.a.i.g.glClearColor(0, 0, 0, 1);
		d.a.a.i.g.glClear(16384); // GL_COLOR_BUFFER_BIT


		// Background, table, back button and tabs are drawn between batch.s and batch.f in that
		// order. The tabs get 0 in place of deltaFix, so only backButton receives elapsed time.
		batch.s();

		drawBackground();
		drawTable();
		backButton.draw(batch, deltaFix); // back
		easyTab.draw(batch, 0f);
		mediumTab.draw(batch, 0f);
		hardTab.draw(batch, 0f);
		batch.f();

		// stage gets the raw delta rather than deltaFix, and runs after the batch is finished.
		stage.x(delta);
		stage.L();

	}
	
	@Override
	public boolean keyUp(int keyCode) {
		// Key codes 4 and 30 both go straight to HighScoresMenuScreen with no click sound, no
		// timer and no platform check, unlike the back button. A code can equal only one of them,
		// so each call makes at most one setScreen.
		if (keyCode == 4) {
			game.setScreen(new HighScoresMenuScreen(game));
		}

		if (keyCode == 30) {
			game.setScreen(new HighScoresMenuScreen(game));
		}
		return false;
	}
}
