/*
 * Ten constants for board sizes, listed from s3x3 to s6x6.
 */
package com.rennorio.sumpuzzle.enums;

public enum BoardSize {
    s3x3, s4x3, s5x3, s4x4,
    s6x3, s5x4, s6x4, s5x5,
    s6x5, s6x6
}
