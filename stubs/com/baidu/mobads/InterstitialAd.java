/*
 * Stand-in for the Baidu ad SDK's interstitial ad: there is no ad server here. loadAd() "loads" a
 * placeholder at once and tells the listener it is ready; showAd shows it in a dialog the player
 * closes, reporting present and, on close, dismissed. A shown ad is used up until the next loadAd().
 * The app may load or show before it sets a listener, so each report checks for one.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class InterstitialAd {
	private final String adPlaceId;
	private InterstitialAdListener listener;
	private boolean ready = false;

	public InterstitialAd(Activity activity, String adPlaceId) {
		this.adPlaceId = adPlaceId;
	}

	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public boolean isAdReady() {
		return ready;
	}

	public void loadAd() {
		ready = true;
		if (listener != null) {
			listener.onAdReady();
		}
	}

	public void showAd(Activity activity) {
		if (!ready) {
			return;
		}
		ready = false;
		new AlertDialog.Builder(activity)
				.setView(new AdView(activity, adPlaceId))
				.setPositiveButton("Close", null)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						if (listener != null) {
							listener.onAdDismissed();
						}
					}
				})
				.show();
		if (listener != null) {
			listener.onAdPresent();
		}
	}
}
