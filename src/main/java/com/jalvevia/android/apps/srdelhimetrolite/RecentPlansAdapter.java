package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

/**
 * RecentPlansAdapter class inflates corresponding layout file
 * and shows station name data to in the list view as cursor lookup.
 */

final class RecentPlansAdapter extends SimpleCursorAdapter{
	
	private RecentPlansActivity activity;
	
    private final LayoutInflater inflater;
    private Context context;
    
	 public RecentPlansAdapter(RecentPlansActivity activity, Context context,
				RecentPlansActivity inflaterContext, Cursor cursor, String[] from, int[] to) {
			// getView below inflates list_item_recenttrips and reads columns by name itself.
			super(context, R.layout.list_item_recentfares_info, cursor, from, to);
			this.activity = activity;
			this.context = context;
			inflater = LayoutInflater.from(inflaterContext);
		}
	 
	 @Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final View view;
			final RecentFareHolder holder;
			if (convertView == null) {
				// Inflate a new view and set up the view holder pattern
				view = inflater.inflate(R.layout.list_item_recenttrips, parent, false);
				holder = new RecentFareHolder();
				holder.index = (TextView) view.findViewById(R.id.index);
				holder.fromStation = (TextView) view.findViewById(R.id.fromstation);
				holder.toStation = (TextView) view.findViewById(R.id.tostation);
				view.setTag(holder);
			} else {
				// View is being recycled, retrieve the viewHolder object from tag
				view = convertView;
				holder = (RecentFareHolder) view.getTag();
			}
			final Cursor cursor = getCursor();
			// The cursor is shared by all rows, so it is repositioned before each read.
			cursor.moveToPosition(position);
			// Update the TextView
			
			holder.fromStation.setText(cursor.getString(cursor
					.getColumnIndex("FromStation")));
			holder.toStation.setText(cursor.getString(cursor
					.getColumnIndex("ToStation")));
			// The index is one-based: position 0 shows "1".
			holder.index.setText(Integer.toString(position+1));
			return view;
		}
	}
