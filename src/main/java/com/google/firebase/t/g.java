package com.google.firebase.t;

import java.util.Objects;

/** A library name and its version; equal when both are equal. */
public final class g {
  private final String a;
  private final String b;

  private g(String libraryName, String version) {
    this.a = libraryName;
    this.b = version;
  }

  public static g a(String libraryName, String version) {
    return new g(libraryName, version);
  }

  /** Returns the library name. */
  public String b() {
    return a;
  }

  /** Returns the version. */
  public String c() {
    return b;
  }

  @Override
  public boolean equals(Object other) {
    // Both fields are compared with equals, so a null name or version makes this throw; hashCode
    // uses the same two fields.
    return other instanceof g && a.equals(((g) other).a) && b.equals(((g) other).b);
  }

  @Override
  public int hashCode() {
    return Objects.hash(a, b);
  }
}
