/*
 * Stand-in for the Baidu ad SDK's banner view: there is no ad server here, so it is a plain
 * placeholder that says it stands for an ad. The splash and interstitial stand-ins show it too.
 */
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, String adPlaceId) {
		super(context);
		setText("AD (placeholder " + adPlaceId + ")");
		setGravity(Gravity.CENTER);
		setPadding(16, 16, 16, 16);
		setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
		setTextColor(Color.BLACK);
	}
}
