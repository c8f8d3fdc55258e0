package miterix.Photo.Collage.Editor.PhotoEditor.casscading;

import com.google.android.gms.ads.AdListener;

/*
 * calls back into the activity when the interstitial ad is closed
 */
class InterstitialCloseListener extends AdListener {
	/**
	 * Keeps a strong reference to the activity for as long as the ad holds this listener.
	 */
	final Pceinstacolgnames activity;

	InterstitialCloseListener(Pceinstacolgnames activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		// Runs each time the shown interstitial closes.
		activity.loadInterstitialAd();
	}
}
