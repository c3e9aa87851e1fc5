/*
 * Runs one play session of a sum-grid puzzle, driven by render once per frame. Each frame advances
 * the delay timers, polls popup and settings buttons, then steps the level state machine:
 * START_LEVEL waits for the countdown or a tap, IN_GAME runs the clock until solveDelay fires, and
 * PUZZLE_SOLVED plays the solved animation and then opens popup 1. The touch callbacks drag pieces
 * between the tray (tileGrid) and the board, count moves and check for completion. Level, lives,
 * total score and background live in static GameConfig fields that SettingsStore persists.
 * setCamera and setViewport must be called before any touch arrives, because unprojectTouch uses
 * both.
 */
package com.rennorio.sumpuzzle.game;

import com.badlogic.gdx.graphics.g2d.f_2;
import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.w0.d_2;
import com.rennorio.sumpuzzle.SumPuzzleGame;
import com.rennorio.sumpuzzle.board.Board;
import com.rennorio.sumpuzzle.board.Countdown;
import com.rennorio.sumpuzzle.board.Piece;
import com.rennorio.sumpuzzle.board.PopupOverlay;
import com.rennorio.sumpuzzle.board.PuzzleBoard;
import com.rennorio.sumpuzzle.board.PuzzleGenerator;
import com.rennorio.sumpuzzle.board.Token;
import com.rennorio.sumpuzzle.screen.LoadingScreen;
import com.rennorio.sumpuzzle.enums.LevelEvent;
import com.rennorio.sumpuzzle.enums.PuzzleStatus;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.SettingsStore;

import d.a.a.i;
import d.a.a.l;
import d.a.a.v.k;
import game.sprite.AnimatedSprite;
import game.sprite.TweenSprite;
import game.timer.CountdownTimer;

public class GameLogic extends l {

    /**
     * Background indices run 0 to 5. The settings popup wraps nextBackground from this count back
     * to BACKGROUND_TURQUOISE and prevBackground from -1 to BACKGROUND_NIGHT, and
     * getBackgroundName gives each index a label.
     */
    private static final int BACKGROUND_COLOR_COUNT = 6;
    private static final int BACKGROUND_DARK_ANDROID = 1;
    private static final int BACKGROUND_LIGHT_BLUE = 4;
    private static final int BACKGROUND_MANGO = 2;
    private static final int BACKGROUND_NIGHT = 5;
    private static final int BACKGROUND_PURPLE_BLUE = 3;
    private static final int BACKGROUND_TURQUOISE = 0;
    /**
     * Starting seconds for grids without their own limit, such as 6x6. setTimeLimit lowers a
     * per-instance copy by 10 on each level-up, so the first such level gets 900.
     */
    private static final int DEFAULT_TIME = 910;
    /**
     * Limits are in seconds, and the names put the column count first: TIME_LIMIT_3X4 is used when
     * gridRows is 4 and gridColumns is 3.
     */
    private static final int TIME_LIMIT_3X3 = 180;
    private static final int TIME_LIMIT_3X4 = 240;
    private static final int TIME_LIMIT_3X5 = 300;
    private static final int TIME_LIMIT_3X6 = 420;
    private static final int TIME_LIMIT_4X4 = 360;
    private static final int TIME_LIMIT_4X5 = 480;
    private static final int TIME_LIMIT_4X6 = 540;
    private static final int TIME_LIMIT_5X5 = 600;
    private static final int TIME_LIMIT_5X6 = 720;
    private int bonus;// level score in relation to remaining time and moves
    /**
     * Level number times 10, set in startLevel. computeScore starts bonus from it and cuts a
     * quarter of it for each weak ratio.
     */
    private int baseScore;
    /**
     * 1 to 3, derived from levelScore over maxPossibleScore in computeScore.
     */
    private int stars;
    /**
     * Set by the ok button of popup 3 and cleared by its cancel. updateTimers restarts the level
     * from popup 3 only while this is set.
     */
    private boolean giveUpConfirmed;
    /**
     * Seconds remaining. tickTimer counts it down, loseLife forces it to 0, and it stays 0 in mode
     * 0.
     */
    private int timeLeft;
    /**
     * Copy of timeLeft taken at the moment of solving; computeScore adds it to the score in full.
     */
    private int savedTime;
    private int timeLimit;

    /**
     * Each drop onto a board cell adds one, including a piece's first placement from the tray.
     */
    private int moveCount;
    /**
     * Number of tray tokens right after generation. computeMoveScore treats this many moves as
     * free.
     */
    private int tokenCount;
    private int moveScore;
    private int maxScore;

    private int levelScore;
    private int maxPossibleScore;
    private f_2 particles;
    /**
     * Last result of board.checkCompletion. startLevel resets it to INCOMPLETED, and onTouchDown
     * turns UNSOLVED back into INCOMPLETED on the next touch.
     */
    private PuzzleStatus state;
    /**
     * Popup state that updateTimers hands to buttonPanel.setState once actionDelay completes.
     */
    private int pendingAction;
    /**
     * Accumulates frame delta. Each time it reaches 1000, tickTimer takes one second off timeLeft.
     */
    private float secondTimer;
    private k camera;
    private d_2 viewport;
    private AnimatedSprite settingButton;
    private a_2<com.badlogic.gdx.graphics.g2d.k> sprites = new a_2<com.badlogic.gdx.graphics.g2d.k>();
    private SumPuzzleGame game;
    private com.badlogic.gdx.math.l touchPoint;
    private boolean dragging;
    /**
     * Highlight placed on the board cell under the drop point while a piece is dragged.
     */
    private Token dragTrail;
    /**
     * Piece under the finger, set on touch down and cleared on touch up. The constructor gives it
     * a fresh Piece, so getSelected has a value before the first touch.
     */
    private Piece selected;
    /**
     * Piece already in the drop target cell. It stays non-null only while one of the SWAP states
     * animates it to its new place.
     */
    private Piece pendingToken;
    private PopupOverlay buttonPanel;

    /**
     * solveDelay waits 200 after solving, touchDelay 100 after a popup button, actionDelay 100
     * before a popup opens, and exitDelay 100 before saving and leaving.
     */
    private CountdownTimer solveDelay;
    private CountdownTimer touchDelay;
    private CountdownTimer actionDelay;
    private CountdownTimer exitDelay;
    private boolean paused;
    private Countdown countdown;
    private TweenSprite solvedBar;
    private TweenSprite fadeOverlay;
    private Board tileGrid;
    private PuzzleBoard board;
    /**
     * Fills the tray and the board for each new level; startLevel calls generate after clearing
     * both.
     */
    private PuzzleGenerator boardUpdater;
    private int defaultTime;
    /**
     * Set right after every game.d(new LoadingScreen(...)) call in this class; isExitRequested
     * exposes it.
     */
    private boolean exitRequested;
    /**
     * Drives the switch in render. Touch drags are honoured only in IN_GAME, and saveAndExit and
     * onLifeGained treat the solved, completed and failed states as between levels.
     */
    private LevelEvent levelState;

    public GameLogic(SumPuzzleGame game) {

        this.game = game;
        touchPoint = new com.badlogic.gdx.math.l();

        dragging = false;

        dragTrail = new Token();

        createSettingButton();
        loadBackgroundSprites();
        GameConfig.dragOffset = Math.round(GameConfig.dragOffset
                * (GameConfig.screenWidth / 480f));

        selected = new Piece();
        pendingToken = null;
        buttonPanel = new PopupOverlay(this);

        solveDelay = new CountdownTimer();
        touchDelay = new CountdownTimer();
        actionDelay = new CountdownTimer();
        exitDelay = new CountdownTimer();
        paused = false;

        countdown = new Countdown();

        solvedBar = new TweenSprite(GameAssets.puzzleSolved);
        fadeOverlay = new TweenSprite(GameAssets.rectBlack);

        loadParticles();

        tileGrid = new Board();
        board = new PuzzleBoard();
        boardUpdater = new PuzzleGenerator(tileGrid, board);

        defaultTime = DEFAULT_TIME;

        exitRequested = false;

        // Unless a saved game is continued (continueSavedGame, set by the menu), every new screen
        // starts a fresh game: counter 0, five lives, score 0, and the first background.
        if (!GameConfig.continueSavedGame) {
            GameConfig.level = 0;
            GameConfig.lives = 5;
            GameConfig.totalScore = 0;
            GameConfig.backgroundIndex = BACKGROUND_TURQUOISE;
            GameConfig.levelUp = true;
        }

        // Runs after the fresh-game reset, so the debug score and single life replace the
        // defaults.
        if (GameConfig.debugMode)
            setDebugState();

        // The first render call then runs startLevel. On a fresh game levelUp is true, so level
        // goes from 0 to 1.
        levelState = LevelEvent.INIT_LEVEL;
    }

    /**
     * Placing each tray token once costs nothing; every move beyond that costs 10. For example, on
     * a 3x3 grid with 9 tokens and 12 moves, the result is 200 - 3*10 = 170.
     */
    private void computeMoveScore() {

        // -10 per move
        moveScore = maxScore - (moveCount - tokenCount) * 10;

        // Thirty extra moves on a 3x3 grid would give -100, which is clamped to 0.
        if (moveScore < 0)
            moveScore = 0;
    }

    /**
     * Runs after startLevel has computed baseScore, so the debug override to level 31 changes the
     * grid (6x4) but not that level's base score.
     */
    private void applyDifficulty() {

        if (GameConfig.debugMode) {
            GameConfig.level = 31;
        }

        // gameMode values above 2 take the grid size from the stored practice choice. Any
        // practice value not listed keeps the previous gridRows and gridColumns.
        if (GameConfig.gameMode > 2) { // practice game mode
            switch (SettingsStore.practicePuzzle) {
            case s6x6:
                GameConfig.gridRows = 6;
                GameConfig.gridColumns = 6;
                break;
            case s5x5:
                GameConfig.gridRows = 5;
                GameConfig.gridColumns = 5;
                break;
            case s6x5:
                GameConfig.gridRows = 6;
                GameConfig.gridColumns = 5;
                break;
            case s4x4:
                GameConfig.gridRows = 4;
                GameConfig.gridColumns = 4;
                break;
            case s5x4:
                GameConfig.gridRows = 5;
                GameConfig.gridColumns = 4;
                break;
            case s6x4:
                GameConfig.gridRows = 6;
                GameConfig.gridColumns = 4;
                break;
            case s3x3:
                GameConfig.gridRows = 3;
                GameConfig.gridColumns = 3;
                break;
            case s4x3:
                GameConfig.gridRows = 4;
                GameConfig.gridColumns = 3;
                break;
            case s5x3:
                GameConfig.gridRows = 5;
                GameConfig.gridColumns = 3;
                break;
            case s6x3:
                GameConfig.gridRows = 6;
                GameConfig.gridColumns = 3;
                break;
            default:
                break;
            }
        } else {
            // Each band of five levels maps to one grid size, from 3x3 up to 6x6 for
            // level 46 and above. Boundaries are exclusive: level 10 is still 4x3 and level 11
            // becomes 5x3.
            int diff = GameConfig.level;

            if (diff > 45) {
                GameConfig.gridRows = 6;
                GameConfig.gridColumns = 6;
            } else if (diff > 40) {
                GameConfig.gridRows = 6;
                GameConfig.gridColumns = 5;
            } else if (diff > 35) {
                GameConfig.gridRows = 5;
                GameConfig.gridColumns = 5;
            } else if (diff > 30) {
                GameConfig.gridRows = 6;
                GameConfig.gridColumns = 4;
            } else if (diff > 25) {
                GameConfig.gridRows = 5;
                GameConfig.gridColumns = 4;
            } else if (diff > 20) {
                GameConfig.gridRows = 6;
                GameConfig.gridColumns = 3;
            } else if (diff > 15) {
                GameConfig.gridRows = 4;
                GameConfig.gridColumns = 4;
            } else if (diff > 10) {
                GameConfig.gridRows = 5;
                GameConfig.gridColumns = 3;
            } else if (diff > 5) {
                GameConfig.gridRows = 4;
                GameConfig.gridColumns = 3;
            } else {
                GameConfig.gridRows = 3;
                GameConfig.gridColumns = 3;
            }
        }
    }

    /**
     * Delays opening popup action by 100. updateTimers applies it with setState, and shows the
     * banner, on the frame actionDelay completes.
     */
    private void scheduleAction(int action) {
        actionDelay.start(100f);
        pendingAction = action;
    }

    /**
     * For example, at level 1 on a 3x3 grid: baseScore 10, moveScore 170, savedTime 60 of 180. The
     * move ratio is 0.85, so no cut. The time ratio is 0.33, so bonus becomes (int)(10 - 2.5) = 7.
     * levelScore is 7 + 170 + 60 = 237.
     */
    private void computeScore() {

        bonus = baseScore;

        if (((float) moveScore / maxScore) <= 0.5f) {
            bonus -= baseScore * 0.25f;
        }

        // In mode 0 timeLimit is 0, so the float division gives NaN, the comparison is false and
        // no time cut applies.
        if (((float) savedTime / timeLimit) <= 0.5f) {
            bonus -= baseScore * 0.25f;
        }

        levelScore = bonus + moveScore + savedTime;

        // The running total in totalScore is what saveAndExit stores as "game_score" and what
        // submitScore sends to the leaderboard.
        GameConfig.totalScore += levelScore;

        // Continuing the example, maxPossibleScore is 10 + 180 + 200 = 390, so the ratio is
        // 237/390 ≈ 0.61, which gives 2 stars.
        float ratio = (float) levelScore / maxPossibleScore;

        if (ratio >= 0.8f) {
            stars = 3;
        } else if (ratio >= 0.5f) {
            stars = 2;
        } else {
            stars = 1;
        }
    }

    private void setDebugState() {
        GameConfig.totalScore = 150889;
        GameConfig.lives = 1;
    }

    /**
     * Sets timeLimit and timeLeft together so the clock starts full. The else branch reads
     * levelUp, which startLevel clears only after this call, so a replayed 6x6 level keeps the
     * same time.
     */
    private void setTimeLimit() {

        if (GameConfig.gridRows == 3 && GameConfig.gridColumns == 3) {
            timeLimit = TIME_LIMIT_3X3;
            timeLeft = TIME_LIMIT_3X3;
        } else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 3) {
            timeLimit = TIME_LIMIT_3X4;
            timeLeft = TIME_LIMIT_3X4;
        } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 3) {
            timeLimit = TIME_LIMIT_3X5;
            timeLeft = TIME_LIMIT_3X5;
        } else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 4) {
            timeLimit = TIME_LIMIT_4X4;
            timeLeft = TIME_LIMIT_4X4;
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 3) {
            timeLimit = TIME_LIMIT_3X6;
            timeLeft = TIME_LIMIT_3X6;
        } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 4) {
            timeLimit = TIME_LIMIT_4X5;
            timeLeft = TIME_LIMIT_4X5;
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 4) {
            timeLimit = TIME_LIMIT_4X6;
            timeLeft = TIME_LIMIT_4X6;
        } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 5) {
            timeLimit = TIME_LIMIT_5X5;
            timeLeft = TIME_LIMIT_5X5;
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 5) {
            timeLimit = TIME_LIMIT_5X6;
            timeLeft = TIME_LIMIT_5X6;
        } else {

            int decreaseTime = 10;

            if (GameConfig.levelUp) {

                defaultTime -= decreaseTime;
            }

            timeLeft = timeLimit = defaultTime;
        }
    }

    /**
     * Loads the screen point into touchPoint with z 0 and passes it to the camera with four
     * viewport values. Every handler then hit-tests with touchPoint.k and touchPoint.l, so camera
     * and viewport must already be set.
     */
    private void unprojectTouch(float screenX, float screenY) {
        touchPoint.l(screenX, screenY, 0);
        camera.b(touchPoint, viewport.f(), viewport.g(),
                viewport.e(), viewport.d());
    }

    /**
     * The board is checked only once the tray is empty. Both COMPLETED and SOLVED end the level
     * through onPuzzleSolved.
     */
    private void checkSolved() {
        if (tileGrid.isEmpty()) {
            state = board.checkCompletion();
            if (state == PuzzleStatus.COMPLETED || state == PuzzleStatus.SOLVED) {
                onPuzzleSolved();
            }
        }
    }

    /**
     * Marks clues for whatever row selected holds at the moment of the call. onTouchUp calls it
     * before and after changing that row, so both the vacated cell and the new cell are refreshed.
     */
    private void placeToken() {
        board.markClues(selected.getRow());
    }

    /**
     * The clock runs only in modes 1 and 4 and stands still while any popup is active. At 60
     * frames per second, delta is about 16.7, so a second passes roughly every 60 frames.
     */
    private void tickTimer(float delta) {

        if (GameConfig.gameMode == 1 || GameConfig.gameMode == 4) {

            if (buttonPanel.isActive())
                return;

            if (timeLeft > 0) {

                secondTimer += delta;

                // Any excess over 1000 is dropped rather than carried into the next second.
                if (secondTimer >= 1000) {
                    secondTimer = 0;
                    timeLeft--;

                    // The tick sound plays on each of the last ten seconds, down to and including
                    // 0.
                    if (timeLeft <= 10) {
                        GameAssets.tickSound.play(GameConfig.soundVolume);
                    }

                    // Running out of time is handled like giving up: loseLife picks the retry or
                    // game-over popup.
                    if (timeLeft == 0) {
                        loseLife();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Runs once a swap animation ends. It refreshes the clues of the row the displaced piece now
     * sits in and clears it, which ends the swap.
     */
    private void placePendingToken() {
        if (pendingToken != null) {
            board.markClues(pendingToken.getRow());
            pendingToken = null;
        }
    }

    /**
     * Hides the banner on larger grids when screenScale is below a threshold per grid size. The
     * level bands mirror those in applyDifficulty, so a level shows the same rule as the grid it
     * gets.
     */
    private void updateBannerVisibility() {

        if (GameConfig.gameMode > 2) { // practice mode

            switch (SettingsStore.practicePuzzle) {
            case s6x6:

                if (GameConfig.screenScale < 1.76f) {
                    game.getPlatform().setBannerVisible(false);
                } else {
                    game.getPlatform().setBannerVisible(true);
                }

                break;
            case s5x5:
            case s6x5:

                if (GameConfig.screenScale <= 1.5f) {
                    game.getPlatform().setBannerVisible(false);
                } else {
                    game.getPlatform().setBannerVisible(true);
                }

                break;
            case s4x4:
            case s5x4:
            case s6x4:

                if (GameConfig.screenScale < 1.34f) {
                    game.getPlatform().setBannerVisible(false);
                } else {
                    game.getPlatform().setBannerVisible(true);
                }

                break;
            default:
                game.getPlatform().setBannerVisible(true);
                break;
            }
        } else {

            int diff = GameConfig.level;

            if (diff > 45) {
                if (GameConfig.screenScale < 1.76f) {
                    game.getPlatform().setBannerVisible(false);
                } else {
                    game.getPlatform().setBannerVisible(true);
                }
            }

            else if (diff > 35) {
                if (GameConfig.screenScale <= 1.5f) {
                    game.getPlatform().setBannerVisible(false);
                } else {
                    game.getPlatform().setBannerVisible(true);
                }
            }

            else if (diff > 15 && diff <= 20 || diff > 25) {
                if (GameConfig.screenScale < 1.34f) {
                    game.getPlatform().setBannerVisible(false);
                } else {
                    game.getPlatform().setBannerVisible(true);
                }
            }

            else {
                game.getPlatform().setBannerVisible(true);
            }
        }
    }

    /**
     * Reads justTouched once per frame and tests popup states in the order 7, 5, 4, 3, 1, 2. Each
     * branch returns, so one tap reaches only one popup. The settings button is tested only when
     * no listed popup state matches. The result is true only for ok in popup 4.
     */
    private boolean handleTouch() {

        if (paused)
            return false;

        if (levelState == LevelEvent.GAME_OVER) {
            return false;
        }

        if (i.d.justTouched()) {

            unprojectTouch(i.d.getX(), i.d.getY());

            // Popup 7 comes from loseLife with no lives left in modes 0 and 1. Ok starts
            // touchDelay, after which updateTimers calls submitScore.
            if (buttonPanel.state == 7) {

                if (buttonPanel.okButton.handleTouch((int) touchPoint.k,
                        (int) touchPoint.l)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    touchDelay.start(100f);
                }

                return false;
            }

            // Popup 5 comes from loseLife while lives remain. Retry leads, through touchDelay, to
            // updateTimers restarting the same level.
            if (buttonPanel.state == 5) {

                if (buttonPanel.retryButton.handleTouch((int) touchPoint.k,
                        (int) touchPoint.l)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    touchDelay.start(100f);
                }

                return false;
            }

            // Popup 4 is opened by the quit button in popup 2. Cancel closes it through
            // touchDelay; ok starts exitDelay, which leads to saveAndExit(true).
            if (buttonPanel.state == 4) {

                if (buttonPanel.cancelButton.handleTouch((int) touchPoint.k,
                        (int) touchPoint.l)) {

                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    touchDelay.start(100f);

                    return false;
                }

                if (buttonPanel.okButton.handleTouch((int) touchPoint.k,
                        (int) touchPoint.l)) {

                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    exitDelay.start(100f);

                    return true;
                }

                return false;
            }

            // Popup 3 is opened by the give-up button in popup 2. Ok calls loseLife at once, which
            // replaces this popup with 5 or 7, so no touchDelay is started here.
            if (buttonPanel.state == 3) {

                if (buttonPanel.cancelButton.handleTouch((int) touchPoint.k,
                        (int) touchPoint.l)) {

                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);

                    giveUpConfirmed = false;

                    touchDelay.start(100f);

                    return false;
                }

                if (buttonPanel.okButton.handleTouch((int) touchPoint.k,
                        (int) touchPoint.l)) {

                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);

                    giveUpConfirmed = true;

                    loseLife();
                }

                return false;
            }

            // Popup 1 follows a solved puzzle: continuing sets levelUp so that the next
            // INIT_LEVEL advances the level.
            if (buttonPanel.state == 1) {

                // In this branch levelState is set directly, and touchDelay only closes the popup
                // 100 later.
                if (buttonPanel.continueButton.handleTouch((int) touchPoint.k,
                        (int) touchPoint.l)) {

                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);

                    touchDelay.start(100f);

                    GameConfig.levelUp = true;

                    levelState = LevelEvent.INIT_LEVEL;
                }

                return false;
            }

            // Popup 2 is the settings panel. Its background arrows change backgroundIndex live,
            // but the choice is stored only when ok is pressed.
            if (buttonPanel.state == 2) {

                if (buttonPanel.okButton.handleTouch((int) touchPoint.k,
                        (int) touchPoint.l)) {

                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);

                    SettingsStore
                            .setInteger("game_background", GameConfig.backgroundIndex);

                    touchDelay.start(100f);
                    return false;
                }

                if (buttonPanel.soundToggleButton.handleTouch(
                        (int) touchPoint.k, (int) touchPoint.l)) {

                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);

                    // The toggle's playing flag marks sound as currently on. Pressing it mutes by
                    // setting soundVolume, the volume given to every play call, to 0.
                    if (buttonPanel.soundToggleButton.isPlaying()) {
                        buttonPanel.soundToggleButton.setPlaying(true);
                        SettingsStore.setBoolean("sound", false);

                        GameConfig.soundVolume = 0;

                    } else {
                        buttonPanel.soundToggleButton.setPlaying(false);
                        SettingsStore.setBoolean("sound", true);

                        GameConfig.soundVolume = 1;
                    }

                    return false;
                }

                // The give-up and quit buttons open their confirmation popups through
                // scheduleAction instead of setting the state here.
                if (buttonPanel.giveUpLevelButton.handleTouch(
                        (int) touchPoint.k, (int) touchPoint.l)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    scheduleAction(3);
                    return false;
                }

                if (buttonPanel.quitGameButton.handleTouch((int) touchPoint.k,
                        (int) touchPoint.l)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    scheduleAction(4);
                    return false;
                }

                if (buttonPanel.prevBackgroundButton.handleTouch(
                        (int) touchPoint.k, (int) touchPoint.l)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    if (--GameConfig.backgroundIndex == -1) {
                        GameConfig.backgroundIndex = BACKGROUND_NIGHT;
                    }
                    return false;
                }

                if (buttonPanel.nextBackgroundButton.handleTouch(
                        (int) touchPoint.k, (int) touchPoint.l)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    if (++GameConfig.backgroundIndex == BACKGROUND_COLOR_COUNT) {
                        GameConfig.backgroundIndex = BACKGROUND_TURQUOISE;
                    }
                    return false;
                }

                return false;
            }

            // Reached only when no popup state above matched; opens popup 2 after the action
            // delay.
            if (settingButton.handleTouch((int) touchPoint.k,
                    (int) touchPoint.l)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                scheduleAction(2);
            }
        }

        return false;
    }

    /**
     * Only mode 1 submits to a leaderboard, chosen by difficulty. LoadingScreen 5 is shown when the
     * total beats the stored top score and 3 otherwise. All other modes show an interstitial and
     * go to LoadingScreen 0.
     */
    private void submitScore() {

        // Clears hasSavedGame and the stored level before the screen change.
        clearSavedGame();

        if (GameConfig.gameMode == 1) {
            // Any difficulty outside 1 to 3 matches no case, so mode 1 then changes no screen and
            // exitRequested stays false.
            switch (GameConfig.difficulty) {
            case 1:

                game.getPlatform().submitScore(GameConfig.totalScore,
                        "YOUR_LEADERBOARD_ID_EASY");
                SettingsStore.loadEnglishHighscores();

                if (GameConfig.totalScore > SettingsStore
                        .lowestEnglishScore()) {
                    game.d(new LoadingScreen(game, 5));
                    exitRequested = true;
                } else {
                    game.d(new LoadingScreen(game, 3));
                    exitRequested = true;
                }
                break;
            case 2:
                game.getPlatform().submitScore(GameConfig.totalScore,
                        "YOUR_LEADERBOARD_ID_MEDIUM");
                SettingsStore.loadModeHighscores();

                if (GameConfig.totalScore > SettingsStore.lowestModeScore()) {
                    game.d(new LoadingScreen(game, 5));
                    exitRequested = true;
                } else {
                    game.d(new LoadingScreen(game, 3));
                    exitRequested = true;
                }
                break;
            case 3:

                game.getPlatform().submitScore(GameConfig.totalScore,
                        "YOUR_LEADERBOARD_ID_HARD");
                SettingsStore.loadClassicHighscores();

                if (GameConfig.totalScore > SettingsStore
                        .lowestClassicScore()) {
                    game.d(new LoadingScreen(game, 5));
                    exitRequested = true;
                } else {
                    game.d(new LoadingScreen(game, 3));
                    exitRequested = true;
                }
                break;
            }

        } else {
            game.getPlatform().showInterstitial();
            game.d(new LoadingScreen(game, 0));
            exitRequested = true;
        }
    }

    /**
     * Lives drop first. In modes 0 and 1, losing the last life opens popup 7 (leading to
     * submitScore) without changing levelState. Every other case, including other modes at zero
     * lives, opens retry popup 5 with levelUp false so the level repeats.
     */
    private void loseLife() {

        --GameConfig.lives;

        GameAssets.levelFailedSound.play(GameConfig.soundVolume);

        // Zeroing the clock stops tickTimer from calling this again on a later second.
        timeLeft = 0;

        if (GameConfig.lives > 0) {

            GameConfig.levelUp = false;
            buttonPanel.setState(5);
            levelState = LevelEvent.LEVEL_FAILED;
        } else {
            if (GameConfig.gameMode == 1 || GameConfig.gameMode == 0) {
                buttonPanel.setState(7);
            } else {
                GameConfig.levelUp = false;
                buttonPanel.setState(5);
                levelState = LevelEvent.LEVEL_FAILED;
            }
        }
    }

    /**
     * Runs at the start of every render, before handleTouch. Each of its three timers performs its
     * action once on completion and is then reset or superseded.
     */
    private void updateTimers(float delta) {

        touchDelay.update(delta);

        if (touchDelay.isComplete()) {

            updateBannerVisibility();

            // The popup state has to be read here, before buttonPanel.reset below clears it.
            if ((buttonPanel.state == 3 && giveUpConfirmed)
                    || (buttonPanel.state == 5)) {
                GameConfig.levelUp = false;

                levelState = LevelEvent.INIT_LEVEL;

            } else if (buttonPanel.state == 7) {
                submitScore();

            } else if (buttonPanel.state == 4) {

                // Cancelling the quit popup also settles a level that was waiting on a popup: a
                // completed level advances and a failed one repeats.
                switch (levelState) {
                case LEVEL_COMPLETED:
                    GameConfig.levelUp = true;
                    levelState = LevelEvent.INIT_LEVEL;
                    break;
                case LEVEL_FAILED:
                    GameConfig.levelUp = false;
                    levelState = LevelEvent.INIT_LEVEL;
                    break;
                default:
                    break;
                }
            }

            // The popup closes whatever its state was, including popups 1 and 2 after ok or
            // continue.
            buttonPanel.reset();
            touchDelay.reset();
        }

        actionDelay.update(delta);

        if (actionDelay.isComplete()) {

            game.getPlatform().setBannerVisible(true);

            buttonPanel.setState(pendingAction);
            actionDelay.reset();
        }

        exitDelay.update(delta);

        // Saves progress and leaves for LoadingScreen 0 after the ok in popup 4.
        if (exitDelay.isComplete()) {

            buttonPanel.reset();
            saveAndExit(true);
        }
    }

    /**
     * The sprites list ends up with four background frames at indices 0 to 3, the tinted rectangle
     * at 4 and the black rectangle at 5; getSprites exposes this order.
     */
    private void loadBackgroundSprites() {

        for (int i = 0; i < 4; i++) {

            com.badlogic.gdx.graphics.g2d.k sprite = new com.badlogic.gdx.graphics.g2d.k(
                    GameAssets.backgroundFrames.get(i));
            sprites.e(sprite);
        }

        com.badlogic.gdx.graphics.g2d.k rectSprite = new com.badlogic.gdx.graphics.g2d.k(GameAssets.rectTint);
        rectSprite.C(new d.a.a.v.b_2(2043466751));
        sprites.e(rectSprite);

        com.badlogic.gdx.graphics.g2d.k rectBlackSprite = new com.badlogic.gdx.graphics.g2d.k(
                GameAssets.rectBlack);
        sprites.e(rectBlackSprite);
    }

    /**
     * Exact widths 480, 720, 1080 and 768 each get their own position and touch bounds. Any other
     * width uses the last, largest layout.
     */
    private void createSettingButton() {
        if (GameConfig.screenWidth == 480) {
            settingButton = new AnimatedSprite(426, 4, GameAssets.settingButtons,
                    true);
            settingButton.setBounds(403, 0, 77, 35);
        } else if (GameConfig.screenWidth == 720) {
            settingButton = new AnimatedSprite(639, 6, GameAssets.settingButtons,
                    true);
            settingButton.setBounds(605, 0, 116, 53);
        } else if (GameConfig.screenWidth == 1080) {
            settingButton = new AnimatedSprite(959, 9, GameAssets.settingButtons,
                    true);
            settingButton.setBounds(907, 0, 173, 79);
        } else if (GameConfig.screenWidth == 768) {
            settingButton = new AnimatedSprite(699, 6, GameAssets.settingButtons,
                    true);
            settingButton.setBounds(686, 0, 82, 60);
        } else {
            settingButton = new AnimatedSprite(1398, 12, GameAssets.settingButtons,
                    true);
            settingButton.setBounds(1372, 0, 164, 120);
        }
    }

    /**
     * The level counter only advances when levelUp is set, which is how a completed level
     * moves on and a failed or restarted one repeats. The flag is cleared at the end so that a
     * further INIT_LEVEL replays the same level unless something sets it again.
     */
    private void startLevel() {

        if (GameConfig.levelUp) {
            ++GameConfig.level;
        }

        // Uses the already advanced level, so the first level of a fresh game gets 10 and level 31
        // gets 310.
        baseScore = GameConfig.level * 10;
        applyDifficulty();

        // Mode 0 has no clock, and a zero limit also removes time from maxPossibleScore.
        if (GameConfig.gameMode == 0)
            timeLimit = timeLeft = 0;
        else
            setTimeLimit();

        moveCount = 0;
        computeMaxScore();
        levelScore = 0;

        // The most computeScore can give: the full level bonus, every second saved and the full move
        // score.
        maxPossibleScore = baseScore + timeLimit + maxScore;

        // Both grids are emptied before generate, so no piece from the previous level is carried
        // over.
        tileGrid.clear();
        board.reset();
        boardUpdater.generate();

        // Must follow generate, since the free-move count is the number of tokens just dealt.
        tokenCount = tileGrid.getTokens().size();

        solveDelay.reset();
        dragTrail.hide();

        countdown.reset();

        GameConfig.levelUp = false;

        state = PuzzleStatus.INCOMPLETED;
    }

    /**
     * computeMoveScore and the savedTime copy must come before computeScore, which reads both.
     * solveDelay switches render from IN_GAME to PUZZLE_SOLVED after 200.
     */
    private void onPuzzleSolved() {
        solveDelay.start(200);
        computeMoveScore();
        savedTime = timeLeft;
        computeScore();

        fadeOverlay.setPosition(0, 0);
        fadeOverlay.setAlpha(0);
        fadeOverlay.reset();
        fadeOverlay.startTween(1, 1000,
                0.8f);

        // The solved bar's position depends on the exact screen width, with the same fallback as
        // createSettingButton.
        if (GameConfig.screenWidth == 480) {
            solvedBar.setPosition(18, 331);
        } else if (GameConfig.screenWidth == 720) {
            solvedBar.setPosition(27, 497);
        } else if (GameConfig.screenWidth == 1080) {
            solvedBar.setPosition(41, 745);
        } else if (GameConfig.screenWidth == 768) {
            solvedBar.setPosition(51, 497);
        } else {
            solvedBar.setPosition(102, 994);
        }

        solvedBar.reset();
        solvedBar.startAction(4, 1000);

        particles.P();
    }

    /**
     * Grid sizes not listed, which includes 6x6, get 1000.
     */
    private void computeMaxScore() {
        if (GameConfig.gridRows == 3 && GameConfig.gridColumns == 3) {
            maxScore = 200;
        } else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 3) {
            maxScore = 250;
        } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 3) {
            maxScore = 300;
        } else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 4) {
            maxScore = 350;
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 3) {
            maxScore = 400;
        } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 4) {
            maxScore = 500;
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 4) {
            maxScore = 600;
        } else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 5) {
            maxScore = 700;
        } else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 5) {
            maxScore = 800;
        } else {
            maxScore = 1000;
        }
    }

    /**
     * At width 720 the first path is packs/<platform>/particles/720/star.p, and the second is the
     * folder holding it.
     */
    private void loadParticles() {

        particles = new f_2();
        particles.E(
                i.e.internal("packs/" + GameConfig.platform
                        + "/particles/" + GameConfig.screenWidth + "/star.p"),
                i.e.internal("packs/" + GameConfig.platform
                        + "/particles/" + GameConfig.screenWidth));
    }

    /**
     * In modes 0 and 1 the level, lives, score, level-up flag and background are stored and
     * flushed. Other modes clear the saved game instead. continueSavedGame is cleared in both
     * cases, so the next GameLogic starts fresh unless the menu sets it again.
     */
    public void saveAndExit(boolean exit) {

        if (GameConfig.gameMode == 0 || GameConfig.gameMode == 1) {

            // Leaving in the middle of a level costs a life. These are the same states in which
            // onLifeGained refuses to add one.
            if (levelState != LevelEvent.PUZZLE_SOLVED
                    && levelState != LevelEvent.LEVEL_COMPLETED
                    && levelState != LevelEvent.LEVEL_FAILED) --GameConfig.lives;

            SettingsStore.setInteger("game_level", GameConfig.level);

            SettingsStore.setInteger("game_life", GameConfig.lives);

            SettingsStore.setInteger("game_score", GameConfig.totalScore);

            SettingsStore.setBoolean("level_up", GameConfig.levelUp);

            SettingsStore.setInteger("game_background", GameConfig.backgroundIndex);

            SettingsStore.preferences.flush();

        } else clearSavedGame();
        GameConfig.continueSavedGame = false;
        if (exit) {

            game.d(new LoadingScreen(game, 0));
            exitRequested = true;
        }
    }

    public void setCamera(k camera) {
        this.camera = camera;
    }

    public void setLevelState(LevelEvent levelState) {
        this.levelState = levelState;
    }

    public void setViewport(d_2 viewport) {
        this.viewport = viewport;
    }

    /**
     * Scales the frame delta by 1000 so all timers share the unit in which tickTimer counts 1000
     * as one second. It then runs the timers, polls the buttons and steps the level state.
     */
    public void render(float renderDelta) {

        float delta = renderDelta * 1000f;

        updateTimers(delta);

        handleTouch();

        switch (levelState) {

        case INIT_LEVEL:

            startLevel();
            updateBannerVisibility();

            break;
        case START_LEVEL:

            countdown.update(delta);

            // A tap skips the rest of the countdown.
            if (i.d.justTouched()) {
                levelState = LevelEvent.IN_GAME;
            } else {

                if (countdown.isDone()) {
                    levelState = LevelEvent.IN_GAME;
                }
            }

            break;
        // Set by onTouchUp after a board-to-board swap. The solved check waits until the displaced
        // piece has reached its new cell.
        case SWAP_TOKEN_TO_TARGET:

            pendingToken.advance(delta);

            if (pendingToken.isDone()) {

                placePendingToken();
                checkSolved();
                levelState = LevelEvent.IN_GAME;
            }

            break;
        // Set by onTouchUp after a tray piece replaces a board piece. The displaced piece slides
        // back to the tray.
        case SWAP_TOKEN_TO_SOURCE:

            pendingToken.advance(delta);

            if (pendingToken.isDone()) {

                // Location 1 is used for pieces in the tray, as opposed to 2 for pieces on the
                // board.
                pendingToken.setLocation(1);
                pendingToken = null;
                levelState = LevelEvent.IN_GAME;
            }

            break;
        case IN_GAME:

            tickTimer(delta);

            solveDelay.update(delta);

            // solveDelay is started only by onPuzzleSolved, so this fires once per solved puzzle.
            if (solveDelay.isComplete()) {

                game.getPlatform().setBannerVisible(true);
                GameAssets.starSound.play(GameConfig.soundVolume);

                levelState = LevelEvent.PUZZLE_SOLVED;
            }

            break;
        case PUZZLE_SOLVED:

            fadeOverlay.advance(delta);
            solvedBar.advance(delta);
            particles.Q(i.b.getDeltaTime());

            // A tap ends the solved animation early; either way popup 1 opens with levelUp set.
            if (solvedBar.isFinished() || i.d.justTouched()) {

                buttonPanel.setState(1);
                GameConfig.levelUp = true;
                levelState = LevelEvent.LEVEL_COMPLETED;
            }

            break;

        default:
            break;
        }
    }

    /**
     * Stores level 0 and clears hasSavedGame, then flushes so the change persists at once.
     */
    public void clearSavedGame() {

        GameConfig.hasSavedGame = false;

        SettingsStore.setInteger("game_level", 0);
        SettingsStore.preferences.flush();
    }

    /**
     * Any index outside 0 to 5 gets an empty name.
     */
    public String getBackgroundName() {

        switch (GameConfig.backgroundIndex) {
        case BACKGROUND_TURQUOISE:
            return "UNDULATING TURQUOISE";
        case BACKGROUND_PURPLE_BLUE:
            return "GEOMETRIC PURPLE & BLUE";
        case BACKGROUND_DARK_ANDROID:
            return "DARK TURQUOISE";
        case BACKGROUND_MANGO:
            return "MANGO TONES";
        case BACKGROUND_LIGHT_BLUE:
            return "SOLID LIGHT BLUE";
        case BACKGROUND_NIGHT:
            return "IN NIGHT";
        }

        return "";
    }

    public a_2<com.badlogic.gdx.graphics.g2d.k> getSprites() {
        return sprites;
    }

    public TweenSprite getFadeOverlay() {
        return fadeOverlay;
    }

    /**
     * "setting" is the only recognised name; anything else returns null.
     */
    public AnimatedSprite getButton(String name) {
        if (name.equals("setting")) {
            return settingButton;
        }
        return null;
    }

    public Piece getSelected() {
        return selected;
    }

    public PopupOverlay getButtonPanel() {
        return buttonPanel;
    }

    public Countdown getCountdown() {
        return countdown;
    }

    public LevelEvent getLevelState() {
        return levelState;
    }

    public Token getDragTrail() {
        return dragTrail;
    }

    public int getBonus() {
        return bonus;
    }

    public int getStars() {
        return stars;
    }

    public int getBaseScore() {
        return baseScore;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public int getMaxPossibleScore() {
        return maxPossibleScore;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public int getMoveScore() {
        return moveScore;
    }

    public TweenSprite getSolvedBar() {
        return solvedBar;
    }

    public PuzzleStatus getState() {
        return state;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public Board getTileGrid() {
        return tileGrid;
    }

    public f_2 getParticles() {
        return particles;
    }

    public Piece getPendingToken() {
        return pendingToken;
    }

    public PuzzleBoard getBoard() {
        return board;
    }

    public int getTimeLeft() {
        return timeLeft;
    }

    public int getSavedTime() {
        return savedTime;
    }

    /**
     * For example, 125 seconds gives "02:05" and 600 gives "10:00".
     */
    public String formatTime() {
        int secondsLeft = timeLeft;
        int minutes = secondsLeft / 60;
        int seconds = secondsLeft % 60;

        return ((minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10
                ? "0" + seconds
                : seconds));
    }

    /**
     * Only acts in IN_GAME with no popup open. A touch on a tray token lifts that token; otherwise
     * a touch on a filled board cell lifts its piece and empties the cell. Returns true only when
     * a piece was picked up.
     */
    public boolean onTouchDown(int screenX, int screenY) {

        unprojectTouch(screenX, screenY);

        if (levelState == LevelEvent.IN_GAME) {

            if (!buttonPanel.isActive()) {

                if (state == PuzzleStatus.UNSOLVED) {
                    state = PuzzleStatus.INCOMPLETED;
                }

                // A tray index below the current token count means the touch hit an occupied slot.
                if (tileGrid.indexAt(touchPoint.k, touchPoint.l) < tileGrid
                        .getTokenCount()) {

                    dragging = true;

                    GameAssets.touchdownSound.play(GameConfig.soundVolume);
                    selected = tileGrid.getSelectedToken();
                    // The tray's token count is set to the picked index.
                    tileGrid.setTokenCount(tileGrid.getSelectedIndex());

                    return true;
                } else if (board.indexAt2(touchPoint.k,
                        touchPoint.l) != -1) {

                    dragging = true;

                    GameAssets.touchdownSound.play(GameConfig.soundVolume);
                    selected = board.getSelectedTile();
                    board.clearCell(board.getSelectedIndex());

                    return true;
                }

            }
        }

        return false;
    }

    /**
     * Moves the lifted piece with the finger and keeps dragTrail on the target cell, or hides it
     * when no cell lies beneath.
     */
    public boolean onTouchDragged(int screenX, int screenY) {

        unprojectTouch(screenX, screenY);

        if (levelState == LevelEvent.IN_GAME) {

            if (!buttonPanel.isActive()) {
                if (dragging) {
                    selected.placeAt(touchPoint.k, touchPoint.l);

                    // The drop target is tested dragOffset units below the finger. The constructor
                    // scales this offset by screen width relative to 480, so the finger does not
                    // hide the target cell.
                    if (board.indexAt(touchPoint.k, touchPoint.l
                            + GameConfig.dragOffset) != -1) {
                        dragTrail.placeAt(board.getSelectedIndex());
                        dragTrail.show();
                    } else {
                        dragTrail.hide();
                    }

                    return true;
                }
            }

        }

        return false;
    }

    /**
     * Uses the same offset drop point as onTouchDragged. A hit on a board cell places, swaps or
     * moves the piece; a miss sends the piece back to the tray. dragging is cleared in every
     * state.
     */
    public boolean onTouchUp(int screenX, int screenY) {

        unprojectTouch(screenX, screenY);

        if (levelState == LevelEvent.IN_GAME) {

            if (!buttonPanel.isActive() && dragging) {

                if (board.indexAt(touchPoint.k, touchPoint.l
                        + GameConfig.dragOffset) != -1) {

                    // This is the piece already in the target cell, or null when the cell is
                    // empty.
                    pendingToken = board.getSelectedTile();
                    selected.setPositionFrom(board.getSelectedBounds());

                    GameAssets.touchupSound.play(GameConfig.soundVolume);

                    if (selected.getLocation() == 2) { // piece was on the board

                        // From one board cell to an empty one. placeToken runs before and after
                        // setRow so the clues of both cells are refreshed.
                        if (pendingToken == null) {

                            placeToken();

                            selected.setRow(board.getSelectedIndex());
                            board.setTile(board.getSelectedIndex(),
                                    selected);

                            placeToken();
                            moveCount++;

                            checkSolved();
                        } else {

                            // From one board cell onto an occupied one. The occupant moves to the
                            // vacated cell over 200, and the solved check waits for
                            // SWAP_TOKEN_TO_TARGET.
                            pendingToken.setRow(selected.getRow());
                            pendingToken.moveTo(
                                    board.getCells()
                                            .get(selected.getRow())
                                            .getPosition(),
                                    200);

                            board.setTile(selected.getRow(),
                                    pendingToken);
                            placeToken();

                            selected.setRow(board.getSelectedIndex());
                            board.setTile(board.getSelectedIndex(),
                                    selected);
                            placeToken();
                            moveCount++;

                            levelState = LevelEvent.SWAP_TOKEN_TO_TARGET;
                        }

                    } else {

                        // From the tray to an empty cell.
                        if (pendingToken == null) {

                            tileGrid.removeToken(selected);
                            board.placePiece(selected);
                            placeToken();
                            moveCount++;

                            checkSolved();
                        } else {

                            // From the tray onto an occupied cell. The occupant takes the tray
                            // slot at the current token count and slides there over 200 while
                            // SWAP_TOKEN_TO_SOURCE runs.
                            board.removeTile(pendingToken);
                            board.placePiece(selected);
                            placeToken();

                            tileGrid.getTokens()
                                    .set(tileGrid.getTokenCount(),
                                            pendingToken);
                            pendingToken.moveTo(
                                    tileGrid.getSlots()
                                            .get(tileGrid
                                                    .getTokenCount())
                                            .getPosition(),
                                    200);

                            tileGrid.updateTokenCount();

                            moveCount++;
                            levelState = LevelEvent.SWAP_TOKEN_TO_SOURCE;
                        }
                    }
                } else {

                    // A miss returns a piece lifted from the board to the tray. Every missed piece
                    // then snaps to the slot at the current token count.
                    if (selected.getLocation() == 2) {
                        board.removeTile(selected);
                        tileGrid.addToken(selected);

                        placeToken();
                    }

                    selected.setPositionFrom(tileGrid.getSlots()
                            .get(tileGrid.getTokenCount()).getPosition());

                    tileGrid.updateTokenCount();
                }

                selected = null;
            }
        }

        // Cleared even outside IN_GAME, so a drag cannot outlive a state change.
        dragging = false;

        return false;
    }

    public boolean isExitRequested() {
        return exitRequested;
    }

    /**
     * Adds a life only in modes 0 and 1, and only in the middle of a level, the same states in
     * which saveAndExit would take one.
     */
    public void onLifeGained() {
        if (GameConfig.gameMode == 0 || GameConfig.gameMode == 1) {
            if (levelState != LevelEvent.PUZZLE_SOLVED
                    && levelState != LevelEvent.LEVEL_COMPLETED
                    && levelState != LevelEvent.LEVEL_FAILED) {
                ++GameConfig.lives;
                System.out.println("GAME_LIFE++");
            }
        }
    }

}
