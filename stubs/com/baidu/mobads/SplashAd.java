/*
 * Stand-in for the Baidu ad SDK's splash ad: there is no ad server here. With a connected network
 * it shows a plain placeholder in the container, reports onAdPresent, and reports onAdDismissed
 * SHOW_MILLIS later; without one it reports onAdFailed at once.
 */
package com.baidu.mobads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
	public static final long SHOW_MILLIS = 3000;

	public SplashAd(Context context, ViewGroup container, final SplashAdListener listener,
			String adPlaceId, boolean canClick) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			listener.onAdFailed("no network");
			return;
		}
		AdView placeholder = new AdView(context, adPlaceId);
		if (canClick) {
			placeholder.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onAdClick();
				}
			});
		}
		container.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		listener.onAdPresent();
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				listener.onAdDismissed();
			}
		}, SHOW_MILLIS);
	}
}
