/*
 * Shows a route page in a WebView with JavaScript and zoom controls enabled, using
 * RouteWebViewClient for page events. On a fresh start it reads the link from the
 * QuickPlannerRouteLink extra and loads it only when NetworkChecker reports a connection;
 * otherwise it shows a toast. After recreation it restores the WebView's saved state instead.
 * progressDialog is a package-visible field that this class only dismisses and clears.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.jalvevia.android.apps.util.NetworkChecker;

public class QuickPlannerResultActivity extends Activity 
{
	private TextView titleText;
	private String routeLink;
	private WebView resultWebView;
	ProgressDialog progressDialog;
	private GoogleAnalyticsTracker analyticsTracker;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{		
		super.onCreate(savedInstanceState);
		
		analyticsTracker = GoogleAnalyticsTracker.getInstance();
		
		// requestWindowFeature must be called before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.activity_quick_planner_result);
		
		ViewGroup.inflate(this, R.layout.admob_advertisement,
        		(ViewGroup)findViewById(R.id.advertisement));
		
		titleText	= (TextView) findViewById(R.id.titlebar_text);
		titleText.setText(R.string.travel_planner);
		
		resultWebView = (WebView)findViewById(R.id.result_webview);
		final WebSettings webSettings = resultWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true);
		
		resultWebView.setWebViewClient(new RouteWebViewClient(this));
		// On recreation the WebView restores its saved state instead of reloading the link.
		if(savedInstanceState != null)
		{
			resultWebView.restoreState(savedInstanceState);
		}
		else
		{
			Bundle extras = getIntent().getExtras();  
			// Without extras, routeLink stays null, and that null is still passed to loadUrl when
			// a network is available.
			if (extras != null) 
			{
				routeLink = extras.getString("QuickPlannerRouteLink");
			}
			
			if(NetworkChecker.isNetworkAvailable(getApplicationContext()))
			{
				resultWebView.loadUrl(routeLink);
			}
			else
			{
				Toast.makeText(getApplicationContext(), 
				R.string.error_no_network_coverage, Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Switch to the Main Activity
	 * @param view
	 */
	public void onHomeClick(View view)
	{
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		// Dismissing while the window still exists keeps the dialog from outliving it. Setting the
		// field to null means a later check sees no dialog.
		if(progressDialog != null && progressDialog.isShowing())
		{
			progressDialog.dismiss();
			progressDialog = null;
		}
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
			analyticsTracker.trackPageView("/Traval Planner Result");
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
	
	/**
	 * Writes the WebView's state into outState, which onCreate passes to restoreState when the
	 * activity is recreated.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		resultWebView.saveState(outState);
	}
}
