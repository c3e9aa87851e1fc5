/*
 * Builds a user agent string from the injected g set, fixed once in the constructor, plus the e_2
 * registry entries, read again on every call to a(). Each entry is written as its b() and c()
 * joined by a slash, with entries separated by single spaces, so "a"/"1" and "c"/"2" give "a/1
 * c/2" in set iteration order.
 */
package com.google.firebase.t;

import com.google.firebase.components.n;
import com.google.firebase.components.v;

import java.util.Iterator;
import java.util.Set;

/**
 * Joins the registered name/version pairs into one space separated string, adding the entries
 * held by the {@link e_2} registry.
 */
public class d_2 implements i {
  private final e_2 b;
  private final String a;

  d_2(Set<g> libraryVersions, e_2 registry) {
    this.a = d(libraryVersions);
    this.b = registry;
  }

  public static n<i> b() {
    n.b_2 builder = n.c(i.class);
    builder.b(v.l(g.class));
    builder.e(container -> new d_2(container.c(g.class),
        e_2.a()));
    return builder.c();
  }

  private static String d(Set<g> versions) {
    StringBuilder b = new StringBuilder();
    for (Iterator<g> iterator = versions.iterator(); iterator.hasNext(); ) {
      g version = iterator.next();
      b.append(version.b()).append('/').append(version.c());
      if (iterator.hasNext()) {
        b.append(' ');
      }
    }
    return b.toString();
  }

  @Override
  public String a() {
    Set<g> libraries = b.b();
    if (libraries.isEmpty()) {
      return a;
    }
    return a + ' ' + d(b.b());
  }
}
