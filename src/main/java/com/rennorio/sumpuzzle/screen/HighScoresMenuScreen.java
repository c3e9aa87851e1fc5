/*
 * Shows a menu whose three buttons open the local records screen, open leaderboards (or start
 * sign-in when the platform reports no signed-in player), or return to the main menu. show builds
 * the camera, viewport and buttons, so it has to run before resize or render touch them. Each
 * render frame advances a delay timer and switches screen once it completes with a target chosen;
 * otherwise it reads taps, then draws the background, text, buttons and stage. Positions and sizes
 * are chosen per frame by comparing GameConfig.screenWidth with a few fixed widths.
 */
package com.rennorio.sumpuzzle.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rennorio.sumpuzzle.SumPuzzleGame;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import d.a.a.v.k;
import game.sprite.AnimatedSprite;
import game.timer.CountdownTimer;

public class HighScoresMenuScreen extends MenuScreen {

	private k camera;
	/**
	 * Assigned in createViewport; handleTouch reads four of its values for tap conversion and
	 * resize updates it.
	 */
	private com.badlogic.gdx.utils.w0.d_2 viewport;

	/**
	 * Reused for every tap: filled from raw input coordinates, then handed with the viewport
	 * values to the camera before its k and l fields go to the buttons.
	 */
	private com.badlogic.gdx.math.l touchPoint = new com.badlogic.gdx.math.l();

	private com.badlogic.gdx.graphics.g2d.l batch = new com.badlogic.gdx.graphics.g2d.l();

	private AnimatedSprite localScoresButton;
	private AnimatedSprite leaderboardButton;
	private AnimatedSprite backButton;

	/**
	 * Started on a local-scores or back press; render switches screen only when it completes and
	 * nextScreen is 1 or 2, so with nextScreen still 0 nothing happens.
	 */
	private CountdownTimer delayTimer = new CountdownTimer();
	// 1 = local scores screen, 2 = previous screen
	private byte nextScreen;

	public HighScoresMenuScreen(SumPuzzleGame game) {
		super(game);
		buildBannerAd();

		// Banner setup and visibility happen at construction, before show has built anything.
		game.getPlatform().setBannerVisible(true);
	}

	private void drawBackground() {
		batch.A();

		// Each offset is minus half the largest world size set for that width in createViewport,
		// e.g. 600x854 for width 480 gives -300, -427; any unlisted width falls to the last
		// branch.
		if (GameConfig.screenWidth == 480) {
			batch.E(GameAssets.background, -300, -427);
		} else if (GameConfig.screenWidth == 720) {
			batch.E(GameAssets.background, -450, -640);
		} else if (GameConfig.screenWidth == 1080) {
			batch.E(GameAssets.background, -675, -960);
		} else if (GameConfig.screenWidth == 768) {
			batch.E(GameAssets.background, -384, -512);
		} else {
			batch.E(GameAssets.background, -768, -1024);
		}

		batch.F();
	}

	private void drawHighScoreText() {

	    // Components are 0–255 values scaled to 0–1, here 11, 111, 100.
	    GameAssets.levelFont.t(11f/255f, 111f/255f, 100f/255f, 1f);

		// each text is drawn twice: a coloured shadow first, then the main text slightly offset
		if (GameConfig.screenWidth == 480) {
			
			// The second pass is shifted one unit left and up at width 480 and two units at the
			// other widths; widths not listed draw no text here.
			GameAssets.levelFont.x(batch , "VIEW HIGH SCORES RECORDED IN YOUR PHONE FOR TIME LIMIT MODE", -235, 246, GameConfig.screenWidth, 1, true);
			GameAssets.levelFont.x(batch , "VIEW HIGH SCORES IN LEADERBOARD FROM PLAYERS ALL OVER THE WORLD", -235, 51, GameConfig.screenWidth, 1, true);
			GameAssets.levelFont.l(d.a.a.v.b_2.e);
			GameAssets.levelFont.x(batch , "VIEW HIGH SCORES RECORDED IN YOUR PHONE FOR TIME LIMIT MODE", -236, 247, GameConfig.screenWidth, 1, true);
			GameAssets.levelFont.x(batch , "VIEW HIGH SCORES IN LEADERBOARD FROM PLAYERS ALL OVER THE WORLD", -236, 52, GameConfig.screenWidth, 1, true);

		} else if (GameConfig.screenWidth == 720) {
			
			GameAssets.levelFont.x(batch , "VIEW HIGH SCORES RECORDED IN YOUR PHONE FOR TIME LIMIT MODE", -352, 369, GameConfig.screenWidth, 1, true);
			GameAssets.levelFont.x(batch , "VIEW HIGH SCORES IN LEADERBOARD FROM PLAYERS ALL OVER THE WORLD", -352, 76, GameConfig.screenWidth, 1, true);
			GameAssets.levelFont.l(d.a.a.v.b_2.e);
			GameAssets.levelFont.x(batch , "VIEW HIGH SCORES RECORDED IN YOUR PHONE FOR TIME LIMIT MODE", -354, 371, GameConfig.screenWidth, 1, true);
			GameAssets.levelFont.x(batch , "VIEW HIGH SCORES IN LEADERBOARD FROM PLAYERS ALL OVER THE WORLD", -354, 78, GameConfig.screenWidth, 1, true);

		} else if (GameConfig.screenWidth == 1080) {
			
			GameAssets.levelFont.x(batch , "VIEW HIGH SCORES RECORDED IN YOUR PHONE FOR TIME LIMIT MODE", -529, 554, GameConfig.screenWidth, 1, true);
			GameAssets.levelFont.x(batch , "VIEW HIGH SCORES IN LEADERBOARD FROM PLAYERS ALL OVER THE WORLD", -529, 115, GameConfig.screenWidth, 1, true);
			GameAssets.levelFont.l(d.a.a.v.b_2.e);
			GameAssets.levelFont.x(batch , "VIEW HIGH SCORES RECORDED IN YOUR PHONE FOR TIME LIMIT MODE", -531, 556, GameConfig.screenWidth, 1, true);
			GameAssets.levelFont.x(batch , "VIEW HIGH SCORES IN LEADERBOARD FROM PLAYERS ALL OVER THE WORLD", -531, 117, GameConfig.screenWidth, 1, true);

		} else if (GameConfig.screenWidth == 768) {
			
			GameAssets.levelFont.x(batch , "VIEW HIGH SCORES RECORDED IN YOUR PHONE FOR TIME LIMIT MODE", -375, 369, GameConfig.screenWidth, 1, true);
			GameAssets.levelFont.x(batch , "VIEW HIGH SCORES IN LEADERBOARD FROM PLAYERS ALL OVER THE WORLD", -375, 76, GameConfig.screenWidth, 1, true);
			GameAssets.levelFont.l(d.a.a.v.b_2.e);
			GameAssets.levelFont.x(batch , "VIEW HIGH SCORES RECORDED IN YOUR PHONE FOR TIME LIMIT MODE", -377, 371, GameConfig.screenWidth, 1, true);
			GameAssets.levelFont.x(batch , "VIEW HIGH SCORES IN LEADERBOARD FROM PLAYERS ALL OVER THE WORLD", -377, 78, GameConfig.screenWidth, 1, true);

		}

	}

	private void handleTouch() {
		// justTouched reacts once per tap rather than on every frame a finger stays down.
		if (Gdx.input.justTouched()) {
			touchPoint.l(Gdx.input.getX(), Gdx.input.getY(), 0);
			camera.b(touchPoint, viewport.f(), viewport.g(),
					viewport.e(), viewport.d());

			// Buttons are tested in order with else-if, so a tap overlapping two buttons acts on
			// the first only.
			if (localScoresButton.handleTouch((int) touchPoint.k,
					(int) touchPoint.l)) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				nextScreen = 1;
				// The 100 is in the same unit render feeds the timer, milliseconds, letting the
				// click sound start before the screen changes.
				delayTimer.start(100);
			} else if (leaderboardButton.handleTouch((int) touchPoint.k,
					(int) touchPoint.l)) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);

				// Leaderboard handling happens at once, without the timer, and this screen stays
				// active.
				if (game.getPlatform().isSignedIn()) {
					game.getPlatform().showLeaderboards();
				} else {
					game.getPlatform().signIn();
				}
			} else if (backButton.handleTouch(
					(int) touchPoint.k, (int) touchPoint.l)) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				nextScreen = 2;
				delayTimer.start(100);
			}
		}
	}

	private void createButtons() {
		if (GameConfig.screenWidth == 480) {
			localScoresButton = new AnimatedSprite(81f, GameAssets.localRecordButtons, true);
			leaderboardButton = new AnimatedSprite(-147f, GameAssets.leaderboardButtons, true);
			// The back button's horizontal position is its first frame's c() value halved and
			// negated; the other two buttons take a single coordinate.
			backButton = new AnimatedSprite(-GameAssets.backButtons.get(0).c() / 2, -259f, GameAssets.backButtons, true);
		} else if (GameConfig.screenWidth == 720) {
			localScoresButton = new AnimatedSprite(122f, GameAssets.localRecordButtons, true);
			leaderboardButton = new AnimatedSprite(-221f, GameAssets.leaderboardButtons, true);
			backButton = new AnimatedSprite(-GameAssets.backButtons.get(0).c() / 2, -389f, GameAssets.backButtons, true);
		} else if (GameConfig.screenWidth == 1080) {
			localScoresButton = new AnimatedSprite(182f, GameAssets.localRecordButtons, true);
			leaderboardButton = new AnimatedSprite(-331f, GameAssets.leaderboardButtons, true);
			backButton = new AnimatedSprite(-GameAssets.backButtons.get(0).c() / 2, -583f, GameAssets.backButtons, true);
		} else if (GameConfig.screenWidth == 768) {
			localScoresButton = new AnimatedSprite(122f, GameAssets.localRecordButtons, true);
			leaderboardButton = new AnimatedSprite(-174f, GameAssets.leaderboardButtons, true);
			backButton = new AnimatedSprite(-GameAssets.backButtons.get(0).c() / 2, -348f, GameAssets.backButtons, true);
		}
	}

	private void createViewport() {
		camera = new k();

		// The 768 case uses a different viewport class with one size pair; every width other than
		// 480, 720 and 768 gets the 1080 sizes.
		switch (GameConfig.screenWidth) {
		case 480:
			viewport = new com.badlogic.gdx.utils.w0.a_2(480f, 640f, 600f, 854f,
					camera);

			break;
		case 720:
			viewport = new com.badlogic.gdx.utils.w0.a_2(720f, 960f, 900f, 1280f,
					camera);
			break;
		case 768:
			viewport = new com.badlogic.gdx.utils.w0.b_2(768f, 1024f,
					camera);
			break;
		default:
			viewport = new com.badlogic.gdx.utils.w0.a_2(1080f, 1440f, 1350f, 1920f,
					camera);
		}
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);

		viewport.update(width, height, false);
		// Runs after the viewport update so the batch is given the camera's f as that update left
		// it.
		batch.D(camera.f);
	}

	@Override
	public void hide() {
		super.hide();
		batch.dispose();
	}

	@Override
	public void show() {
		// render and resize use the objects built here, so show must precede them.
		createViewport();
		createButtons();
	}

	@Override
	public void render(float delta) {
		// Timer and sprites take milliseconds: a 0.016 s frame gives 16 ms, so a 100 ms delay
		// lasts roughly seven such frames.
		float elapsedMillis = delta * 1000f;

		delayTimer.update(elapsedMillis);
		if (delayTimer.isComplete()) {
			if (nextScreen == 1) {
				game.setScreen(new LocalRecordsScreen(game));
				// Returning skips input and drawing for a screen that has just been replaced.
				return;
			} else if (nextScreen == 2) {
				game.setScreen(new MainMenuScreen(game));
				return;
			}
		}

		// A tap here starts the timer; the switch is checked at the top of a later frame.
		handleTouch();
		d.a.a.i.g.glClearColor(0, 0, 0, 1);
		// color buffer bit
		d.a.a.i.g.glClear(16384);

		batch.s();
		drawBackground();
		drawHighScoreText();
		localScoresButton.draw(batch , elapsedMillis);

		leaderboardButton.draw(batch , elapsedMillis);

		backButton.draw(batch , elapsedMillis);
		batch.f();

		// The stage is advanced in seconds, unlike the sprites.
		stage.x(delta);

		stage.L();
	}

	@Override
	public boolean keyUp(int keycode) {
		if (keycode == 4 || keycode == 30)// Android back key or B key
		{
			game.setScreen(new MainMenuScreen(game));
		}
		// Returns false whether or not the key changed the screen.
		return false;
	}

}
