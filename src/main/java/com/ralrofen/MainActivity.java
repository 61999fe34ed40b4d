/*
 * Keeps a running score for up to eight players on one portrait screen, with two banner ads and a
 * full-screen ad around it. Tapping a name button stores that slot in the shared playerSelected
 * field. The step buttons (+50, −50, +100 up to +1000) then change only that slot's score field,
 * redraw its score button and pass the new total to checkWinner, which opens a winner dialog at
 * 10000 or more. Long presses open dialogs that rename a player or overwrite a score directly. New
 * game and Rematch both confirm first and then run resetGame, while two timers keep reloading the
 * banners until onDestroy cancels them.
 */
package com.ralrofen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DefaultAdListener;
import com.amazon.device.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Game state lives only in instance fields: eight scores, eight names and the current selection.
 * The score buttons display the scores but are never read back, so the fields are the source of
 * truth and every change must update the field and the label together.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Names the slot the step buttons act on. NONE is the value at start-up and after resetGame,
     * and while it holds, every step button's if-chain matches no branch, so the click changes
     * nothing. checkWinner also takes a Player and maps it to the matching name field.
     */
    public enum Player {
        NONE, ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT
    }

    /**
     * Top and bottom banner views, looked up in setupBannerAds; onDestroy checks each for null
     * before destroying it.
     */
    private AdLayout mAdView, mAdViewBottom;
    /**
     * Each Timer runs the periodic reload and any failure retries for one banner, so cancelling
     * one in onDestroy leaves the other banner's tasks alone. Their tasks run on each Timer's own
     * background thread, not the main thread.
     */
    private Timer topAdTimer, bottomAdTimer;
    /**
     * The full-screen ad shown by resetGame. It is loaded at setup, asked to load again on each
     * New game or Rematch tap, and reloaded whenever a load fails or the shown ad is dismissed.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * One running total per slot, each starting at 0. Step buttons change them by fixed amounts,
     * −50 never takes one below 0, and the long-press score editor can set any int, including a
     * negative one.
     */
    private int player1Score = 0, player2Score = 0, player3Score = 0, player4Score = 0, player5Score = 0, player6Score = 0,
            player7Score = 0, player8Score = 0;
    /**
     * Start-up names, used until a rename, or until a new game reloads names from string resources.
     */
    private String  player1Name = "Player 1", player2Name = "Player 2", player3Name = "Player 3",  player4Name = "Player 4",
            player5Name = "Player 5", player6Name = "Player 6",  player7Name = "Player 7",  player8Name = "Player 8";
    /**
     * Only the name buttons' click handlers set this to a numbered slot, and resetGame puts it
     * back to NONE.
     */
    private Player playerSelected = Player.NONE;
    /**
     * True from the listener's onAdLoaded for mInterstitialAd until the next failed load or
     * dismissal; resetGame reads it to decide whether to call showAd.
     */
    private boolean adReadyToShow = false;

    /**
     * setContentView runs first because every setup method after it looks up views with
     * findViewById, which finds nothing before the layout is set. The ad key is set before either
     * ad setup creates or loads an ad. The button setups do not depend on one another: each looks
     * up its own views and captures them in its listeners, so their order among themselves does
     * not matter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The key comes from a string resource and is registered before any ad object below is
        // created or loaded.
        AdRegistration.setAppKey(getResources().getString(R.string.amazon_app_key));
        // Testing mode is switched off explicitly before the first load.
        AdRegistration.enableTesting(false);

        setupInterstitial();
        setupBannerAds();
        setupNewGameButton();
        setupRematchButton();
        setupPlayer1Button();
        setupPlayer2Button();
        setupPlayer3Button();
        setupPlayer4Button();
        setupPlayer5Button();
        setupPlayer6Button();
        setupPlayer7Button();
        setupPlayer8Button();
        setupPlus50Button();
        setupMinus50Button();
        setupPlus100Button();
        setupPlus200Button();
        setupPlus300Button();
        setupPlus400Button();
        setupPlus500Button();
        setupPlus1000Button();
        setupPlayer1ScoreButton();
        setupPlayer2ScoreButton();
        setupPlayer3ScoreButton();
        setupPlayer4ScoreButton();
        setupPlayer5ScoreButton();
        setupPlayer6ScoreButton();
        setupPlayer7ScoreButton();
        setupPlayer8ScoreButton();
    }

    /**
     * Creates the full-screen ad, attaches a listener that keeps adReadyToShow in step with its
     * load state, then starts the first load. The listener is attached before loadAd so the first
     * success or failure callback is received. After a failure or a dismissal a new load is
     * requested at once.
     */
    private void setupInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setListener(new DefaultAdListener() {
            @Override
            public void onAdLoaded(Ad ad, AdProperties adProperties) {
                // Only a load of this activity's own ad marks it ready; a callback for any other
                // Ad object leaves the flag as it is.
                if(ad == mInterstitialAd) {
                    adReadyToShow = true;
                }
            }
            @Override
            public void onAdFailedToLoad(Ad ad, AdError adError) {
                // A failure clears the flag and requests another load straight away, with no delay
                // between attempts.
                adReadyToShow = false;
                mInterstitialAd.loadAd();
            }
            @Override
            public void onAdDismissed(Ad ad) {
                // Dismissal clears readiness, so resetGame does not show the same ad again, and a
                // new one is requested for the next reset.
                adReadyToShow = false;
                mInterstitialAd.loadAd();
            }
        });
        // First load; until it succeeds, resetGame shows no ad.
        mInterstitialAd.loadAd();
    }

    /**
     * Sets up both banners the same way: an initial loadAd, a listener whose only action is to
     * retry a failed load, and a Timer that reloads the banner on a fixed schedule. With the
     * delays used here a banner reloads first 30 s after setup and then every 35 s (at 30 s, 65 s,
     * 100 s …), and each failure adds one extra reload 11 s after it, apart from that schedule.
     */
    private void setupBannerAds() {
        //Top Banner Ad
        mAdView = findViewById(R.id.adViewTop);
        mAdView.loadAd();
        // The loaded and dismissed callbacks are empty; only a failure does anything, by queueing
        // the retry described inside.
        mAdView.setListener(new DefaultAdListener(){
            @Override
            public void onAdLoaded(Ad ad, AdProperties adProperties){
            }
            @Override
            public void onAdFailedToLoad(Ad ad, AdError adError){
                // A failed load schedules a single retry 11 seconds later (11 * 1000 ms) on the
                // refresh timer, so no thread is left per failure and onDestroy cancels it too.
                TimerTask tt = new TimerTask() {
                    @Override
                    public void run() {
                        mAdView.loadAd();
                    }
                };
                topAdTimer.schedule(tt, 11*1000);
            }
            @Override
            public void onAdDismissed(Ad ad){
            }
        });
        // One Timer per banner; the same Timer also runs that banner's failure retries, so
        // onDestroy stops both kinds of task with one cancel.
        topAdTimer = new Timer();
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                mAdView.loadAd();
            }
        };
        // Fixed-rate schedule: first run after 30 * 1000 = 30000 ms, then every 35 * 1000 = 35000
        // ms counted from the planned start times, so a late run is followed by catch-up runs
        // rather than the schedule drifting.
        topAdTimer.scheduleAtFixedRate(tt, 30*1000,35*1000);

        //Bottom Banner Ad
        mAdViewBottom = findViewById(R.id.adViewBottom);
        // The bottom banner repeats the top banner's setup with its own view and its own Timer, so
        // the two reload independently.
        mAdViewBottom.loadAd();
        mAdViewBottom.setListener(new DefaultAdListener(){
            @Override
            public void onAdLoaded(Ad ad, AdProperties adProperties){
            }
            @Override
            public void onAdFailedToLoad(Ad ad, AdError adError){
                // A failed bottom load is retried once, 11 seconds later, on the bottom refresh
                // timer.
                TimerTask tt = new TimerTask() {
                    @Override
                    public void run() {
                        mAdViewBottom.loadAd();
                    }
                };
                bottomAdTimer.schedule(tt, 11*1000);
            }
            @Override
            public void onAdDismissed(Ad ad){
            }
        });
        bottomAdTimer = new Timer();
        TimerTask ttb = new TimerTask() {
            @Override
            public void run() {
                mAdViewBottom.loadAd();
            }
        };
        // Same 30 s first delay and 35 s period as the top banner, so both banners reload at about
        // the same moments.
        bottomAdTimer.scheduleAtFixedRate(ttb, 30*1000, 35*1000);
    }

    /**
     * Inflates the options menu from its XML resource; returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Only the item with id about is handled here: it opens HelpActivity and returns true so the
     * event counts as consumed. Any other item is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.about) {
            launchAboutActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back does not leave at once: it opens a confirmation dialog, and only Yes hands the press on
     * to the superclass for the normal back behaviour. No keeps the activity and all scores as
     * they are.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit Dice Score Keeper? ");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // MainActivity.super is needed because inside the anonymous listener a plain super
                // would refer to the listener's own superclass, not the activity's.
                MainActivity.super.onBackPressed();
            }
        });
        // This dialog keeps the default cancelable setting, so back or a tap outside closes it
        // with the same effect as No.
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Do nothing
            }
        });
        builder.show();
    }

    /**
     * Lets the superclass handle the change, then asks for portrait again on every configuration
     * change delivered to the activity.
     */
    @Override
    public void onConfigurationChanged (Configuration config){
        super.onConfigurationChanged(config);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Opens HelpActivity with an explicit intent built on the application context; called only
     * from the about menu item.
     */
    private void launchAboutActivity() {
        Intent intent = new Intent(getApplicationContext(),HelpActivity.class);
        startActivity(intent);
    }

    /**
     * Ad views are destroyed and both refresh timers cancelled before super.onDestroy, so no
     * periodic task or pending retry calls loadAd on a destroyed view after this point.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mAdViewBottom != null) {
            mAdViewBottom.destroy();
        }
        if (topAdTimer != null) {
            topAdTimer.cancel();
        }
        if (bottomAdTimer != null) {
            bottomAdTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * New game asks for confirmation and then runs resetGame(true), which zeroes scores and also
     * restores the names from resources. The dialog is not cancelable, so back or a tap outside
     * does not close it; the user must choose OK or Cancel, and Cancel changes nothing.
     */
    private void setupNewGameButton() {
        final Context context = this;
        final Button newGameButton = findViewById(R.id.newGameButton);
        newGameButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A load is requested on every tap, before the user has chosen, so an ad may be
                // ready by the time OK calls resetGame; whether one is depends on onAdLoaded
                // having run first.
                mInterstitialAd.loadAd();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Are you sure?  All names and scores will be erased!");
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // true selects the full reset: scores, selection and names.
                                resetGame(true);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
            }
        });
    }

    /**
     * Same confirmation flow as New game, but OK runs resetGame(false), which zeroes scores and
     * clears the selection while keeping every current name.
     */
    private void setupRematchButton() {
        final Context context = this;
        final Button rematchButton = findViewById(R.id.rematchButton);
        rematchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // As with New game, a load is requested before the user confirms.
                mInterstitialAd.loadAd();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Are you sure?  All scores will be erased!");
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                resetGame(false);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
            }
        });
    }

    /**
     * Puts the board back to its starting state in a set order: scores to 0 and the selection to
     * NONE, then the ad if one is loaded, then the views. All eight name buttons lose the selected
     * background, names are reloaded only when resetName is true, and every score button is
     * redrawn from the zeroed fields. Example: a rematch with player 3 selected on 4200 leaves
     * player3Score at 0, playerSelected at NONE, button 3 back on rounded_button, score 3 showing
     * 0 and the name unchanged.
     */
    private void resetGame(boolean resetName) {
        player1Score = 0;
        player2Score = 0;
        player3Score = 0;
        player4Score = 0;
        player5Score = 0;
        player6Score = 0;
        player7Score = 0;
        player8Score = 0;
        // With no slot selected, step buttons do nothing until a name button is tapped again.
        playerSelected = Player.NONE;
        // The ad is shown only while adReadyToShow is set; the flag stays true here and is cleared
        // by the dismiss callback.
        if (adReadyToShow) {
            mInterstitialAd.showAd();
        }
        // All eight name buttons are reset because resetGame does not track which one carries the
        // highlight.
        final Button player1Button = findViewById(R.id.player1Button);
        player1Button.setBackgroundResource(R.drawable.rounded_button);
        final Button player2Button = findViewById(R.id.player2Button);
        player2Button.setBackgroundResource(R.drawable.rounded_button);
        final Button player3Button = findViewById(R.id.player3Button);
        player3Button.setBackgroundResource(R.drawable.rounded_button);
        final Button player4Button = findViewById(R.id.player4Button);
        player4Button.setBackgroundResource(R.drawable.rounded_button);
        final Button player5Button = findViewById(R.id.player5Button);
        player5Button.setBackgroundResource(R.drawable.rounded_button);
        final Button player6Button = findViewById(R.id.player6Button);
        player6Button.setBackgroundResource(R.drawable.rounded_button);
        final Button player7Button = findViewById(R.id.player7Button);
        player7Button.setBackgroundResource(R.drawable.rounded_button);
        final Button player8Button = findViewById(R.id.player8Button);
        player8Button.setBackgroundResource(R.drawable.rounded_button);
        // Only a new game reads the names back from string resources, which may differ from the
        // defaults given at declaration, and rewrites the name labels. A rematch leaves the names
        // typed on the buttons in place, and the winner dialog keeps showing them.
        if (resetName) {
            player1Name = getResources().getString(R.string.player1_name);
            player2Name = getResources().getString(R.string.player2_name);
            player3Name = getResources().getString(R.string.player3_name);
            player4Name = getResources().getString(R.string.player4_name);
            player5Name = getResources().getString(R.string.player5_name);
            player6Name = getResources().getString(R.string.player6_name);
            player7Name = getResources().getString(R.string.player7_name);
            player8Name = getResources().getString(R.string.player8_name);
            player1Button.setText(player1Name);
            player2Button.setText(player2Name);
            player3Button.setText(player3Name);
            player4Button.setText(player4Name);
            player5Button.setText(player5Name);
            player6Button.setText(player6Name);
            player7Button.setText(player7Name);
            player8Button.setText(player8Name);
        }
        // Each label is rewritten from its field after the field was zeroed, so all show 0;
        // concatenating with an empty string turns the int into its decimal text.
        final Button player1ScoreButton = findViewById(R.id.player1Score);
        player1ScoreButton.setText("" + player1Score);
        final Button player2ScoreButton = findViewById(R.id.player2Score);
        player2ScoreButton.setText("" + player2Score);
        final Button player3ScoreButton = findViewById(R.id.player3Score);
        player3ScoreButton.setText("" + player3Score);
        final Button player4ScoreButton = findViewById(R.id.player4Score);
        player4ScoreButton.setText("" + player4Score);
        final Button player5ScoreButton = findViewById(R.id.player5Score);
        player5ScoreButton.setText("" + player5Score);
        final Button player6ScoreButton = findViewById(R.id.player6Score);
        player6ScoreButton.setText("" + player6Score);
        final Button player7ScoreButton = findViewById(R.id.player7Score);
        player7ScoreButton.setText("" + player7Score);
        final Button player8ScoreButton = findViewById(R.id.player8Score);
        player8ScoreButton.setText("" + player8Score);
    }

    /**
     * Wires name button 1 with two gestures. A tap makes ONE the selected slot and shows that by
     * giving button 1 the selected background while putting the other seven back on the normal
     * one, so at most one name button is highlighted. A long press opens a rename dialog built
     * from the prompts layout.
     */
    private void setupPlayer1Button() {
        final Context context = this;
        // All eight name buttons are captured so the tap handler can clear the highlight of
        // whichever one was selected before.
        final Button player1Button = findViewById(R.id.player1Button);
        final Button player2Button = findViewById(R.id.player2Button);
        final Button player3Button = findViewById(R.id.player3Button);
        final Button player4Button = findViewById(R.id.player4Button);
        final Button player5Button = findViewById(R.id.player5Button);
        final Button player6Button = findViewById(R.id.player6Button);
        final Button player7Button = findViewById(R.id.player7Button);
        final Button player8Button = findViewById(R.id.player8Button);
        player1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player1Button.setBackgroundResource(R.drawable.player_button_selected);
                // From here every step button changes player1Score until another name button is
                // tapped or a reset runs.
                playerSelected = Player.ONE;
                player2Button.setBackgroundResource(R.drawable.rounded_button);
                player3Button.setBackgroundResource(R.drawable.rounded_button);
                player4Button.setBackgroundResource(R.drawable.rounded_button);
                player5Button.setBackgroundResource(R.drawable.rounded_button);
                player6Button.setBackgroundResource(R.drawable.rounded_button);
                player7Button.setBackgroundResource(R.drawable.rounded_button);
                player8Button.setBackgroundResource(R.drawable.rounded_button);
            }
        });
        // Returning true consumes the long press, so the tap handler does not also run and the
        // selection stays as it was.
        player1Button.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                LayoutInflater li = LayoutInflater.from(context);
                // A fresh dialog view is inflated on each long press with no parent, so userInput
                // starts with whatever the layout defines rather than the current name.
                View promptsView = li.inflate(R.layout.prompts, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText userInput = promptsView.findViewById(R.id.userInput);
                // The dialog is not cancelable; it closes only through OK or Cancel.
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // An empty entry leaves both the label and player1Name unchanged;
                                // any other text, even one made only of spaces, becomes the new
                                // name.
                                if (!userInput.getText().toString().equals("")) {
                                    player1Button.setText(userInput.getText().toString());
                                    // The field is updated as well because checkWinner reads the
                                    // name from here, not from the button text.
                                    player1Name = userInput.getText().toString();
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                // Asks for the soft keyboard to be shown when the dialog opens, so typing can
                // start at once.
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                return true;
            }
        });
    }

    /**
     * Name button 2 follows the same pattern as button 1: a tap selects slot TWO and highlights
     * only button 2, and a long press opens the rename dialog that writes player2Name.
     */
    private void setupPlayer2Button() {
        final Context context = this;
        final Button player1Button = findViewById(R.id.player1Button);
        final Button player2Button = findViewById(R.id.player2Button);
        final Button player3Button = findViewById(R.id.player3Button);
        final Button player4Button = findViewById(R.id.player4Button);
        final Button player5Button = findViewById(R.id.player5Button);
        final Button player6Button = findViewById(R.id.player6Button);
        final Button player7Button = findViewById(R.id.player7Button);
        final Button player8Button = findViewById(R.id.player8Button);
        player2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player2Button.setBackgroundResource(R.drawable.player_button_selected);
                // Step buttons now act on player2Score.
                playerSelected = Player.TWO;
                player1Button.setBackgroundResource(R.drawable.rounded_button);
                player3Button.setBackgroundResource(R.drawable.rounded_button);
                player4Button.setBackgroundResource(R.drawable.rounded_button);
                player5Button.setBackgroundResource(R.drawable.rounded_button);
                player6Button.setBackgroundResource(R.drawable.rounded_button);
                player7Button.setBackgroundResource(R.drawable.rounded_button);
                player8Button.setBackgroundResource(R.drawable.rounded_button);
            }
        });
        // Consumes the long press so it does not also select the player.
        player2Button.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                LayoutInflater li = LayoutInflater.from(context);
                View promptsView = li.inflate(R.layout.prompts, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText userInput = promptsView.findViewById(R.id.userInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Empty input keeps the old name; anything else replaces both the
                                // label and player2Name, which the winner dialog reads.
                                if (!userInput.getText().toString().equals("")) {
                                    player2Button.setText(userInput.getText().toString());
                                    player2Name = userInput.getText().toString();
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                return true;
            }
        });
    }

    /**
     * Name button 3: a tap selects slot THREE and leaves only button 3 highlighted; a long press
     * renames player 3 through the same dialog as the other slots.
     */
    private void setupPlayer3Button() {
        final Context context = this;
        final Button player1Button = findViewById(R.id.player1Button);
        final Button player2Button = findViewById(R.id.player2Button);
        final Button player3Button = findViewById(R.id.player3Button);
        final Button player4Button = findViewById(R.id.player4Button);
        final Button player5Button = findViewById(R.id.player5Button);
        final Button player6Button = findViewById(R.id.player6Button);
        final Button player7Button = findViewById(R.id.player7Button);
        final Button player8Button = findViewById(R.id.player8Button);
        player3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player3Button.setBackgroundResource(R.drawable.player_button_selected);
                // Step buttons now act on player3Score.
                playerSelected = Player.THREE;
                player1Button.setBackgroundResource(R.drawable.rounded_button);
                player2Button.setBackgroundResource(R.drawable.rounded_button);
                player4Button.setBackgroundResource(R.drawable.rounded_button);
                player5Button.setBackgroundResource(R.drawable.rounded_button);
                player6Button.setBackgroundResource(R.drawable.rounded_button);
                player7Button.setBackgroundResource(R.drawable.rounded_button);
                player8Button.setBackgroundResource(R.drawable.rounded_button);
            }
        });
        player3Button.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                LayoutInflater li = LayoutInflater.from(context);
                View promptsView = li.inflate(R.layout.prompts, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText userInput = promptsView.findViewById(R.id.userInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // An empty entry is ignored; otherwise button 3 and player3Name
                                // both take the typed text.
                                if (!userInput.getText().toString().equals("")) {
                                    player3Button.setText(userInput.getText().toString());
                                    player3Name = userInput.getText().toString();
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                return true;
            }
        });
    }

    /**
     * Name button 4: a tap selects slot FOUR and resets the other seven backgrounds; a long press
     * opens the rename dialog for player 4.
     */
    private void setupPlayer4Button() {
        final Context context = this;
        final Button player1Button = findViewById(R.id.player1Button);
        final Button player2Button = findViewById(R.id.player2Button);
        final Button player3Button = findViewById(R.id.player3Button);
        final Button player4Button = findViewById(R.id.player4Button);
        final Button player5Button = findViewById(R.id.player5Button);
        final Button player6Button = findViewById(R.id.player6Button);
        final Button player7Button = findViewById(R.id.player7Button);
        final Button player8Button = findViewById(R.id.player8Button);
        player4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player4Button.setBackgroundResource(R.drawable.player_button_selected);
                // Step buttons now act on player4Score.
                playerSelected = Player.FOUR;
                player1Button.setBackgroundResource(R.drawable.rounded_button);
                player2Button.setBackgroundResource(R.drawable.rounded_button);
                player3Button.setBackgroundResource(R.drawable.rounded_button);
                player5Button.setBackgroundResource(R.drawable.rounded_button);
                player6Button.setBackgroundResource(R.drawable.rounded_button);
                player7Button.setBackgroundResource(R.drawable.rounded_button);
                player8Button.setBackgroundResource(R.drawable.rounded_button);
            }
        });
        player4Button.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                LayoutInflater li = LayoutInflater.from(context);
                View promptsView = li.inflate(R.layout.prompts, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText userInput = promptsView.findViewById(R.id.userInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Only non-empty text renames player 4; label and field are
                                // changed together so the winner dialog shows the same name as the
                                // button.
                                if (!userInput.getText().toString().equals("")) {
                                    player4Button.setText(userInput.getText().toString());
                                    player4Name = userInput.getText().toString();
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                return true;
            }
        });
    }

    /**
     * Name button 5: a tap selects slot FIVE and clears every other highlight; a long press opens
     * the rename dialog for player 5.
     */
    private void setupPlayer5Button() {
        final Context context = this;
        final Button player1Button = findViewById(R.id.player1Button);
        final Button player2Button = findViewById(R.id.player2Button);
        final Button player3Button = findViewById(R.id.player3Button);
        final Button player4Button = findViewById(R.id.player4Button);
        final Button player5Button = findViewById(R.id.player5Button);
        final Button player6Button = findViewById(R.id.player6Button);
        final Button player7Button = findViewById(R.id.player7Button);
        final Button player8Button = findViewById(R.id.player8Button);
        player5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player5Button.setBackgroundResource(R.drawable.player_button_selected);
                // Step buttons now act on player5Score.
                playerSelected = Player.FIVE;
                player1Button.setBackgroundResource(R.drawable.rounded_button);
                player2Button.setBackgroundResource(R.drawable.rounded_button);
                player3Button.setBackgroundResource(R.drawable.rounded_button);
                player4Button.setBackgroundResource(R.drawable.rounded_button);
                player6Button.setBackgroundResource(R.drawable.rounded_button);
                player7Button.setBackgroundResource(R.drawable.rounded_button);
                player8Button.setBackgroundResource(R.drawable.rounded_button);
            }
        });
        player5Button.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                LayoutInflater li = LayoutInflater.from(context);
                View promptsView = li.inflate(R.layout.prompts, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText userInput = promptsView.findViewById(R.id.userInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // An empty entry leaves player 5's name as it was; other text
                                // replaces it on the button and in player5Name.
                                if (!userInput.getText().toString().equals("")) {
                                    player5Button.setText(userInput.getText().toString());
                                    player5Name = userInput.getText().toString();
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                return true;
            }
        });
    }

    /**
     * Name button 6: a tap selects slot SIX and leaves only button 6 highlighted; a long press
     * opens the rename dialog for player 6.
     */
    private void setupPlayer6Button() {
        final Context context = this;
        final Button player1Button = findViewById(R.id.player1Button);
        final Button player2Button = findViewById(R.id.player2Button);
        final Button player3Button = findViewById(R.id.player3Button);
        final Button player4Button = findViewById(R.id.player4Button);
        final Button player5Button = findViewById(R.id.player5Button);
        final Button player6Button = findViewById(R.id.player6Button);
        final Button player7Button = findViewById(R.id.player7Button);
        final Button player8Button = findViewById(R.id.player8Button);
        player6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player6Button.setBackgroundResource(R.drawable.player_button_selected);
                // Step buttons now act on player6Score.
                playerSelected = Player.SIX;
                player1Button.setBackgroundResource(R.drawable.rounded_button);
                player2Button.setBackgroundResource(R.drawable.rounded_button);
                player3Button.setBackgroundResource(R.drawable.rounded_button);
                player4Button.setBackgroundResource(R.drawable.rounded_button);
                player5Button.setBackgroundResource(R.drawable.rounded_button);
                player7Button.setBackgroundResource(R.drawable.rounded_button);
                player8Button.setBackgroundResource(R.drawable.rounded_button);
            }
        });
        player6Button.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                LayoutInflater li = LayoutInflater.from(context);
                View promptsView = li.inflate(R.layout.prompts, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText userInput = promptsView.findViewById(R.id.userInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The new name is applied only if the entry is non-empty, and then
                                // to both the label and player6Name.
                                if (!userInput.getText().toString().equals("")) {
                                    player6Button.setText(userInput.getText().toString());
                                    player6Name = userInput.getText().toString();
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                return true;
            }
        });
    }

    /**
     * Name button 7: a tap selects slot SEVEN and resets the other backgrounds; a long press opens
     * the rename dialog for player 7.
     */
    private void setupPlayer7Button() {
        final Context context = this;
        final Button player1Button = findViewById(R.id.player1Button);
        final Button player2Button = findViewById(R.id.player2Button);
        final Button player3Button = findViewById(R.id.player3Button);
        final Button player4Button = findViewById(R.id.player4Button);
        final Button player5Button = findViewById(R.id.player5Button);
        final Button player6Button = findViewById(R.id.player6Button);
        final Button player7Button = findViewById(R.id.player7Button);
        final Button player8Button = findViewById(R.id.player8Button);
        player7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player7Button.setBackgroundResource(R.drawable.player_button_selected);
                // Step buttons now act on player7Score.
                playerSelected = Player.SEVEN;
                player1Button.setBackgroundResource(R.drawable.rounded_button);
                player2Button.setBackgroundResource(R.drawable.rounded_button);
                player3Button.setBackgroundResource(R.drawable.rounded_button);
                player4Button.setBackgroundResource(R.drawable.rounded_button);
                player5Button.setBackgroundResource(R.drawable.rounded_button);
                player6Button.setBackgroundResource(R.drawable.rounded_button);
                player8Button.setBackgroundResource(R.drawable.rounded_button);
            }
        });
        player7Button.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                LayoutInflater li = LayoutInflater.from(context);
                View promptsView = li.inflate(R.layout.prompts, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText userInput = promptsView.findViewById(R.id.userInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Empty input keeps the current name; other text becomes player
                                // 7's name on the button and in player7Name.
                                if (!userInput.getText().toString().equals("")) {
                                    player7Button.setText(userInput.getText().toString());
                                    player7Name = userInput.getText().toString();
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                return true;
            }
        });
    }

    /**
     * Name button 8: a tap selects slot EIGHT and leaves only button 8 highlighted; a long press
     * opens the rename dialog for player 8.
     */
    private void setupPlayer8Button() {
        final Context context = this;
        final Button player1Button = findViewById(R.id.player1Button);
        final Button player2Button = findViewById(R.id.player2Button);
        final Button player3Button = findViewById(R.id.player3Button);
        final Button player4Button = findViewById(R.id.player4Button);
        final Button player5Button = findViewById(R.id.player5Button);
        final Button player6Button = findViewById(R.id.player6Button);
        final Button player7Button = findViewById(R.id.player7Button);
        final Button player8Button = findViewById(R.id.player8Button);
        player8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player8Button.setBackgroundResource(R.drawable.player_button_selected);
                // Step buttons now act on player8Score.
                playerSelected = Player.EIGHT;
                player1Button.setBackgroundResource(R.drawable.rounded_button);
                player2Button.setBackgroundResource(R.drawable.rounded_button);
                player3Button.setBackgroundResource(R.drawable.rounded_button);
                player4Button.setBackgroundResource(R.drawable.rounded_button);
                player5Button.setBackgroundResource(R.drawable.rounded_button);
                player6Button.setBackgroundResource(R.drawable.rounded_button);
                player7Button.setBackgroundResource(R.drawable.rounded_button);
            }
        });
        player8Button.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                LayoutInflater li = LayoutInflater.from(context);
                View promptsView = li.inflate(R.layout.prompts, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText userInput = promptsView.findViewById(R.id.userInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Only non-empty text renames player 8, on the label and in
                                // player8Name together.
                                if (!userInput.getText().toString().equals("")) {
                                    player8Button.setText(userInput.getText().toString());
                                    player8Name = userInput.getText().toString();
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                return true;
            }
        });
    }

    /**
     * Adds 50 to the selected slot. The chain compares playerSelected with each slot in turn, then
     * updates that slot's field, redraws its score button and passes the new total to checkWinner.
     * With NONE selected no branch matches and the tap does nothing. Example: player 2 selected on
     * 9950; a tap gives 10000, the label shows 10000, and checkWinner opens the winner dialog
     * because 10000 >= 10000.
     */
    private void setupPlus50Button() {
        final Button plus50Button = findViewById(R.id.plus50Button);
        final Button player1ScoreButton = findViewById(R.id.player1Score);
        final Button player2ScoreButton = findViewById(R.id.player2Score);
        final Button player3ScoreButton = findViewById(R.id.player3Score);
        final Button player4ScoreButton = findViewById(R.id.player4Score);
        final Button player5ScoreButton = findViewById(R.id.player5Score);
        final Button player6ScoreButton = findViewById(R.id.player6Score);
        final Button player7ScoreButton = findViewById(R.id.player7Score);
        final Button player8ScoreButton = findViewById(R.id.player8Score);

        // The score buttons are captured once at setup; the handler reads playerSelected at tap
        // time, so a later selection change takes effect on the next tap.
        plus50Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playerSelected.equals(Player.ONE)) {
                    player1Score = player1Score + 50;
                    player1ScoreButton.setText("" + player1Score);
                    // The total is checked after the label is redrawn, so the board already shows
                    // the winning score behind the dialog.
                    checkWinner(Player.ONE, player1Score);
                } else if (playerSelected.equals(Player.TWO)) {
                    player2Score = player2Score + 50;
                    player2ScoreButton.setText("" + player2Score);
                    checkWinner(Player.TWO, player2Score);
                } else if (playerSelected.equals(Player.THREE)) {
                    player3Score = player3Score + 50;
                    player3ScoreButton.setText("" + player3Score);
                    checkWinner(Player.THREE, player3Score);
                } else if (playerSelected.equals(Player.FOUR)) {
                    player4Score = player4Score + 50;
                    player4ScoreButton.setText("" + player4Score);
                    checkWinner(Player.FOUR, player4Score);
                } else if (playerSelected.equals(Player.FIVE)) {
                    player5Score = player5Score + 50;
                    player5ScoreButton.setText("" + player5Score);
                    checkWinner(Player.FIVE, player5Score);
                } else if (playerSelected.equals(Player.SIX)) {
                    player6Score = player6Score + 50;
                    player6ScoreButton.setText("" + player6Score);
                    checkWinner(Player.SIX, player6Score);
                } else if (playerSelected.equals(Player.SEVEN)) {
                    player7Score = player7Score + 50;
                    player7ScoreButton.setText("" + player7Score);
                    checkWinner(Player.SEVEN, player7Score);
                } else if (playerSelected.equals(Player.EIGHT)) {
                    player8Score = player8Score + 50;
                    player8ScoreButton.setText("" + player8Score);
                    checkWinner(Player.EIGHT, player8Score);
                }
            }
        });
    }

    /**
     * Subtracts 50 from the selected slot only when that slot holds at least 50, so this button
     * never takes a score below 0: on 30 the tap is ignored, on 50 it gives 0. A negative score
     * set through the long-press editor is left alone. checkWinner still runs after a subtraction,
     * so a total that stays at 10000 or more, e.g. 10100 to 10050, shows the winner dialog again.
     */
    private void setupMinus50Button() {
        final Button minus50Button = findViewById(R.id.minus50Button);
        final Button player1ScoreButton = findViewById(R.id.player1Score);
        final Button player2ScoreButton = findViewById(R.id.player2Score);
        final Button player3ScoreButton = findViewById(R.id.player3Score);
        final Button player4ScoreButton = findViewById(R.id.player4Score);
        final Button player5ScoreButton = findViewById(R.id.player5Score);
        final Button player6ScoreButton = findViewById(R.id.player6Score);
        final Button player7ScoreButton = findViewById(R.id.player7Score);
        final Button player8ScoreButton = findViewById(R.id.player8Score);

        minus50Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The amount test sits inside each branch's condition: when ONE is selected but
                // holds under 50, this branch fails and every later branch fails its slot test, so
                // nothing happens.
                if (playerSelected.equals(Player.ONE) && player1Score >= 50) {
                    player1Score = player1Score - 50;
                    player1ScoreButton.setText("" + player1Score);
                    checkWinner(Player.ONE, player1Score);
                } else if (playerSelected.equals(Player.TWO) && player2Score >= 50) {
                    player2Score = player2Score - 50;
                    player2ScoreButton.setText("" + player2Score);
                    checkWinner(Player.TWO, player2Score);
                } else if (playerSelected.equals(Player.THREE) && player3Score >= 50) {
                    player3Score = player3Score - 50;
                    player3ScoreButton.setText("" + player3Score);
                    checkWinner(Player.THREE, player3Score);
                } else if (playerSelected.equals(Player.FOUR) && player4Score >= 50) {
                    player4Score = player4Score - 50;
                    player4ScoreButton.setText("" + player4Score);
                    checkWinner(Player.FOUR, player4Score);
                } else if (playerSelected.equals(Player.FIVE) && player5Score >= 50) {
                    player5Score = player5Score - 50;
                    player5ScoreButton.setText("" + player5Score);
                    checkWinner(Player.FIVE, player5Score);
                } else if (playerSelected.equals(Player.SIX) && player6Score >= 50) {
                    player6Score = player6Score - 50;
                    player6ScoreButton.setText("" + player6Score);
                    checkWinner(Player.SIX, player6Score);
                } else if (playerSelected.equals(Player.SEVEN) && player7Score >= 50) {
                    player7Score = player7Score - 50;
                    player7ScoreButton.setText("" + player7Score);
                    checkWinner(Player.SEVEN, player7Score);
                } else if (playerSelected.equals(Player.EIGHT) && player8Score >= 50) {
                    player8Score = player8Score - 50;
                    player8ScoreButton.setText("" + player8Score);
                    checkWinner(Player.EIGHT, player8Score);
                }
            }
        });
    }

    /**
     * Adds 100 to the selected slot through the same if-chain as the other step buttons; nothing
     * happens while NONE is selected. Example: player 5 on 9900 goes to 10000 and the winner
     * dialog opens.
     */
    private void setupPlus100Button() {
        final Button plus100Button = findViewById(R.id.plus100Button);
        final Button player1ScoreButton = findViewById(R.id.player1Score);
        final Button player2ScoreButton = findViewById(R.id.player2Score);
        final Button player3ScoreButton = findViewById(R.id.player3Score);
        final Button player4ScoreButton = findViewById(R.id.player4Score);
        final Button player5ScoreButton = findViewById(R.id.player5Score);
        final Button player6ScoreButton = findViewById(R.id.player6Score);
        final Button player7ScoreButton = findViewById(R.id.player7Score);
        final Button player8ScoreButton = findViewById(R.id.player8Score);

        plus100Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playerSelected.equals(Player.ONE)) {
                    player1Score = player1Score + 100;
                    player1ScoreButton.setText("" + player1Score);
                    checkWinner(Player.ONE, player1Score);
                } else if (playerSelected.equals(Player.TWO)) {
                    player2Score = player2Score + 100;
                    player2ScoreButton.setText("" + player2Score);
                    checkWinner(Player.TWO, player2Score);
                } else if (playerSelected.equals(Player.THREE)) {
                    player3Score = player3Score + 100;
                    player3ScoreButton.setText("" + player3Score);
                    checkWinner(Player.THREE, player3Score);
                } else if (playerSelected.equals(Player.FOUR)) {
                    player4Score = player4Score + 100;
                    player4ScoreButton.setText("" + player4Score);
                    checkWinner(Player.FOUR, player4Score);
                } else if (playerSelected.equals(Player.FIVE)) {
                    player5Score = player5Score + 100;
                    player5ScoreButton.setText("" + player5Score);
                    checkWinner(Player.FIVE, player5Score);
                } else if (playerSelected.equals(Player.SIX)) {
                    player6Score = player6Score + 100;
                    player6ScoreButton.setText("" + player6Score);
                    checkWinner(Player.SIX, player6Score);
                } else if (playerSelected.equals(Player.SEVEN)) {
                    player7Score = player7Score + 100;
                    player7ScoreButton.setText("" + player7Score);
                    checkWinner(Player.SEVEN, player7Score);
                } else if (playerSelected.equals(Player.EIGHT)) {
                    player8Score = player8Score + 100;
                    player8ScoreButton.setText("" + player8Score);
                    checkWinner(Player.EIGHT, player8Score);
                }
            }
        });
    }

    /**
     * Adds 200 to the selected slot. checkWinner keeps no record of a dialog already shown, so
     * each tap that ends at 10000 or more opens it again: 9900 to 10100 shows it, and a further
     * tap to 10300 shows it once more.
     */
    private void setupPlus200Button() {
        final Button plus200Button = findViewById(R.id.plus200Button);
        final Button player1ScoreButton = findViewById(R.id.player1Score);
        final Button player2ScoreButton = findViewById(R.id.player2Score);
        final Button player3ScoreButton = findViewById(R.id.player3Score);
        final Button player4ScoreButton = findViewById(R.id.player4Score);
        final Button player5ScoreButton = findViewById(R.id.player5Score);
        final Button player6ScoreButton = findViewById(R.id.player6Score);
        final Button player7ScoreButton = findViewById(R.id.player7Score);
        final Button player8ScoreButton = findViewById(R.id.player8Score);

        plus200Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playerSelected.equals(Player.ONE)) {
                    player1Score = player1Score + 200;
                    player1ScoreButton.setText("" + player1Score);
                    checkWinner(Player.ONE, player1Score);
                } else if (playerSelected.equals(Player.TWO)) {
                    player2Score = player2Score + 200;
                    player2ScoreButton.setText("" + player2Score);
                    checkWinner(Player.TWO, player2Score);
                } else if (playerSelected.equals(Player.THREE)) {
                    player3Score = player3Score + 200;
                    player3ScoreButton.setText("" + player3Score);
                    checkWinner(Player.THREE, player3Score);
                } else if (playerSelected.equals(Player.FOUR)) {
                    player4Score = player4Score + 200;
                    player4ScoreButton.setText("" + player4Score);
                    checkWinner(Player.FOUR, player4Score);
                } else if (playerSelected.equals(Player.FIVE)) {
                    player5Score = player5Score + 200;
                    player5ScoreButton.setText("" + player5Score);
                    checkWinner(Player.FIVE, player5Score);
                } else if (playerSelected.equals(Player.SIX)) {
                    player6Score = player6Score + 200;
                    player6ScoreButton.setText("" + player6Score);
                    checkWinner(Player.SIX, player6Score);
                } else if (playerSelected.equals(Player.SEVEN)) {
                    player7Score = player7Score + 200;
                    player7ScoreButton.setText("" + player7Score);
                    checkWinner(Player.SEVEN, player7Score);
                } else if (playerSelected.equals(Player.EIGHT)) {
                    player8Score = player8Score + 200;
                    player8ScoreButton.setText("" + player8Score);
                    checkWinner(Player.EIGHT, player8Score);
                }
            }
        });
    }

    /**
     * Adds 300 to the selected slot and redraws only that slot's label; the other seven scores and
     * labels are untouched. Example: player 7 on 9800 goes to 10100, which passes the 10000 check.
     */
    private void setupPlus300Button() {
        final Button plus300Button = findViewById(R.id.plus300Button);
        final Button player1ScoreButton = findViewById(R.id.player1Score);
        final Button player2ScoreButton = findViewById(R.id.player2Score);
        final Button player3ScoreButton = findViewById(R.id.player3Score);
        final Button player4ScoreButton = findViewById(R.id.player4Score);
        final Button player5ScoreButton = findViewById(R.id.player5Score);
        final Button player6ScoreButton = findViewById(R.id.player6Score);
        final Button player7ScoreButton = findViewById(R.id.player7Score);
        final Button player8ScoreButton = findViewById(R.id.player8Score);

        plus300Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playerSelected.equals(Player.ONE)) {
                    player1Score = player1Score + 300;
                    player1ScoreButton.setText("" + player1Score);
                    checkWinner(Player.ONE, player1Score);
                } else if (playerSelected.equals(Player.TWO)) {
                    player2Score = player2Score + 300;
                    player2ScoreButton.setText("" + player2Score);
                    checkWinner(Player.TWO, player2Score);
                } else if (playerSelected.equals(Player.THREE)) {
                    player3Score = player3Score + 300;
                    player3ScoreButton.setText("" + player3Score);
                    checkWinner(Player.THREE, player3Score);
                } else if (playerSelected.equals(Player.FOUR)) {
                    player4Score = player4Score + 300;
                    player4ScoreButton.setText("" + player4Score);
                    checkWinner(Player.FOUR, player4Score);
                } else if (playerSelected.equals(Player.FIVE)) {
                    player5Score = player5Score + 300;
                    player5ScoreButton.setText("" + player5Score);
                    checkWinner(Player.FIVE, player5Score);
                } else if (playerSelected.equals(Player.SIX)) {
                    player6Score = player6Score + 300;
                    player6ScoreButton.setText("" + player6Score);
                    checkWinner(Player.SIX, player6Score);
                } else if (playerSelected.equals(Player.SEVEN)) {
                    player7Score = player7Score + 300;
                    player7ScoreButton.setText("" + player7Score);
                    checkWinner(Player.SEVEN, player7Score);
                } else if (playerSelected.equals(Player.EIGHT)) {
                    player8Score = player8Score + 300;
                    player8ScoreButton.setText("" + player8Score);
                    checkWinner(Player.EIGHT, player8Score);
                }
            }
        });
    }

    /**
     * Adds 400 to the selected slot; like the other step buttons it does not change the selection,
     * so repeated taps keep adding to the same player. Example: three taps from 0 give 400, 800,
     * 1200.
     */
    private void setupPlus400Button() {
        final Button plus400Button = findViewById(R.id.plus400Button);
        final Button player1ScoreButton = findViewById(R.id.player1Score);
        final Button player2ScoreButton = findViewById(R.id.player2Score);
        final Button player3ScoreButton = findViewById(R.id.player3Score);
        final Button player4ScoreButton = findViewById(R.id.player4Score);
        final Button player5ScoreButton = findViewById(R.id.player5Score);
        final Button player6ScoreButton = findViewById(R.id.player6Score);
        final Button player7ScoreButton = findViewById(R.id.player7Score);
        final Button player8ScoreButton = findViewById(R.id.player8Score);

        plus400Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playerSelected.equals(Player.ONE)) {
                    player1Score = player1Score + 400;
                    player1ScoreButton.setText("" + player1Score);
                    checkWinner(Player.ONE, player1Score);
                } else if (playerSelected.equals(Player.TWO)) {
                    player2Score = player2Score + 400;
                    player2ScoreButton.setText("" + player2Score);
                    checkWinner(Player.TWO, player2Score);
                } else if (playerSelected.equals(Player.THREE)) {
                    player3Score = player3Score + 400;
                    player3ScoreButton.setText("" + player3Score);
                    checkWinner(Player.THREE, player3Score);
                } else if (playerSelected.equals(Player.FOUR)) {
                    player4Score = player4Score + 400;
                    player4ScoreButton.setText("" + player4Score);
                    checkWinner(Player.FOUR, player4Score);
                } else if (playerSelected.equals(Player.FIVE)) {
                    player5Score = player5Score + 400;
                    player5ScoreButton.setText("" + player5Score);
                    checkWinner(Player.FIVE, player5Score);
                } else if (playerSelected.equals(Player.SIX)) {
                    player6Score = player6Score + 400;
                    player6ScoreButton.setText("" + player6Score);
                    checkWinner(Player.SIX, player6Score);
                } else if (playerSelected.equals(Player.SEVEN)) {
                    player7Score = player7Score + 400;
                    player7ScoreButton.setText("" + player7Score);
                    checkWinner(Player.SEVEN, player7Score);
                } else if (playerSelected.equals(Player.EIGHT)) {
                    player8Score = player8Score + 400;
                    player8ScoreButton.setText("" + player8Score);
                    checkWinner(Player.EIGHT, player8Score);
                }
            }
        });
    }

    /**
     * Adds 500 to the selected slot. Example: player 1 on 9499 goes to 9999 and no dialog opens,
     * since the check needs at least 10000.
     */
    private void setupPlus500Button() {
        final Button plus500Button = findViewById(R.id.plus500Button);
        final Button player1ScoreButton = findViewById(R.id.player1Score);
        final Button player2ScoreButton = findViewById(R.id.player2Score);
        final Button player3ScoreButton = findViewById(R.id.player3Score);
        final Button player4ScoreButton = findViewById(R.id.player4Score);
        final Button player5ScoreButton = findViewById(R.id.player5Score);
        final Button player6ScoreButton = findViewById(R.id.player6Score);
        final Button player7ScoreButton = findViewById(R.id.player7Score);
        final Button player8ScoreButton = findViewById(R.id.player8Score);

        plus500Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playerSelected.equals(Player.ONE)) {
                    player1Score = player1Score + 500;
                    player1ScoreButton.setText("" + player1Score);
                    checkWinner(Player.ONE, player1Score);
                } else if (playerSelected.equals(Player.TWO)) {
                    player2Score = player2Score + 500;
                    player2ScoreButton.setText("" + player2Score);
                    checkWinner(Player.TWO, player2Score);
                } else if (playerSelected.equals(Player.THREE)) {
                    player3Score = player3Score + 500;
                    player3ScoreButton.setText("" + player3Score);
                    checkWinner(Player.THREE, player3Score);
                } else if (playerSelected.equals(Player.FOUR)) {
                    player4Score = player4Score + 500;
                    player4ScoreButton.setText("" + player4Score);
                    checkWinner(Player.FOUR, player4Score);
                } else if (playerSelected.equals(Player.FIVE)) {
                    player5Score = player5Score + 500;
                    player5ScoreButton.setText("" + player5Score);
                    checkWinner(Player.FIVE, player5Score);
                } else if (playerSelected.equals(Player.SIX)) {
                    player6Score = player6Score + 500;
                    player6ScoreButton.setText("" + player6Score);
                    checkWinner(Player.SIX, player6Score);
                } else if (playerSelected.equals(Player.SEVEN)) {
                    player7Score = player7Score + 500;
                    player7ScoreButton.setText("" + player7Score);
                    checkWinner(Player.SEVEN, player7Score);
                } else if (playerSelected.equals(Player.EIGHT)) {
                    player8Score = player8Score + 500;
                    player8ScoreButton.setText("" + player8Score);
                    checkWinner(Player.EIGHT, player8Score);
                }
            }
        });
    }

    /**
     * Adds 1000 to the selected slot, the largest single step. Example: ten taps from 0 reach
     * 10000 and the tenth opens the winner dialog.
     */
    private void setupPlus1000Button() {
        final Button plus1000Button = findViewById(R.id.plus1000Button);
        final Button player1ScoreButton = findViewById(R.id.player1Score);
        final Button player2ScoreButton = findViewById(R.id.player2Score);
        final Button player3ScoreButton = findViewById(R.id.player3Score);
        final Button player4ScoreButton = findViewById(R.id.player4Score);
        final Button player5ScoreButton = findViewById(R.id.player5Score);
        final Button player6ScoreButton = findViewById(R.id.player6Score);
        final Button player7ScoreButton = findViewById(R.id.player7Score);
        final Button player8ScoreButton = findViewById(R.id.player8Score);

        plus1000Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playerSelected.equals(Player.ONE)) {
                    player1Score = player1Score + 1000;
                    player1ScoreButton.setText("" + player1Score);
                    checkWinner(Player.ONE, player1Score);
                } else if (playerSelected.equals(Player.TWO)) {
                    player2Score = player2Score + 1000;
                    player2ScoreButton.setText("" + player2Score);
                    checkWinner(Player.TWO, player2Score);
                } else if (playerSelected.equals(Player.THREE)) {
                    player3Score = player3Score + 1000;
                    player3ScoreButton.setText("" + player3Score);
                    checkWinner(Player.THREE, player3Score);
                } else if (playerSelected.equals(Player.FOUR)) {
                    player4Score = player4Score + 1000;
                    player4ScoreButton.setText("" + player4Score);
                    checkWinner(Player.FOUR, player4Score);
                } else if (playerSelected.equals(Player.FIVE)) {
                    player5Score = player5Score + 1000;
                    player5ScoreButton.setText("" + player5Score);
                    checkWinner(Player.FIVE, player5Score);
                } else if (playerSelected.equals(Player.SIX)) {
                    player6Score = player6Score + 1000;
                    player6ScoreButton.setText("" + player6Score);
                    checkWinner(Player.SIX, player6Score);
                } else if (playerSelected.equals(Player.SEVEN)) {
                    player7Score = player7Score + 1000;
                    player7ScoreButton.setText("" + player7Score);
                    checkWinner(Player.SEVEN, player7Score);
                } else if (playerSelected.equals(Player.EIGHT)) {
                    player8Score = player8Score + 1000;
                    player8ScoreButton.setText("" + player8Score);
                    checkWinner(Player.EIGHT, player8Score);
                }
            }
        });
    }
    
    /**
     * A long press on score 1 opens an editor built from the score layout that overwrites
     * player1Score directly. OK accepts the input only if it is non-empty, matches the pattern and
     * parses as an int; then the label shows the typed text and the field takes the parsed value.
     * The new score is not passed to checkWinner, so a total of 10000 or more entered here opens
     * no dialog until a step button next changes that player's score.
     */
    private void setupPlayer1ScoreButton() {
        final Context context = this;
        final Button player1ScoreButton = findViewById(R.id.player1Score);
        player1ScoreButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                LayoutInflater li = LayoutInflater.from(context);
                // A fresh editor view is inflated on each long press, so scoreInput starts from
                // the layout's own content rather than the current score.
                View promptsView = li.inflate(R.layout.score, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText userInput = promptsView.findViewById(R.id.scoreInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String userInputStr = userInput.getText().toString();
                                // The pattern admits an optional minus sign, digits, then
                                // optionally any one character followed by more digits: 250 and
                                // -40 pass, 12.5 passes but then fails in parseInt, and abc or +5
                                // fail here.
                                if (!userInputStr.isEmpty() && userInputStr.matches("-?\\d+(.\\d+)?")) {
                                    try {
                                        // Parsing happens before either write, so a failed parse
                                        // leaves both label and field unchanged.
                                        int newScore = Integer.parseInt(userInputStr);
                                        // The label shows the text as typed while the field holds
                                        // the parsed value, e.g. 007 shows as 007 but stores 7;
                                        // the two agree again at the next redraw from the field.
                                        player1ScoreButton.setText(userInputStr);
                                        player1Score = newScore;
                                    } catch (NumberFormatException e) {
                                        // Not a whole number in int range; keep the old score
                                    }
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                return true;
            }
        });
    }

    /**
     * Score editor for player 2, the same as player 1's: a valid int replaces player2Score and the
     * label, and no winner check follows.
     */
    private void setupPlayer2ScoreButton() {
        final Context context = this;
        final Button player2ScoreButton = findViewById(R.id.player2Score);
        player2ScoreButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                LayoutInflater li = LayoutInflater.from(context);
                View promptsView = li.inflate(R.layout.score, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText userInput = promptsView.findViewById(R.id.scoreInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String userInputStr = userInput.getText().toString();
                                // Empty text, or text the pattern rejects, closes the dialog with
                                // player 2's score unchanged.
                                if (!userInputStr.isEmpty() && userInputStr.matches("-?\\d+(.\\d+)?")) {
                                    try {
                                        int newScore = Integer.parseInt(userInputStr);
                                        // The label shows the typed text, e.g. -0, while the field
                                        // holds the parsed value, 0.
                                        player2ScoreButton.setText(userInputStr);
                                        player2Score = newScore;
                                    } catch (NumberFormatException e) {
                                        // Not a whole number in int range; keep the old score
                                    }
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                return true;
            }
        });
    }

    /**
     * Score editor for player 3: on OK a valid int replaces player3Score and its label; Cancel or
     * rejected input leaves both as they were.
     */
    private void setupPlayer3ScoreButton() {
        final Context context = this;
        final Button player3ScoreButton = findViewById(R.id.player3Score);
        player3ScoreButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                LayoutInflater li = LayoutInflater.from(context);
                View promptsView = li.inflate(R.layout.score, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText userInput = promptsView.findViewById(R.id.scoreInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String userInputStr = userInput.getText().toString();
                                // Input must be non-empty and fit the pattern before parseInt is
                                // tried; e.g. 3000000000 passes the pattern but is out of int
                                // range, so parseInt throws and the catch keeps the old score.
                                if (!userInputStr.isEmpty() && userInputStr.matches("-?\\d+(.\\d+)?")) {
                                    try {
                                        int newScore = Integer.parseInt(userInputStr);
                                        player3ScoreButton.setText(userInputStr);
                                        player3Score = newScore;
                                    } catch (NumberFormatException e) {
                                        // Not a whole number in int range; keep the old score
                                    }
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                return true;
            }
        });
    }

    /**
     * Score editor for player 4, built the same way as the other seven; the value written here is
     * where later step button taps continue from.
     */
    private void setupPlayer4ScoreButton() {
        final Context context = this;
        final Button player4ScoreButton = findViewById(R.id.player4Score);
        player4ScoreButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                LayoutInflater li = LayoutInflater.from(context);
                View promptsView = li.inflate(R.layout.score, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText userInput = promptsView.findViewById(R.id.scoreInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String userInputStr = userInput.getText().toString();
                                if (!userInputStr.isEmpty() && userInputStr.matches("-?\\d+(.\\d+)?")) {
                                    try {
                                        // Example: entering 9500 sets player4Score to 9500, and a
                                        // later +500 tap on player 4 gives 10000 and opens the
                                        // winner dialog.
                                        int newScore = Integer.parseInt(userInputStr);
                                        player4ScoreButton.setText(userInputStr);
                                        player4Score = newScore;
                                    } catch (NumberFormatException e) {
                                        // Not a whole number in int range; keep the old score
                                    }
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                return true;
            }
        });
    }

    /**
     * Score editor for player 5: a valid int overwrites player5Score, which may be negative, since
     * the pattern allows a leading minus.
     */
    private void setupPlayer5ScoreButton() {
        final Context context = this;
        final Button player5ScoreButton = findViewById(R.id.player5Score);
        player5ScoreButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                LayoutInflater li = LayoutInflater.from(context);
                View promptsView = li.inflate(R.layout.score, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText userInput = promptsView.findViewById(R.id.scoreInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String userInputStr = userInput.getText().toString();
                                if (!userInputStr.isEmpty() && userInputStr.matches("-?\\d+(.\\d+)?")) {
                                    try {
                                        // Example: -150 parses to -150; the −50 button then leaves
                                        // it alone because -150 < 50, while the + buttons add to
                                        // it as usual.
                                        int newScore = Integer.parseInt(userInputStr);
                                        player5ScoreButton.setText(userInputStr);
                                        player5Score = newScore;
                                    } catch (NumberFormatException e) {
                                        // Not a whole number in int range; keep the old score
                                    }
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                return true;
            }
        });
    }

    /**
     * Score editor for player 6, the same flow: check, parse, then write label and field together.
     */
    private void setupPlayer6ScoreButton() {
        final Context context = this;
        final Button player6ScoreButton = findViewById(R.id.player6Score);
        player6ScoreButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                LayoutInflater li = LayoutInflater.from(context);
                View promptsView = li.inflate(R.layout.score, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText userInput = promptsView.findViewById(R.id.scoreInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String userInputStr = userInput.getText().toString();
                                // 12a5 passes the pattern because any character may sit between
                                // the two runs of digits, and is then caught as a
                                // NumberFormatException.
                                if (!userInputStr.isEmpty() && userInputStr.matches("-?\\d+(.\\d+)?")) {
                                    try {
                                        int newScore = Integer.parseInt(userInputStr);
                                        player6ScoreButton.setText(userInputStr);
                                        player6Score = newScore;
                                    } catch (NumberFormatException e) {
                                        // Not a whole number in int range; keep the old score
                                    }
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                return true;
            }
        });
    }

    /**
     * Score editor for player 7: overwrites player7Score on valid input and never runs the winner
     * check.
     */
    private void setupPlayer7ScoreButton() {
        final Context context = this;
        final Button player7ScoreButton = findViewById(R.id.player7Score);
        player7ScoreButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                LayoutInflater li = LayoutInflater.from(context);
                View promptsView = li.inflate(R.layout.score, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText userInput = promptsView.findViewById(R.id.scoreInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String userInputStr = userInput.getText().toString();
                                // Empty and non-numeric input both end here with no change to
                                // player 7's score.
                                if (!userInputStr.isEmpty() && userInputStr.matches("-?\\d+(.\\d+)?")) {
                                    try {
                                        int newScore = Integer.parseInt(userInputStr);
                                        player7ScoreButton.setText(userInputStr);
                                        player7Score = newScore;
                                    } catch (NumberFormatException e) {
                                        // Not a whole number in int range; keep the old score
                                    }
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                return true;
            }
        });
    }

    /**
     * Score editor for player 8, the last of the eight copies; a valid int replaces player8Score
     * and its label.
     */
    private void setupPlayer8ScoreButton() {
        final Context context = this;
        final Button player8ScoreButton = findViewById(R.id.player8Score);
        player8ScoreButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                LayoutInflater li = LayoutInflater.from(context);
                View promptsView = li.inflate(R.layout.score, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setView(promptsView);
                final EditText userInput = promptsView.findViewById(R.id.scoreInput);
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String userInputStr = userInput.getText().toString();
                                if (!userInputStr.isEmpty() && userInputStr.matches("-?\\d+(.\\d+)?")) {
                                    try {
                                        // Example: 10000 entered here sets the score and label to
                                        // 10000 but opens no winner dialog, since checkWinner is
                                        // not called.
                                        int newScore = Integer.parseInt(userInputStr);
                                        player8ScoreButton.setText(userInputStr);
                                        player8Score = newScore;
                                    } catch (NumberFormatException e) {
                                        // Not a whole number in int range; keep the old score
                                    }
                                }
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                alertDialog.show();
                return true;
            }
        });
    }

    /**
     * Called by the step buttons with the slot just changed and its new total. At 10000 or more it
     * looks up that slot's current name and opens a WINNER dialog; below 10000 it does nothing. No
     * winner is recorded and play is not blocked, so scores keep changing afterwards and each
     * later call with a total of 10000 or more shows the dialog again.
     */
    private void checkWinner(Player playerScored, int score) {
        // The threshold is inclusive: 9999 shows nothing, 10000 shows the dialog.
        if (score >= 10000) {
            String playerName;
            // The name is read from the field, so a rename done before this point shows here;
            // after a New game the name comes from the string resource.
            if (playerScored.equals(Player.ONE)) {
                playerName = player1Name;
            } else if (playerScored.equals(Player.TWO)) {
                playerName = player2Name;
            } else if (playerScored.equals(Player.THREE)) {
                playerName = player3Name;
            } else if (playerScored.equals(Player.FOUR)) {
                playerName = player4Name;
            } else if (playerScored.equals(Player.FIVE)) {
                playerName = player5Name;
            } else if (playerScored.equals(Player.SIX)) {
                playerName = player6Name;
            } else if (playerScored.equals(Player.SEVEN)) {
                playerName = player7Name;
            } else if (playerScored.equals(Player.EIGHT)) {
                playerName = player8Name;
            } else {
                // The step buttons always pass a numbered slot, so NONE does not reach here from
                // them; the empty name keeps playerName assigned on every path, as the compiler
                // requires.
                playerName = "";
            }
            // The dialog is built on the activity itself; OK has a null listener and only closes
            // it, leaving every score as it is, so a fresh round needs New game or Rematch.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("WINNER");
            builder.setMessage(playerName + " is the winner!!!");
            builder.setPositiveButton("OK", null);
            builder.show();
        }
    }

}
