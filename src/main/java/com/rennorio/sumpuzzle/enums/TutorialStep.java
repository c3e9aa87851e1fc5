/*
 * Ten tutorial steps, TUT0_1 through TUT4 in declared order.
 */
package com.rennorio.sumpuzzle.enums;

public enum TutorialStep {
    TUT0_1, TUT0_2, TUT1_1, TUT1_2, TUT2_1, TUT2_2, TUT2_3, TUT3_1, TUT3_2, TUT4
}
