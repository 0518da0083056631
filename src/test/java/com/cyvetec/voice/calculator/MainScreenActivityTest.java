/*
 * Builds the hub once, clicks each of its keys in turn and checks the class of every activity it
 * starts, then presses back.
 */
package com.cyvetec.voice.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hub's keys, its banner and its back key. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenActivityTest {

    @Test
    public void keysOpenEachScreenAndBackOpensExitScreen() {
        MainScreenActivity hub = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        // Only the view's class is checked, not whether an ad loaded.
        assertTrue(hub.findViewById(R.id.adView) instanceof AdView);

        // keys and screens are parallel arrays: the key at index i must start the screen at index
        // i, so both must keep the same length and order.
        int[] keys = {R.id.button, R.id.button2, R.id.button3, R.id.btnViewAll};
        Class<?>[] screens = {SimpleCalV2.class, ScientificCalculatorV2.class, VoiceCalAct.class, History.class};
        for (int i = 0; i < keys.length; i++) {
            hub.findViewById(keys[i]).performClick();
            // Each click's intent is popped right after the click, so a key that starts nothing
            // fails here with a NullPointerException instead of reading a later intent.
            assertEquals(screens[i].getName(),
                    shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }

        // Back is expected to open the exit screen instead of closing the hub.
        hub.onBackPressed();
        assertEquals(BeforeQiiut.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}
