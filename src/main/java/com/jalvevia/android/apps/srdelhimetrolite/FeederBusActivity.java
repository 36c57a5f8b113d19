package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.jalvevia.android.apps.srdelhimetrolite.database.FeederBusDao;

/**
 * FeederBusActivity : Show feeder bus information,route length, fare.
 * 
 */
public class FeederBusActivity extends Activity {
	/**
	 * GoogleAnalyticsTracker.getInstance() may return null, so each call on tracker is guarded.
	 */
	GoogleAnalyticsTracker tracker;
	private SimpleCursorAdapter spinnerAdapter;
	private Button fareButton;
	private Cursor routesCursor;
	private TextView titleText;

	// local variable to hold selected parameters
	String selectedRoute;
	TextView routeDetail;
	TextView routeLength;
	TextView fare;
	TextView routeDetailText;
	TextView routeLengthText;
	TextView fareText;

	/** Called when the activity is first created */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_feeder_bus);
		tracker = GoogleAnalyticsTracker.getInstance();
		
		//Displays the title.
		titleText = (TextView) findViewById(R.id.titlebar_text);		
		titleText.setText("Feeder Bus");
		
		routeDetail = (TextView) findViewById(R.id.routedetail);
		routeLength = (TextView) findViewById(R.id.routelength);
		fare = (TextView) findViewById(R.id.fare);
		
		routeDetailText = (TextView) findViewById(R.id.routedetail_text);
		routeLengthText = (TextView) findViewById(R.id.routelength_text);
		fareText = (TextView) findViewById(R.id.fare_text);
		// Loaded once and managed by the activity. It backs the route spinner for the life of the
		// activity.
		routesCursor = FeederBusDao
				.getFeederBusRoutes(getApplicationContext());
		if (routesCursor != null)
			startManagingCursor(routesCursor);

		// Setting up feeder bus (FROM) spinner

		// Gets a reference to the spinner
		Spinner routeSpinner = (Spinner) findViewById(R.id.from_spinner);

		// Create a cursor adapter and bind it to the spinner
		spinnerAdapter = new SimpleCursorAdapter(this,
				android.R.layout.simple_spinner_item, routesCursor,
				new String[] { "Route", "_id" },
				new int[] { android.R.id.text1 });
		// Columns pair with views by position, so only Route fills text1. The cursor still needs
		// _id, which CursorAdapter requires.
		spinnerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		routeSpinner.setAdapter(spinnerAdapter);

		// Attach a listener to the
		// spinner
		routeSpinner
				.setOnItemSelectedListener(new FeederBusRouteSelectedListener(
						this, routeSpinner));

		// Button to calculate fare
		fareButton = (Button) findViewById(R.id.get_fare);

		/* Set onClick listener */
		fareButton.setOnClickListener(new FeederBusClickListener(this));
	}
	
	/**
	 * Handles homeButton clicked.
	 *
	 * @param view the View object that triggered the click event
	 */
	public void onHomeClick(View view) {
		// If tracker is null the event is skipped, but navigation still happens.
		if(tracker !=null )
			tracker.trackEvent("FeederBus", "Click", "Home");
		
		// This starts MainActivity with a plain intent and does not finish this activity, so it
		// stays on the back stack.
		startActivity(new Intent(FeederBusActivity.this, MainActivity.class));
	}

	/** Loads an ad on the activity from admob */
	@Override
	protected void onResume() {
		super.onResume();

		AdView adView;
		// This page name has no leading slash, unlike the names other screens pass.
		if(tracker != null)
			tracker.trackPageView("Feeder Bus");

		adView = (AdView) findViewById(R.id.ad);
		if (adView != null) {
			adView.loadAd(new com.google.ads.AdRequest());
		}
	}
}
