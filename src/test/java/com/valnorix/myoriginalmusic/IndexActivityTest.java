/*
 * Tests the start screen as a player reaches it, through the launcher and a finished splash, using
 * the Host helpers. Tests that save nothing first see the defaults, stage 1 of 30 and 200 coins.
 * Other tests write the save file with Util.saveData before starting. Checks on what persists
 * relaunch the screen and read the values back through the screen or through Util.loadData.
 */
package com.valnorix.myoriginalmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.mobads.AdView;
import com.umeng.fb.FeedbackActivity;
import com.valnorix.myoriginalmusic.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

/** The start screen, reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
	/**
	 * The start screen under test, set by start().
	 */
	private IndexActivity index;

	@Before
	public void setUp() throws Exception {
		// Every test installs media info before any screen is built, so any clip the app starts
		// can play.
		Host.knowAllClips();
	}

	/**
	 * Can be called again within a test to relaunch, which reads the saved data anew.
	 */
	private void start() throws Exception {
		index = Host.startScreen();
	}

	private void assertShows(String stage, String coins) {
		assertEquals(stage, Host.text(index, R.id.tv_index_activity_stage_tips));
		assertEquals(coins, Host.text(index, R.id.tv_index_activity_gold));
	}

	@Test
	public void showsSavedStageAndCoinsAfterRestart() throws Exception {
		// The saved stage counts from zero, so a saved 4 shows as "5/30"; coins show as saved.
		Util.saveData(RuntimeEnvironment.getApplication(), 4, 120, 1);
		start();
		assertShows("5/30", "120");
	}

	@Test
	public void shareOpensChooserAroundShareText() throws Exception {
		start();
		Host.tap(index, R.id.btn_index_activity_share);
		Intent chooser = shadowOf(index).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// Only the opening words of the share text are checked.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("猜猜原唱"));
	}

	@Test
	public void feedbackSentIsKept() throws Exception {
		start();
		Host.tap(index, R.id.btn_index_activity_feedback);
		Activity feedback = Host.next(index);
		// The form is found by structure: the content's first child holds the EditText at index 0
		// and the send button at index 1.
		LinearLayout form = (LinearLayout) ((ViewGroup) feedback.findViewById(android.R.id.content)).getChildAt(0);
		((EditText) form.getChildAt(0)).setText("more songs please");
		form.getChildAt(1).performClick();

		assertTrue(feedback.isFinishing());
		try (BufferedReader inbox = new BufferedReader(new InputStreamReader(
				feedback.openFileInput(FeedbackActivity.INBOX_FILE)))) {
			// The sent text must be the first line of the inbox file.
			assertEquals("more songs please", inbox.readLine());
		}
	}

	@Test
	public void playOpensGameScreen() throws Exception {
		start();
		Host.tap(index, R.id.btn_index_activity_play);
		assertTrue(Host.next(index) instanceof MainActivity);
		// The game screen starts flash timers, which must finish inside this test.
		Host.letFlashesEnd();
	}

	@Test
	public void freeCoinsWithNetworkAddRewardAndShowAd() throws Exception {
		start();
		Host.tap(index, R.id.btn_index_activity_add);
		// Free coins add 50, so 200 becomes 250, and the stage stays at 1/30.
		assertShows("1/30", "250");
		// The interstitial, loaded at start, is shown
		assertTrue(Host.dialog().isShowing());
		// The shown dialog lacks the message view that Util.showDialog's layout has, so it is the
		// interstitial's and not a game dialog.
		assertNull(Host.dialog().findViewById(R.id.text_dialog_message));

		// The relaunch proves the reward was saved, not only shown.
		start();
		assertShows("1/30", "250");
	}

	@Test
	public void freeCoinsWithoutNetworkShowSorryToast() throws Exception {
		Host.noNetwork();
		start();
		Host.tap(index, R.id.btn_index_activity_add);
		assertEquals("抱歉！请检查网络！", ShadowToast.getTextOfLatestToast());
		Toast toast = ShadowToast.getLatestToast();
		ImageView image = (ImageView) ((LinearLayout) toast.getView()).getChildAt(0);
		assertEquals(R.drawable.sorry_bg, shadowOf(image.getDrawable()).getCreatedFromResId());
		// Without a network no coins are added, so the count stays at the default 200.
		assertShows("1/30", "200");
	}

	@Test
	public void coinsNeverGoBelowZero() throws Exception {
		start();
		// Reflection reaches the private method. Taking 201 from 200 would give -1, so it must
		// return false and leave both the shown and the saved coins at 200; index 1 of loadData is
		// coins.
		Method handleCoins = IndexActivity.class.getDeclaredMethod("handleCoins", int.class);
		handleCoins.setAccessible(true);
		assertFalse((Boolean) handleCoins.invoke(index, -201));
		assertShows("1/30", "200");
		assertEquals(200, Util.loadData(index)[1]);
	}

	@Test
	public void resetAsksFirstAndCancelChangesNothing() throws Exception {
		// Stage 5, 80 coins and choose 2 show as "6/30" and "80".
		Util.saveData(RuntimeEnvironment.getApplication(), 5, 80, 2);
		start();
		Host.tap(index, R.id.tv_index_activity_clear);
		assertTrue(Host.dialog().isShowing());
		Host.tapDialog(R.id.btn_dialog_cancel);
		assertFalse(Host.dialog().isShowing());
		assertShows("6/30", "80");

		Host.tap(index, R.id.tv_index_activity_clear);
		Host.tapDialog(R.id.btn_dialog_ok);
		// OK resets to stage 0, 200 coins and choose 1, which shows as "1/30" and "200" and
		// survives a relaunch; index 2 is choose.
		assertShows("1/30", "200");
		start();
		assertShows("1/30", "200");
		assertEquals(1, Util.loadData(index)[2]);
	}

	@Test
	public void rulesInformWithOkOnly() throws Exception {
		start();
		Host.tap(index, R.id.tv_index_activity_play_tips);
		assertTrue(Host.dialogMessage().contains("四个选项"));
		// The rules dialog does not use the confirm id, so Cancel is gone and back cannot close
		// it.
		assertEquals(View.GONE, Host.dialog().findViewById(R.id.btn_dialog_cancel).getVisibility());
		assertFalse(shadowOf(Host.dialog()).isCancelable());
		Host.tapDialog(R.id.btn_dialog_ok);
		assertFalse(Host.dialog().isShowing());
	}

	@Test
	public void firstBackAsksForASecond() throws Exception {
		start();
		// A single back press only shows the toast and the screen keeps running.
		index.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(index.isFinishing());
	}

	@Test
	public void bannerStandsInAdSpace() throws Exception {
		start();
		// The banner must be the first child of the ad space.
		assertTrue(((RelativeLayout) index.findViewById(R.id.rl_ad)).getChildAt(0) instanceof AdView);
	}
}
