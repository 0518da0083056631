/*
 * Base for the keypad tests: each subclass assigns calculator in its @Before method, and the
 * helpers click keys by id and read the fields back as plain strings.
 */
package com.cyvetec.voice.calculator;

import android.app.Activity;
import android.widget.TextView;

/** What the two keypad tests share: pressing keys and reading the fields, whose ids both keypads share. */
abstract class KeypadTestCase {
    /**
     * Null until a subclass assigns it; every helper calls findViewById on it.
     */
    Activity calculator;

    void press(int... keys) {
        for (int key : keys) {
            calculator.findViewById(key).performClick();
        }
    }

    String text(int id) {
        return ((TextView) calculator.findViewById(id)).getText().toString();
    }

    String expression() {
        return text(R.id.expression_field);
    }

    String result() {
        return text(R.id.result_Value);
    }
}
