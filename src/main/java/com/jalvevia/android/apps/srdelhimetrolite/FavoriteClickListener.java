/*
 * Handles a click on the check box of a favorite station row. It clears that station's favorite
 * mark in the database, then has the owning activity reload its favorites list. The adapter builds
 * one listener per row, bound to that row's station name.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Context;
import android.view.View;

import com.jalvevia.android.apps.srdelhimetrolite.database.StationDao;

final class FavoriteClickListener implements View.OnClickListener {

    private String stationName = null; //the station whose favorite box was clicked

    private Context context;
    private FavoriteStationsAdapter favoritesAdapter;
    private FavoriteStationsAdapter adapter;

    public FavoriteClickListener(FavoriteStationsAdapter adapter, Context context, String station, FavoriteStationsAdapter favoritesAdapter) {

        this.adapter = adapter;
        this.stationName = station;
        this.context = context;
        this.favoritesAdapter = favoritesAdapter;

    }

    @Override
    public final void onClick(View v) {

        //Remove the station from the favorites
        StationDao.markFavoriteStation(context, stationName, false);

        //Reload the favorites
        adapter.activity.loadFavorites();
    }

}
