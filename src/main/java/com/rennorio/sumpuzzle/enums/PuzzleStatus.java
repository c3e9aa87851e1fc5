/*
 * Four puzzle states, ordered COMPLETED, SOLVED, UNSOLVED, then INCOMPLETED.
 */
package com.rennorio.sumpuzzle.enums;

public enum PuzzleStatus {
    COMPLETED, SOLVED, UNSOLVED, INCOMPLETED
}
