/*
 * Sets up two Baidu ad forms for an activity. The first is a banner view added full-width into the
 * given RelativeLayout. The second is an interstitial whose listener only logs its ready, present
 * and dismissed events, after which its first load is started.
 */
package com.valnorix.myoriginalmusic;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

/**
 * 百度广告：横幅广告放进 rl_ad，插屏广告挂上监听并开始第一次加载。
 */
public class MyAdView {

	public void initBannerAd(Activity activity, RelativeLayout rl_ad) {
		AdView adView = new AdView(activity, "YOUR_BANNER_AD_ID");
		rl_ad.addView(adView, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
	}

	public void initInterstitialAdView(InterstitialAd interAd) {
		interAd.setListener(new InterstitialAdListener() {
			@Override
			public void onAdReady() {
				Log.i("InterstitialAd", "onAdReady");
			}

			@Override
			public void onAdPresent() {
				Log.i("InterstitialAd", "onAdPresent");
			}

			@Override
			public void onAdDismissed() {
				Log.i("InterstitialAd", "onAdDismissed");
			}
		});
		// The listener is set before this call, so the ready report that loadAd sends already
		// reaches it.
		interAd.loadAd();
	}
}
