// Stand-in for the Google Mobile Ads SDK (not served here): what a reward would carry; the stand-in never gives one.
package com.google.android.gms.ads.reward;

/**
 * Has no members here, while the SDK's RewardItem has getType and getAmount.
 */
public interface RewardItem {
}
