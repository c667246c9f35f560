/*
 * Stand-in for the Baidu ad SDK's interstitial listener type (see InterstitialAd).
 */
package com.baidu.mobads;

public interface InterstitialAdListener {
	void onAdReady();

	void onAdPresent();

	void onAdDismissed();
}
