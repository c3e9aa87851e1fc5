package com.google.firebase.q;

/** Heartbeat information; {@link f_2} is registered under this type as well. */
public interface j {}
