/*
 * Checks the metro info host's passenger info and parking tabs, the feeder bus screen, and the
 * about, social page and favourite trips screens. Each screen is started from the dashboard or by
 * a direct intent. Result views stay hidden until the screen's button is pressed, so the tests
 * assert both that change and the texts filled in.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/** Jobs 15, 18, 20, 21 and 23: metro info and parking, feeder bus, about, facebook page, favourite trips. */
public class InfoTest extends AppTestBase {

    @Test
    public void metroInfoListsContactNumbers() {
        // Dashboard position 5 is the metro info host, and "passenger_info" is one of its tabs.
        Activity info = tab((TabActivity) icon(5), "passenger_info");
        ListView list = info.findViewById(R.id.infolistview);
        assertEquals(4, list.getCount());
        // Item 3 is the last of the four, and its text has a line break between the label and the
        // number.
        assertEquals("24 Hours Helpline Number \n+91-11-155370", list.getItemAtPosition(3));
    }

    @Test
    public void parkingRatesOfTheStationsClass() {
        Activity parking = tab((TabActivity) icon(5), "parking");
        select(parking, R.id.from_spinner, 2);
        // The spinner's selected view shows the station name, so position 2 is Kashmere Gate.
        assertEquals("Kashmere Gate", ((TextView) parking.findViewById(android.R.id.text1)).getText());
        // The rate table stays hidden until the button is pressed.
        assertEquals(View.GONE, parking.findViewById(R.id.table_layout).getVisibility());
        click(parking, R.id.get_parking_rate);
        assertEquals(View.VISIBLE, parking.findViewById(R.id.table_layout).getVisibility());
        int[] views = { R.id.ten_hrs_carfare, R.id.more_ten_hrs_carfare, R.id.per_month_car,
                R.id.ten_hrs_bikefare, R.id.more_ten_hrs_bikefare, R.id.per_month_bikefare,
                R.id.ten_hrs_cyclefare, R.id.more_ten_hrs_cyclefare, R.id.per_month_cyclefare };
        // Rates pair with views by index: car, then bike, then cycle, each given as up to ten
        // hours, over ten hours and per month.
        String[] rates = { "Rs 15", "Rs 30", "Rs 800", "Rs 8", "Rs 15", "Rs 400", "Rs 3", "Rs 6", "Rs 150" };
        for (int i = 0; i < views.length; i++) {
            assertEquals(rates[i], text(parking, views[i]));
        }
    }

    @Test
    public void feederBusShowsRouteStationsLengthAndFare() {
        // Dashboard position 7 is the feeder bus screen, which is started without a tab host.
        Activity bus = icon(7);
        select(bus, R.id.from_spinner, 1);
        assertEquals(View.GONE, bus.findViewById(R.id.routedetail).getVisibility());
        click(bus, R.id.get_fare);
        assertEquals(View.VISIBLE, bus.findViewById(R.id.routedetail).getVisibility());
        // The route text joins its stops with " - ".
        assertEquals("Rajiv Chowk - Connaught Place - India Gate - Pragati Maidan", text(bus, R.id.routedetail));
        assertEquals("11 km", text(bus, R.id.routelength));
        assertEquals("Rs 10", text(bus, R.id.fare));
    }

    @Test
    public void aboutMakesWebAndMailLinksClickable() {
        Activity about = start(new Intent(main, AboutActivity.class));
        TextView content = about.findViewById(R.id.about_content);
        // The content carries two link spans, web then mail, and the second must use the mailto
        // scheme.
        assertEquals(2, content.getUrls().length);
        assertEquals("mailto:support@example.com", content.getUrls()[1].getURL());
    }

    @Test
    public void facebookPageLoadsExtraOrBuiltInAddress() {
        // An extra named "facebook_url" overrides the page address.
        Activity page = start(new Intent(main, FacebookActivity.class).putExtra("facebook_url", "http://example.com/page"));
        assertEquals("http://example.com/page",
                shadowOf((WebView) page.findViewById(R.id.systemmap_webview)).getLastLoadedUrl());
        // Without the extra, the screen falls back to its built-in page address.
        page = start(new Intent(main, FacebookActivity.class));
        assertEquals("http://www.facebook.com/pages/ExampleCompany/000000000000?sk=wall",
                shadowOf((WebView) page.findViewById(R.id.systemmap_webview)).getLastLoadedUrl());
    }

    @Test
    public void favouriteTripsOpensOnFareCalculatorLayout() {
        Activity trips = start(new Intent(main, FavoriteTripsActivity.class));
        // Only the layout is checked here: the favourite trips screen shows the fare calculator's
        // spinner and button ids.
        assertNotNull(trips.findViewById(R.id.from_spinner));
        assertNotNull(trips.findViewById(R.id.get_fare));
    }
}
