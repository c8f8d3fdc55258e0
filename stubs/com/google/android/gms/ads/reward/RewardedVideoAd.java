// Stand-in for the Google Mobile Ads SDK (not served here): a rewarded video that never loads, shows or rewards.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public void loadAd(String adUnitId, AdRequest request) {
    }

    /**
     * Fixed at false here, while the SDK returns true once a video has loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
