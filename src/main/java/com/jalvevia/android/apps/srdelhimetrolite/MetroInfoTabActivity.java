/*
 * Hosts two tabs under a "Metro Information" title bar: one embeds MetroInfoActivity with the
 * contact list, the other MetroParkingActivity for parking rates. Each tab runs its activity
 * through an intent, so those activities' own lifecycles handle tracking and ads. The home action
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

public class MetroInfoTabActivity extends TabActivity
{
	private TextView titleText = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_metro_info_tab);
		
		titleText	= (TextView) findViewById(R.id.titlebar_text);
		titleText.setText("Metro Information");
		
		TabHost tabHost = getTabHost();
		// Tab for passenger information
		
		Intent intentInfo = new Intent(this, MetroInfoActivity.class);
		// This tab is added first, so it is the one showing when the screen opens.
		TabSpec infoTabspec = tabHost.newTabSpec("passenger_info")
		.setIndicator(getResources().getText(R.string.metro_information),
		getResources().getDrawable(R.layout.tab_selector_info))
		.setContent(intentInfo);
		tabHost.addTab(infoTabspec);
		// Tab for parking
		
		Intent intentParking = new Intent(this, MetroParkingActivity.class);

		// The "parking" tag identifies this tab inside the TabHost.
		TabSpec parkingTabspec = tabHost.newTabSpec("parking")
		.setIndicator(getResources().getText(R.string.metro_parking),
		getResources().getDrawable(R.layout.tab_selector_station))
		.setContent(intentParking);
		tabHost.addTab(parkingTabspec);
	}
	
	public void onHomeClick(View view)
	{
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

}
