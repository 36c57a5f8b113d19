package com.jalvevia.android.apps.srdelhimetrolite;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.widget.GridView;

import com.jalvevia.android.apps.srdelhimetrolite.database.LinesDao;
import com.jalvevia.android.apps.srdelhimetrolite.database.StationDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView g = a.findViewById(R.id.app_dashboard);
        assertEquals(8, g.getAdapter().getCount());
        Cursor c = StationDao.getStations(a);
        assertEquals(24, c.getCount());
        assertEquals(6, LinesDao.getLines(a).getCount());
    }
}
