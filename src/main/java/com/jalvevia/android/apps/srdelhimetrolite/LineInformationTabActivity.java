/*
 * Shows one metro line as a two-tab screen: a header with the line's stations text and image, then
 * a stations tab and a first-train-timing tab. The launching intent supplies the table name, the
 * header text and an image index. The table name is passed unchanged to both tab activities, and
 * each of them loads its own data for that line.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalvevia.android.apps.srdelhimetrolite.data.LineData;

/**
 * Activity to show metro lines information.
 * 
 */
public class LineInformationTabActivity extends TabActivity {
    private String tableName;
    private String lineStation;
    private int position;
    private TextView titleText = null;
    private ImageView lineImage = null;
    private TextView routeName = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get the line details
        Bundle extras = getIntent().getExtras();
        // Without extras, the fields keep their Java defaults: tableName and lineStation stay
        // null, and position stays 0, which selects the first line image.
        if (extras != null) {
            tableName = extras.getString("TableName");
            lineStation = extras.getString("LineStation");
            position = extras.getInt("Position");
        }

        setContentView(R.layout.activity_line_information_tab);
        titleText = (TextView) findViewById(R.id.titlebar_text);
        titleText.setText(R.string.line_info);
        routeName = (TextView) findViewById(R.id.route_name);
        lineImage = (ImageView) findViewById(R.id.metro_lines_img);
        routeName.setText(lineStation);
        // position indexes LineData.lineImages directly, so the caller must pass a value within
        // that array's bounds.
        lineImage.setImageResource(LineData.lineImages[position]);

        final TabHost tabHost = getTabHost();

        TabHost.TabSpec tabSpec;
        Intent tabIntent;

        // Station Info tab
        tabIntent = new Intent(this, LineStationsActivity.class);
        // Both tab activities read the same TableName extra, so the two tabs always show data for
        // the same line.
        tabIntent.putExtra("TableName", tableName);
        tabSpec = tabHost
                .newTabSpec("stations")
                .setIndicator(getResources().getText(R.string.stations),
                        getResources().getDrawable(R.layout.tab_selector_station))
                .setContent(tabIntent);
        // Tabs appear in the order they are added, so the stations tab comes first and the timing
        // tab second.
        tabHost.addTab(tabSpec);

        // First train timing tab
        tabIntent = new Intent(this, LineStartTimingActivity.class);
        tabIntent.putExtra("TableName", tableName);
        tabSpec = tabHost
                .newTabSpec("first_train_timing")
                .setIndicator(getResources().getText(R.string.first_train_timing),
                        getResources().getDrawable(R.layout.tab_selector_station))
                .setContent(tabIntent);
        tabHost.addTab(tabSpec);
    }
    
	/**
	 * Handles homeButton clicked.
	 *
	 * @param view the View object that triggered the click event
	 */
	public void onHomeClick(View view) {
		startActivity(new Intent(LineInformationTabActivity.this, MainActivity.class));
	}
}
