package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.jalvevia.android.apps.srdelhimetrolite.database.LinesDao;

/**
 * LinesActivity : list of metro lines.
 * 
 */
public class LinesActivity extends Activity {
	ListView linesList;
	String lineStations;
	private GoogleAnalyticsTracker tracker;
	private LinesAdapter adapter;
	private Cursor linesCursor;
	private TextView titleText;

	/**
	 * Called when the activity is first created
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lines);

		/**
		 * Gets the view group in which to place the advertisement.
		 */
		View advertisementView = findViewById(R.id.advertisement);

		// Inflates the admob advertisement layout into the view group.
		ViewGroup.inflate(this, R.layout.admob_advertisement,
				(ViewGroup) advertisementView);

		tracker = GoogleAnalyticsTracker.getInstance();
		
		//Displays the title.
		titleText = (TextView) findViewById(R.id.titlebar_text);
		titleText.setText(R.string.metro_lines);
		
		linesList = (ListView) findViewById(R.id.lineslistview);

		// The query must return LineName, LineStations and _id. _id is required by CursorAdapter
		// and binds to no view.
		linesCursor = LinesDao.getLines(getApplicationContext());
		// A null cursor is left unmanaged but is still handed to the adapter.
		if (linesCursor != null)
			startManagingCursor(linesCursor);

		/* Bind list adapter to the cursor */
		adapter = new LinesAdapter(
				this,
				getApplicationContext(),
				this,
				linesCursor,
				new String[] { "LineName", "LineStations",
						"_id" }, new int[] { R.id.line_name,
						R.id.line_station });
		linesList.setAdapter(adapter);
		// Lets typing on the list filter the metro lines.
		linesList.setTextFilterEnabled(true);

		/* Set listener for list item click */
		linesList.setOnItemClickListener(new LinesItemClickListener(this));
	}
	
	/**
	 * Handles homeButton clicked.
	 *
	 * @param view the View object that triggered the click event
	 */
	public void onHomeClick(View view) {
		// If tracker is null the click event is skipped, but navigation still happens.
		if(tracker !=null )
			tracker.trackEvent("Metro Lines", "Click", "Home");
		
		// MainActivity is started on top and this activity is not finished.
		startActivity(new Intent(LinesActivity.this, MainActivity.class));
	}

	/** Loads an ad on the activity from admob */
	@Override
	protected void onResume() {
		super.onResume();

		AdView adView;
		if(tracker != null)
			tracker.trackPageView("/Metro Lines");

		adView = (AdView) findViewById(R.id.ad);
		if (adView != null) {
			adView.loadAd(new com.google.ads.AdRequest());
		}
	}
}
