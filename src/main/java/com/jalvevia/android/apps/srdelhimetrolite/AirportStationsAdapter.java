package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

/**
 * AirportStationsAdapter class inflates corresponding layout file
 * and shows station name data to in the list view as cursor lookup.
 */

final class AirportStationsAdapter extends SimpleCursorAdapter {
	//context of AirportExpressStationsActivity 
	private AirportExpressStationsActivity activity;
	
	private final LayoutInflater inflater;
	
	private Context context;

	@SuppressWarnings("deprecation")
	public AirportStationsAdapter(AirportExpressStationsActivity activity, Context context,
			AirportExpressStationsActivity inflaterContext, Cursor c, String[] from, int[] to) {
		// The base class gets context; the inflater below is built from the activity.
		super(context, R.layout.list_item_station, c, from, to);
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(inflaterContext);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final View view;
		final StationNameHolder holder;
		if (convertView == null) {
			// Inflate a new view and set up the view holder pattern
			view = inflater.inflate(R.layout.list_item_station, parent, false);
			holder = new StationNameHolder();
			// Created once per inflated row and stored in the tag for reuse.
			holder.nameView = (TextView) view.findViewById(R.id.station_name);
			view.setTag(holder);
		} else {
			// View is being recycled, retrieve the viewHolder object from tag
			view = convertView;
			holder = (StationNameHolder) view.getTag();
		}
		final Cursor cursor = getCursor();
		// getView replaces SimpleCursorAdapter's own binding, so the shared cursor must be moved
		// to this row before reading.
		cursor.moveToPosition(position);
		// Update the TextView
		
		holder.nameView.setText(cursor.getString(cursor
				.getColumnIndex("StationName")));
		return view;
	}
}
