package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

//Setup the adapter of FavoriteStationsActivity
final class FavoriteStationsAdapter extends SimpleCursorAdapter {

    // The list to which this adapter is attached
    final FavoriteStationsActivity activity;

    private Context context;

    // An Inflater used to "inflate" custom views
    private final LayoutInflater inflater;

    /**
     * activity is package-visible so FavoriteClickListener can reach it through the adapter and
     * reload the list.
     */
    public FavoriteStationsAdapter(FavoriteStationsActivity activity, Context context,
            FavoriteStationsActivity inflaterContext, Cursor cursor, String[] from, int[] to) {
        // SimpleCursorAdapter does all the data binding for us
        super(context, R.layout.list_item_favorite_station, cursor, from, to);

        this.activity = activity;
        this.context = context;

        inflater = LayoutInflater.from(inflaterContext);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        // Declare the view to be interacted with in the function
        View row;

        // Declare the holder to be used to associate the above interactive view with the cached item
        StationFavoriteHolder holder = null;

        // If the row is not cached, then inflate it, passing in the Inflater
        if (convertView == null) {
            row = inflater.inflate(R.layout.list_item_favorite_station, parent, false);

            // Create a View Holder for the row, and add items to it
            holder = new StationFavoriteHolder();
            holder.nameView = (TextView) row.findViewById(R.id.metro_station_name);
            holder.favoriteBox = (CheckBox) row.findViewById(R.id.favorite_button);

            // Associate the View Holder with the row, so that it can be retrieved from the row
            row.setTag(holder);
        } else {
            // If the row is cached, then the holder is associated with the row, and can be retrieved
            holder = (StationFavoriteHolder) convertView.getTag();
            row = convertView;
        }

        // Retrieve the data associated with this cursor position
        Cursor cursor = getCursor();
        // All rows share one cursor, so it is moved to this row before StationName is read.
        cursor.moveToPosition(position);

        //setup the listener for the favorite box
        FavoriteClickListener listener = new FavoriteClickListener(this, context, cursor.getString(cursor.getColumnIndex("StationName")), this);

        // A new listener is made on every bind. This way a recycled box always removes the station
        // it now shows, not the one it was first built for.
        holder.favoriteBox.setOnClickListener(listener);
        holder.nameView.setText(cursor.getString(cursor.getColumnIndex("StationName"))); //set the displayed item to the station name

        return row;

    }

}
