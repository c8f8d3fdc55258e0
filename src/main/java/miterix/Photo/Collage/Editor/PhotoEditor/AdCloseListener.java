/*
 * Ad listener that asks the owning editor activity to load a new interstitial each time the
 * current ad is closed.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final PhotoEditorActivity owner;

    AdCloseListener(PhotoEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitial();
    }
}
