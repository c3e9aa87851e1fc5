/*
 * Shows the level picker: a background, a title, a message naming the chosen level, three level
 * buttons and back and start buttons, all placed from fixed tables keyed on
 * GameConfig.screenWidth. show must run before render, handleTouch or resize, because it builds
 * camera, viewport and every button those methods use. Each frame, render scales delta to
 * milliseconds, ticks transitionTimer, reads touches through handleTouch, then draws the batch
 * content and the inherited stage. A level tap stores mode_level at once, while a back or start
 * tap only records pendingAction and starts a 100 ms wait, and render swaps the screen once that
 * timer completes. The back key skips that wait.
 */
package com.rennorio.sumpuzzle.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.w0.a_2;
import com.badlogic.gdx.utils.w0.b_2;
import com.badlogic.gdx.utils.w0.d_2;
import com.rennorio.sumpuzzle.SumPuzzleGame;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.SettingsStore;
import d.a.a.v.k;
import game.sprite.AnimatedSprite;
import game.timer.CountdownTimer;

public class DifficultyScreen extends MenuScreen {
    /**
     * Built by createViewport in show and null until then, so resize and handleTouch depend on
     * show having run.
     */
    private k camera;
    private d_2 viewport;

    /**
     * Created in show by createButtons for the current width; the level button whose playing flag
     * is false is the one shown as chosen, and the other two are set to true.
     */
    private AnimatedSprite easyButton, mediumButton, hardButton;
    private AnimatedSprite startButton, backButton;

    private com.badlogic.gdx.math.l touchPoint = new com.badlogic.gdx.math.l();
    private com.badlogic.gdx.graphics.g2d.l spriteBatch = new com.badlogic.gdx.graphics.g2d.l();
    /**
     * Started only by the back and start buttons; while pendingAction is still 0 its completion
     * triggers nothing in render.
     */
    private CountdownTimer transitionTimer = new CountdownTimer();

    /**
     * Set by createButtons from selectedModeLevel and replaced on every level tap; it stays null
     * if that value is outside 1 to 3 and no level has been tapped.
     */
    private String modeMessage;
    // 1 = start the game, 2 = go back to the mode screen
    private byte pendingAction;

    /**
     * The platform banner is turned on when the screen is constructed, before show runs.
     */
    public DifficultyScreen(SumPuzzleGame game) {
        super(game);
        buildBannerAd();
        game.getPlatform().setBannerVisible(true);
    }

    /**
     * The single background draw sits between spriteBatch.A and spriteBatch.F, inside the s and f
     * pair that render opens. For 480, 720, 1080 and 768 the offsets are minus half the last two
     * sizes createViewport uses for that width, e.g. 480 uses 600 by 854, giving -300 and -427;
     * any other width uses -768 and -1024.
     */
    private void drawBackground() {
        spriteBatch.A();

        switch (GameConfig.screenWidth) {
            case 480:
                spriteBatch.E(
                        GameAssets.background,
                        -300.0f,
                        -427.0f
                );
                break;
            case 720:
                spriteBatch.E(
                        GameAssets.background,
                        -450.0f,
                        -640.0f
                );
                break;
            case 1080:
                spriteBatch.E(
                        GameAssets.background,
                        -675.0f,
                        -960.0f
                );
                break;
            case 768:
                spriteBatch.E(
                        GameAssets.background,
                        -384.0f,
                        -512.0f
                );
                break;
            default:
                spriteBatch.E(
                        GameAssets.background,
                        -768.0f,
                        -1024.0f
                );
                break;
        }

        spriteBatch.F();
    }

    /**
     * Only issues font calls on spriteBatch, so it must run between spriteBatch.s and
     * spriteBatch.f as render does. The title gets x = -screenWidth/2 and width screenWidth, so at
     * 720 it spans -360 to 360; the message box is set per width, e.g. at 720 it starts at -342
     * with width 690, ending at 348. The default case still derives the title from screenWidth,
     * but its y of 756 and message box stay fixed.
     */
    private void drawLabels() {
        switch (GameConfig.screenWidth) {
            case 480:
                GameAssets.puzzleFont.x(
                        spriteBatch,
                        "SELECT YOUR GAME LEVEL",
                        -GameConfig.screenWidth / 2,
                        285.0f,
                        GameConfig.screenWidth,
                        1,
                        true
                );
                GameAssets.puzzleFont.x(
                        spriteBatch,
                        modeMessage,
                        -228.0f,
                        -80.0f,
                        460.0f,
                        1,
                        true
                );
                break;
            case 720:
                GameAssets.puzzleFont.x(
                        spriteBatch,
                        "SELECT YOUR GAME LEVEL",
                        -GameConfig.screenWidth / 2,
                        428.0f,
                        GameConfig.screenWidth,
                        1,
                        true
                );
                GameAssets.puzzleFont.x(
                        spriteBatch,
                        modeMessage,
                        -342.0f,
                        -120.0f,
                        690.0f,
                        1,
                        true
                );
                break;
            case 1080:
                GameAssets.puzzleFont.x(
                        spriteBatch,
                        "SELECT YOUR GAME LEVEL",
                        -GameConfig.screenWidth / 2,
                        641.0f,
                        GameConfig.screenWidth,
                        1,
                        true
                );
                GameAssets.puzzleFont.x(
                        spriteBatch,
                        modeMessage,
                        -513.0f,
                        -180.0f,
                        1035.0f,
                        1,
                        true
                );
                break;
            case 768:
                GameAssets.puzzleFont.x(
                        spriteBatch,
                        "SELECT YOUR GAME LEVEL",
                        -GameConfig.screenWidth / 2,
                        378.0f,
                        GameConfig.screenWidth,
                        1,
                        true
                );
                GameAssets.puzzleFont.x(
                        spriteBatch,
                        modeMessage,
                        -339.0f,
                        -60.0f,
                        690.0f,
                        1,
                        true
                );
                break;
            default:
                GameAssets.puzzleFont.x(
                        spriteBatch,
                        "SELECT YOUR GAME LEVEL",
                        -GameConfig.screenWidth / 2,
                        756.0f,
                        GameConfig.screenWidth,
                        1,
                        true
                );
                GameAssets.puzzleFont.x(
                        spriteBatch,
                        modeMessage,
                        -678.0f,
                        -120.0f,
                        1380.0f,
                        1,
                        true
                );
                break;
        }
    }

    /**
     * Only a touch that began this frame is handled. The raw screen x and y go into touchPoint,
     * which is passed through camera.b with four values from viewport; its k and l fields, cut to
     * int, are then tested against easy, medium, hard, back and start in that order. Each matched
     * branch returns at once, so one tap acts on at most one button. This keeps running during the
     * transition wait, so a later back or start tap restarts the timer and overwrites
     * pendingAction.
     */
    private boolean handleTouch() {
        if (Gdx.input.justTouched()) {
            touchPoint.l(
                    Gdx.input.getX(),
                    Gdx.input.getY(),
                    0.0f
            );

            camera.b(touchPoint,
                    viewport.f(),
                    viewport.g(),
                    viewport.e(),
                    viewport.d()
            );

            // The click sound plays before the state check. If easy reports not playing after the
            // tap, easy is the chosen level and 1 is stored; otherwise medium is set not playing
            // and 2 is stored, so that tap shows the MEDIUM message.
            if (easyButton.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                if (!easyButton.isPlaying()) {
                    mediumButton.setPlaying(true);
                    hardButton.setPlaying(true);
                    modeMessage = "YOU ARE SELECTING EASY MODE.";

                    SettingsStore.setInteger("mode_level", 1);
                } else {
                    mediumButton.setPlaying(false);
                    hardButton.setPlaying(true);
                    modeMessage = "YOU ARE SELECTING MEDIUM MODE.";

                    SettingsStore.setInteger("mode_level", 2);

                }
                return false;
            }

            // Same pattern: not playing after the tap stores 2, otherwise easy is marked chosen
            // and 1 is stored.
            if (mediumButton.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                if (!mediumButton.isPlaying()) {
                    easyButton.setPlaying(true);
                    hardButton.setPlaying(true);
                    modeMessage = "YOU ARE SELECTING MEDIUM MODE.";

                    SettingsStore.setInteger("mode_level", 2);
                } else {
                    easyButton.setPlaying(false);
                    hardButton.setPlaying(true);
                    modeMessage = "YOU ARE SELECTING EASY MODE.";

                    SettingsStore.setInteger("mode_level", 1);
                }
                return false;
            }

            // Not playing after the tap stores 3; otherwise the fallback is again easy with 1.
            if (hardButton.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                if (!hardButton.isPlaying()) {
                    easyButton.setPlaying(true);
                    mediumButton.setPlaying(true);
                    modeMessage = "YOU ARE SELECTING HARD MODE.";

                    SettingsStore.setInteger("mode_level", 3);
                } else {
                    easyButton.setPlaying(false);
                    mediumButton.setPlaying(true);
                    modeMessage = "YOU ARE SELECTING EASY MODE.";

                    SettingsStore.setInteger("mode_level", 1);
                }
                return false;
            }

            // Neither back nor start switches screens here; each sets pendingAction and starts the
            // timer, and render does the switch once transitionTimer completes.
            if (backButton.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                transitionTimer.start(100.0f);
                pendingAction = 2;
                return false;
            }

            if (startButton.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                transitionTimer.start(100.0f);
                pendingAction = 1;

            }
        }

        return false;
    }

    /**
     * Back and start share one y per width and differ only in x. Each level button gets a single
     * coordinate that steps down by a fixed gap: 170, 68, -34 at 480 is a 102 step, and 255, 102,
     * -51 at 720 is the same layout times 1.5 (153). Width 768 steps by 124 and the default by
     * 248.
     */
    private void createButtons() {
        switch (GameConfig.screenWidth) {
            case 480:
                backButton = new AnimatedSprite(
                        -200.0f,
                        -259.0f,
                        GameAssets.backButtons,
                        true
                );

                startButton = new AnimatedSprite(
                        5.0f,
                        -259.0f,
                        GameAssets.okLargeButtons,
                        true
                );

                easyButton = new AnimatedSprite(
                        170.0f,
                        GameAssets.easyButtons,
                        false
                );

                mediumButton = new AnimatedSprite(
                        68.0f,
                        GameAssets.mediumButtons,
                        false
                );

                hardButton = new AnimatedSprite(
                        -34.0f,
                        GameAssets.hardButtons,
                        false
                );
                break;
            case 720:
                backButton = new AnimatedSprite(
                        -300.0f,
                        -389.0f,
                        GameAssets.backButtons,
                        true
                );

                startButton = new AnimatedSprite(
                        8.0f,
                        -389.0f,
                        GameAssets.okLargeButtons,
                        true
                );

                easyButton = new AnimatedSprite(
                        255.0f,
                        GameAssets.easyButtons,
                        false
                );

                mediumButton = new AnimatedSprite(
                        102.0f,
                        GameAssets.mediumButtons,
                        false
                );

                hardButton = new AnimatedSprite(
                        -51.0f,
                        GameAssets.hardButtons,
                        false
                );
                break;
            case 1080:
                backButton = new AnimatedSprite(
                        -450.0f,
                        -583.0f,
                        GameAssets.backButtons,
                        true
                );

                startButton = new AnimatedSprite(
                        11.0f,
                        -583.0f,
                        GameAssets.okLargeButtons,
                        true
                );

                easyButton = new AnimatedSprite(
                        383.0f,
                        GameAssets.easyButtons,
                        false
                );

                mediumButton = new AnimatedSprite(
                        153.0f,
                        GameAssets.mediumButtons,
                        false
                );

                hardButton = new AnimatedSprite(
                        -77.0f,
                        GameAssets.hardButtons,
                        false
                );
                break;
            case 768:
                backButton = new AnimatedSprite(
                        -300.0f,
                        -332.0f,
                        GameAssets.backButtons,
                        true
                );

                startButton = new AnimatedSprite(
                        8.0f,
                        -332.0f,
                        GameAssets.okLargeButtons,
                        true
                );

                easyButton = new AnimatedSprite(
                        226.0f,
                        GameAssets.easyButtons,
                        false
                );

                mediumButton = new AnimatedSprite(
                        102.0f,
                        GameAssets.mediumButtons,
                        false
                );

                hardButton = new AnimatedSprite(
                        -22.0f,
                        GameAssets.hardButtons,
                        false
                );
                break;
            default:
                backButton = new AnimatedSprite(
                        -600.0f,
                        -664.0f,
                        GameAssets.backButtons,
                        true
                );

                startButton = new AnimatedSprite(
                        16.0f,
                        -664.0f,
                        GameAssets.okLargeButtons,
                        true
                );

                easyButton = new AnimatedSprite(
                        452.0f,
                        GameAssets.easyButtons,
                        false
                );

                mediumButton = new AnimatedSprite(
                        204.0f,
                        GameAssets.mediumButtons,
                        false
                );

                hardButton = new AnimatedSprite(
                        -44.0f,
                        GameAssets.hardButtons,
                        false
                );
                break;
        }

        // The stored level gets playing false and the other two true, plus the matching message;
        // any value other than 1, 2 or 3 leaves all three flags as constructed and modeMessage
        // unchanged.
        switch (SettingsStore.selectedModeLevel) {
            case 1:
                easyButton.setPlaying(false);
                mediumButton.setPlaying(true);
                hardButton.setPlaying(true);
                modeMessage = "YOU ARE SELECTING EASY MODE.";
                break;
            case 2:
                easyButton.setPlaying(true);
                mediumButton.setPlaying(false);
                hardButton.setPlaying(true);
                modeMessage = "YOU ARE SELECTING MEDIUM MODE.";
                break;
            case 3:
                easyButton.setPlaying(true);
                mediumButton.setPlaying(true);
                hardButton.setPlaying(false);
                modeMessage = "YOU ARE SELECTING HARD MODE.";
                break;
        }
    }

    /**
     * default is written first, but Java still matches 768, 720 and 480 to their own cases, so
     * 1080 and every other width get the 1080, 1440, 1350, 1920 sizes. Only 768 uses b_2, with two
     * sizes; the others use a_2 with four. The camera is built first because every viewport is
     * constructed with it.
     */
    private void createViewport() {
        camera = new k();
        switch (GameConfig.screenWidth) {
            default:
                viewport = new a_2(
                        1080.0f,
                        1440.0f,
                        1350.0f,
                        1920.0f,
                        camera
                );
                break;
            case 768:
                viewport = new b_2(768.0f, 1024.0f, camera);
                break;
            case 720:
                viewport = new a_2(
                        720.0f,
                        960.0f,
                        900.0f,
                        1280.0f,
                        camera
                );
                break;
            case 480:
                viewport = new a_2(
                        480.0f,
                        640.0f,
                        600.0f,
                        854.0f,
                        camera
                );
        }
    }

    @Override
    public void render(float delta) {
        // timers and sprites work in milliseconds
        delta = delta * 1000.0f;
        // The timer check comes before any drawing, so on the frame it completes the screen is
        // replaced and nothing more is drawn. pendingAction 1 opens LoadingScreen with argument 1,
        // and 2 returns to GameModeScreen.
        transitionTimer.update(delta);

        if (transitionTimer.isComplete()) {
            if (pendingAction == 1) {
                game.setScreen(new LoadingScreen(game, 1));
                return;
            } else if (pendingAction == 2) {
                game.setScreen(new GameModeScreen(game));
                return;
            }
        }
        handleTouch();
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Background, labels and buttons share one s to f pass, background first so the rest is
        // drawn over it; buttons receive the millisecond delta.
        spriteBatch.s();
        drawBackground();
        drawLabels();

        easyButton.draw(spriteBatch, delta);
        mediumButton.draw(spriteBatch, delta);
        hardButton.draw(spriteBatch, delta);

        backButton.draw(spriteBatch, delta);
        startButton.draw(spriteBatch, delta);

        spriteBatch.f();

        // The stage is given seconds again, so delta is divided back by 1000, and it is drawn
        // after spriteBatch.f so it sits on top.
        stage.act(delta / 1000f);
        stage.draw();

    }

    @Override
    public void resize(int width, int height) {
        // viewport.n runs before spriteBatch.D, so D receives camera.f as it stands after the
        // viewport update.
        super.resize(width, height);
        viewport.n(width, height, false);
        spriteBatch.D(camera.f);
    }

    @Override
    public void hide() {
        super.hide();
        spriteBatch.dispose();
    }

    @Override
    public void show() {
        // Each show rebuilds camera, viewport and all buttons from the current screenWidth and
        // selectedModeLevel.
        createViewport();
        createButtons();
    }

    @Override
    public boolean keyUp(int keyCode) {
        // Back or B leaves at once for GameModeScreen, with neither the click sound nor the
        // transitionTimer wait the back button uses.
        if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.B) {
            game.setScreen(new GameModeScreen(game));
            return false;
        }

        return false;
    }
}
