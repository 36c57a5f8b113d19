package com.jalvevia.android.apps.srdelhimetrolite;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvevia.android.apps.srdelhimetrolite.database.LinesDao;

/**
 * LineEndTimingActivity: activity for the list that shows destinations and
 * corresponding last train timing.
 * 
 */
public class LineEndTimingActivity extends Activity {
    ListView timingsList;
    private SimpleCursorAdapter spinnerAdapter;
    private Cursor timingCursor;
    private EndTimeAdapter timingAdapter;
    private Cursor stationsCursor;
    private Button endTimeButton;
    private TextView titleText;

    // local variable to hold selected parameters
    String fromStation;
    TextView towards;
    TextView timeText;

    /** Loads the cursor from the database of stations */
    public final void loadTimings() {
        // This class never assigns fromStation, so it is read as it stands when the method runs.
        // The timings list stays empty until loadTimings is called.
        timingCursor = LinesDao.getStationEndTime(
                getApplicationContext(), fromStation);
        timingAdapter = new EndTimeAdapter(getApplicationContext(),
                this, timingCursor, new String[] { "Destination",
                        "Time"}, new int[] {
                        R.id.destination_station, R.id.time});
        // Each call builds a new adapter over a new cursor. Destination binds to
        // destination_station and Time binds to time.
        timingsList.setAdapter(timingAdapter);
    }

    /**
     * Called when the activity is first created
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_line_end_time);
        titleText = (TextView) findViewById(R.id.titlebar_text);
        titleText.setText(R.string.last_train_time);
        timingsList = (ListView) findViewById(R.id.lineslistview);
        towards = (TextView) findViewById(R.id.towards);
        timeText = (TextView) findViewById(R.id.time);

        stationsCursor = LinesDao.getEndTimeStations(
                getApplicationContext());
        // Only a non-null cursor is managed. A null cursor still reaches the spinner adapter,
        // which then shows no rows.
        if (stationsCursor != null) {
            startManagingCursor(stationsCursor);
        }
        // Setting up the FROM spinner

        // Gets a reference to the spinner
        Spinner fromSpinner = (Spinner) findViewById(R.id.from_spinner);

        // Create a cursor adapter and bind it to the spinner
        spinnerAdapter = new SimpleCursorAdapter(this,
                android.R.layout.simple_spinner_item, stationsCursor, new String[] {
                        "FromStation", "_id"},
                new int[] { android.R.id.text1 });
        // Only FromStation fills text1. _id has no target view but must be present for
        // CursorAdapter.
        spinnerAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fromSpinner.setAdapter(spinnerAdapter);

        // Attach a listener to the spinner
        fromSpinner
                .setOnItemSelectedListener(new LineEndFromListener(this, fromSpinner));
        // Button to get end times
        endTimeButton = (Button) findViewById(R.id.get_end_time);

        // Set onClick listener
        endTimeButton.setOnClickListener(new ShowEndTimingListener(this));
    }
    
	/**
	 * Handles homeButton clicked.
	 *
	 * @param view the View object that triggered the click event
	 */
	public void onHomeClick(View view) {
		// MainActivity is started on top and this activity is not finished.
		startActivity(new Intent(LineEndTimingActivity.this, MainActivity.class));
	}
}
