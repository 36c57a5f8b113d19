/*
 * Starts the screen that matches a tapped main menu entry.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class MainMenuClickListener implements AdapterView.OnItemClickListener {

	private final MainActivity activity;

	MainMenuClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Cases follow the list's item positions: 0 quick planner, 1 stations, 2 airport express,
		// 3 system map, 4 lines, 5 metro info, 6 fare calculator, 7 feeder bus. Reordering the
		// menu items needs the same change here, and any other position does nothing.
		switch (position) {

		case 0:
			activity.startActivity(new Intent(activity,QuickPlannerTabActivity.class));
			break;

		case 1:
			activity.startActivity(new Intent(activity,MetroStationsTabActivity.class));
			break;

		case 2:
			activity.startActivity(new Intent(activity,AirportExpressTabActivity.class));
			break;

		case 3:
			activity.startActivity(new Intent(activity,SystemMapActivity.class));
			break;

		case 4:
			activity.startActivity(new Intent(activity,LinesActivity.class));
			break;

		case 5:
			activity.startActivity(new Intent(activity,MetroInfoTabActivity.class));
			break;

		case 6:
			activity.startActivity(new Intent(activity,FareCalculatorTabActivity.class));
			break;

		case 7:
			activity.startActivity(new Intent(activity,FeederBusActivity.class));
			break;

		default:
			break;
		}
	}
}
