/*
 * Drives the exit screen through Robolectric. Each test builds the activity fresh with setup(),
 * clicks its image keys and reads the intents it started from the shadow. Reading pops the oldest
 * intent, so each assertion sees only the intent from the action just before it. The rate test
 * first finds no app for the store link, then registers one with the shadow package manager and
 * clicks again. The last test checks that Quit has already finished itself once setup() returns.
 */
package com.cyvetec.voice.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exit screen's choices, and Quit ending the app. */
@RunWith(RobolectricTestRunner.class)
public class BeforeQiiutTest {

    /**
     * getNextStartedActivity returns null when nothing was started, so this throws a
     * NullPointerException instead of returning a name.
     */
    private String nextScreen(BeforeQiiut exit) {
        return shadowOf(exit).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void notNowAndBackReturnToHubAndQuitOpensQuit() {
        BeforeQiiut exit = Robolectric.buildActivity(BeforeQiiut.class).setup().get();

        // imageView11 leads back to the hub and imageView13 to Quit, and the back key also leads
        // to the hub.
        exit.findViewById(R.id.imageView11).performClick();
        assertEquals(MainScreenActivity.class.getName(), nextScreen(exit));
        exit.onBackPressed();
        assertEquals(MainScreenActivity.class.getName(), nextScreen(exit));
        exit.findViewById(R.id.imageView13).performClick();
        assertEquals(Quit.class.getName(), nextScreen(exit));
    }

    @Test
    public void rateOpensTheStoreOnlyWhenAnAppHandlesIt() {
        BeforeQiiut exit = Robolectric.buildActivity(BeforeQiiut.class).setup().get();
        // With no activity registered for the market link, nothing resolves, so the click starts
        // nothing and the queue stays empty.
        exit.findViewById(R.id.imageView12).performClick();
        assertNull(shadowOf(exit).getNextStartedActivity());

        // The shadow package manager resolves only an intent matching this one, action and data
        // alike, so the link must equal the one the screen builds.
        Intent market = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.cyvetec.voice.calculator"));
        // A bare ResolveInfo with just a package and class name is enough for resolution here;
        // neither name has to exist.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Details";
        shadowOf(exit.getPackageManager()).addResolveInfoForIntent(market, store);

        exit.findViewById(R.id.imageView12).performClick();
        Intent opened = shadowOf(exit).getNextStartedActivity();
        // Only action and data are compared; the started intent's flags and component go
        // unchecked.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(market.getData(), opened.getData());
    }

    @Test
    public void quitFinishesTheTask() {
        // setup() runs create, start and resume, and Quit has already called finishAffinity in
        // onCreate, so the activity reports it is finishing.
        Quit quit = Robolectric.buildActivity(Quit.class).setup().get();
        assertTrue(quit.isFinishing());
    }
}
