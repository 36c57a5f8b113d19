/*
 * Lists every station on one metro line with its first train time in each direction. The line's
 * table name arrives as an intent extra. A chain of name checks then picks the two timing columns
 * for that line and sets the legends that name the terminal each column belongs to. The same
 * column names drive both the database query and the adapter's mapping from columns to views, so
 * each list column stays matched to its legend.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvevia.android.apps.srdelhimetrolite.database.LinesDao;

/**
 * LineStartTimingActivity: list that shows stations and corresponding first
 * train timing.
 * 
 */
public class LineStartTimingActivity extends Activity {
    private ListView timingsList;
    private Cursor cursor;
    private StartTimeAdapter adapter;
    private String tableName;

    String timeColumn1;
    String timeColumn2;
    private TextView legend1;
    private TextView legend2;

    /**
     * Called when the activity is first created
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_start_time);

        legend1 = (TextView) findViewById(R.id.legend1);
        legend2 = (TextView) findViewById(R.id.legend2);

        Bundle extras = getIntent().getExtras();

        if (extras != null)
            tableName = extras.getString("TableName");
        // Each check compares the exact table name. For example, "BlueLine4" selects AVIT_Timing
        // and DwarkaSector21_Timing, and its legends read Anand Vihar ISBT for A and Dwarka
        // Sector21 for B.
        if (tableName.equals("RedLine1")) {
            timeColumn1 = "Rithala_Timing";
            timeColumn2 = "Dilshad_Timing";
            legend1.setText("*A Rithala");
            legend2.setText("**B Dilshad Garden");
        }
        if (tableName.equals("YellowLine2")) {
            timeColumn1 = "JahangirPuri_Timing";
            timeColumn2 = "HudaCityCentre_Timing";
            legend1.setText("*A Jahan GirPuri");
            legend2.setText("**B Huda CityCentre");
        }
        if (tableName.equals("BlueLine3")) {
            timeColumn1 = "NoidaCityCentre_Timing";
            timeColumn2 = "DwarkaSector21_Timing";
            legend1.setText("*A Noida CityCentre");
            legend2.setText("**B Dwarka Sector21");
        }
        // BlueLine3 and BlueLine4 share the DwarkaSector21_Timing column and differ only in their
        // A column and A legend.
        if (tableName.equals("BlueLine4")) {
            timeColumn1 = "AVIT_Timing";
            timeColumn2 = "DwarkaSector21_Timing";
            legend1.setText("*A Anand Vihar ISBT");
            legend2.setText("**B Dwarka Sector21");
        }
        if (tableName.equals("GreenLine5")) {
            timeColumn1 = "Inderlok_Timing";
            timeColumn2 = "Mundka_Timing";
            legend1.setText("*A InderLok");
            legend2.setText("**B Mundka");
        }
        if (tableName.equals("VioletLine6")) {
            timeColumn1 = "CentralSecretariat_Timing";
            timeColumn2 = "Badarpur_Timing";
            legend1.setText("*A Central Secretariat");
            legend2.setText("**B Badarpur");
        }

        // The query uses the same two column names that the adapter binds below, so the times it
        // returns line up with the legends set above.
        cursor = LinesDao
                .getStationStartTime(getApplicationContext(), tableName,
                        timeColumn1, timeColumn2);
        // Managing the cursor ties it to the activity lifecycle, so it is deactivated on stop and
        // closed on destroy.
        if (cursor != null)
            startManagingCursor(cursor);

        /* Bind list adapter to the cursor */
        timingsList = (ListView) findViewById(R.id.lineslistview);
        // Columns map to views by position: StationName goes to station_name, timeColumn1 goes to
        // time1 under legend A, and timeColumn2 goes to time2 under legend B.
        adapter = new StartTimeAdapter(this, getApplicationContext(), this,
                cursor, new String[] { "StationName",
                        timeColumn1, timeColumn2}, new int[] {
                        R.id.station_name, R.id.time1, R.id.time2});
        timingsList.setAdapter(adapter);

    }
    
	/**
	 * Handles homeButton clicked.
	 *
	 * @param view the View object that triggered the click event
	 */
	public void onHomeClick(View view) {
		// Returns to the main screen by starting MainActivity, without finishing this activity.
		startActivity(new Intent(LineStartTimingActivity.this, MainActivity.class));
	}
}
