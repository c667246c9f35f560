/*
 * Stand-in for the Umeng feedback SDK: there is no feedback server here. startFeedbackActivity()
 * opens FeedbackActivity, whose messages are kept in the app's private storage in place of the
 * server's inbox; sync() has no replies to fetch.
 */
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class FeedbackAgent {
	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void sync() {
		Log.i("FeedbackAgent", "no feedback server: no replies to fetch");
	}

	public void startFeedbackActivity() {
		context.startActivity(new Intent(context, FeedbackActivity.class));
	}
}
