// Stand-in for the ad service's AdListener: the ad service is not rebuilt here. The stand-in's
// interstitial never fills, so no event is ever delivered.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
