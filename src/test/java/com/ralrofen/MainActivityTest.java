/*
 * Robolectric tests that start the app's launcher activity the way a device would, then drive it
 * through taps, long presses, dialog buttons, the options menu, Back, a configuration change and
 * the lifecycle. They assert the visible names, scores, button backgrounds and dialogs. The
 * helpers stack on each other: every tap and dialog press idles the main looper so posted work
 * lands before the next step, and dialog() always reads the most recently created AlertDialog.
 * @Before builds a fresh activity for each test, so no state carries over between tests.
 */
package com.ralrofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The controller is kept so tests can later drive configurationChange and pause, stop and
     * destroy on the same activity.
     */
    private ActivityController<? extends Activity> controller;
    private Activity activity;

    /** Starts the activity that the manifest names as launcher, as the device would. */
    @Before
    public void launch() throws Exception {
        // The class comes from the launcher intent rather than being named here, so the tests
        // follow whatever activity the manifest marks as launcher; with no launcher the intent is
        // null and getComponent throws.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralrofen");
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the views exist and accept clicks.
        controller = Robolectric.buildActivity(launcher, intent).setup();
        activity = controller.get();
    }

    /**
     * The generic findViewById casts the result to Button, so every id passed here, score ids
     * included, must name a Button or the call throws ClassCastException.
     */
    private Button button(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return button(id).getText().toString();
    }

    /**
     * Runs every task queued on the main looper, including handler posts and dialog callbacks, so
     * assertions see their results.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        button(id).performClick();
        idle();
    }

    /**
     * Returns the latest dialog created, even one already dismissed, or null if none has been
     * created.
     */
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * which is AlertDialog.BUTTON_POSITIVE or BUTTON_NEGATIVE; the press is followed by an idle so
     * the button's handler takes effect.
     */
    private static void press(int which) {
        dialog().getButton(which).performClick();
        idle();
    }

    /** Long-presses a view, types into the dialog's field, and presses OK or Cancel. */
    private void longPressAndType(int id, int fieldId, String typed, int which) {
        button(id).performLongClick();
        idle();
        ((EditText) dialog().findViewById(fieldId)).setText(typed);
        press(which);
    }

    private void rename(int id, String name) {
        longPressAndType(id, R.id.userInput, name, AlertDialog.BUTTON_POSITIVE);
    }

    private void typeScore(int id, String score) {
        longPressAndType(id, R.id.scoreInput, score, AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * getCreatedFromResId gives the drawable resource the background was inflated from, so it can
     * be compared with R.drawable ids.
     */
    private int background(int id) {
        return shadowOf(button(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Null when there is no dialog or the latest one is closed, which lets tests assert that no
     * winner has been announced yet.
     */
    private static String winnerMessage() {
        AlertDialog dialog = dialog();
        return dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getMessage().toString();
    }

    /**
     * n is 1-based; any n outside 1 to 8 throws ArrayIndexOutOfBoundsException.
     */
    private static int playerButton(int n) {
        return new int[] {R.id.player1Button, R.id.player2Button, R.id.player3Button, R.id.player4Button,
                R.id.player5Button, R.id.player6Button, R.id.player7Button, R.id.player8Button}[n - 1];
    }

    private static int playerScore(int n) {
        return new int[] {R.id.player1Score, R.id.player2Score, R.id.player3Score, R.id.player4Score,
                R.id.player5Score, R.id.player6Score, R.id.player7Score, R.id.player8Score}[n - 1];
    }

    @Test
    public void launchShowsEightPlayersWithZeroScores() {
        for (int n = 1; n <= 8; n++) {
            assertEquals("Player " + n, text(playerButton(n)));
            assertEquals("0", text(playerScore(n)));
        }
    }

    @Test
    public void tapHighlightsOnlyTheTappedPlayer() {
        click(R.id.player3Button);
        click(R.id.player5Button);
        for (int n = 1; n <= 8; n++) {
            // After tapping 3 and then 5, only player 5 keeps the selected background, so
            // selection moves rather than accumulates.
            assertEquals(n == 5 ? R.drawable.player_button_selected : R.drawable.rounded_button,
                    background(playerButton(n)));
        }
    }

    @Test
    public void longPressRenamesUnlessEmptyOrCancelled() {
        rename(R.id.player2Button, "Bob");
        assertEquals("Bob", text(R.id.player2Button));
        // An empty name is rejected and a cancelled dialog keeps the old name, so "Bob" survives
        // both.
        rename(R.id.player2Button, "");
        longPressAndType(R.id.player2Button, R.id.userInput, "Carl", AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Bob", text(R.id.player2Button));
        click(R.id.player2Button);
        // 9950 + 50 = 10000 shows the winner dialog using the typed name.
        typeScore(R.id.player2Score, "9950");
        click(R.id.plus50Button);
        assertEquals("Bob is the winner!!!", winnerMessage());
    }

    @Test
    public void scoreButtonsAddToTheSelectedPlayerOnly() {
        // The first seven buttons line up with amounts; minus50 is last so the loop over
        // amounts.length skips it.
        int[] buttons = {R.id.plus50Button, R.id.plus100Button, R.id.plus200Button, R.id.plus300Button,
                R.id.plus400Button, R.id.plus500Button, R.id.plus1000Button, R.id.minus50Button};
        for (int id : buttons) {
            click(id);
        }
        // With no player selected yet, none of the eight buttons changes any score.
        for (int n = 1; n <= 8; n++) {
            assertEquals("0", text(playerScore(n)));
        }
        click(R.id.player4Button);
        int[] amounts = {50, 100, 200, 300, 400, 500, 1000};
        int total = 0;
        for (int i = 0; i < amounts.length; i++) {
            click(buttons[i]);
            total += amounts[i];
            // Running totals checked: 50, 150, 350, 650, 1050, 1550, 2550.
            assertEquals("" + total, text(R.id.player4Score));
        }
        assertEquals("0", text(R.id.player3Score));
    }

    @Test
    public void minus50TakesOnlyFromAtLeast50() {
        click(R.id.player6Button);
        // 30 is below 50, so minus 50 leaves it unchanged; exactly 50 drops to 0.
        typeScore(R.id.player6Score, "30");
        click(R.id.minus50Button);
        assertEquals("30", text(R.id.player6Score));
        typeScore(R.id.player6Score, "50");
        click(R.id.minus50Button);
        assertEquals("0", text(R.id.player6Score));
    }

    @Test
    public void typedScoreReplacesOnlyWholeNumbersInIntRange() {
        click(R.id.player7Button);
        typeScore(R.id.player7Score, "750");
        click(R.id.plus50Button);
        assertEquals("800", text(R.id.player7Score));
        // Rejected inputs are empty text, a decimal and a number above Integer.MAX_VALUE
        // (2147483647); each leaves 800.
        for (String rejected : new String[] {"", "12.5", "99999999999"}) {
            typeScore(R.id.player7Score, rejected);
            assertEquals("800", text(R.id.player7Score));
        }
        // Negative whole numbers are accepted: -300 + 50 = -250.
        typeScore(R.id.player7Score, "-300");
        click(R.id.plus50Button);
        assertEquals("-250", text(R.id.player7Score));
    }

    @Test
    public void reaching10000FromAScoreButtonShowsTheWinner() {
        click(R.id.player8Button);
        // 9900 + 50 = 9950 stays below the threshold with no dialog; the next 50 reaches 10000.
        typeScore(R.id.player8Score, "9900");
        click(R.id.plus50Button);
        assertNull(winnerMessage());
        click(R.id.plus50Button);
        assertEquals("WINNER", shadowOf(dialog()).getTitle().toString());
        assertEquals("Player 8 is the winner!!!", winnerMessage());
    }

    /** Gives player 1 the name Alice and 500 points, then answers a reset with Cancel, then OK. */
    private void aliceWith500ThenCancelThenOk(int resetButton) {
        rename(R.id.player1Button, "Alice");
        click(R.id.player1Button);
        click(R.id.plus500Button);
        click(resetButton);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Alice", text(R.id.player1Button));
        assertEquals("500", text(R.id.player1Score));
        click(resetButton);
        press(AlertDialog.BUTTON_POSITIVE);
    }

    private String winnerAfterPlayer1Gets10000() {
        click(R.id.player1Button);
        // Ten presses of +1000 from a reset score of 0 land exactly on 10000.
        for (int i = 0; i < 10; i++) {
            click(R.id.plus1000Button);
        }
        return winnerMessage();
    }

    @Test
    public void newGameResetsNamesScoresAndSelectionOnlyOnOk() {
        aliceWith500ThenCancelThenOk(R.id.newGameButton);
        assertEquals("Player 1", text(R.id.player1Button));
        assertEquals("0", text(R.id.player1Score));
        assertEquals(R.drawable.rounded_button, background(R.id.player1Button));
        click(R.id.plus500Button);
        // No player is selected after a new game, so +500 changes nothing.
        assertEquals("0", text(R.id.player1Score));
    }

    @Test
    public void rematchResetsScoresAndKeepsTypedNames() {
        aliceWith500ThenCancelThenOk(R.id.rematchButton);
        assertEquals("0", text(R.id.player1Score));
        assertEquals("Alice", text(R.id.player1Button));
        assertEquals("Alice is the winner!!!", winnerAfterPlayer1Gets10000());
        // Closes the winner dialog; the new game that follows restores the default name, so the
        // second win is announced as "Player 1".
        press(AlertDialog.BUTTON_POSITIVE);
        click(R.id.newGameButton);
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Player 1 is the winner!!!", winnerAfterPlayer1Gets10000());
    }

    @Test
    public void aboutOpensTheHelpScreen() {
        // clickMenuItem returns true only if the activity handled the item.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), started.getComponent().getClassName());
        Activity help = Robolectric.buildActivity(HelpActivity.class, started).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        // Matches on both text and content description; exactly one view in the help screen must
        // show the help string.
        help.getWindow().getDecorView().findViewsWithText(shown, help.getString(R.string.help_text),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    @Test
    public void backAsksBeforeExiting() {
        activity.onBackPressed();
        // The expected title ends with a space and must match exactly.
        assertEquals("Exit Dice Score Keeper? ", shadowOf(dialog()).getTitle().toString());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void handledConfigurationChangeRequestsPortrait() {
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // The same instance means the activity handled the change itself instead of being
        // recreated.
        assertSame(activity, controller.get());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void loadedInterstitialShowsOnEachNewGameAndBannersLoad() {
        // A banner shows "Ad" only after a load succeeds, and a load succeeds only once an app key
        // has been registered.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adViewTop)).getText().toString());
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adViewBottom)).getText().toString());
        // Runs twice because showAd shows a loaded ad only once and clears its loaded flag, so the
        // second pass needs a fresh load after the first ad closes.
        for (int i = 0; i < 2; i++) {
            click(R.id.newGameButton);
            AlertDialog confirm = dialog();
            press(AlertDialog.BUTTON_POSITIVE);
            AlertDialog ad = dialog();
            // Ensures the ad is a new dialog, not the confirmation still being read.
            assertNotSame(confirm, ad);
            assertEquals("Ad", shadowOf(ad).getMessage().toString());
            // Close dismisses the ad dialog, which fires onAdDismissed on the ad's listener.
            press(AlertDialog.BUTTON_POSITIVE);
            assertFalse(ad.isShowing());
        }
        // Finishes the lifecycle after the ads have loaded and been shown.
        controller.pause().stop().destroy();
    }
}
