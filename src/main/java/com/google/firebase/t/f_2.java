package com.google.firebase.t;

import f.a_2;

/** Returns the text of {@code a_2.o}, or null when that class cannot be loaded. */
public final class f_2 {
  public static String a() {
    try {
      // Reading a_2.o loads f.a_2, which throws NoClassDefFoundError if absent.
      return a_2.o.toString();
    } catch (NoClassDefFoundError e) {
      // The class is not available at runtime.
      return null;
    }
  }
}
