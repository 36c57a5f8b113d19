/*
 * Drives the travel planner from the dashboard. A valid from/to choice is saved to RecentRoutes
 * and, when online, starts a map-directions VIEW intent; invalid choices give a toast and save
 * nothing. It also checks the disclaimer dialog, the recent routes tab with its numbering, taps,
 * offline toast and clearing, and the route result web page. goOffline removes the active network,
 * so every network check after that call reports none.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 4, 5 and 19: travel planner, recent plans, route result page. */
public class PlannerTest extends AppTestBase {

    private Activity planner() {
        // Dashboard position 0 opens the planner host at its "trip_planner" tab.
        return tab((TabActivity) icon(0), "trip_planner");
    }

    /** Position in the spinners: the prompt, then the stations in table order. */
    private static final int KASHMERE_GATE = 4, RAJIV_CHOWK = 9, HUDA_CITY_CENTER = 12;

    private Activity plan(int from, int to) {
        return choose(planner(), from, to);
    }

    private Cursor routes() {
        return query("SELECT FromStation, ToStation FROM RecentRoutes ORDER BY _id");
    }

    @Test
    public void validPairSavesRouteAndOpensDirections() {
        // One valid pair adds exactly one RecentRoutes row holding the full station names.
        Activity planner = plan(KASHMERE_GATE, HUDA_CITY_CENTER);
        Cursor saved = routes();
        assertEquals(1, saved.getCount());
        saved.moveToFirst();
        assertEquals("Kashmere Gate", saved.getString(0));
        assertEquals("Huda City Center", saved.getString(1));
        // The directions intent is a VIEW action whose data carries both stations as map search
        // text.
        Intent directions = next(planner);
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        String link = directions.getDataString();
        // Each address is the station name followed by " Metro Station, Delhi".
        assertTrue(link, link.contains("saddr=Kashmere Gate Metro Station, Delhi"));
        assertTrue(link, link.contains("daddr=Huda City Center Metro Station, Delhi"));
    }

    @Test
    public void promptOrSameStationGivesMessageAndSavesNothing() {
        // Leaving the prompt on either side gives the same toast.
        Activity planner = plan(0, HUDA_CITY_CENTER);
        assertEquals(planner.getString(R.string.error_select_valid_stations), toast());
        planner = plan(RAJIV_CHOWK, 0);
        assertEquals(planner.getString(R.string.error_select_valid_stations), toast());
        // Choosing the same station on both sides has its own message.
        planner = plan(RAJIV_CHOWK, RAJIV_CHOWK);
        assertEquals(planner.getString(R.string.error_same_start_and_dest_station), toast());
        // None of the three invalid choices starts an activity or writes a row.
        assertNull(next(planner));
        assertEquals(0, routes().getCount());
    }

    @Test
    public void offlineRouteIsSavedAndMessageShown() {
        goOffline(main);
        // Offline, the route is still saved, but no directions intent starts and a toast explains
        // why.
        Activity planner = plan(KASHMERE_GATE, RAJIV_CHOWK);
        assertEquals(1, routes().getCount());
        assertNull(next(planner));
        assertEquals(planner.getString(R.string.error_no_network_coverage), toast());
    }

    @Test
    public void disclaimerShowsUntilItsBoxIsCheckedAndOked() {
        // Opening the planner shows the disclaimer every time until it is accepted with its box
        // ticked.
        planner();
        AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.disclaimer), shadowOf(disclaimer).getMessage().toString());
        // Pressing OK with the box unticked closes only this one dialog.
        disclaimer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // reset clears the recorded dialogs, so the next lookup sees only a newly shown one.
        ShadowAlertDialog.reset();
        planner();
        disclaimer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("unchecked OK shows it again", disclaimer.isShowing());

        ((CheckBox) disclaimer.findViewById(R.id.checkbox)).setChecked(true);
        disclaimer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog.reset();
        planner();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private Activity recentPlans() {
        return tab((TabActivity) icon(0), "recent_routes");
    }

    @Test
    public void recentPlansNewestFirstNumberedAndTapOpensDirections() {
        plan(KASHMERE_GATE, RAJIV_CHOWK);
        // The second plan is newer, so it must appear as row 0.
        plan(RAJIV_CHOWK, HUDA_CITY_CENTER);
        Activity recent = recentPlans();
        ListView list = recent.findViewById(R.id.lineslistview);
        assertEquals(2, list.getChildCount());
        assertEquals("1", row(list, 0, R.id.index));
        assertEquals("Rajiv Chowk", row(list, 0, R.id.fromstation));
        assertEquals("Huda City Center", row(list, 0, R.id.tostation));
        assertEquals("2", row(list, 1, R.id.index));
        assertEquals(View.GONE, recent.findViewById(R.id.empty_log_warning).getVisibility());

        // Row 1 is the older Kashmere Gate to Rajiv Chowk plan, and the tap rebuilds its
        // directions link.
        clickRow(list, 1);
        String link = next(recent).getDataString();
        assertTrue(link, link.contains("saddr=Kashmere Gate Metro Station, Delhi"));
        assertTrue(link, link.contains("daddr=Rajiv Chowk Metro Station, Delhi"));
    }

    @Test
    public void recentPlansTapOfflineGivesToast() {
        // next consumes the plan's directions intent, so the later null check concerns the tap
        // alone.
        next(plan(KASHMERE_GATE, RAJIV_CHOWK));
        // Going offline after the save means the tap, not the save, meets the missing network.
        goOffline(main);
        Activity recent = recentPlans();
        clickRow((ListView) recent.findViewById(R.id.lineslistview), 0);
        assertNull(next(recent));
        assertEquals(main.getString(R.string.error_no_network_coverage), toast());
    }

    @Test
    public void recentPlansClearAndEmptyShowWarning() {
        Activity recent = recentPlans();
        // With a fresh database there are no plans, so the warning shows.
        assertEquals(View.VISIBLE, recent.findViewById(R.id.empty_log_warning).getVisibility());
        assertEquals(main.getString(R.string.no_recent_plans), text(recent, R.id.empty_log_warning));

        plan(KASHMERE_GATE, RAJIV_CHOWK);
        recent = recentPlans();
        // The menu is created before its clear item is clicked.
        assertTrue(recent.onCreateOptionsMenu(new RoboMenu(recent)));
        shadowOf(recent).clickMenuItem(R.id.clear_recent_plans);
        assertEquals(0, routes().getCount());
        assertEquals(View.VISIBLE, recent.findViewById(R.id.empty_log_warning).getVisibility());
        // Clearing must leave no closed cursor under the screen's management.
        assertNoClosedManagedCursor(recent);
    }

    @Test
    public void routeResultPageLoadsItsLinkOrToastsOffline() {
        // The link is loaded exactly as given in the extra.
        String link = "http://maps.google.com/maps?saddr=A&daddr=B";
        Intent intent = new Intent(main, QuickPlannerResultActivity.class).putExtra("QuickPlannerRouteLink", link);
        Activity page = start(intent);
        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.result_webview)).getLastLoadedUrl());
        // The title bar shows the planner's name.
        assertEquals(main.getString(R.string.travel_planner), text(page, R.id.titlebar_text));

        goOffline(main);
        page = start(intent);
        // Offline, nothing is loaded and a toast shows, but the screen stays open.
        assertNull(shadowOf((WebView) page.findViewById(R.id.result_webview)).getLastLoadedUrl());
        assertEquals(main.getString(R.string.error_no_network_coverage), toast());
        assertFalse(page.isFinishing());
    }
}
