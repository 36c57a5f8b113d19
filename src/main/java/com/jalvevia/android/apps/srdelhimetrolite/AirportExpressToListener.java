/*
 * Works like the origin listener but for the destination spinner: it hides any shown result and
 * stores the chosen name as toStationName.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.view.View;
import android.widget.AdapterView;

final class AirportExpressToListener implements AdapterView.OnItemSelectedListener {

	private AirportExpressActivity activity;
	
	AirportExpressToListener(AirportExpressActivity airportExpressActivity) {
		this.activity = airportExpressActivity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		activity.fareResult.setVisibility(View.GONE);		
		activity.fareText.setVisibility(View.GONE);
		activity.passResult.setVisibility(View.GONE);
		activity.passText.setVisibility(View.GONE);		
		activity.noServiceInfo.setVisibility(View.GONE);
		
		// The first entry leaves the name null, so the fare lookup is refused until a real station
		// is chosen.
		if(position!=0)
		activity.toStationName = (String) parent.getItemAtPosition(position);
		else
			activity.toStationName=null;
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {		
	}
}
