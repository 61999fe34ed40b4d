// A stand-in for the Amazon Mobile Ads SDK, which is not served here: only what MainActivity calls.
package com.amazon.device.ads;

/** Hears an ad's events; does nothing until overridden. */
public class DefaultAdListener {
    public void onAdLoaded(Ad ad, AdProperties adProperties) {
    }

    public void onAdFailedToLoad(Ad ad, AdError adError) {
    }

    public void onAdDismissed(Ad ad) {
    }
}
