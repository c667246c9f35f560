/*
 * Stand-in for the Umeng update SDK: there is no update server here, so the check finds no update
 * and offers nothing.
 */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {

	public static void update(Context context) {
		Log.i("UmengUpdateAgent", "no update server: no update to offer");
	}
}
