/*
 * Shows the travel planner title and two tabs: QuickPlannerActivity for choosing stations and
 * RecentPlansActivity for recent plans. Each tab runs its activity through an intent inside the
 * TabHost, so the planner's own lifecycle handles its dialog, tracking and ads. The home action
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

public class QuickPlannerTabActivity extends TabActivity 
{
	private TextView titleText = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quick_planner_tab);
		
		titleText	= (TextView) findViewById(R.id.titlebar_text);
		titleText.setText(R.string.travel_planner);
		
		TabHost tabHost = getTabHost();
		// Tab for Travel Planner
		Intent intentPlanner = new Intent(this, QuickPlannerActivity.class);
		// The planner tab is added first, so it is the one showing when the screen opens.
		TabSpec tripDetailsTabSpec = tabHost.newTabSpec("trip_planner")
		.setIndicator(getResources().getText(R.string.travel_planner),
		getResources().getDrawable(R.layout.tab_selector_quick_planner))
		.setContent(intentPlanner);
		tabHost.addTab(tripDetailsTabSpec);
		// Tab for Recent Plans
		Intent intentRecent = new Intent(this, RecentPlansActivity.class);

		TabSpec recentRoutesTabSpec = tabHost.newTabSpec("recent_routes")
		.setIndicator(getResources().getText(R.string.recent_plans),
		getResources().getDrawable(R.layout.tab_selector_recent))
		.setContent(intentRecent);
		tabHost.addTab(recentRoutesTabSpec);
	}
	public void onHomeClick(View view)
	{
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

}
