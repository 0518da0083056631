/*
 * Fills the calculation table through the app's database helper before building the History
 * screen, so the rows are there when the screen fills its list. The tests then inspect the
 * RecyclerView's laid-out children and click a row's card to drive text-to-speech through
 * Robolectric's shadow. Saved rows are read back with SavedRows. The last test builds a second
 * screen so that it can reach that screen's speech engine and destroy it.
 */
package com.cyvetec.voice.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyvetec.voice.calculator.Database.DatabseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The history list, its delete key and reading a row aloud. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Takes calculation and type in alternating pairs, so an odd count overruns rows[i + 1] with
     * an ArrayIndexOutOfBoundsException. With no arguments the screen opens on an empty table.
     */
    private History openWith(String... rows) {
        DatabseHelper db = new DatabseHelper(RuntimeEnvironment.getApplication());
        for (int i = 0; i < rows.length; i += 2) {
            db.InstertData(rows[i], rows[i + 1]);
        }
        // The rows are written first, so they exist when setup() runs the screen's creation and it
        // loads its list.
        return Robolectric.buildActivity(History.class).setup().get();
    }

    private RecyclerView list(History history) {
        return history.findViewById(R.id.recycler);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowTypeAndCalculationAndATapReadsOneAloud() {
        History history = openWith("1+2=3.0", "Simple Calculator", "five plus six=11.0", "Voice Calculator");
        RecyclerView list = list(history);
        Set<String> shown = new HashSet<>();
        // Only children the RecyclerView has laid out are visited, and the test counts on both
        // rows being laid out. A set is used because their order is not fixed.
        for (int i = 0; i < list.getChildCount(); i++) {
            // The expected set shows that textView3 holds the type and textView4 the calculation.
            shown.add(text(list.getChildAt(i), R.id.textView3) + " | " + text(list.getChildAt(i), R.id.textView4));
        }
        assertEquals(new HashSet<>(Arrays.asList("Simple Calculator | 1+2=3.0",
                "Voice Calculator | five plus six=11.0")), shown);

        // Whichever row is first on screen; the spoken text is compared with that row's own
        // textView4, so the check holds in either order.
        View row = list.getChildAt(0);
        row.findViewById(R.id.cardView).performClick();
        // The screen's engine is taken to be the last TextToSpeech instance Robolectric saw
        // created.
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals(text(row, R.id.textView4), speech.getLastSpokenText());
        // A second tap on the same card must stop the speech instead of saying the text again.
        row.findViewById(R.id.cardView).performClick();
        assertTrue(speech.isStopped());

        // imageView6 finishes the screen, as it does on the other screens that use this id.
        history.findViewById(R.id.imageView6).performClick();
        assertTrue(history.isFinishing());
    }

    @Test
    public void deleteAllEmptiesTheTableAndTheList() {
        History history = openWith("1+2=3.0", "Simple Calculator");
        // imageView5 deletes everything; both the adapter and the table must then be empty, so
        // clearing only the list would fail.
        history.findViewById(R.id.imageView5).performClick();
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(history).getAdapter().getItemCount());
        assertEquals(Collections.emptyList(), SavedRows.of(history));
    }

    @Test
    public void anEmptyTableSaysSo() {
        History history = openWith();
        // The toast text is compared exactly, spelling included.
        assertEquals("No Data Avaiable", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(history).getAdapter().getItemCount());
    }

    @Test
    public void leavingTheScreenShutsItsSpeechEngineDown() {
        // openWith builds one screen and the next line builds a second. The second is created
        // last, so its engine is the one getLastTextToSpeechInstance returns.
        openWith("1+2=3.0", "Simple Calculator", "five plus six=11.0", "Voice Calculator");
        ActivityController<History> screen = Robolectric.buildActivity(History.class).setup();
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // destroy() runs the screen's onDestroy, which must shut the engine down.
        screen.destroy();
        assertTrue(shadowOf(speech).isShutdown());
    }
}
