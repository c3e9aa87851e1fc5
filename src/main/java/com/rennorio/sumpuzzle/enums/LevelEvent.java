/*
 * Nine level events, INIT_LEVEL through GAME_OVER in declared order.
 */
package com.rennorio.sumpuzzle.enums;

public enum LevelEvent {
    INIT_LEVEL, START_LEVEL, SWAP_TOKEN_TO_TARGET, SWAP_TOKEN_TO_SOURCE, IN_GAME,
    PUZZLE_SOLVED, LEVEL_COMPLETED, LEVEL_FAILED, GAME_OVER
}
