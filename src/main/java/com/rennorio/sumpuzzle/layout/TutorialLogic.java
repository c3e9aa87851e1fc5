/*
 * Drives an interactive tutorial for the sum puzzle as a state machine in the field state,
 * stepping through TutorialStep values from TUT0_1 to TUT4. advanceTime is the per-frame entry
 * point: it polls the Next, Skip and Play buttons through handleTouch and then animates whatever
 * sprites and pieces the current step shows. touchDown, touchDragged and touchUp carry out the
 * drag lessons: touchDown picks the white tile for the step, touchDragged moves it, and touchUp
 * either accepts the drop and moves to the next step or sends the tile back and replays the hint.
 * Every position comes from a fixed table chosen by GameConfig.screenWidth. setCamera and
 * setViewport must be called before any touch or frame call, because updateTouchPoint dereferences
 * both.
 */
package com.rennorio.sumpuzzle.layout;

import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.SettingsStore;
import com.rennorio.sumpuzzle.SumPuzzleGame;
import com.rennorio.sumpuzzle.board.Piece;
import com.rennorio.sumpuzzle.enums.TokenColor;
import com.rennorio.sumpuzzle.enums.TutorialStep;
import com.rennorio.sumpuzzle.screen.LoadingScreen;
import game.sprite.AnimatedSprite;
import game.sprite.TweenSprite;

import com.badlogic.gdx.math.Vector3;

import c.a.c_2;
import c.a.d_2;
import d.a.a.i;
import d.a.a.l;
import d.a.a.v.k;

public class TutorialLogic extends l {
	/**
	 * The four white tiles start in the side path and are the ones the player drags. The six
	 * orange tiles sit on the board, and their colors are switched to show which groups a
	 * placement completes.
	 */
	private Piece whiteTileOne;
	private Piece whiteTileTwo;
	private Piece whiteTileThree;
	private Piece whiteTileFour;
	private Piece orangeTileOne;
	private Piece orangeTileTwo;
	private Piece orangeTileThree;
	private Piece orangeTileFour;
	private Piece orangeTileFive;
	private Piece orangeTileSix;
	/**
	 * handOne and handTwo replay a drag gesture, handHint marks a drop target, and handMain
	 * carries the instruction frame for the step. Which of them get advanced depends on state.
	 */
	private TweenSprite handOne;
	private TweenSprite handTwo;
	private TweenSprite handMain;
	private TweenSprite handHint;
	private SideSlots pathGroup;
	private GridBoard board;
	private com.badlogic.gdx.utils.w0.d_2 viewport;
	private k camera;
	private AnimatedSprite playButton;
	private AnimatedSprite nextButton;
	private AnimatedSprite skipButton;
	private Vector3 touchPoint;
	/**
	 * Milliseconds spent in the current demo step. It is only accumulated, and reset to 0, in
	 * TUT0_1 and TUT0_2.
	 */
	private float elapsedMs;
	/**
	 * The tile that touchDragged moves and touchUp drops. It is reassigned in touchDown only
	 * together with setting touchActive.
	 */
	private Piece selectedPiece;
	/**
	 * Stays null until the correct drop in TUT2_3. advanceTime then advances it and waits for
	 * isDone before moving on to TUT3_1.
	 */
	private Piece followedPiece;
	private SumPuzzleGame game;
	/**
	 * Set once the tutorial hands control to a LoadingScreen, through either Skip or Play. Nothing
	 * resets it.
	 */
	private boolean finished;
	/**
	 * Set only when touchDown hits the expected tile and cleared on every touchUp, so drags that
	 * start elsewhere move nothing.
	 */
	private boolean touchActive;
	private TutorialStep state;

	public TutorialLogic(SumPuzzleGame game) {
		this.game = game;
		touchPoint = new Vector3();
		touchActive = false;
		// Buttons are built first and the board before the path, because the path tiles are
		// positioned later from board slot positions read in advanceTime.
		createButtons();
		// Rescales the shared GameConfig.dragOffset in place by screen width relative to 480, e.g.
		// 40 on a 720-wide screen becomes round(40 * 1.5) = 60. touchUp adds this value to the
		// touch y before hit-testing board slots, so the drop offset grows with the screen.
		GameConfig.dragOffset = Math.round(GameConfig.dragOffset * (GameConfig.screenWidth / 480f));
		// Starts as a fresh Piece so it is never null before the first pick.
		selectedPiece = new Piece();
		followedPiece = null;
		initBoardTiles();
		initPathTiles();
		initHintHand();
		handOne = new TweenSprite(GameAssets.handCursor);
		handTwo = new TweenSprite(GameAssets.whiteToken);
		handHint = new TweenSprite(GameAssets.highlight);
		finished = false;
		// The tutorial opens with the looping auto-demo in TUT0_1 and TUT0_2.
		state = TutorialStep.TUT0_1;
	}

	/**
	 * Acts only on the frame a touch begins and tests the buttons in a fixed order: Next, then
	 * Skip, then Play. A hit on Next or Skip returns at once, so later buttons are not checked on
	 * that frame. The method returns false on every path.
	 */
	private boolean handleTouch() {
		if(i.d.justTouched()) {
			updateTouchPoint(i.d.getX(), i.d.getY());
			
			// Next is accepted only in TUT0_1, TUT0_2 and TUT2_1. In other steps the hit is
			// swallowed: nothing changes and Skip and Play are not tested.
			if(nextButton.handleTouch((int)touchPoint.x, (int)touchPoint.y)) {
				switch(state) {
				case TUT0_1:
				case TUT0_2:
					GameAssets.buttonClickSound.play(GameConfig.soundVolume);
					// This leaves the board in the start position for lesson one. The colors are
					// reset, tile four goes to board slot 5 and tile one to slot 13, which undoes
					// the demo's moves for them. Tiles two and three go to path slots 0 and 1.
					orangeTileOne.setColor(TokenColor.ORANGE);
					orangeTileTwo.setColor(TokenColor.GREEN);
					orangeTileThree.setColor(TokenColor.ORANGE);
					orangeTileFour.setColor(TokenColor.RED);
					orangeTileFive.setColor(TokenColor.ORANGE);
					orangeTileSix.setColor(TokenColor.ORANGE);
					whiteTileFour.setPositionFrom(board.getSlots().get(5).getPosition());
					whiteTileOne.setPositionFrom(board.getSlots().get(13).getPosition());
					whiteTileTwo.setPositionFrom(pathGroup.getSlots().get(0).getPosition());
					whiteTileThree.setPositionFrom(pathGroup.getSlots().get(1).getPosition());
					// The tables hold one position per supported width, and every other width
					// falls through to the last branch. The 720 values are about 1.5 times the 480
					// ones (136,296 becomes 204,444), and the fallback is twice the 768 values
					// (242,455 becomes 484,910).
					if(GameConfig.screenWidth == 480) {
						handMain.setPosition(136, 296);
					} else if(GameConfig.screenWidth == 720) {
						handMain.setPosition(204, 444);
					} else if(GameConfig.screenWidth == 1080) {
						handMain.setPosition(308, 666);
					} else if(GameConfig.screenWidth == 768) {
						handMain.setPosition(242, 455);
					} else {
						handMain.setPosition(484, 910);
					}
					handMain.setRegion(GameAssets.tutorialFrames.get(1));
					animateHandsFirst();
					state = TutorialStep.TUT1_1;
					break;
				// TUT2_1 is reached only after lesson one's correct drop. It waits here until Next
				// is pressed, then shows frame 2 and starts the second gesture.
				case TUT2_1:
					GameAssets.buttonClickSound.play(GameConfig.soundVolume);
					if(GameConfig.screenWidth == 480) {
						handMain.setPosition(199, 393);
					} else if(GameConfig.screenWidth == 720) {
						handMain.setPosition(298, 588);
					} else if(GameConfig.screenWidth == 1080) {
						handMain.setPosition(448, 884);
					} else if(GameConfig.screenWidth == 768) {
						handMain.setPosition(331, 595);
					} else {
						handMain.setPosition(662, 1190);
					}
					handMain.setRegion(GameAssets.tutorialFrames.get(2));
					animateHandsSecond();
					state = TutorialStep.TUT2_2;
					break;
				default:
					break;
				}
				return false;
			}
			
			// Skip works in every step except TUT4, where only Play leaves. Either way the
			// "tutorial" flag is stored as true before leaving.
			if(skipButton.handleTouch((int)touchPoint.x, (int)touchPoint.y)) {
				if(state != TutorialStep.TUT4) {
					GameAssets.buttonClickSound.play(GameConfig.soundVolume);
					SettingsStore.setBoolean("tutorial", true);
					// The LoadingScreen argument depends only on GameConfig.hasSavedGame. finished
					// is set after the switch so isFinished reports the exit.
					if(GameConfig.hasSavedGame) {
						game.d(new LoadingScreen(game, 7));
						finished = true;
					} else {
						game.d(new LoadingScreen(game, 8));
						finished = true;
					}
				}
				return false;
			}
			
			// Play only has an effect in TUT4, after the third drop succeeds, and exits the same
			// way Skip does.
			if(playButton.handleTouch((int)touchPoint.x, (int)touchPoint.y)) {
				if(state == TutorialStep.TUT4) {
					GameAssets.buttonClickSound.play(GameConfig.soundVolume);
					SettingsStore.setBoolean("tutorial", true);
					if(GameConfig.hasSavedGame) {
						game.d(new LoadingScreen(game, 7));
						finished = true;
					} else {
						game.d(new LoadingScreen(game, 8));
						finished = true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Creates the three buttons at fixed per-width positions. With the fallback width every
	 * coordinate is twice the 768 value, for example Next at 417,30 becomes 834,60.
	 */
	private void createButtons() {
		if(GameConfig.screenWidth == 480) {
			nextButton = new AnimatedSprite(262, 20, GameAssets.nextButtons, true); 
			playButton = new AnimatedSprite(143, 115, GameAssets.playButtons, true); 
			skipButton = new AnimatedSprite(23, 20, GameAssets.skipButtons, true);
		} else if(GameConfig.screenWidth == 720) {
			nextButton = new AnimatedSprite(393, 30, GameAssets.nextButtons, true); 
			playButton = new AnimatedSprite(215, 173, GameAssets.playButtons, true); 
			skipButton = new AnimatedSprite(35, 30, GameAssets.skipButtons, true);
		} else if(GameConfig.screenWidth == 1080) {
			nextButton = new AnimatedSprite(590, 45, GameAssets.nextButtons, true); 
			playButton = new AnimatedSprite(322, 259, GameAssets.playButtons, true); 
			skipButton = new AnimatedSprite(52, 45, GameAssets.skipButtons, true);
		} else if(GameConfig.screenWidth == 768) {
			nextButton = new AnimatedSprite(417, 30, GameAssets.nextButtons, true); 
			playButton = new AnimatedSprite(239, 173, GameAssets.playButtons, true); 
			skipButton = new AnimatedSprite(59, 30, GameAssets.skipButtons, true);
		} else {
			nextButton = new AnimatedSprite(834, 60, GameAssets.nextButtons, true); 
			playButton = new AnimatedSprite(478, 346, GameAssets.playButtons, true); 
			skipButton = new AnimatedSprite(118, 60, GameAssets.skipButtons, true);
		}
	}
	
	/**
	 * Restarts the two hand sprites at 0.7 alpha for lesson one. Each hand gets its own c_2
	 * holding two d_2 steps: a type-1 step of 2000 toward a target point and a type-3 step of 1500
	 * with value 0.0f. The c_2 is then given to that sprite's own tween manager. On the 480 width
	 * the hands travel from 367,314 to 107,481 and from 401,296 to 141,463, so the two move in
	 * parallel.
	 */
	private void animateHandsFirst() {
		handOne.setAlpha(0.7f);
		handOne.reset();
		handTwo.setAlpha(0.7f);
		handTwo.reset();
		if(GameConfig.screenWidth == 480) {
			handOne.setPosition(367, 314);
			handTwo.setPosition(401, 296);
			
			// The same two-step build is repeated for handTwo, and in every width branch of all
			// three animateHands methods. Only the coordinates and the first step's length change.
			c_2 first = c_2.D();
			d_2 tween = d_2.M(handOne, 1, 2000f);
			tween.J(107, 481);
			first.E(tween);
			tween = d_2.M(handOne, 3, 1500f);
			tween.I(0.0f);
			first.E(tween);
			first.q(-1, 500);
			first.v(handOne.getTweenManager());
			
			c_2 second = c_2.D();
			tween = d_2.M(handTwo, 1, 2000f);
			tween.J(141, 463);
			second.E(tween);
			tween = d_2.M(handTwo, 3, 1500f);
			tween.I(0.0f);
			second.E(tween);
			second.q(-1, 500);
			second.v(handTwo.getTweenManager());
		} else if(GameConfig.screenWidth == 720) {
			handOne.setPosition(551, 471);
			handTwo.setPosition(602, 446);
			
			c_2 first = c_2.D();
			d_2 tween = d_2.M(handOne, 1, 2000f);
			tween.J(161, 722);
			first.E(tween);
			tween = d_2.M(handOne, 3, 1500f);
			tween.I(0.0f);
			first.E(tween);
			first.q(-1, 500);
			first.v(handOne.getTweenManager());
			
			c_2 second = c_2.D();
			tween = d_2.M(handTwo, 1, 2000f);
			tween.J(212, 699);
			second.E(tween);
			tween = d_2.M(handTwo, 3, 1500f);
			tween.I(0.0f);
			second.E(tween);
			second.q(-1, 500);
			second.v(handTwo.getTweenManager());
		} else if(GameConfig.screenWidth == 1080) {
			handOne.setPosition(826, 707);
			handTwo.setPosition(902, 672);
			
			c_2 first = c_2.D();
			d_2 tween = d_2.M(handOne, 1, 2000f);
			tween.J(241, 1082);
			first.E(tween);
			tween = d_2.M(handOne, 3, 1500f);
			tween.I(0.0f);
			first.E(tween);
			first.q(-1, 500);
			first.v(handOne.getTweenManager());
			
			c_2 second = c_2.D();
			tween = d_2.M(handTwo, 1, 2000f);
			tween.J(317, 1048);
			second.E(tween);
			tween = d_2.M(handTwo, 3, 1500f);
			tween.I(0.0f);
			second.E(tween);
			second.q(-1, 500);
			second.v(handTwo.getTweenManager());
		} else if(GameConfig.screenWidth == 768) {
			handOne.setPosition(543, 478);
			handTwo.setPosition(597, 461);
			
			c_2 first = c_2.D();
			d_2 tween = d_2.M(handOne, 1, 2000f);
			tween.J(199, 713);
			first.E(tween);
			tween = d_2.M(handOne, 3, 1500f);
			tween.I(0.0f);
			first.E(tween);
			first.q(-1, 500);
			first.v(handOne.getTweenManager());

			c_2 second = c_2.D();
			tween = d_2.M(handTwo, 1, 2000f);
			tween.J(253, 696);
			second.E(tween);
			tween = d_2.M(handTwo, 3, 1500f);
			tween.I(0.0f);
			second.E(tween);
			second.q(-1, 500);
			second.v(handTwo.getTweenManager());
		} else {
			handOne.setPosition(1086, 956);
			handTwo.setPosition(1194, 922);
			
			c_2 first = c_2.D();
			d_2 tween = d_2.M(handOne, 1, 2000f);
			tween.J(398, 1426);
			first.E(tween);
			tween = d_2.M(handOne, 3, 1500f);
			tween.I(0.0f);
			first.E(tween);
			first.q(-1, 500);
			first.v(handOne.getTweenManager());

			c_2 second = c_2.D();
			tween = d_2.M(handTwo, 1, 2000f);
			tween.J(506, 1392);
			second.E(tween);
			tween = d_2.M(handTwo, 3, 1500f);
			tween.I(0.0f);
			second.E(tween);
			second.q(-1, 500);
			second.v(handTwo.getTweenManager());
		}
	}
	
	/**
	 * The lesson-two gesture is vertical: x stays fixed and y falls, for example 172,547 to
	 * 172,417 on the 480 width. Its first step is 1500 long, where the other two gestures use
	 * 2000.
	 */
	private void animateHandsSecond() {
		handOne.setAlpha(0.7f);
		handOne.reset();
		handTwo.setAlpha(0.7f);
		handTwo.reset();
		if(GameConfig.screenWidth == 480) {
			handOne.setPosition(172, 547);
			handTwo.setPosition(206, 529);
			
			c_2 first = c_2.D();
			d_2 tween = d_2.M(handOne, 1, 1500f);
			tween.J(172, 417);
			first.E(tween);
			tween = d_2.M(handOne, 3, 1500f);
			tween.I(0.0f);
			first.E(tween);
			first.q(-1, 500);
			first.v(handOne.getTweenManager());
			
			c_2 second = c_2.D();
			tween = d_2.M(handTwo, 1, 1500f);
			tween.J(206, 399);
			second.E(tween);
			tween = d_2.M(handTwo, 3, 1500f);
			tween.I(0.0f);
			second.E(tween);
			second.q(-1, 500);
			second.v(handTwo.getTweenManager());
		} else if(GameConfig.screenWidth == 720) {
			handOne.setPosition(258, 821);
			handTwo.setPosition(310, 796);
			
			c_2 first = c_2.D();
			d_2 tween = d_2.M(handOne, 1, 1500f);
			tween.J(258, 626);
			first.E(tween);
			tween = d_2.M(handOne, 3, 1500f);
			tween.I(0.0f);
			first.E(tween);
			first.q(-1, 500);
			first.v(handOne.getTweenManager());
			
			c_2 second = c_2.D();
			tween = d_2.M(handTwo, 1, 1500f);
			tween.J(310, 602);
			second.E(tween);
			tween = d_2.M(handTwo, 3, 1500f);
			tween.I(0.0f);
			second.E(tween);
			second.q(-1, 500);
			second.v(handTwo.getTweenManager());
		} else if(GameConfig.screenWidth == 1080) {
			handOne.setPosition(387, 1231);
			handTwo.setPosition(465, 1196);
			
			c_2 first = c_2.D();
			d_2 tween = d_2.M(handOne, 1, 1500f);
			tween.J(387, 938);
			first.E(tween);
			tween = d_2.M(handOne, 3, 1500f);
			tween.I(0.0f);
			first.E(tween);
			first.q(-1, 500);
			first.v(handOne.getTweenManager());
			
			c_2 second = c_2.D();
			tween = d_2.M(handTwo, 1, 1500f);
			tween.J(465, 903);
			second.E(tween);
			tween = d_2.M(handTwo, 3, 1500f);
			tween.I(0.0f);
			second.E(tween);
			second.q(-1, 500);
			second.v(handTwo.getTweenManager());
		} else if(GameConfig.screenWidth == 768) {
			handOne.setPosition(285, 799);
			handTwo.setPosition(339, 782);
			
			c_2 first = c_2.D();
			d_2 tween = d_2.M(handOne, 1, 1500f);
			tween.J(285, 627);
			first.E(tween);
			tween = d_2.M(handOne, 3, 1500f);
			tween.I(0.0f);
			first.E(tween);
			first.q(-1, 500);
			first.v(handOne.getTweenManager());
			
			c_2 second = c_2.D();
			tween = d_2.M(handTwo, 1, 1500f);
			tween.J(339, 610);
			second.E(tween);
			tween = d_2.M(handTwo, 3, 1500f);
			tween.I(0.0f);
			second.E(tween);
			second.q(-1, 500);
			second.v(handTwo.getTweenManager());
		} else {
			handOne.setPosition(570, 1598);
			handTwo.setPosition(678, 1564);
			
			c_2 first = c_2.D();
			d_2 tween = d_2.M(handOne, 1, 1500f);
			tween.J(570, 1254);
			first.E(tween);
			tween = d_2.M(handOne, 3, 1500f);
			tween.I(0.0f);
			first.E(tween);
			first.q(-1, 500);
			first.v(handOne.getTweenManager());
			
			c_2 second = c_2.D();
			tween = d_2.M(handTwo, 1, 1500f);
			tween.J(678, 1220);
			second.E(tween);
			tween = d_2.M(handTwo, 3, 1500f);
			tween.I(0.0f);
			second.E(tween);
			second.q(-1, 500);
			second.v(handTwo.getTweenManager());
		}
	}
	
	/**
	 * Uses the same start points as animateHandsFirst on most widths, but the targets lie further
	 * right, for example 237,481 instead of 107,481 on the 480 width. This points toward the drop
	 * for lesson three.
	 */
	private void animateHandsThird() {
		handOne.setAlpha(0.7f);
		handOne.reset();
		handTwo.setAlpha(0.7f);
		handTwo.reset();
		if(GameConfig.screenWidth == 480) {
			handOne.setPosition(367, 314);
			handTwo.setPosition(401, 296);
			
			c_2 first = c_2.D();
			d_2 tween = d_2.M(handOne, 1, 2000f);
			tween.J(237, 481);
			first.E(tween);
			tween = d_2.M(handOne, 3, 1500f);
			tween.I(0.0f);
			first.E(tween);
			first.q(-1, 500);
			first.v(handOne.getTweenManager());
			
			c_2 second = c_2.D();
			tween = d_2.M(handTwo, 1, 2000f);
			tween.J(271, 463);
			second.E(tween);
			tween = d_2.M(handTwo, 3, 1500f);
			tween.I(0.0f);
			second.E(tween);
			second.q(-1, 500);
			second.v(handTwo.getTweenManager());
		} else if(GameConfig.screenWidth == 720) {
			handOne.setPosition(551, 471);
			handTwo.setPosition(603, 446);
			
			c_2 first = c_2.D();
			d_2 tween = d_2.M(handOne, 1, 2000f);
			tween.J(356, 722);
			first.E(tween);
			tween = d_2.M(handOne, 3, 1500f);
			tween.I(0.0f);
			first.E(tween);
			first.q(-1, 500);
			first.v(handOne.getTweenManager());
			
			c_2 second = c_2.D();
			tween = d_2.M(handTwo, 1, 2000f);
			tween.J(408, 698);
			second.E(tween);
			tween = d_2.M(handTwo, 3, 1500f);
			tween.I(0.0f);
			second.E(tween);
			second.q(-1, 500);
			second.v(handTwo.getTweenManager());
		} else if(GameConfig.screenWidth == 1080) {
			handOne.setPosition(826, 707);
			handTwo.setPosition(903, 668);
			
			c_2 first = c_2.D();
			d_2 tween = d_2.M(handOne, 1, 2000f);
			tween.J(533, 1082);
			first.E(tween);
			tween = d_2.M(handOne, 3, 1500f);
			tween.I(0.0f);
			first.E(tween);
			first.q(-1, 500);
			first.v(handOne.getTweenManager());
			
			c_2 second = c_2.D();
			tween = d_2.M(handTwo, 1, 2000f);
			tween.J(612, 1049);
			second.E(tween);
			tween = d_2.M(handTwo, 3, 1500f);
			tween.I(0.0f);
			second.E(tween);
			second.q(-1, 500);
			second.v(handTwo.getTweenManager());
		} else if(GameConfig.screenWidth == 768) {
			handOne.setPosition(543, 478);
			handTwo.setPosition(597, 461);
			
			c_2 first = c_2.D();
			d_2 tween = d_2.M(handOne, 1, 2000f);
			tween.J(371, 713);
			first.E(tween);
			tween = d_2.M(handOne, 3, 1500f);
			tween.I(0.0f);
			first.E(tween);
			first.q(-1, 500);
			first.v(handOne.getTweenManager());
			
			c_2 second = c_2.D();
			tween = d_2.M(handTwo, 1, 2000f);
			tween.J(425, 696);
			second.E(tween);
			tween = d_2.M(handTwo, 3, 1500f);
			tween.I(0.0f);
			second.E(tween);
			second.q(-1, 500);
			second.v(handTwo.getTweenManager());
		} else {
			handOne.setPosition(1086, 956);
			handTwo.setPosition(1194, 922);
			
			c_2 first = c_2.D();
			d_2 tween = d_2.M(handOne, 1, 2000f);
			tween.J(742, 1426);
			first.E(tween);
			tween = d_2.M(handOne, 3, 1500f);
			tween.I(0.0f);
			first.E(tween);
			first.q(-1, 500);
			first.v(handOne.getTweenManager());
			
			c_2 second = c_2.D();
			tween = d_2.M(handTwo, 1, 2000f);
			tween.J(850, 1392);
			second.E(tween);
			tween = d_2.M(handTwo, 3, 1500f);
			tween.I(0.0f);
			second.E(tween);
			second.q(-1, 500);
			second.v(handTwo.getTweenManager());
		}
	}

	/**
	 * Adds white tiles with values 2, 4, 6 and 8 to the side path in that order and calls arrange
	 * after all four. Later code reads pathGroup.getSlots() indices 0 to 3 as the home positions
	 * of these tiles.
	 */
	private void initPathTiles() {
		pathGroup = new SideSlots();
		whiteTileOne = new Piece();
		whiteTileOne.setup(TokenColor.WHITE, 2);
		pathGroup.addPiece(whiteTileOne);
		whiteTileTwo = new Piece();
		whiteTileTwo.setup(TokenColor.WHITE, 4);
		pathGroup.addPiece(whiteTileTwo);
		whiteTileThree = new Piece();
		whiteTileThree.setup(TokenColor.WHITE, 6);
		pathGroup.addPiece(whiteTileThree);
		whiteTileFour = new Piece();
		whiteTileFour.setup(TokenColor.WHITE, 8);
		pathGroup.addPiece(whiteTileFour);
		pathGroup.arrange();
	}

	/**
	 * Fills board slots 0, 1, 2, 7, 11 and 15 with orange tiles and slots 4, 6, 9, 12 and 14 with
	 * blue ones. Slots 3, 5, 8, 10 and 13 stay empty, and the demo and the lessons snap white
	 * tiles into slots 5, 8, 10 and 13.
	 */
	private void initBoardTiles() {
		board = new GridBoard();
		orangeTileOne = new Piece();
		orangeTileOne.setup(TokenColor.ORANGE, 12);
		board.addPiece(orangeTileOne, 0);
		orangeTileTwo = new Piece();
		orangeTileTwo.setup(TokenColor.ORANGE, 15);
		board.addPiece(orangeTileTwo, 1);
		orangeTileThree = new Piece();
		orangeTileThree.setup(TokenColor.ORANGE, 18);
		board.addPiece(orangeTileThree, 2);
		orangeTileFour = new Piece();
		orangeTileFour.setup(TokenColor.ORANGE, 6);
		board.addPiece(orangeTileFour, 7);
		orangeTileFive = new Piece();
		orangeTileFive.setup(TokenColor.ORANGE, 15);
		board.addPiece(orangeTileFive, 11);
		orangeTileSix = new Piece();
		orangeTileSix.setup(TokenColor.ORANGE, 24);
		board.addPiece(orangeTileSix, 15);
		Piece blueTileOne = new Piece();
		blueTileOne.setup(TokenColor.BLUE, 1);
		board.addPiece(blueTileOne, 4);
		Piece blueTileTwo = new Piece();
		blueTileTwo.setup(TokenColor.BLUE, 3);
		board.addPiece(blueTileTwo, 6);
		Piece blueTileThree = new Piece();
		blueTileThree.setup(TokenColor.BLUE, 5);
		board.addPiece(blueTileThree, 9);
		Piece blueTileFour = new Piece();
		blueTileFour.setup(TokenColor.BLUE, 7);
		board.addPiece(blueTileFour, 12);
		Piece blueTileFive = new Piece();
		blueTileFive.setup(TokenColor.BLUE, 9);
		board.addPiece(blueTileFive, 14);
	}
	
	/**
	 * handMain starts with tutorial frame 0. It is later switched to frames 1, 2 and 3 as each
	 * lesson starts.
	 */
	private void initHintHand() {
		handMain = new TweenSprite(GameAssets.tutorialFrames.get(0));
		if(GameConfig.screenWidth == 480) {
			handMain.setPosition(5, 296);
		} else if(GameConfig.screenWidth == 720) {
			handMain.setPosition(8, 446);
		} else if(GameConfig.screenWidth == 1080) {
			handMain.setPosition(11, 668);
		} else if(GameConfig.screenWidth == 768) {
			handMain.setPosition(65, 453);
		} else {
			handMain.setPosition(130, 906);
		}
		handMain.startTween(6, 500, 0.4f);
	}

	/**
	 * Writes the raw touch into touchPoint and passes it with four viewport values to camera.b.
	 * All hit tests then read touchPoint, so a null camera or viewport throws here on the first
	 * touch.
	 */
	private void updateTouchPoint(float x, float y) {
		touchPoint.set(x, y, 0);
		camera.b(touchPoint, viewport.f(), 
				viewport.g(), viewport.e(), viewport.d());
	}
	
	/**
	 * The getters return the live objects, not copies, so a caller that draws or changes them
	 * affects the tutorial's own state.
	 */
	public Piece getSelectedPiece() {
		return selectedPiece;
	}
	
	public TweenSprite getHandOne() {
		return handOne;
	}
	
	public TweenSprite getHandHint() {
		return handHint;
	}
	
	public TweenSprite getHandTwo() {
		return handTwo;
	}
	
	public SideSlots getPathGroup() {
		return pathGroup;
	}
	
	public Piece getFollowedPiece() {
		return followedPiece;
	}
	
	public GridBoard getBoard() {
		return board;
	}
	
	public TweenSprite getHandMain() {
		return handMain;
	}
	
	public TutorialStep getState() {
		return state;
	}

	/**
	 * Only the three "pick up" steps react. In each, the press must land on one particular white
	 * tile, which then becomes selectedPiece, and state moves to the matching drag step. Presses
	 * anywhere else are ignored and return false.
	 */
	public boolean touchDown (int x, int y) {
		updateTouchPoint(x, y);

		switch(state) {
		case TUT1_1:
			// Lesson one expects tile two, which the Next handler placed at path slot 0. Only this
			// branch also starts handHint's tween.
			if(whiteTileTwo.contains(touchPoint.x, touchPoint.y)) {
				touchActive = true;
				if(GameConfig.screenWidth == 480) {
					handHint.setPosition(145, 473);
				} else if(GameConfig.screenWidth == 720) {
					handHint.setPosition(217, 711);
				} else if(GameConfig.screenWidth == 1080) {
					handHint.setPosition(326, 1066);
				} else if(GameConfig.screenWidth == 768) {
					handHint.setPosition(258, 705);
				} else {
					handHint.setPosition(516, 1410);
				}
				handHint.startTween(6, 500, 0.5f);
				selectedPiece = whiteTileTwo;
				state = TutorialStep.TUT1_2;
			}
			break;
		// Lesson two expects tile four, which sits on board slot 5 after Next.
		case TUT2_2:
			if(whiteTileFour.contains(touchPoint.x, touchPoint.y)) {
				touchActive = true;
				if(GameConfig.screenWidth == 480) {
					handHint.setPosition(210, 408);
				} else if(GameConfig.screenWidth == 720) {
					handHint.setPosition(315, 613);
				} else if(GameConfig.screenWidth == 1080) {
					handHint.setPosition(472, 920);
				} else if(GameConfig.screenWidth == 768) {
					handHint.setPosition(344, 619);
				} else {
					handHint.setPosition(688, 1238);
				}
				selectedPiece = whiteTileFour;
				state = TutorialStep.TUT2_3;
			}
			break;
		// Lesson three expects tile three, which the lesson-one success moved to path slot 0.
		case TUT3_1:
			if(whiteTileThree.contains(touchPoint.x, touchPoint.y)) {
				touchActive = true;
				if(GameConfig.screenWidth == 480) {
					handHint.setPosition(275, 473);
				} else if(GameConfig.screenWidth == 720) {
					handHint.setPosition(413, 711);
				} else if(GameConfig.screenWidth == 1080) {
					handHint.setPosition(618, 1066);
				} else if(GameConfig.screenWidth == 768) {
					handHint.setPosition(430, 705);
				} else {
					handHint.setPosition(860, 1410);
				}
				selectedPiece = whiteTileThree;
				state = TutorialStep.TUT3_2;
			}
			break;
		default:
			break;
		}
		return false;
	}

	/**
	 * While a drag is active in a drag step, the selected tile follows the converted touch point
	 * every call.
	 */
	public boolean touchDragged (int x, int y) {
		updateTouchPoint(x, y);

		if(touchActive) {
			switch(state) {
			case TUT1_2:
			case TUT2_3:
			case TUT3_2:
				selectedPiece.placeAt(touchPoint.x, touchPoint.y);
				break;
			default:
				break;
			}
		}
		return false;
	}

	/**
	 * The drop is judged on release. A correct slot snaps the tile to its target, changes colors
	 * and advances state. A wrong one returns the tile to where it was picked up and replays that
	 * lesson's hand gesture.
	 */
	public boolean touchUp (int x, int y) {
		updateTouchPoint(x, y);

		if(touchActive) {
			switch(state) {
			case TUT1_2:
				// The touch y is shifted by GameConfig.dragOffset before asking which board slot is
				// under it. Only slot 3 counts as a correct drop here, and the piece is then
				// snapped to slot 8's position, not slot 3's.
				if(board.indexAt(touchPoint.x, touchPoint.y + GameConfig.dragOffset) == 3) {
					selectedPiece.setPositionFrom(board.getSlots().get(8).getPosition());
					whiteTileThree.setPositionFrom(pathGroup.getSlots().get(0).getPosition());
					orangeTileOne.setColor(TokenColor.GREEN);
					state = TutorialStep.TUT2_1;
				} else {
					selectedPiece.setPositionFrom(pathGroup.getSlots().get(0).getPosition());
					animateHandsFirst();
					state = TutorialStep.TUT1_1;
				}
				break;
			// A correct drop here does not change state. It starts whiteTileOne moving from slot
			// 13 to slot 5 over 200, and advanceTime leaves TUT2_3 once that move reports done.
			case TUT2_3:
				if(board.indexAt(touchPoint.x, touchPoint.y + GameConfig.dragOffset) == 7) {
					selectedPiece.setPositionFrom(board.getSlots().get(13).getPosition());
					followedPiece = whiteTileOne;
					followedPiece.moveTo(board.getSlots().get(5).getPosition(), 200);
				} else {
					// On a miss the tile goes back to board slot 5, where touchDown expects it in
					// TUT2_2.
					selectedPiece.setPositionFrom(board.getSlots().get(5).getPosition());
					animateHandsSecond();
					state = TutorialStep.TUT2_2;
				}
				break;
			// A drop on index 5 snaps the tile to slot 10, turns orange tiles three and five green
			// and enters TUT4, where only Play does anything.
			case TUT3_2:
				if(board.indexAt(touchPoint.x, touchPoint.y + GameConfig.dragOffset) == 5) {
					selectedPiece.setPositionFrom(board.getSlots().get(10).getPosition());
					orangeTileThree.setColor(TokenColor.GREEN);
					orangeTileFive.setColor(TokenColor.GREEN);
					state = TutorialStep.TUT4;
				} else {
					selectedPiece.setPositionFrom(pathGroup.getSlots().get(0).getPosition());
					animateHandsThird();
					state = TutorialStep.TUT3_1;
				}
				break;
			default:
				break;
			}
		}
		// Cleared for every release, including ones outside a drag step, so the next drag needs a
		// fresh valid touchDown.
		touchActive = false;
		return false;
	}

	/**
	 * Becomes true only after Skip or Play has passed a LoadingScreen to game.d.
	 */
	public boolean isFinished() {
		return finished;
	}
	
	/**
	 * Must be set before the first advanceTime or touch call, together with setViewport.
	 */
	public void setCamera(k camera) {
		this.camera = camera;
	}
	
	public void setViewport(com.badlogic.gdx.utils.w0.d_2 viewport) {
		this.viewport = viewport;
	}

	/**
	 * Converts delta to milliseconds, so a delta of 0.016 advances sprites by 16. Buttons are
	 * handled first, so a Next press on this frame already takes effect in the switch below. Each
	 * step advances only the sprites it shows, which freezes the rest.
	 */
	public void advanceTime(float delta) {
		float ms = delta * 1000f;
		handleTouch();
		
		switch(state) {
		// Demo idle phase: after 2000 ms, for example 125 frames of 16 ms, the four white tiles
		// start moving to board slots 5, 8, 10 and 13 over 1000 each.
		case TUT0_1:
			elapsedMs += ms;
			handMain.advance(ms);
			whiteTileOne.advance(ms);
			whiteTileTwo.advance(ms);
			whiteTileThree.advance(ms);
			whiteTileFour.advance(ms);
			if(elapsedMs >= 2000f) {
				whiteTileOne.moveTo(board.getSlots().get(5).getPosition(), 1000);
				whiteTileTwo.moveTo(board.getSlots().get(8).getPosition(), 1000);
				whiteTileThree.moveTo(board.getSlots().get(10).getPosition(), 1000);
				whiteTileFour.moveTo(board.getSlots().get(13).getPosition(), 1000);
				elapsedMs = 0;
				state = TutorialStep.TUT0_2;
			}
			break;
		case TUT0_2:
			elapsedMs += ms;
			handMain.advance(ms);
			whiteTileOne.advance(ms);
			whiteTileTwo.advance(ms);
			whiteTileThree.advance(ms);
			whiteTileFour.advance(ms);
			// Once tile one reports its move done, every orange tile is turned green. This repeats
			// on each later frame until the reset.
			if(whiteTileOne.isDone()) {
				orangeTileOne.setColor(TokenColor.GREEN);
				orangeTileTwo.setColor(TokenColor.GREEN);
				orangeTileThree.setColor(TokenColor.GREEN);
				orangeTileFour.setColor(TokenColor.GREEN);
				orangeTileFive.setColor(TokenColor.GREEN);
				orangeTileSix.setColor(TokenColor.GREEN);
			}
			// After 5000 ms in this phase the tiles jump back to path slots 0 to 3, the colors
			// revert and the demo loops to TUT0_1. It keeps looping until Next is pressed.
			if(elapsedMs >= 5000f) {
				whiteTileOne.setPositionFrom(pathGroup.getSlots().get(0).getPosition());
				whiteTileTwo.setPositionFrom(pathGroup.getSlots().get(1).getPosition());
				whiteTileThree.setPositionFrom(pathGroup.getSlots().get(2).getPosition());
				whiteTileFour.setPositionFrom(pathGroup.getSlots().get(3).getPosition());
				orangeTileOne.setColor(TokenColor.ORANGE);
				orangeTileTwo.setColor(TokenColor.ORANGE);
				orangeTileThree.setColor(TokenColor.ORANGE);
				orangeTileFour.setColor(TokenColor.ORANGE);
				orangeTileFive.setColor(TokenColor.ORANGE);
				orangeTileSix.setColor(TokenColor.ORANGE);
				elapsedMs = 0;
				state = TutorialStep.TUT0_1;
			}
			break;
		// The waiting and dragging steps only animate their hands. Tiles move only through touch
		// input or the followedPiece case.
		case TUT1_1:
			handMain.advance(ms);
			handOne.advance(ms);
			handTwo.advance(ms);
			break;
		case TUT1_2:
			handMain.advance(ms);
			handHint.advance(ms);
			break;
		case TUT2_2:
			handMain.advance(ms);
			handOne.advance(ms);
			handTwo.advance(ms);
			break;
		case TUT2_3:
			handMain.advance(ms);
			handHint.advance(ms);
			// followedPiece is non-null only after lesson two's correct drop. When its move
			// finishes, the board shows the result, handMain switches to frame 3 and lesson three
			// begins.
			if(followedPiece != null) {
				followedPiece.advance(ms);
				if(followedPiece.isDone()) {
					orangeTileFour.setColor(TokenColor.GREEN);
					orangeTileSix.setColor(TokenColor.GREEN);
					if(GameConfig.screenWidth == 480) {
						handMain.setPosition(259, 291);
					} else if(GameConfig.screenWidth == 720) {
						handMain.setPosition(390, 437);
					} else if(GameConfig.screenWidth == 1080) {
						handMain.setPosition(585, 655);
					} else if(GameConfig.screenWidth == 768) {
						handMain.setPosition(410, 451);
					} else {
						handMain.setPosition(820, 902);
					}
					handMain.setRegion(GameAssets.tutorialFrames.get(3));
					animateHandsThird();
					state = TutorialStep.TUT3_1;
				}
			}
			break;
		case TUT3_1:
			handMain.advance(ms);
			handOne.advance(ms);
			handTwo.advance(ms);
			break;
		case TUT3_2:
			handMain.advance(ms);
			handHint.advance(ms);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Looks up a button by the exact names "next", "play" or "skip". Any other name returns null,
	 * and a null name throws on equals.
	 */
	public AnimatedSprite getButton(String name) {
		if(name.equals("next")) {
			return nextButton;
		} else if(name.equals("play")) {
			return playButton;
		} else if(name.equals("skip")) {
			return skipButton;
		}
		return null;
	}
}
