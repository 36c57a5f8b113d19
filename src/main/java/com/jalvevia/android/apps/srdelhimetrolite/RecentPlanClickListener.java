/*
 * Opens transit directions between the two stations of a tapped recent plan. The names are read
 * back from the row's fromstation and tostation text views and turned into addresses through
 * StationDao. The addresses are then put into a maps URL, and all four values are stored on the
 * activity.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvevia.android.apps.srdelhimetrolite.database.StationDao;
import com.jalvevia.android.apps.util.NetworkChecker;

final class RecentPlanClickListener implements AdapterView.OnItemClickListener {

	private RecentPlansActivity activity;	
	
	RecentPlanClickListener(RecentPlansActivity recentPlansActivity) {		
		this.activity = recentPlansActivity;	
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
		
		final TextView fromStationText = (TextView) view.findViewById(R.id.fromstation);
		activity.stationFrom = (String) fromStationText.getText();
		
		final TextView toStationText = (TextView) view.findViewById(R.id.tostation);
		activity.stationTo = (String) toStationText.getText();
		
		// The two addresses become the map's start and destination.
		activity.fromAddress = StationDao.getStationAddress(activity.getApplicationContext(), activity.stationFrom);
		activity.toAddress = StationDao.getStationAddress(activity.getApplicationContext(), activity.stationTo);
		
		// Addresses are looked up even when offline, so the activity's fields reflect the last tap
		// either way; only the intent depends on the network.
		if (NetworkChecker.isNetworkAvailable(activity.getApplicationContext())) {
			
			// The URL puts the from address in saddr and the to address in daddr, with dirflg=r as
			// the directions flag.
			final Intent plannerIntent = new Intent(Intent.ACTION_VIEW, 				
					         Uri.parse("http://maps.google.com/maps?" + "saddr=" +activity.fromAddress +
					        		   " &daddr="+activity.toAddress + "&dirflg=r "));
			activity.startActivity(plannerIntent);
		}
		
		else {
			activity.showToast(activity.getString(R.string.error_no_network_coverage));
		}
	}
}
