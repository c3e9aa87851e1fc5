package com.rennorio.sumpuzzle.services;

/**
 * Host-provided queries for connectivity and installed apps.
 */
public interface NetworkBackend {
	boolean isNetworkAvailable();
	boolean isInstalled(String packageName);
}
