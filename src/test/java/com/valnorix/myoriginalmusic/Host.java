package com.valnorix.myoriginalmusic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.mobads.SplashAd;
import com.valnorix.myoriginalmusic.util.MyPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** Runs the app as its host does and as a player uses it. */
final class Host {
	private Host() {
	}

	/**
	 * Robolectric's MediaPlayer plays only sources it has media info for: every clip lasts a minute.
	 * An asset's data source is named by its offset in the app's package, which tells the clips apart.
	 */
	static void knowAllClips() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
	}

	static DataSource clip(String name) throws IOException {
		try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getAssets().openFd(name)) {
			return DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		}
	}

	/** The clip that the game's player holds. */
	static DataSource playing() {
		return shadowOf(MyPlayer.mMusicMediaPlayer).getDataSource();
	}

	/** Launches the app and opens the game from the start screen. */
	static MainActivity gameScreen() throws ClassNotFoundException {
		IndexActivity index = startScreen();
		tap(index, R.id.btn_index_activity_play);
		return (MainActivity) next(index);
	}

	static void noNetwork() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** Starts the launcher activity that the manifest names. */
	static Activity launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return start(intent);
	}

	/** Launches the app and waits out the splash: the start screen. */
	static IndexActivity startScreen() throws ClassNotFoundException {
		Activity welcome = launch();
		idle(SplashAd.SHOW_MILLIS);
		return (IndexActivity) next(welcome);
	}

	/** Starts the activity that from asked for, as the system would. */
	static Activity next(Activity from) throws ClassNotFoundException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return intent == null ? null : start(intent);
	}

	@SuppressWarnings("unchecked")
	private static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * The game's flash timers post to the main looper from their own threads until a flash is
	 * done. A flash still running when a test ends would run in the next test's set-up, before
	 * the application is there: this lets every flash finish its ticks within the test.
	 */
	static void letFlashesEnd() throws InterruptedException {
		for (int i = 0; i < 30; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** The timer threads alive now and not among before, given a second to end. */
	static Set<Thread> timerThreadsSince(Set<Thread> before) throws InterruptedException {
		Set<Thread> timers = new HashSet<>();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().startsWith("Timer-") && !before.contains(thread)) {
				thread.join(1000);
				if (thread.isAlive()) {
					timers.add(thread);
				}
			}
		}
		return timers;
	}

	/** Waits (5 s at most) for the game's timer threads to flash a text onto the screen. */
	static void until(BooleanSupplier shown) throws InterruptedException {
		for (int i = 0; i < 100 && !shown.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static void tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	static String dialogMessage() {
		return ((TextView) dialog().findViewById(R.id.text_dialog_message)).getText().toString();
	}

	/** Taps a button (OK or Cancel) of the latest dialog. */
	static void tapDialog(int id) {
		dialog().findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
