/*
 * Draws the popups shown over the game (level completed, settings, give up, quit, level failed,
 * resume and game over) and places their buttons for the current GameConfig.screenWidth. setState
 * stores a popup number from 1 to 7 and calls that popup's layout method, which moves the shared
 * button sprites; render then uses the same number on every call to pick the draw method, and
 * isActive reports any positive state. The draw methods read GameConfig, SettingsStore and the
 * GameLogic given to the constructor, and assign no GameConfig or SettingsStore field. Several
 * popups reuse okButton and retryButton, so setState must run before render shows a new popup, or
 * those buttons keep the previous popup's spots.
 */
package com.rennorio.sumpuzzle.board;

import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.l;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.SettingsStore;
import com.rennorio.sumpuzzle.enums.LevelEvent;
import com.rennorio.sumpuzzle.game.GameLogic;
import game.color.Palette;
import game.sprite.AnimatedSprite;

public class PopupOverlay {
	
	/**
	 * Supplies the numbers behind the level completed rows (bonus, move score, saved time, level
	 * score and the values each is divided by), the level state tested by the quit popup, and the
	 * background names and preview sprites used in settings.
	 */
	private GameLogic game; 
	
	/**
	 * Each popup draws only some of these. okButton, cancelButton and retryButton serve more than
	 * one popup, so their position is whatever the layout method called last wrote.
	 */
	public AnimatedSprite continueButton,okButton,cancelButton,retryButton,nextBackgroundButton,prevBackgroundButton,soundToggleButton,giveUpLevelButton,quitGameButton,newGameButton;
	/**
	 * 0 means no popup; setState and render read 1 to 7 as level completed, settings, give up,
	 * quit, level failed, resume and game over. The field is public, but assigning it directly
	 * skips the button layout that setState performs.
	 */
	public int state;

	/**
	 * Builds every button sprite once, from the GameAssets frame lists as they stand at this call;
	 * no position is set here, because setState places the buttons. continueButton is built from
	 * nextLevelButtons and retryButton from continueButtons, so go by these lines rather than by
	 * matching field and asset names.
	 */
	public PopupOverlay(GameLogic game){
		this.game = game;
		continueButton = new AnimatedSprite(GameAssets.nextLevelButtons, true);
		okButton = new AnimatedSprite(GameAssets.okButtons, true);
		cancelButton = new AnimatedSprite(GameAssets.cancelButtons, true);
		retryButton = new AnimatedSprite(GameAssets.continueButtons, true);
		nextBackgroundButton = new AnimatedSprite(GameAssets.nextButtons, true);
		prevBackgroundButton = new AnimatedSprite(GameAssets.prevButtons, true);
		// soundToggleButton is the only button built with false as the second argument;
		// layoutSettingButtons later calls setPlaying(true) on it when sound is off.
		soundToggleButton = new AnimatedSprite(GameAssets.soundButtons, false);
		giveUpLevelButton = new AnimatedSprite(GameAssets.giveUpButtons, true);
		quitGameButton = new AnimatedSprite(GameAssets.quitButtons, true);
		newGameButton = new AnimatedSprite(GameAssets.newButtons, true);
		retryButton = new AnimatedSprite(GameAssets.continueButtons, true);
		// Starting at 0 keeps isActive false and makes render draw nothing until setState is
		// called.
		this.state = 0;
	}
	
	// Positions and sizes are hard coded per supported screen width.
	
	//Draw the dimming rect with 80% opacity
	private void drawDimmer(l batch){
		// The call before rectBlack passes an alpha of 0.8 and the call after it passes 1f again,
		// so everything a popup draws after calling this first gets the 1f values. rectBlack is
		// placed at 0,0, which fits the popups drawn in screen coordinates; drawResume uses its
		// own dimmer instead.
		batch.t(1f, 1f, 1f, 0.8f);
		batch.E(GameAssets.rectBlack, 0, 0);
		batch.t(1f, 1f, 1f, 1f);
	}
	
	/**
	 * Moves only okButton, for the game over popup. For each width its spot equals the one
	 * continueButton and retryButton get in layoutPairButtons and layoutRetryButton, so the single
	 * button of these popups lands in the same place. The 720 values are 1.5 times the 480 ones:
	 * 302 × 1.5 = 453 and 190 × 1.5 = 285.
	 */
	private void layoutMainButton(){
		
		if(GameConfig.screenWidth == 480){
			
			okButton.setPosition(302, 190);
			
		} else if(GameConfig.screenWidth == 720){
			
			okButton.setPosition(453, 285);
		
		}  else if(GameConfig.screenWidth == 1080){
			
			// The 1080 spot is about 2.25 times the 480 one: 302 × 2.25 = 679.5 and 190 × 2.25 =
			// 427.5, written as 680 and 428.
			okButton.setPosition(680, 428);
		} else if(GameConfig.screenWidth == 768){
			
			// 768 keeps the 720 height and moves x by 24, half of the 48 extra pixels of width, so
			// 453 becomes 477.
			okButton.setPosition(477, 285);
		} else {
			
			// Every width not listed above gets twice the 768 spot: 477 × 2 = 954 and 285 × 2 =
			// 570.
			okButton.setPosition(954, 570);
		}
		
	}
	
	/**
	 * Puts cancelButton and okButton on one row for the give up popup, and through
	 * layoutMenuButtons for the quit popup too. cancelButton is left of okButton, for example x 82
	 * and 247 at 480, both at y 208, a different y from the single-button spot at 190.
	 */
	private void layoutTwoButtons(){
		if(GameConfig.screenWidth == 480){
			
			okButton.setPosition(247, 208);
			cancelButton.setPosition(82, 208);
			
		} else if(GameConfig.screenWidth == 720){
			
			okButton.setPosition(371, 312);
			cancelButton.setPosition(123, 312);
		
		}  else if(GameConfig.screenWidth == 1080){
			
			okButton.setPosition(556, 468);
			cancelButton.setPosition(185, 468);
			
		} else if(GameConfig.screenWidth == 768){
			
			// As elsewhere, 768 shifts the 720 x values by 24 (123 to 147, 371 to 395) and keeps y
			// at 312.
			okButton.setPosition(395, 312);
			cancelButton.setPosition(147, 312);
		} else {  
			
			// The fallback doubles the 768 values: 395 × 2 = 790, 147 × 2 = 294 and 312 × 2 = 624.
			okButton.setPosition(790, 624);
			cancelButton.setPosition(294, 624);
		}
		
	}
	
	/**
	 * continueButton and retryButton get the same spot because drawLevelCompleted draws only one
	 * of them, chosen by GameConfig.gameMode.
	 */
	private void layoutPairButtons(){
		// retryButton set here is moved again by layoutResumeButtons into the centred frame, so
		// this call is needed each time level completed opens after the resume popup.
		if(GameConfig.screenWidth == 480){
			
			continueButton.setPosition(302,190);
			retryButton.setPosition(302, 190);
			
		} else if(GameConfig.screenWidth == 720){
			
			continueButton.setPosition(453, 285);
			retryButton.setPosition	(453, 285);
		
		}  else if(GameConfig.screenWidth == 1080){
			
			continueButton.setPosition(680, 428);
			retryButton.setPosition(680, 428);
			
		} else if(GameConfig.screenWidth == 768){
			
			continueButton.setPosition(477, 285);
			retryButton.setPosition(477, 285);
		} else {  
			
			continueButton.setPosition(954, 570);
			retryButton.setPosition(954, 570);
		}
	}
	
	/**
	 * Used by the level failed popup, which draws only retryButton. The spot equals the one
	 * layoutPairButtons gives it, so the button does not move between level completed and level
	 * failed, but the call still matters after layoutResumeButtons has placed retryButton with
	 * negative coordinates.
	 */
	private void layoutRetryButton(){
		if(GameConfig.screenWidth == 480){
			
			retryButton.setPosition(302, 190);
			
		} else if(GameConfig.screenWidth == 720){
			
			retryButton.setPosition(453, 285);
		
		} else if(GameConfig.screenWidth == 1080){
			
			retryButton.setPosition(680, 428);
			
		} else if(GameConfig.screenWidth == 768){
			
			retryButton.setPosition(477, 285);
		} else {  
			
			retryButton.setPosition(954, 570);
		}

	}
	
	/**
	 * The quit popup reuses the give up layout as it is, so any change to layoutTwoButtons moves
	 * the buttons of both popups.
	 */
	private void layoutMenuButtons(){
		layoutTwoButtons();
	} 
	
	/**
	 * The y values are negative because drawResume works from an origin at the screen centre, as
	 * its own comment shows. Both buttons share one row with newGameButton to the left of
	 * retryButton: at 480, x -158 and 7 on y -192.
	 */
	private void layoutResumeButtons(){
		if(GameConfig.screenWidth == 480){
			
			retryButton.setPosition(7,-192);
			newGameButton.setPosition(-158,-192);
			
		} else if(GameConfig.screenWidth == 720){
			
			retryButton.setPosition(11,-288);
		    newGameButton.setPosition(-237,-288);

		}  else if(GameConfig.screenWidth == 1080){
			
			retryButton.setPosition(16,-432);
			newGameButton.setPosition(-356,-432);
			
		} else if(GameConfig.screenWidth == 768){
			
			// 768 keeps the 720 x values but uses y -208 instead of -288, 80 higher, matching
			// drawResume, whose 768 branch also draws its header 80 above the 720 one (y 101
			// against 21).
			retryButton.setPosition(11,-208);
		    newGameButton.setPosition(-237,-208);
		} else {  
			
			// The fallback doubles the 768 values: 11 × 2 = 22, -237 × 2 = -474 and -208 × 2 =
			// -416.
			retryButton.setPosition(22,-416);
		    newGameButton.setPosition(-474,-416);

		}
		
	}
	
	/**
	 * Places all six settings buttons: okButton at the same spot as in layoutMainButton,
	 * soundToggleButton, giveUpLevelButton and quitGameButton in one column with equal steps (y
	 * 416, 333 and 250 at 480, 83 apart), and the two background buttons on one row with
	 * prevBackgroundButton to the left of nextBackgroundButton.
	 */
	private void layoutSettingButtons(){
		if(GameConfig.screenWidth == 480){
			
			okButton.setPosition(302,190);

			soundToggleButton.setPosition(85,416);
			giveUpLevelButton.setPosition(85,333);
			quitGameButton.setPosition(85,250);

			prevBackgroundButton.setPosition(218,349);
			nextBackgroundButton.setPosition(408,349);
			
		} else if(GameConfig.screenWidth == 720){
			
			okButton.setPosition(453, 285);

			soundToggleButton.setPosition(128,624);
			giveUpLevelButton.setPosition(128,500);
			quitGameButton.setPosition(128,375);

			prevBackgroundButton.setPosition(327, 524);
		    nextBackgroundButton.setPosition(612, 524);

		
		}  else if(GameConfig.screenWidth == 1080){
			
			okButton.setPosition(680, 428);

			soundToggleButton.setPosition(191,936);
			giveUpLevelButton.setPosition(191,749);
			quitGameButton.setPosition(191,563);

			prevBackgroundButton.setPosition(491, 785);
		    nextBackgroundButton.setPosition(918, 785);
			
		} else if(GameConfig.screenWidth == 768){
			
			okButton.setPosition(477, 285);

			soundToggleButton.setPosition(152,624);
			giveUpLevelButton.setPosition(152,500);
			quitGameButton.setPosition(152,375);

			prevBackgroundButton.setPosition(351, 524);
			nextBackgroundButton.setPosition(636,524);
		} else {  
			
			// Widths other than 480, 720, 1080 and 768 get these doubled-768 spots (152 × 2 = 304,
			// 624 × 2 = 1248), while drawSettings draws such widths with its last branch, whose
			// numbers are the 1080 ones.
			okButton.setPosition(954, 570);

			soundToggleButton.setPosition(304,1248);
			giveUpLevelButton.setPosition(304,1000);
			quitGameButton.setPosition(304,750);

			prevBackgroundButton.setPosition(702,1048);
			nextBackgroundButton.setPosition(1272,1048);
		}

		// Only the sound-off case calls setPlaying, and this runs each time setState(2) opens
		// settings, so the check reads SettingsStore.soundEnabled as it is at that moment, not at
		// construction.
		if(!SettingsStore.soundEnabled){
			soundToggleButton.setPlaying(true);
		}
	}
	
	/**
	 * Game over popup. The row labelled LEVEL shows GameConfig.level and the row labelled
	 * SCORE shows GameConfig.totalScore, so the labels come from this code and not from the
	 * field names.
	 */
	private void drawGameOver(l batch,float deltaTime) {
		// Draws the large panel with two tinted rows for the level and the total score, then
		// okButton, whose spot layoutMainButton set when setState(7) ran.
		drawDimmer(batch);
		

		// infoFont gets Palette.TITLE once, before every width branch; in this popup infoFont
		// writes only the OVER line, and all other text goes through levelFont.
		GameAssets.infoFont.l(Palette.TITLE);
		
		if(GameConfig.screenWidth == 480){
			
			batch.E(GameAssets.popupHeader, 11, 487);
			batch.E(GameAssets.largePanel, 0, 194);
			batch.E(GameAssets.largePanelBottom, 11, 176);

			GameAssets.levelFont.x(batch, "GAME", 171, 560, 139, 1, true);
			GameAssets.infoFont.x(batch, "OVER", 161, 532, 159, 1,true);

			//rows of information on Game Over
			
			batch.t(1f, 1f, 1f, 0.8f);
			// Both tinted rows come between the 0.8 and 1f calls, as in drawDimmer. They are 83
			// apart in y (377 and 294), the same step as the LEVEL and SCORE text at 411 and 328.
			batch.v(GameAssets.rectTint, 65, 377, 350, 50);

			batch.v(GameAssets.rectTint, 65, 294, 350, 50);

			batch.t(1f, 1f, 1f, 1f);

			GameAssets.levelFont.x(batch, "LEVEL", 79, 411, 127, 8,true);
			// Concatenating with "" turns the value into its text, so a level of 12 is written as
			// "12"; the label and the value calls differ in text, x, width and the 8 or 16
			// argument.
			GameAssets.levelFont.x(batch, ""+GameConfig.level, 213, 411, 190, 16,true);

			GameAssets.levelFont.x(batch, "SCORE", 79, 328, 127, 8,true);
			GameAssets.levelFont.x(batch, ""+GameConfig.totalScore, 213, 328, 190, 16,true);
			
		} else if(GameConfig.screenWidth == 720){
			
			batch.E(GameAssets.popupHeader, 17, 731);
			batch.E(GameAssets.largePanel, 0, 291);
			batch.E(GameAssets.largePanelBottom, 17, 264);


			GameAssets.levelFont.x(batch, "GAME", 257, 840, 209, 1,true);
			GameAssets.infoFont.x(batch, "OVER", 242, 798, 239, 1,true);


			//rows of information on Game Over
			batch.t(1f, 1f, 1f, 0.8f);
			batch.v(GameAssets.rectTint, 98, 566, 525, 75);
			batch.v(GameAssets.rectTint, 98, 441, 525, 75);
			batch.t(1f, 1f, 1f, 1f);

			GameAssets.levelFont.x(batch, "LEVEL", 119, 617, 191, 8,true);
			GameAssets.levelFont.x(batch, ""+GameConfig.level, 320, 617, 285, 16,true);

			GameAssets.levelFont.x(batch, "SCORE", 119, 492, 191, 8,true);
			GameAssets.levelFont.x(batch, ""+GameConfig.totalScore, 320, 492, 285, 16,true);
		} else if(GameConfig.screenWidth == 768){
			
			// The 768 branch repeats the 720 one with every x moved by 24 and every y kept, as in
			// the layout methods.
			batch.E(GameAssets.popupHeader, 41, 731);
			batch.E(GameAssets.largePanel, 24, 291);
			batch.E(GameAssets.largePanelBottom, 41, 264);


			GameAssets.levelFont.x(batch, "GAME", 281, 840, 209, 1,true);
			GameAssets.infoFont.x(batch, "OVER", 266, 798, 239, 1,true);


			//rows of information on Game Over
			batch.t(1f, 1f, 1f, 0.8f);
			batch.v(GameAssets.rectTint, 122, 566, 525, 75);
			batch.v(GameAssets.rectTint, 122, 441, 525, 75);
			batch.t(1f, 1f, 1f, 1f);

			GameAssets.levelFont.x(batch, "LEVEL", 143, 617, 191, 8,true);
			GameAssets.levelFont.x(batch, ""+GameConfig.level, 344, 617, 285, 16,true);

			GameAssets.levelFont.x(batch, "SCORE", 143, 492, 191, 8,true);
			GameAssets.levelFont.x(batch, ""+GameConfig.totalScore, 344, 492, 285, 16,true);
		} else {
			// There is no separate 1080 case in this method, so this last branch serves 1080 and
			// every width not matched above. Its numbers are about 2.25 times the 480 ones, for
			// example 487 × 2.25 = 1095.75, written as 1096.
			batch.E(GameAssets.popupHeader, 25, 1096);
			batch.E(GameAssets.largePanel, 0, 437);
			batch.E(GameAssets.largePanelBottom, 25, 396);

			GameAssets.levelFont.x(batch, "GAME", 385, 1260, 313, 1,true);
			GameAssets.infoFont.x(batch, "OVER", 362, 1197, 358, 1,true);


			//rows of information on Game Over
			batch.t(1f, 1f, 1f, 0.8f);
			batch.v(GameAssets.rectTint, 146, 848, 788, 113);
			batch.v(GameAssets.rectTint, 146, 662, 788, 113);
			batch.t(1f, 1f, 1f, 1f);

			GameAssets.levelFont.x(batch, "LEVEL", 178, 925, 286, 8,true);
			GameAssets.levelFont.x(batch, ""+GameConfig.level, 479, 925, 428, 16,true);

			GameAssets.levelFont.x(batch, "SCORE", 178, 738, 286, 8,true);
			GameAssets.levelFont.x(batch, ""+GameConfig.totalScore, 479, 738, 428, 16,true);
			
		}
		
		
		this.okButton.draw(batch, deltaTime);
		
	}

	/**
	 * Give up confirmation. When GameConfig.gameMode is 1 the popup also warns how many lives
	 * will remain and moves the question up to leave room for that line.
	 */
	private void drawGiveUp(l batch,float deltaTime) {
		// Uses the small panel, unlike game over and level completed, and draws okButton and
		// cancelButton, both placed by layoutTwoButtons when setState(3) ran.
		drawDimmer(batch);

		// messageFont gets Palette.TEXT once for every line of this popup; the GIVE UP title goes
		// through levelFont instead.
		GameAssets.messageFont.l(Palette.TEXT);
		
		if(GameConfig.screenWidth == 480){
			batch.E(GameAssets.popupHeader, 11, 414);
			batch.E(GameAssets.smallPanel, 3, 198);
			batch.E(GameAssets.smallPanelBottom, 11, 194);
			
			GameAssets.levelFont.x(batch, "GIVE UP", 173, 476, 139, 1,true);

			// With any gameMode other than 1, only the question is drawn, at y 339, close to the
			// midpoint 337.5 of the two lines the mode 1 case draws at 360 and 315.
			if(GameConfig.gameMode != 1){

				GameAssets.messageFont.x(batch, "DO YOU WANT TO GIVE UP THIS LEVEL?", 23, 339, 435, 1,true);
		} else {
			
				GameAssets.messageFont.x(batch, "DO YOU WANT TO GIVE UP THIS LEVEL?", 23, 360, 435, 1,true);
				// Shows one life fewer than lives, since giving up costs one. The singular
				// form is used at lives 2 or below: lives 2 gives "1 LIFE LEFT", and
				// lives 1 gives "0 LIFE LEFT".
				GameAssets.messageFont.x(batch, "YOU WILL HAVE "+(GameConfig.lives-1)+(GameConfig.lives <= 2 ? " LIFE LEFT." : " LIVES LEFT."), 23, 315, 435, 1,true);
			}
			
		} else if(GameConfig.screenWidth == 720){
			batch.E(GameAssets.popupHeader, 17, 621);
			batch.E(GameAssets.smallPanel, 5, 297);
			batch.E(GameAssets.smallPanelBottom, 17, 291);
			
			GameAssets.levelFont.x(batch, "GIVE UP", 260, 714, 209, 1,true);

			if(GameConfig.gameMode != 1){

				GameAssets.messageFont.x(batch, "DO YOU WANT TO GIVE UP THIS LEVEL?", 35, 509, 653, 1,true);
		} else {
			
				GameAssets.messageFont.x(batch, "DO YOU WANT TO GIVE UP THIS LEVEL?", 35, 540, 653, 1,true);
				// Same text as the 480 branch: lives 4 gives "YOU WILL HAVE 3 LIVES LEFT." and
				// lives 3 gives "YOU WILL HAVE 2 LIVES LEFT.".
				GameAssets.messageFont.x(batch, "YOU WILL HAVE "+(GameConfig.lives-1)+(GameConfig.lives <= 2 ? " LIFE LEFT." : " LIVES LEFT."), 35, 473, 653, 1,true);
			}
		} else if(GameConfig.screenWidth == 1080){
			batch.E(GameAssets.popupHeader, 25, 932);
			batch.E(GameAssets.smallPanel, 7, 446);
			batch.E(GameAssets.smallPanelBottom, 25, 437);
			
			GameAssets.levelFont.x(batch, "GIVE UP", 389, 1071, 313, 1,true);

			if(GameConfig.gameMode != 1){

				GameAssets.messageFont.x(batch, "DO YOU WANT TO GIVE UP THIS LEVEL?", 52, 763, 979, 1,true);
		} else {
			
				GameAssets.messageFont.x(batch, "DO YOU WANT TO GIVE UP THIS LEVEL?", 52, 810, 979, 1,true);
				GameAssets.messageFont.x(batch, "YOU WILL HAVE "+(GameConfig.lives-1)+(GameConfig.lives <= 2 ? " LIFE LEFT." : " LIVES LEFT."), 52, 709, 979, 1,true);
			}
			
		} else if(GameConfig.screenWidth == 768){
			batch.E(GameAssets.popupHeader, 41, 621);
			batch.E(GameAssets.smallPanel, 29, 297);
			batch.E(GameAssets.smallPanelBottom, 41, 291);
			
			GameAssets.levelFont.x(batch, "GIVE UP", 284, 714, 209, 1,true);

			if(GameConfig.gameMode != 1){

				GameAssets.messageFont.x(batch, "DO YOU WANT TO GIVE UP THIS LEVEL?", 59, 509, 653, 1,true);
		} else {
			
				GameAssets.messageFont.x(batch, "DO YOU WANT TO GIVE UP THIS LEVEL?", 59, 540, 653, 1,true);
				GameAssets.messageFont.x(batch, "YOU WILL HAVE "+(GameConfig.lives-1)+(GameConfig.lives <= 2 ? " LIFE LEFT." : " LIVES LEFT."), 59, 473, 653, 1,true);
			}
		} else {
			// This method does have a 1080 branch, so the fallback here serves only other widths
			// and is about twice the 768 values: 41 × 2 = 82 and 621 × 2 = 1242.
			batch.E(GameAssets.popupHeader, 82, 1242);
			batch.E(GameAssets.smallPanel, 58, 594);
			batch.E(GameAssets.smallPanelBottom, 82, 582);
			
			GameAssets.levelFont.x(batch, "GIVE UP", 568, 1428, 418, 1,true);

			if(GameConfig.gameMode != 1){

				GameAssets.messageFont.x(batch, "DO YOU WANT TO GIVE UP THIS LEVEL?", 118, 1018, 1306, 1,true);
		} else {
			
				GameAssets.messageFont.x(batch, "DO YOU WANT TO GIVE UP THIS LEVEL?", 118, 1080, 1306, 1,true);
				GameAssets.messageFont.x(batch, "YOU WILL HAVE "+(GameConfig.lives-1)+(GameConfig.lives <= 2 ? " LIFE LEFT." : " LIVES LEFT."), 118, 946, 1306, 1,true);
			}
		}

		this.okButton.draw(batch, deltaTime);
		this.cancelButton.draw(batch, deltaTime);
		
	}
	
	/**
	 * Shows four score rows, each made of a label, barBack, a barFill part scaled by a ratio from
	 * GameLogic, and the number, followed by five life slots. Each ratio is computed in float, so
	 * a bonus of 30 over a base of 120 gives 0.25, not the 0 that int division gives. barFill.c()
	 * is multiplied by it and Math.round makes a whole number, so a c() of 180 passes 45.
	 */
	private void drawLevelCompleted(l batch,float deltaTime) {
		drawDimmer(batch);

		if(GameConfig.screenWidth == 480){
			
			batch.E(GameAssets.popupHeader, 11, 487);
			batch.E(GameAssets.largePanel, 0, 194);
			batch.E(GameAssets.largePanelBottom, 11, 176);

			GameAssets.levelFont.x(batch, "LEVEL", 171, 560, 139, 1,true);
			// infoFont gets Palette.TITLE only after levelFont has written LEVEL, then
			// Palette.TEXT before the rows, so COMPLETED and the rows receive different Palette
			// values; each width branch repeats this order.
			GameAssets.infoFont.l(Palette.TITLE);
			GameAssets.infoFont.x(batch, "COMPLETED", 161, 532, 159, 1,true);

			GameAssets.infoFont.l(Palette.TEXT);

			GameAssets.infoFont.x(batch, "LEVEL BONUS", 46, 436, 125, 8,true);
			batch.E(GameAssets.barBack, 175, 427);
			// The divisor is promoted to float along with the cast numerator, so a getBaseScore of
			// 0 does not throw the ArithmeticException that int division would.
			batch.v(GameAssets.barFill, 175, 427, Math.round(GameAssets.barFill.c()*((float)game.getBonus()/game.getBaseScore())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getBonus(), 356, 436,77, 16,true);

			GameAssets.infoFont.x(batch, "MOVE BONUS", 46, 393, 125, 8,true);
			batch.E(GameAssets.barBack, 175, 384);	
			// The move row divides getMoveScore by getMaxScore, a different divisor from the level
			// score row, which uses getMaxPossibleScore.
			batch.v(GameAssets.barFill, 175, 384, Math.round(GameAssets.barFill.c()*((float)game.getMoveScore()/game.getMaxScore())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getMoveScore(), 356, 393,77, 16,true);
			
			GameAssets.infoFont.x(batch, "TIME BONUS", 46, 350, 125, 8,true);
			batch.E(GameAssets.barBack, 175, 341);
			// The time bar fill is drawn only when gameMode is 1 or 4; for other values just
			// the empty barBack and the number are shown.
			if(GameConfig.gameMode == 1 || GameConfig.gameMode == 4)batch.v(GameAssets.barFill, 175, 341, Math.round(GameAssets.barFill.c()*((float)game.getSavedTime()/game.getTimeLimit())), GameAssets.barFill.b());
			// The saved time number is drawn for every gameMode, even when the fill above is
			// skipped.
			GameAssets.infoFont.x(batch, ""+game.getSavedTime(), 356, 350,77, 16,true);
			
			// lineBreaks.get(0) sits just above the LEVEL SCORE row, between the three bonus rows
			// and the total; drawSettings uses get(1), so lineBreaks needs entries at both 0 and
			// 1.
			batch.E(GameAssets.lineBreaks.get(0), 46, 307);
			GameAssets.infoFont.x(batch, "LEVEL SCORE", 46, 292, 125, 8,true);
			batch.E(GameAssets.barBack, 175, 283);
			batch.v(GameAssets.barFill, 175, 283, Math.round(GameAssets.barFill.c()*((float)game.getLevelScore()/game.getMaxPossibleScore())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getLevelScore(), 356, 292,77, 16,true);
			
			// "GAME SAVED" is shown only when gameMode is 1.
			if(GameConfig.gameMode == 1){
				// Palette.STATUS is given only inside this check; the next call of this method
				// gives Palette.TITLE again before infoFont writes anything.
				GameAssets.infoFont.l(Palette.STATUS);
				GameAssets.infoFont.x(batch, "GAME SAVED", 22, 200, 178, 8, true);
			}

			//remaining lives, then lost ones
			
			for(int i = 0;i<GameConfig.lives;i++){
				// Filled icons take slots 0 to lives minus 1 and empty ones fill up to 5, 38
				// apart: with lives 3 the filled icons land at x 46, 84 and 122 and the empty ones
				// at 160 and 198. With lives 0 only empty icons are drawn, and with lives 5 or
				// more the second loop draws nothing.
				batch.v(GameAssets.lifeIcon, 46+(i*38), 227, 33, 29);
			}

			for(int i = GameConfig.lives;i<5;i++){
				batch.v(GameAssets.emptyLifeIcon, 46+(i*38), 227, 33, 29);
			}
			
		} else if(GameConfig.screenWidth == 720){
			batch.E(GameAssets.popupHeader, 17, 731);
			batch.E(GameAssets.largePanel, 0, 291);
			batch.E(GameAssets.largePanelBottom, 17, 264);

			GameAssets.levelFont.x(batch, "LEVEL", 257, 840, 209, 1,true);
			GameAssets.infoFont.l(Palette.TITLE);
			GameAssets.infoFont.x(batch, "COMPLETED", 242, 798, 239, 1,true);

			GameAssets.infoFont.l(Palette.TEXT);

			GameAssets.infoFont.x(batch, "LEVEL BONUS", 69, 654, 188, 8,true);
			batch.E(GameAssets.barBack, 263, 641);
			batch.v(GameAssets.barFill, 263, 641, Math.round(GameAssets.barFill.c()*((float)game.getBonus()/game.getBaseScore())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getBonus(), 534, 654,116, 16,true);

			GameAssets.infoFont.x(batch, "MOVE BONUS", 69, 590, 188, 8,true);
			batch.E(GameAssets.barBack, 263, 576);	
			batch.v(GameAssets.barFill, 263, 576, Math.round(GameAssets.barFill.c()*((float)game.getMoveScore()/game.getMaxScore())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getMoveScore(), 534, 590,116, 16,true);
			
			GameAssets.infoFont.x(batch, "TIME BONUS", 69, 525, 188, 8,true);
			batch.E(GameAssets.barBack, 263, 512);
			if(GameConfig.gameMode == 1 || GameConfig.gameMode == 4)batch.v(GameAssets.barFill, 263, 512, Math.round(GameAssets.barFill.c()*((float)game.getSavedTime()/game.getTimeLimit())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getSavedTime(), 534, 525,116, 16,true);
			
			batch.E(GameAssets.lineBreaks.get(0), 69, 461);
			GameAssets.infoFont.x(batch, "LEVEL SCORE", 69, 438, 188, 8,true);
			batch.E(GameAssets.barBack, 263, 425);
			batch.v(GameAssets.barFill, 263, 425, Math.round(GameAssets.barFill.c()*((float)game.getLevelScore()/game.getMaxPossibleScore())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getLevelScore(), 534, 438,116, 16,true);
			
			if(GameConfig.gameMode == 1){
				GameAssets.infoFont.l(Palette.STATUS);
				GameAssets.infoFont.x(batch, "GAME SAVED", 33, 300, 267, 8, true);
			}
			
			//remaining lives, then lost ones
			
			for(int i = 0;i<GameConfig.lives;i++){
				// The same five slots scaled by 1.5 from the 480 branch: 38 × 1.5 = 57 between
				// slots and 46 × 1.5 = 69 for the first.
				batch.v(GameAssets.lifeIcon, 69+(i*57), 341, 50, 44);
			}

			for(int i = GameConfig.lives;i<5;i++){
				batch.v(GameAssets.emptyLifeIcon, 69+(i*57), 341, 50, 44);
			}
			
		} else if(GameConfig.screenWidth == 1080){
			batch.E(GameAssets.popupHeader, 25, 1096);
			batch.E(GameAssets.largePanel, 0, 437);
			batch.E(GameAssets.largePanelBottom, 25, 396);

			GameAssets.levelFont.x(batch, "LEVEL", 385, 1260, 313, 1,true);
			GameAssets.infoFont.l(Palette.TITLE);
			GameAssets.infoFont.x(batch, "COMPLETED", 362, 1197, 358, 1,true);

			GameAssets.infoFont.l(Palette.TEXT);

			GameAssets.infoFont.x(batch, "LEVEL BONUS", 104, 981, 281, 8,true);
			batch.E(GameAssets.barBack, 394, 961);
			batch.v(GameAssets.barFill, 394, 961, Math.round(GameAssets.barFill.c()*((float)game.getBonus()/game.getBaseScore())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getBonus(), 801, 981,173, 16,true);

			GameAssets.infoFont.x(batch, "MOVE BONUS", 104, 884, 281, 8,true);
			batch.E(GameAssets.barBack, 394, 864);	
			batch.v(GameAssets.barFill, 394, 864, Math.round(GameAssets.barFill.c()*((float)game.getMoveScore()/game.getMaxScore())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getMoveScore(), 801, 884,173, 16,true);
			
			GameAssets.infoFont.x(batch, "TIME BONUS", 104, 788, 281, 8,true);
			batch.E(GameAssets.barBack, 394, 767);
			if(GameConfig.gameMode == 1 || GameConfig.gameMode == 4)batch.v(GameAssets.barFill, 394, 767, Math.round(GameAssets.barFill.c()*((float)game.getSavedTime()/game.getTimeLimit())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getSavedTime(), 801, 788,173, 16,true);
			
			batch.E(GameAssets.lineBreaks.get(0), 104, 691);
			GameAssets.infoFont.x(batch, "LEVEL SCORE", 104, 657, 281, 8,true);
			batch.E(GameAssets.barBack, 394, 637);
			batch.v(GameAssets.barFill, 394, 637, Math.round(GameAssets.barFill.c()*((float)game.getLevelScore()/game.getMaxPossibleScore())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getLevelScore(), 801, 657,173, 16,true);
			
			if(GameConfig.gameMode == 1){
				GameAssets.infoFont.l(Palette.STATUS);
				GameAssets.infoFont.x(batch, "GAME SAVED", 50, 450, 401, 8, true);
			}
			
			//remaining lives, then lost ones
			
			for(int i = 0;i<GameConfig.lives;i++){
				batch.v(GameAssets.lifeIcon, 104+(i*86), 511, 74, 65);
			}

			for(int i = GameConfig.lives;i<5;i++){
				batch.v(GameAssets.emptyLifeIcon, 104+(i*86), 511, 74, 65);
			}
			
		} else if(GameConfig.screenWidth == 768){
			batch.E(GameAssets.popupHeader, 41, 731);
			batch.E(GameAssets.largePanel, 24, 291);
			batch.E(GameAssets.largePanelBottom, 41, 264);

			GameAssets.levelFont.x(batch, "LEVEL", 281, 840, 209, 1,true);
			GameAssets.infoFont.l(Palette.TITLE);
			GameAssets.infoFont.x(batch, "COMPLETED", 266, 798, 239, 1,true);

			GameAssets.infoFont.l(Palette.TEXT);

			GameAssets.infoFont.x(batch, "LEVEL BONUS", 93, 654, 188, 8,true);
			batch.E(GameAssets.barBack, 287, 641);
			batch.v(GameAssets.barFill, 287, 641, Math.round(GameAssets.barFill.c()*((float)game.getBonus()/game.getBaseScore())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getBonus(), 558, 654,116, 16,true);

			GameAssets.infoFont.x(batch, "MOVE BONUS", 93, 590, 188, 8,true);
			batch.E(GameAssets.barBack, 287, 576);	
			batch.v(GameAssets.barFill, 287, 576, Math.round(GameAssets.barFill.c()*((float)game.getMoveScore()/game.getMaxScore())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getMoveScore(), 558, 590,116, 16,true);
			
			GameAssets.infoFont.x(batch, "TIME BONUS", 93, 525, 188, 8,true);
			batch.E(GameAssets.barBack, 287, 512);
			if(GameConfig.gameMode == 1 || GameConfig.gameMode == 4)batch.v(GameAssets.barFill, 287, 512, Math.round(GameAssets.barFill.c()*((float)game.getSavedTime()/game.getTimeLimit())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getSavedTime(), 558, 525,116, 16,true);
			
			batch.E(GameAssets.lineBreaks.get(0), 93, 461);
			GameAssets.infoFont.x(batch, "LEVEL SCORE", 93, 438, 188, 8,true);
			batch.E(GameAssets.barBack, 287, 425);
			batch.v(GameAssets.barFill, 287, 425, Math.round(GameAssets.barFill.c()*((float)game.getLevelScore()/game.getMaxPossibleScore())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getLevelScore(), 558, 438,116, 16,true);
			
			if(GameConfig.gameMode == 1){
				GameAssets.infoFont.l(Palette.STATUS);
				GameAssets.infoFont.x(batch, "GAME SAVED", 57, 300, 267, 8, true);
			}
			
			//remaining lives, then lost ones
			
			for(int i = 0;i<GameConfig.lives;i++){
				batch.v(GameAssets.lifeIcon, 93+(i*57), 335, 50, 44);
			}

			for(int i = GameConfig.lives;i<5;i++){
				batch.v(GameAssets.emptyLifeIcon, 93+(i*57), 335, 50, 44);
			}
			
		}  else {
			// Fallback for widths other than the four above; its numbers are twice the 768 ones,
			// for example 41 × 2 = 82, 731 × 2 = 1462 and 291 × 2 = 582.
			batch.E(GameAssets.popupHeader, 82, 1462);
			batch.E(GameAssets.largePanel, 48, 582);
			batch.E(GameAssets.largePanelBottom, 82, 528);

			GameAssets.levelFont.x(batch, "LEVEL", 562, 1680, 418, 1,true);
			GameAssets.infoFont.l(Palette.TITLE);
			GameAssets.infoFont.x(batch, "COMPLETED", 532, 1596, 478, 1,true);

			GameAssets.infoFont.l(Palette.TEXT);

			GameAssets.infoFont.x(batch, "LEVEL BONUS", 186, 1308, 376, 8,true);
			batch.E(GameAssets.barBack, 574, 1282);
			batch.v(GameAssets.barFill, 574, 1282, Math.round(GameAssets.barFill.c()*((float)game.getBonus()/game.getBaseScore())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getBonus(), 1116, 1308,232, 16,true);

			GameAssets.infoFont.x(batch, "MOVE BONUS", 186, 1180, 376, 8,true);
			batch.E(GameAssets.barBack, 574, 1152);	
			batch.v(GameAssets.barFill, 574, 1152, Math.round(GameAssets.barFill.c()*((float)game.getMoveScore()/game.getMaxScore())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getMoveScore(), 1116, 1180,232, 16,true);
			
			GameAssets.infoFont.x(batch, "TIME BONUS", 186, 1050, 376, 8,true);
			batch.E(GameAssets.barBack, 574, 1024);
			if(GameConfig.gameMode == 1 || GameConfig.gameMode == 4)batch.v(GameAssets.barFill, 574, 1024, Math.round(GameAssets.barFill.c()*((float)game.getSavedTime()/game.getTimeLimit())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getSavedTime(), 1116, 1050,232, 16,true);
			
			batch.E(GameAssets.lineBreaks.get(0), 186, 922);
			GameAssets.infoFont.x(batch, "LEVEL SCORE", 186, 876, 376, 8,true);
			batch.E(GameAssets.barBack, 574, 850);
			batch.v(GameAssets.barFill, 574, 850, Math.round(GameAssets.barFill.c()*((float)game.getLevelScore()/game.getMaxPossibleScore())), GameAssets.barFill.b());
			GameAssets.infoFont.x(batch, ""+game.getLevelScore(), 1116, 876,232, 16,true);
			
			if(GameConfig.gameMode == 1){
				GameAssets.infoFont.l(Palette.STATUS);
				GameAssets.infoFont.x(batch, "GAME SAVED", 114, 600, 534, 8, true);
			}
			
			//remaining lives, then lost ones
			
			for(int i = 0;i<GameConfig.lives;i++){
				// Slots here are 114 apart from x 186, twice the 768 spacing of 57 from 93.
				batch.v(GameAssets.lifeIcon, 186+(i*114), 670, 100, 88);
			}

			for(int i = GameConfig.lives;i<5;i++){
				batch.v(GameAssets.emptyLifeIcon, 186+(i*114), 670, 100, 88);
			}
			
		}
		
		// Values 0 and 1 show continue, and 3 and 4 show retry; both buttons sit in the same spot.
		// Any other gameMode value shows no button at all, which leaves nothing to tap on this
		// popup.
		if(GameConfig.gameMode == 0 || GameConfig.gameMode == 1){

			this.continueButton.draw(batch, deltaTime);
			
		} else if(GameConfig.gameMode == 3 || GameConfig.gameMode == 4){ 
			this.retryButton.draw(batch, deltaTime);
		} 

		
	}

	/**
	 * Always ends with retryButton, placed by layoutRetryButton when setState(5) ran. The body
	 * depends on gameMode: 0 and 1 get the lives line and five life slots, every other value the
	 * practice mode message, and 1 also the GAME SAVED line.
	 */
	private void drawLevelFailed(l batch,float deltaTime) {
		drawDimmer(batch);
		// infoFont gets Palette.TITLE before FAILED is written; in mode 1 it is given
		// Palette.STATUS later for GAME SAVED.
		GameAssets.infoFont.l(Palette.TITLE);
		
		if(GameConfig.screenWidth == 480){
			
			
			batch.E(GameAssets.popupHeader, 11, 487);
			batch.E(GameAssets.largePanel, 0, 194);
			batch.E(GameAssets.largePanelBottom, 11, 176);

			GameAssets.levelFont.x(batch, "LEVEL", 171, 560, 139, 1,true);
			GameAssets.infoFont.x(batch, "FAILED", 161, 532, 159, 1,true);


			// messageFont gets Palette.TEXT after the title and before either message, in each
			// width branch.
			GameAssets.messageFont.l(Palette.TEXT);
			
			if(GameConfig.gameMode == 1 || GameConfig.gameMode == 0){
				// Here lives is shown directly, since the life is already lost. The singular
				// form is used at 1 or below.
				GameAssets.messageFont.x(batch, "YOU HAVE "+GameConfig.lives+(GameConfig.lives <= 1 ? " LIFE LEFT." : " LIVES LEFT."), 51, 315, 379, 1,true);

				//remaining lives, then lost ones

				for(int i = 0;i<GameConfig.lives;i++){
					// Unlike drawLevelCompleted, these icons use the three-argument call with no
					// size and a step of 79: with lives 2 the filled icons sit at x 46 and 125 and
					// the empty ones at 204, 283 and 362.
					batch.E(GameAssets.lifeIcon, 46+(i*79), 365);
				}


				for(int i = GameConfig.lives;i<5;i++){
					batch.E(GameAssets.emptyLifeIcon, 46+(i*79), 365);
				}
			} else {
				// The practice mode text is chosen for every gameMode other than 0 and 1, and is
				// placed at y 390, above the 315 used by the lives line.
				GameAssets.messageFont.x(batch, "YOU HAVE FAILED THIS LEVEL BUT YOU ARE IN PRACTICE MODE SO YOU CAN RESTART IT AGAIN.", 52, 390, 379, 1, true);
			}
			
			if(GameConfig.gameMode == 1){
				GameAssets.infoFont.l(Palette.STATUS);
				GameAssets.infoFont.x(batch, "GAME SAVED", 22, 200, 178, 8, true);
			}

			
		} else if(GameConfig.screenWidth == 720){
			
			
			batch.E(GameAssets.popupHeader, 17, 731);
			batch.E(GameAssets.largePanel, 0, 291);
			batch.E(GameAssets.largePanelBottom, 17, 264);

			GameAssets.levelFont.x(batch, "LEVEL", 257, 840, 209, 1,true);
			GameAssets.infoFont.x(batch, "FAILED", 242, 798, 239, 1,true);


			GameAssets.messageFont.l(Palette.TEXT);
			
			if(GameConfig.gameMode == 1 || GameConfig.gameMode == 0){
				GameAssets.messageFont.x(batch, "YOU HAVE "+GameConfig.lives+(GameConfig.lives <= 1 ? " LIFE LEFT." : " LIVES LEFT."), 77, 473, 569, 1,true);

				//remaining lives, then lost ones

				for(int i = 0;i<GameConfig.lives;i++){
					// Step 119 is 1.5 times the 480 step: 79 × 1.5 = 118.5, written as 119.
					batch.E(GameAssets.lifeIcon, 69+(i*119), 548);
				}


				for(int i = GameConfig.lives;i<5;i++){
					batch.E(GameAssets.emptyLifeIcon, 69+(i*119), 548);
				}
			} else {
				GameAssets.messageFont.x(batch, "YOU HAVE FAILED THIS LEVEL BUT YOU ARE IN PRACTICE MODE SO YOU CAN RESTART IT AGAIN.", 78, 585, 569, 1, true);
			}
			
			if(GameConfig.gameMode == 1){
				GameAssets.infoFont.l(Palette.STATUS);
				GameAssets.infoFont.x(batch, "GAME SAVED", 33, 300, 267, 8, true);
			}

			
		} else if(GameConfig.screenWidth == 1080){
			
			
			batch.E(GameAssets.popupHeader, 25, 1096);
			batch.E(GameAssets.largePanel, 0, 437);
			batch.E(GameAssets.largePanelBottom, 25, 396);

			GameAssets.levelFont.x(batch, "LEVEL", 385, 1260, 313, 1,true);
			GameAssets.infoFont.x(batch, "FAILED", 362, 1197, 358, 1,true);


			GameAssets.messageFont.l(Palette.TEXT);
			
			if(GameConfig.gameMode == 1 || GameConfig.gameMode == 0){
				GameAssets.messageFont.x(batch, "YOU HAVE "+GameConfig.lives+(GameConfig.lives <= 1 ? " LIFE LEFT." : " LIVES LEFT."), 115, 709, 853, 1,true);

				//remaining lives, then lost ones

				for(int i = 0;i<GameConfig.lives;i++){
					batch.E(GameAssets.lifeIcon, 104+(i*178), 821);
				}


				for(int i = GameConfig.lives;i<5;i++){
					batch.E(GameAssets.emptyLifeIcon, 104+(i*178), 821);
				}
			} else {
				GameAssets.messageFont.x(batch, "YOU HAVE FAILED THIS LEVEL BUT YOU ARE IN PRACTICE MODE SO YOU CAN RESTART IT AGAIN.", 117, 878, 853, 1, true);
			}
			
			if(GameConfig.gameMode == 1){
				GameAssets.infoFont.l(Palette.STATUS);
				GameAssets.infoFont.x(batch, "GAME SAVED", 50, 450, 401, 8, true);
			}

			
		} else if(GameConfig.screenWidth == 768){
			
			
			batch.E(GameAssets.popupHeader, 41, 731);
			batch.E(GameAssets.largePanel, 24, 291);
			batch.E(GameAssets.largePanelBottom, 41, 264);

			GameAssets.levelFont.x(batch, "LEVEL", 281, 840, 209, 1,true);
			GameAssets.infoFont.x(batch, "FAILED", 266, 798, 239, 1,true);


			GameAssets.messageFont.l(Palette.TEXT);
			
			if(GameConfig.gameMode == 1 || GameConfig.gameMode == 0){
				GameAssets.messageFont.x(batch, "YOU HAVE "+GameConfig.lives+(GameConfig.lives <= 1 ? " LIFE LEFT." : " LIVES LEFT."), 101, 473, 569, 1,true);

				//remaining lives, then lost ones

				for(int i = 0;i<GameConfig.lives;i++){
					batch.E(GameAssets.lifeIcon, 93+(i*119), 548);
				}


				for(int i = GameConfig.lives;i<5;i++){
					batch.E(GameAssets.emptyLifeIcon, 93+(i*119), 548);
				}
			} else {
				GameAssets.messageFont.x(batch, "YOU HAVE FAILED THIS LEVEL BUT YOU ARE IN PRACTICE MODE SO YOU CAN RESTART IT AGAIN.", 102, 585, 569, 1, true);
			}
			
			if(GameConfig.gameMode == 1){
				GameAssets.infoFont.l(Palette.STATUS);
				GameAssets.infoFont.x(batch, "GAME SAVED", 57, 300, 267, 8, true);
			}

			
		} else {
			
			
			// The fallback doubles the 768 values: 41 × 2 = 82, 731 × 2 = 1462 and the icon step
			// 119 × 2 = 238.
			batch.E(GameAssets.popupHeader, 82, 1462);
			batch.E(GameAssets.largePanel, 48, 582);
			batch.E(GameAssets.largePanelBottom, 82, 528);

			GameAssets.levelFont.x(batch, "LEVEL", 562, 1680, 418, 1,true);
			GameAssets.infoFont.x(batch, "FAILED", 532, 1596, 478, 1,true);


			GameAssets.messageFont.l(Palette.TEXT);
			
			if(GameConfig.gameMode == 1 || GameConfig.gameMode == 0){
				GameAssets.messageFont.x(batch, "YOU HAVE "+GameConfig.lives+(GameConfig.lives <= 1 ? " LIFE LEFT." : " LIVES LEFT."), 202, 946, 1138, 1,true);

				//remaining lives, then lost ones

				for(int i = 0;i<GameConfig.lives;i++){
					batch.E(GameAssets.lifeIcon, 186+(i*238), 1096);
				}


				for(int i = GameConfig.lives;i<5;i++){
					batch.E(GameAssets.emptyLifeIcon, 186+(i*238), 1096);
				}
			} else {
				GameAssets.messageFont.x(batch, "YOU HAVE FAILED THIS LEVEL BUT YOU ARE IN PRACTICE MODE SO YOU CAN RESTART IT AGAIN.", 204, 1170, 1138, 1, true);
			}
			
			if(GameConfig.gameMode == 1){
				GameAssets.infoFont.l(Palette.STATUS);
				GameAssets.infoFont.x(batch, "GAME SAVED", 114, 600, 534, 8, true);
			}

			
		}


		// retryButton is the only button of this popup for every gameMode.
		this.retryButton.draw(batch, deltaTime);



	}
	
	/**
	 * Quit confirmation. The warning that a life will be lost appears only when gameMode is 0
	 * or 1 and the level is not already solved, completed or failed; in every other case the
	 * question alone is drawn, lower down.
	 */
	private void drawQuit(l batch,float deltaTime) {
		drawDimmer(batch);

		// Uses the same small panel and the same buttons as drawGiveUp, laid out by
		// layoutMenuButtons; only the texts and the condition for the second line differ.
		GameAssets.messageFont.l(Palette.TEXT);
		
		if(GameConfig.screenWidth == 480){
			batch.E(GameAssets.popupHeader, 11, 414);
			batch.E(GameAssets.smallPanel, 3, 198);
			batch.E(GameAssets.smallPanelBottom, 11, 194);
			
			GameAssets.levelFont.x(batch, "QUIT", 173, 476, 139, 1,true);

			if(GameConfig.gameMode == 0 || GameConfig.gameMode == 1){
				// The && chain stops at the first state that matches, so getLevelState is called
				// one to three times on each call of this method.
				if(game.getLevelState() != LevelEvent.PUZZLE_SOLVED && 
						game.getLevelState() != LevelEvent.LEVEL_COMPLETED
						&& game.getLevelState() != LevelEvent.LEVEL_FAILED){
					GameAssets.messageFont.x(batch, "DO YOU WANT TO QUIT THIS GAME?", 51, 370, 379, 1,true);
					GameAssets.messageFont.x(batch, "YOUR GAME'LL BE SAVED. BUT YOU LOSE 1 LIFE.", 51, 328, 379, 1,true); 
				} else {
					// Without the second line the question moves down to 339, between the two-line
					// positions 370 and 328; every width branch keeps this pattern.
					GameAssets.messageFont.x(batch, "DO YOU WANT TO QUIT THIS GAME?", 51, 339, 379, 1,true);
				}
			} else {
				GameAssets.messageFont.x(batch, "DO YOU WANT TO QUIT THIS GAME?", 51, 339, 379, 1,true);
			}
			
		} else if(GameConfig.screenWidth == 720){
			batch.E(GameAssets.popupHeader, 17, 621);
			batch.E(GameAssets.smallPanel, 5, 297);
			batch.E(GameAssets.smallPanelBottom, 17, 291);
			
			GameAssets.levelFont.x(batch, "QUIT", 260, 714, 209, 1,true);

			if(GameConfig.gameMode == 0 || GameConfig.gameMode == 1){
				if(game.getLevelState() != LevelEvent.PUZZLE_SOLVED && 
						game.getLevelState() != LevelEvent.LEVEL_COMPLETED
						&& game.getLevelState() != LevelEvent.LEVEL_FAILED){
					GameAssets.messageFont.x(batch, "DO YOU WANT TO QUIT THIS GAME?", 77, 555, 569, 1,true);
					GameAssets.messageFont.x(batch, "YOUR GAME'LL BE SAVED. BUT YOU LOSE 1 LIFE.", 77, 492, 569, 1,true); 
				} else {
					GameAssets.messageFont.x(batch, "DO YOU WANT TO QUIT THIS GAME?", 77, 509, 569, 1,true);
				}
			} else {
				GameAssets.messageFont.x(batch, "DO YOU WANT TO QUIT THIS GAME?", 77, 509, 569, 1,true);
			}
		} else if(GameConfig.screenWidth == 1080){
			batch.E(GameAssets.popupHeader, 25, 932);
			batch.E(GameAssets.smallPanel, 7, 446);
			batch.E(GameAssets.smallPanelBottom, 25, 437);
			
			GameAssets.levelFont.x(batch, "QUIT", 389, 1071, 313, 1,true);

			if(GameConfig.gameMode == 0 || GameConfig.gameMode == 1){
				if(game.getLevelState() != LevelEvent.PUZZLE_SOLVED && 
						game.getLevelState() != LevelEvent.LEVEL_COMPLETED
						&& game.getLevelState() != LevelEvent.LEVEL_FAILED){
					GameAssets.messageFont.x(batch, "DO YOU WANT TO QUIT THIS GAME?", 115, 833, 853, 1,true);
					GameAssets.messageFont.x(batch, "YOUR GAME'LL BE SAVED. BUT YOU LOSE 1 LIFE.", 115, 738, 853, 1,true); 
				} else {
					GameAssets.messageFont.x(batch, "DO YOU WANT TO QUIT THIS GAME?", 115, 763, 853, 1,true);
				}
			} else {
				GameAssets.messageFont.x(batch, "DO YOU WANT TO QUIT THIS GAME?", 115, 763, 853, 1,true);
			}
			
		} else if(GameConfig.screenWidth == 768){
			batch.E(GameAssets.popupHeader, 41, 621);
			batch.E(GameAssets.smallPanel, 29, 297);
			batch.E(GameAssets.smallPanelBottom, 41, 291);
			
			GameAssets.levelFont.x(batch, "QUIT", 284, 714, 209, 1,true);

			if(GameConfig.gameMode == 0 || GameConfig.gameMode == 1){
				if(game.getLevelState() != LevelEvent.PUZZLE_SOLVED && 
						game.getLevelState() != LevelEvent.LEVEL_COMPLETED
						&& game.getLevelState() != LevelEvent.LEVEL_FAILED){
					GameAssets.messageFont.x(batch, "DO YOU WANT TO QUIT THIS GAME?", 101, 555, 569, 1,true);
					GameAssets.messageFont.x(batch, "YOUR GAME'LL BE SAVED. BUT YOU LOSE 1 LIFE.", 101, 492, 569, 1,true); 
				} else {
					GameAssets.messageFont.x(batch, "DO YOU WANT TO QUIT THIS GAME?", 101, 509, 569, 1,true);
				}
			} else {
				GameAssets.messageFont.x(batch, "DO YOU WANT TO QUIT THIS GAME?", 101, 509, 569, 1,true);
			}
		} else {
			batch.E(GameAssets.popupHeader, 82, 1242);
			batch.E(GameAssets.smallPanel, 58, 594);
			batch.E(GameAssets.smallPanelBottom, 82, 582);
			
			GameAssets.levelFont.x(batch, "QUIT", 568, 1428, 418, 1,true);

			if(GameConfig.gameMode == 0 || GameConfig.gameMode == 1){
				if(game.getLevelState() != LevelEvent.PUZZLE_SOLVED && 
						game.getLevelState() != LevelEvent.LEVEL_COMPLETED
						&& game.getLevelState() != LevelEvent.LEVEL_FAILED){
					GameAssets.messageFont.x(batch, "DO YOU WANT TO QUIT THIS GAME?", 202, 1110, 1138, 1,true);
					GameAssets.messageFont.x(batch, "YOUR GAME'LL BE SAVED. BUT YOU LOSE 1 LIFE.", 202, 984, 1138, 1,true); 
				} else {
					GameAssets.messageFont.x(batch, "DO YOU WANT TO QUIT THIS GAME?", 202, 1018, 1138, 1,true);
				}
			} else {
				GameAssets.messageFont.x(batch, "DO YOU WANT TO QUIT THIS GAME?", 202, 1018, 1138, 1,true);
			}
		}


		this.okButton.draw(batch, deltaTime);
		this.cancelButton.draw(batch, deltaTime);
		
	}
	
	/**
	 * Resume prompt. It does not call drawDimmer: every coordinate here is negative and smaller,
	 * which fits an origin at the screen centre. For example, the 480 branch writes its header as
	 * 11-240, 487-473, the same as the centred popups shifted by the half-width. The buttons laid
	 * out by layoutResumeButtons use that same frame.
	 */
	private void drawResume(l batch,float deltaTime) {

		// No other method in this class passes a Palette to levelFont; here it gets Palette.TITLE
		// before the RESUME title.
		GameAssets.levelFont.l(Palette.TITLE);

		GameAssets.messageFont.l(Palette.TEXT);
		
		if(GameConfig.screenWidth == 480){
			
			// Instead of calling drawDimmer, whose rectBlack goes at 0,0, this branch places
			// rectBlack at -300,-427 in the centred frame, between the same 0.8 and 1f calls.
			batch.t(1f, 1f, 1f, 0.8f);
			batch.E(GameAssets.rectBlack, -300, -427);
			batch.t(1f, 1f, 1f, 1f);


			// 487-473 equals 14, which is drawGiveUp's header y of 414 minus 400, so header, panel
			// and bottom all keep the drawGiveUp layout moved by -240 and -400.
			batch.E(GameAssets.popupHeader, 11-240, 487-473);
			batch.E(GameAssets.smallPanel, 3-240, 198-400);
			batch.E(GameAssets.smallPanelBottom, 11-240, 194-400);
			

			GameAssets.levelFont.x(batch, "RESUME", -67, 76, 139, 1,true);

			// The two literal pieces are joined by the compiler into one sentence; only the next
			// line carries values from GameConfig.
			GameAssets.messageFont.x(batch, "YOU HAVE A SAVED GAME. " +
					"DO YOU WANT TO CONTINUE?", -217, -30, 435, 1, true);

			// Shows the saved run as LEVEL from level, SCORE from totalScore and LIFE from
			// lives.
			GameAssets.messageFont.x(batch, "LEVEL: "+GameConfig.level+", " +
					"SCORE: "+GameConfig.totalScore+", LIFE: "+GameConfig.lives, -217, -95, 435, 1, true);
			
		} else if(GameConfig.screenWidth == 720){
			batch.t(1f, 1f, 1f, 0.8f);
			batch.E(GameAssets.rectBlack, -450, -641);
			batch.t(1f, 1f, 1f, 1f);


			// Written out as numbers: -344 = 17 - 361 and 21 = 621 - 600, and the panel -356,-303
			// is drawGiveUp's 720 panel 5,297 moved by the same -361 and -600.
			batch.E(GameAssets.popupHeader, -344, 21);
			batch.E(GameAssets.smallPanel, -356, -303);
			batch.E(GameAssets.smallPanelBottom, -344, -309);
			

			GameAssets.levelFont.x(batch, "RESUME", -101, 114, 209, 1,true);

			GameAssets.messageFont.x(batch, "YOU HAVE A SAVED GAME. " +
					"DO YOU WANT TO CONTINUE?", -326, -45, 653, 1, true);

			GameAssets.messageFont.x(batch, "LEVEL: "+GameConfig.level+", " +
					"SCORE: "+GameConfig.totalScore+", LIFE: "+GameConfig.lives, -326, -143, 653, 1, true);
			
		} else if(GameConfig.screenWidth == 1080){
			batch.t(1f, 1f, 1f, 0.8f);
			batch.E(GameAssets.rectBlack, -675, -961);
			batch.t(1f, 1f, 1f, 1f);


			batch.E(GameAssets.popupHeader, 25-540, 932-900);
			batch.E(GameAssets.smallPanel, -533, -455);
			batch.E(GameAssets.smallPanelBottom, -515, -464);
			

			GameAssets.levelFont.x(batch, "RESUME", -151, 171, 313, 1,true);

			GameAssets.messageFont.x(batch, "YOU HAVE A SAVED GAME. " +
					"DO YOU WANT TO CONTINUE?", -488, -68, 979, 1, true);

			GameAssets.messageFont.x(batch, "LEVEL: "+GameConfig.level+", " +
					"SCORE: "+GameConfig.totalScore+", LIFE: "+GameConfig.lives, -488, -214, 979, 1, true);
			
		} else if(GameConfig.screenWidth == 768){
			batch.t(1f, 1f, 1f, 0.8f);
			batch.E(GameAssets.rectBlack, -384, -512);
			batch.t(1f, 1f, 1f, 1f);


			// 768 keeps the 720 x values and adds 80 to each y (21 to 101, -303 to -223), the same
			// 80 that layoutResumeButtons adds to the button row.
			batch.E(GameAssets.popupHeader, -344, 101);
			batch.E(GameAssets.smallPanel, -356, -223);
			batch.E(GameAssets.smallPanelBottom, -344, -229);
			

			GameAssets.levelFont.x(batch, "RESUME", -101, 194, 209, 1,true);

			GameAssets.messageFont.x(batch, "YOU HAVE A SAVED GAME. " +
					"DO YOU WANT TO CONTINUE?", -323, 35, 653, 1, true);

			GameAssets.messageFont.x(batch, "LEVEL: "+GameConfig.level+", " +
					"SCORE: "+GameConfig.totalScore+", LIFE: "+GameConfig.lives, -326, -63, 653, 1, true);
			
		} else {
			batch.t(1f, 1f, 1f, 0.8f);
			batch.E(GameAssets.rectBlack, -768, -1024);
			batch.t(1f, 1f, 1f, 1f);

			// 82-770 and 1462-1260 give -688 and 202, so the header starts at the same x as
			// smallPanelBottom.
			batch.E(GameAssets.popupHeader, 82-770, 1462-1260);
			batch.E(GameAssets.smallPanel, -712, -446);
			batch.E(GameAssets.smallPanelBottom, -688, -458);
			  

			 

			GameAssets.levelFont.x(batch, "RESUME", -202, 388, 418, 1,true);

			GameAssets.messageFont.x(batch, "YOU HAVE A SAVED GAME. " +
					"DO YOU WANT TO CONTINUE?", -646, 70, 1306, 1, true);

			GameAssets.messageFont.x(batch, "LEVEL: "+GameConfig.level+", " +
					"SCORE: "+GameConfig.totalScore+", LIFE: "+GameConfig.lives, -652, -126, 1306, 1, true);
			
		}
		
		// newGameButton is drawn before retryButton; both are in the centred frame set by
		// layoutResumeButtons on setState(6).
		this.newGameButton.draw(batch, deltaTime);
		this.retryButton.draw(batch, deltaTime);
		
		
	}
	
	/**
	 * Shows the sound state as text, rows for give up and quit, and a background picker with a
	 * name and a preview, then the six buttons that layoutSettingButtons placed on setState(2).
	 */
	private void drawSettings(l batch,float deltaTime) {
		drawDimmer(batch);
		
		// There is no 1080 case in this method; the final else holds the 1080 numbers and also
		// serves every width other than 480, 720 and 768.
		if(GameConfig.screenWidth == 480){
			batch.E(GameAssets.popupHeader, 11, 487);
			batch.E(GameAssets.largePanel, 0, 194);
			batch.E(GameAssets.largePanelBottom, 11, 176);

			// Uses lineBreaks.get(1), a different entry from the get(0) in drawLevelCompleted.
			batch.E(GameAssets.lineBreaks.get(1), 200, 230);

			GameAssets.levelFont.x(batch, "SETTING", 173, 549, 139, 1,true);
			

			GameAssets.infoFont.l(Palette.TEXT);

			//tranform setting texts depending on values
			GameAssets.infoFont.x(batch, SettingsStore.soundEnabled ? "SOUND ON" : "SOUND OFF", 23, 407, 178, 1, true);
			// The three row labels follow the button column from layoutSettingButtons: y 407, 324
			// and 241 here against button y 416, 333 and 250, each 9 lower.
			GameAssets.infoFont.x(batch, "GIVE UP THIS LEVEL", 23, 324, 178, 1, true);
			GameAssets.infoFont.x(batch, "QUIT GAME", 23, 241, 178, 1, true);

			// SELECT BACKGROUND heads the right-hand column, whose two buttons
			// layoutSettingButtons puts on one row at y 349.
			GameAssets.infoFont.x(batch, "SELECT BACKGROUND", 201, 467, 257, 1, true);


			// The highlight is drawn before the name and the preview; the preview's 282,278,95,169
			// is 2 more in the first two numbers and 4 less in the last two than this
			// 280,276,99,173.
			batch.v(GameAssets.rectTint, 280, 276, 99, 173);
			// getBackgroundName is read on every call, with no caching here, so the name follows
			// whatever GameLogic returns at that moment.
			GameAssets.infoFont.x(batch, game.getBackgroundName(), 201, 265, 257, 1, true);

			// The preview sprite is looked up by GameConfig.backgroundIndex, so that index must be
			// within getSprites(). Setting its bounds changes the shared sprite itself, and the
			// preview is drawn inset a few pixels inside the highlight frame.
			k bg = game.getSprites().get(GameConfig.backgroundIndex);
			bg.A(282, 278, 95, 169);
			bg.o(batch);
			
			// GAME PAUSED uses Palette.STATUS at the spot where the level popups write GAME SAVED
			// (22, 200 at 480).
			GameAssets.infoFont.l(Palette.STATUS);
			GameAssets.infoFont.x(batch, "GAME PAUSED", 22, 200, 178, 8, true);
			
		} else if(GameConfig.screenWidth == 720){
			batch.E(GameAssets.popupHeader, 17, 731);
			batch.E(GameAssets.largePanel, 0, 291);
			batch.E(GameAssets.largePanelBottom, 17, 264);

			batch.E(GameAssets.lineBreaks.get(1), 300, 345);

			GameAssets.levelFont.x(batch, "SETTING", 260, 824, 209, 1,true);
			

			GameAssets.infoFont.l(Palette.TEXT);

			//tranform setting texts depending on values
			GameAssets.infoFont.x(batch, SettingsStore.soundEnabled ? "SOUND ON" : "SOUND OFF", 35, 609, 267, 1, true);
			GameAssets.infoFont.x(batch, "GIVE UP THIS LEVEL", 35, 484, 267, 1, true);
			GameAssets.infoFont.x(batch, "QUIT GAME", 35, 360, 267, 1, true);

			GameAssets.infoFont.x(batch, "SELECT BACKGROUND", 302, 701, 386, 1, true);


			batch.v(GameAssets.rectTint, 420, 412, 149, 260);
			GameAssets.infoFont.x(batch, game.getBackgroundName(), 302, 395, 386, 1, true);


			k bg = game.getSprites().get(GameConfig.backgroundIndex);
			bg.A(423, 415, 143, 254);
			bg.o(batch);

			GameAssets.infoFont.l(Palette.STATUS);
			GameAssets.infoFont.x(batch, "GAME PAUSED", 33, 299, 267, 8, true);
			
		} else if(GameConfig.screenWidth == 768){
			batch.E(GameAssets.popupHeader, 41, 731);
			batch.E(GameAssets.largePanel, 24, 291);
			batch.E(GameAssets.largePanelBottom, 41, 264);

			batch.E(GameAssets.lineBreaks.get(1), 324, 345);

			GameAssets.levelFont.x(batch, "SETTING", 284, 824, 209, 1,true);
			

			GameAssets.infoFont.l(Palette.TEXT);

			//tranform setting texts depending on values
			GameAssets.infoFont.x(batch, SettingsStore.soundEnabled ? "SOUND ON" : "SOUND OFF", 59, 609, 267, 1, true);
			GameAssets.infoFont.x(batch, "GIVE UP THIS LEVEL", 59, 484, 267, 1, true);
			GameAssets.infoFont.x(batch, "QUIT GAME", 59, 360, 267, 1, true);

			GameAssets.infoFont.x(batch, "SELECT BACKGROUND", 326, 701, 386, 1, true);


			// 768 keeps the 720 x of 420 for the frame instead of the usual 24 shift, and passes
			// larger third and fourth values (196 and 261 against 149 and 260).
			batch.v(GameAssets.rectTint, 420, 412, 196, 261);
			GameAssets.infoFont.x(batch, game.getBackgroundName(), 326, 395, 386, 1, true);


			k bg = game.getSprites().get(GameConfig.backgroundIndex);
			bg.A(422, 414, 192, 257);
			bg.o(batch);

			GameAssets.infoFont.l(Palette.STATUS);
			GameAssets.infoFont.x(batch, "GAME PAUSED", 57, 299, 267, 8, true);
			
		} else {
			// This branch also covers every width not listed, so those widths draw the 1080 panel
			// while layoutSettingButtons gives them doubled-768 button spots.
			batch.E(GameAssets.popupHeader, 25, 1096);
			batch.E(GameAssets.largePanel, 0, 437);
			batch.E(GameAssets.largePanelBottom, 25, 396);

			batch.E(GameAssets.lineBreaks.get(1), 450, 518);

			GameAssets.levelFont.x(batch, "SETTING", 389, 1235, 313, 1,true);
			

			GameAssets.infoFont.l(Palette.TEXT);

			//tranform setting texts depending on values
			GameAssets.infoFont.x(batch, SettingsStore.soundEnabled ? "SOUND ON" : "SOUND OFF", 52, 913, 401, 1, true);
			GameAssets.infoFont.x(batch, "GIVE UP THIS LEVEL", 52, 726, 401, 1, true);
			GameAssets.infoFont.x(batch, "QUIT GAME", 52, 539, 401, 1, true);

			GameAssets.infoFont.x(batch, "SELECT BACKGROUND", 452, 1051, 578, 1, true);


			batch.v(GameAssets.rectTint, 630, 617, 223, 389);
			GameAssets.infoFont.x(batch, game.getBackgroundName(), 452, 592, 578, 1, true);

			k bg = game.getSprites().get(GameConfig.backgroundIndex);
			bg.A(635, 622, 214, 380);
			bg.o(batch);

			GameAssets.infoFont.l(Palette.STATUS);
			GameAssets.infoFont.x(batch, "GAME PAUSED", 50, 450, 401, 8, true);
			
		}
		
		// okButton first, then the five settings buttons, all with the same deltaTime.
		this.okButton.draw(batch, deltaTime);
		
		this.soundToggleButton.draw(batch, deltaTime);
		this.giveUpLevelButton.draw(batch, deltaTime);
		this.quitGameButton.draw(batch, deltaTime);
		this.prevBackgroundButton.draw(batch, deltaTime);
		this.nextBackgroundButton.draw(batch, deltaTime);
		
	}

	/**
	 * Goes back to no popup without touching any button position; the next setState lays the
	 * buttons out again.
	 */
	public void reset() {
		
		this.state = 0;
		
	}

	/**
	 * The value is stored before the switch, so a number such as 8 is kept, makes isActive true
	 * and leaves render with nothing to draw, while 0 clears the popup as reset does. Each case
	 * calls the layout of that popup only, so the buttons of other popups keep their last spots.
	 */
	public void setState(int state) {
		this.state = state;
		
		switch(state) {
		
		case 1: //level completed
			layoutPairButtons();
			break;
		case 2: //settings
			layoutSettingButtons();
			break;
		case 3: //give up level
			layoutTwoButtons();
			break;
		case 4: //quit game
			layoutMenuButtons();
			break;
		case 5: //level failed
			layoutRetryButton();
			break;
		case 6: //resume saved game
			layoutResumeButtons();
			break;
		case 7: //game over
			layoutMainButton();
			break;
		}
	}

	/**
	 * Negative values count as inactive, as 0 does.
	 */
	public boolean isActive() {
		return state > 0;
	}

	/**
	 * Draws only the current popup, and for 0 or any value outside 1 to 7 nothing. The case
	 * numbers here must stay in step with setState, since each draw method uses the positions its
	 * layout method wrote.
	 */
	public void render(l batch,float deltaTime) {

		switch(state) {
		
		case 1: //level completed
			drawLevelCompleted(batch,deltaTime);
			break;
		case 2: //settings
			drawSettings(batch,deltaTime);
			break;
		case 3: //give up level
			drawGiveUp(batch,deltaTime);
			break;
		case 4: //quit game
			drawQuit(batch,deltaTime);
			break;
		case 5: //level failed
			drawLevelFailed(batch,deltaTime);
			break;
		case 6: //resume saved game
			drawResume(batch,deltaTime);
			break;
		case 7: //game over
			drawGameOver(batch,deltaTime);
			break;
		}
	}
}
