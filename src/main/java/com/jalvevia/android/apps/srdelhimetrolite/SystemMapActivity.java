/*
 * Shows the metro system map from a bundled HTML asset in a WebView, with JavaScript and zoom
 * controls enabled, above an inflated ad banner. Each resume logs a page view and requests a new
 * ad. The home button logs an event and returns to MainActivity.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class SystemMapActivity extends Activity {
	private WebView mapWebView;
	private TextView titleView;
	private GoogleAnalyticsTracker analyticsTracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_systemmap);
    	// inflate advertisement view
    	View advertView = findViewById(R.id.advertisement);
    	// Inflates the admob layout into the advertisement container, which supplies the ad view
    	// that onResume looks up.
    	ViewGroup.inflate(this, R.layout.admob_advertisement, (ViewGroup) advertView);
		
		analyticsTracker = GoogleAnalyticsTracker.getInstance();
		
		titleView = (TextView)findViewById(R.id.titlebar_text);
		titleView.setText(R.string.metro_system_map);
		
		mapWebView = (WebView)findViewById(R.id.systemmap_webview);
		mapWebView.getSettings().setJavaScriptEnabled(true);
		mapWebView.getSettings().setBuiltInZoomControls(true);
		
		mapWebView.loadUrl("file:///android_asset/delhimetromap.html");
	}
	
	/**
	 * Home button onClick listener
	 */
	public void onHomeClick(View view){
		// Analytics is optional here: with no tracker, navigation still happens.
		if(analyticsTracker != null)
            analyticsTracker.trackEvent("Metro Map","Click","Home");
		
		Intent i = new Intent(this,MainActivity.class);
		// This activity is not finished here, so it stays on the back stack.
		startActivity(i);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		if(analyticsTracker != null){
			analyticsTracker.trackPageView("/Metro Map");
		}
		
    	 //request ads
        AdView adview = (AdView)findViewById(R.id.ad);
        if(adview != null){
        		adview.loadAd(new com.google.ads.AdRequest());
        }
	}
}
