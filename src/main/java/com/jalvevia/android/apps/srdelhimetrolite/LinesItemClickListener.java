/*
 * Opens the line information screen for a tapped row of the lines list. It reads the row's
 * LineStations column into the activity's lineStations field, picks a table name from the row
 * position, and passes both, plus the position, to LineInformationTabActivity.
 */
package com.jalvevia.android.apps.srdelhimetrolite;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

final class LinesItemClickListener implements AdapterView.OnItemClickListener {
    private LinesActivity activity;

    LinesItemClickListener(LinesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Cursor cursor = (Cursor) activity.linesList.getItemAtPosition(position);
        // If the row has no cursor, lineStations keeps whatever value an earlier tap left.
        if (cursor != null) {
            activity.startManagingCursor(cursor);
            activity.lineStations = cursor.getString(cursor
                    .getColumnIndex("LineStations"));
        }

        Intent lineInfo = new Intent(activity, LineInformationTabActivity.class);

        // Position maps to table by list order, e.g. position 2 sends BlueLine3; a position past 5
        // adds no TableName extra.
        switch (position) {
            case 0:
                lineInfo.putExtra("TableName", "RedLine1");
                break;
            case 1:
                lineInfo.putExtra("TableName", "YellowLine2");
                break;
            case 2:
                lineInfo.putExtra("TableName", "BlueLine3");
                break;
            case 3:
                lineInfo.putExtra("TableName", "BlueLine4");
                break;
            case 4:
                lineInfo.putExtra("TableName", "GreenLine5");
                break;
            case 5:
                lineInfo.putExtra("TableName", "VioletLine6");
                break;
        }

        lineInfo.putExtra("LineStation", activity.lineStations);
        lineInfo.putExtra("Position", position);
        
        activity.startActivity(lineInfo);
    }
}
