package com.google.firebase.q;

import com.google.firebase.components.n;

/** Provides a component that holds an empty {@link g}. */
public class h {

  public static n<?> a() {
    // An anonymous g with no body, registered under g.class.
    return n.j(new g() {}, g.class);
  }
}
