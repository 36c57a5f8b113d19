package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.jalvevia.android.apps.srdelhimetrolite.data.LineData;

//Display list of lines, including three fields - Line Name, Line Stations and Line Image
final class LinesAdapter extends SimpleCursorAdapter {

    // The activity to which this adapter is attached
    private LinesActivity activity;
    private Context context;

    // An Inflater used to "inflate" custom views
    private final LayoutInflater inflater;

    /**
     * Create a new LinesAdapter
     *
     * @param activity The LinesActivity where the listview items are to be displayed
     * @param context The context passed to the SimpleCursorAdapter
     * @param inflaterContext The LinesActivity used to create the inflater
     */
    public LinesAdapter(LinesActivity activity, Context context, LinesActivity inflaterContext,
            Cursor cursor, String[] from, int[] to) {
        // SimpleCursorAdapter does all the data binding for us
        super(context, R.layout.list_lines_item, cursor, from, to);

        // context is kept for binding; inflation uses the inflaterContext activity.
        this.activity = activity;
        this.context = context;

        inflater = LayoutInflater.from(inflaterContext);
    }

    /**
     * position also indexes LineData.lineImages, so that array needs at least as many entries as
     * the cursor has rows.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        View row;
        LinesViewHolder holder = null;

        // If the row image is not cached, then inflate it, passing in the Inflater
        if (convertView == null) {
            row = inflater.inflate(R.layout.list_lines_item, parent, false);

            // Create a View Holder for the row, and add items to it
            holder = new LinesViewHolder();
            holder.lineName = (TextView) row.findViewById(R.id.line_name);
            holder.lineStations = (TextView) row.findViewById(R.id.line_station);
            holder.lineImage = (ImageView) row.findViewById(R.id.metro_line_img);

            // Associate the View Holder with the row, so that it can be retrieved from the row
            row.setTag(holder);
        } else {
            // If the row is cached, then the holder is associated with the row, and can be retrieved
            holder = (LinesViewHolder) convertView.getTag();
            row = convertView;

        }

        // Retrieve the data associated with this cursor position
        Cursor cursor = getCursor();
        // All rows share one cursor, so it is moved to this row before its columns are read.
        cursor.moveToPosition(position);

        // LineName and LineStations must be columns of the cursor, or getColumnIndex returns -1.
        holder.lineName.setText(cursor.getString(cursor.getColumnIndex("LineName")));
        holder.lineStations.setText(cursor.getString(cursor.getColumnIndex("LineStations")));

        // The line images are ordered like the rows of the list
        holder.lineImage.setImageResource(LineData.lineImages[position]);

        return row;



    }

}
