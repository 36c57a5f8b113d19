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
import com.jalvevia.android.apps.srdelhimetrolite.database.RecentFaresDao;

/**
 * RecentFaresActivity class lists recent fares i.e. travel between any two Delhi Metro stations performed by an individual person
 * using Metro Rail Transit System, is displayed inthis activity. The recent fares list/log can be cleared by clicking the menu option.
 * The recent fares must be saved in local database of Delhi Metro application.
 */

public class RecentFaresActivity extends Activity {
	
	/**
	 * Rebuilt on every resume; the clear-menu handler closes its cursor only when this is set.
	 */
	private RecentFaresAdapter adapter;
	private Cursor cursor;
	private ListView listView;
	private TextView emptyWarningView;
	private GoogleAnalyticsTracker analyticsTracker;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shares its layout with RecentPlansActivity, so both need the same empty_log_warning and
		// lineslistview ids.
		setContentView(R.layout.activity_line_station);
		
		// inflate advertisement view
    	View advertView = findViewById(R.id.advertisement);
    	ViewGroup.inflate(this, R.layout.admob_advertisement, (ViewGroup) advertView);

		//Get the tracker
		analyticsTracker = GoogleAnalyticsTracker.getInstance();
		
		//ListView for showing recent fares/logs entered by the user 
		emptyWarningView = (TextView)findViewById(R.id.empty_log_warning);
		listView = (ListView)findViewById(R.id.lineslistview);
		   
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.recent_fares_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.clear_fares:
			// The list's cursor is released before the rows are deleted. The adapter is not
			// replaced, and the warning view below marks the list as cleared.
			if(adapter != null) {
				stopManagingCursor(adapter.getCursor());
				adapter.getCursor().close();
			}
			// delete all recent fares from the local database
			Context context = getApplicationContext();
			SQLiteDatabase database = null;
			try {
				database = RecentFaresDao.getWritableDb(context);
				if (database != null) {
					database.delete("RecentFares", null, null);
					RecentFaresDao.closeDatabase(database);
					// Nulled after closing so the finally block does not close the same database a
					// second time.
					database = null;
				}
			} catch (Exception e) {
				// A failed delete is only logged, and the warning text below is still shown.
				Log.e("Delhi Metro", "RecentFaresDBIfc:deleteRecentFares: FATAL ERROR =" + e.toString());
			} finally {
				if (database != null)
					RecentFaresDao.closeDatabase(database);
			}
			emptyWarningView.setText(getString(R.string.no_recent_fares));
			emptyWarningView.setVisibility(View.VISIBLE);
		}
		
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
		// Queried on each resume so fares saved by other screens appear when returning here.
		cursor = RecentFaresDao.getRecentFares(getApplicationContext());
		
		// The activity manages the cursor; an empty one also triggers the toast.
		startManagingCursor(cursor);
		if (cursor.getCount() == 0) {
			Toast.makeText(this, getString(R.string.no_recent_fares) , Toast.LENGTH_SHORT).show();
		}

		// Column names must match the RecentFares table and pair in order with the view ids below.
		String[] from = { "FromStation", "ToStation", "Fare" };
		int[] to = { R.id.fromstation, R.id.tostation, R.id.fare};
		adapter = new RecentFaresAdapter(this, getApplicationContext(), this,
				cursor, from, to);
		
		// check if there any recent fares enetered by the user, if not, make warning message visible 
		if(adapter.isEmpty()){
			emptyWarningView.setText(getString(R.string.no_recent_fares));
			emptyWarningView.setVisibility(View.VISIBLE);
		}else{
			emptyWarningView.setVisibility(View.GONE);
		}
		
		listView.setAdapter(adapter);
		listView.setTextFilterEnabled(true);
		
        //GoogleAnalytics Activity tracking
        if(analyticsTracker != null){
            analyticsTracker.trackPageView("/Recent Fare");
        }
        
     AdView adview = (AdView)findViewById(R.id.ad);
    if(adview != null){
	adview.loadAd(new com.google.ads.AdRequest());
    }
	}
}
