/*
 * Binds line end-time rows from a cursor, showing each row's Destination and Time columns in
 * list_item_end_time views. It uses the view-holder pattern: a new row is inflated once and its
 * EndTimeHolder is kept in the view's tag, and recycled rows reuse that holder.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

final class EndTimeAdapter extends SimpleCursorAdapter {

	private Context context;
	private final LayoutInflater inflater;
	
	public EndTimeAdapter(Context context, LineEndTimingActivity activity, Cursor cursor, String[] from,
			                                             int[] to) {
		
		super(context, R.layout.list_item_end_time, cursor, from, to);		
		this.context = context;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) 
	{
		View target = null;
		EndTimeHolder holder = null;
		
		// A null convertView means there is no recycled row yet. Otherwise the tag set at first
		// inflation gives back the holder.
		if (convertView == null) {
			target = inflater.inflate(R.layout.list_item_end_time, parent, false);
			holder = new EndTimeHolder();
			holder.destination = (TextView) target.findViewById(R.id.destination_station);
			holder.time = (TextView) target.findViewById(R.id.time);
			target.setTag(holder);
		}
		else {
			target = convertView;
			holder = (EndTimeHolder) target.getTag();
		}
				
		// One cursor backs every row, so it is moved to this row's position before any column is
		// read.
		final Cursor cursor = getCursor();
		cursor.moveToPosition(position);
		holder.destination.setText(cursor.getString(cursor.getColumnIndex("Destination")));
		holder.time.setText(cursor.getString(cursor.getColumnIndex("Time")));
				
        return target;
	}
}
