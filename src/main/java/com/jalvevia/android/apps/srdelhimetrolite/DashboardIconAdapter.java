package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * DashboardIconAdapter shows the dashboard icons of MainActivity.
 */

public final class DashboardIconAdapter extends ArrayAdapter<StationItem> {
	//context of MainActivity 
	private Context context;

	private final LayoutInflater inflater;
	
	public DashboardIconAdapter(MainActivity activity, StationItem[] items) {
		// Resource id 0 because getView inflates its own row layout; the items are then added one
		// by one.
		super(activity, 0);
		inflater = LayoutInflater.from(activity);
		this.context = activity;
		for (StationItem item : items) {
			add(item);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final View view;
		final LineHeaderViewHolder holder;
		if (convertView == null) {
			// Inflate a new view and set up the view holder pattern
			view = inflater.inflate(R.layout.list_item_dashboard_icon, parent, false);
			holder = new LineHeaderViewHolder();
			holder.icon = (ImageView) view.findViewById(R.id.app_icon);
			holder.name = (TextView) view.findViewById(R.id.app_name);
			view.setTag(holder);
		} else {
			// View is being recycled, retrieve the viewHolder object from tag
			view = convertView;
			// Recycled views carry their holder in the tag, so findViewById runs only once per
			// inflated row.
			holder = (LineHeaderViewHolder) view.getTag();
		}
		// Update the TextView and ImageView
		final StationItem currentItem = getItem(position);
		holder.icon.setImageResource(currentItem.iconId);
		holder.name.setText(currentItem.name);
		return view;
	}
}
