/*
 * Builds the app's dashboard. onCreate shows the rating prompt, creates the station database
 * through MetroDbHelper, and fills a GridView from dashboardItems with taps going to
 * MainMenuClickListener. It then calls Eula.showEulaIfNeeded and starts an analytics session.
 * onDestroy releases the helper and the session, so both depend on onCreate having completed. The
 * options menu opens the settings or feedback screens or a share chooser, and onResume requests a
 * new ad whenever an ad view is present in the layout.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.jalvevia.android.apps.srdelhimetrolite.database.MetroDbHelper;
import com.jalvevia.android.apps.util.AppRater;
import com.jalvevia.android.apps.util.Eula;

import java.io.IOException;

/**
 * Dashboard screen: a grid of feature icons built from dashboardItems, with taps handled by
 * MainMenuClickListener.
 */
public class MainActivity extends Activity 
{
	private MetroDbHelper databaseHelper;
	private GoogleAnalyticsTracker analyticsTracker;
	/**
	 * Eight entries, passed as-is to DashboardIconAdapter, so the order here is the order in which
	 * the icons appear in the grid.
	 */
	private StationItem[] dashboardItems = 
		{ 
		new StationItem(this, "Travel Planner" , R.drawable.ic_launcher_quick_planner), 
		new StationItem(this, "Metro Stations" , R.drawable.ic_launcher_stations),
		new StationItem(this, "Airport Express" , R.drawable.ic_launcher_airport_express),
		new StationItem(this, "Metro Map" , R.drawable.ic_launcher_system_map),
		new StationItem(this, "Lines" , R.drawable.ic_launcher_routes),
		new StationItem(this, "Metro Info" , R.drawable.ic_launcher_info),
		new StationItem(this, "Fare Calculator" , R.drawable.ic_launcher_fare_calculator),
		new StationItem(this, "Feeder Bus" , R.drawable.ic_launcher_bus) 
		};
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_activity);
		
		AppRater.showRateDialog(this);
		databaseHelper = new MetroDbHelper(this);
		// Any IOException from createDatabase ends startup with an Error, so the dashboard is
		// never shown without a database.
		try
		{
			databaseHelper.createDatabase();			
		}
		catch (IOException e)
		{
			throw new Error("Unable to create database");
		}		
		
		GridView appDashboardGrid = (GridView)findViewById(R.id.app_dashboard);
		
		appDashboardGrid.setOnItemClickListener(new MainMenuClickListener(this));
		appDashboardGrid.setAdapter(new DashboardIconAdapter(this, dashboardItems));
		Eula.showEulaIfNeeded(this);
		/*
		 * Add analytics tracking code
		 */
		analyticsTracker = GoogleAnalyticsTracker.getInstance();

        // Kicks off analytics session/tracking
        analyticsTracker.startNewSession("UA-XXXXXXXX-X", this);
        // Records the dashboard as a page view in the session just started.
        analyticsTracker.trackPageView("/Dashboard");
	}
	
	/**
	 * Only id 0 builds a dialog: a disclaimer inflated from quick_planner_dialog, with an OK
	 * button handled by DismissDialogListener. Any other id yields null. Because showDialog caches
	 * what this returns, it runs once per activity instance for id 0.
	 */
	@Override
	protected Dialog onCreateDialog(int id) 
	{
	    Dialog dialog = null;
	    switch(id) 
	    {
	    case 0:
	    {	
	    	LayoutInflater factory = LayoutInflater.from(this);
        	final View textEntryView = factory.inflate(R.layout.quick_planner_dialog, null);
        	
        	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setTitle("Disclaimer");
	        builder.setView(textEntryView);
	        builder.setMessage(R.string.disclaimer);
	        builder.setPositiveButton(R.string.ok, new DismissDialogListener(this));
	        dialog = builder.create();	        
	    }	    	
	    break;
        
	    default:	        
	    }	    
	    return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
	    super.onCreateOptionsMenu(menu);
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.mainmenu, menu);
	    // Returning true makes the inflated menu visible.
	    return true;
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		// Closes the helper opened in onCreate and ends the analytics session started there.
		databaseHelper.close();
		analyticsTracker.stopSession();
	}
	
	/**
	 * No intent flags are set, so each tap starts another dashboard instance on top of the back
	 * stack.
	 */
	public void onHomeClick(View view)
	{
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) 
	{
		Intent intent;
		// Every branch returns false, handled items included. Ids not listed here do nothing.
		switch(item.getItemId())
		{
		case R.id.settings:
			intent = new Intent(this, SettingsActivity.class);
			startActivity(intent);  
			break;
		case R.id.feedback:
			intent = new Intent(this, FeedBackActivity.class);
			startActivity(intent);
			break;
		case R.id.share_app:
			intent = new Intent(Intent.ACTION_SEND); 
    		intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_message_subject));
    		// The share text is the body string followed by the store link. String.format runs
    		// with no arguments, so a % sequence in the resource would be read as a format
    		// specifier.
    		String body = String.format(getString(R.string.share_message_body) + 
    				"https://market.android.com/details?id=com.jalvevia.android.apps.srdelhimetrolite");
    		intent.putExtra(Intent.EXTRA_TEXT, body); 
    		intent.setType("text/plain");
    		// The chooser lets the user pick which app sends the plain-text message.
    		startActivity(Intent.createChooser(intent, getString(R.string.share_msg_title)));
			break;
		}
		return false;
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		/*
		 * Set up Admob API
		 */
		AdView adView = (AdView) findViewById(R.id.ad);
		// The ad view is optional in the layout, and a fresh request is made on every resume.
		if(adView != null)
		{
			adView.loadAd(new com.google.ads.AdRequest());
		}
	}

}
