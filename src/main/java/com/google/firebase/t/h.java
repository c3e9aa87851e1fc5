package com.google.firebase.t;

import android.content.Context;

import com.google.firebase.components.n;
import com.google.firebase.components.v;

/**
 * Declares components that provide {@link g} entries.
 */
public class h {
  public interface a_2<T> {
    /** Extracts the version from the supplied instance. */
    String a(T input);
  }

  /** Creates a component with the provided name / version. */
  public static n<?> a(String name, String version) {
    // The version is fixed when this component is declared.
    return n.j(g.a(name, version), g.class);
  }

  /**
   * Creates a component that uses the provided {@link a_2} to extract the version from the
   * given context.
   */
  public static n<?> b(
      String name, a_2<Context> versionExtractor) {
    n.b_2 builder = n.k(g.class);
    // Declared because the factory reads Context to compute the version when the component is
    // built.
    builder.b(v.j(Context.class));
    builder.e(
        container ->
            g.a(name, versionExtractor.a(container.a(Context.class)))
    );
    return builder.c();
  }
}
