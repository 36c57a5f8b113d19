package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.jalvevia.android.apps.util.NetworkChecker;

/**
 * FeedBackActivity: Activity to send feedback.
 * 
 */
public class FeedBackActivity extends Activity {
	
	/** Show feedback form */
	private WebView webView;

	/** Display title */
	private TextView titleText;
	
	/** Progress dialog, dismissed when paused */
	ProgressDialog progressDialog;

	private GoogleAnalyticsTracker tracker;

	/** Show feedback form */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView. Window features can't be requested once content is
		// set.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.activity_feedback);
		tracker =GoogleAnalyticsTracker.getInstance();
		
		//Displays the title.
		titleText = (TextView) findViewById(R.id.titlebar_text);
		titleText.setText("FeedBack");
		
		webView = (WebView) findViewById(R.id.feedback_webview);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setBuiltInZoomControls(true);
		webView.setWebViewClient(new FeedBackWebViewClient(this));
		// On recreation the WebView restores its saved page. The form is loaded only on a fresh
		// start.
		if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			// With no network the form is not loaded. A short toast is shown and the WebView stays
			// blank.
			if (NetworkChecker.isNetworkAvailable(getApplicationContext())) {
				webView.loadUrl("https://spreadsheets.google.com/a/feedback.example/spreadsheet/viewform?hl=en_US&formkey=YOUR_FORM_KEY#gid=0");
			}else{
				Toast.makeText(getApplicationContext(),R.string.error_no_network_coverage,Toast.LENGTH_SHORT).show();
			}

		}
	}
	
	/**
	 * Handles homeButton clicked.
	 *
	 * @param view the View object that triggered the click event
	 */
	public void onHomeClick(View view) {
		startActivity(new Intent(FeedBackActivity.this, MainActivity.class));
	}
	
	/** Dismisses progress dialog when paused */
	@Override
	protected void onPause() {
		super.onPause();
		// Only a dialog that is showing is dismissed. The reference is then dropped so a later
		// pause skips it.
		if ((progressDialog != null) && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	/** Loads an ad on the activity from admob */
	@Override
	protected void onResume() {
		super.onResume();

		AdView adView;
		if(tracker != null)
			tracker.trackPageView("/FeedBack");

		adView = (AdView) findViewById(R.id.ad);
		if (adView != null) {
			adView.loadAd(new com.google.ads.AdRequest());
		}
	}

	/** Save the state of the activity */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Writes the WebView state that onCreate reads back through restoreState.
		webView.saveState(outState);

	}
}
