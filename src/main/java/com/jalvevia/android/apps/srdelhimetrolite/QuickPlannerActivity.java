/*
 * Lets the user choose a departure and an arrival station from two spinners and request a route.
 * onCreate loads preferences and shows the disclaimer dialog unless the stored checkbox value is
 * set. It then seeds each station list with a prompt entry, after which loadStations appends every
 * station name from StationDao and binds the spinners and the route button. The selection
 * listeners and GetRouteClickListener each receive this activity, which also holds package-visible
 * fromStation, toStation and address fields they can reach.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.jalvevia.android.apps.srdelhimetrolite.database.StationDao;

import java.util.ArrayList;

public class QuickPlannerActivity extends Activity 
{	
	private Cursor stationCursor;	
	private Button getRouteButton = null;
	/**
	 * Raw lists. Index 0 always holds the prompt added in onCreate, so station names start at
	 * index 1 and a spinner position equals its list index.
	 */
	private ArrayList fromStations = new ArrayList();
	private ArrayAdapter fromAdapter;
    private ArrayList toStations = new ArrayList();
    private ArrayAdapter toAdapter;
    String fromStation;
	String toStation;
	String fromAddress;
	String toAddress;
	GoogleAnalyticsTracker analyticsTracker;
	/**
	 * Package-visible, so classes in this package that hold the activity can show a short toast.
	 */
	final void showMessage(CharSequence charSequence)
    {
    	Toast.makeText(this, charSequence, Toast.LENGTH_SHORT).show();
    }
	
	private void loadStations()
	{
		// With zero rows, neither spinner gets an adapter; only the route button is wired.
		stationCursor = StationDao.getStations(getApplicationContext());
		/*
		 * Populate the spinners only when there are stations
		 */
		if(stationCursor.getCount() != 0)
		{
			startManagingCursor(stationCursor);
			/*
			 * Move the Cursor to the Initial position
			 */
			stationCursor.moveToFirst();
		
			if(!stationCursor.isAfterLast())
			{
				do
				{
					// Both lists receive the same name per row, so the two spinners offer
					// identical choices after their prompts.
					fromStations.add(stationCursor.getString(stationCursor.getColumnIndex("StationName")));				
					toStations.add(stationCursor.getString(stationCursor.getColumnIndex("StationName")));
				}
				while(stationCursor.moveToNext());
			}
			
			Spinner fromSpinner  = (Spinner) findViewById(R.id.from_spinner);	
	        fromAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, fromStations);
	        fromAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        fromSpinner.setAdapter(fromAdapter);
	        
	        fromSpinner.setOnItemSelectedListener(new DestStationSelectedListener(this));
	        
	        Spinner toSpinner = (Spinner) findViewById(R.id.to_spinner);
	        toAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, toStations);
	        toAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        toSpinner.setAdapter(toAdapter);
	        
	        toSpinner.setOnItemSelectedListener(new StartStationSelectedListener(this));
		}
		/*
		 * Load the button which fetches the route between the chosen stations
		 */
		getRouteButton = (Button)findViewById(R.id.get_fare);
		getRouteButton.setText(R.string.get_route);
		getRouteButton.setOnClickListener(new GetRouteClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_farecalculator);
		
		// PreferencesHelper.getPreferences must be called before getCheckBoxValue is read.
		PreferencesHelper.getPreferences(getApplicationContext());
        // When the stored value is false, dialog 0 opens. Its OK handler receives the dialog's
        // checkbox.
        if(!PreferencesHelper.getCheckBoxValue())
        {
        	/*
        	 * Show Disclaimer dialog
        	 */
        	showDialog(0);
        }
        /*
         * Add the prompt tips for the spinners
         */
        String prompt = getString(R.string.departing_from);
        // Added before loadStations so that the prompt takes position 0 of the departure spinner,
        // for example the departing_from text followed by " ?".
        fromStations.add(prompt + " ?");
        
        prompt = getString(R.string.arriving_at);
        // Same pattern for the arrival spinner, using the arriving_at text.
        toStations.add(prompt + " ?");
        
		loadStations();
		
		analyticsTracker = GoogleAnalyticsTracker.getInstance();
	}
	
	/**
	 * Id 0 builds the disclaimer from dialog_box, and its checkbox goes to CheckBoxDialogListener
	 * for the OK button. Other ids return null. Because showDialog caches the result, this runs
	 * once per activity instance for id 0.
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
        	final View textEntryView = factory.inflate(R.layout.dialog_box, null);
        	CheckBox checkBox = (CheckBox)textEntryView.findViewById(R.id.checkbox);
        	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setTitle("Disclaimer");
	        builder.setView(textEntryView);
	        builder.setMessage(R.string.disclaimer);
	        builder.setPositiveButton(R.string.ok, new CheckBoxDialogListener(this, checkBox));
	        dialog = builder.create();	        
	    }	    	
	    break;
        
	    default:	        
	    }	    
	    return dialog;
	}
	
	/**
	 * Switch to the Main Activity
	 * @param view
	 */
	public void onHomeClick(View view)
	{
		if(analyticsTracker != null)
		{
			analyticsTracker.trackEvent("Travel Planner", "Click", "Home");
		}
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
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
			analyticsTracker.trackPageView("/Traval Planner");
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
