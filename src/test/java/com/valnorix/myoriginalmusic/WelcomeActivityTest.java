/*
 * Tests the launcher screen, which shows a splash ad and then hands over to the start screen. Time
 * runs only when the main looper is advanced by SplashAd.SHOW_MILLIS, so each test controls when
 * the splash ends. The tests cover the normal path, a missing network that skips the splash at
 * once, a splash that ends while paused, and the back key during the splash.
 */
package com.valnorix.myoriginalmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.SplashAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The splash on the launcher screen, then the start screen. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	@Before
	public void setUp() {
		// Media info is installed before any screen starts, as in the other test classes.
		Host.knowAllClips();
	}

	/** The app's start, as its host does it (the README's start command runs this). */
	@Test
	public void startFromLauncher() throws Exception {
		Activity welcome = Host.launch();
		assertTrue(welcome instanceof WelcomeActivity);
		LinearLayout container = welcome.findViewById(R.id.ll_activity_welcome);
		assertTrue(container.getChildAt(0) instanceof AdView);
		// Nothing is started while the splash is still showing.
		assertNull(Host.next(welcome));

		// Advancing the looper by the splash time ends the splash. The screen must then be
		// finishing and the start screen must be requested.
		Host.idle(SplashAd.SHOW_MILLIS);
		assertTrue(welcome.isFinishing());
		IndexActivity index = (IndexActivity) Host.next(welcome);
		String stage = Host.text(index, R.id.tv_index_activity_stage_tips);
		String coins = Host.text(index, R.id.tv_index_activity_gold);
		// Printed so that a run from the command line shows what the start screen displays.
		System.out.println("Start screen: stage " + stage + ", coins " + coins);
		assertEquals("1/30", stage);
		assertEquals("200", coins);
	}

	@Test
	public void splashFailsWithoutNetworkAndGoesOnAtOnce() throws Exception {
		Host.noNetwork();
		Activity welcome = Host.launch();
		// Without a network the splash fails during setup. The screen has already finished when
		// launch returns and no ad view was added.
		assertTrue(welcome.isFinishing());
		assertEquals(0, ((LinearLayout) welcome.findViewById(R.id.ll_activity_welcome)).getChildCount());
		assertTrue(Host.next(welcome) instanceof IndexActivity);
	}

	@Test
	public void splashClosedWhilePausedGoesOnAtResume() throws Exception {
		ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
		// The screen is paused before the splash ends, so the end that arrives while paused must
		// start nothing.
		controller.pause();
		Host.idle(SplashAd.SHOW_MILLIS);
		assertNull(Host.next(controller.get()));

		// Resuming then starts the start screen.
		controller.resume();
		assertTrue(Host.next(controller.get()) instanceof IndexActivity);
	}

	@Test
	public void backIsSwallowed() throws Exception {
		Activity welcome = Host.launch();
		// onKeyDown returns true for back, which consumes the key, and the screen does not finish.
		assertTrue(welcome.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(welcome.isFinishing());
	}
}
