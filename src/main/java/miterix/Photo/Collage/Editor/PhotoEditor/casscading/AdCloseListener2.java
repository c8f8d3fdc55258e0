/*
 * Ad listener that asks the scrapbook editor to load a fresh interstitial each time the shown one
 * is closed.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {
    final Pcescrapbokcollagenams pcescrapbokcollagenams;

   AdCloseListener2(Pcescrapbokcollagenams editor) {
      this.pcescrapbokcollagenams = editor;
   }
   public void onAdClosed() {
		pcescrapbokcollagenams.loadInterstitial();
   }
}
