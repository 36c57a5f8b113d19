/*
 * Hosts the airport express screens as two tabs in one tab host. One is a fares tab that runs the
 * fare activity, and the other is a stations tab that runs the station list activity, both under a
 * title bar with a fixed label. Each tab has its own tag, label and icon, and starts its content
 * activity from an intent.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

/**
 * The Class AirportExpressTabActivity.
 */
public class AirportExpressTabActivity extends TabActivity {

    /** The title bar. */
    private TextView titleBar = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_airport_express_tab);
          
          titleBar = (TextView)this.findViewById(R.id.titlebar_text);
          titleBar.setText("Airport Express");
          
          TabHost tabHost = getTabHost();
          
          // Tab for Airport Express fares
          Intent fareIntent = new Intent(this, AirportExpressActivity.class);
          // Tabs appear in the order they are added, so the fares tab comes first and is the one
          // shown when the screen opens.
          TabHost.TabSpec fareSpec = tabHost.newTabSpec("Fare")
                                     .setIndicator(getResources().getText(R.string.airport_express), getResources()
                                                 .getDrawable(R.layout.tab_selector_info))
                                     .setContent(fareIntent);
          tabHost.addTab(fareSpec);
          
          
          // Tab for Airport Express stations
          
          Intent stationsIntent = new Intent(this, AirportExpressStationsActivity.class);
          TabHost.TabSpec stationsSpec = tabHost.newTabSpec("Stations")
                                         .setIndicator(getResources().getText(R.string.stations), getResources()
                                                     .getDrawable(R.layout.tab_selector_station))
                                         .setContent(stationsIntent);
          // The stations activity starts only when its tab is first selected, and then re-runs its
          // onResume query each time it comes back into view.
          tabHost.addTab(stationsSpec);
    }
    
    /**
	 * On home click.
	 * 
	 * @param v
	 *            the v
	 */
	public void onHomeClick(View v) {
		// Starts the main screen as a new activity on the stack rather than finishing this one.
		startActivity(new Intent(this, MainActivity.class));
	}
}
