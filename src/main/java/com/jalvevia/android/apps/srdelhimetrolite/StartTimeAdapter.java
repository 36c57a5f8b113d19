package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

//Display list of stations of a line, including three fields - Station Name and two train timings
final class StartTimeAdapter extends SimpleCursorAdapter {

    // The activity to which this adapter is attached
    private LineStartTimingActivity activity;
    private Context context;

    // An Inflater used to "inflate" custom views
    private final LayoutInflater inflater;

    /**
     * Create a new StartTimeAdapter
     *
     * @param activity The LineStartTimingActivity that supplies the timing columns to display
     * @param context The context passed to the SimpleCursorAdapter
     * @param inflaterContext The LineStartTimingActivity used to create the inflater
     */
    public StartTimeAdapter(LineStartTimingActivity activity, Context context,
            LineStartTimingActivity inflaterContext, Cursor cursor, String[] from, int[] to) {
        // SimpleCursorAdapter does all the data binding for us
        super(context, R.layout.list_item_start_time, cursor, from, to);

        this.activity = activity;
        this.context = context;

        inflater = LayoutInflater.from(inflaterContext);
    }

    /**
     * Android passes back a recycled row as convertView when it has one. Only new rows are
     * inflated and have their three TextViews looked up. Every call rebinds all three texts from
     * the cursor.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        View row;
        StartTimeViewHolder holder = null;

        // If the row image is not cached, then inflate it, passing in the Inflater
        if (convertView == null) {
            row = inflater.inflate(R.layout.list_item_start_time, parent, false);

            // Create a View Holder for the row, and add items to it
            holder = new StartTimeViewHolder();
            holder.stationName = (TextView) row.findViewById(R.id.station_name);
            holder.time1 = (TextView) row.findViewById(R.id.time1);
            holder.time2 = (TextView) row.findViewById(R.id.time2);

            // Associate the View Holder with the row, so that it can be retrieved from the row
            row.setTag(holder);
        } else {
            // If the row is cached, then the holder is associated with the row, and can be retrieved
            holder = (StartTimeViewHolder) convertView.getTag();
            row = convertView;

        }

        // Retrieve the data associated with this cursor position
        Cursor cursor = getCursor();
        // All rows share one cursor, so it is moved to this row before reading. Each column named
        // below must exist in the cursor, or getColumnIndex returns -1.
        cursor.moveToPosition(position);

        holder.stationName.setText(cursor.getString(cursor.getColumnIndex("StationName")));
        // The two timing columns are read from the activity on every bind. Changing timeColumn1 or
        // timeColumn2 and refreshing the list switches the times shown without a new adapter.
        holder.time1.setText(cursor.getString(cursor.getColumnIndex(activity.timeColumn1)));
        holder.time2.setText(cursor.getString(cursor.getColumnIndex(activity.timeColumn2)));

        return row;



    }

}
