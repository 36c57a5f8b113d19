/*
 * Covers the system map page, the lines list, the per-line information screens with their station
 * and first-train tabs, the last-train screen and the line map overlay. The lines list is backed
 * by a cursor. A tap hands the row's table name, station text and position to
 * LineInformationTabActivity as intent extras. Later tests start those screens from the same
 * extras.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;

import com.google.android.maps.MapView;
import com.jalvevia.android.apps.srdelhimetrolite.data.LineData;
import com.jalvevia.android.apps.srdelhimetrolite.data.StationItemizedOverlay;

import org.junit.Test;

import java.io.IOException;

/** Jobs 11-14: metro map, lines with their stations and timings, last train timing, line map. */
public class LinesTest extends AppTestBase {

    @Test
    public void metroMapLoadsAssetPage() throws IOException {
        // Dashboard position 3 loads a bundled HTML asset into the web view.
        Activity map = icon(3);
        assertEquals("file:///android_asset/delhimetromap.html",
                shadowOf((WebView) map.findViewById(R.id.systemmap_webview)).getLastLoadedUrl());
        // Opening the asset shows that the loaded address points at a file shipped with the app.
        assertNotNull(map.getAssets().open("delhimetromap.html"));
    }

    @Test
    public void sixLinesWithNameStationsAndImage() {
        Activity lines = icon(4);
        ListView list = lines.findViewById(R.id.lineslistview);
        // The row count matches the six drawables in LineData.lineImages.
        assertEquals(6, list.getCount());
        assertEquals("Red Line", row(list, 0, R.id.line_name));
        assertEquals("Rithala - Dilshad Garden", row(list, 0, R.id.line_station));
        // Only the presence of an image is checked, not which image it is.
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.metro_line_img)).getDrawable());
    }

    @Test
    public void linePositionsOpenTheirTables() {
        // Table names pair with list positions, and each name ends in its position plus one.
        String[] tables = { "RedLine1", "YellowLine2", "BlueLine3", "BlueLine4", "GreenLine5", "VioletLine6" };
        Activity lines = icon(4);
        ListView list = lines.findViewById(R.id.lineslistview);
        for (int i = 0; i < tables.length; i++) {
            clickRow(list, i);
            // next pops the recorded start, so each pass of the loop sees only the intent from its
            // own tap.
            Intent info = next(lines);
            assertEquals(LineInformationTabActivity.class.getName(), info.getComponent().getClassName());
            assertEquals(tables[i], info.getStringExtra("TableName"));
            // The cursor item under the row supplies the expected LineStations text, so the test
            // does not hard-code it.
            Cursor line = (Cursor) list.getItemAtPosition(i);
            assertEquals(line.getString(line.getColumnIndex("LineStations")), info.getStringExtra("LineStation"));
            // The default of -1 makes a missing Position extra fail the check, even at position 0.
            assertEquals(i, info.getIntExtra("Position", -1));
        }
    }

    @Test
    public void lineInformationTabsListStationsAndFirstTrainsWithLegends() {
        Activity lines = icon(4);
        clickRow((ListView) lines.findViewById(R.id.lineslistview), 1);
        // The intent recorded by tapping row 1 starts the information host with that row's extras.
        TabActivity info = start(next(lines));
        assertEquals("Jahangirpuri - Huda City Center", text(info, R.id.route_name));

        Activity stations = tab(info, "stations");
        ListView list = stations.findViewById(R.id.lineslistview);
        // Seven stations, the same count as LineData.stations.
        assertEquals(7, list.getCount());
        assertEquals("Jahangirpuri", row(list, 0, R.id.station_name));

        TabHost host = info.getTabHost();
        // Tab 1 is the first-train tab; the host only records specs, so its content intent is
        // started by hand.
        host.setCurrentTab(1);
        TabHost.TabSpec timing = shadowOf(host).getCurrentTabSpec();
        assertEquals(main.getString(R.string.first_train_timing), shadowOf(timing).getIndicatorLabel());
        Activity first = start(shadowOf(timing).getContentAsIntent());
        assertEquals("*A Jahan GirPuri", text(first, R.id.legend1));
        assertEquals("**B Huda CityCentre", text(first, R.id.legend2));
        list = first.findViewById(R.id.lineslistview);
        assertEquals(7, list.getCount());
        assertEquals("Jahangirpuri", row(list, 0, R.id.station_name));
        assertEquals("06:00", row(list, 0, R.id.time1));
        assertEquals("06:24", row(list, 0, R.id.time2));

        // Each legend names the terminal of its column, A the first and B the second.
        first = start(new Intent(main, LineStartTimingActivity.class).putExtra("TableName", "VioletLine6"));
        // VioletLine6 shows that the legends come from the table named in the extra, not from
        // fixed text.
        assertEquals("*A Central Secretariat", text(first, R.id.legend1));
        assertEquals("**B Badarpur", text(first, R.id.legend2));
    }

    @Test
    public void lastTrainTimingListsDestinationsOfChosenStation() {
        Activity timing = start(new Intent(main, LineEndTimingActivity.class));
        ListView list = timing.findViewById(R.id.lineslistview);
        // Spinner position 2 picks a station whose last trains run to three destinations.
        select(timing, R.id.from_spinner, 2);
        // The list stays hidden until get_end_time is pressed.
        assertEquals(View.GONE, list.getVisibility());
        click(timing, R.id.get_end_time);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getCount());
        assertEquals("Rithala", row(list, 0, R.id.destination_station));
        assertEquals("23:05", row(list, 0, R.id.time));
    }

    @Test
    public void lineMapMarksEachStation() {
        Activity map = start(new Intent(main, LineMapActivity.class));
        MapView mapView = map.findViewById(R.id.routemapview);
        // The line map's station overlay sits at index 0 of the map's overlays.
        StationItemizedOverlay overlay = (StationItemizedOverlay) mapView.getOverlays().get(0);
        assertEquals(LineData.stations.length, overlay.size());
        for (int i = 0; i < overlay.size(); i++) {
            assertEquals(LineData.stations[i].getName(), overlay.getItem(i).getTitle());
            // Each marker's point must equal the GeoPoint of the MetroStation at the same index.
            assertEquals(LineData.stations[i].getPoint(), overlay.getItem(i).getPoint());
        }
    }
}
