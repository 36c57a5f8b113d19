/*
 * Records the airport express origin chosen in a spinner on the shared activity, where the fare
 * click listener reads it.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.view.View;
import android.widget.AdapterView;

final class AirportExpressFromListener implements AdapterView.OnItemSelectedListener {

	private AirportExpressActivity activity;
	
	AirportExpressFromListener(AirportExpressActivity airportExpressActivity) {		
		this.activity = airportExpressActivity;		
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {

		// Every new choice hides the fare, pass and no-service views, so a result for the old pair
		// is never shown next to the new one.
		activity.fareResult.setVisibility(View.GONE);		
		activity.fareText.setVisibility(View.GONE);
		activity.passText.setVisibility(View.GONE);
		activity.passResult.setVisibility(View.GONE);
		activity.noServiceInfo.setVisibility(View.GONE);

		// Position 0 counts as no selection and clears the name, so a fare click then shows an
		// error toast.
		if(position != 0)
		activity.fromStationName = (String) parent.getItemAtPosition(position);
		else
			activity.fromStationName=null;
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {		
	}
}
