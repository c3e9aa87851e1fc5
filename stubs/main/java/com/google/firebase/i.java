// Stand-in for com.google.firebase.FirebaseApp: only its persistence key.
package com.google.firebase;

public class i {
	private final String persistenceKey;

	public i(String persistenceKey) {
		this.persistenceKey = persistenceKey;
	}

	/** getPersistenceKey */
	public String l() {
		return persistenceKey;
	}
}
