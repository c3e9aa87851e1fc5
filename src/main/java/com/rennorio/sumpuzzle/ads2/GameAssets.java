/*
 * Fills a set of static fields with image regions, generated fonts and sounds, so that other code
 * can read them directly. Each public load method takes an asset manager and an atlas path, gets
 * an m for that path, and copies named regions into fields. loadGameAssets and loadMenuAssets also
 * build fonts, choosing sizes by GameConfig.screenWidth. Several fields are written by more than
 * one loader, so a field holds whatever the most recent loader stored. The dispose methods release
 * fonts in groups matching each loader and null them, and the sound methods handle the same six
 * sound paths in three places.
 */
package com.rennorio.sumpuzzle.ads2;

import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.utils.a_2;

import d.a.a.i;
import d.a.a.v.n;

/**
 * All state is static, so there is one shared copy for the whole program. A loader and its
 * matching dispose method act on the same fields.
 */
public class GameAssets {
    /**
     * title, tokens, textField and cursor are set only by loadMenuAssets.
     */
    public static m.a_2 title;
    /**
     * A single region set by loadSharedAssets. It is separate from backgroundFrames, which reads
     * the same "background" name through findRegions.
     */
    public static m.a_2 background;
    public static m.a_2 tokens;
    public static m.a_2 textField;
    public static m.a_2 cursor;

    /**
     * Set by both loadGameAssets and loadMenuAssets, each time from the atlas that call was given.
     * The later call replaces the earlier one's result.
     */
    public static a_2<m.a_2> backgroundFrames;
    public static a_2<m.a_2> settingButtons;

    /**
     * The large panel pieces and the button lists through quitButtons are set only in
     * loadGameAssets, except nextButtons, which loadTutorialAssets also sets.
     */
    public static m.a_2 largePanel;
    public static m.a_2 largePanelBottom;
    public static a_2<m.a_2> okButtons;
    public static a_2<m.a_2> cancelButtons;
    public static a_2<m.a_2> nextButtons;
    public static a_2<m.a_2> prevButtons;
    public static a_2<m.a_2> soundButtons;

    public static a_2<m.a_2> giveUpButtons;
    public static a_2<m.a_2> quitButtons;
    public static a_2<m.a_2> nextLevelButtons;

    public static a_2<m.a_2> lineBreaks;

    /**
     * tray and puzzleSolved are set by both loadGameAssets and loadTutorialAssets, so they hold
     * regions from whichever of those atlases was loaded last.
     */
    public static m.a_2 tray;
    public static m.a_2 infinity;
    public static m.a_2 digitalClock;
    public static m.a_2 rectBlack;
    public static m.a_2 rectTimeBg;
    public static m.a_2 rectTime;
    public static m.a_2 rectRed;
    public static m.a_2 puzzleSolved;
    public static m.a_2 barBack;
    public static m.a_2 barFill;
    public static m.a_2 lifeIcon;
    public static m.a_2 emptyLifeIcon;
    public static m.a_2 heartBorder;
    public static m.a_2 star;
    public static m.a_2 starGrey;

    /**
     * handCursor comes from loadTutorialAssets and highlight from loadSharedAssets.
     */
    public static m.a_2 handCursor;
    public static m.a_2 highlight;

    /**
     * Set by loadMenuAssets, except playButtons and continueButtons, which loadSharedAssets sets.
     */
    public static a_2<m.a_2> recordButtons;
    public static a_2<m.a_2> tutorialButtons;
    public static a_2<m.a_2> newButtons;
    public static a_2<m.a_2> moreButtons;
    public static a_2<m.a_2> timeLimitButtons;
    public static a_2<m.a_2> relaxButtons;
    public static a_2<m.a_2> practiceButtons;
    public static a_2<m.a_2> playButtons;
    public static a_2<m.a_2> continueButtons;
    public static a_2<m.a_2> easyButtons;
    public static a_2<m.a_2> mediumButtons;
    public static a_2<m.a_2> hardButtons;

    /**
     * These come from three different loaders: continueLarge, localRecord and leaderboard from
     * loadMenuAssets, backButtons and okLargeButtons from loadSharedAssets, and skipButtons from
     * loadTutorialAssets.
     */
    public static a_2<m.a_2> continueLargeButtons;
    public static a_2<m.a_2> localRecordButtons;
    public static a_2<m.a_2> leaderboardButtons;
    public static a_2<m.a_2> backButtons;
    public static a_2<m.a_2> skipButtons;
    public static a_2<m.a_2> okLargeButtons;

    /**
     * The five token regions are set only in loadSharedAssets.
     */
    public static m.a_2 blueToken;
    public static m.a_2 greenToken;
    public static m.a_2 orangeToken;
    public static m.a_2 redToken;
    public static m.a_2 whiteToken;

    public static m.a_2 rectTint;

    /**
     * The small panel pieces and popupHeader come from loadSharedAssets. rectYellow and the three
     * tab lists come from loadMenuAssets.
     */
    public static m.a_2 smallPanel;
    public static m.a_2 smallPanelBottom;
    public static m.a_2 popupHeader;
    public static m.a_2 rectYellow;
    public static a_2<m.a_2> easyTabs;
    public static a_2<m.a_2> mediumTabs;
    public static a_2<m.a_2> hardTabs;

    /**
     * puzzle3x3 is set by loadSharedAssets. The other nine puzzle regions are set only by
     * loadGameAssets.
     */
    public static m.a_2 puzzle3x3;
    public static m.a_2 puzzle4x3;
    public static m.a_2 puzzle5x3;
    public static m.a_2 puzzle4x4;
    public static m.a_2 puzzle6x3;
    public static m.a_2 puzzle5x4;
    public static m.a_2 puzzle6x4;
    public static m.a_2 puzzle5x5;
    public static m.a_2 puzzle6x5;
    public static m.a_2 puzzle6x6;

    public static m.a_2 closeButton;

    /**
     * The ten grid-size button lists and checkboxes are set only by loadMenuAssets.
     */
    public static a_2<m.a_2> button3x3s;
    public static a_2<m.a_2> button4x3s;
    public static a_2<m.a_2> button5x3s;
    public static a_2<m.a_2> button4x4s;
    public static a_2<m.a_2> button6x3s;
    public static a_2<m.a_2> button5x4s;
    public static a_2<m.a_2> button6x4s;
    public static a_2<m.a_2> button5x5s;
    public static a_2<m.a_2> button6x5s;
    public static a_2<m.a_2> button6x6s;
    public static a_2<m.a_2> checkboxes;

    public static m.a_2 overlay;

    public static a_2<m.a_2> tutorialFrames;

    /**
     * Fonts are shared between loaders. infoFont is written by all three font-building loaders.
     * scoreFont, levelFont, messageFont and puzzleFont are written by game and menu, and
     * dimDigitFont and digitFont by game and tutorial. smallDigitFont, scoreLargeFont,
     * bigClockFont, clockFont and keypadFont are written by game only, and versionFont by menu
     * only.
     */
    public static b_2 dimDigitFont;
    public static b_2 digitFont;
    public static b_2 smallDigitFont;
    public static b_2 keypadFont;
    public static b_2 scoreFont;
    public static b_2 scoreLargeFont;
    public static b_2 bigClockFont;
    public static b_2 clockFont;
    public static b_2 levelFont;
    public static b_2 messageFont;
    public static b_2 infoFont;
    public static b_2 puzzleFont;
    public static b_2 versionFont;

    /**
     * buttonClickSound is set in loadMenuAssets. The other six are set by loadSounds.
     */
    public static d.a.a.t.d_2 buttonClickSound;
    public static d.a.a.t.d_2 greenTokenSound;
    public static d.a.a.t.d_2 levelFailedSound;
    public static d.a.a.t.d_2 starSound;
    public static d.a.a.t.d_2 touchdownSound;
    public static d.a.a.t.d_2 touchupSound;
    public static d.a.a.t.d_2 tickSound;

    /**
     * Call after the atlas has been loaded by the asset manager.
     */
    public static void loadGameAssets(d.a.a.s.e_2 assetManager, String atlasFile) {

        // Every region lookup below reads from this one atlas object, so all names used must exist
        // in the atlas at atlasFile.
        m atlas = assetManager.H(atlasFile, m.class);

        // animation frames for gameplay background
        backgroundFrames = atlas.findRegions("background");

        settingButtons = atlas.findRegions("btn_setting");

        largePanel = atlas.findRegion("dialog_background_large");
        largePanelBottom = atlas.findRegion("dialog_bottom_large");

        nextLevelButtons = atlas.findRegions("btn_nextLevel");
        okButtons = atlas.findRegions("btn_ok");
        cancelButtons = atlas.findRegions("btn_cancel");
        nextButtons = atlas.findRegions("btn_next");
        prevButtons = atlas.findRegions("btn_prev");
        soundButtons = atlas.findRegions("btn_sound");
        giveUpButtons = atlas.findRegions("btn_giveup");
        quitButtons = atlas.findRegions("btn_quit");

        lineBreaks = atlas.findRegions("line_break");

        tray = atlas.findRegion("tray");

        infinity = atlas.findRegion("infinity");
        digitalClock = atlas.findRegion("digital_clock");
        rectTimeBg = atlas.findRegion("rect_time_bg");
        rectTime = atlas.findRegion("rect_time");
        rectRed = atlas.findRegion("rect_red");
        puzzleSolved = atlas.findRegion("puzzle_solved");
        barBack = atlas.findRegion("bonus_bar");
        
        barFill = atlas.findRegion("score_bar");

        lifeIcon = atlas.findRegion("heart");
        emptyLifeIcon = atlas.findRegion("heart_grey");
        heartBorder = atlas.findRegion("heart_border");
        star = atlas.findRegion("star");
        starGrey = atlas.findRegion("star_grey");

        puzzle4x3 = atlas.findRegion("puzzle_4x3");
        puzzle5x3 = atlas.findRegion("puzzle_5x3");
        puzzle4x4 = atlas.findRegion("puzzle_4x4");
        puzzle6x3 = atlas.findRegion("puzzle_6x3");
        puzzle5x4 = atlas.findRegion("puzzle_5x4");
        puzzle6x4 = atlas.findRegion("puzzle_6x4");
        puzzle5x5 = atlas.findRegion("puzzle_5x5");
        puzzle6x5 = atlas.findRegion("puzzle_6x5");
        puzzle6x6 = atlas.findRegion("puzzle_6x6");
        // load fonts
        String digits = "0123456789";

        // The same clockDimColor value is also built in loadTutorialAssets. Only dimDigitFont uses
        // it.
        d.a.a.v.b_2 clockDimColor = new d.a.a.v.b_2(0.25490198f, 0.25490198f, 0.25490198f, 1);

        // The shadow color shared by messageFont here. loadMenuAssets builds the same values,
        // while loadTutorialAssets uses different values under the same name.
        d.a.a.v.b_2 blackColor = new d.a.a.v.b_2(0.043137256f, 0.43529412f, 0.39215687f, 1);

        // Only the widths 480, 720, 1080 and 768 match exactly, and any other width takes the
        // final branch. Sizes step by 1.5 from 480 to 720 to 1080: lekton digits go 36 to 54 to
        // 81, and clockFont goes 26 to 39 to 58.5, rounded to 59.
        if (GameConfig.screenWidth == 480) {
            dimDigitFont = createFont("lekton.otf", 36, digits, clockDimColor, null, 0, 0, 0);
            digitFont = createFont("lekton.otf", 36, digits, d.a.a.v.b_2.e, null, 0, 0, 0);

            smallDigitFont = createFont("lekton.otf", 30, digits, d.a.a.v.b_2.e, null, 0, 0, 0);

            // Text drawn with this font is limited to the letters string, here SCORELVTIM plus the
            // ten digits and "?". New on-screen wording needs its characters added in every width
            // branch.
            scoreFont = createFont("imagine.ttf", 10, "SCORELVTIM" + digits + "?", d.a.a.v.b_2.e, null, 0, 0, 0);
            scoreLargeFont = createFont("imagine.ttf", 24, "SCORELVTIM" + digits + "?", d.a.a.v.b_2.e, null, 0, 0, 0);
            // bigClockFont draws only the digits 0 to 5 at every width, and uses its own color
            // constant, E.
            bigClockFont = createFont("digitaldismay.otf", 80, "012345", d.a.a.v.b_2.E, null, 0, 0, 0);

            clockFont = createFont("digitaldismay.otf", 26, digits + ":", d.a.a.v.b_2.e, null, 0, 0, 0);
            levelFont = createFont("imagine.ttf", 28, "LEVGIUPSTNQAMCOR" + digits, d.a.a.v.b_2.i, null, 0, 0, 0);
            // messageFont is the only game font with a shadow and extra spacing. The trailing 1,
            // 1, 10 here becomes 2, 2, 15 at 720 and 768, 2, 2, 23 at 1080 and 4, 4, 30 in the
            // final branch.
            messageFont = createFont("imagine.ttf", 18, "DOYUWANTGIVEPHSL?012345F.QMR'BC", d.a.a.v.b_2.e, blackColor, 1, 1, 10);
            infoFont = createFont("imagine.ttf", 14, "OVERCMPLTDBNUSI" + digits + "FAGHQK&", d.a.a.v.b_2.e, null, 0, 0, 0);
            // puzzleFont passes a color constant as the shadow argument instead of blackColor. Its
            // offsets are 1 at 480, 720 and 768, and 2 at 1080 and the final branch.
            puzzleFont = createFont("imagine.ttf", 28, "PUZLEISN'TOVDY", d.a.a.v.b_2.A, d.a.a.v.b_2.i, 1, 1, 0);

        } else if (GameConfig.screenWidth == 720) {
            dimDigitFont = createFont("lekton.otf", 54, digits, clockDimColor, null, 0, 0, 0);
            digitFont = createFont("lekton.otf", 54, digits, d.a.a.v.b_2.e, null, 0, 0, 0);
            smallDigitFont = createFont("lekton.otf", 45, digits, d.a.a.v.b_2.e, null, 0, 0, 0);

            scoreFont = createFont("imagine.ttf", 15, "SCORELVTIM" + digits + "?", d.a.a.v.b_2.e, null, 0, 0, 0);
            scoreLargeFont = createFont("imagine.ttf", 36, "SCORELVTIM" + digits + "?", d.a.a.v.b_2.e, null, 0, 0, 0);
            bigClockFont = createFont("digitaldismay.otf", 120, "012345", d.a.a.v.b_2.E, null, 0, 0, 0);

            clockFont = createFont("digitaldismay.otf", 39, digits + ":", d.a.a.v.b_2.e, null, 0, 0, 0);

            levelFont = createFont("imagine.ttf", 42, "LEVGIUPSTNQAMCOR" + digits, d.a.a.v.b_2.i, null, 0, 0, 0);
            messageFont = createFont("imagine.ttf", 27, "DOYUWANTGIVEPHSL?012345F.QMR'BC", d.a.a.v.b_2.e, blackColor, 2, 2, 15);
            infoFont = createFont("imagine.ttf", 21, "OVERCMPLTDBNUSI" + digits + "FAGHQK&", d.a.a.v.b_2.e, null, 0, 0, 0);
            puzzleFont = createFont("imagine.ttf", 42, "PUZLEISN'TOVDY", d.a.a.v.b_2.A, d.a.a.v.b_2.i, 1, 1, 0);
        } else if (GameConfig.screenWidth == 1080) {
            dimDigitFont = createFont("lekton.otf", 81, digits, clockDimColor, null, 0, 0, 0);
            digitFont = createFont("lekton.otf", 81, digits, d.a.a.v.b_2.e, null, 0, 0, 0);
            smallDigitFont = createFont("lekton.otf", 68, digits, d.a.a.v.b_2.e, null, 0, 0, 0);

            scoreFont = createFont("imagine.ttf", 23, "SCORELVTIM" + digits + "?", d.a.a.v.b_2.e, null, 0, 0, 0);
            scoreLargeFont = createFont("imagine.ttf", 54, "SCORELVTIM" + digits + "?", d.a.a.v.b_2.e, null, 0, 0, 0);
            bigClockFont = createFont("digitaldismay.otf", 180, "012345", d.a.a.v.b_2.E, null, 0, 0, 0);

            clockFont = createFont("digitaldismay.otf", 59, digits + ":", d.a.a.v.b_2.e, null, 0, 0, 0);

            levelFont = createFont("imagine.ttf", 63, "LEVGIUPSTNQAMCOR" + digits, d.a.a.v.b_2.i, null, 0, 0, 0);
            messageFont = createFont("imagine.ttf", 41, "DOYUWANTGIVEPHSL?012345F.QMR'BC", d.a.a.v.b_2.e, blackColor, 2, 2, 23);
            infoFont = createFont("imagine.ttf", 32, "OVERCMPLTDBNUSI" + digits + "FAGHQK&", d.a.a.v.b_2.e, null, 0, 0, 0);
            puzzleFont = createFont("imagine.ttf", 63, "PUZLEISN'TOVDY", d.a.a.v.b_2.A, d.a.a.v.b_2.i, 2, 2, 0);
        } else if (GameConfig.screenWidth == 768) {
            // The 768 branch copies the 720 sizes for every font except the lekton digit fonts,
            // which use 52 and 42 instead of 54 and 45.
            dimDigitFont = createFont("lekton.otf", 52, digits, clockDimColor, null, 0, 0, 0);
            digitFont = createFont("lekton.otf", 52, digits, d.a.a.v.b_2.e, null, 0, 0, 0);
            smallDigitFont = createFont("lekton.otf", 42, digits, d.a.a.v.b_2.e, null, 0, 0, 0);
            // digits.substring(1, 6) takes indices 1 through 5 of "0123456789", giving "12345".
            // keypadFont is created only in this branch and the final one, so at other widths it
            // keeps any earlier value or stays null.
            keypadFont = createFont("lekton.otf", 24, digits.substring(1, 6), d.a.a.v.b_2.e, null, 0, 0, 0);

            scoreFont = createFont("imagine.ttf", 15, "SCORELVTIM" + digits + "?", d.a.a.v.b_2.e, null, 0, 0, 0);
            scoreLargeFont = createFont("imagine.ttf", 36, "SCORELVTIM" + digits + "?", d.a.a.v.b_2.e, null, 0, 0, 0);
            bigClockFont = createFont("digitaldismay.otf", 120, "012345", d.a.a.v.b_2.E, null, 0, 0, 0);

            clockFont = createFont("digitaldismay.otf", 39, digits + ":", d.a.a.v.b_2.e, null, 0, 0, 0);

            levelFont = createFont("imagine.ttf", 42, "LEVGIUPSTNQAMCOR" + digits, d.a.a.v.b_2.i, null, 0, 0, 0);
            messageFont = createFont("imagine.ttf", 27, "DOYUWANTGIVEPHSL?012345F.QMR'BC", d.a.a.v.b_2.e, blackColor, 2, 2, 15);
            infoFont = createFont("imagine.ttf", 21, "OVERCMPLTDBNUSI" + digits + "FAGHQK&", d.a.a.v.b_2.e, null, 0, 0, 0);
            puzzleFont = createFont("imagine.ttf", 42, "PUZLEISN'TOVDY", d.a.a.v.b_2.A, d.a.a.v.b_2.i, 1, 1, 0);
        } else {
            // Most sizes here are the 720 sizes doubled, for example 15 to 30, 39 to 78 and 120 to
            // 240. The lekton digit fonts use 104 and 84 rather than 108 and 90.
            dimDigitFont = createFont("lekton.otf", 104, digits, clockDimColor, null, 0, 0, 0);
            digitFont = createFont("lekton.otf", 104, digits, d.a.a.v.b_2.e, null, 0, 0, 0);
            smallDigitFont = createFont("lekton.otf", 84, digits, d.a.a.v.b_2.e, null, 0, 0, 0);
            keypadFont = createFont("lekton.otf", 48, digits.substring(1, 6), d.a.a.v.b_2.e, null, 0, 0, 0);

            scoreFont = createFont("imagine.ttf", 30, "SCORELVTIM" + digits + "?", d.a.a.v.b_2.e, null, 0, 0, 0);
            scoreLargeFont = createFont("imagine.ttf", 72, "SCORELVTIM" + digits + "?", d.a.a.v.b_2.e, null, 0, 0, 0);
            bigClockFont = createFont("digitaldismay.otf", 240, "012345", d.a.a.v.b_2.E, null, 0, 0, 0);

            clockFont = createFont("digitaldismay.otf", 78, digits + ":", d.a.a.v.b_2.e, null, 0, 0, 0);

            levelFont = createFont("imagine.ttf", 84, "LEVGIUPSTNQAMCOR" + digits, d.a.a.v.b_2.i, null, 0, 0, 0);
            messageFont = createFont("imagine.ttf", 54, "DOYUWANTGIVEPHSL?012345F.QMR'BC", d.a.a.v.b_2.e, blackColor, 4, 4, 30);
            infoFont = createFont("imagine.ttf", 42, "OVERCMPLTDBNUSI" + digits + "FAGHQK&", d.a.a.v.b_2.e, null, 0, 0, 0);
            puzzleFont = createFont("imagine.ttf", 84, "PUZLEISN'TOVDY", d.a.a.v.b_2.A, d.a.a.v.b_2.i, 2, 2, 0);
        }

        // Sounds are read after all fonts are built, and only on the game path. The menu path
        // reads just buttonClickSound.
        loadSounds(assetManager);
    }

    public static void loadMenuAssets(d.a.a.s.e_2 assetManager, String atlasFile) {


        // The menu atlas can be a different file from the game atlas. Names such as "background"
        // are resolved against whichever atlas is passed.
        m atlas = assetManager.H(atlasFile, m.class);

        // title, tokens, textField, cursor, rectYellow and closeButton are single regions.
        // Everything else taken from this atlas is a list from findRegions.
        title = atlas.findRegion("title");

        tokens = atlas.findRegion("tokens");
        textField = atlas.findRegion("textfield");
        cursor = atlas.findRegion("cursor");
        rectYellow = atlas.findRegion("rect_yellow");

        closeButton = atlas.findRegion("btn_close");

        // looked up, result not kept
        atlas.findRegion("connecting");

        recordButtons = atlas.findRegions("btn_record");
        tutorialButtons = atlas.findRegions("btn_tutorial");
        newButtons = atlas.findRegions("btn_new");
        moreButtons = atlas.findRegions("btn_more");
        timeLimitButtons  = atlas.findRegions("btn_timelimit");
        relaxButtons = atlas.findRegions("btn_relax");
        practiceButtons = atlas.findRegions("btn_practice");

        easyButtons = atlas.findRegions("btn_easy");
        mediumButtons = atlas.findRegions("btn_medium");
        hardButtons = atlas.findRegions("btn_hard");

        continueLargeButtons = atlas.findRegions("btn_continue_large");
        localRecordButtons = atlas.findRegions("btn_localRecord");
        leaderboardButtons = atlas.findRegions("btn_leaderboard");

        easyTabs = atlas.findRegions("tab_easy");
        mediumTabs = atlas.findRegions("tab_medium");
        hardTabs = atlas.findRegions("tab_hard");

        button3x3s = atlas.findRegions("btn3x3");
        button4x3s = atlas.findRegions("btn4x3");
        button5x3s = atlas.findRegions("btn5x3");
        button4x4s = atlas.findRegions("btn4x4");
        button6x3s = atlas.findRegions("btn6x3");
        button5x4s = atlas.findRegions("btn5x4");
        button6x4s = atlas.findRegions("btn6x4");
        button5x5s = atlas.findRegions("btn5x5");
        button6x5s = atlas.findRegions("btn6x5");
        button6x6s = atlas.findRegions("btn6x6");
        checkboxes = atlas.findRegions("checkbox");

        // This overwrites backgroundFrames from any earlier loadGameAssets call with the menu
        // atlas's frames.
        backgroundFrames = atlas.findRegions("background");

        // load fonts
        d.a.a.v.b_2 blackColor = new d.a.a.v.b_2(0.043137256f, 0.43529412f, 0.39215687f, 1);

        if (GameConfig.screenWidth == 480) {
            // Only the characters of this version string are rasterized into versionFont, so the
            // font covers exactly what the string contains.
            String version = d.c.a.c.b_2.a(GameConfig.version);

            // In the menu, scoreFont and infoFont use lekton.otf with full upper and lower case
            // letters, digits and punctuation. In the game they use imagine.ttf with short letter
            // sets, so which loader ran last decides the face.
            scoreFont = createFont("lekton.otf", 30, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz?.!$@#%^*()-+={}'|\"\\/[]0123456789", d.a.a.v.b_2.e, null, 0, 0, 0);
            infoFont = createFont("lekton.otf", 24, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz?.!$@#%^*()-+={}'|\"\\/[]0123456789", d.a.a.v.b_2.e, null, 0, 0, 0);
            // puzzleFont is the only menu font with a nonzero spaceY at every width, from 10 at
            // 480 up to 30 in the final branch. Its shadow offsets step 1, 1, 2, 2.
            puzzleFont = createFont("imagine.ttf", 24, "SELCTYOURGAMDINX,HV.F1WBPZ", d.a.a.v.b_2.e, blackColor, 1, 1, 10);
            // versionFont's shadow offsets grow faster than its size: 1 at 480, 2 at 720, 768 and
            // 1080, and 4 in the final branch.
            versionFont = createFont("imagine.ttf", 14, version, d.a.a.v.b_2.e, blackColor, 1, 1, 0);

            // levelFont gets vertical spacing but no shadow color, and its offset arguments are 0.
            levelFont = createFont("imagine.ttf", 28, "RESUMYOC:0123456789TPNAVIWHGDFLB", d.a.a.v.b_2.e, null, 0, 0, 10);
            messageFont = createFont("imagine.ttf", 18, "YOUHAVESDGM.WNTCI?L:,RF0123456789#P", d.a.a.v.b_2.e, blackColor, 1, 1, 10);

        } else if (GameConfig.screenWidth == 720) {
            String version = d.c.a.c.b_2.a(GameConfig.version);

            // The 720 and 768 branches are identical in this method, so a change to one usually
            // belongs in both.
            scoreFont = createFont("lekton.otf", 45, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz?.!$@#%^*()-+={}'|\"\\/[]0123456789", d.a.a.v.b_2.e, null, 0, 0, 0);
            infoFont = createFont("lekton.otf", 36, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz?.!$@#%^*()-+={}'|\"\\/[]0123456789", d.a.a.v.b_2.e, null, 0, 0, 0);
            puzzleFont = createFont("imagine.ttf", 36, "SELCTYOURGAMDINX,HV.F1WBPZ", d.a.a.v.b_2.e, blackColor, 1, 1, 15);
            versionFont = createFont("imagine.ttf", 21, version, d.a.a.v.b_2.e, blackColor, 2, 2, 0);

            levelFont = createFont("imagine.ttf", 42, "RESUMYOC:0123456789TPNAVIWHGDFLB", d.a.a.v.b_2.e, null, 0, 0, 15);
            messageFont = createFont("imagine.ttf", 27, "YOUHAVESDGM.WNTCI?L:,RF0123456789#P", d.a.a.v.b_2.e, blackColor, 2, 2, 15);
        } else if (GameConfig.screenWidth == 1080) {
            String version = d.c.a.c.b_2.a(GameConfig.version);

            scoreFont = createFont("lekton.otf", 68, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz?.!$@#%^*()-+={}'|\"\\/[]0123456789", d.a.a.v.b_2.e, null, 0, 0, 0);
            infoFont = createFont("lekton.otf", 54, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz?.!$@#%^*()-+={}'|\"\\/[]0123456789", d.a.a.v.b_2.e, null, 0, 0, 0);
            puzzleFont = createFont("imagine.ttf", 54, "SELCTYOURGAMDINX,HV.F1WBPZ", d.a.a.v.b_2.e, blackColor, 2, 2, 23);
            versionFont = createFont("imagine.ttf", 32, version, d.a.a.v.b_2.e, blackColor, 2, 2, 0);

            levelFont = createFont("imagine.ttf", 63, "RESUMYOC:0123456789TPNAVIWHGDFLB", d.a.a.v.b_2.e, null, 0, 0, 23);
            messageFont = createFont("imagine.ttf", 41, "YOUHAVESDGM.WNTCI?L:,RF0123456789#P", d.a.a.v.b_2.e, blackColor, 2, 2, 23);
        } else if (GameConfig.screenWidth == 768) {
            String version = d.c.a.c.b_2.a(GameConfig.version);

            scoreFont = createFont("lekton.otf", 45, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz?.!$@#%^*()-+={}'|\"\\/[]0123456789", d.a.a.v.b_2.e, null, 0, 0, 0);
            infoFont = createFont("lekton.otf", 36, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz?.!$@#%^*()-+={}'|\"\\/[]0123456789", d.a.a.v.b_2.e, null, 0, 0, 0);
            puzzleFont = createFont("imagine.ttf", 36, "SELCTYOURGAMDINX,HV.F1WBPZ", d.a.a.v.b_2.e, blackColor, 1, 1, 15);
            versionFont = createFont("imagine.ttf", 21, version, d.a.a.v.b_2.e, blackColor, 2, 2, 0);

            levelFont = createFont("imagine.ttf", 42, "RESUMYOC:0123456789TPNAVIWHGDFLB", d.a.a.v.b_2.e, null, 0, 0, 15);
            messageFont = createFont("imagine.ttf", 27, "YOUHAVESDGM.WNTCI?L:,RF0123456789#P", d.a.a.v.b_2.e, blackColor, 2, 2, 15);
        } else {
            String version = d.c.a.c.b_2.a(GameConfig.version);

            // Final-branch sizes are the 720 sizes doubled: 45 to 90, 36 to 72, 27 to 54 and 21 to
            // 42.
            scoreFont = createFont("lekton.otf", 90, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz?.!$@#%^*()-+={}'|\"\\/[]0123456789", d.a.a.v.b_2.e, null, 0, 0, 0);
            infoFont = createFont("lekton.otf", 72, "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz?.!$@#%^*()-+={}'|\"\\/[]0123456789", d.a.a.v.b_2.e, null, 0, 0, 0);
            puzzleFont = createFont("imagine.ttf", 72, "SELCTYOURGAMDINX,HV.F1WBPZ", d.a.a.v.b_2.e, blackColor, 2, 2, 30);
            versionFont = createFont("imagine.ttf", 42, version, d.a.a.v.b_2.e, blackColor, 4, 4, 0);

            levelFont = createFont("imagine.ttf", 84, "RESUMYOC:0123456789TPNAVIWHGDFLB", d.a.a.v.b_2.e, null, 0, 0, 30);
            messageFont = createFont("imagine.ttf", 54, "YOUHAVESDGM.WNTCI?L:,RF0123456789#P", d.a.a.v.b_2.e, blackColor, 4, 4, 30);
        }

        // Not part of loadSounds, queueSounds or unloadSounds. This path is handled only here.
        buttonClickSound = assetManager.H("sounds/sound_button_click.mp3", d.a.a.t.d_2.class);
    }

    public static void loadSharedAssets(d.a.a.s.e_2 assetManager, String atlasFile) {

        // loadSharedAssets builds no fonts or sounds. It only fills region fields from the atlas
        // passed in.
        m atlas = assetManager.H(atlasFile, m.class);

        // load tokens
        blueToken = atlas.findRegion("token_blue");
        greenToken = atlas.findRegion("token_green");
        orangeToken = atlas.findRegion("token_orange");
        redToken = atlas.findRegion("token_red");
        whiteToken = atlas.findRegion("token_white");

        // load background images
        background = atlas.findRegion("background");

        rectBlack = atlas.findRegion("rect_black");

        puzzle3x3 = atlas.findRegion("puzzle_3x3");
        highlight = atlas.findRegion("highlight");

        popupHeader = atlas.findRegion("dialog_top");
        smallPanel = atlas.findRegion("dialog_background_small");
        smallPanelBottom = atlas.findRegion("dialog_bottom_small");

        rectTint = atlas.findRegion("rect_tint");

        // okLargeButtons is distinct from okButtons, which loadGameAssets fills from "btn_ok".
        okLargeButtons = atlas.findRegions("btn_ok_large");

        playButtons = atlas.findRegions("btn_play");
        continueButtons = atlas.findRegions("btn_continue");
        backButtons = atlas.findRegions("btn_back");

    }

    public static void loadTutorialAssets(d.a.a.s.e_2 assetManager, String atlasFile) {

        // The tutorial loader overwrites tray, puzzleSolved and nextButtons, which loadGameAssets
        // also sets, with regions from this atlas.
        m atlas = assetManager.H(atlasFile, m.class);

        overlay = atlas.findRegion("overlay");
        handCursor = atlas.findRegion("hand_cursor");

        tray = atlas.findRegion("tray");
        puzzleSolved = atlas.findRegion("puzzle_solved");

        nextButtons = atlas.findRegions("btn_next");
        skipButtons = atlas.findRegions("btn_skip");
        tutorialFrames = atlas.findRegions("tut");

        // Built again here because the game loader's local of the same value is out of scope.
        d.a.a.v.b_2 clockDimColor = new d.a.a.v.b_2(0.25490198f, 0.25490198f, 0.25490198f, 1);
        // blackColor here has equal red, green and blue components, unlike the blackColor in the
        // game and menu loaders.
        d.a.a.v.b_2 blackColor = new d.a.a.v.b_2(0.15686275f, 0.15686275f, 0.15686275f, 1);

        // Only three fonts are built per width. Sizes follow the 1.5 step from 36 to 54 to 81, and
        // 768 shares the 720 sizes.
        if (GameConfig.screenWidth == 480) {

            dimDigitFont = createFont("lekton.otf", 36, "0123456789", clockDimColor, null, 0, 0, 0);
            digitFont = createFont("lekton.otf", 36, "0123456789", d.a.a.v.b_2.e, null, 0, 0, 0);

            // The letters string includes digits, parentheses, "+", "=", "," and "!". Tutorial
            // text using any other character needs it added in all five branches.
            infoFont = createFont("imagine.ttf", 22, "THEGOALFMISVWKNBRCP.UZDQY'4(1+7=2),836!", d.a.a.v.b_2.e, blackColor, 1, 1, 10);

        } else if (GameConfig.screenWidth == 720) {

            dimDigitFont = createFont("lekton.otf", 54, "0123456789", clockDimColor, null, 0, 0, 0);
            digitFont = createFont("lekton.otf", 54, "0123456789", d.a.a.v.b_2.e, null, 0, 0, 0);

            infoFont = createFont("imagine.ttf", 33, "THEGOALFMISVWKNBRCP.UZDQY'4(1+7=2),836!", d.a.a.v.b_2.e, blackColor, 1, 1, 15);

        } else if (GameConfig.screenWidth == 1080) {

            dimDigitFont = createFont("lekton.otf", 81, "0123456789", clockDimColor, null, 0, 0, 0);
            digitFont = createFont("lekton.otf", 81, "0123456789", d.a.a.v.b_2.e, null, 0, 0, 0);

            infoFont = createFont("imagine.ttf", 50, "THEGOALFMISVWKNBRCP.UZDQY'4(1+7=2),836!", d.a.a.v.b_2.e, blackColor, 2, 2, 23);
        } else if (GameConfig.screenWidth == 768) {

            dimDigitFont = createFont("lekton.otf", 54, "0123456789", clockDimColor, null, 0, 0, 0);
            digitFont = createFont("lekton.otf", 54, "0123456789", d.a.a.v.b_2.e, null, 0, 0, 0);

            infoFont = createFont("imagine.ttf", 33, "THEGOALFMISVWKNBRCP.UZDQY'4(1+7=2),836!", d.a.a.v.b_2.e, blackColor, 1, 1, 15);

        } else {

            // The final branch uses 108 for the lekton digits, where loadGameAssets uses 104.
            dimDigitFont = createFont("lekton.otf", 108, "0123456789", clockDimColor, null, 0, 0, 0);
            digitFont = createFont("lekton.otf", 108, "0123456789", d.a.a.v.b_2.e, null, 0, 0, 0);

            infoFont = createFont("imagine.ttf", 66, "THEGOALFMISVWKNBRCP.UZDQY'4(1+7=2),836!", d.a.a.v.b_2.e, blackColor, 2, 2, 30);
        }

    }

    /**
     * Builds one font from a file under "fonts/". Each argument is copied into a field of a
     * FontGenerator.Parameter, and the generated BitmapFont is wrapped in a b_2. Passing null for
     * shadowColor with zero offsets, as most callers do, gives a font with no shadow arguments
     * set. The returned object is owned by the caller, which is why every font field is disposed
     * separately.
     */
    private static b_2 createFont(String fontFile, int fontSize, String letters, d.a.a.v.b_2 color, d.a.a.v.b_2 shadowColor, int shadowOffsetX, int shadowOffsetY, int spaceY) {

        // The file is resolved as "fonts/" plus fontFile, so "lekton.otf" becomes
        // "fonts/lekton.otf". A new generator is made for each call, so building thirteen fonts
        // reads font files thirteen times.
        com.badlogic.gdx.graphics.g2d.freetype.FontGenerator generator = new com.badlogic.gdx.graphics.g2d.freetype.FontGenerator(i.e.internal("fonts/" + fontFile));

        com.badlogic.gdx.graphics.g2d.freetype.FontGenerator.Parameter params = new com.badlogic.gdx.graphics.g2d.freetype.FontGenerator.Parameter();

        params.a = fontSize;
        // Both filter fields get the same Linear value. All remaining fields are copied straight
        // from the arguments.
        params.z = n.b_2.Linear;
        params.y = n.b_2.Linear;
        params.t = letters;
        params.d_4 = color;
        params.m = shadowColor;
        params.k = shadowOffsetX;
        params.l = shadowOffsetY;
        params.o = spaceY;

        // The generator is disposed right after this call, so only the returned font remains.
        // Nothing else may use the generator afterwards.
        com.badlogic.gdx.graphics.g2d.BitmapFont font = generator.generateFont(params);
        generator.dispose(); // don't forget to dispose to avoid memory leaks!

        return new b_2(font);
    }

    /**
     * The same six paths appear in queueSounds and unloadSounds, and must match in all three
     * places.
     */
    private static void loadSounds(d.a.a.s.e_2 assetManager) {
        greenTokenSound = assetManager.H("sounds/sound_green_token.mp3", d.a.a.t.d_2.class);
        levelFailedSound = assetManager.H("sounds/sound_level_failed.mp3", d.a.a.t.d_2.class);
        starSound = assetManager.H("sounds/sound_star.mp3", d.a.a.t.d_2.class);
        touchdownSound = assetManager.H("sounds/sound_touchdown.wav", d.a.a.t.d_2.class);
        touchupSound = assetManager.H("sounds/sound_touchup.wav", d.a.a.t.d_2.class);
        tickSound = assetManager.H("sounds/sound_tick.wav", d.a.a.t.d_2.class);
    }

    /**
     * Each dispose is guarded by a null check, so fonts already nulled by disposeGameFonts,
     * disposeMenuFonts or disposeTutorialFonts are skipped. Fonts that were disposed but not
     * nulled are not skipped. All thirteen fields are covered. The fields are not set to null
     * here.
     */
    public static void disposeAllFonts() {
        // One try wraps all thirteen disposals, so an exception from any one stops the ones after
        // it.
        try {
            if (dimDigitFont != null) {
                dimDigitFont.dispose();
            }

            if (digitFont != null) {
                digitFont.dispose();
            }

            if (smallDigitFont != null) {
                smallDigitFont.dispose();
            }

            if (keypadFont != null) {
                keypadFont.dispose();
            }

            if (scoreFont != null) {
                scoreFont.dispose();
            }

            if (scoreLargeFont != null) {
                scoreLargeFont.dispose();
            }

            if (bigClockFont != null) {
                bigClockFont.dispose();
            }

            if (levelFont != null) {
                levelFont.dispose();
            }

            if (messageFont != null) {
                messageFont.dispose();
            }

            if (infoFont != null) {
                infoFont.dispose();
            }

            if (clockFont != null) {
                clockFont.dispose();
            }

            if (puzzleFont != null) {
                puzzleFont.dispose();
            }

            if (versionFont != null) {
                versionFont.dispose();
            }
        } catch (Exception ex) {
            // The exception is printed and the method returns normally, so callers get no signal
            // that disposal stopped early.
            ex.printStackTrace();
        }
    }

    /**
     * Frees the fonts created by loadGameAssets and nulls each one so disposeAllFonts will skip it
     * later. versionFont is not handled here, so it stays live until disposeAllFonts runs.
     */
    public static void disposeGameFonts() {
        try {
            // Every dispose here but keypadFont's runs without a null check. If any of these fonts
            // is already null, for example smallDigitFont is set only by loadGameAssets, the
            // NullPointerException is caught, and every later font in the list is left undisposed
            // and still referenced.
            dimDigitFont.dispose();
            // Nulling right after each dispose lets the null checks in disposeAllFonts skip this
            // font later.
            dimDigitFont = null;
            digitFont.dispose();
            digitFont = null;
            smallDigitFont.dispose();
            smallDigitFont = null;
            scoreFont.dispose();
            scoreFont = null;
            scoreLargeFont.dispose();
            scoreLargeFont = null;
            bigClockFont.dispose();
            bigClockFont = null;
            clockFont.dispose();
            clockFont = null;
            levelFont.dispose();
            levelFont = null;
            messageFont.dispose();
            messageFont = null;
            infoFont.dispose();
            infoFont = null;
            puzzleFont.dispose();
            puzzleFont = null;
            // keypadFont exists only at 768 and the default width.
            if (keypadFont != null) {
                keypadFont.dispose();
                keypadFont = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Releases the six fonts that loadMenuAssets creates: versionFont, levelFont, messageFont,
     * puzzleFont, infoFont and scoreFont. Each is nulled after disposal. None are null-checked, so
     * if versionFont is already null the first line throws into the catch and none of the six are
     * disposed.
     */
    public static void disposeMenuFonts() {
        try {
            versionFont.dispose();
            versionFont = null;
            levelFont.dispose();
            levelFont = null;
            messageFont.dispose();
            messageFont = null;
            puzzleFont.dispose();
            puzzleFont = null;
            infoFont.dispose();
            infoFont = null;
            // scoreFont is shared with the game loader. Whatever font that field holds at this
            // moment is the one disposed.
            scoreFont.dispose();
            scoreFont = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Releases the three fonts that loadTutorialAssets creates and nulls them in the same order.
     * infoFont is also written by the game and menu loaders, so this disposes whichever infoFont
     * was created last.
     */
    public static void disposeTutorialFonts() {
        try {
            dimDigitFont.dispose();
            dimDigitFont = null;
            digitFont.dispose();
            digitFont = null;
            infoFont.dispose();
            infoFont = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Passes the same six paths and type as loadSounds to the asset manager. buttonClickSound is
     * not among them.
     */
    public static void queueSounds(d.a.a.s.e_2 assetManager) {
        assetManager.U("sounds/sound_green_token.mp3", d.a.a.t.d_2.class);
        assetManager.U("sounds/sound_level_failed.mp3", d.a.a.t.d_2.class);
        assetManager.U("sounds/sound_star.mp3", d.a.a.t.d_2.class);
        assetManager.U("sounds/sound_touchdown.wav", d.a.a.t.d_2.class);
        assetManager.U("sounds/sound_touchup.wav", d.a.a.t.d_2.class);
        assetManager.U("sounds/sound_tick.wav", d.a.a.t.d_2.class);
    }

    /**
     * Takes only the path strings, with no type argument.
     */
    public static void unloadSounds(d.a.a.s.e_2 assetManager) {
        try {
            // One try covers all six paths, so an exception from one leaves the rest still held by
            // the manager. It is then printed and swallowed like the font disposals.
            assetManager.b0("sounds/sound_green_token.mp3");
            assetManager.b0("sounds/sound_level_failed.mp3");
            assetManager.b0("sounds/sound_star.mp3");
            assetManager.b0("sounds/sound_touchdown.wav");
            assetManager.b0("sounds/sound_touchup.wav");
            assetManager.b0("sounds/sound_tick.wav");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
