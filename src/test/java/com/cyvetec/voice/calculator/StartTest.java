/*
 * Follows the real launch path. It asks the package manager for the launcher intent and builds the
 * splash screen with it. It then advances the main looper in two steps on either side of the
 * four-second mark. Finally it builds the hub from the intent the splash started.
 */
package com.cyvetec.voice.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app started as a user starts it, from the launcher, until the hub opens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsSplashThenOpensHubAfterFourSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so this also checks that the splash is the
        // launch activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());

        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        // 3.9 seconds must start nothing, while the further 0.1 second, 4.0 seconds in all, must
        // start the hub; so the delay lies above 3900 ms and at most 4000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainScreenActivity.class.getName(), next.getComponent().getClassName());
        // The splash is expected to finish itself as it opens the hub.
        assertTrue(splash.isFinishing());

        // Passing the splash's own intent builds the hub exactly as the splash launched it.
        MainScreenActivity hub = Robolectric.buildActivity(MainScreenActivity.class, next).setup().get();
        assertNotNull(hub.findViewById(R.id.button));
        // Only prints a line to the test output; it asserts nothing.
        System.out.println("Started " + launch.getComponent().getShortClassName()
                + " from the launcher; it opened " + hub.getLocalClassName() + ".");
    }
}
