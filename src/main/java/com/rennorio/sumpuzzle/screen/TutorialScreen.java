/*
 * Runs the tutorial by handing time, drawing and touch input to a TutorialLogic and a
 * TutorialRenderer that show builds fresh on each visit. show also wires the renderer's camera and
 * viewport into the logic, makes this screen the input processor and catches the back key, so
 * touch callbacks and keyUp reach it directly. Leaving with back or B stores the tutorial flag as
 * true and opens LoadingScreen with 7.
 */
package com.rennorio.sumpuzzle.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.rennorio.sumpuzzle.SumPuzzleGame;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.SettingsStore;
import com.rennorio.sumpuzzle.layout.TutorialRenderer;

public class TutorialScreen extends BaseScreen implements InputProcessor {
    private com.rennorio.sumpuzzle.layout.TutorialLogic tutorialStage;
    private TutorialRenderer tutorialRenderer;

    public TutorialScreen(SumPuzzleGame game) {
        super(game);
        // The mode stored in settings is copied into gameMode. Mode 2 is then split into 4 when
        // a practice time limit is set and 3 otherwise.
        GameConfig.dragOffset = 24;
        GameConfig.gameMode = SettingsStore.gameMode;
        if (GameConfig.gameMode == 2) {

            if (SettingsStore.practiceTimeLimit) {
                GameConfig.gameMode = 4;
            } else {
                GameConfig.gameMode = 3;
            }

        }
    }

    private void configureBanner() {
        // The banner is hidden when the screen scale is below 1.6 and shown otherwise.
        if (GameConfig.screenScale < 1.6f) {
            game.getPlatform().setBannerVisible(false);
        } else {
            game.getPlatform().setBannerVisible(true);
        }
    }

    @Override
    public void resize(int width, int height) {
        // tutorialRenderer exists only after show, so resize must follow it.
        tutorialRenderer.resize(width, height);
    }

    @Override
    public void show() {
        // The logic comes first because the renderer is constructed from it; the camera and
        // viewport then flow back from renderer to logic.
        tutorialStage = new com.rennorio.sumpuzzle.layout.TutorialLogic(game);
        tutorialRenderer = new TutorialRenderer(tutorialStage);
        tutorialStage.setCamera(tutorialRenderer.getCamera());
        tutorialStage.setViewport(tutorialRenderer.getViewport());
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);

        configureBanner();
    }

    @Override
    public void render(float delta) {
        // delta is passed on in seconds. The logic is advanced first, and once isFinished reports
        // true the frame is neither cleared nor drawn.
        tutorialStage.advanceTime(delta);
        if (tutorialStage.isFinished()) {
            return;
        }

        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        tutorialRenderer.render(delta);
    }

    @Override
    public void hide() {
        // Each visit builds a new renderer, so its batch goes with the screen.
        tutorialRenderer.dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }

    @Override
    public boolean keyDown(int keyCode) {

        return false;
    }

    @Override
    public boolean keyUp(int keyCode) {
        if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.B) {
            // The flag is saved before the screen switch, so it is set whenever the tutorial is
            // left this way.
            SettingsStore.setBoolean("tutorial", true);
            game.setScreen(new LoadingScreen(game, 7));
            return false;
        }

        return false;
    }

    @Override
    public boolean keyTyped(char character) {

        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Pointer and button are dropped, so every finger reaches the logic the same way; its
        // result tells the input system whether the event was handled.
        return tutorialStage.touchDown(x, y);
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return tutorialStage.touchDragged(x, y);
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        return tutorialStage.touchUp(x, y);
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean touchCancelled(int x, int y, int pointer, int button) {
        return false;
    }
}
