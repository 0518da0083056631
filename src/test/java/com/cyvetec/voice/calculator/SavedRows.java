/*
 * Opens the app's database helper on the given context and turns every row returned by
 * getAllCalculations into one string.
 */
package com.cyvetec.voice.calculator;

import android.content.Context;
import android.database.Cursor;

import com.cyvetec.voice.calculator.Database.DatabseHelper;

import java.util.ArrayList;
import java.util.List;

/** Reads the history table back as "calculation | type" lines, in table order. */
final class SavedRows {
    private SavedRows() {
    }

    static List<String> of(Context context) {
        List<String> rows = new ArrayList<>();
        // try-with-resources closes the cursor even when getString throws.
        try (Cursor cursor = new DatabseHelper(context).getAllCalculations()) {
            while (cursor.moveToNext()) {
                // Columns are read by position, skipping column 0, so a change in column order
                // changes every expected string.
                rows.add(cursor.getString(1) + " | " + cursor.getString(2));
            }
        }
        return rows;
    }
}
