/*
 * Stand-in for the Google Analytics tracker, which no package registry serves. It sends nothing.
 */
package com.google.android.apps.analytics;

import android.content.Context;

public class b {
	private static final b tracker = new b();

	/** The tracker shared by the whole app. */
	public static b a() {
		return tracker;
	}

	/** Starts a session for the account. */
	public void a(String accountId, Context context) {
	}

	/** Tracks a page view. */
	public void a(String page) {
	}

	/** Tracks an event. */
	public void a(String category, String action, String label) {
	}

	/** Stops the session. */
	public void d() {
	}
}
