package com.rennorio.sumpuzzle.services;

/**
 * Host-provided queries for connectivity and purchase state.
 */
public interface NetworkBackend {
	boolean isNetworkAvailable();
	boolean isPurchased(String which);
}
