package com.jalvevia.android.apps.srdelhimetrolite;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * SettingsActivity class lists application settings for the application
 * user can make any choice in this activity for application personalization.
 */

public class SettingsActivity extends PreferenceActivity {
	//Tracker 
		private GoogleAnalyticsTracker analyticsTracker;
	/**
	 * Preferences come from R.xml.settings; PreferenceActivity writes changes to shared
	 * preferences itself, so there is no save code.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Add preferences from xml file here
		addPreferencesFromResource(R.xml.settings);

	    //Get the tracker
        analyticsTracker = GoogleAnalyticsTracker.getInstance();
	}
	
	//Override onResume for post display activities like Activity tracking
	@Override
	protected void onResume(){
		// Placed in onResume so it runs on every return to this screen, not once per creation.
		super.onResume();
		
		//GoogleAnalytics Activity tracking
		if(analyticsTracker != null){
			analyticsTracker.trackPageView("/Settings");
		}
	}
}
