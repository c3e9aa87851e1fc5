/*
 * Shows three fifteen-place high-score tables, one at a time, and picks out the entry that matches
 * the current GameConfig level and score. The constructor loads the scores from SettingsStore,
 * keeps one place-order list per table and chooses the first table from GameConfig.difficulty. b()
 * must then build the viewport and sprites before a(), c() or handleTouch run, because those use
 * them. Each frame, c() checks the navigation delay, handles at most one touch, then draws the
 * background, the table and the sprites. The mode field decides which SettingsStore fields the
 * three lookup methods read and whether markRowState may highlight a row; buttons and keys only
 * set state and start delayTimer, and c() switches the screen later.
 */
package com.rennorio.sumpuzzle.screen;

import com.rennorio.sumpuzzle.SumPuzzleGame;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.SettingsStore;
import game.sprite.AnimatedSprite;
import game.timer.CountdownTimer;

import java.util.ArrayList;

public class GameOverRecordsScreen extends MenuScreen {

    /**
     * 0 means no navigation is pending. 1 opens MainMenuScreen and 2 opens GameModeScreen once
     * delayTimer finishes; see c().
     */
    private byte state;
    /**
     * Stays null until createViewport runs and is shared with the viewport built there.
     * handleTouch maps every raw touch through it, and a() hands its f field to the batch.
     */
    private d.a.a.v.k camera;
    /**
     * Set only in createViewport; its type and size arguments depend on GameConfig.screenWidth at
     * the moment b() runs.
     */
    private com.badlogic.gdx.utils.w0.d_2 viewport;
    /**
     * Reused for every touch rather than allocated per frame; after mapping, its k and l fields
     * are cast to int for the hit tests.
     */
    private com.badlogic.gdx.math.l touchPoint = new com.badlogic.gdx.math.l();
    private com.badlogic.gdx.graphics.g2d.l batch = new com.badlogic.gdx.graphics.g2d.l();
    /**
     * Times the pause between a navigation request and the screen change. Every request starts it
     * at 100, and c() updates it with the frame time multiplied by 1000.
     */
    private CountdownTimer delayTimer=new CountdownTimer();
    /**
     * The five sprites below stay null until createButtons runs from b(); c() and handleTouch use
     * them without null checks.
     */
    private AnimatedSprite backButton;
    private AnimatedSprite continueButton;
    private AnimatedSprite easyTab;
    private AnimatedSprite mediumTab;
    private AnimatedSprite hardTab;
    /**
     * Apart from the constructor, only the three tab branches of handleTouch change this, and each
     * one changes currentLevels in the same step.
     */
    private int mode;//1 == easy mode; 2 == medium mode; 3 is hard mode


    /**
     * All of this runs before b(), so no sprite or viewport exists yet; only the lists, mode and
     * the leaderboard call are set up here.
     */
    public GameOverRecordsScreen(SumPuzzleGame game){

        super(game);
        // The three stores are loaded before the order lists are taken below. hardLevels goes with
        // the classic fields, mediumLevels with the mode fields and easyLevels with the english
        // fields, the same pairing that getLevel, getPlayerName and getLevelScore use for modes 3,
        // 2 and 1.
        SettingsStore.loadClassicHighscores();
        SettingsStore.loadModeHighscores();
        SettingsStore.loadEnglishHighscores();
        hardLevels=SettingsStore.classicScoreOrder();
        mediumLevels=SettingsStore.modeScoreOrder();
        easyLevels=SettingsStore.englishScoreOrder();
        // The starting table is taken from GameConfig.difficulty. Only 1, 2 and 3 pick a table and
        // report a leaderboard; any other value leaves currentLevels null, and drawTable then
        // fails on its first row.
        mode=GameConfig.difficulty;
        // showLeaderboard is called only here, once, for the starting table; switching tabs later
        // does not call it again.
        switch (mode) {
            case 3:
                currentLevels=hardLevels;
                game.getPlatform().showLeaderboard("YOUR_LEADERBOARD_ID_HARD");
                break;
            case 2:
                currentLevels = mediumLevels;
                game.getPlatform().showLeaderboard("YOUR_LEADERBOARD_ID_MEDIUM");
                break;
            case 1:
                currentLevels = easyLevels;
                game.getPlatform().showLeaderboard("YOUR_LEADERBOARD_ID_EASY");
        }


        // The banner is built and then set invisible, so it stays hidden while this screen is up.
        buildBannerAd();
        addFullScreenAd();
        game.getPlatform().setBannerVisible(false);

    }


    /**
     * Each list holds places 1 to 15 in display order. getLevel, getPlayerName and
     * getLevelScore take these values as their place argument. drawTable reads indexes 0 to 14, so
     * every list needs at least 15 entries.
     */
    ArrayList<Integer> hardLevels;
    ArrayList<Integer> mediumLevels;
    ArrayList<Integer> easyLevels;
    /**
     * Refers to the same object as one of the three lists above, never a copy. The constructor and
     * the tab branches assign it together with mode, so the place numbers it supplies are always
     * looked up in the matching table's fields.
     */
    ArrayList<Integer> currentLevels;


    /**
     * Sets the font colour for one row before the row is drawn, so this must run before the row's
     * text. A row is highlighted only when the shown table is the one named by
     * GameConfig.difficulty and its level and score both equal GameConfig.level and
     * GameConfig.totalScore. Any other row gets the plain colour.
     */
    private void markRowState(int pos){
        // The mode test comes first, so while another table is being browsed no row is
        // highlighted, even when its level and score happen to equal the current ones.
        if(mode!=GameConfig.difficulty){
          GameAssets.infoFont.l(d.a.a.v.b_2.e);
        }else {
            // On this branch mode equals difficulty, so the list picked below is the same one
            // currentLevels holds and the lookups read that table's fields. Example: difficulty 2,
            // GameConfig.level 7, totalScore 350, and the fourth row's place stored with level 7
            // and score 350, so that row takes the first colour and the others the second.
            switch (GameConfig.difficulty) {
                case 3:

                    // The totalScore > 0 test keeps empty rows, whose score lookup gives 0,
                    // from ever matching.
                    if (GameConfig.level == getLevel(hardLevels.get(pos))&& GameConfig.totalScore == getLevelScore(hardLevels.get(pos))&&GameConfig.totalScore>0) {
                        GameAssets.infoFont.l(d.a.a.v.b_2.x);
                    } else {
                        GameAssets.infoFont.l(d.a.a.v.b_2.e);

                    }
                    break;
                case 2:

                    if (GameConfig.level == getLevel(mediumLevels.get(pos))&& GameConfig.totalScore == getLevelScore(mediumLevels.get(pos))&&GameConfig.totalScore>0) {
                        GameAssets.infoFont.l(d.a.a.v.b_2.x);
                    } else {
                        GameAssets.infoFont.l(d.a.a.v.b_2.e);

                    }
                    break;
                case 1:
                    if (GameConfig.level == getLevel(easyLevels.get(pos))&& GameConfig.totalScore == getLevelScore(easyLevels.get(pos))&&GameConfig.totalScore>0) {
                        GameAssets.infoFont.l(d.a.a.v.b_2.x);
                    } else {
                        GameAssets.infoFont.l(d.a.a.v.b_2.e);
                    }
                    break;
            }
        }

    }

    /**
     * Chooses a fixed offset pair for each screen width. For 480, 720 and 1080 the pair is minus
     * half of the third and fourth numbers that createViewport passes, for example 600 and 854
     * give -300 and -427. For 768 it is minus half of 768 and 1024. Any other width uses -768 and
     * -1024.
     */
    private void drawBackground() {
        batch.A();
        int curWith= GameConfig.screenWidth;
        if(curWith==480){
            batch.E(GameAssets.background,-300, -427);
        }else if(curWith==720){
            batch.E(GameAssets.background, -450,  -640);
        }else if(curWith==1080){
            batch.E(GameAssets.background, -675,  -960);
        }else if(curWith==768){
            batch.E(GameAssets.background,  -384,  -512);
        }else{
            batch.E(GameAssets.background,  -768,  -1024);
        }
        batch.F();
    }
    /**
     * Lays out four headers, two bar images and fifteen rows for the current screen width. Within
     * a branch each column passes the same x and width to the header and to every row. The 720 and
     * 1080 branches are the 480 numbers multiplied by 1.5 and 2.25 and rounded: the row step of 28
     * becomes 42 and 63, the 216 half-width becomes 324 and 486, and the 297 header value becomes
     * 446 and 668.
     */
    private void drawTable() {
        int curWith= GameConfig.screenWidth;
        if(curWith==480) {

            // messageFont is set once for all four headers, while infoFont is set again for each
            // row inside markRowState.
            GameAssets.messageFont.l(d.a.a.v.b_2.x);
            GameAssets.messageFont.x(batch, "#", -216, 297, 32, 8, true);
            GameAssets.messageFont.x(batch, "PLAYER", -170, 297, 180, 8, true);
            GameAssets.messageFont.x(batch, "LEVEL", 36 - 18, 297, 84, 1, true);
            GameAssets.messageFont.x(batch, "SCORE", 104, 297, 114, 16, true);

            batch.t(1, 1, 1, .2f);
            // The width 432 is twice 216, so the bar spans from -216 to +216, the same span the
            // columns use.
            batch.v(GameAssets.rectTint, -216, 271, 432, 1);// 1px thick rectangle

            batch.t(1, 1, 1, 1);
            batch.E(GameAssets.rectYellow, -216, 326);

            // Row i passes currentLevels.get(i) as the place to all three lookups and passes 260 -
            // i*28 as its second coordinate, so place 1 gets 260 and place 15 gets 260 - 392 =
            // -132.
            for (int i = 0; i < 15; i++) {
                markRowState(i);
                GameAssets.infoFont.x(batch, "" + (i + 1), -216, 260-i*28, 32, 8, true);
                GameAssets.infoFont.x(batch, getPlayerName(currentLevels.get(i)), -170, 260-i*28, 180, 8, true);
                GameAssets.infoFont.x(batch, "" + getLevel(currentLevels.get(i)), 36 - 18, 260-i*28, 84, 1, true);
                GameAssets.infoFont.x(batch, "" + getLevelScore(currentLevels.get(i)), 104, 260-i*28, 114, 16, true);

            }
        }else if(curWith==720){
            GameAssets.messageFont.l(d.a.a.v.b_2.x);
            GameAssets.messageFont.x(batch, "#", -324, 446, 48, 8, true);
            GameAssets.messageFont.x(batch, "PLAYER", -255, 446, 270, 8, true);
            GameAssets.messageFont.x(batch, "LEVEL", 36-9, 446, 126, 1, true);
            GameAssets.messageFont.x(batch, "SCORE", 156, 446, 171, 16, true);
            batch.t(1, 1, 1, .2f);
            batch.v(GameAssets.rectTint, -324, 407, 648, 1);// 1px thick rectangle

            batch.t(1, 1, 1, 1);
            batch.E(GameAssets.rectYellow, -324, 489);


            // With a step of 42 the rows run from 390 for place 1 down to 390 - 588 = -198 for
            // place 15.
            for (int i=0; i<15;i++){
                markRowState(i);
                GameAssets.infoFont.x(batch, ""+(i+1), -324, 390-i*42, 48, 8, true);
                GameAssets.infoFont.x(batch, getPlayerName(currentLevels.get(i)), -255, 390-i*42, 270, 8, true);
                GameAssets.infoFont.x(batch, ""+getLevel(currentLevels.get(i)), 36-9, 390-i*42, 126, 1, true);
                GameAssets.infoFont.x(batch, ""+getLevelScore(currentLevels.get(i)), 156, 390-i*42, 171, 16, true);
            }
        }else if(curWith==1080){
            GameAssets.messageFont.l(d.a.a.v.b_2.x);
            GameAssets.messageFont.x(batch, "#", -486, 668, 72, 8, true);
            GameAssets.messageFont.x(batch, "PLAYER", -383, 668, 405, 8, true);
            GameAssets.messageFont.x(batch, "LEVEL", 36+5, 668, 189, 1, true);
            GameAssets.messageFont.x(batch, "SCORE", 234, 668, 257, 16, true);
            batch.t(1, 1, 1, .2f);
            batch.v(GameAssets.rectTint, -486, 610, 972, 2);

            batch.t(1, 1, 1, 1);
            batch.E(GameAssets.rectYellow, -486, 734);


            // With a step of 63 the rows run from 585 down to 585 - 882 = -297.
            for (int i=0; i<15;i++){
                markRowState(i);
                GameAssets.infoFont.x(batch, ""+(i+1), -486, 585-i*63, 72, 8, true);
                GameAssets.infoFont.x(batch, getPlayerName(currentLevels.get(i)), -383, 585-i*63, 405, 8, true);
                GameAssets.infoFont.x(batch, ""+getLevel(currentLevels.get(i)), 41, 585-i*63, 189, 1, true);
                GameAssets.infoFont.x(batch, ""+getLevelScore(currentLevels.get(i)), 234, 585-i*63, 257, 16, true);
            }
        }else if(curWith==768){
            // This branch reuses every x and width of the 720 branch but has its own vertical
            // numbers: headers at 406 and rows every 38, from 350 down to -182.
            GameAssets.messageFont.l(d.a.a.v.b_2.x);
            GameAssets.messageFont.x(batch, "#", -324, 406, 48, 8, true);
            GameAssets.messageFont.x(batch, "PLAYER", -255, 406, 270, 8, true);
            GameAssets.messageFont.x(batch, "LEVEL", 36-9, 406, 126, 1, true);
            GameAssets.messageFont.x(batch, "SCORE", 156, 406, 171, 16, true);
            batch.t(1, 1, 1, .2f);
            batch.v(GameAssets.rectTint, -324, 367, 648, 1);// 1px thick rectangle

            batch.t(1, 1, 1, 1);
            batch.E(GameAssets.rectYellow, -324, 439);


            for (int i=0; i<15;i++){
                markRowState(i);
                GameAssets.infoFont.x(batch, ""+(i+1), -324, 350-i*38, 48, 8, true);
                GameAssets.infoFont.x(batch, getPlayerName(currentLevels.get(i)), -255, 350-i*38, 270, 8, true);
                GameAssets.infoFont.x(batch, ""+getLevel(currentLevels.get(i)), 36-9, 350-i*38, 126, 1, true);
                GameAssets.infoFont.x(batch, ""+getLevelScore(currentLevels.get(i)), 156, 350-i*38, 171, 16, true);
            }
        }else {

            // The x values here are three times those of the 480 branch (-216 becomes -648, 180
            // becomes 540, 114 becomes 342), but rows step by 76, from 700 down to 700 - 1064 =
            // -364.
            GameAssets.messageFont.l(d.a.a.v.b_2.x);
            GameAssets.messageFont.x(batch, "#", -648, 812, 96, 8, true);
            GameAssets.messageFont.x(batch, "PLAYER", -510, 812, 540, 8, true);
            GameAssets.messageFont.x(batch, "LEVEL", 36+18, 812, 252, 1, true);
            GameAssets.messageFont.x(batch, "SCORE", 312, 812, 342, 16, true);
            batch.t(1, 1, 1, .2f);
            batch.v(GameAssets.rectTint, -648, 734, 1296, 2);

            batch.t(1, 1, 1, 1);
            batch.E(GameAssets.rectYellow, -648, 878);

            for (int i=0; i <15; i++){
                markRowState(i);
                GameAssets.infoFont.x(batch, ""+(i+1), -648, 700-i*76, 96, 8, true);
                GameAssets.infoFont.x(batch, getPlayerName(currentLevels.get(i)), -510, 700-i*76, 540, 8, true);
                GameAssets.infoFont.x(batch, ""+getLevel(currentLevels.get(i)), 54, 700-i*76, 252, 1, true);
                GameAssets.infoFont.x(batch, ""+getLevelScore(currentLevels.get(i)), 312, 700-i*76, 342, 16, true);
            }

        }

    }

    /**
     * Returns the stored level for a place from 1 to 15 in the table chosen by mode: 3 reads the
     * classic fields, 2 the mode fields and 1 the english fields. The result depends only on mode
     * and place, not on which list the place came from. A place outside 1 to 15 leaves the inner
     * switch, an unknown mode skips the outer one, and both reach the final return 0.
     */
    private int getLevel(int place){
            switch (mode){
                case 3:
                    switch (place){
                        case 1:
                            return SettingsStore.classicLevel1;
                        case 2:
                            return SettingsStore.classicLevel2;
                        case 3:
                            return SettingsStore.classicLevel3;
                        case 4:
                            return SettingsStore.classicLevel4;
                        case 5:
                            return SettingsStore.classicLevel5;
                        case 6:
                            return SettingsStore.classicLevel6;
                        case 7:
                            return SettingsStore.classicLevel7;
                        case 8:
                            return SettingsStore.classicLevel8;
                        case 9:
                            return SettingsStore.classicLevel9;
                        case 10:
                            return SettingsStore.classicLevel10;
                        case 11:
                            return SettingsStore.classicLevel11;
                        case 12:
                            return SettingsStore.classicLevel12;
                        case 13:
                            return SettingsStore.classicLevel13;
                        case 14:
                            return SettingsStore.classicLevel14;
                        case 15:
                            return SettingsStore.classicLevel15;

                    }
                    // Without this break an unmatched place would fall through into case 1 and
                    // read the english fields; with it, the code reaches return 0.
                    break;
                case 1:
                    switch (place){
                        case 1:
                            return SettingsStore.englishLevel1;
                        case 2:
                            return SettingsStore.englishLevel2;
                        case 3:
                            return SettingsStore.englishLevel3;
                        case 4:
                            return SettingsStore.englishLevel4;
                        case 5:
                            return SettingsStore.englishLevel5;
                        case 6:
                            return SettingsStore.englishLevel6;
                        case 7:
                            return SettingsStore.englishLevel7;
                        case 8:
                            return SettingsStore.englishLevel8;
                        case 9:
                            return SettingsStore.englishLevel9;
                        case 10:
                            return SettingsStore.englishLevel10;
                        case 11:
                            return SettingsStore.englishLevel11;
                        case 12:
                            return SettingsStore.englishLevel12;
                        case 13:
                            return SettingsStore.englishLevel13;
                        case 14:
                            return SettingsStore.englishLevel14;
                        case 15:
                            return SettingsStore.englishLevel15;
                    }
                    break;
                case 2:
                    switch (place){
                        case 1:
                            return SettingsStore.modeLevel1;
                        case 2:
                            return SettingsStore.modeLevel2;
                        case 3:
                            return SettingsStore.modeLevel3;
                        case 4:
                            return SettingsStore.modeLevel4;
                        case 5:
                            return SettingsStore.modeLevel5;
                        case 6:
                            return SettingsStore.modeLevel6;
                        case 7:
                            return SettingsStore.modeLevel7;
                        case 8:
                            return SettingsStore.modeLevel8;
                        case 9:
                            return SettingsStore.modeLevel9;
                        case 10:
                            return SettingsStore.modeLevel10;
                        case 11:
                            return SettingsStore.modeLevel11;
                        case 12:
                            return SettingsStore.modeLevel12;
                        case 13:
                            return SettingsStore.modeLevel13;
                        case 14:
                            return SettingsStore.modeLevel14;
                        case 15:
                            return SettingsStore.modeLevel15;

                    }
                    break;
            }
        return 0;
    }

    /**
     * Same mapping as getLevel, but for the player name. A place out of range or an unknown
     * mode gives an empty string.
     */
    private String getPlayerName(int place){
        // The outer cases here run in the order 3, 1, 2, and in getLevelScore in the order 3, 2,
        // 1; the order does not matter because every case ends in a return or a break.
        switch (mode){
            case 3:
                switch (place){
                    case 1:
                        return SettingsStore.classicName1;
                    case 2:
                        return SettingsStore.classicName2;
                    case 3:
                        return SettingsStore.classicName3;
                    case 4:
                        return SettingsStore.classicName4;
                    case 5:
                        return SettingsStore.classicName5;
                    case 6:
                        return SettingsStore.classicName6;
                    case 7:
                        return SettingsStore.classicName7;
                    case 8:
                        return SettingsStore.classicName8;
                    case 9:
                        return SettingsStore.classicName9;
                    case 10:
                        return SettingsStore.classicName10;
                    case 11:
                        return SettingsStore.classicName11;
                    case 12:
                        return SettingsStore.classicName12;
                    case 13:
                        return SettingsStore.classicName13;
                    case 14:
                        return SettingsStore.classicName14;
                    case 15:
                        return SettingsStore.classicName15;

                }
                break;
            case 1:
                switch (place){
                    case 1:
                        return SettingsStore.englishName1;
                    case 2:
                        return SettingsStore.englishName2;
                    case 3:
                        return SettingsStore.englishName3;
                    case 4:
                        return SettingsStore.englishName4;
                    case 5:
                        return SettingsStore.englishName5;
                    case 6:
                        return SettingsStore.englishName6;
                    case 7:
                        return SettingsStore.englishName7;
                    case 8:
                        return SettingsStore.englishName8;
                    case 9:
                        return SettingsStore.englishName9;
                    case 10:
                        return SettingsStore.englishName10;
                    case 11:
                        return SettingsStore.englishName11;
                    case 12:
                        return SettingsStore.englishName12;
                    case 13:
                        return SettingsStore.englishName13;
                    case 14:
                        return SettingsStore.englishName14;
                    case 15:
                        return SettingsStore.englishName15;
                }
                break;
            case 2:
                switch (place){
                    case 1:
                        return SettingsStore.modeName1;
                    case 2:
                        return SettingsStore.modeName2;
                    case 3:
                        return SettingsStore.modeName3;
                    case 4:
                        return SettingsStore.modeName4;
                    case 5:
                        return SettingsStore.modeName5;
                    case 6:
                        return SettingsStore.modeName6;
                    case 7:
                        return SettingsStore.modeName7;
                    case 8:
                        return SettingsStore.modeName8;
                    case 9:
                        return SettingsStore.modeName9;
                    case 10:
                        return SettingsStore.modeName10;
                    case 11:
                        return SettingsStore.modeName11;
                    case 12:
                        return SettingsStore.modeName12;
                    case 13:
                        return SettingsStore.modeName13;
                    case 14:
                        return SettingsStore.modeName14;
                    case 15:
                        return SettingsStore.modeName15;

                }
                break;

        }
        return "";
    }

    /**
     * Same mapping as getLevel, but for the score. Out-of-range input gives 0, which
     * markRowState never highlights because of its totalScore > 0 test.
     */
    private  int getLevelScore(int place){
        switch (mode){
            case 3:
                switch (place){
                    case 1:
                        return SettingsStore.classicScore1;
                    case 2:
                        return SettingsStore.classicScore2;
                    case 3:
                        return SettingsStore.classicScore3;
                    case 4:
                        return SettingsStore.classicScore4;
                    case 5:
                        return SettingsStore.classicScore5;
                    case 6:
                        return SettingsStore.classicScore6;
                    case 7:
                        return SettingsStore.classicScore7;
                    case 8:
                        return SettingsStore.classicScore8;
                    case 9:
                        return SettingsStore.classicScore9;
                    case 10:
                        return SettingsStore.classicScore10;
                    case 11:
                        return SettingsStore.classicScore11;
                    case 12:
                        return SettingsStore.classicScore12;
                    case 13:
                        return SettingsStore.classicScore13;
                    case 14:
                        return SettingsStore.classicScore14;
                    case 15:
                        return SettingsStore.classicScore15;

                }
                break;
            case 2:
                switch (place){
                    case 1:
                        return SettingsStore.modeScore1;
                    case 2:
                        return SettingsStore.modeScore2;
                    case 3:
                        return SettingsStore.modeScore3;
                    case 4:
                        return SettingsStore.modeScore4;
                    case 5:
                        return SettingsStore.modeScore5;
                    case 6:
                        return SettingsStore.modeScore6;
                    case 7:
                        return SettingsStore.modeScore7;
                    case 8:
                        return SettingsStore.modeScore8;
                    case 9:
                        return SettingsStore.modeScore9;
                    case 10:
                        return SettingsStore.modeScore10;
                    case 11:
                        return SettingsStore.modeScore11;
                    case 12:
                        return SettingsStore.modeScore12;
                    case 13:
                        return SettingsStore.modeScore13;
                    case 14:
                        return SettingsStore.modeScore14;
                    case 15:
                        return SettingsStore.modeScore15;

                }
                break;
            case 1:
                switch (place){
                    case 1:
                        return SettingsStore.englishScore1;
                    case 2:
                        return SettingsStore.englishScore2;
                    case 3:
                        return SettingsStore.englishScore3;
                    case 4:
                        return SettingsStore.englishScore4;
                    case 5:
                        return SettingsStore.englishScore5;
                    case 6:
                        return SettingsStore.englishScore6;
                    case 7:
                        return SettingsStore.englishScore7;
                    case 8:
                        return SettingsStore.englishScore8;
                    case 9:
                        return SettingsStore.englishScore9;
                    case 10:
                        return SettingsStore.englishScore10;
                    case 11:
                        return SettingsStore.englishScore11;
                    case 12:
                        return SettingsStore.englishScore12;
                    case 13:
                        return SettingsStore.englishScore13;
                    case 14:
                        return SettingsStore.englishScore14;
                    case 15:
                        return SettingsStore.englishScore15;
                }
                break;

        }
        return 0;
    }


    /**
     * Handles at most one button per touch: each hit returns at once, so overlapping areas resolve
     * in the order backButton, continueButton, then the three tabs. The result is always false,
     * and the caller ignores it.
     */
    private boolean handleTouch() {
        if (d.a.a.i.d.justTouched()) {

            // The raw touch is stored and then mapped through camera with the four viewport values
            // before any hit test. Casting to int truncates toward zero, so a mapped 12.9 is
            // tested as 12 and -3.7 as -3.
            touchPoint.l(d.a.a.i.d.getX(), d.a.a.i.d.getY(), 0);

            camera.b(touchPoint, viewport.f(), viewport.g(), viewport.e(),
                    viewport.d());

            if (backButton.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {

                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                game.getPlatform().showInterstitial();
                // c() multiplies each frame's seconds by 1000, so at 0.016 s per frame every
                // update adds 16 toward this 100.
                delayTimer.start(100);
                // Drawing and touch handling go on during the delay. A second tap before the timer
                // completes restarts it and can replace this value; for example, back then
                // continue leaves state at 2.
                state = 1;
                return false;
            }

            if (continueButton.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {

                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                game.getPlatform().showInterstitial();
                // Restart clears the continue-saved-game flag before leaving.
                GameConfig.continueSavedGame = false;
                delayTimer.start(100);
                state = 2;
                return false;
            }
            // Per createButtons, the tab whose playing flag is false marks the table being shown.
            // If the easy tab is not playing, easy becomes the table and the other two are set
            // playing. Otherwise medium's flag is cleared and the medium table is shown.
            if (easyTab.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {

                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                if(!easyTab.isPlaying()){
                    mediumTab.setPlaying(true);
                    hardTab.setPlaying(true);
                    mode=1;
                    currentLevels=easyLevels;
                }else {
                    mediumTab.setPlaying(false);
                    hardTab.setPlaying(true);
                    mode=2;
                    currentLevels=mediumLevels;
                }




                return false;
            }
            // Same pattern as the easy tab: not playing selects medium; otherwise hard's flag is
            // cleared and the hard table is shown. Across the three tabs the else branches step
            // easy to medium, medium to hard and hard to easy.
            if (mediumTab.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {

                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
               if(!mediumTab.isPlaying()){
                   easyTab.setPlaying(true);
                   hardTab.setPlaying(true);
                   mode=2;
                   currentLevels=mediumLevels;
               }else{
                   easyTab.setPlaying(true);
                   hardTab.setPlaying(false);
                   mode=3;
                   currentLevels=hardLevels;
               }


                return false;
            }
            // Not playing selects hard; otherwise easy's flag is cleared and the easy table is
            // shown, which closes the easy, medium, hard cycle.
            if (hardTab.handleTouch((int) touchPoint.k, (int) touchPoint.l)) {

                GameAssets.buttonClickSound.play(GameConfig.soundVolume);

                if(!hardTab.isPlaying()){
                    easyTab.setPlaying(true);
                    mediumTab.setPlaying(true);
                    mode=3;
                    currentLevels=hardLevels;
                }else{
                    easyTab.setPlaying(false);
                    mediumTab.setPlaying(true);
                    mode=1;
                    currentLevels=easyLevels;
                }


                return false;
            }


        }
        return false;
    }

    // creates the buttons and mode tabs for the current screen width
    private void createButtons() {
        int curWith= GameConfig.screenWidth;
        // Integer division fixes the button row: for 480, -600/3 = -200 and -777/3 = -259; for
        // 1080, -1749/3 = -583; for 768, -696/2 = -348. In every branch continueButton shares
        // backButton's second value and sits at a small positive x.
        if(curWith==480){
            backButton = new AnimatedSprite(-600/3,-777 /3, GameAssets.backButtons, true);
            continueButton = new AnimatedSprite(5,-777 /3, GameAssets.continueLargeButtons, true);
            easyTab=new AnimatedSprite(-217,330, GameAssets.easyTabs,false);
            // mediumTab's x is minus half of GameAssets.mediumTabs.get(0).c(), so mediumTabs must
            // hold at least one entry when b() runs. The true and false fourth arguments separate
            // the two buttons from the three tabs.
            mediumTab= new AnimatedSprite(-GameAssets.mediumTabs.get(0).c()/2,330, GameAssets.mediumTabs,false);
            hardTab=new AnimatedSprite(80,330, GameAssets.hardTabs,false);

        }else if(curWith==720){
            backButton = new AnimatedSprite(-600/2,-389, GameAssets.backButtons, true);
            continueButton = new AnimatedSprite(8,-389, GameAssets.continueLargeButtons, true);
            easyTab=new AnimatedSprite(-325,495, GameAssets.easyTabs,false);
            mediumTab= new AnimatedSprite(-GameAssets.mediumTabs.get(0).c()/2,495, GameAssets.mediumTabs,false);
            hardTab=new AnimatedSprite(120,495, GameAssets.hardTabs,false);

        }else  if(curWith==1080){
            backButton = new AnimatedSprite(-450,-1749 /3, GameAssets.backButtons, true);
            continueButton = new AnimatedSprite(11,-1749 /3, GameAssets.continueLargeButtons, true);
            easyTab=new AnimatedSprite(-650+163,743, GameAssets.easyTabs,false);
            mediumTab= new AnimatedSprite(-GameAssets.mediumTabs.get(0).c()/2,743, GameAssets.mediumTabs,false);
            hardTab=new AnimatedSprite(180,743, GameAssets.hardTabs,false);

        }else  if(curWith==768){
            backButton = new AnimatedSprite(-600/2,-696 /2, GameAssets.backButtons, true);
            continueButton = new AnimatedSprite(8,-696 /2, GameAssets.continueLargeButtons, true);
            easyTab=new AnimatedSprite(-326,445, GameAssets.easyTabs,false);
            mediumTab= new AnimatedSprite(-GameAssets.mediumTabs.get(0).c()/2,445, GameAssets.mediumTabs,false);
            hardTab=new AnimatedSprite(120,445, GameAssets.hardTabs,false);
        }else{
            backButton = new AnimatedSprite(-600,-696, GameAssets.backButtons, true);
            continueButton = new AnimatedSprite(16,-696, GameAssets.continueLargeButtons, true);
            easyTab=new AnimatedSprite(-650+1,890, GameAssets.easyTabs,false);
            mediumTab= new AnimatedSprite(-GameAssets.mediumTabs.get(0).c()/2,890, GameAssets.mediumTabs,false);
            hardTab=new AnimatedSprite(240,890, GameAssets.hardTabs,false);
        }

        // The tab flags follow SettingsStore.selectedModeLevel, not the GameConfig.difficulty that
        // the constructor used for mode. Any value other than 1 to 3 leaves all three flags as the
        // AnimatedSprite constructors set them.
        switch (SettingsStore.selectedModeLevel){
            case 1:
                easyTab.setPlaying(false);
                mediumTab.setPlaying(true);
                hardTab.setPlaying(true);

                break;

            case 2:

                easyTab.setPlaying(true);
                mediumTab.setPlaying(false);
                hardTab.setPlaying(true);
               break;

            case 3:

                easyTab.setPlaying(true);
                mediumTab.setPlaying(true);
                hardTab.setPlaying(false);
                break;
        }

    }

    /**
     * Has the same effect as the back button branch of handleTouch, but without the click sound;
     * in this class only keyUp calls it.
     */
    private void returnToMenu(){
        game.getPlatform().showInterstitial();
        delayTimer.start(100);
        state = 1;
    }



    /**
     * The camera is created first because every viewport constructor below takes it. For four of
     * the widths, the second size pair is the first width times 1.25 (480 gives 600, 720 gives
     * 900, 1080 gives 1350), and the first pair keeps a 3:4 ratio. The 768 width passes a single
     * pair, and any other width reuses the 1080 numbers.
     */
    private void createViewport() {
        camera = new d.a.a.v.k();
        int curWith= GameConfig.screenWidth;
        if(curWith==480){
            viewport=new com.badlogic.gdx.utils.w0.a_2(480,640,600,854,camera);
        }else if(curWith==720){
            viewport=new com.badlogic.gdx.utils.w0.a_2(720,960,900,1280,camera);
        }else if(curWith==1080){
            viewport=new com.badlogic.gdx.utils.w0.a_2(1080,1440,1350,1920,camera);
        }else if(curWith==768){
            viewport=new com.badlogic.gdx.utils.w0.b_2(768,1024,camera);
        }else {
            viewport = new com.badlogic.gdx.utils.w0.a_2(1080,1440,1350,1920,camera);
        }
    }


    /**
     * viewport and camera exist only after b(), so this must not run before it. The new size goes
     * to the viewport before camera.f reaches the batch.
     */
    @Override
    public void a(int width, int height) {

        super.a(width, height);
        viewport.n(width, height, false);
        batch.D(camera.f);
    }

    /**
     * batch is created by its field initialiser and released here after the superclass call, so no
     * drawing may follow.
     */
    @Override
    public void d() {
        super.d();
        batch.dispose();
    }

    /**
     * Both builders read GameConfig.screenWidth only now. A later change to it alters
     * drawBackground and drawTable, which read it every frame, but not the viewport or sprites
     * built here.
     */
    @Override
    public void b() {
        createViewport();
        createButtons();
    }

    /**
     * Runs once per frame with instDelta in seconds. The scaled delta drives delayTimer and the
     * two buttons.
     */
    @Override
    public void c(float instDelta) {
        float delta = instDelta * 1000;

        delayTimer.update(delta);
        // A completed timer with state 0 does nothing. With state 1 or 2 the new screen is set and
        // the method returns before any touch or drawing in this frame.
        if(delayTimer.isComplete()) {
            if(state == 1) {
                game.d(new MainMenuScreen(game));
                return;

            }
            if(state==2){
                game.d(new GameModeScreen(game));
                return;
            }


        }
        // The result is ignored. Touches are handled before drawing, so a tab change shows up in
        // this same frame's table.
        handleTouch();
        // clears the color buffer
        d.a.a.i.g.glClearColor(0, 0, 0, 1);
        d.a.a.i.g.glClear(16384);


        batch.s();
        drawBackground();
        drawTable();
        // The two buttons get the millisecond delta, but the three tabs below are always passed 0.
        backButton.draw(batch,delta);
        continueButton.draw(batch,delta);
        easyTab.draw(batch,0);
        mediumTab.draw(batch,0);
        hardTab.draw(batch,0);
        batch.f();

        // stage gets the unscaled instDelta in seconds, unlike the sprites above.
        stage.x(instDelta);

        stage.L();


    }


    /**
     * Either key code starts the same delayed return to the main menu as returnToMenu; false is
     * returned in every case.
     */
    @Override
    public boolean keyUp(int keyCode){
        if(keyCode == 4 || keyCode == 30){
            returnToMenu();
        }
        return false;
    }
}
