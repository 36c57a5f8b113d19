/*
 * Tests the metro station list, the station map screen, favourite stations and the airport express
 * station list by driving real activities through the AppTestBase helpers. A test opens a
 * TabActivity from a home icon, picks a tab by its tag, taps a row, and takes the intent the tap
 * started; openMap then starts that intent to get the map screen. The Favorite column of
 * StationList is the state the screens share. A station is starred through the map's checkbox, and
 * a list screen is built afterwards so that it reads the new flag.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.jalvevia.android.apps.srdelhimetrolite.database.BaseDao;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 6, 7, 8 and 10: metro stations, station map, favourite stations, airport express stations. */
public class StationsTest extends AppTestBase {

    /**
     * These are row positions in the stations list, not database keys, so they move if the list's
     * order changes.
     */
    private static final int INDERLOK = 2, DWARKA_SECTOR_21 = 15;

    private Activity stations() {
        return tab((TabActivity) icon(1), "stations");
    }

    private Activity favorites() {
        return tab((TabActivity) icon(1), "favorite_stations");
    }

    /**
     * This expects the tap to start an activity. When nothing starts, next(list) gives null, as
     * the offline test asserts, and the start call then has no intent to work with.
     */
    private Activity openMap(Activity list, int listId, int position) {
        clickRow((ListView) list.findViewById(listId), position);
        return start(next(list));
    }

    @Test
    public void stationTapOpensMapWithNameAndCoordinates() {
        Activity stations = stations();
        ListView list = stations.findViewById(R.id.stationsListView);
        // The seeded list has 24 stations. The Dwarka test inserts one more and then expects 25.
        assertEquals(24, list.getCount());
        assertEquals("Inderlok", row(list, INDERLOK, R.id.station_name));
        clickRow(list, INDERLOK);
        Intent map = next(stations);
        assertEquals(StationMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("Inderlok", map.getStringExtra("Station"));
        // The coordinates travel as string extras with four decimals, so the test compares text
        // rather than numbers.
        assertEquals("28.6731", map.getStringExtra("Lattitude"));
        assertEquals("77.1700", map.getStringExtra("Longitude"));
    }

    @Test
    public void offlineStationTapsGiveToastAndStartNothing() {
        Activity stations = stations();
        Activity airport = tab((TabActivity) icon(2), "Stations");
        // The tabs are built before going offline, so only the tap handlers meet the missing
        // network.
        goOffline(main);
        clickRow((ListView) stations.findViewById(R.id.stationsListView), INDERLOK);
        // A null intent here means the tap started no activity.
        assertNull(next(stations));
        assertEquals(main.getString(R.string.error_no_network_coverage), toast());
        clickRow((ListView) airport.findViewById(R.id.stationsListView), 0);
        assertNull(next(airport));
    }

    @Test
    public void stationMapShowsStationCentredAtZoom18AndSwitchesMode() {
        Activity map = openMap(stations(), R.id.stationsListView, INDERLOK);
        assertEquals("Inderlok", text(map, R.id.station));
        MapView mapView = map.findViewById(R.id.mapView);
        GeoPoint centre = mapView.getMapCenter();
        // The expected micro-degree values come from the same multiply-and-truncate cast on the
        // decimal coordinates.
        assertEquals((int) (28.6731 * 1E6), centre.getLatitudeE6());
        assertEquals((int) (77.17 * 1E6), centre.getLongitudeE6());
        assertEquals(18, mapView.getZoomLevel());
        assertFalse(mapView.isSatellite());

        // The options menu has to be created before clickMenuItem, so the satellite and map items
        // exist to be clicked.
        assertTrue(map.onCreateOptionsMenu(new RoboMenu(map)));
        shadowOf(map).clickMenuItem(R.id.satellite_view);
        assertTrue(mapView.isSatellite());
        shadowOf(map).clickMenuItem(R.id.map_view);
        assertFalse(mapView.isSatellite());
    }

    /**
     * Only a stored 1 counts as a favourite. Any other value reads as false.
     */
    private boolean favorite(String station) {
        android.database.Cursor c = query("SELECT Favorite FROM StationList WHERE StationName = ?", station);
        c.moveToFirst();
        return c.getInt(0) == 1;
    }

    @Test
    public void favouriteBoxTogglesStationListFavorite() {
        Activity map = openMap(stations(), R.id.stationsListView, INDERLOK);
        CheckBox box = map.findViewById(R.id.favorite_button);
        assertFalse(box.isChecked());
        // The click handler writes the flag at once, so the query straight after sees it without
        // any lifecycle step.
        box.performClick();
        assertTrue(favorite("Inderlok"));
        // A fresh map activity is opened, so a checked box proves the state was read from the
        // database and not kept by the old view.
        map = openMap(stations(), R.id.stationsListView, INDERLOK);
        box = map.findViewById(R.id.favorite_button);
        assertTrue("reopened map reads the flag", box.isChecked());
        box.performClick();
        assertFalse(favorite("Inderlok"));
    }

    @Test
    public void favouritesListUncheckTapAndClear() {
        Activity favorites = favorites();
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.empty_log_warning).getVisibility());
        assertEquals(main.getString(R.string.no_favorite_stations), text(favorites, R.id.empty_log_warning));

        ((CheckBox) openMap(stations(), R.id.stationsListView, INDERLOK).findViewById(R.id.favorite_button)).performClick();
        ((CheckBox) openMap(stations(), R.id.stationsListView, 0).findViewById(R.id.favorite_button)).performClick();
        // The favourites tab is rebuilt after both stations are starred, so it lists Rithala at
        // row 0 and Inderlok at row 1, in station-list order.
        favorites = favorites();
        ListView list = favorites.findViewById(R.id.stationslistview);
        assertEquals(2, list.getCount());
        assertEquals(View.GONE, favorites.findViewById(R.id.empty_log_warning).getVisibility());

        Activity map = openMap(favorites, R.id.stationslistview, 1);
        assertEquals("Inderlok", text(map, R.id.station));

        // Unchecking the box inside a favourites row clears that station. Idling the main looper
        // runs the posted refresh before the row count is checked.
        list.getChildAt(1).findViewById(R.id.favorite_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(favorite("Inderlok"));
        assertEquals(1, list.getCount());
        assertEquals("Rithala", row(list, 0, R.id.metro_station_name));

        assertTrue(favorites.onCreateOptionsMenu(new RoboMenu(favorites)));
        // Clearing favourites resets the last flag and empties the list, which brings back the
        // empty warning.
        shadowOf(favorites).clickMenuItem(R.id.clear_favorites);
        assertFalse(favorite("Rithala"));
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.empty_log_warning).getVisibility());
    }

    @Test
    public void favouriteBoxReadsOnlyTheExactStation() {
        // Dwarka is listed after Dwarka Sector 21, whose name contains it.
        BaseDao.getWritableDb(main).execSQL("INSERT INTO StationList (StationName, StationAddress, StationCode,"
                + " Lattitude, Longitude) VALUES (?, ?, ?, ?, ?)",
                new Object[] { "Dwarka", "Dwarka Metro Station, Delhi", "DWK", "28.6153", "77.0226" });
        ((CheckBox) openMap(stations(), R.id.stationsListView, DWARKA_SECTOR_21).findViewById(R.id.favorite_button)).performClick();
        // The inserted row lists last, at position 24. Only Dwarka Sector 21 was starred, so a
        // lookup that matched on part of the name would wrongly check Dwarka's box.
        Activity stations = stations();
        assertEquals(25, ((ListView) stations.findViewById(R.id.stationsListView)).getCount());
        Activity dwarka = openMap(stations, R.id.stationsListView, 24);
        assertEquals("Dwarka", text(dwarka, R.id.station));
        assertFalse(((CheckBox) dwarka.findViewById(R.id.favorite_button)).isChecked());
    }

    /**
     * The list taps row 0 to leave for the map, then pauses and stops as it would when covered. No
     * managed cursor may be closed while it is stopped. After restart and resume, the list must
     * still report its full count.
     */
    private void returnFromMap(Intent screen, int listId, int count) {
        ActivityController<? extends Activity> list = control(screen);
        clickRow((ListView) list.get().findViewById(listId), 0);
        list.pause().stop();
        assertNoClosedManagedCursor(list.get());
        list.restart().start().resume();
        assertEquals(count, ((ListView) list.get().findViewById(listId)).getCount());
    }

    @Test
    public void stationListsLeftForTheMapAndResumedKeepNoClosedCursor() {
        ((CheckBox) openMap(stations(), R.id.stationsListView, INDERLOK).findViewById(R.id.favorite_button)).performClick();
        // The expected counts are 24 stations and 6 airport stations. The favourites list holds 1,
        // since only Inderlok was starred at the start of this test.
        returnFromMap(tabIntent((TabActivity) icon(1), "stations"), R.id.stationsListView, 24);
        returnFromMap(tabIntent((TabActivity) icon(2), "Stations"), R.id.stationsListView, 6);
        returnFromMap(tabIntent((TabActivity) icon(1), "favorite_stations"), R.id.stationslistview, 1);
    }

    @Test
    public void airportStationsListedAndTapOpensMap() {
        Activity airport = tab((TabActivity) icon(2), "Stations");
        ListView list = airport.findViewById(R.id.stationsListView);
        assertEquals(6, list.getCount());
        Activity map = openMap(airport, R.id.stationsListView, 0);
        assertEquals("New Delhi", text(map, R.id.station));
        // Only the latitude of the centre is checked for the airport station.
        assertEquals((int) (28.6431 * 1E6), ((MapView) map.findViewById(R.id.mapView)).getMapCenter().getLatitudeE6());
    }
}
