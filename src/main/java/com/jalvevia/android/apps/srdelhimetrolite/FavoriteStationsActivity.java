package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.jalvevia.android.apps.srdelhimetrolite.database.StationDao;

/**
 * FavoriteStationsActivity: activity that shows the list of favorite stations of the
 * user.
 * 
 */
public class FavoriteStationsActivity extends Activity {
    /**
     * Fields without a modifier are package-visible. The list's item-click listener is given this
     * activity.
     */
    ListView stationsList;
    Cursor geoCursor;
    String stationName;
    String longitude;
    String latitude;
    private GoogleAnalyticsTracker tracker;
    private Cursor favoritesCursor;
    private SimpleCursorAdapter adapter;
    private TextView emptyWarning;

    /** clear favorite stations **/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only clear_favorites is handled. The method returns false for every item, this one
        // included.
        switch (item.getItemId()) {
        case R.id.clear_favorites: {
            Context applicationContext = getApplicationContext();
            SQLiteDatabase database = null;
            try {
                database = StationDao.getWritableDb(applicationContext);
                ContentValues values = new ContentValues();
                values.put("Favorite", Integer.valueOf(0));
                // With no where clause, Favorite is set to 0 on every StationList row, not only on
                // current favorites.
                database.update("StationList", values, null, null);
            } catch (SQLiteException exception) {
                // An SQLite failure is only logged. The list is still reloaded below.
                Log.e("Delhi Metro",
                        "StationListDBIfc:clearFavoriteStations: FATAL ERROR ="
                                + exception.toString());
            } finally {
                // getWritableDb may throw before assigning database, so only a database that was
                // opened gets closed.
                if (database != null) {
                    StationDao.closeDatabase(database);
                }
            }
            // Calling onResume directly reloads the favorites from the database and updates the
            // empty warning. It also repeats the tracker and ad calls.
            onResume();
            break;
        }
        }
        return false;
    }

    /** Loads the cursor from the database of favorite stations */
    public final void loadFavorites() {
        favoritesCursor = StationDao.getFavoriteStations(
                getApplicationContext());
        if (favoritesCursor != null) {
            // The activity now manages this cursor across stop and restart.
            startManagingCursor(favoritesCursor);
            adapter = new FavoriteStationsAdapter(this,
                    getApplicationContext(), this, favoritesCursor,
                    new String[] { "StationName" },
                    new int[] { R.id.metro_station_name });
        } else {
            Toast.makeText(this, this.getString(R.string.fatal_error),
                    Toast.LENGTH_SHORT).show();
            Log.e("FATAL ERROR", "FavoriteStationsActivity:Cursor == null");
        }
        stationsList.setAdapter(adapter);
        // The empty warning is shown when there is no adapter or it has no rows. Otherwise it is
        // hidden so it doesn't linger after favorites are added.
        if (adapter == null || adapter.isEmpty()) {
            emptyWarning.setText(this
                    .getString(R.string.no_favorite_stations));
            emptyWarning.setVisibility(View.VISIBLE);
        } else {
            emptyWarning.setVisibility(View.GONE);
        }
    }

    /**
     * Called when the activity is first created
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_stations);
        // GoogleAnalyticsTracker.getInstance() may return null. Every use of tracker checks it first.
        tracker =GoogleAnalyticsTracker.getInstance();
        stationsList = (ListView) findViewById(R.id.stationslistview);
        // gets view for admob advertisement
        View advertisementView = findViewById(R.id.advertisement);
        // adds layout of admob advertisement.
        ViewGroup.inflate(this, R.layout.admob_advertisement,
                (ViewGroup) advertisementView);
        // Lets typing on the list filter its rows.
        stationsList.setTextFilterEnabled(true);
        emptyWarning = (TextView) findViewById(R.id.empty_log_warning);
        // set listener for list item click
        stationsList.setOnItemClickListener(new
                FavoriteStationItemClickListener(this));
    }

    /**
     * Create main menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.favorites_menu, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadFavorites(); 
        if (tracker != null)
            tracker.trackPageView("/Favorite Station");
        AdView adView = (AdView) findViewById(R.id.ad);
        if (adView != null) {
            adView.loadAd(new com.google.ads.AdRequest());
        }
    }

    /** Closes the adapter's cursor when the activity stops */
    @Override
    protected void onStop() {
        try {
            super.onStop();
            if (adapter != null) {
                // loadFavorites queries a fresh cursor on every resume, so the current one can be
                // closed when the activity stops. It is no longer managed, so a restart does not
                // requery it.
                stopManagingCursor(adapter.getCursor());
                adapter.getCursor().close();
            }
        } catch (Exception exception) {
            // Any exception here is only logged, including one from super.onStop.
            Log.e("FATAL ERROR", "FavoriteStationsActivity:onStop()" 
                    + exception.toString());
        }
    }
}
