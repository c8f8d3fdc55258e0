/*
 * Each time a shown ad is closed, this calls loadInterstitial on the shared editor so that the
 * editor loads its interstitial again.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {

    final Pcephotoeditornameca photoEditor;

    AdCloseListener(Pcephotoeditornameca photoEditor) {
        this.photoEditor = photoEditor;
    }

    @Override
    public void onAdClosed() {
        this.photoEditor.loadInterstitial();
    }
}
