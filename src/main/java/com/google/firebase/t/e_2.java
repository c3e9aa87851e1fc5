package com.google.firebase.t;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A singleton that holds registered {@link g} objects.
 */
public class e_2 {
  private final Set<g> a = new HashSet<>();
  /**
   * Volatile, so the unlocked read in a() sees a fully built instance.
   */
  private static volatile e_2 b;

  e_2() {}

  public static e_2 a() {
    e_2 result = b;
    if (result == null) {
      synchronized (e_2.class) {
        result = b;
        if (result == null) {
          b = result = new e_2();
        }
      }
    }
    return result;
  }

  /**
   * Returns an unmodifiable view of the registered {@link g} objects.
   *
   * <p>The order of the objects may differ from the order in which they were
   * added to the registry.
   */
  Set<g> b() {
    synchronized (a) {
      // A view, not a copy: later additions show through, and iteration is outside the lock.
      return Collections.unmodifiableSet(a);
    }
  }
}
