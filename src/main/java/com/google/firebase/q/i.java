package com.google.firebase.q;

/** An interface to get the last heart beats. */
public interface i {

  /** Returns the heart beats as a base 64 encoded string. */
  d.b.a.b.g.i<String> a();
}
