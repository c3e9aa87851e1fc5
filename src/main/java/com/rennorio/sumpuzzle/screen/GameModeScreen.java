/*
 * Shows a menu where the player picks one of three game modes, saves the pick under "game_mode" in
 * SettingsStore, and then moves forward or back. show() must run before resize() or render(),
 * since it creates the camera, viewport and buttons they use. Each frame, render() advances
 * transitionTimer and leaves for the next screen once a pending move has finished; otherwise it
 * polls touches through handleInput() and then draws the background, text and buttons. Layout
 * constants are picked by exact matches on GameConfig.screenWidth, with a last branch for every
 * other width. Mode values are 0 relax, 1 time limit and 2 practice, matching the descriptions set
 * alongside them.
 */
package com.rennorio.sumpuzzle.screen;

import com.rennorio.sumpuzzle.SumPuzzleGame;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.SettingsStore;
import game.sprite.AnimatedSprite;
import game.timer.CountdownTimer;

public class GameModeScreen extends MenuScreen {
	private AnimatedSprite backButton;
	private AnimatedSprite startButton;
	private com.badlogic.gdx.graphics.g2d.l batch;
	private AnimatedSprite relaxButton;
	private AnimatedSprite timeLimitButton;
	private AnimatedSprite practiceButton;
	private CountdownTimer transitionTimer;
	/**
	 * Stays 0 until a button is pressed, becomes 1 after start and 2 after back, and render()
	 * reads it once transitionTimer completes.
	 */
	private byte nextScreen;
	private d.a.a.v.k camera;
	private com.badlogic.gdx.math.l touchPoint;
	private com.badlogic.gdx.utils.w0.d_2 viewport;
	/**
	 * Text shown under the title, always assigned together with the stored mode value so the two
	 * agree.
	 */
	private String modeDescription;
	
	public GameModeScreen(SumPuzzleGame game) {
		super(game);
		this.touchPoint = new com.badlogic.gdx.math.l();
		this.batch = new com.badlogic.gdx.graphics.g2d.l();
		this.transitionTimer = new CountdownTimer();
		buildBannerAd();
		game.getPlatform().setBannerVisible(true);
	}
	
	private void drawBackground() {
		this.batch.A();
		// Offsets are half the larger size given to the viewport for the same width: 720 uses 900
		// by 1280 in initCamera, halved to -450 and -640, and 768 uses half of 768 by 1024.
		if (GameConfig.screenWidth == 480) {
			this.batch.E(GameAssets.background, -300, -427);
		}else if (GameConfig.screenWidth == 720) {
			this.batch.E(GameAssets.background, -450, -640);
		}
		else if (GameConfig.screenWidth == 1080) {
			this.batch.E(GameAssets.background, -675, -960);
		}
		else if (GameConfig.screenWidth == 768) {
			this.batch.E(GameAssets.background, -384, -512);
		}else {
			this.batch.E(GameAssets.background, -768, -1024);
		}
		this.batch.F();
	}
	
	private void drawModeText(){
		if (GameConfig.screenWidth == 480) {
			// The title starts at minus half the width and spans the whole width, so 480 gives
			// -240 across 480 units, while the description box is a little narrower, -226 across
			// 460.
			GameAssets.puzzleFont.x(this.batch, "SELECT YOUR GAME MODE", -GameConfig.screenWidth/2, 285, GameConfig.screenWidth, 1, true);
			GameAssets.puzzleFont.x(this.batch, this.modeDescription, -226, -68, 460, 1, true);
		}else if (GameConfig.screenWidth == 720){
			GameAssets.puzzleFont.x(this.batch, "SELECT YOUR GAME MODE", -GameConfig.screenWidth/2, 428, GameConfig.screenWidth, 1, true);
			GameAssets.puzzleFont.x(this.batch, this.modeDescription, -339, -102, 690, 1, true);
		}
		else if (GameConfig.screenWidth == 1080){
			GameAssets.puzzleFont.x(this.batch, "SELECT YOUR GAME MODE", -GameConfig.screenWidth/2, 641, GameConfig.screenWidth, 1, true);
			GameAssets.puzzleFont.x(this.batch, this.modeDescription, -509, -153, 1035, 1, true);
		}
		else if (GameConfig.screenWidth == 768){
			GameAssets.puzzleFont.x(this.batch, "SELECT YOUR GAME MODE", -GameConfig.screenWidth/2, 378, GameConfig.screenWidth, 1, true);
			GameAssets.puzzleFont.x(this.batch, this.modeDescription, -339, -60, 690, 1, true);
		}else {
			GameAssets.puzzleFont.x(this.batch, "SELECT YOUR GAME MODE", -GameConfig.screenWidth/2, 756, GameConfig.screenWidth, 1, true);
			GameAssets.puzzleFont.x(this.batch, this.modeDescription, -678, -120, 1380, 1, true);
		}
	}
	
	private boolean handleInput(){
		// Only one button reacts per touch, because the else-if chain tests the mode buttons
		// first, then back, then start.
		if(d.a.a.i.d.justTouched()){
			this.touchPoint.l(d.a.a.i.d.getX(), d.a.a.i.d.getY(), 0.0F);
          // Convert the touch position from screen to world coordinates
          camera.b(touchPoint, viewport.f(), viewport
                  .g(), viewport.e(), viewport.d());
      
  		// Mode buttons act on isPlaying() as read after handleTouch(): when it reports false, the
  		// touched button's mode is stored and the other two are set playing; when true, another
  		// button is set not playing and that button's mode is stored instead.
  		if(this.timeLimitButton.handleTouch((int) touchPoint.k, (int) touchPoint.l)){
  			GameAssets.buttonClickSound.play(GameConfig.soundVolume);
  			if(!this.timeLimitButton.isPlaying()){
  				this.relaxButton.setPlaying(true);
  				this.practiceButton.setPlaying(true);
  				this.modeDescription = "IN TIME LIMIT MODE, THERE IS TIME LIMIT IN EACH LEVELS. YOUR GAME WILL START AT LEVEL 1 AND YOUR SCORE WILL BE RECORDED.";
  				SettingsStore.setInteger("game_mode", 1);
  			}
  			else{
  				this.relaxButton.setPlaying(false);
  				this.practiceButton.setPlaying(true);
  				this.modeDescription = "IN RELAX MODE, THERE IS NO TIME LIMIT IN EACH LEVELS. FIRST LEVEL GAME IS 1 AND YOUR SCORE WILL NOT BE RECORDED.";
  				SettingsStore.setInteger("game_mode", 0);
  			}
  		}
 		else if(this.relaxButton.handleTouch((int) touchPoint.k, (int) touchPoint.l)){
  			GameAssets.buttonClickSound.play(GameConfig.soundVolume);
  			if(!this.relaxButton.isPlaying()){
  				this.timeLimitButton.setPlaying(true);
  				this.practiceButton.setPlaying(true);
  				this.modeDescription = "IN RELAX MODE, THERE IS NO TIME LIMIT IN EACH LEVELS. FIRST LEVEL GAME IS 1 AND YOUR SCORE WILL NOT BE RECORDED.";
  				SettingsStore.setInteger("game_mode", 0);
  			}
  			else{
  				this.timeLimitButton.setPlaying(false);
  				this.practiceButton.setPlaying(true);
  				this.modeDescription = "IN TIME LIMIT MODE, THERE IS TIME LIMIT IN EACH LEVELS. YOUR GAME WILL START AT LEVEL 1 AND YOUR SCORE WILL BE RECORDED.";
  				SettingsStore.setInteger("game_mode", 1);
  			}
  		}
 		else if(this.practiceButton.handleTouch((int) touchPoint.k, (int) touchPoint.l)){
  			GameAssets.buttonClickSound.play(GameConfig.soundVolume);
  			if(!this.practiceButton.isPlaying()){
  				this.timeLimitButton.setPlaying(true);
  				this.relaxButton.setPlaying(true);
  				this.modeDescription = "IN PRACTICE MODE, YOU CAN SELECT THE LEVEL THAT YOU WANT TO START AT. YOUR SCORE WILL NOT BE RECORDED.";
  				SettingsStore.setInteger("game_mode", 2);
  			}
  			else{
  				this.timeLimitButton.setPlaying(false);
  				this.relaxButton.setPlaying(true);
  				this.modeDescription = "IN TIME LIMIT MODE, THERE IS TIME LIMIT IN EACH LEVELS. YOUR GAME WILL START AT LEVEL 1 AND YOUR SCORE WILL BE RECORDED.";
  				SettingsStore.setInteger("game_mode", 1);
  			}
  		}
  		else if (this.backButton.handleTouch((int)this.touchPoint.k, (int)this.touchPoint.l)) {
  			GameAssets.buttonClickSound.play(GameConfig.soundVolume);
  			// The screen change waits for the timer: render() feeds it milliseconds, so 100 lasts
  			// about six frames at 60 frames per second, about 16.7 ms each.
  			this.transitionTimer.start(100.0f);
  			this.nextScreen = 2;
  		}
  		else if (this.startButton.handleTouch((int)this.touchPoint.k, (int)this.touchPoint.l)) {
  			GameAssets.buttonClickSound.play(GameConfig.soundVolume);
  			this.transitionTimer.start(100.0f);
  			this.nextScreen = 1;
  		}
      } 
		// Returns false on every path, so callers get no touch result from it.
		return false;
	}
	
	private void initButtons() {
		if (GameConfig.screenWidth == 480) {
			this.backButton = new AnimatedSprite(-200, -259, GameAssets.backButtons, true);
			this.startButton = new AnimatedSprite(5, -259, GameAssets.okLargeButtons, true);
			// The three mode buttons take one coordinate each, stepping down evenly: 170, 68 and
			// -34 here, 102 apart. The 720 branch is this times 1.5 (255, 102, -51), and the 1080
			// branch is times 2.25, rounded to 383, 153, -77.
			this.timeLimitButton = new AnimatedSprite(170, GameAssets.timeLimitButtons, false);
			this.relaxButton = new AnimatedSprite(68, GameAssets.relaxButtons, false);
			this.practiceButton = new AnimatedSprite(-34, GameAssets.practiceButtons, false);
		}else if (GameConfig.screenWidth == 720){
			this.backButton = new AnimatedSprite(-300, -389, GameAssets.backButtons, true);
			this.startButton = new AnimatedSprite(8, -389, GameAssets.okLargeButtons, true);
			this.timeLimitButton = new AnimatedSprite(255, GameAssets.timeLimitButtons, false);
			this.relaxButton = new AnimatedSprite(102, GameAssets.relaxButtons, false);
			this.practiceButton = new AnimatedSprite(-51, GameAssets.practiceButtons, false);
		}
		else if (GameConfig.screenWidth == 1080){
			this.backButton = new AnimatedSprite(-450, -583, GameAssets.backButtons, true);
			this.startButton = new AnimatedSprite(11, -583, GameAssets.okLargeButtons, true);
			this.timeLimitButton = new AnimatedSprite(383, GameAssets.timeLimitButtons, false);
			this.relaxButton = new AnimatedSprite(153, GameAssets.relaxButtons, false);
			this.practiceButton = new AnimatedSprite(-77, GameAssets.practiceButtons, false);
		}
		else if (GameConfig.screenWidth == 768){
			this.backButton = new AnimatedSprite(-300, -332, GameAssets.backButtons, true);
			this.startButton = new AnimatedSprite(8, -332, GameAssets.okLargeButtons, true);
			this.timeLimitButton = new AnimatedSprite(226, GameAssets.timeLimitButtons, false);
			this.relaxButton = new AnimatedSprite(102, GameAssets.relaxButtons, false);
			this.practiceButton = new AnimatedSprite(-22, GameAssets.practiceButtons, false);
		}else {
			this.backButton = new AnimatedSprite(-600, -664, GameAssets.backButtons, true);
			this.startButton = new AnimatedSprite(16, -664, GameAssets.okLargeButtons, true);
			this.timeLimitButton = new AnimatedSprite(452, GameAssets.timeLimitButtons, false);
			this.relaxButton = new AnimatedSprite(204, GameAssets.relaxButtons, false);
			this.practiceButton = new AnimatedSprite(-44, GameAssets.practiceButtons, false);
		}
      // Restores the highlight from the saved mode: the selected button is set not playing and the
      // other two are set playing. Any value outside 0 to 2 leaves the buttons as constructed and
      // modeDescription unassigned.
      switch (SettingsStore.gameMode) {
      case 0:
    	  this.relaxButton.setPlaying(false);
    	  this.timeLimitButton.setPlaying(true);
    	  this.practiceButton.setPlaying(true);
    	  this.modeDescription = "IN RELAX MODE, THERE IS NO TIME LIMIT IN EACH LEVELS. FIRST LEVEL GAME IS 1 AND YOUR SCORE WILL NOT BE RECORDED.";
          break;
      case 1:
    	  this.timeLimitButton.setPlaying(false);
    	  this.relaxButton.setPlaying(true);
    	  this.practiceButton.setPlaying(true);
    	  this.modeDescription = "IN TIME LIMIT MODE, THERE IS TIME LIMIT IN EACH LEVELS. YOUR GAME WILL START AT LEVEL 1 AND YOUR SCORE WILL BE RECORDED.";
          break;
      case 2:
    	  this.practiceButton.setPlaying(false);
    	  this.timeLimitButton.setPlaying(true);
    	  this.relaxButton.setPlaying(true);
    	  this.modeDescription = "IN PRACTICE MODE, YOU CAN SELECT THE LEVEL THAT YOU WANT TO START AT. YOUR SCORE WILL NOT BE RECORDED.";
          break;
      }
		
	}
	
	/**
	 * Every width except 480, 720 and 768, including 1080 itself, falls into the 1080 by 1440
	 * branch. The 768 branch uses a type given two sizes; the others get a smaller and a larger
	 * pair.
	 */
	private void initCamera(){
	    this.camera = new d.a.a.v.k();
	    if (GameConfig.screenWidth == 480) {
			this.viewport = new com.badlogic.gdx.utils.w0.a_2(480.0F, 640.0F, 600.0F, 854.0F, this.camera);
		}else if (GameConfig.screenWidth == 720) {
			this.viewport = new com.badlogic.gdx.utils.w0.a_2(720.0F, 960.0F, 900.0F, 1280.0F, this.camera);
		}
		else if (GameConfig.screenWidth == 768) {
			this.viewport = new com.badlogic.gdx.utils.w0.b_2(768.0F, 1024.0F, this.camera);
		}else {
			this.viewport = new com.badlogic.gdx.utils.w0.a_2(1080.0F, 1440.0F, 1350.0F, 1920.0F, this.camera);
		}
	}
	
	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
		// The viewport handles the new size first, and only then is camera.f passed to the batch.
		this.viewport.n(width, height, false);
	    this.batch.D(this.camera.f);
	}

	@Override
	public void hide() {
		super.hide();
		// Releases the batch that the constructor created.
		this.batch.dispose();
	}

	@Override
	public void show() {
		// Both run on every show, rebuilding the camera, viewport and buttons and rereading the
		// saved mode.
		initCamera();
		initButtons();
	}
	
	@Override
	public void render(float delta) {
		// delta arrives in seconds and the timer counts milliseconds, so 0.016 s becomes 16.
		float deltaMilli = delta*1000.0f;
		this.transitionTimer.update(deltaMilli);

		// While nextScreen is still 0, a complete timer changes nothing and the frame goes on as
		// usual.
		if (this.transitionTimer.isComplete()) {
			if (this.nextScreen == 1) {
				// Start goes to PracticeScreen only when the saved mode is 2; modes 0 and 1 both
				// lead to DifficultyScreen.
				if (SettingsStore.gameMode == 2) {
					game.d(new PracticeScreen(this.game));
				}
				else {
					game.d(new DifficultyScreen(this.game));
				}
				// Returning skips input and drawing for this frame, so nothing more happens here
				// once the screen has been replaced.
				return;
			}
			else if (this.nextScreen == 2) {
				game.d(new MainMenuScreen(this.game));
				return;
			}
		}
		handleInput();
		d.a.a.i.g.glClearColor(0, 0, 0, 1);
		// 16384 is the OpenGL color-buffer bit, so only color is cleared, to the opaque black set
		// just above.
		d.a.a.i.g.glClear(16384);
		this.batch.s();
		drawBackground();
		drawModeText();
		// Buttons get the same millisecond delta as the timer.
		this.timeLimitButton.draw(this.batch, deltaMilli);
		this.relaxButton.draw(this.batch, deltaMilli);
		this.practiceButton.draw(this.batch, deltaMilli);
		this.backButton.draw(this.batch, deltaMilli);
		this.startButton.draw(this.batch, deltaMilli);
		this.batch.f();
		this.stage.x(delta);
	    this.stage.L();
	}
	
	@Override
	public boolean keyUp(int keycode) {
	    // Keycode 4 is the libGDX Android back key. Both codes go straight to MainMenuScreen with no
	    // delay, unlike the on-screen back button.
	    if ((keycode == 4) || (keycode == 30)) {
	    	game.d(new MainMenuScreen(this.game));
	    }
	    return false;
	}

}
