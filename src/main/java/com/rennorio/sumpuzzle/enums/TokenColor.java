/*
 * Five token colours, with WHITE first at ordinal zero.
 */
package com.rennorio.sumpuzzle.enums;

public enum TokenColor {
    WHITE, BLUE, RED, GREEN, ORANGE;
}
