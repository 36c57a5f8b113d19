/*
 * Hosts the fare screens as two tabs: one runs the fare calculator activity and the other runs the
 * recent fares activity. Each tab is started from its own intent and has a tag, a resource label
 * and an icon. The title bar shows the same text as the first tab's label.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

/**
 * The Class FareCalculatorTabActivity.
 */
public class FareCalculatorTabActivity extends TabActivity {

    /** The title bar. */
    private TextView titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_fare_calculator_tab);
          titleBar = (TextView)this.findViewById(R.id.titlebar_text);
          titleBar.setText(R.string.bart_fare_calculator);
          TabHost tabHost = getTabHost();
          
          // Tab for Fare Calculator
          Intent fareIntent = new Intent(this, FareCalculatorActivity.class);
          // Added first, so the calculator tab is the one shown when the screen opens.
          TabHost.TabSpec fareSpec = tabHost.newTabSpec("fare_calculator")
                                     .setIndicator(getResources().getText(R.string.bart_fare_calculator), getResources()
                                                 .getDrawable(R.layout.tab_selector_fare_calculator))
                                     .setContent(fareIntent);
          tabHost.addTab(fareSpec);
          
          
          // Tab for Recent Fares
          
          Intent recentFareIntent = new Intent(this, RecentFaresActivity.class);
          // Tags such as recent_fares should stay unique within this tab host, since the host can
          // select tabs by tag.
          TabHost.TabSpec recentFareSpec = tabHost.newTabSpec("recent_fares")
                                         .setIndicator(getResources().getText(R.string.recent_fares), getResources()
                                                     .getDrawable(R.layout.tab_selector_recent))
                                         .setContent(recentFareIntent);
          tabHost.addTab(recentFareSpec);
    }
    
    /**
	 * On home click.
	 * 
	 * @param v
	 *            the v
	 */
	public void onHomeClick(View v) {
		// Pushes a new main activity rather than finishing this one.
		startActivity(new Intent(this, MainActivity.class));
	}
}
