/*
 * Draws each frame of the puzzle game screen, choosing the layers from the host's level state.
 * render scales the frame delta to milliseconds, draws the background, and then calls a fixed
 * sequence of draw helpers for the current state. Those helpers read board, score and timer data
 * from GameLogic and GameConfig. They place assets at pixel coordinates written out for screen
 * widths 480, 720, 768 and 1080, with a default set for any other width. The unsolved-notice blink
 * and the star reveal keep their progress in fields that resetLevel clears on an INIT_LEVEL frame.
 * The viewport and camera are built once in the constructor and updated through resize.
 */
package com.rennorio.sumpuzzle.game;

import com.badlogic.gdx.graphics.g2d.f_2;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.utils.w0.d_2;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.ScreenScaler;
import com.rennorio.sumpuzzle.board.Board;
import com.rennorio.sumpuzzle.board.Countdown;
import com.rennorio.sumpuzzle.board.PopupOverlay;
import com.rennorio.sumpuzzle.board.PuzzleBoard;
import com.rennorio.sumpuzzle.board.Token;
import com.rennorio.sumpuzzle.enums.LevelEvent;
import game.sprite.AnimatedSprite;
import game.sprite.TweenSprite;

import d.a.a.i;
import d.a.a.v.b_2;
import d.a.a.v.k;

public class GameScreenRenderer
{
    /**
     * Built by setupViewport from GameConfig.screenWidth, updated in resize and returned by
     * getViewport. Its i() and h() values are the last two arguments when rectBlack is drawn in
     * drawLevelBackground and drawDimmedLevel.
     */
    private d_2 viewport;
    /**
     * Created in setupViewport and handed to the viewport as its camera, so both fields refer to
     * the same object. resize passes its f field to batch.
     */
    private k camera;

    // Host reference
    private GameLogic game;

    // Layout and overlays
    private Board board;
    /**
     * This field and the ones below are fetched from the host once in the constructor and are
     * never refreshed here. If the host replaces one of them, this renderer keeps drawing the old
     * object.
     */
    private PuzzleBoard puzzleBoard;
    /**
     * This is the host's drag trail; drawHud draws it in every playing state.
     */
    private Token sprites;
    /**
     * Looked up by the key "setting". It is drawn last in drawScoreBar and receives the
     * millisecond dt.
     */
    private AnimatedSprite settings;
    private Countdown countdown;
    /**
     * Drawn only in PUZZLE_SOLVED. The action that ends the star sequence is started through
     * game.getSolvedBar(), not through this field.
     */
    private TweenSprite solvedBar;
    private TweenSprite overlay;
    /**
     * One effect is reused for every star. Each phase calls O() with that star's coordinates and
     * draws the effect. Once A() returns true, the phase calls L() and moves on.
     */
    private f_2 starParticles;
    private PopupOverlay popup;

    // Shared stage
    private com.badlogic.gdx.graphics.g2d.k stage;
    /**
     * Every helper draws through this one field. render calls s() before the first helper and f()
     * after the last one, so the helpers are meant to run only from inside render.
     */
    private l batch;

    // Unsolved notice blink
    private float stateTime;
    /**
     * Milliseconds since the unsolved notice last toggled. It advances only while the host state
     * is UNSOLVED, so the blink pauses and later resumes where it stopped.
     */
    private float blinkTime;
    /**
     * Either 0 or 1. It indexes blinkIntervals, and the notice text is drawn only while it is 0.
     */
    private int blinkIndex;
    /**
     * Durations in milliseconds for each blink step.
     */
    private float[] blinkIntervals;

    // Completion overlay flow
    private boolean finished;
    /**
     * 1, 2 and 3 reveal the first, second and third star; 0 or any other value ends the sequence.
     * resetLevel sets it to 1. Before any reset, the Java default of 0 applies, which sends the
     * first PUZZLE_SOLVED step straight to the end.
     */
    private int phase;
    /**
     * The stateTime value after which a star phase with no particle effect may advance.
     */
    private float nextPhaseTime;

    /**
     * Pulls every collaborator from the host once, so the host's getters must already return
     * usable objects at this point. It then builds the background fill and the viewport. Only the
     * selection, the pending token, the states and the timer values are read from the host again
     * on later frames.
     */
    public GameScreenRenderer(GameLogic host)
    {
        game = host;

        // Layout elements
        board = game.getTileGrid();
        puzzleBoard = game.getBoard();
        sprites = game.getDragTrail();

        settings = game.getButton("setting");

        countdown = game.getCountdown();

        solvedBar = game.getSolvedBar();
        overlay = game.getFadeOverlay();
        starParticles = game.getParticles();

        // Index 0 keeps the notice visible for 1500 ms and index 1 hides it for 300 ms. These are
        // compared against millisecond sums in drawUnsolvedMessage.
        blinkIntervals = new float[] {1500, 300};

        popup = game.getButtonPanel();

        // Shared visual primitives
        stage = new com.badlogic.gdx.graphics.g2d.k(GameAssets.rectTint);
        stage.C(new b_2(2043466751));
        stage.A(0, 0, ScreenScaler.scaleDimension(480), ScreenScaler.scaleDimension(854));
        batch = new l();

        // Runs last, and reads GameConfig.screenWidth, so that value must be set before this
        // renderer is constructed.
        setupViewport();
    }

    private void drawLevelBackground()
    {
        // render calls this first each frame, so every state-specific layer is issued after the
        // background.
        batch.A();

        // Backgrounds 4 and 5 use a tinted or black full-screen rectangle. Every other index is looked
        // up in backgroundFrames, so that list needs an entry for each such index.
        switch (GameConfig.backgroundIndex)
        {
            case 4:
                stage.o(batch);

                break;
            case 5:
                batch.v(GameAssets.rectBlack, 0, 0, viewport.i(), viewport.h());
                break;
            default:
                // If backgroundIndex is negative or past the end of backgroundFrames, this lookup
                // fails rather than falling back to another background.
                batch.E(GameAssets.backgroundFrames.get(GameConfig.backgroundIndex), 0, 0);
                break;
        }
    }

    /**
     * Draws rectBlack over whatever was drawn before it, after passing 0.8 as the fourth value to
     * t(). The t(1, 1, 1, 1) call that follows keeps later draws from inheriting the 0.8.
     */
    private void drawDimmedLevel()
    {
        batch.t(1, 1, 1, 0.8f);
        batch.v(GameAssets.rectBlack, 0, 0, viewport.i(), viewport.h());
        batch.t(1, 1, 1, 1);
    }

    private void drawOverlay()
    {
        overlay.draw(batch);
    }

    /**
     * Draws the tray, then the single grid image that matches GameConfig.gridRows and gridColumns,
     * at an offset fixed per screen width. Every width uses one y value for all grids. The x value
     * has three steps: the widest one for 3x3, the narrowest for the 6-row grids, and a middle one
     * for the rest. For example, at width 480 a 4x3 grid draws puzzle4x3 at 80, 279, and a 6x4
     * grid draws puzzle6x4 at 15, 279.
     */
    private void drawBoardFrame()
    {
        batch.F();

        // The tray goes down before the grid image in every branch.
        batch.E(GameAssets.tray, 0, 0);

        switch (GameConfig.screenWidth)
        {
            case 720:
            {
                if (GameConfig.gridRows == 3 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle3x3, 217, 418);
                }
                else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle4x3, 119, 418);
                }
                else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle5x3, 119, 418);
                }
                else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 4)
                {
                    batch.E(GameAssets.puzzle4x4, 119, 418);
                }
                else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle6x3, 21, 418);
                }
                else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 4)
                {
                    batch.E(GameAssets.puzzle5x4, 119, 418);
                }
                else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 4)
                {
                    batch.E(GameAssets.puzzle6x4, 21, 418);
                }
                else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 5)
                {
                    batch.E(GameAssets.puzzle5x5, 119, 418);
                }
                else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 5)
                {
                    batch.E(GameAssets.puzzle6x5, 21, 418);
                }
                else
                {
                    // Any row and column pair not matched above, such as 3x4 or 4x5, also draws
                    // the 6x6 image at the 6-row offset.
                    batch.E(GameAssets.puzzle6x6, 21, 418);
                }

                break;
            }
            case 480:
            {
                if (GameConfig.gridRows == 3 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle3x3, 145, 279);
                }
                else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle4x3, 80, 279);
                }
                else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle5x3, 80, 279);
                }
                else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 4)
                {
                    batch.E(GameAssets.puzzle4x4, 80, 279);
                }
                else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle6x3, 15, 279);
                }
                else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 4)
                {
                    batch.E(GameAssets.puzzle5x4, 80, 279);
                }
                else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 4)
                {
                    batch.E(GameAssets.puzzle6x4, 15, 279);
                }
                else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 5)
                {
                    batch.E(GameAssets.puzzle5x5, 80, 279);
                }
                else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 5)
                {
                    batch.E(GameAssets.puzzle6x5, 15, 279);
                }
                else
                {
                    batch.E(GameAssets.puzzle6x6, 15, 279);
                }

                break;
            }

            case 1080:
            {
                if (GameConfig.gridRows == 3 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle3x3, 327, 629);
                }
                else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle4x3, 181, 629);
                }
                else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle5x3, 181, 629);
                }
                else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 4)
                {
                    batch.E(GameAssets.puzzle4x4, 181, 629);
                }
                else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle6x3, 35, 629);
                }
                else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 4)
                {
                    batch.E(GameAssets.puzzle5x4, 181, 629);
                }
                else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 4)
                {
                    batch.E(GameAssets.puzzle6x4, 35, 629);
                }
                else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 5)
                {
                    batch.E(GameAssets.puzzle5x5, 181, 629);
                }
                else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 5)
                {
                    batch.E(GameAssets.puzzle6x5, 35, 629);
                }
                else
                {
                    batch.E(GameAssets.puzzle6x6, 35, 629);
                }

                break;
            }

            case 768:
            {
                if (GameConfig.gridRows == 3 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle3x3, 258, 389);
                }
                else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle4x3, 172, 389);
                }
                else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle5x3, 172, 389);
                }
                else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 4)
                {
                    batch.E(GameAssets.puzzle4x4, 172, 389);
                }
                else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle6x3, 86, 389);
                }
                else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 4)
                {
                    batch.E(GameAssets.puzzle5x4, 172, 389);
                }
                else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 4)
                {
                    batch.E(GameAssets.puzzle6x4, 86, 389);
                }
                else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 5)
                {
                    batch.E(GameAssets.puzzle5x5, 172, 389);
                }
                else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 5)
                {
                    batch.E(GameAssets.puzzle6x5, 86, 389);
                }
                else
                {
                    batch.E(GameAssets.puzzle6x6, 86, 389);
                }

                break;
            }

            // Widths other than 480, 720, 768 and 1080 use these largest offsets.
            default:
            {
                if (GameConfig.gridRows == 3 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle3x3, 516, 778);
                }
                else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle4x3, 344, 778);
                }
                else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle5x3, 344, 778);
                }
                else if (GameConfig.gridRows == 4 && GameConfig.gridColumns == 4)
                {
                    batch.E(GameAssets.puzzle4x4, 344, 778);
                }
                else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 3)
                {
                    batch.E(GameAssets.puzzle6x3, 172, 778);
                }
                else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 4)
                {
                    batch.E(GameAssets.puzzle5x4, 344, 778);
                }
                else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 4)
                {
                    batch.E(GameAssets.puzzle6x4, 172, 778);
                }
                else if (GameConfig.gridRows == 5 && GameConfig.gridColumns == 5)
                {
                    batch.E(GameAssets.puzzle5x5, 344, 778);
                }
                else if (GameConfig.gridRows == 6 && GameConfig.gridColumns == 5)
                {
                    batch.E(GameAssets.puzzle6x5, 172, 778);
                }
                else
                {
                    batch.E(GameAssets.puzzle6x6, 172, 778);
                }

                break;
            }
        }
    }

    private void drawActors()
    {
        // The selection is read from the host each frame. Nothing is drawn when it is null or
        // empty, and the null check runs first so isEmpty is never called on null.
        if (game.getSelected() != null && !game.getSelected().isEmpty())
        {
            game.getSelected().draw(batch);
        }
    }

    /**
     * Receives the millisecond dt that render computed, not the raw frame delta.
     */
    private void renderPopup(float dt)
    {
        popup.render(batch, dt);
    }

    private void drawCountdown()
    {
        countdown.draw(batch);
    }

    /**
     * Draws the SCORE, LEVEL and TIME labels with their values in three columns whose coordinates
     * are written out for each screen width. The lives count and heartBorder appear only at width
     * 768 and in the default branch. For any width, the settings button is drawn after the switch.
     */
    private void drawScoreBar(float dt)
    {
        switch (GameConfig.screenWidth)
        {
            case 480:
            {
                GameAssets.scoreFont.x(batch, "SCORE", 0, 36, 142, 1, true);
                GameAssets.scoreFont.x(batch, "LEVEL", 143, 36, 129, 1, true);
                GameAssets.scoreFont.x(batch, "TIME", 273, 36, 129, 1, true);

                // The score is turned into text by string concatenation, so any value prints in
                // full, including negative ones.
                GameAssets.scoreLargeFont.x(batch, "" + GameConfig.totalScore, 0, 23, 142, 1, true);

                // gameMode 0 and 1 show the level; any other value shows "?"
                // instead.
                if (GameConfig.gameMode == 1 || GameConfig.gameMode == 0)
                {
                    GameAssets.scoreLargeFont.x(batch, "" + GameConfig.level, 143, 23, 129, 1, true);
                }
                else
                {
                    GameAssets.scoreLargeFont.x(batch, "?", 143, 23, 129, 1, true);
                }

                // gameMode 0 and 3 show the infinity icon in place of the clock. Every other
                // value draws the clock text, coloured by the 30 threshold.
                if (GameConfig.gameMode == 0 || GameConfig.gameMode == 3)
                {
                    batch.E(GameAssets.infinity, 325, 8);
                }
                else
                {
                    // The clock font's l() is set on every frame before drawing, so the colour
                    // choice never carries over from an earlier frame. For example, 30 seconds
                    // left selects b_2.E and 31 selects b_2.e.
                    if (game.getTimeLeft() <= 30)
                    {
                        GameAssets.clockFont.l(b_2.E);
                    }
                    else
                    {
                        GameAssets.clockFont.l(b_2.e);
                    }

                    GameAssets.clockFont.x(batch, "" + game.formatTime(), 273, 24, 129, 1, true);
                }

                break;
            }
            case 768:
            {
                GameAssets.scoreFont.x(batch, "SCORE", 0, 54, 255, 1, true);
                GameAssets.scoreFont.x(batch, "LEVEL", 256, 54, 171, 1, true);
                GameAssets.scoreFont.x(batch, "TIME", 428, 54, 172, 1, true);

                GameAssets.scoreLargeFont.x(batch, "" + GameConfig.totalScore, 0, 35, 255, 1, true);

                if (GameConfig.gameMode == 1 || GameConfig.gameMode == 0)
                {
                    GameAssets.scoreLargeFont.x(batch, "" + GameConfig.level, 256, 35, 171, 1, true);
                    // The lives count appears only in this branch and the default one, and only
                    // for gameMode 0 or 1.
                    GameAssets.keypadFont.x(batch, "" + GameConfig.lives, 632, 36, 36, 1, true);
                }
                else
                {
                    GameAssets.scoreLargeFont.x(batch, "?", 256, 35, 171, 1, true);
                }

                if (GameConfig.gameMode == 0 || GameConfig.gameMode == 3)
                {
                    batch.E(GameAssets.infinity, 495, 12);
                }
                else
                {
                    if (game.getTimeLeft() <= 30)
                    {
                        GameAssets.clockFont.l(b_2.E);
                    }
                    else
                    {
                        GameAssets.clockFont.l(b_2.e);
                    }

                    GameAssets.clockFont.x(batch, "" + game.formatTime(), 428, 36, 172, 1, true);
                }

                // heartBorder is drawn in every game mode at this width, even when the lives text
                // above is skipped.
                batch.E(GameAssets.heartBorder, 623, 6);

                break;
            }
            case 720:
            {
                GameAssets.scoreFont.x(batch, "SCORE", 0, 54, 213, 1, true);
                GameAssets.scoreFont.x(batch, "LEVEL", 215, 54, 194, 1, true);
                GameAssets.scoreFont.x(batch, "TIME", 410, 54, 194, 1, true);

                GameAssets.scoreLargeFont.x(batch, "" + GameConfig.totalScore, 0, 35, 213, 1, true);

                if (GameConfig.gameMode == 1 || GameConfig.gameMode == 0)
                {
                    GameAssets.scoreLargeFont.x(batch, "" + GameConfig.level, 215, 35, 194, 1, true);
                }
                else
                {
                    GameAssets.scoreLargeFont.x(batch, "?", 215, 35, 194, 1, true);
                }

                if (GameConfig.gameMode == 0 || GameConfig.gameMode == 3)
                {
                    batch.E(GameAssets.infinity, 488, 12);
                }
                else
                {
                    if (game.getTimeLeft() <= 30)
                    {
                        GameAssets.clockFont.l(b_2.E);
                    }
                    else
                    {
                        GameAssets.clockFont.l(b_2.e);
                    }

                    GameAssets.clockFont.x(batch, "" + game.formatTime(), 410, 36, 194, 1, true);
                }

                break;
            }
            case 1080:
            {
                GameAssets.scoreFont.x(batch, "SCORE", 0, 81, 320, 1, true);
                GameAssets.scoreFont.x(batch, "LEVEL", 322, 81, 290, 1, true);
                GameAssets.scoreFont.x(batch, "TIME", 614, 81, 290, 1, true);

                GameAssets.scoreLargeFont.x(batch, "" + GameConfig.totalScore, 0, 52, 320, 1, true);

                if (GameConfig.gameMode == 1 || GameConfig.gameMode == 0)
                {
                    GameAssets.scoreLargeFont.x(batch, "" + GameConfig.level, 322, 52, 290, 1, true);
                }
                else
                {
                    GameAssets.scoreLargeFont.x(batch, "?", 322, 52, 290, 1, true);
                }

                if (GameConfig.gameMode == 0 || GameConfig.gameMode == 3)
                {
                    batch.E(GameAssets.infinity, 731, 18);
                }
                else
                {
                    if (game.getTimeLeft() <= 30)
                    {
                        GameAssets.clockFont.l(b_2.E);
                    }
                    else
                    {
                        GameAssets.clockFont.l(b_2.e);
                    }

                    GameAssets.clockFont.x(batch, "" + game.formatTime(), 614, 54, 290, 1, true);
                }

                break;
            }
            default:
            {
                GameAssets.scoreFont.x(batch, "SCORE", 0, 108, 510, 1, true);
                GameAssets.scoreFont.x(batch, "LEVEL", 512, 108, 342, 1, true);
                GameAssets.scoreFont.x(batch, "TIME", 856, 108, 344, 1, true);

                GameAssets.scoreLargeFont.x(batch, "" + GameConfig.totalScore, 0, 70, 510, 1, true);

                if (GameConfig.gameMode == 1 || GameConfig.gameMode == 0)
                {
                    GameAssets.scoreLargeFont.x(batch, "" + GameConfig.level, 512, 70, 342, 1, true);
                    GameAssets.keypadFont.x(batch, "" + GameConfig.lives, 1264, 72, 72, 1, true);
                }
                else
                {
                    GameAssets.scoreLargeFont.x(batch, "?", 512, 70, 342, 1, true);
                }

                if (GameConfig.gameMode == 0 || GameConfig.gameMode == 3)
                {
                    batch.E(GameAssets.infinity, 990, 24);
                }
                else
                {
                    if (game.getTimeLeft() <= 30)
                    {
                        GameAssets.clockFont.l(b_2.E);
                    }
                    else
                    {
                        GameAssets.clockFont.l(b_2.e);
                    }

                    GameAssets.clockFont.x(batch, "" + game.formatTime(), 856, 72, 344, 1, true);
                }

                batch.E(GameAssets.heartBorder, 1246, 12);

                break;
            }
        }

        // Drawn after all score-bar text, for every screen width.
        settings.draw(batch, dt);
    }

    private void drawHud()
    {
        sprites.draw(batch);
    }

    private void drawSolvedBar()
    {
        solvedBar.draw(batch);
    }

    private void drawBoard()
    {
        board.drawTokens(batch);
    }

    // Shows the earned stars one after another; phase 0 ends the sequence
    private void updatePuzzleSolved(float dt)
    {
        // Nothing runs once finished is set. stateTime adds the millisecond dt, and no star is
        // drawn until 1000 ms have passed since resetLevel. Each phase redraws its stars on every
        // frame until it advances. Trace for 3 stars: phase 1 plays the effect on star 1 and moves
        // to 2. Phase 2 plays it on star 2 and moves to 3. Phase 3 plays it on star 3 and moves to
        // 0. The next frame starts the solved-bar action.
        if (!finished)
        {
            if ((stateTime = stateTime + dt) >= 1000)
            {
                switch (phase)
                {
                    case 2:
                    {
                        switch (GameConfig.screenWidth)
                        {
                            case 720:
                            {
                                batch.E(GameAssets.star, 98, 318);
                                // From phase 2 on, the second slot shows star only when getStars()
                                // is above 1, and starGrey otherwise.
                                batch.E(game.getStars() > 1 ? GameAssets.star : GameAssets.starGrey, 281, 318);

                                break;
                            }
                            case 480:
                            {
                                batch.E(GameAssets.star, 65, 212);
                                batch.E(game.getStars() > 1 ? GameAssets.star : GameAssets.starGrey, 187, 212);

                                break;
                            }
                            case 1080:
                            {
                                batch.E(GameAssets.star, 146, 477);
                                batch.E(game.getStars() > 1 ? GameAssets.star : GameAssets.starGrey, 421, 477);

                                break;
                            }
                            case 768:
                            {
                                batch.E(GameAssets.star, 122, 318);
                                batch.E(game.getStars() > 1 ? GameAssets.star : GameAssets.starGrey, 305, 318);

                                break;
                            }
                            default:
                            {
                                batch.E(GameAssets.star, 244, 636);
                                batch.E(game.getStars() > 1 ? GameAssets.star : GameAssets.starGrey, 610, 636);

                                break;
                            }
                        }

                        // With one star, no effect plays here. The phase waits until stateTime
                        // reaches the nextPhaseTime set at the end of phase 1, which is 1000 ms
                        // later.
                        if (game.getStars() > 1)
                        {
                            switch (GameConfig.screenWidth)
                            {
                                case 768:
                                {
                                    starParticles.O(384, 393);

                                    break;
                                }
                                case 720:
                                {
                                    starParticles.O(360, 393);

                                    break;
                                }
                                case 1080:
                                {
                                    starParticles.O(540, 590);

                                    break;
                                }
                                case 480:
                                {
                                    starParticles.O(240, 262);

                                    break;
                                }
                                default:
                                {
                                    starParticles.O(768, 786);

                                    break;
                                }
                            }

                            // The effect advances with i.b.getDeltaTime() rather than the
                            // millisecond dt this method receives.
                            starParticles.x(batch, i.b.getDeltaTime());

                            if (starParticles.A())
                            {
                                GameAssets.starSound.play(GameConfig.soundVolume);

                                starParticles.L();

                                phase = 3;

                                // With exactly 2 stars, phase 3 has no effect to play, so its wait
                                // of 1000 ms starts now. With 3 stars, phase 3 advances on the
                                // effect instead.
                                if (game.getStars() <= 2)
                                {
                                    nextPhaseTime = stateTime + 1000;
                                }
                            }
                        }
                        else
                        {
                            // Trace for 1 star: phase 1 ends at stateTime t and sets nextPhaseTime
                            // to t + 1000. This phase then moves to 3 at t + 1000 or later, and
                            // phase 3 waits another 1000 ms.
                            if (stateTime >= nextPhaseTime)
                            {
                                phase = 3;

                                if (game.getStars() <= 2)
                                {
                                    nextPhaseTime = stateTime + 1000;
                                }
                            }
                        }

                        break;
                    }
                    case 3:
                    {
                        switch (GameConfig.screenWidth)
                        {
                            case 720:
                            {
                                batch.E(GameAssets.star, 98, 318);
                                batch.E(game.getStars() > 1 ? GameAssets.star : GameAssets.starGrey, 281, 318);
                                // The third slot shows star only when getStars() is above 2.
                                batch.E(game.getStars() > 2 ? GameAssets.star : GameAssets.starGrey, 464, 318);

                                break;
                            }
                            case 480:
                            {
                                batch.E(GameAssets.star, 65, 212);
                                batch.E(game.getStars() > 1 ? GameAssets.star : GameAssets.starGrey, 187, 212);
                                batch.E(game.getStars() > 2 ? GameAssets.star : GameAssets.starGrey, 309, 212);

                                break;
                            }
                            case 1080:
                            {
                                batch.E(GameAssets.star, 146, 477);
                                batch.E(game.getStars() > 1 ? GameAssets.star : GameAssets.starGrey, 421, 477);
                                batch.E(game.getStars() > 2 ? GameAssets.star : GameAssets.starGrey, 695, 477);

                                break;
                            }
                            case 768:
                            {
                                batch.E(GameAssets.star, 122, 318);
                                batch.E(game.getStars() > 1 ? GameAssets.star : GameAssets.starGrey, 305, 318);
                                batch.E(game.getStars() > 2 ? GameAssets.star : GameAssets.starGrey, 488, 318);

                                break;
                            }
                            default:
                            {
                                batch.E(GameAssets.star, 244, 636);
                                batch.E(game.getStars() > 1 ? GameAssets.star : GameAssets.starGrey, 610, 636);
                                batch.E(game.getStars() > 2 ? GameAssets.star : GameAssets.starGrey, 976, 636);

                                break;
                            }
                        }

                        if (game.getStars() > 2)
                        {
                            switch (GameConfig.screenWidth)
                            {
                                case 720:
                                {
                                    starParticles.O(543, 393);

                                    break;
                                }
                                case 768:
                                {
                                    starParticles.O(567, 393);

                                    break;
                                }
                                case 480:
                                {
                                    starParticles.O(362, 262);

                                    break;
                                }
                                case 1080:
                                {
                                    starParticles.O(815, 590);

                                    break;
                                }
                                default:
                                {
                                    starParticles.O(1134, 786);

                                    break;
                                }
                            }

                            starParticles.x(batch, i.b.getDeltaTime());

                            if (starParticles.A())
                            {
                                GameAssets.starSound.play(GameConfig.soundVolume);

                                starParticles.L();

                                phase = 0;
                            }
                        }
                        else
                        {
                            // With 1 or 2 stars, the sequence ends once the 1000 ms wait set on
                            // entering phase 3 has passed. The effect is reset so it starts fresh
                            // next time.
                            if (stateTime >= nextPhaseTime)
                            {
                                starParticles.L();

                                phase = 0;
                            }
                        }

                        break;
                    }
                    case 1:
                    {
                        switch (GameConfig.screenWidth)
                        {
                            case 720:
                            {
                                batch.E(GameAssets.star, 98, 318);
                                // Phase 1 always draws the first slot as star and plays the effect
                                // at that slot's per-width coordinates.
                                starParticles.O(177, 393);

                                break;
                            }
                            case 1080:
                            {
                                batch.E(GameAssets.star, 146, 477);
                                starParticles.O(266, 590);

                                break;
                            }
                            case 480:
                            {
                                batch.E(GameAssets.star, 65, 212);
                                starParticles.O(118, 262);

                                break;
                            }
                            case 768:
                            {
                                batch.E(GameAssets.star, 122, 318);
                                starParticles.O(201, 393);

                                break;
                            }
                            default:
                            {
                                batch.E(GameAssets.star, 244, 636);
                                starParticles.O(402, 786);

                                break;
                            }
                        }

                        starParticles.x(batch, i.b.getDeltaTime());

                        if (starParticles.A())
                        {
                            GameAssets.starSound.play(GameConfig.soundVolume);

                            starParticles.L();

                            phase = 2;

                            // Only a 1-star result needs this delay. With 2 or more stars, phase 2
                            // advances on its own effect instead of on nextPhaseTime.
                            if (game.getStars() == 1)
                            {
                                nextPhaseTime = stateTime + 1000;
                            }
                        }

                        break;
                    }
                    default:
                        // Reached with phase 0 or any other value. It runs only once per level
                        // because finished is set right after, which stops the star images from
                        // being drawn on later frames.
                        game.getSolvedBar().startAction(5, 1000);

                        finished = true;

                        break;
                }
            }
        }
    }

    private void drawSwapAnimation()
    {
        // The pending token is read from the host each frame and drawn only when it is not null.
        if (game.getPendingToken() != null)
        {
            game.getPendingToken().draw(batch);
        }
    }

    private void drawPuzzleBoard()
    {
        puzzleBoard.draw(batch);
    }

    /**
     * The filled part's width is rectTimeBg.c() scaled by timeLeft / timeLimit and rounded. For
     * example, with c() = 300, 45 seconds left and a limit of 90, Math.round(300 * 0.5) gives 150.
     * The (float) cast keeps the ratio fractional even if both getters return integers.
     */
    private void drawProgressBar()
    {
        // The bar is drawn only for gameMode 1 or 4.
        if (GameConfig.gameMode == 1 || GameConfig.gameMode == 4)
        {
            switch (GameConfig.screenWidth)
            {
                case 720:
                {
                    batch.E(GameAssets.rectTimeBg, 23, 380);

                    // rectTime is used above 30 seconds and rectRed at 30 or below. This is the
                    // same split drawScoreBar uses for the clock font.
                    batch.v(
                        game.getTimeLeft() > 30 ? GameAssets.rectTime : GameAssets.rectRed,
                        23,
                        380,
                        Math.round(GameAssets.rectTimeBg.c() * ((float) game.getTimeLeft() / game.getTimeLimit())),
                        GameAssets.rectTimeBg.b());

                    break;
                }
                case 480:
                {
                    batch.E(GameAssets.rectTimeBg, 15, 253);

                    batch.v(
                        game.getTimeLeft() > 30 ? GameAssets.rectTime : GameAssets.rectRed,
                        15,
                        253,
                        Math.round(GameAssets.rectTimeBg.c() * ((float) game.getTimeLeft() / game.getTimeLimit())),
                        GameAssets.rectTimeBg.b());

                    break;
                }
                case 1080:
                {
                    batch.E(GameAssets.rectTimeBg, 34, 569);

                    batch.v(
                        game.getTimeLeft() > 30 ? GameAssets.rectTime : GameAssets.rectRed,
                        34,
                        569,
                        Math.round(GameAssets.rectTimeBg.c() * ((float) game.getTimeLeft() / game.getTimeLimit())),
                        GameAssets.rectTimeBg.b());

                    break;
                }
                case 768:
                {
                    batch.E(GameAssets.rectTimeBg, 86, 347);

                    batch.v(
                        game.getTimeLeft() > 30 ? GameAssets.rectTime : GameAssets.rectRed,
                        86,
                        347,
                        Math.round(GameAssets.rectTimeBg.c() * ((float) game.getTimeLeft() / game.getTimeLimit())),
                        GameAssets.rectTimeBg.b());

                    break;
                }
                default:
                {
                    batch.E(GameAssets.rectTimeBg, 172, 694);

                    batch.v(
                        game.getTimeLeft() > 30 ? GameAssets.rectTime : GameAssets.rectRed,
                        172,
                        694,
                        Math.round(GameAssets.rectTimeBg.c() * ((float) game.getTimeLeft() / game.getTimeLimit())),
                        GameAssets.rectTimeBg.b());

                    break;
                }
            }
        }
    }

    /**
     * Acts only while the host state is UNSOLVED. blinkTime gathers milliseconds until it reaches
     * the current interval, then flips blinkIndex and restarts from 0, dropping the overshoot. For
     * example, on a 16 ms frame that brings blinkTime from 1488 to 1504, the notice hides and the
     * extra 4 ms are lost.
     */
    private void drawUnsolvedMessage(float dt)
    {
        switch (game.getState())
        {
            case UNSOLVED:
            {
                if ((blinkTime = blinkTime + dt) >= blinkIntervals[blinkIndex])
                {
                    blinkIndex = blinkIndex == 0 ? 1 : 0;

                    blinkTime = 0;
                }

                // The text is drawn only in the 1500 ms step. During the 300 ms step nothing is
                // drawn.
                if (blinkIndex == 0)
                {
                    switch (GameConfig.screenWidth)
                    {
                        case 720:
                        {
                            GameAssets.puzzleFont.x(batch, "PUZZLE ISN'T SOLVED YET", 23, 323, 675, 1, true);

                            break;
                        }
                        case 480:
                        {
                            GameAssets.puzzleFont.x(batch, "PUZZLE ISN'T SOLVED YET", 15, 216, 450, 1, true);

                            break;
                        }
                        case 1080:
                        {
                            GameAssets.puzzleFont.x(batch, "PUZZLE ISN'T SOLVED YET", 34, 482, 1013, 1, true);

                            break;
                        }
                        case 768:
                        {
                            GameAssets.puzzleFont.x(batch, "PUZZLE ISN'T SOLVED YET", 47, 295, 675, 1, true);

                            break;
                        }
                        default:
                        {
                            GameAssets.puzzleFont.x(batch, "PUZZLE ISN'T SOLVED YET", 94, 590, 1350, 1, true);

                            break;
                        }
                    }
                }

                break;
            }
            default:
                break;
        }
    }

    /**
     * Called from render on an INIT_LEVEL frame. It clears the blink and star-sequence fields so a
     * new level starts from phase 1. It then moves the host to START_LEVEL, so the next frame
     * takes the START_LEVEL branch unless the host changes state again.
     */
    private void resetLevel()
    {
        stateTime = 0;
        blinkTime = 0;
        blinkIndex = 0;

        finished = false;

        phase = 1;
        nextPhaseTime = 0;

        game.setLevelState(LevelEvent.START_LEVEL);
    }

    /**
     * Runs once, from the constructor, so the camera and viewport kept by this renderer are never
     * replaced. Widths 480 and 720 get four-argument a_2 viewports, and 768 gets a two-argument
     * b_2. Any other width, including 1080, gets the 1080, 1440, 1080, 1920 arguments.
     */
    private void setupViewport()
    {
        camera = new k();

        switch (GameConfig.screenWidth)
        {
            case 480:
                viewport = new com.badlogic.gdx.utils.w0.a_2(480, 640, 480, 854, camera);
                break;
            case 720:
                viewport = new com.badlogic.gdx.utils.w0.a_2(720, 960, 720, 1280, camera);
                break;
            case 768:
                viewport = new com.badlogic.gdx.utils.w0.b_2(768, 1024, camera);
                break;
            default:
                viewport = new com.badlogic.gdx.utils.w0.a_2(1080, 1440, 1080, 1920, camera);
                break;
        }
    }

    /**
     * Returns the same camera object for this renderer's whole life, since setupViewport runs only
     * once.
     */
    public k getCamera()
    {
        return camera;
    }

    /**
     * Returns the viewport that resize updates. Its camera is the one returned by getCamera.
     */
    public d_2 getViewport()
    {
        return viewport;
    }

    public void render(float dt)
    {
        // Timers below work in milliseconds
        dt *= 1000;

        // Every helper call below falls between this call and the f() call at the end of render.
        batch.s();

        drawLevelBackground();

        switch (game.getLevelState())
        {
            case INIT_LEVEL:
            {
                // INIT_LEVEL draws only the dimmed background, with no board or score bar, and
                // resets level fields in the same frame.
                drawDimmedLevel();

                resetLevel();

                break;
            }
            case IN_GAME:
            {
                drawBoardFrame();
                drawScoreBar(dt);
                drawProgressBar();
                drawHud();
                drawBoard();
                drawPuzzleBoard();
                drawActors();

                // The blink notice and popup come after the board layers, and the notice advances
                // its timer only in this state.
                drawUnsolvedMessage(dt);
                renderPopup(dt);

                break;
            }
            case PUZZLE_SOLVED:
            {
                drawBoardFrame();
                drawScoreBar(dt);
                drawProgressBar();
                drawHud();
                drawBoard();
                drawPuzzleBoard();
                // The overlay and solved bar are issued before updatePuzzleSolved, so the stars
                // and particle effects from the star sequence come after them.
                drawOverlay();
                drawSolvedBar();
                updatePuzzleSolved(dt);

                break;
            }
            // Both end states share the playing layout plus the popup, without the selection or
            // the unsolved notice.
            case LEVEL_COMPLETED:
            case LEVEL_FAILED:
            {
                drawBoardFrame();
                drawScoreBar(dt);
                drawProgressBar();
                drawHud();
                drawBoard();
                drawPuzzleBoard();

                renderPopup(dt);

                break;
            }
            case START_LEVEL:
            {
                drawBoardFrame();
                drawScoreBar(dt);
                drawProgressBar();
                drawHud();
                drawBoard();
                drawPuzzleBoard();
                // The board is drawn and then dimmed, and the countdown is issued after the
                // dimming.
                drawDimmedLevel();
                drawCountdown();

                break;
            }
            case SWAP_TOKEN_TO_SOURCE:
            case SWAP_TOKEN_TO_TARGET:
            {
                drawBoardFrame();
                drawScoreBar(dt);
                drawProgressBar();
                drawHud();
                drawBoard();
                drawPuzzleBoard();
                // The pending token is drawn before the selection, and no popup or notice is shown
                // during a swap.
                drawSwapAnimation();
                drawActors();

                break;
            }
            // Any other state draws only the background.
            default:
                break;
        }

        batch.f();
    }

    /**
     * Passes the new size to the viewport with true as its third argument, then hands camera.f to
     * batch. Both use the camera created in setupViewport.
     */
    public void resize(int width, int height)
    {
        viewport.n(width, height, true);

        batch.D(camera.f);
    }
}
