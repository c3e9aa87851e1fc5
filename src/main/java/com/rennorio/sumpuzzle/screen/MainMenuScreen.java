/*
 * The main menu draws a background, title, version text and four buttons that are laid out for the
 * current screen width, and it turns taps into a delayed screen change. handleTouch stores a
 * target code in nextState and starts transitionTimer. render advances that timer first on every
 * frame and, once it completes, replaces the screen according to nextState. When a saved game
 * exists, the start button opens the overlay in state 6 instead, and its two buttons choose
 * between a new game and continuing. show must run before resize and render, because it creates
 * the camera, viewport and buttons they use.
 */
package com.rennorio.sumpuzzle.screen;

import com.rennorio.sumpuzzle.SumPuzzleGame;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.SettingsStore;
import com.rennorio.sumpuzzle.board.PopupOverlay;
import game.sprite.AnimatedSprite;
import game.timer.CountdownTimer;

public class MainMenuScreen extends MenuScreen
{
	/**
	 * Created once in the constructor and disposed in hide, while show rebuilds only the camera,
	 * viewport and buttons.
	 */
	private com.badlogic.gdx.graphics.g2d.l batch;
	/**
	 * Chosen by screen width in createViewport; its four values are passed with the touch point to
	 * the camera in handleTouch.
	 */
	private com.badlogic.gdx.utils.w0.d_2 viewport;
	private d.a.a.v.k camera;
	/**
	 * While its state is 6, handleTouch reads only its new-game and retry buttons; keyUp resets it
	 * when it is active.
	 */
	private PopupOverlay board;
	/**
	 * Reused for every tap rather than allocated per touch.
	 */
	private com.badlogic.gdx.math.l touchPoint;

	/**
	 * Target codes set by handleTouch and consumed by render: 1 new game, 2 records, 3 continue
	 * the saved game, 4 tutorial.
	 */
	private byte nextState;
	/**
	 * Started with 100 on each navigating tap; render feeds it delta times 1000, so the switch
	 * happens about 100 ms later.
	 */
	private CountdownTimer transitionTimer;

	/**
	 * Assigned in createButtons from show and drawn in render each frame.
	 */
	private AnimatedSprite startButton;
	private AnimatedSprite moreGamesButton;
	private AnimatedSprite recordsButton;
	private AnimatedSprite tutorialButton;

	public MainMenuScreen(SumPuzzleGame sumPuzzle)
	{
		super(sumPuzzle);
		touchPoint = new com.badlogic.gdx.math.l();
		batch = new com.badlogic.gdx.graphics.g2d.l();
		transitionTimer = new CountdownTimer();
		board = new PopupOverlay(null);

		// The banner is shown when screenScale exceeds 1.77, so a value of 1.78 shows it and 1.77
		// hides it.
		buildBannerAd();
		game.getPlatform().setBannerVisible(GameConfig.screenScale > 1.77f);
	}

	private void drawBackground()
	{
		batch.A();

		// Positions are centred on the origin; for 1080 the x of -540 - 135 = -675 is half of the
		// 1350 maximum world width that createViewport sets for that size, and 720 and 480 follow
		// the same rule (-450, -300).
		switch (GameConfig.screenWidth)
		{
			case 1080:
				batch.E(GameAssets.background, -1080 / 2 - 135, -1920 / 2);
				batch.F();
				batch.E(GameAssets.tokens, -1080 / 2 - 135, -1920 / 2);

				batch.E(GameAssets.title, -GameAssets.title.c() / 2, 230);
				break;
			case 768:
				batch.E(GameAssets.background, -768 / 2, -1024 / 2);
				batch.F();
				batch.E(GameAssets.tokens, -768 / 2, -1024 / 2);

				batch.E(GameAssets.title, -GameAssets.title.c() / 2, 135);
				break;
			case 720:
				batch.E(GameAssets.background, -720 / 2 - 90, -1280 / 2);
				batch.F();
				batch.E(GameAssets.tokens, -720 / 2 - 90, -1280 / 2);

				batch.E(GameAssets.title, -GameAssets.title.c() / 2, 153);
				break;
			case 480:
				batch.E(GameAssets.background, -480 / 2 - 60, -854 / 2);
				batch.F();
				batch.E(GameAssets.tokens, -480 / 2 - 60, -854 / 2);

				batch.E(GameAssets.title, -GameAssets.title.c() / 2, 102);
				break;
			default:
				batch.E(GameAssets.background, -1536 / 2, -2048 / 2);
				batch.F();
				batch.E(GameAssets.tokens, -1536 / 2, -2048 / 2);

				batch.E(GameAssets.title, -GameAssets.title.c() / 2, 270);
				break;
		}
	}

	private void drawVersion()
	{
		// The text box starts at -screenWidth/2 and spans screenWidth, so only the y value differs
		// per case.
		switch (GameConfig.screenWidth)
		{
			case 1080:
				GameAssets.versionFont.x(batch, GameConfig.version, -GameConfig.screenWidth/2, -563f, GameConfig.screenWidth, 1, true);
				break;
			case 768:
				GameAssets.versionFont.x(batch, GameConfig.version, -GameConfig.screenWidth/2, -325f, GameConfig.screenWidth, 1, true);
				break;
			case 720:
				GameAssets.versionFont.x(batch, GameConfig.version, -GameConfig.screenWidth/2, -375f, GameConfig.screenWidth, 1, true);
				break;
			case 480:
				GameAssets.versionFont.x(batch, GameConfig.version, -GameConfig.screenWidth/2, -250f, GameConfig.screenWidth, 1, true);
				break;
			default:
				GameAssets.versionFont.x(batch, GameConfig.version, -GameConfig.screenWidth/2, -650f, GameConfig.screenWidth, 1, true);
				break;
		}
	}

	/**
	 * Every path returns false, and a single tap acts on at most one button because each branch
	 * returns or ends the chain.
	 */
	private boolean handleTouch()
	{
		if (d.a.a.i.d.justTouched())
		{
			touchPoint.l(d.a.a.i.d.getX(), d.a.a.i.d.getY(), 0);
			// Convert the screen position into world coordinates
			camera.b(touchPoint, viewport.f(), viewport.g(), viewport.e(), viewport.d());

			// While the saved-game choice is open, the menu buttons under it ignore taps.
			if (board.state == 6)
			{
				if (board.newGameButton.handleTouch((int) touchPoint.k, (int) touchPoint.l))
				{
					GameAssets.buttonClickSound.play(GameConfig.soundVolume);
					// The global flag tells later screens whether to start fresh (state 1) or
					// resume (state 3).
					GameConfig.continueSavedGame = false;
					transitionTimer.start(100);
					nextState = 1;
					return false;
				}
				if (board.retryButton.handleTouch((int) touchPoint.k, (int) touchPoint.l))
				{
					GameAssets.buttonClickSound.play(GameConfig.soundVolume);
					GameConfig.continueSavedGame = true;
					transitionTimer.start(100);
					nextState = 3;
					return false;
				}
			}
			else
			{
				if (startButton.handleTouch((int) touchPoint.k, (int) touchPoint.l))
				{
					GameAssets.buttonClickSound.play(GameConfig.soundVolume);
					// With a saved game, the start button opens the choice overlay and shows the
					// banner instead of starting a transition.
					if (GameConfig.hasSavedGame)
					{
						board.setState(6);
						game.getPlatform().setBannerVisible(true);
					}
					else
					{
						GameConfig.continueSavedGame = false;
						transitionTimer.start(100);
						nextState = 1;
					}
					return false;
				}

				if (tutorialButton.handleTouch((int) touchPoint.k, (int) touchPoint.l))
				{
					GameAssets.buttonClickSound.play(GameConfig.soundVolume);
					transitionTimer.start(100);
					nextState = 4;
					return false;
				}

				if (recordsButton.handleTouch((int) touchPoint.k, (int) touchPoint.l))
				{
					GameAssets.buttonClickSound.play(GameConfig.soundVolume);
					transitionTimer.start(100);
					nextState = 2;
					return false;
				}

				// This button starts no transition; if opening the platform store page throws, the
				// web store page is tried instead.
				if (moreGamesButton.handleTouch((int) touchPoint.k, (int) touchPoint.l))
				{
					GameAssets.buttonClickSound.play(GameConfig.soundVolume);
					try
					{
						switch (GameConfig.platform)
						{
							case android:
								d.a.a.i.f.openURI("market://search?q=pub:Sample+Games");
								break;
							case ios:
								d.a.a.i.f.openURI("https://itunes.apple.com/us/developer/sample-games/id0000000000");
								break;
						}
					}
					catch (Exception ignored)
					{
						d.a.a.i.f.openURI("https://play.google.com/store/apps/developer?id=Sample+Games");
					}
				}
			}
		}
		return false;
	}

	/**
	 * The first argument steps down from the top button, e.g. for 1080 it runs 45, -135, -315,
	 * -495, 180 apart after the first 90-unit gap; 768 gives 17, -85, -187, -289.
	 */
	private void createButtons()
	{
		switch (GameConfig.screenWidth)
		{
			case 1080:
				startButton = new AnimatedSprite(45, GameAssets.playButtons, true);
				tutorialButton = new AnimatedSprite(-45 - 90, GameAssets.tutorialButtons, true);
				recordsButton = new AnimatedSprite(-45 - 90 - 180, GameAssets.recordButtons, true);
				moreGamesButton = new AnimatedSprite(-45 - 90 - 180 - 180, GameAssets.moreButtons, true);
				break;
			case 768:
				startButton = new AnimatedSprite(17, GameAssets.playButtons, true);
				tutorialButton = new AnimatedSprite(-17 - 68, GameAssets.tutorialButtons, true);
				recordsButton = new AnimatedSprite(-17 - 68 - 102, GameAssets.recordButtons, true);
				moreGamesButton = new AnimatedSprite(-17 - 68 - 102 - 102, GameAssets.moreButtons, true);
				break;
			case 720:
				startButton = new AnimatedSprite(30, GameAssets.playButtons, true);
				tutorialButton = new AnimatedSprite(-30 - 60, GameAssets.tutorialButtons, true);
				recordsButton = new AnimatedSprite(-30 - 60 - 120, GameAssets.recordButtons, true);
				moreGamesButton = new AnimatedSprite(-30 - 60 - 120 - 120, GameAssets.moreButtons, true);
				break;
			case 480:
				startButton = new AnimatedSprite(20, GameAssets.playButtons, true);
				tutorialButton = new AnimatedSprite(-20 - 40, GameAssets.tutorialButtons, true);
				recordsButton = new AnimatedSprite(-20 - 40 - 80, GameAssets.recordButtons, true);
				moreGamesButton = new AnimatedSprite(-20 - 40 - 80 - 80, GameAssets.moreButtons, true);
				break;
			default:
				startButton = new AnimatedSprite(34, GameAssets.playButtons, true);
				tutorialButton = new AnimatedSprite(-34 - 136, GameAssets.tutorialButtons, true);
				recordsButton = new AnimatedSprite(-34 - 136 - 204, GameAssets.recordButtons, true);
				moreGamesButton = new AnimatedSprite(-34 - 136 - 204 - 204, GameAssets.moreButtons, true);
				break;
		}
	}

	/**
	 * 768 gets a two-size viewport of 768 by 1024; the other cases get four sizes, and any width
	 * not listed, including 1080, uses the 1080, 1440, 1350, 1920 set.
	 */
	private void createViewport()
	{
		camera = new d.a.a.v.k();

		switch (GameConfig.screenWidth)
		{
			case 768:
				viewport = new com.badlogic.gdx.utils.w0.b_2(768, 1024, camera);
				break;
			case 720:
				viewport = new com.badlogic.gdx.utils.w0.a_2(720f, 960f, 900f, 1280f, camera);
				break;
			case 480:
				viewport = new com.badlogic.gdx.utils.w0.a_2(480f, 640f, 600f, 854f, camera);
				break;
			default:
				viewport = new com.badlogic.gdx.utils.w0.a_2(1080f, 1440f, 1350f, 1920f, camera);
				break;
		}
	}

	@Override
	public void resize(int width, int height)
	{
		super.resize(width, height);

		// The camera is pushed to the batch after the viewport update so drawing uses the new
		// projection.
		viewport.n(width, height, false);
		batch.D(camera.f);
	}

	@Override
	public void hide()
	{
		super.hide();
		batch.dispose();
	}

	@Override
	public void show()
	{
		createViewport();
		createButtons();
	}

	@Override
	public void render(float delta)
	{
		// Converts seconds to milliseconds for the timer and the sprite animations.
		float dt = delta * 1000;
		transitionTimer.update(dt);

		// Each switch returns at once, so this screen handles no input and draws nothing more in
		// that frame.
		if (transitionTimer.isComplete())
		{
			if (nextState == 1)
			{
				// A new game goes straight to mode selection once the tutorial has been seen;
				// otherwise it loads with argument 6, the same as the tutorial button.
				if (SettingsStore.tutorialShown)
					game.setScreen(new GameModeScreen(game));
				else
					game.setScreen(new LoadingScreen(game, 6));
				return;
			}
			else if (nextState == 2)
			{
				switch (GameConfig.platform)
				{
					case android:
						game.setScreen(new HighScoresMenuScreen(game));
						break;
					case ios:
						game.setScreen(new LocalRecordsScreen(game));
						break;
					default:
						break;
				}
				return;
			}
			else if (nextState == 3)
			{
				game.setScreen(new LoadingScreen(game, 1));
				return;
			}
			else if (nextState == 4)
			{
				game.setScreen(new LoadingScreen(game, 6));
				return;
			}
		}

		// Input is handled before drawing so an overlay opened by this tap is drawn in the same
		// frame.
		handleTouch();

		d.a.a.i.g.glClearColor(0, 0, 0, 1);
		d.a.a.i.g.glClear(16384);

		batch.s();

		drawBackground();
		drawVersion();

		// The overlay is drawn after the buttons, so it sits on top of them.
		startButton.draw(batch, dt);
		tutorialButton.draw(batch, dt);
		recordsButton.draw(batch, dt);
		moreGamesButton.draw(batch, dt);

		board.render(batch, dt);

		batch.f();

		// The inherited stage gets the raw seconds delta and is drawn after the batch has ended.
		stage.x(delta);
		stage.L();
	}

	@Override
	public boolean keyUp(int keycode)
	{
		// For either key code, an active overlay is closed first, and the app exits only when no
		// overlay is active.
		if (keycode == 4 || keycode == 30)
		{
			if (board.isActive())
			{
				board.reset();
			}
			else
			{
				d.a.a.i.a.exit();
			}
		}
		return false;
	}
}
