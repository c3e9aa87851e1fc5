/*
 * Shows a loading sprite while the shared asset manager swaps atlases, fonts and sounds, then
 * switches to the screen chosen by mode. b() first loads the loading atlas and builds the sprite
 * and viewport. Then, per mode, it unloads what the previous screen used and queues what the next
 * one needs. Each call to c() polls c0(); once that returns true, the matching GameAssets loader
 * runs and game.d moves to the next screen. The sprite is drawn every frame either way, and mode
 * must mean the same thing in b() and c(), since one decides what is queued and the other what is
 * read back.
 */
package com.rennorio.sumpuzzle.screen;

import com.rennorio.sumpuzzle.SumPuzzleGame;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.SettingsStore;
import d.a.a.n;

public class LoadingScreen extends BaseScreen implements n {

    /**
     * Built in setupViewport, which b() calls; a() uses it, so a resize before b() would find it
     * null.
     */
    private com.badlogic.gdx.utils.w0.d_2 viewport;
    private com.badlogic.gdx.graphics.g2d.l batch;
    private d.a.a.v.k camera;
    private com.badlogic.gdx.graphics.g2d.k loadingSprite;

    /**
     * Selects both the unload and queue step in b() and the target screen in c(). Values outside 0
     * to 8 queue nothing and never switch screens, leaving only the sprite drawn.
     */
    private int mode;
    /**
     * For width 720 and name menu this gives packs/, then GameConfig.platform, then
     * /720/menu_720.atlas. The same string is used to queue, unload and read each atlas, so all
     * three calls must build it alike.
     */
    private String atlasPath(String name) { return "packs/" + GameConfig.platform + "/" + GameConfig.screenWidth + "/" + name + "_" + GameConfig.screenWidth + ".atlas"; }

    private void setupViewport(){

        camera = new d.a.a.v.k();

        // Same width table as HighScoreScreen.setupStage, here bound to camera so a() can pass
        // camera.f to the batch.
        switch(GameConfig.screenWidth){

            case 480:
                viewport = new com.badlogic.gdx.utils.w0.a_2(480, 640, 600, 854, camera);
                break;
            case 720:
                viewport = new com.badlogic.gdx.utils.w0.a_2(720, 960,900, 1280, camera);
                break;
            case 1080:
                viewport = new com.badlogic.gdx.utils.w0.a_2(1080, 1440 ,1350, 1920, camera);
                break;
            case 768:
                viewport = new com.badlogic.gdx.utils.w0.b_2(768, 1024, camera);
                break;
            default:
                viewport = new com.badlogic.gdx.utils.w0.a_2(1080, 1440 ,1350, 1920, camera);

        }
    }

    /**
     * Runs the viewport call before reading camera.f, so the batch gets the values left after that
     * update.
     */
    @Override
    public void a(int width, int height) {

        viewport.n(width, height, false);

        batch.D(camera.f);

    }

    public LoadingScreen(SumPuzzleGame game, int mode) {

        super(game);
        this.mode = mode;

        batch = new com.badlogic.gdx.graphics.g2d.l();

        // Unlike HighScoreScreen, input is routed to this object, whose handlers all return false.
        d.a.a.i.d.setInputProcessor(this);
        d.a.a.i.d.setCatchBackKey(true);

        game.getPlatform().setBannerVisible(true);

    }

    @Override
    public void d() {

    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public void b() {

        // The loading atlas is queued, and F() is called before H reads it back, so the sprite
        // exists before the first c() call.
        game.getAssetManager().U(atlasPath("loading"), com.badlogic.gdx.graphics.g2d.m.class);
        game.getAssetManager().F();

        com.badlogic.gdx.graphics.g2d.m loadingAtlas = game.getAssetManager().H(atlasPath("loading"), com.badlogic.gdx.graphics.g2d.m.class);
        loadingSprite = new com.badlogic.gdx.graphics.g2d.k(loadingAtlas.A("loading"));
        loadingSprite.J(loadingSprite.c(), loadingSprite.b());
        // The offsets are minus half the sprite's own c() and b(), the same pattern
        // HighScoreScreen uses for its text field.
        loadingSprite.F(-loadingSprite.c() / 2, -loadingSprite.b() / 2);

        setupViewport();

        switch (mode){

            // Modes that leave gameplay unload the game atlas, game fonts and sounds, then queue
            // the menu atlas.
            case 0:
            case 3:
            case 5:

                game.getAssetManager().b0(atlasPath("game"));
                GameAssets.disposeGameFonts();
                GameAssets.unloadSounds(game.getAssetManager());
                game.getAssetManager().U(atlasPath("menu"), com.badlogic.gdx.graphics.g2d.m.class);

                break;

            case 1:

                // Mode 1 swaps the menu for the game and queues sounds. Mode 4 below queues the
                // same without unloading the menu.
                game.getAssetManager().b0(atlasPath("menu"));
                GameAssets.disposeMenuFonts();
                game.getAssetManager().U(atlasPath("game"), com.badlogic.gdx.graphics.g2d.m.class);
                GameAssets.queueSounds(game.getAssetManager());

                break;

            case 2:

                // Mode 2 unloads nothing and also queues the click sound file directly by its
                // path.
                game.getAssetManager().U(atlasPath("share"), com.badlogic.gdx.graphics.g2d.m.class);
                game.getAssetManager().U(atlasPath("menu"), com.badlogic.gdx.graphics.g2d.m.class);
                game.getAssetManager().U( "sounds/sound_button_click.mp3", d.a.a.t.d_2.class);

                break;

            case 4:

                game.getAssetManager().U(atlasPath("game"), com.badlogic.gdx.graphics.g2d.m.class);
                GameAssets.queueSounds(game.getAssetManager());

                break;

            case 6:

                game.getAssetManager().b0(atlasPath("menu"));
                GameAssets.disposeMenuFonts();
                game.getAssetManager().U(atlasPath("tutorial"), com.badlogic.gdx.graphics.g2d.m.class);

                break;

            case 7:
            case 8:

                game.getAssetManager().b0(atlasPath("tutorial"));
                GameAssets.disposeTutorialFonts();
                game.getAssetManager().U(atlasPath("menu"), com.badlogic.gdx.graphics.g2d.m.class);

                break;

            default:

        }

    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public void c (float delta) {

        // Polled each frame; while it returns false, only the sprite is drawn.
        if (game.getAssetManager().c0()){

            switch (mode){

                case 1:
                case 4:

                    // Modes 1 and 4 both end at PlayScreen after the game atlas loader runs.
                    GameAssets.loadGameAssets(game.getAssetManager(), atlasPath("game"));

                    game.d(new PlayScreen(game));

                    break;

                case 0:
                case 2:
                case 7:

                    GameAssets.loadSharedAssets(game.getAssetManager(), atlasPath("share"));
                    GameAssets.loadMenuAssets(game.getAssetManager(), atlasPath("menu"));

                    // Ads are only enabled if SettingsStore.resumeGame completes; any exception
                    // turns them off and the menu screen still opens.
                    try {

                        // hasSavedGame is set true before resumeGame and set false only if that
                        // call throws, so the flag records whether it finished.
                        GameConfig.hasSavedGame = true;
                        SettingsStore.resumeGame();

                    } catch (Exception ex){

                        System.out.println(ex);

                        GameConfig.hasSavedGame = false;
                    }

                    game.d(new MainMenuScreen(game));

                    break;

                case 3:

                    // Modes 3, 5 and 8 only run loadMenuAssets before opening their screens.
                    GameAssets.loadMenuAssets(game.getAssetManager(), atlasPath("menu"));

                    game.d(new GameOverRecordsScreen(game));

                    break;

                case 5:

                    GameAssets.loadMenuAssets(game.getAssetManager(), atlasPath("menu"));

                    game.d(new HighScoreScreen(game));

                    break;

                case 6:

                    GameAssets.loadTutorialAssets(game.getAssetManager(), atlasPath("tutorial"));

                    game.d(new TutorialScreen(game));

                    break;

                case 8:

                    GameAssets.loadMenuAssets(game.getAssetManager(), atlasPath("menu"));

                    game.d(new GameModeScreen(game));

                    break;


            }

        }

        // Drawing follows the switch check, so the sprite is still drawn in the frame where game.d
        // was called.
        d.a.a.i.g.glClearColor(0, 0, 0, 1);
        // GL_COLOR_BUFFER_BIT
        d.a.a.i.g.glClear(16384);

        batch.s();
        batch.A();
        loadingSprite.o(batch);
        batch.f();
    }
}
