package com.ralrofen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest names as launcher, as the device would. */
    private static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralrofen");
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private static String text(Activity activity, String id) {
        int resId = activity.getResources().getIdentifier(id, "id", "com.ralrofen");
        return ((Button) activity.findViewById(resId)).getText().toString();
    }

    @Test
    public void launchShowsEightPlayersWithZeroScores() throws Exception {
        Activity activity = launch();
        for (int n = 1; n <= 8; n++) {
            assertEquals("Player " + n, text(activity, "player" + n + "Button"));
            assertEquals("0", text(activity, "player" + n + "Score"));
        }
    }
}
