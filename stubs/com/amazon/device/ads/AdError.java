// A stand-in for the Amazon Mobile Ads SDK, which is not served here: only what MainActivity calls.
package com.amazon.device.ads;

/** Why a load failed. */
public class AdError {
}
