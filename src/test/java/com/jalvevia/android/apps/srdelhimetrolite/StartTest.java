/*
 * Covers the dashboard's start. That is the bundled database being copied, eight icons opening
 * their screens, the licence dialog and its "eula" preference, the rate prompt, the options menu,
 * and each screen's title-bar home button. The rate prompt depends on AppRater's stored launch
 * count and first-launch time. Each new launch builds a fresh MainActivity with Robolectric, and
 * it shares preferences with main, so prompt state carries from one launch to the next within a
 * test.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.jalvevia.android.apps.srdelhimetrolite.database.StationDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 1-3 and 22: start and dashboard, rate prompt, dashboard menu, home. */
public class StartTest extends AppTestBase {

    @Test
    public void startCopiesDatabaseAndShowsEightLabelledIconsWithEula() {
        // Starting copies DM.db into the app's database path, and the copy's station table holds
        // 24 rows.
        assertTrue(main.getDatabasePath("DM.db").exists());
        assertEquals(24, StationDao.getStations(main).getCount());
        GridView grid = main.findViewById(R.id.app_dashboard);
        String[] labels = { "Travel Planner", "Metro Stations", "Airport Express", "Metro Map", "Lines",
                "Metro Info", "Fare Calculator", "Feeder Bus" };
        // getChildCount counts the laid-out cells, one per icon.
        assertEquals(labels.length, grid.getChildCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) grid.getChildAt(i).findViewById(R.id.app_name)).getText());
        }
        // The licence dialog shows on this start, because no acceptance has been stored.
        AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(eula.isShowing());
        assertEquals(main.getString(R.string.eula_title), shadowOf(eula).getTitle().toString());
    }

    @Test
    public void eachIconOpensItsScreen() {
        // The array follows the grid's order, since icon(i) taps position i.
        Class<?>[] screens = { QuickPlannerTabActivity.class, MetroStationsTabActivity.class,
                AirportExpressTabActivity.class, SystemMapActivity.class, LinesActivity.class,
                MetroInfoTabActivity.class, FareCalculatorTabActivity.class, FeederBusActivity.class };
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i], icon(i).getClass());
        }
    }

    @Test
    public void eulaAcceptStoresItAndDeclineOrCancelFinishes() {
        // Accepting stores eula.accepted and keeps the dashboard open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSharedPreferences("eula", 0).getBoolean("eula.accepted", false));
        assertFalse(main.isFinishing());
        ShadowAlertDialog.reset();
        // With the flag set, a new launch shows no licence dialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Clearing the preference brings the dialog back for the decline case.
        main.getSharedPreferences("eula", 0).edit().clear().commit();
        Activity declined = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(declined.isFinishing());
        Activity cancelled = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cancelling the dialog finishes the activity, just as declining does.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(cancelled.isFinishing());
    }

    /**
     * Returns the first shown dialog that is not an AlertDialog, which these tests treat as the
     * rate prompt, since the licence dialog is an AlertDialog; returns null if there is none.
     */
    private Dialog launch() {
        // ShadowDialog.reset drops the dialogs of earlier launches, so only this launch's dialogs
        // are scanned.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!(dialog instanceof AlertDialog)) {
                return dialog;
            }
        }
        return null;
    }

    private SharedPreferences rater() {
        // The rate prompt's preference file is named by the apprater string resource.
        return main.getSharedPreferences(main.getString(R.string.apprater), 0);
    }

    /** The first launch's time, as AppRater stored it, moves a minute back. */
    private void aMinutePasses() {
        long first = rater().getLong("date_first_launch", 0);
        // 61000 ms is just over a minute, so a check for one elapsed minute passes.
        rater().edit().putLong("date_first_launch", first - 61000).commit();
    }

    private void press(Dialog dialog, int button) {
        // The first child of the prompt's content view holds the buttons, and press picks one by
        // index.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void ratePromptWaitsForThirdLaunchAndAMinute() {
        assertNull(launch());
        assertNull(launch());
        // Main's own start counts too, so main plus two launches gives 3.
        assertEquals(3, rater().getLong("launch_count", 0));
        aMinutePasses();
        Dialog dialog = launch();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        // Clearing removes the count and the first-launch time, so the next launch is counted as
        // the first again.
        rater().edit().clear().commit();
        launch();
        aMinutePasses();
        // Only two launches have happened since clearing, so a minute alone is not enough.
        assertNull("second launch is too early", launch());
    }

    /** The prompt shows on the third launch, a minute after the first. */
    private Dialog ratePrompt() {
        launch();
        launch();
        aMinutePasses();
        return launch();
    }

    @Test
    public void rateButtonsOpenStoreCloseOrStopPrompts() {
        Dialog dialog = ratePrompt();
        // Button 2 is remind me later: it closes the prompt without setting dont_show_again.
        press(dialog, 2);
        assertFalse(dialog.isShowing());
        assertFalse(rater().getBoolean("dont_show_again", false));
        dialog = launch();
        assertNotNull("remind me later shows it again", dialog);

        // Button 1 opens the store's details page for this package and stops future prompts.
        press(dialog, 1);
        Intent store = next(main);
        assertEquals("market://details?id=com.jalvevia.android.apps.srdelhimetrolite", store.getDataString());
        assertTrue(rater().getBoolean("dont_show_again", false));
        assertNull(launch());

        rater().edit().putBoolean("dont_show_again", false).commit();
        // Button 3 also sets dont_show_again, so the prompt is not shown again.
        press(launch(), 3);
        assertTrue(rater().getBoolean("dont_show_again", false));
        assertNull(launch());
    }

    @Test
    public void rateWithNoStoreAppStillStopsAndClosesThePrompt() {
        // checkActivities makes starting an intent that no activity resolves throw, as when no
        // store app is installed; the prompt must still close and stop.
        shadowOf(main.getApplication()).checkActivities(true);
        Dialog dialog = ratePrompt();
        press(dialog, 1);
        assertFalse(dialog.isShowing());
        assertTrue(rater().getBoolean("dont_show_again", false));
    }

    @Test
    public void menuOpensSettingsFeedbackAndShare() {
        // The menu is created before its items are clicked.
        assertTrue(main.onCreateOptionsMenu(new RoboMenu(main)));
        shadowOf(main).clickMenuItem(R.id.settings);
        Activity settings = start(next(main));
        assertEquals(SettingsActivity.class, settings.getClass());

        shadowOf(main).clickMenuItem(R.id.feedback);
        Activity feedback = start(next(main));
        WebView form = feedback.findViewById(R.id.feedback_webview);
        // Only the https scheme of the feedback form's address is checked.
        assertTrue(shadowOf(form).getLastLoadedUrl().startsWith("https://"));

        shadowOf(main).clickMenuItem(R.id.share_app);
        Intent chooser = next(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(main.getString(R.string.share_message_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body begins with the share message, and more text may follow it.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.share_message_body)));
    }

    @Test
    public void feedbackOfflineShowsToastAndLoadsNothing() {
        goOffline(main);
        shadowOf(main).clickMenuItem(R.id.feedback);
        Activity feedback = start(next(main));
        // Offline, the feedback page loads nothing and a toast shows.
        assertNull(shadowOf((WebView) feedback.findViewById(R.id.feedback_webview)).getLastLoadedUrl());
        assertEquals(main.getString(R.string.error_no_network_coverage), toast());
    }

    @Test
    public void titleBarHomeStartsDashboard() {
        Class<?>[] screens = { QuickPlannerTabActivity.class, MetroStationsTabActivity.class,
                AirportExpressTabActivity.class, FareCalculatorTabActivity.class, MetroInfoTabActivity.class,
                LinesActivity.class, LineInformationTabActivity.class, StationMapActivity.class,
                SystemMapActivity.class, QuickPlannerResultActivity.class, FeederBusActivity.class,
                LineEndTimingActivity.class, FeedBackActivity.class, FacebookActivity.class };
        for (Class<?> screen : screens) {
            // Every screen gets every extra that any of them reads, so screens that need a table
            // name or coordinates can start.
            Intent intent = new Intent(main, screen).putExtra("TableName", "RedLine1")
                    .putExtra("Lattitude", "28.6").putExtra("Longitude", "77.2");
            Activity activity = start(intent);
            // The home button is the first child of the bar that holds the title text.
            ViewGroup bar = (ViewGroup) activity.findViewById(R.id.titlebar_text).getParent();
            bar.getChildAt(0).performClick();
            // The screen's simple name is the failure message, so a failure names the screen whose
            // home button did not start MainActivity.
            assertEquals(screen.getSimpleName(), MainActivity.class.getName(),
                    next(activity).getComponent().getClassName());
        }
    }
}
