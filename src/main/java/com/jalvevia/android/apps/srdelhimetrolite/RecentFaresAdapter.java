/*
 * Lists saved recent fares from a cursor, with one list_item_recentfares_info row each for origin,
 * destination, fare and a running number. Rows are recycled through a RecentFareHolder kept in the
 * view tag, so findViewById runs only when a row is first inflated.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

final class RecentFaresAdapter extends SimpleCursorAdapter {

	private RecentFaresActivity activity; 
	private Context context;	
	private final LayoutInflater inflater;

	public RecentFaresAdapter(RecentFaresActivity activity, Context context, RecentFaresActivity inflaterContext,
			Cursor cursor, String[] from, int[] to) {
		super(context, R.layout.list_item_recentfares_info, cursor, from, to);
		this.activity = activity;
		this.context = context;	
		inflater = LayoutInflater.from(inflaterContext);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		View v = null;
		RecentFareHolder holder = null;
		
		if (convertView == null) {
			
			v = inflater.inflate(R.layout.list_item_recentfares_info, parent, false);
			holder = new RecentFareHolder();
			holder.index = (TextView) v.findViewById(R.id.index);
			holder.fromStation = (TextView) v.findViewById(R.id.fromstation);
			holder.toStation = (TextView) v.findViewById(R.id.tostation);		
			holder.fare = (TextView) v.findViewById(R.id.fare);
			v.setTag(holder);
		}
		else {			
			v = convertView;
			holder = (RecentFareHolder) v.getTag();
		}
			
		
		// One cursor serves all rows, so it is repositioned for each one before reading.
		final Cursor cursor = getCursor();
		cursor.moveToPosition(position);

		holder.fromStation.setText(cursor.getString(cursor.getColumnIndex("FromStation")));
		holder.toStation.setText(cursor.getString(cursor.getColumnIndex("ToStation")));		
		holder.fare.setText(cursor.getString(cursor.getColumnIndex("Fare")));
		// The number shown is the list position plus one, so position 0 shows 1 and position 4
		// shows 5. It is not read from the cursor.
		holder.index.setText(Integer.toString(position+1));
		
        return v;
	}
}
