/*
 * Shows parking rates for the station chosen in the parking activity. A click logs an analytics
 * event when a tracker exists and queries rates by the activity's parkingValue. It then copies
 * nine values into the rate table: for car, scooter and cycle, the rate for up to 10 hours, over
 * 10 hours and per month.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.view.View;
import android.widget.Toast;

import com.jalvevia.android.apps.srdelhimetrolite.database.ParkingDao;

final class ParkingRatesClickListener implements View.OnClickListener {

	private MetroParkingActivity activity;
	
	ParkingRatesClickListener(MetroParkingActivity metroParkingActivity) {			
		this.activity = metroParkingActivity;
	}

	@Override
	public final void onClick(View view) {

		if (activity.analyticsTracker != null) {
			activity.analyticsTracker.trackEvent("Metro Parking", "Click", "getParkingRates");
		}
		
		// The rates layout is shown before the lookup and hidden again when no data comes back.
		activity.tableLayout.setVisibility(View.VISIBLE);
		
		// The cursor is kept in the activity's parkingCursor field and replaces any earlier one.
		activity.parkingCursor = ParkingDao.getParkingRates(activity.getApplicationContext(),
				activity.parkingValue);
		
		if (activity.parkingCursor != null) {
			
			// Handing the cursor to the activity ties its closing to the activity's lifecycle.
			activity.startManagingCursor(activity.parkingCursor);
			
			// car
			activity.tenHrsCarFareView.setText(activity.parkingCursor.getString(activity.parkingCursor.getColumnIndex("Car10Hrs")));
			activity.moreTenHrsCarFareView.setText(activity.parkingCursor.getString(activity.parkingCursor.getColumnIndex("CarMore10Hrs")));
			activity.perMonthCarFareView.setText(activity.parkingCursor.getString(activity.parkingCursor.getColumnIndex("CarMonthly")));
			
			// scooter
			activity.tenHrsBikeFareView.setText(activity.parkingCursor.getString(activity.parkingCursor.getColumnIndex("Scooter10Hrs")));
			// Each column name pairs a vehicle with a period. For example, ScooterMore10Hrs fills
			// the scooter's over-10-hours view.
			activity.moreTenHrsBikeFareView.setText(activity.parkingCursor.getString(activity.parkingCursor.getColumnIndex("ScooterMore10Hrs")));
			activity.perMonthBikeFareView.setText(activity.parkingCursor.getString(activity.parkingCursor.getColumnIndex("ScooterMonthly")));

			// cycle
			activity.tenHrsCycleFareView.setText(activity.parkingCursor.getString(activity.parkingCursor.getColumnIndex("Cycle10Hrs")));
			activity.moreTenHrsCycleFareView.setText(activity.parkingCursor.getString(activity.parkingCursor.getColumnIndex("CycleMore10Hrs")));
			activity.perMonthCycleFareView.setText(activity.parkingCursor.getString(activity.parkingCursor.getColumnIndex("CycleMonthly")));
		}
		else{
			// A null cursor means no rates for this station, so the earlier rates are hidden.
			activity.tableLayout.setVisibility(View.GONE);
			Toast.makeText(activity.getApplicationContext(), "Data Not Available", Toast.LENGTH_LONG).show();
		}
	}
}
