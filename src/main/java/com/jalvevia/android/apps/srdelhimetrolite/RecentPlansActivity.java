/*
 * Lists saved travel plans from the RecentRoutes table and lets the user clear them from the
 * options menu. onCreate builds the layout, the ad container and the list click listener once.
 * onResume reloads the plans cursor each time, rebuilds the adapter, toggles the empty warning,
 * and logs a page view and an ad request. The cursor field holds the current query so the next
 * resume can release it before querying again.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.jalvevia.android.apps.srdelhimetrolite.database.RecentRoutesDao;

public class RecentPlansActivity extends Activity {
	private RecentPlansAdapter adapter;
	private Cursor cursor;
	private ListView listView;
	 String stationFrom,stationTo,toAddress,fromAddress;
	 private GoogleAnalyticsTracker analyticsTracker; 
	 private TextView emptyWarningView;
	 /**
	  * Short-duration toast helper, used below for the empty-list notice.
	  */
	 final void showToast(CharSequence message) {
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
		}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    //Get the tracker
	    analyticsTracker = GoogleAnalyticsTracker.getInstance();
	    
		setContentView(R.layout.activity_line_station);
		
		// inflate advertisement view
    	View advertView = findViewById(R.id.advertisement);
    	ViewGroup.inflate(this, R.layout.admob_advertisement, (ViewGroup) advertView);
    	
		emptyWarningView = (TextView)findViewById(R.id.empty_log_warning);
		
		listView  = (ListView)findViewById(R.id.lineslistview);
		// The click listener is given this activity and set only once, because the adapter is
		// replaced on each resume while the list view stays.
		listView.setOnItemClickListener(new RecentPlanClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.recent_plans_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.clear_recent_plans:
			// Same release, delete, then show-warning order as the fares screen, but against the
			// RecentRoutes table.
			if(adapter != null) {
				stopManagingCursor(adapter.getCursor());
				adapter.getCursor().close();
			}
			// delete all recent plans from the local database
			Context context = getApplicationContext();
			SQLiteDatabase database = null;
			try {
				// The database is closed and nulled inside the try, so the finally block closes it
				// only when delete or close threw first.
				database = RecentRoutesDao.getWritableDb(context);
				if (database != null) {
					database.delete("RecentRoutes", null, null);
					RecentRoutesDao.closeDatabase(database);
					database = null;
				}
			} catch (Exception e) {
				Log.e("Delhi Metro", "RecentPlansDBIfc:deleteRecentPlans: FATAL ERROR =" + e.toString());
			} finally {
				if (database != null)
					RecentRoutesDao.closeDatabase(database);
			}
			emptyWarningView.setText(getString(R.string.no_recent_plans));
			emptyWarningView.setVisibility(View.VISIBLE);
		}
		
		// Returns false whether or not the item was handled.
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// The cursor of the previous resume is released first.
		if (cursor != null) {
			stopManagingCursor(cursor);
			cursor.close();
		}
		// A fresh query on each resume keeps the list current after plans are added elsewhere or
		// cleared.
		cursor = RecentRoutesDao.getRecentPlans(getApplicationContext());
		
		// The activity manages the cursor; an empty result also shows the toast.
		startManagingCursor(cursor);
		if (cursor.getCount() == 0) {
			showToast(getString(R.string.no_recent_plans));
		}

		String[] from = { "FromStation", "ToStation" };
		int[] to = { R.id.fromstation, R.id.tostation};
		adapter = new RecentPlansAdapter(this, getApplicationContext(), this, cursor,
				from, to);
		
		// This is the same check as the count above, seen through the adapter; e.g. zero rows
		// shows both the toast and the warning.
		if(adapter.isEmpty()){
			emptyWarningView.setText(getString(R.string.no_recent_plans));
			emptyWarningView.setVisibility(View.VISIBLE);
		}else{
			emptyWarningView.setVisibility(View.GONE);
		}
		
		listView.setAdapter(adapter);
		listView.setTextFilterEnabled(true);
		
		//GoogleAnalytics Activity Tracking
	    if(analyticsTracker != null){
	    	analyticsTracker.trackPageView("/Recent Traval Plans"); 
	    }
	    
	    // The ad view is looked up on each resume; if the layout has no ad view, no request is
	    // made.
	    AdView adview = (AdView)findViewById(R.id.ad);
    	if(adview != null){
    	   adview.loadAd(new com.google.ads.AdRequest());
    	}
	}
}
