// A stand-in for the Amazon Mobile Ads SDK, which is not served here: only what MainActivity calls.
package com.amazon.device.ads;

/** Holds the app key; a load succeeds only once a key has been registered. */
public class AdRegistration {
    private static volatile String appKey;

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static void enableTesting(boolean testing) {
    }

    static boolean hasAppKey() {
        return appKey != null && !appKey.isEmpty();
    }

    /** Tells a listener, if one is set, how a load ended. */
    static void tell(DefaultAdListener listener, Ad ad, boolean loaded) {
        if (listener == null) {
            return;
        }
        if (loaded) {
            listener.onAdLoaded(ad, new AdProperties());
        } else {
            listener.onAdFailedToLoad(ad, new AdError());
        }
    }
}
