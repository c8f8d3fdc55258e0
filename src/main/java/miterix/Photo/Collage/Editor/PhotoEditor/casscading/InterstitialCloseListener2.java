/*
 * Ad listener that asks the activity to load a fresh interstitial once the current one is closed.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener2 extends AdListener {
    final Pcecadnameacts activity;
    InterstitialCloseListener2(Pcecadnameacts activity) {
        this.activity = activity;
    }
    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
