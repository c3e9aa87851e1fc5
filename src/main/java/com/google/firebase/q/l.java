package com.google.firebase.q;

import java.util.List;

/** The dates on which heartbeats were recorded for one user agent. */
public final class l {
  private final String a;
  private final List<String> b;

  l(String userAgent, List<String> usedDates) {
    this.a = userAgent;
    // The list is kept as given, not copied, so b returns that same list.
    this.b = usedDates;
  }

  /** Returns the user agent. */
  public String c() {
    return a;
  }

  /** Returns the dates, as UTC yyyy-MM-dd, oldest first. */
  public List<String> b() {
    return b;
  }
}
