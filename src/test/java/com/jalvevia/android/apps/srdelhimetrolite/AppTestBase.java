package com.jalvevia.android.apps.srdelhimetrolite;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvevia.android.apps.srdelhimetrolite.database.BaseDao;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app from its dashboard, as a user does, and drives its screens the way the host
 * joins them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    MainActivity main;

    @Before
    public void startApp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The DAOs share one static helper; drop it so the next test opens its own database. */
    @After
    public void closeDatabase() {
        BaseDao.closeDatabase(null);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        return (T) control(intent).get();
    }

    /** Starts the activity that the intent names, under a controller that can leave and resume it. */
    static ActivityController<? extends Activity> control(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Android requeries a screen's managed cursors when the user returns to it, and throws on a closed one. */
    static void assertNoClosedManagedCursor(Activity screen) {
        for (Cursor cursor : shadowOf(screen).getManagedCursors()) {
            assertFalse("a closed cursor is still managed", cursor.isClosed());
        }
    }

    /** Taps a dashboard icon and starts the screen it asks for. */
    <T extends Activity> T icon(int position) {
        GridView grid = main.findViewById(R.id.app_dashboard);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return start(next(main));
    }

    /** Robolectric records a tab host's tabs but starts none: start the tab's intent. */
    static <T extends Activity> T tab(TabActivity host, String tag) {
        return start(tabIntent(host, tag));
    }

    static Intent tabIntent(TabActivity host, String tag) {
        return shadowOf(shadowOf(host.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void select(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    /** Chooses the two stations of a from/to screen and presses its button. */
    static Activity choose(Activity screen, int from, int to) {
        select(screen, R.id.from_spinner, from);
        select(screen, R.id.to_spinner, to);
        click(screen, R.id.get_fare);
        return screen;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void clickRow(ListView list, int position) {
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }

    /** The text of a view in a list's row. */
    static String row(ListView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    static void goOffline(Context context) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    Cursor query(String sql, String... args) {
        return BaseDao.getReadableDb(main).rawQuery(sql, args);
    }
}
