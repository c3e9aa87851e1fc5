/*
 * Two screen constants: MENU at ordinal zero, then GAME.
 */
package com.rennorio.sumpuzzle.enums;

public enum Screen {
    MENU, GAME
}
