/*
 * Drives the airport express fare tab, the fare calculator tab and the recent fares tab from the
 * dashboard. It checks the text and visibility of the result views and the rows stored in
 * RecentFares. Each helper opens a fresh screen through icon and tab, so every choose call acts on
 * a new activity. The base class's @After closes the shared database helper between tests.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

/** Jobs 9, 16 and 17: airport express fares, fare calculator, recent fares. */
public class FaresTest extends AppTestBase {

    /** Airport spinner positions: the prompt, then the line's stations. */
    private static final int NEW_DELHI = 1, SHIVAJI_STADIUM = 2, DHAULA_KUAN = 3, IGI_AIRPORT = 5;

    /**
     * Dashboard position 2 is the airport express host; its "Fare" tab is started by hand, because
     * Robolectric starts no tab content.
     */
    private Activity airportFare(int from, int to) {
        return choose(tab((TabActivity) icon(2), "Fare"), from, to);
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void airportFareShowsFareAndMonthlyPass() {
        Activity fares = airportFare(NEW_DELHI, IGI_AIRPORT);
        assertEquals("Rs 60", text(fares, R.id.fare_result));
        assertEquals("Rs 1800", text(fares, R.id.pass_result));
        assertEquals(View.VISIBLE, visibility(fares, R.id.pass_result));
        // A valid pair shows the fare and the pass and keeps the no-service text hidden.
        assertEquals(View.GONE, visibility(fares, R.id.no_service_info));
    }

    @Test
    public void airportNoServicePairsAndPromptLeft() {
        Activity fares = airportFare(SHIVAJI_STADIUM, DHAULA_KUAN);
        assertEquals(View.VISIBLE, visibility(fares, R.id.no_service_info));
        assertEquals(View.GONE, visibility(fares, R.id.fare_result));
        // The message joins the two station names with a capital "And".
        assertEquals("Service between Shivaji Stadium And Dhaula Kuan is not available.",
                text(fares, R.id.no_service_info));

        // Choosing the same station on both sides gives a single-station message instead.
        fares = airportFare(NEW_DELHI, NEW_DELHI);
        assertEquals("Service from New Delhi is not available.", text(fares, R.id.no_service_info));

        // Position 0 is the prompt; it gives a toast rather than a no-service message, and the
        // fare stays hidden.
        fares = airportFare(NEW_DELHI, 0);
        assertEquals(main.getString(R.string.error_select_valid_stations_fare), toast());
        assertEquals(View.GONE, visibility(fares, R.id.fare_result));
    }

    /** Fare calculator spinner positions: the prompt, then StationList in table order. */
    private static final int RITHALA = 1, RAJIV_CHOWK = 9, BADARPUR = 24;

    private Activity fare(int from, int to) {
        // Dashboard position 6 opens the fare calculator host at its "fare_calculator" tab.
        return choose(tab((TabActivity) icon(6), "fare_calculator"), from, to);
    }

    private Cursor recentFares() {
        return query("SELECT FromStation, ToStation, Fare FROM RecentFares ORDER BY _id");
    }

    @Test
    public void fareForStationCodesIsShownAndSaved() {
        Activity calculator = fare(RITHALA, RAJIV_CHOWK);
        // The expected fare is also read from StationFare, so both the shown text and the stored
        // text are checked against the table's own value.
        Cursor expected = query("SELECT RTL FROM StationFare WHERE StationName = 'RC'");
        expected.moveToFirst();
        assertEquals("Rs 30", expected.getString(0));
        assertEquals("Rs 30", text(calculator, R.id.fare_result));
        assertEquals(View.VISIBLE, visibility(calculator, R.id.fare_result));
        // Saved rows keep full station names together with the fare text exactly as shown.
        Cursor saved = recentFares();
        assertEquals(1, saved.getCount());
        saved.moveToFirst();
        assertEquals("Rithala", saved.getString(0));
        assertEquals("Rajiv Chowk", saved.getString(1));
        assertEquals("Rs 30", saved.getString(2));
    }

    @Test
    public void farePromptLeftGivesToastAndSavesNothing() {
        Activity calculator = fare(0, RAJIV_CHOWK);
        assertEquals(main.getString(R.string.error_select_valid_stations_fare), toast());
        assertEquals(View.GONE, visibility(calculator, R.id.fare_result));
        // An invalid choice must not add a RecentFares row.
        assertEquals(0, recentFares().getCount());
    }

    private Activity recent() {
        return tab((TabActivity) icon(6), "recent_fares");
    }

    @Test
    public void recentFaresNewestFirstNumberedThenCleared() {
        // Two saves are made, and the list must show the later one first.
        fare(RITHALA, RAJIV_CHOWK);
        fare(RAJIV_CHOWK, BADARPUR);
        Activity recent = recent();
        ListView list = recent.findViewById(R.id.lineslistview);
        assertEquals(2, list.getChildCount());
        // Index numbers start at 1 and follow display order, so the newest save is numbered 1.
        assertEquals("1", row(list, 0, R.id.index));
        assertEquals("Rajiv Chowk", row(list, 0, R.id.fromstation));
        assertEquals("Badarpur", row(list, 0, R.id.tostation));
        assertEquals("2", row(list, 1, R.id.index));
        // Row 2 is the older Rithala to Rajiv Chowk fare.
        assertEquals("Rs 30", row(list, 1, R.id.fare));
        assertEquals(View.GONE, visibility(recent, R.id.empty_log_warning));

        // The options menu is created first, and onCreateOptionsMenu must return true for it to be
        // shown.
        assertTrue(recent.onCreateOptionsMenu(new RoboMenu(recent)));
        shadowOf(recent).clickMenuItem(R.id.clear_fares);
        assertEquals(0, recentFares().getCount());
        assertEquals(View.VISIBLE, visibility(recent, R.id.empty_log_warning));
        assertEquals(main.getString(R.string.no_recent_fares), text(recent, R.id.empty_log_warning));
        // Clearing must not leave a closed cursor under the screen's management, or returning to
        // the screen would throw.
        assertNoClosedManagedCursor(recent);
    }

    @Test
    public void emptyRecentFaresShowWarning() {
        Activity recent = recent();
        assertEquals(View.VISIBLE, visibility(recent, R.id.empty_log_warning));
        // An empty log shows the warning and also a toast with the same string.
        assertEquals(main.getString(R.string.no_recent_fares), toast());
    }
}
