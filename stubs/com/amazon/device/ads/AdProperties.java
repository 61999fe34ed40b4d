// A stand-in for the Amazon Mobile Ads SDK, which is not served here: only what MainActivity calls.
package com.amazon.device.ads;

/** What a loaded ad is. */
public class AdProperties {
}
