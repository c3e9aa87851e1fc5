/*
 * Two platform constants, android and ios, declared in lowercase.
 */
package com.rennorio.sumpuzzle.enums;

public enum Platform {
    android,ios
}
