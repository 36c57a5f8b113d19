/*
 * Shows a fixed list of contact numbers in a ListView with type-to-filter enabled, and injects the
 * shared ad layout into the advertisement container. Each resume logs a page view and loads a new
 * ad.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class MetroInfoActivity extends Activity
{
	
	private ListView infoListView;
	 
	private GoogleAnalyticsTracker analyticsTracker;
	
	/**
	 * Each entry holds a label and a number separated by a newline, so one list row shows both on
	 * two lines.
	 */
	private static String[] contactNumbers = new String []
			{ "Board Contact Number \n+91-11-23417910",
			"Board Contact Number \n+91-11-23417912 " ,
			"Fax Number \n+91-11-23417921",
			"24 Hours Helpline Number \n+91-11-155370" 
			};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_metro_info);
		
		// Inflates the ad layout directly into the advertisement container, which is where the ad
		// view lookup in onResume looks for R.id.ad.
		ViewGroup.inflate(this, R.layout.admob_advertisement,
        		(ViewGroup)findViewById(R.id.advertisement));

		analyticsTracker = GoogleAnalyticsTracker.getInstance();
		infoListView = (ListView)findViewById(R.id.infolistview);
		// Rows use the list_item_bart_info layout, and each string fills one row.
		infoListView.setAdapter(new ArrayAdapter<String>(this, R.layout.list_item_bart_info, contactNumbers));
		infoListView.setTextFilterEnabled(true);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		/*
		 * Track the page view with google analytics
		 */
		if(analyticsTracker != null)
		{
			analyticsTracker.trackPageView("/Metro Info");
		}
		/*
		 * Set up Admob API
		 */
		AdView adView = (AdView) findViewById(R.id.ad);
		if(adView != null)
		{
			adView.loadAd(new com.google.ads.AdRequest());
		}
	}
}
