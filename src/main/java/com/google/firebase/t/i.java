package com.google.firebase.t;

/** Publishes the user agent string built from the registered library versions. */
public interface i {
  /**
   * Returns the user agent; implementations decide how the versions are joined.
   */
  String a();
}
