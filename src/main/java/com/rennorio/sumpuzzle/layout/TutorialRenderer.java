/*
 * Draws every frame of the tutorial screen from the state held by a TutorialLogic instance. The
 * constructor reads the board, token grid, hint, buttons and hand sprites from that object once
 * and keeps them in fields. It then builds a camera and a viewport chosen by
 * GameConfig.screenWidth. render picks a drawing recipe for the current tutorial state:
 * background, then layout images, board, tokens and overlay, then that state's sprites, buttons
 * and text. Positions and text boxes are fixed for the widths 480, 720, 768 and 1080, with a
 * fallback for any other width.
 */
package com.rennorio.sumpuzzle.layout;

import com.badlogic.gdx.graphics.g2d.l;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.ScreenScaler;

import d.a.a.v.k;
import game.sprite.AnimatedSprite;
import game.sprite.TweenSprite;

public class TutorialRenderer {
	/**
	 * Created in createViewport and handed to the viewport constructor, so both share one camera;
	 * resize passes one of its fields to the batch.
	 */
	private k camera;
	/**
	 * Its concrete class and arguments depend on the screen width; it is only reconfigured through
	 * resize.
	 */
	private com.badlogic.gdx.utils.w0.d_2 viewport;
	/**
	 * Sole source of the tutorial state and of every sprite this class draws; render reads
	 * getState() on each call.
	 */
	private TutorialLogic game;
	/**
	 * Created and owned here; dispose releases it, and all draw helpers write into this one
	 * instance.
	 */
	private l batch;
	
	/**
	 * The fields from here down are copied from the logic object once in the constructor, so
	 * render keeps drawing these same instances even if TutorialLogic later holds others.
	 */
	private SideSlots board;
	private GridBoard tokens;
	private TweenSprite hint;
	
	/**
	 * Looked up by the keys "next", "play" and "skip"; unlike the other sprites, these draw calls
	 * also take the frame delta in milliseconds.
	 */
	private AnimatedSprite nextButton;
	private AnimatedSprite playButton;
	private AnimatedSprite skipButton;
	
	/**
	 * The names here differ from the getters that fill them: instructionPanel comes from
	 * getHandMain, handCursor from getHandOne and draggedToken from getHandTwo.
	 */
	private TweenSprite instructionPanel;
	private TweenSprite handCursor;
	private TweenSprite draggedToken;

	
	public TutorialRenderer(TutorialLogic game){
		this.game=game;
		this.board = this.game.getPathGroup();
		this.tokens = this.game.getBoard();
		this.hint = this.game.getHandHint();
		this.nextButton = this.game.getButton("next");
		this.playButton = this.game.getButton("play");
		this.skipButton = this.game.getButton("skip");
		
		this.instructionPanel = this.game.getHandMain();
		this.handCursor = this.game.getHandOne();
		this.draggedToken = this.game.getHandTwo();


		// The batch is built before createViewport runs; it receives camera data only later, in
		// resize.
		batch = new l();
		
		// Until this call returns, camera and viewport are null, so getCamera and getViewport are
		// only meaningful after construction.
		this.createViewport();
	}
	/*---------------------- Rendering Stuff -------------------*/	
	private void drawBackground(){
		// Covers the whole 480 by 854 design area, passed through ScreenScaler.scaleDimension,
		// with GameAssets.rectTint; it is drawn before everything else, so all later layers cover
		// it.
		batch.A();
			batch.t(0.4745098F, 0.8F, 0.827451F, 1.0F);
			batch.v(GameAssets.rectTint, 0, 0, ScreenScaler.scaleDimension(480), ScreenScaler.scaleDimension(854));
			batch.l(d.a.a.v.b_2.e);
		
	}
	
	/**
	 * Drawn at the origin after the board and tokens in every state, so it lies over them.
	 */
	private void drawTitle(){
		batch.E(GameAssets.overlay, 0, 0);
	}
	
    /**
     * Positions are fixed per screen width rather than computed. From the 480 layout they scale by
     * the width ratio, for example tray x 15 becomes 22 at 720 (x1.5) and 34 at 1080 (x2.25,
     * 33.75 rounded). The 768 case and the default follow their own offsets.
     */
    private void drawLabels(){
       batch.F();		
		switch(GameConfig.screenWidth){
		case 480:
			batch.E(GameAssets.tray, 15, 306);
			batch.E(GameAssets.puzzle3x3, 145, 408);
			break;
		case 720:
			batch.E(GameAssets.tray, 22, 459);
			batch.E(GameAssets.puzzle3x3, 217, 613);
			
			break;
		case 1080:			
			batch.E(GameAssets.tray, 34, 688);
			batch.E(GameAssets.puzzle3x3, 326, 920);

			break;
		case 768:		
			batch.E(GameAssets.tray, 86, 471);
			batch.E(GameAssets.puzzle3x3, 258, 619);
			
			break;
		// Widths other than the four listed land here, while createViewport gives those same
		// widths its 1080 viewport.
		default:	
			batch.E(GameAssets.tray, 172, 942);
			batch.E(GameAssets.puzzle3x3, 516, 1238);

		}
    }
    
    private void drawPanel(){
		// Draws nothing when there is no selected piece or it is empty; render calls this last in
		// TUT1_2, TUT2_3 and TUT3_2, so the held piece sits above the text.
		if(this.game.getSelectedPiece()!=null && !this.game.getSelectedPiece().isEmpty()){
			this.game.getSelectedPiece().draw(batch);
		}
	}
	
	private void drawHint(){
		// Called before drawBoard in the states that use it, so board tiles paint over the hint
		// wherever they overlap.
		hint.draw(batch);
	}
	
	private void drawTutorialText(){
		// States that share a case show the same text. The third number in each call grows from
		// 452 at width 480 by the width ratio: 678 at 720 (x1.5) and 1017 at 1080 (x2.25). The 768
		// case reuses 678 with x set to 50, and the default uses 1356, which is three times 452.
		switch(game.getState()){
		case TUT0_1:
		case TUT0_2:
			switch(GameConfig.screenWidth){
				case 480:
					GameAssets.infoFont.x(batch, "THE GOAL OF THE GAME IS TO MOVE ALL WHITE TOKENS AT BOTTOM TO THEIR CORRECT POSITIONS. THE PUZZLE WILL BE SOLVED WHEN SUM OF EACH ROWS AND COLUMNS EQUAL TO THEIR CORRESPONDING TOKEN OUTSIDE OF THE PUZZLE.", 17, 275, 452, 1, true);
					break;
				case 720:
					GameAssets.infoFont.x(batch, "THE GOAL OF THE GAME IS TO MOVE ALL WHITE TOKENS AT BOTTOM TO THEIR CORRECT POSITIONS. THE PUZZLE WILL BE SOLVED WHEN SUM OF EACH ROWS AND COLUMNS EQUAL TO THEIR CORRESPONDING TOKEN OUTSIDE OF THE PUZZLE.", 26, 413, 678, 1, true);
					break;
				case 1080:
					GameAssets.infoFont.x(batch, "THE GOAL OF THE GAME IS TO MOVE ALL WHITE TOKENS AT BOTTOM TO THEIR CORRECT POSITIONS. THE PUZZLE WILL BE SOLVED WHEN SUM OF EACH ROWS AND COLUMNS EQUAL TO THEIR CORRESPONDING TOKEN OUTSIDE OF THE PUZZLE.",38,619,1017,1,true);
					break;
				case 768:
					GameAssets.infoFont.x(batch, "THE GOAL OF THE GAME IS TO MOVE ALL WHITE TOKENS AT BOTTOM TO THEIR CORRECT POSITIONS. THE PUZZLE WILL BE SOLVED WHEN SUM OF EACH ROWS AND COLUMNS EQUAL TO THEIR CORRESPONDING TOKEN OUTSIDE OF THE PUZZLE.", 50, 415, 678, 1, true);
					break;
				default:
					GameAssets.infoFont.x(batch, "THE GOAL OF THE GAME IS TO MOVE ALL WHITE TOKENS AT BOTTOM TO THEIR CORRECT POSITIONS. THE PUZZLE WILL BE SOLVED WHEN SUM OF EACH ROWS AND COLUMNS EQUAL TO THEIR CORRESPONDING TOKEN OUTSIDE OF THE PUZZLE.", 100, 830, 1356, 1, true);

			}
			break;
		case TUT1_1:
		case TUT1_2:
			switch(GameConfig.screenWidth){
				case 480:
					GameAssets.infoFont.x(batch, "NOW IS HOW TO PLAY THIS GAME. LET'S DRAG TOKEN NUMBER 4 AND DROP IT TO CORRECT POSITION (BECAUSE 1+4+7 = 12). NOTICE THAT YOU CAN DRAG ONLY WHITE TOKEN.", 17, 252, 452, 1, true);
					break;
				case 720:
					GameAssets.infoFont.x(batch, "NOW IS HOW TO PLAY THIS GAME. LET'S DRAG TOKEN NUMBER 4 AND DROP IT TO CORRECT POSITION (BECAUSE 1+4+7 = 12). NOTICE THAT YOU CAN DRAG ONLY WHITE TOKEN.", 26, 378, 678, 1, true);
					break;
				case 1080:
					GameAssets.infoFont.x(batch, "NOW IS HOW TO PLAY THIS GAME. LET'S DRAG TOKEN NUMBER 4 AND DROP IT TO CORRECT POSITION (BECAUSE 1+4+7 = 12). NOTICE THAT YOU CAN DRAG ONLY WHITE TOKEN.", 38, 567, 1017, 1,true);
					break;
				case 768:
					GameAssets.infoFont.x(batch, "NOW IS HOW TO PLAY THIS GAME. LET'S DRAG TOKEN NUMBER 4 AND DROP IT TO CORRECT POSITION (BECAUSE 1+4+7 = 12). NOTICE THAT YOU CAN DRAG ONLY WHITE TOKEN.", 50, 378, 678, 1, true);
					break;
				default:
					GameAssets.infoFont.x(batch, "NOW IS HOW TO PLAY THIS GAME. LET'S DRAG TOKEN NUMBER 4 AND DROP IT TO CORRECT POSITION (BECAUSE 1+4+7 = 12). NOTICE THAT YOU CAN DRAG ONLY WHITE TOKEN.", 100, 756, 1356, 1, true);
			}
			break;
		// Unlike the other steps, TUT2_1 has its own text and is not paired with a second state.
		case TUT2_1:
			switch(GameConfig.screenWidth){
				case 480:
					GameAssets.infoFont.x(batch, "BLUE TOKEN IS HINT TOKEN IN PUZZLE. ORANGE MEANS THE SUM OF CORRESPONDING ROW OR COLUMN IS LESS THAN THE NUMBER OF ORANGE TOKEN. RED MEANS THE SUM IS OVER AND GREEN MEANS EQUAL CALCULATION.", 17, 280, 452, 1, true);
					break;
				case 720:
					GameAssets.infoFont.x(batch, "BLUE TOKEN IS HINT TOKEN IN PUZZLE. ORANGE MEANS THE SUM OF CORRESPONDING ROW OR COLUMN IS LESS THAN THE NUMBER OF ORANGE TOKEN. RED MEANS THE SUM IS OVER AND GREEN MEANS EQUAL CALCULATION.", 26, 420, 678, 1, true);
					break;
				case 1080:
					GameAssets.infoFont.x(batch, "BLUE TOKEN IS HINT TOKEN IN PUZZLE. ORANGE MEANS THE SUM OF CORRESPONDING ROW OR COLUMN IS LESS THAN THE NUMBER OF ORANGE TOKEN. RED MEANS THE SUM IS OVER AND GREEN MEANS EQUAL CALCULATION.", 38, 630, 1017, 1, true);
					break;
				case 768:
					GameAssets.infoFont.x(batch, "BLUE TOKEN IS HINT TOKEN IN PUZZLE. ORANGE MEANS THE SUM OF CORRESPONDING ROW OR COLUMN IS LESS THAN THE NUMBER OF ORANGE TOKEN. RED MEANS THE SUM IS OVER AND GREEN MEANS EQUAL CALCULATION.", 50, 422, 678, 1, true);
					break;
				default:
					GameAssets.infoFont.x(batch, "BLUE TOKEN IS HINT TOKEN IN PUZZLE. ORANGE MEANS THE SUM OF CORRESPONDING ROW OR COLUMN IS LESS THAN THE NUMBER OF ORANGE TOKEN. RED MEANS THE SUM IS OVER AND GREEN MEANS EQUAL CALCULATION.", 100, 844, 1356, 1, true);
			}
			break;
		case TUT2_2:
		case TUT2_3:
			switch(GameConfig.screenWidth){
				case 480:
					GameAssets.infoFont.x(batch, "WHEN A GREEN TOKEN SHOWS, IT DOESN'T MEAN YOUR WHITE TOKENS IN CORRESPONDING ROW OR COLUMN ARE IN CORRECT POSITIONS. NOW LET'S SWAP TOKEN NUMBER 8 WITH TOKEN NUMBER 2 TO CORRECT THE SUMS OF ROW 1 AND ROW 3.", 17, 270, 452, 1, true);
					break;
				case 720:
					GameAssets.infoFont.x(batch, "WHEN A GREEN TOKEN SHOWS, IT DOESN'T MEAN YOUR WHITE TOKENS IN CORRESPONDING ROW OR COLUMN ARE IN CORRECT POSITIONS. NOW LET'S SWAP TOKEN NUMBER 8 WITH TOKEN NUMBER 2 TO CORRECT THE SUMS OF ROW 1 AND ROW 3.", 26, 405, 678, 1, true);
					break;
				case 1080:
					GameAssets.infoFont.x(batch, "WHEN A GREEN TOKEN SHOWS, IT DOESN'T MEAN YOUR WHITE TOKENS IN CORRESPONDING ROW OR COLUMN ARE IN CORRECT POSITIONS. NOW LET'S SWAP TOKEN NUMBER 8 WITH TOKEN NUMBER 2 TO CORRECT THE SUMS OF ROW 1 AND ROW 3.", 38, 608, 1017, 1, true);
					break;
				case 768:
					GameAssets.infoFont.x(batch, "WHEN A GREEN TOKEN SHOWS, IT DOESN'T MEAN YOUR WHITE TOKENS IN CORRESPONDING ROW OR COLUMN ARE IN CORRECT POSITIONS. NOW LET'S SWAP TOKEN NUMBER 8 WITH TOKEN NUMBER 2 TO CORRECT THE SUMS OF ROW 1 AND ROW 3.", 50, 410, 678, 1, true);
					break;
				default:
					GameAssets.infoFont.x(batch, "WHEN A GREEN TOKEN SHOWS, IT DOESN'T MEAN YOUR WHITE TOKENS IN CORRESPONDING ROW OR COLUMN ARE IN CORRECT POSITIONS. NOW LET'S SWAP TOKEN NUMBER 8 WITH TOKEN NUMBER 2 TO CORRECT THE SUMS OF ROW 1 AND ROW 3.", 100, 820, 1356, 1, true);
			}
			break;
		case TUT3_1:
		case TUT3_2:
			switch(GameConfig.screenWidth){
				case 480:
					GameAssets.infoFont.x(batch, "NOW LET'S DRAG TOKEN NUMBER 6 TO TARGET POSITION TO COMPLETE THE PUZZLE.", 17, 270, 452, 1, true);
					break;
				case 720:
					GameAssets.infoFont.x(batch, "NOW LET'S DRAG TOKEN NUMBER 6 TO TARGET POSITION TO COMPLETE THE PUZZLE.", 26, 405, 678, 1, true);
					break;
				case 1080:
					GameAssets.infoFont.x(batch, "NOW LET'S DRAG TOKEN NUMBER 6 TO TARGET POSITION TO COMPLETE THE PUZZLE.", 38, 608, 1017, 1, true);
					break;
				case 768:
					GameAssets.infoFont.x(batch, "NOW LET'S DRAG TOKEN NUMBER 6 TO TARGET POSITION TO COMPLETE THE PUZZLE.", 50, 405, 678, 1, true);
					break;
				default:
					GameAssets.infoFont.x(batch, "NOW LET'S DRAG TOKEN NUMBER 6 TO TARGET POSITION TO COMPLETE THE PUZZLE.", 100, 810, 1356, 1, true);
			}
			break;
		case TUT4:
			switch(GameConfig.screenWidth){
				case 480:
					GameAssets.infoFont.x(batch, "CONGRATULATION! YOU FINISHED THE TUTORIAL. PRESS PLAY TO START THE GAME NOW.", 17, 270, 452, 1, true);
					break;
				case 720:
					GameAssets.infoFont.x(batch, "CONGRATULATION! YOU FINISHED THE TUTORIAL. PRESS PLAY TO START THE GAME NOW.", 26, 405, 678, 1, true);
					break;
				case 1080:
					GameAssets.infoFont.x(batch, "CONGRATULATION! YOU FINISHED THE TUTORIAL. PRESS PLAY TO START THE GAME NOW.", 38, 608, 1017, 1, true);
					break;
				case 768:
					GameAssets.infoFont.x(batch, "CONGRATULATION! YOU FINISHED THE TUTORIAL. PRESS PLAY TO START THE GAME NOW.", 50, 405, 678, 1, true);
					break;
				default:
					GameAssets.infoFont.x(batch, "CONGRATULATION! YOU FINISHED THE TUTORIAL. PRESS PLAY TO START THE GAME NOW.", 100, 810, 1356, 1, true);
			}
			break;
		// Any other state draws no instruction text.
		default:
			break;
		}
	}
	
    /**
     * Used only in TUT4. Its offsets scale from the 480 layout: x 18 becomes 27 at 720, and 41 at
     * 1080 (40.5 rounded up); y 298 becomes 447 and 671 (670.5 rounded up).
     */
    private void drawLevelText(){
		switch(GameConfig.screenWidth){
		case 480:
			batch.E(GameAssets.puzzleSolved, 18, 298);
			break;
		case 720:
			batch.E(GameAssets.puzzleSolved, 27, 447);
			break;
		case 1080:			
			batch.E(GameAssets.puzzleSolved, 41, 671);
			break;
		case 768:
			batch.E(GameAssets.puzzleSolved, 51, 447);
			break;
		default:	
			batch.E(GameAssets.puzzleSolved, 102, 894);
		}
    }
    
    private void drawBoard(){
		// The SideSlots object from getPathGroup; every state draws it before drawTokens, so
		// tokens appear above it.
		board.drawTiles(batch);		
	}
    
    private void drawExtra(){
    	// Only TUT2_3 calls this, and it runs before drawPanel, so the selected piece is drawn
    	// over the followed one.
    	if(this.game.getFollowedPiece()!=null){
    		this.game.getFollowedPiece().draw(batch);
    	}
    }
    private void drawTokens(){
		tokens.drawTiles(batch);		
	}
    	   
    /*----------------- Viewport related stuff ----------------  */
	
   private void createViewport() {
	   // Made first because each viewport constructor below receives it.
	   camera = new k();
		
		// For 720 every argument is the 480 value times 1.5 (480, 640, 480, 854 become 720, 960,
		// 720, 1280); the default uses times 2.25 (1080, 1440, 1080, 1920).
		switch(GameConfig.screenWidth){
			case 480:
				 viewport = new com.badlogic.gdx.utils.w0.a_2(480, 640, 480, 854, camera);
				 break;
			case 720:
				 viewport = new com.badlogic.gdx.utils.w0.a_2(720, 960, 720, 1280, camera);
				 break;
			case 768:
				// Only the 768 width uses this other class, with two arguments instead of four.
				viewport = new com.badlogic.gdx.utils.w0.b_2(768,1024,camera);
				break;
			// Covers 1080 and every width not named above.
			default:
				 viewport = new com.badlogic.gdx.utils.w0.a_2(1080, 1440, 1080, 1920, camera);
		}	
	}
   
	public k getCamera() {
		return camera;
	}
	
	public com.badlogic.gdx.utils.w0.d_2 getViewport(){
		return viewport;
	}
	
	/**
	 * Each state draws labels, board, tokens and title in that order before its own sprites; a
	 * state not listed draws only the background.
	 */
	public void render(float delta){
		// seconds to milliseconds
		delta *= 1000;
		
		// Every draw call in this frame goes between this call and batch.f() at the end; an early
		// return inside the switch would skip that closing call.
		batch.s();
		drawBackground();

		
		switch(game.getState()){
		case TUT0_1:
		case TUT0_2:
			drawLabels();
			drawBoard();
			drawTokens();
			drawTitle();
			
			// The introductory steps show the instruction panel with both skip and next, and no
			// hand sprites.
			instructionPanel.draw(batch);
			
			skipButton.draw(batch, delta);
			nextButton.draw(batch, delta);
			drawTutorialText();
			break;
		case TUT1_1:
			drawLabels();
			drawBoard();
			drawTokens();
			drawTitle();

			instructionPanel.draw(batch);
			// The dragged token is drawn before the hand cursor, so the hand appears on top of the
			// token it demonstrates.
			draggedToken.draw(batch);
			handCursor.draw(batch);

			skipButton.draw(batch, delta);
			drawTutorialText();
			break;
		case TUT1_2:
			drawLabels();
			// The hint goes in before the board here, so board tiles cover it.
			drawHint();
			drawBoard();
			drawTokens();
			drawTitle();
			
			instructionPanel.draw(batch);

			skipButton.draw(batch, delta);
			drawTutorialText();
			// Comes after the text so a piece the player holds is never hidden by it.
			drawPanel();
			break;
		// The only state with no instruction panel; next is shown so the player can move on.
		case TUT2_1:
			drawLabels();
			drawBoard();
			drawTokens();
			drawTitle();
			
			skipButton.draw(batch, delta);
			nextButton.draw(batch, delta);
			drawTutorialText();
			break;
		case TUT2_2:
			drawLabels();
			drawBoard();
			drawTokens();
			drawTitle();
			
			instructionPanel.draw(batch);
			draggedToken.draw(batch);
			handCursor.draw(batch);

			skipButton.draw(batch, delta);
			drawTutorialText();
			break;
		case TUT2_3:
			drawLabels();
			drawHint();
			drawBoard();
			drawTokens();
			drawTitle();
			
			instructionPanel.draw(batch);

			skipButton.draw(batch, delta);
			drawTutorialText();
			// The followed piece comes before the selected piece, so the selected one stays on
			// top.
			drawExtra();
			drawPanel();
			break;
		case TUT3_1:
			drawLabels();
			drawBoard();
			drawTokens();
			drawTitle();
			
			instructionPanel.draw(batch);
			draggedToken.draw(batch);
			handCursor.draw(batch);

			skipButton.draw(batch, delta);
			drawTutorialText();
			
			break;
		case TUT3_2:
			drawLabels();
			drawHint();
			drawBoard();
			drawTokens();
			drawTitle();
			
			instructionPanel.draw(batch);

			skipButton.draw(batch, delta);
			drawTutorialText();
			drawPanel();
			break;
		// The closing step drops the skip button and panel, drawing the solved image and the play
		// button instead.
		case TUT4:
			drawLabels();
			drawBoard();
			drawTokens();
			drawTitle();
			
			drawLevelText();
			playButton.draw(batch, delta);
			
			drawTutorialText();
			break;
		default:
			break;
		 }
		batch.f();
	}
	
	public void resize(int width, int height) {
		// The viewport is updated first; this is the only place the camera's field reaches the
		// batch, so frames drawn before the first resize do not get it.
		viewport.n(width, height, true);
		batch.D(camera.f);
	}

	public void dispose() {
		// Releases only the batch; the GameAssets images and the sprites taken from TutorialLogic
		// are not disposed here.
		batch.dispose();
	}
}
