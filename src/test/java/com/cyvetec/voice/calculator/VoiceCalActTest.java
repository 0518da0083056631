/*
 * Feeds the voice calculator recognized phrases without a real recognizer. hear presses the speak
 * key, checks the recognition request that the screen started for a result, and hands back a
 * result intent as the recognizer would. The screen then shows the phrase and its value, and it
 * saves each successful calculation, which SavedRows reads back. Each test gets a freshly built
 * screen.
 */
package com.cyvetec.voice.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** The voice calculator, fed what a speech recognizer hands back. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCalActTest {
    private VoiceCalAct voice;

    @Before
    public void open() {
        voice = Robolectric.buildActivity(VoiceCalAct.class).setup().get();
    }

    private void hear(String words) {
        // The click must use startActivityForResult; a plain start would leave
        // getNextStartedActivityForResult returning null.
        voice.findViewById(R.id.speak).performClick();
        IntentForResult asked = shadowOf(voice).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        // receiveResult looks up the request code from this same intent, so the result reaches the
        // screen with code 9.
        assertEquals(9, asked.requestCode);
        // A single recognition result is sent back: just the phrase.
        ArrayList<String> results = new ArrayList<>(Collections.singletonList(words));
        shadowOf(voice).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
    }

    private String text(int id) {
        return ((TextView) voice.findViewById(id)).getText().toString();
    }

    @Test
    public void spokenCalculationIsEvaluatedAndSaved() {
        // five plus six is computed as 11.0; the phrase is shown as heard and saved with =11.0 as
        // the calculation.
        hear("five plus six");
        assertEquals("five plus six", text(R.id.textView));
        assertEquals("11.0", text(R.id.textView2));
        assertEquals(Collections.singletonList("five plus six=11.0 | Voice Calculator"), SavedRows.of(voice));
    }

    @Test
    public void dividedByAndMultipliedByAreUnderstood() {
        // Two phrases on one screen: the second result replaces the first.
        hear("eight divided by two");
        assertEquals("4.0", text(R.id.textView2));
        hear("three multiplied by four");
        assertEquals("12.0", text(R.id.textView2));
    }

    @Test
    public void wordsThatAreNoCalculationGiveSyntaxErrorAndSaveNothing() {
        // An unparsable phrase shows Syntax Error in the result field and adds no row.
        hear("hello");
        assertEquals("hello", text(R.id.textView));
        assertEquals("Syntax Error", text(R.id.textView2));
        assertEquals(Collections.emptyList(), SavedRows.of(voice));
    }

    @Test
    public void withoutARecognizerSpeechIsNotAvailable() {
        // checkActivities(true) makes Robolectric refuse intents that no registered activity
        // handles, so the recognizer cannot start and the screen shows its toast.
        shadowOf(voice.getApplication()).checkActivities(true);
        voice.findViewById(R.id.speak).performClick();
        assertEquals("Speech not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpOpensTheManualAndBackClosesTheScreen() {
        // imageView8 opens the manual.
        voice.findViewById(R.id.imageView8).performClick();
        assertEquals(UserManuall.class.getName(),
                shadowOf(voice).getNextStartedActivity().getComponent().getClassName());
        voice.findViewById(R.id.imageView6).performClick();
        assertTrue(voice.isFinishing());
    }
}
