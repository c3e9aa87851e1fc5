package com.google.firebase.q;

/** Marks a heartbeat consumer: heartbeats are recorded only while at least one is registered. */
public interface g {}
