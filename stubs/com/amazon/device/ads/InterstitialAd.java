// A stand-in for the Amazon Mobile Ads SDK, which is not served here: only what MainActivity calls.
package com.amazon.device.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad: a loaded one is shown as a placeholder dialog that the user closes. */
public class InterstitialAd implements Ad {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DefaultAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setListener(DefaultAdListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main thread. */
    public void loadAd() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = AdRegistration.hasAppKey();
                AdRegistration.tell(listener, InterstitialAd.this, loaded);
            }
        });
    }

    /** Shows the loaded ad once; closing it calls onAdDismissed. */
    public boolean showAd() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        new AlertDialog.Builder(context)
                .setMessage("Ad")
                .setPositiveButton("Close", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onAdDismissed(InterstitialAd.this);
                        }
                    }
                })
                .show();
        return true;
    }
}
