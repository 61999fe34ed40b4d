// A stand-in for the Amazon Mobile Ads SDK, which is not served here: only what MainActivity calls.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A banner: a loaded one shows a placeholder word. */
public class AdLayout extends TextView implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile DefaultAdListener listener;
    private volatile boolean destroyed;

    public AdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setListener(DefaultAdListener listener) {
        this.listener = listener;
    }

    /** May be called from any thread; answers later on the main thread, never after destroy(). */
    public void loadAd() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                boolean loaded = AdRegistration.hasAppKey();
                if (loaded) {
                    setText("Ad");
                }
                AdRegistration.tell(listener, AdLayout.this, loaded);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
