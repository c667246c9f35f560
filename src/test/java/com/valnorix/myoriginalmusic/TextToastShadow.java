package com.valnorix.myoriginalmusic;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Makes the host do what the phone does for an app targeting API 29 or lower: a text toast
 * carries the platform's default text view (a LinearLayout), which newToastView adds its image to.
 */
@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {

	@Implementation
	protected static Toast makeText(Context context, CharSequence text, int duration) {
		Toast toast = new Toast(context);
		toast.setDuration(duration);
		toast.setView(ToastPresenter.getTextToastView(context, text));
		toast.setText(text);
		return toast;
	}
}
