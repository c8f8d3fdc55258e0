// Stand-in for the Google Mobile Ads SDK (not served here): ad events, none of which the stand-in fires.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
