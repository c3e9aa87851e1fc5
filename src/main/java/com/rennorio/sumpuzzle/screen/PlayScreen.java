/*
 * Runs a play session. The constructor copies mode and difficulty from SettingsStore into
 * GameConfig and asks the platform for a banner and an interstitial. The b method builds GameLogic
 * and a renderer over it, then feeds the renderer's camera and viewport back into the logic. Each
 * frame in c advances the logic and draws only if no exit was requested. Touch events go straight
 * to the logic.
 */
package com.rennorio.sumpuzzle.screen;

import com.rennorio.sumpuzzle.game.GameLogic;
import com.rennorio.sumpuzzle.game.GameScreenRenderer;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.SettingsStore;

import d.a.a.n;

public class PlayScreen extends BaseScreen implements n {

	private GameLogic logic;
	private GameScreenRenderer view;
	
	public PlayScreen (com.rennorio.sumpuzzle.SumPuzzleGame game) {
		super(game);
		
		//Configure game
		GameConfig.dragOffset = 24;
		// The game mode is stored in gameMode. Mode 2 is split into 4 or 3 depending on the
		// practice time limit.
		GameConfig.gameMode = SettingsStore.gameMode;

		
		// Stored mode 2 becomes 4 with a practice time limit and 3 without; any other stored mode
		// is kept unchanged.
		if(GameConfig.gameMode == 2){
			if(SettingsStore.practiceTimeLimit){
				GameConfig.gameMode = 4;
			}else{
				GameConfig.gameMode = 3;
			}
		}
		
		GameConfig.difficulty = SettingsStore.selectedModeLevel;
		
		game.getPlatform().setBannerVisible(true);
		game.getPlatform().loadInterstitial();
		
	}

	@Override
	public void a (int width, int height) {
		view.resize(width, height);
	}

	@Override
	public void b () {
		// Logic and view are created here rather than in the constructor, so a, c and the touch
		// handlers rely on b having run.
		logic = new GameLogic(game);
		view = new GameScreenRenderer(logic);
		
		logic.setCamera(view.getCamera());
		logic.setViewport(view.getViewport());

		d.a.a.i.d.setInputProcessor(this);
		d.a.a.i.d.setCatchBackKey(true);
	}

	@Override
	public void c (float delta) {
		
		logic.render(delta);
		
		// Returning here skips the clear and draw for the frame in which the logic asked to exit.
		if(logic.isExitRequested()) return;
		
		d.a.a.i.g.glClearColor(0, 0, 0, 1f);
		d.a.a.i.g.glClear(16384);

		view.render(delta);
		
		
	}

	//Handle back and menu keys
	@Override
	public boolean keyUp(int keycode) {
		// Keys 4 or 30 set the button panel to state 4, and keys 82 or 41 set it to state 2; both
		// show the banner, and every key returns false.
		if(keycode == 4 || keycode == 30) {
			// back or B key
			game.getPlatform().setBannerVisible(true);
			logic.getButtonPanel().setState(4);
		}else if(keycode == 82 || keycode == 41){
			// menu or M key
			game.getPlatform().setBannerVisible(true);
			logic.getButtonPanel().setState(2);
		}
		return false;
	}

	
	@Override
	public void pause() {
		// A pause that arrives before b has created the logic does nothing.
		if(logic != null){
			logic.saveAndExit(false);
		}
	}

	@Override
	public void resume() {
		logic.onLifeGained();

	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return logic.onTouchDown(screenX, screenY);
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return logic.onTouchDragged(screenX, screenY);
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return logic.onTouchUp(screenX, screenY);
	}
	
	@Override
	public void d () {}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled (float amountX, float amountY) {
		return false;
	}

}
