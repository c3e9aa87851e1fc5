/*
 * Runs the practice setup menu: the player picks one of ten puzzle sizes and toggles a time-limit
 * checkbox, and each choice is written to SettingsStore as soon as it is tapped. show builds the
 * viewport and camera, then the buttons, and restores the saved selection, so show must run before
 * resize, render or any touch handling. Each frame, render first checks the countdown timer, then
 * polls touches, then draws the background, the titles and every button. The back and start
 * buttons only arm the timer and record pendingScreen; the screen switch happens in a later
 * render, once the timer reports completion.
 */
package com.rennorio.sumpuzzle.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rennorio.sumpuzzle.SumPuzzleGame;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.SettingsStore;
import game.sprite.AnimatedSprite;
import game.timer.CountdownTimer;
import java.util.ArrayList;

/**
 * Layout values are chosen by exact match of GameConfig.screenWidth against 480, 720, 1080 and
 * 768. drawBackground, drawTitles and createButtons each have a separate fallback branch for any
 * other width, while setupViewport sends other widths to its 1080 case.
 */
public class PracticeScreen extends MenuScreen {

    /**
     * Started with 100 by the back and start buttons; render advances it by the frame time scaled
     * by 1000 and reads isComplete to trigger the pending screen change.
     */
    private CountdownTimer timer;
    /**
     * Screen to open once the timer finishes: 1 opens GameModeScreen, 2 opens DifficultyScreen,
     * and any other value opens nothing.
     */
    private byte pendingScreen;

    /**
     * The ten puzzle-size buttons in selection-cycle order; selectButton walks this list so that
     * exactly one of them is marked as not playing.
     */
    private ArrayList<AnimatedSprite> puzzleButtons;

    private com.badlogic.gdx.utils.w0.d_2 viewport;
    private d.a.a.v.k camera;
    /**
     * Reused for every tap: handleTouch overwrites it with the raw pointer position before the
     * camera call, then reads its two coordinates back for the hit tests.
     */
    private com.badlogic.gdx.math.l touchPoint = new com.badlogic.gdx.math.l();
    /**
     * Created once here, at construction; hide disposes it, and show does not make a new one.
     */
    private com.badlogic.gdx.graphics.g2d.l batch = new com.badlogic.gdx.graphics.g2d.l();

    /**
     * Built in createButtons at positions chosen by screen width; none of these exists until show
     * has run.
     */
    private AnimatedSprite backButton, startButton, puzzle3x3Button, puzzle4x3Button, puzzle5x3Button, puzzle4x4Button, puzzle6x3Button;
    private AnimatedSprite puzzle5x4Button, puzzle6x4Button, puzzle5x5Button, puzzle6x5Button, puzzle6x6Button;
    private AnimatedSprite timeLimitButton;

    /**
     * Only the timer is made here; the viewport, camera and buttons wait for show.
     */
    public PracticeScreen(SumPuzzleGame game) {
        super(game);
        timer = new CountdownTimer();
        buildBannerAd();
        // Shows the banner, as the other menu screens do (the wake lock comes from the host config).
        game.getPlatform().setBannerVisible(true);
    }

    /**
     * Offsets scale with the width. 720 is 1.5 times 480, so -300 and -427 become -450 and -640.5,
     * written as -640. 1080 is 2.25 times 480, giving -675 and -960.75, written as -960. The 768
     * branch uses minus half of 768 and 1024.
     */
    private void drawBackground() {
        batch.A();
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

    /**
     * Runs inside render's batch calls, after drawBackground. The heading passes -screenWidth/2 as
     * x and screenWidth as the width, a box spanning the full width around zero with centred text.
     * The checkbox caption is left aligned and scales like the background: at 480 it uses -138,
     * -148 and width 369, and at 720 these become -207, -222 and 554 (1.5 times, rounded).
     */
    private void drawTitles() {
        if (GameConfig.screenWidth == 480) {
            GameAssets.puzzleFont.x(batch, "SELECT YOUR PRACTICE PUZZLE", -GameConfig.screenWidth / 2, 285,
                    GameConfig.screenWidth, Align.center, true);
            GameAssets.puzzleFont.x(batch, "PRACTICE WITH TIME LIMIT", -138, -148,
                    369, Align.left, true);
        } else if (GameConfig.screenWidth == 720) {
            GameAssets.puzzleFont.x(batch, "SELECT YOUR PRACTICE PUZZLE", -GameConfig.screenWidth / 2, 428,
                    GameConfig.screenWidth, Align.center, true);
            GameAssets.puzzleFont.x(batch, "PRACTICE WITH TIME LIMIT", -207, -222,
                    554, Align.left, true);
        } else if (GameConfig.screenWidth == 1080) {
            GameAssets.puzzleFont.x(batch, "SELECT YOUR PRACTICE PUZZLE", -GameConfig.screenWidth / 2, 641,
                    GameConfig.screenWidth, Align.center, true);
            GameAssets.puzzleFont.x(batch, "PRACTICE WITH TIME LIMIT", -311, -333,
                    830, Align.left, true);
        } else if (GameConfig.screenWidth == 768) {
            GameAssets.puzzleFont.x(batch, "SELECT YOUR PRACTICE PUZZLE", -GameConfig.screenWidth / 2, 378,
                    GameConfig.screenWidth, Align.center, true);
            GameAssets.puzzleFont.x(batch, "PRACTICE WITH TIME LIMIT", -207, -176,
                    554, Align.left, true);
        } else {
            // Only this fallback derives the heading box from screenWidth itself rather than a
            // fixed case value, so the box follows whatever width is configured.
            GameAssets.puzzleFont.x(batch, "SELECT YOUR PRACTICE PUZZLE", -GameConfig.screenWidth / 2, 756,
                    GameConfig.screenWidth, Align.center, true);
            GameAssets.puzzleFont.x(batch, "PRACTICE WITH TIME LIMIT", -414, -352,
                    1108, Align.left, true);
        }
    }

    // Tapping the selected puzzle button cycles the selection on to the next size.
    private boolean handleTouch() {
        // Reacts only on the frame a touch begins, since justTouched is true only then. Buttons
        // are tested in a fixed order and the first hit returns, so one tap changes at most one
        // setting. Every path returns false.
        if (Gdx.input.justTouched()) {
            // The raw window position goes in with z set to 0; the camera call then receives
            // touchPoint and four values from the viewport before the hit tests read touchPoint
            // back.
            touchPoint.l(Gdx.input.getX(), Gdx.input.getY(), 0);
            camera.b(touchPoint, viewport.f(), viewport.g(),
                    viewport.e(), viewport.d());

            // Each puzzle-button hit chooses between that button and the next size in the order
            // 3x3, 4x3, 5x3, 4x4, 6x3, 5x4, 6x4, 5x5, 6x5, 6x6, wrapping from 6x6 back to 3x3. The
            // stored string always names the button just passed to selectButton and matches the
            // case labels that createButtons switches on.
            if (puzzle3x3Button.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                // isPlaying is read after handleTouch has run on the sprite, so it reflects
                // whatever state that call left. For example, tapping 4x3 while it reports playing
                // selects 5x3 and stores "s5x3".
                if (puzzle3x3Button.isPlaying() == false) {
                    selectButton(puzzle3x3Button);
                    SettingsStore.setString("practice_puzzle", "s3x3");
                } else {
                    selectButton(puzzle4x3Button);
                    SettingsStore.setString("practice_puzzle", "s4x3");
                }
                return false;
            }
            if (puzzle4x3Button.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                if (puzzle4x3Button.isPlaying() == false) {
                    selectButton(puzzle4x3Button);
                    SettingsStore.setString("practice_puzzle", "s4x3");
                } else {
                    selectButton(puzzle5x3Button);
                    SettingsStore.setString("practice_puzzle", "s5x3");
                }
                return false;
            }

            if (puzzle5x3Button.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                if (puzzle5x3Button.isPlaying() == false) {
                    selectButton(puzzle5x3Button);
                    SettingsStore.setString("practice_puzzle", "s5x3");
                } else {
                    selectButton(puzzle4x4Button);
                    SettingsStore.setString("practice_puzzle", "s4x4");
                }
                return false;
            }

            if (puzzle4x4Button.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                if (puzzle4x4Button.isPlaying() == false) {
                    selectButton(puzzle4x4Button);
                    SettingsStore.setString("practice_puzzle", "s4x4");
                } else {
                    selectButton(puzzle6x3Button);
                    SettingsStore.setString("practice_puzzle", "s6x3");
                }
                return false;
            }

            if (puzzle6x3Button.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                if (puzzle6x3Button.isPlaying() == false) {
                    selectButton(puzzle6x3Button);
                    SettingsStore.setString("practice_puzzle", "s6x3");
                } else {
                    selectButton(puzzle5x4Button);
                    SettingsStore.setString("practice_puzzle", "s5x4");
                }
                return false;
            }

            if (puzzle5x4Button.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                if (puzzle5x4Button.isPlaying() == false) {
                    selectButton(puzzle5x4Button);
                    SettingsStore.setString("practice_puzzle", "s5x4");
                } else {
                    selectButton(puzzle6x4Button);
                    SettingsStore.setString("practice_puzzle", "s6x4");
                }
                return false;
            }

            if (puzzle6x4Button.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                if (puzzle6x4Button.isPlaying() == false) {
                    selectButton(puzzle6x4Button);
                    SettingsStore.setString("practice_puzzle", "s6x4");
                } else {
                    selectButton(puzzle5x5Button);
                    SettingsStore.setString("practice_puzzle", "s5x5");
                }
                return false;
            }

            if (puzzle5x5Button.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                if (puzzle5x5Button.isPlaying() == false) {
                    selectButton(puzzle5x5Button);
                    SettingsStore.setString("practice_puzzle", "s5x5");
                } else {
                    selectButton(puzzle6x5Button);
                    SettingsStore.setString("practice_puzzle", "s6x5");
                }
                return false;
            }

            if (puzzle6x5Button.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                if (puzzle6x5Button.isPlaying() == false) {
                    selectButton(puzzle6x5Button);
                    SettingsStore.setString("practice_puzzle", "s6x5");
                } else {
                    selectButton(puzzle6x6Button);
                    SettingsStore.setString("practice_puzzle", "s6x6");
                }
                return false;
            }

            if (puzzle6x6Button.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                if (puzzle6x6Button.isPlaying() == false) {
                    selectButton(puzzle6x6Button);
                    SettingsStore.setString("practice_puzzle", "s6x6");
                } else {
                    selectButton(puzzle3x3Button);
                    SettingsStore.setString("practice_puzzle", "s3x3");
                }
                return false;
            }

            // The stored flag mirrors what isPlaying reports after the touch call: not playing
            // stores false, and playing stores true.
            if (timeLimitButton.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                if (timeLimitButton.isPlaying() == false) {
                    SettingsStore.setBoolean("practice_time_limit", false);
                } else {
                    SettingsStore.setBoolean("practice_time_limit", true);
                }
                return false;
            }

            // Back and start do not switch screens here; they play the click, restart the timer
            // with 100 and set pendingScreen, so render changes the screen once the timer
            // completes. A second tap before then restarts the timer and may overwrite
            // pendingScreen.
            if (backButton.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                timer.start(100);
                pendingScreen = 1;
                return false;
            }

            // Unlike the other branches, this one has no return of its own, but it falls through
            // to the same false return.
            if (startButton.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                timer.start(100);
                pendingScreen = 2;
            }
        }
        return false;
    }

    /**
     * Puzzle buttons sit in two columns of five rows, and each added pair is left column first, so
     * the list walks the rows by descending y. At 480, for example, the columns sit at x -201 and
     * 8, and the rows at y 170, 98, 26, -44 and -116.
     */
    private void createButtons() {
        if (GameConfig.screenWidth == 480) {
            backButton = new AnimatedSprite(-200, -259, GameAssets.backButtons, true);
            startButton = new AnimatedSprite(5, -259, GameAssets.okLargeButtons, true);

            puzzle3x3Button = new AnimatedSprite(-201, 170, GameAssets.button3x3s, false);
            puzzle4x3Button = new AnimatedSprite(8, 170, GameAssets.button4x3s, false);
            puzzle5x3Button = new AnimatedSprite(-201, 98, GameAssets.button5x3s, false);
            puzzle4x4Button = new AnimatedSprite(8, 98, GameAssets.button4x4s, false);
            puzzle6x3Button = new AnimatedSprite(-201, 26, GameAssets.button6x3s, false);
            puzzle5x4Button = new AnimatedSprite(8, 26, GameAssets.button5x4s, false);
            puzzle6x4Button = new AnimatedSprite(-201, -44, GameAssets.button6x4s, false);
            puzzle5x5Button = new AnimatedSprite(8, -44, GameAssets.button5x5s, false);
            puzzle6x5Button = new AnimatedSprite(-201, -116, GameAssets.button6x5s, false);
            puzzle6x6Button = new AnimatedSprite(8, -116, GameAssets.button6x6s, false);

            timeLimitButton = new AnimatedSprite(-195, -179, GameAssets.checkboxes, false);

        } else if (GameConfig.screenWidth == 720) {
            backButton = new AnimatedSprite(-300, -389, GameAssets.backButtons, true);
            startButton = new AnimatedSprite(8, -389, GameAssets.okLargeButtons, true);

            puzzle3x3Button = new AnimatedSprite(-302, 255, GameAssets.button3x3s, false);
            puzzle4x3Button = new AnimatedSprite(12, 255, GameAssets.button4x3s, false);
            puzzle5x3Button = new AnimatedSprite(-302, 147, GameAssets.button5x3s, false);
            puzzle4x4Button = new AnimatedSprite(12, 147, GameAssets.button4x4s, false);
            puzzle6x3Button = new AnimatedSprite(-302, 39, GameAssets.button6x3s, false);
            puzzle5x4Button = new AnimatedSprite(12, 39, GameAssets.button5x4s, false);
            puzzle6x4Button = new AnimatedSprite(-302, -66, GameAssets.button6x4s, false);
            puzzle5x5Button = new AnimatedSprite(12, -66, GameAssets.button5x5s, false);
            puzzle6x5Button = new AnimatedSprite(-302, -174, GameAssets.button6x5s, false);
            puzzle6x6Button = new AnimatedSprite(12, -174, GameAssets.button6x6s, false);

            timeLimitButton = new AnimatedSprite(-293, -269, GameAssets.checkboxes, false);

        } else if (GameConfig.screenWidth == 1080) {
            backButton = new AnimatedSprite(-450, -583, GameAssets.backButtons, true);
            startButton = new AnimatedSprite(11, -583, GameAssets.okLargeButtons, true);

            puzzle3x3Button = new AnimatedSprite(-452, 383, GameAssets.button3x3s, false);
            puzzle4x3Button = new AnimatedSprite(18, 383, GameAssets.button4x3s, false);
            puzzle5x3Button = new AnimatedSprite(-452, 221, GameAssets.button5x3s, false);
            puzzle4x4Button = new AnimatedSprite(18, 221, GameAssets.button4x4s, false);
            puzzle6x3Button = new AnimatedSprite(-452, 59, GameAssets.button6x3s, false);
            puzzle5x4Button = new AnimatedSprite(18, 59, GameAssets.button5x4s, false);
            puzzle6x4Button = new AnimatedSprite(-452, -99, GameAssets.button6x4s, false);
            puzzle5x5Button = new AnimatedSprite(18, -99, GameAssets.button5x5s, false);
            puzzle6x5Button = new AnimatedSprite(-452, -261, GameAssets.button6x5s, false);
            puzzle6x6Button = new AnimatedSprite(18, -261, GameAssets.button6x6s, false);

            timeLimitButton = new AnimatedSprite(-439, -403, GameAssets.checkboxes, false);
        } else if (GameConfig.screenWidth == 768) {
            backButton = new AnimatedSprite(-300, -332, GameAssets.backButtons, true);
            startButton = new AnimatedSprite(8, -332, GameAssets.okLargeButtons, true);

            puzzle3x3Button = new AnimatedSprite(-276, 254, GameAssets.button3x3s, false);
            puzzle4x3Button = new AnimatedSprite(31, 254, GameAssets.button4x3s, false);
            puzzle5x3Button = new AnimatedSprite(-276, 156, GameAssets.button5x3s, false);
            puzzle4x4Button = new AnimatedSprite(31, 156, GameAssets.button4x4s, false);
            puzzle6x3Button = new AnimatedSprite(-276, 58, GameAssets.button6x3s, false);
            puzzle5x4Button = new AnimatedSprite(31, 58, GameAssets.button5x4s, false);
            puzzle6x4Button = new AnimatedSprite(-276, -40, GameAssets.button6x4s, false);
            puzzle5x5Button = new AnimatedSprite(31, -40, GameAssets.button5x5s, false);
            puzzle6x5Button = new AnimatedSprite(-276, -138, GameAssets.button6x5s, false);
            puzzle6x6Button = new AnimatedSprite(31, -138, GameAssets.button6x6s, false);

            timeLimitButton = new AnimatedSprite(-276, -216, GameAssets.checkboxes, false);
        } else {
            backButton = new AnimatedSprite(-600, -664, GameAssets.backButtons, true);
            startButton = new AnimatedSprite(16, -664, GameAssets.okLargeButtons, true);

            puzzle3x3Button = new AnimatedSprite(-552, 508, GameAssets.button3x3s, false);
            puzzle4x3Button = new AnimatedSprite(62, 508, GameAssets.button4x3s, false);
            puzzle5x3Button = new AnimatedSprite(-552, 312, GameAssets.button5x3s, false);
            puzzle4x4Button = new AnimatedSprite(62, 312, GameAssets.button4x4s, false);
            puzzle6x3Button = new AnimatedSprite(-552, 116, GameAssets.button6x3s, false);
            puzzle5x4Button = new AnimatedSprite(62, 116, GameAssets.button5x4s, false);
            puzzle6x4Button = new AnimatedSprite(-552, -80, GameAssets.button6x4s, false);
            puzzle5x5Button = new AnimatedSprite(62, -80, GameAssets.button5x5s, false);
            puzzle6x5Button = new AnimatedSprite(-552, -276, GameAssets.button6x5s, false);
            puzzle6x6Button = new AnimatedSprite(62, -276, GameAssets.button6x6s, false);

            timeLimitButton = new AnimatedSprite(-552, -432, GameAssets.checkboxes, false);
        }

        // The list must be filled before the switch below, because selectButton iterates it; with
        // an empty list, only the chosen button would change.
        puzzleButtons = new ArrayList<>();

        puzzleButtons.add(puzzle3x3Button);
        puzzleButtons.add(puzzle4x3Button);

        puzzleButtons.add(puzzle5x3Button);
        puzzleButtons.add(puzzle4x4Button);

        puzzleButtons.add(puzzle6x3Button);
        puzzleButtons.add(puzzle5x4Button);

        puzzleButtons.add(puzzle6x4Button);
        puzzleButtons.add(puzzle5x5Button);

        puzzleButtons.add(puzzle6x5Button);
        puzzleButtons.add(puzzle6x6Button);

        // An unmatched value hits default and calls nothing, leaving every puzzle button in its
        // constructed state with none singled out.
        switch (SettingsStore.practicePuzzle) {
            case s3x3:
                selectButton(puzzle3x3Button);
                break;
            case s4x3:
                selectButton(puzzle4x3Button);
                break;
            case s5x3:
                selectButton(puzzle5x3Button);
                break;
            case s4x4:
                selectButton(puzzle4x4Button);
                break;
            case s6x3:
                selectButton(puzzle6x3Button);
                break;
            case s5x4:
                selectButton(puzzle5x4Button);
                break;
            case s6x4:
                selectButton(puzzle6x4Button);
                break;
            case s5x5:
                selectButton(puzzle5x5Button);
                break;
            case s6x5:
                selectButton(puzzle6x5Button);
                break;
            case s6x6:
                selectButton(puzzle6x6Button);
                break;
            default:
                break;
        }

        // Only a true flag changes the checkbox; false leaves it as constructed.
        if (SettingsStore.practiceTimeLimit) {
            timeLimitButton.setPlaying(true);
        }
    }

    /**
     * Selection is expressed through playing state: every other list entry is set playing and the
     * chosen one is set not playing. A button outside the list would become not playing while all
     * ten list entries play.
     */
    private void selectButton(AnimatedSprite button) {
        for (int i = 0; i < puzzleButtons.size(); i++) {
            if (puzzleButtons.get(i) != button) {
                puzzleButtons.get(i).setPlaying(true);
            }
        }
        button.setPlaying(false);
    }

    /**
     * The default label sits on the 1080 case, so any unlisted width gets the 1080 viewport. 720
     * and 480 use the same constructor with smaller sizes (720's are exactly two thirds of
     * 1080's), while 768 uses a different class with two sizes.
     */
    private void setupViewport() {
        // The camera must exist before the viewport, which receives it in its constructor.
        camera = new d.a.a.v.k();
        switch (GameConfig.screenWidth) {
            default:
            case 1080:
                viewport = new com.badlogic.gdx.utils.w0.a_2(1080, 1440, 1350, 1920, camera);
                break;
            case 768:
                viewport = new com.badlogic.gdx.utils.w0.b_2(768, 1024, camera);
                break;
            case 720:
                viewport = new com.badlogic.gdx.utils.w0.a_2(720, 960, 900, 1280, camera);
                break;
            case 480:
                viewport = new com.badlogic.gdx.utils.w0.a_2(480, 640, 600, 854, camera);
                break;
        }
    }

    /**
     * Uses the viewport and camera from setupViewport, so it relies on show having run first;
     * super.resize runs before this screen's viewport and batch are updated.
     */
    @Override
    public void resize(final int width, final int height) {
        super.resize(width, height);
        viewport.n(width, height, false);
        batch.D(camera.f);
    }

    /**
     * Disposes the batch created at construction; show does not recreate it, so this instance's
     * batch is not rebuilt afterwards.
     */
    @Override
    public void hide() {
        super.hide();
        batch.dispose();
    }

    /**
     * setupViewport runs before createButtons, and both run on every show, so the buttons and the
     * selection are rebuilt from SettingsStore each time.
     */
    @Override
    public void show() {
        setupViewport();
        createButtons();

    }

    /**
     * delta arrives in seconds and is scaled to thousandths here. The timer and each button draw
     * get the scaled value, while stage gets it divided back by 1000f.
     */
    @Override
    public void render (float delta) {
        delta *= 1000;
        timer.update(delta);
        // Completion alone does nothing while pendingScreen is still 0, so the menu keeps running
        // until a back or start tap sets it.
        if (timer.isComplete()) {
            if (pendingScreen == 1) {
                // The return skips the rest of the frame, including touch handling and drawing
                // with batch, which hide disposes.
                game.setScreen(new GameModeScreen(game));
                return;
            } else
            if (pendingScreen == 2) {
                game.setScreen(new DifficultyScreen(game));
                return;
            }
        }
        // Touches are handled before drawing, so a selection change shows in the same frame.
        handleTouch();
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.s();
        drawBackground();
        drawTitles();

        // Draw our buttons
        puzzle3x3Button.draw(batch, delta);
        puzzle4x3Button.draw(batch, delta);
        puzzle5x3Button.draw(batch, delta);
        puzzle4x4Button.draw(batch, delta);
        puzzle6x3Button.draw(batch, delta);
        puzzle5x4Button.draw(batch, delta);
        puzzle6x4Button.draw(batch, delta);
        puzzle5x5Button.draw(batch, delta);
        puzzle6x5Button.draw(batch, delta);
        puzzle6x6Button.draw(batch, delta);
        backButton.draw(batch, delta);
        startButton.draw(batch, delta);
        timeLimitButton.draw(batch, delta);

        batch.f();

        // Receives the frame time back in seconds, which undoes the scaling at the top of render.
        stage.x(delta / 1000f);
        stage.L();

    }

    /**
     * Back and B leave at once for GameModeScreen, like the back button but with no click sound or
     * timer wait; both paths return false.
     */
    @Override
    public boolean keyUp(int keycode) {
        if (keycode == Keys.BACK || keycode == Keys.B) {
            game.setScreen(new GameModeScreen(game));
            return false;
        }
        return false;
    }
}
