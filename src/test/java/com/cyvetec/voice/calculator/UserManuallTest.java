/*
 * Builds the help screen, searches its whole view tree for the example phrase and presses its back
 * key.
 */
package com.cyvetec.voice.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The help screen. */
@RunWith(RobolectricTestRunner.class)
public class UserManuallTest {

    @Test
    public void showsTheSpokenWordsAndBackClosesIt() {
        UserManuall manual = Robolectric.buildActivity(UserManuall.class).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any text that contains the phrase, ignoring case, so
        // exactly one view may hold it.
        manual.getWindow().getDecorView().findViewsWithText(shown, "five plus six", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());

        // imageView6 closes the screen by finishing it.
        manual.findViewById(R.id.imageView6).performClick();
        assertTrue(manual.isFinishing());
    }
}
