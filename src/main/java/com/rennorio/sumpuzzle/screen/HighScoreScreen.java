/*
 * Shows the player's total score with a name field and an OK button, and on OK stores name, level
 * and score into one of three preference-backed score tables before switching to
 * GameOverRecordsScreen. The constructor clears GameConfig.scoreSaved and shows the banner, but
 * the stage and all its actors are only built when b() calls setupStage, so a(), c() and d() rely
 * on b() having run first. setupStage takes its viewport numbers and layout constants from
 * GameConfig.screenWidth, routes input to the stage and wires every tap target. The scoreSaved
 * flag keeps a second OK tap from writing the entry twice.
 */
package com.rennorio.sumpuzzle.screen;

import com.rennorio.sumpuzzle.SumPuzzleGame;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.SettingsStore;
import d.a.a.n;
import d.a.a.x.a.j.r;

public class HighScoreScreen extends BaseScreen implements n {

    /**
     * Created in setupStage and null before it; resize, render and disposal all go through it.
     */
    private d.a.a.x.a.h stage;
    /**
     * Holds the typed name. The tap listeners read this field only when tapped, so they can be
     * attached before it is assigned further down in setupStage.
     */
    private r nameDialog;

    public HighScoreScreen(final SumPuzzleGame game) {

        super(game);

        d.a.a.i.d.setCatchBackKey(true);

        game.getPlatform().setBannerVisible(true);

        // Cleared for each new screen so the OK handler accepts only the first tap; the handler
        // sets it back to true after saving.
        GameConfig.scoreSaved = false;
    }

    private void setupStage() {

        // The four listed widths get their own viewport numbers, and any other width falls back to
        // the 1080 set. LoadingScreen.setupViewport uses the same table, so a change here belongs
        // there too.
        switch(GameConfig.screenWidth) {

            case 480:
                stage = new d.a.a.x.a.h(
                        new com.badlogic.gdx.utils.w0.a_2(480, 640, 600, 854));
                break;
            case 720:
                stage = new d.a.a.x.a.h(
                        new com.badlogic.gdx.utils.w0.a_2(720, 960, 900, 1280));
                break;
            case 1080:
                stage = new d.a.a.x.a.h(
                        new com.badlogic.gdx.utils.w0.a_2(1080, 1440, 1350, 1920));
                break;
            case 768:
                stage = new d.a.a.x.a.h(
                        new com.badlogic.gdx.utils.w0.b_2(768, 1024));
                break;
            default:
                stage = new d.a.a.x.a.h(
                        new com.badlogic.gdx.utils.w0.a_2(1080, 1440, 1350, 1920));

        }

        // Input goes to the stage, so the key and touch methods of this class, which all return
        // false, do not receive events from this screen.
        d.a.a.i.d.setInputProcessor(stage);

        int backgroundX, backgroundY;

        // For each listed width the offsets are the negatives of half the last two viewport
        // numbers; for example, 720 gives -450 and -640 from 900 and 1280.
        switch (GameConfig.screenWidth) {

            case 480:
                backgroundX = -300;
                backgroundY = -427;
                break;
            case 720:
                backgroundX = -450;
                backgroundY = -640;
                break;
            case 1080:
                backgroundX = -675;
                backgroundY = -960;
                break;
            case 768:
                backgroundX = -384;
                backgroundY = -512;
                break;
            default:
                backgroundX = -768;
                backgroundY = -1024;

        }

        d.a.a.x.a.j.e_2 background = new d.a.a.x.a.j.e_2(new d.a.a.x.a.k.j(GameAssets.background));
        background.Z(backgroundX, backgroundY);
        // Tapping the background or either label below runs the same nameDialog.x0().a(false) call
        // and returns true.
        background.j(new d.a.a.x.a.g() {

                          @Override
                          public boolean i(d.a.a.x.a.f_2 actor, float x, float y, int pointer, int button) {

                              nameDialog.x0().a(false);

                              return true;
                          }
                      });

        stage.A(background);

        d.a.a.x.a.j.h.a_2 scoreTextStyle = new d.a.a.x.a.j.h.a_2();
        scoreTextStyle.a = GameAssets.levelFont;
        // The same colour is reused for the name dialog's text below.
        final d.a.a.v.b_2 clFontColor = scoreTextStyle.b = d.a.a.v.b_2.e;

        // The shown score is GameConfig.totalScore, the same value stored under the score key
        // when OK is pressed.
        d.a.a.x.a.j.h gameScoreText = new d.a.a.x.a.j.h("YOUR SCORE: " + GameConfig.totalScore, scoreTextStyle);
        gameScoreText.l0(1);
        gameScoreText.j(new d.a.a.x.a.g() {

            @Override
            public boolean i(d.a.a.x.a.f_2 actor, float x, float y, int pointer, int button) {

                nameDialog.x0().a(false);

                return true;
            }
        });

        d.a.a.x.a.j.h typeNameText = new d.a.a.x.a.j.h("TYPE YOUR NAME TO SAVE", scoreTextStyle);
        typeNameText.l0(1);
        typeNameText.j(new d.a.a.x.a.g() {

                            @Override
                            public boolean i(d.a.a.x.a.f_2 actor, float x, float y, int pointer, int button) {

                                nameDialog.x0().a(false);

                                return true;
                            }
                        });

        r.h nameDialogStyle = new r.h();
        nameDialogStyle.a = GameAssets.scoreFont;
        nameDialogStyle.b = clFontColor;
        nameDialogStyle.e = new d.a.a.x.a.k.j(GameAssets.textField);
        nameDialogStyle.h = new d.a.a.x.a.k.j(GameAssets.cursor);


        // Prefilled with SettingsStore.playerName.
        nameDialog = new r(SettingsStore.playerName, nameDialogStyle);
        nameDialog.J0(12);

        d.a.a.x.a.j.f_2.a_2 buttonStyle = new d.a.a.x.a.j.f_2.a_2();
        buttonStyle.a = new d.a.a.x.a.k.j(GameAssets.okLargeButtons.get(0));
        buttonStyle.b = new d.a.a.x.a.k.j(GameAssets.okLargeButtons.get(1));

        d.a.a.x.a.j.f_2 okButton = new d.a.a.x.a.j.f_2(buttonStyle);
        okButton.j(new d.a.a.x.a.k.c_2() {

            @Override
            public void l(d.a.a.x.a.f_2 actor, float x, float y) {

                // ignore further clicks once the score has been saved
                if (GameConfig.scoreSaved) return;

                // The sound plays only for an accepted tap, since the guard above returns early
                // once the score is saved.
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);

                String name = nameDialog.y0();
                // A name left as PLAYER or cleared to empty is saved as NONAME. Any other text,
                // including spaces only, is kept as typed.
                if (name.equals("PLAYER") || name.equals("")) name = "NONAME";

                // GameConfig.difficulty selects which of three score tables gets the entry; any
                // other value writes no score, but the name is still saved and the screen still
                // changes.
                switch (GameConfig.difficulty) {

                    case 1:

                        // SettingsStore.lastSlot is read only after the load and lowest-score
                        // calls have run, so name, level and score all go under whatever slot
                        // those calls leave. The three keys share that suffix and differ only in
                        // prefix.
                        SettingsStore.loadEnglishHighscores();
                        SettingsStore.lowestEnglishScore();
                        SettingsStore.preferences.putString("highscore_en" + SettingsStore.lastSlot, name);
                        SettingsStore.preferences.putInteger("highscore_el" + SettingsStore.lastSlot, GameConfig.level);
                        SettingsStore.preferences.putInteger("highscore_es" + SettingsStore.lastSlot, GameConfig.totalScore);

                        break;
                    case 2:

                        // Same pattern as case 1, using the mode table's key prefixes.
                        SettingsStore.loadModeHighscores();
                        SettingsStore.lowestModeScore();
                        SettingsStore.preferences.putString("highscore_mn" + SettingsStore.lastSlot, name);
                        SettingsStore.preferences.putInteger("highscore_ml" + SettingsStore.lastSlot, GameConfig.level);
                        SettingsStore.preferences.putInteger("highscore_ms" + SettingsStore.lastSlot, GameConfig.totalScore);

                        break;
                    case 3:

                        SettingsStore.loadClassicHighscores();
                        SettingsStore.lowestClassicScore();
                        SettingsStore.preferences.putString("highscore_n" + SettingsStore.lastSlot, name);
                        SettingsStore.preferences.putInteger("highscore_l" + SettingsStore.lastSlot, GameConfig.level);
                        SettingsStore.preferences.putInteger("highscore_s" + SettingsStore.lastSlot, GameConfig.totalScore);

                        break;

                }

                // Written for every difficulty. A single flush then persists it together with any
                // table entries put above, and scoreSaved is set only after that flush.
                SettingsStore.setString("player_name", name);
                SettingsStore.preferences.flush();

                GameConfig.scoreSaved = true;

                // Goes straight to GameOverRecordsScreen with the assets already loaded, unlike
                // LoadingScreen mode 3, which first runs loadMenuAssets.
                game.d(new GameOverRecordsScreen(game));
            }
        });

        // Layout constants grow with the width: the label heights are 50, 75 and 113 for 480, 720
        // and 1080, a factor of about 1.5 per step. Width 768 reuses the 720 label values but sets
        // the button at -348 instead of -389.
        switch (GameConfig.screenWidth) {

            case 480:

                gameScoreText.V(-GameConfig.screenWidth / 2, 57, GameConfig.screenWidth, 50);
                typeNameText.V(-GameConfig.screenWidth / 2, -110, GameConfig.screenWidth, 50);
                // The field is given minus half of its own texture's c() and b(), so this line is
                // the same for every width.
                nameDialog.V(-GameAssets.textField.c() / 2, -GameAssets.textField.b() / 2,  GameAssets.textField.c(), GameAssets.textField.b());
                // This changes the drawable already handed to nameDialog through the style. It
                // adds 10, 15, 23 or 30, by width, to the value read back with m().
                nameDialogStyle.e.e(nameDialogStyle.e.m() + 10);
                nameDialogStyle.e.l(2);
                // The button's x is minus half of the first button texture's c(), while y is a
                // fixed per-width constant.
                okButton.Z(-GameAssets.okLargeButtons.get(0).c() / 2, -259);

                break;
            case 720:

                gameScoreText.V(-GameConfig.screenWidth / 2, 86, GameConfig.screenWidth, 75);
                typeNameText.V(-GameConfig.screenWidth / 2, -165, GameConfig.screenWidth, 75);
                nameDialog.V(-GameAssets.textField.c() / 2, -GameAssets.textField.b() / 2,  GameAssets.textField.c(), GameAssets.textField.b());
                nameDialogStyle.e.e(nameDialogStyle.e.m() + 15);
                nameDialogStyle.e.l(2);
                okButton.Z(-GameAssets.okLargeButtons.get(0).c() / 2, -389);

                break;
            case 1080:

                gameScoreText.V(-GameConfig.screenWidth / 2, 128, GameConfig.screenWidth, 113);
                typeNameText.V(-GameConfig.screenWidth / 2, -248, GameConfig.screenWidth, 113);
                nameDialog.V(-GameAssets.textField.c() / 2, -GameAssets.textField.b() / 2,  GameAssets.textField.c(), GameAssets.textField.b());
                nameDialogStyle.e.e(nameDialogStyle.e.m() + 23);
                nameDialogStyle.e.l(4);
                okButton.Z(-GameAssets.okLargeButtons.get(0).c() / 2, -583);

                break;
            case 768:

                gameScoreText.V(-GameConfig.screenWidth / 2, 86, GameConfig.screenWidth, 75);
                typeNameText.V(-GameConfig.screenWidth / 2, -165, GameConfig.screenWidth, 75);
                nameDialog.V(-GameAssets.textField.c() / 2, -GameAssets.textField.b() / 2,  GameAssets.textField.c(), GameAssets.textField.b());
                nameDialogStyle.e.e(nameDialogStyle.e.m() + 15);
                nameDialogStyle.e.l(2);
                okButton.Z(-GameAssets.okLargeButtons.get(0).c() / 2, -348);

                break;
            default:

                gameScoreText.V(-GameConfig.screenWidth / 2, 172, GameConfig.screenWidth, 150);
                typeNameText.V(-GameConfig.screenWidth / 2, -330, GameConfig.screenWidth, 150);
                nameDialog.V(-GameAssets.textField.c() / 2, -GameAssets.textField.b() / 2,  GameAssets.textField.c(), GameAssets.textField.b());
                nameDialogStyle.e.e(nameDialogStyle.e.m() + 30);
                nameDialogStyle.e.l(4);
                okButton.Z(-GameAssets.okLargeButtons.get(0).c() / 2, -696);

        }

        stage.A(gameScoreText);
        stage.A(typeNameText);
        stage.A(nameDialog);
        stage.A(okButton);
    }

    /**
     * Requires b() to have run, because stage is null until setupStage assigns it.
     */
    @Override
    public void d() {
        stage.dispose();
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

    /**
     * Runs on resize against the stage built by setupStage. It passes true to the viewport call,
     * where LoadingScreen passes false.
     */
    @Override
    public void a(int width, int height) {

        stage.V().n(width, height, true);
        stage.Q().a.l(0, 0, 0);

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    /**
     * Builds the whole UI each time it runs; the constructor creates none of it.
     */
    @Override
    public void b() {

        setupStage();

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

        // Clears to opaque black each frame before the stage calls, so nothing from the previous
        // frame remains underneath.
        d.a.a.i.g.glClearColor(0, 0, 0, 1);
        // GL_COLOR_BUFFER_BIT
        d.a.a.i.g.glClear(16384);

        stage.x(delta);
        stage.L();
    }
}
