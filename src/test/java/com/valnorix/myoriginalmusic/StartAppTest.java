package com.valnorix.myoriginalmusic;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its host does: launcher activity, splash, then the start screen. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

	@Before
	public void setUp() {
		Host.knowAllClips();
	}

	@Test
	public void start() throws Exception {
		IndexActivity index = Host.startScreen();
		String stage = Host.text(index, R.id.tv_index_activity_stage_tips);
		String coins = Host.text(index, R.id.tv_index_activity_gold);
		System.out.println("Start screen: stage " + stage + ", coins " + coins);
		assertEquals("1/30", stage);
		assertEquals("200", coins);
	}
}
