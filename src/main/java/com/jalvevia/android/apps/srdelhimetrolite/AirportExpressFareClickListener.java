/*
 * Looks up the airport express fare and monthly pass for the two stations picked in the activity
 * and shows them, or a no-service message, in the activity's views. The from and to spinner
 * listeners store the chosen names on the activity, using null for the first entry, and hide any
 * earlier result. This click turns both names into station codes, writes them to fromCode and
 * toCode, and fetches the pass and fare by that code pair.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.view.View;
import android.widget.Toast;

import com.jalvevia.android.apps.srdelhimetrolite.database.AirportExpressDao;

final class AirportExpressFareClickListener implements View.OnClickListener {

	private AirportExpressActivity activity;
	
	AirportExpressFareClickListener(AirportExpressActivity airportExpressActivity) {		
		this.activity = airportExpressActivity;
	}

	@Override
	public final void onClick(View v) {

		if (activity.tracker != null) {
			activity.tracker.trackEvent("Airport Express", "Click", "getFare");
		}

		if (activity.fromStationName != null && activity.toStationName != null) {

			// Both names are mapped to codes before either lookup, because the pass and fare
			// queries take codes rather than names.
			activity.fromCode = AirportExpressDao.getAirportStationCode(activity
					.getApplicationContext(), activity.fromStationName);

			activity.toCode = AirportExpressDao.getAirportStationCode(activity
					.getApplicationContext(), activity.toStationName);

			// Get Pass 
			final String airportpass = AirportExpressDao
			.getAirportMonthlyPass(activity.getApplicationContext(),
					activity.fromCode, activity.toCode);
			
			// Get Fare
			final String fareResultText = AirportExpressDao
					.getAirportStationFare(activity.getApplicationContext(),
							activity.fromCode, activity.toCode);

			// A fare equal to the activity's defaultResult marks a pair with no service, and in
			// that case the pass is not shown either.
			if (fareResultText.equals(activity.defaultResult)) {
				
				activity.noServiceInfo.setVisibility(View.VISIBLE);
				// Picking the same station twice gives service_from, the name and no_service. Two
				// different stations give service_between, the from name, "And", the to name and
				// no_service.
				if(activity.fromStationName.equals(activity.toStationName))
				{
					activity.noServiceInfo.setText(activity.getResources().getString(R.string.service_from)+" "+
						activity.fromStationName+ " "+ activity.getResources()
						.getString(R.string.no_service));
				}
				else{
				activity.noServiceInfo.setText(activity.getResources()
						.getString(R.string.service_between)+" "+
						activity.fromStationName+ " And "+activity.toStationName+" "+	
						activity.getResources().getString(R.string.no_service));
				}
				
			} else {
				activity.fareResult.setVisibility(View.VISIBLE);
				activity.fareText.setVisibility(View.VISIBLE);
				activity.fareResult.setText(fareResultText);
				
				activity.passResult.setVisibility(View.VISIBLE);
				activity.passText.setVisibility(View.VISIBLE);
				activity.passResult.setText(airportpass);
			}
		}
		
		// No source or Destination is selected
		else if(activity.fromStationName==null||activity.toStationName==null)
		{
			// This is reached whenever either name is null, that is, while a spinner is still on
			// its first entry.
			Toast.makeText(activity,
					activity.getString(R.string.error_select_valid_stations_fare),
					Toast.LENGTH_SHORT).show();	
		}
	}
}
