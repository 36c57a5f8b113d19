/*
 * Stand-in for the Google Analytics tracker, which no package registry serves. It sends nothing.
 */
package com.google.android.apps.analytics;

import android.content.Context;

public class GoogleAnalyticsTracker {
	private static final GoogleAnalyticsTracker tracker = new GoogleAnalyticsTracker();

	/** The tracker shared by the whole app. */
	public static GoogleAnalyticsTracker getInstance() {
		return tracker;
	}

	/** Starts a session for the account. */
	public void startNewSession(String accountId, Context context) {
	}

	/** Tracks a page view. */
	public void trackPageView(String page) {
	}

	/** Tracks an event. */
	public void trackEvent(String category, String action, String label) {
	}

	/** Stops the session. */
	public void stopSession() {
	}
}
