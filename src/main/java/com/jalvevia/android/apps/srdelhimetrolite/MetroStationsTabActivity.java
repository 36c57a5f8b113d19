/*
 * Shows a "Metro Stations" title and two tabs, one embedding MetroStationsActivity with the full
 * station list and one embedding FavoriteStationsActivity. It reuses the fare-calculator tab
 * layout, which must provide the titlebar_text view and the TabHost read here. The home action
 * opens a new dashboard.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

public class MetroStationsTabActivity extends TabActivity 
{
	private TextView titleText = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fare_calculator_tab);
		
		titleText	= (TextView) findViewById(R.id.titlebar_text);
		titleText.setText("Metro Stations");
		
		TabHost tabHost = getTabHost();
		// Tab for Stations
		
		Intent intentStations = new Intent(this, MetroStationsActivity.class);
		// The station list is added first, so it is the tab showing when the screen opens.
		TabSpec stationsTabspec = tabHost.newTabSpec("stations")
		.setIndicator(getResources().getText(R.string.station),
		getResources().getDrawable(R.layout.tab_selector_station))
		.setContent(intentStations);
		tabHost.addTab(stationsTabspec);
		// Tab for Favorite Stations
		
		Intent intentFavorite = new Intent(this, FavoriteStationsActivity.class);

		// The "favorite_stations" tag identifies this tab within the TabHost.
		TabSpec favoriteTabspec = tabHost.newTabSpec("favorite_stations")
		.setIndicator(getResources().getText(R.string.favorite_stns),
		getResources().getDrawable(R.layout.tab_selector_favorites))
		.setContent(intentFavorite);
		tabHost.addTab(favoriteTabspec);
	}
	public void onHomeClick(View view)
	{
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}
}
