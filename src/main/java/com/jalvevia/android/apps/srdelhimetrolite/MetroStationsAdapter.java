package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

// Displays the list of metro stations
final class MetroStationsAdapter extends SimpleCursorAdapter {

    // The activity to which this adapter is attached
    private MetroStationsActivity activity;
    private Context context;

    // An Inflater used to "inflate" custom views
    private final LayoutInflater inflater;

    /**
     * Create a new MetroStationsAdapter
     *
     * @param activity The MetroStationsActivity where the listview items are to be displayed
     * @param context The context passed to the SimpleCursorAdapter
     * @param inflaterContext The MetroStationsActivity used to create the inflater
     */
    public MetroStationsAdapter(MetroStationsActivity activity, Context context,
            MetroStationsActivity inflaterContext, Cursor cursor, String[] from, int[] to) {
        // SimpleCursorAdapter does all the data binding for us
        super(context, R.layout.list_item_station, cursor, from, to);

        this.activity = activity;
        this.context = context;

        inflater = LayoutInflater.from(inflaterContext);
    }

    /**
     * A recycled row reuses its cached StationViewHolder. Only new rows are inflated and have the
     * name view looked up.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        View row;
        StationViewHolder holder;

        // If the row image is not cached, then inflate it, passing in the Inflater
        if (convertView == null) {
            row = inflater.inflate(R.layout.list_item_station, parent, false);

            // Create a View Holder for the row, and add items to it
            holder = new StationViewHolder();
            holder.stationName = (TextView) row.findViewById(R.id.station_name);

            // Associate the View Holder with the row, so that it can be retrieved from the row
            row.setTag(holder);
        } else {
            // If the row is cached, then the holder is associated with the row, and can be retrieved
            holder = (StationViewHolder) convertView.getTag();
            row = convertView;
        }

        // Retrieve the data associated with this cursor position
        Cursor cursor = getCursor();
        // All rows share one cursor, so it is moved to this row before StationName is read.
        cursor.moveToPosition(position);

        // StationName must be a column of the cursor, or getColumnIndex returns -1.
        holder.stationName.setText(cursor.getString(cursor.getColumnIndex("StationName")));

        return row;

    }

}
