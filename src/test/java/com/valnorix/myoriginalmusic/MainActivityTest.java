/*
 * Tests the game screen, reached through the launcher and the start screen by Host.gameScreen.
 * Clip checks compare the DataSource that the music player holds with one built from the same
 * asset. Stage titles and tip texts appear through timer threads, so tests wait for them with
 * flashes. tearDown lets every flash end before the next test. assertSaved reads the save file, so
 * it checks what a restart would see. The defaults are stage 0 (shown as 第1关), 200 coins and
 * choose 1.
 */
package com.valnorix.myoriginalmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;

import com.valnorix.myoriginalmusic.data.Data;
import com.valnorix.myoriginalmusic.util.MyPlayer;
import com.valnorix.myoriginalmusic.util.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/** The game screen, reached from the launcher through the start screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The ids are in letter order so that option() can map a letter to an index by subtracting
	 * 'A'; for example "C" gives 2, the C button.
	 */
	private static final int[] OPTIONS = {R.id.btn_bottom_bar_A, R.id.btn_bottom_bar_B,
			R.id.btn_bottom_bar_C, R.id.btn_bottom_bar_D};
	private MainActivity game;

	@Before
	public void setUp() {
		// Every clip the game plays must have media info, or Robolectric's player would not play
		// it.
		Host.knowAllClips();
	}

	@After
	public void tearDown() throws InterruptedException {
		// This runs after every test, failing ones included, since each test opens the game screen
		// and its timers.
		Host.letFlashesEnd();
	}

	private void start() throws Exception {
		game = Host.gameScreen();
		// The stage title is flashed by a timer, not set at once, so start waits for it. Calling
		// start again in a test relaunches and reads the save.
		flashes(R.id.tv_top_bar_tips, "第");
	}

	/** Waits for the text that a timer flashes into view id. */
	private void flashes(int id, String text) throws InterruptedException {
		// Host.until gives up after about 5 s without failing, so the assertions after it are what
		// fail if the text never appears.
		Host.until(() -> Host.text(game, id).startsWith(text));
	}

	private static int option(String letter) {
		return OPTIONS[letter.charAt(0) - 'A'];
	}

	private static String wrong(String answer) {
		// Returns any letter other than the answer: "A" gives "B", and every other letter gives
		// "A".
		return answer.equals("A") ? "B" : "A";
	}

	private void assertChosen(String letter) {
		assertEquals(letter, Host.text(game, R.id.tv_pan_layout_choose));
		for (int id : OPTIONS) {
			// Backgrounds are compared by the resource they were created from; only the chosen
			// option may use choose_bg_sel.
			int background = shadowOf(game.findViewById(id).getBackground()).getCreatedFromResId();
			assertEquals(id == option(letter) ? R.drawable.choose_bg_sel : R.drawable.choose_bg, background);
		}
	}

	private void assertSaved(int stage, int coins, int choose) {
		int[] datas = Util.loadData(RuntimeEnvironment.getApplication());
		assertEquals(stage, datas[Data.INDEX_LOAD_DATA_STAGE]);
		assertEquals(coins, datas[Data.INDEX_LOAD_DATA_COINS]);
		assertEquals(choose, datas[Data.INDEX_LOAD_DATA_CHOOSE]);
	}

	@Test
	public void stageOpensWithOptionAPlaying() throws Exception {
		start();
		// Record 0 belongs to the first stage, since saved stages count from zero.
		HashMap<String, String> song = Data.getOneRecord(0);
		assertEquals("第1关", Host.text(game, R.id.tv_top_bar_tips));
		assertEquals(song.get("songlrc"), Host.text(game, R.id.tv_pan_layout_lrc));
		assertEquals("200", Host.text(game, R.id.tv_top_bar_gold));
		// The two DataSources are equal only when they name the same asset offset, that is the
		// same clip.
		assertEquals(Host.clip(song.get("songA")), Host.playing());
		assertTrue(MyPlayer.mMusicMediaPlayer.isPlaying());
		assertChosen("A");
	}

	@Test
	public void choosingAnOptionPlaysItsClipAndPlayReplays() throws Exception {
		start();
		HashMap<String, String> song = Data.getOneRecord(0);
		for (String letter : new String[] {"B", "C", "D"}) {
			Host.tap(game, option(letter));
			assertEquals(Host.clip(song.get("song" + letter)), Host.playing());
			assertChosen(letter);
		}
		// Stopping first means that isPlaying after the tap proves the play button replayed the
		// last chosen clip, D.
		MyPlayer.stopSong(game);
		Host.tap(game, R.id.btn_pan_layout_play);
		assertEquals(Host.clip(song.get("songD")), Host.playing());
		assertTrue(MyPlayer.mMusicMediaPlayer.isPlaying());
	}

	@Test
	public void rightAnswerSolvesStageAndOkLoadsNext() throws Exception {
		start();
		HashMap<String, String> song = Data.getOneRecord(0);
		Host.tap(game, option(song.get("songanswer")));
		Host.tap(game, R.id.btn_bottom_bar_submit);
		assertEquals("正确答案：" + song.get("songanswer") + "\n\n歌曲名称:" + song.get("songname")
				+ "\n\n歌手:" + song.get("songsinger"), Host.dialogMessage());
		// 200 plus the 50 reward gives 250. The save moves to stage 1, the next one, with choose
		// back at 1.
		assertEquals("250", Host.text(game, R.id.tv_top_bar_gold));
		assertSaved(1, 250, 1);

		Host.tapDialog(R.id.btn_dialog_ok);
		// The next stage's title is flashed too, so the test waits for it before checking record
		// 1.
		flashes(R.id.tv_top_bar_tips, "第2关");
		HashMap<String, String> next = Data.getOneRecord(1);
		assertEquals("第2关", Host.text(game, R.id.tv_top_bar_tips));
		assertEquals(next.get("songlrc"), Host.text(game, R.id.tv_pan_layout_lrc));
		assertEquals(Host.clip(next.get("songA")), Host.playing());
	}

	@Test
	public void twoWrongSubmitsLockStageUntilATip() throws Exception {
		start();
		String answer = Data.getOneRecord(0).get("songanswer");
		String wrong = wrong(answer);
		Host.tap(game, option(wrong));
		Host.tap(game, R.id.btn_bottom_bar_submit);
		assertEquals("抱歉！回答错误！", ShadowToast.getTextOfLatestToast());
		// A first wrong submit changes nothing saved; the second saves choose 2, which the next
		// check shows locks the stage.
		assertSaved(0, 200, 1);
		Host.tap(game, R.id.btn_bottom_bar_submit);
		assertSaved(0, 200, 2);

		// The relaunch shows that the lock is read back from the save.
		start();
		Host.tap(game, R.id.btn_bottom_bar_submit);
		assertEquals("抱歉！您已答错两次，只能使用提示功能！", ShadowToast.getTextOfLatestToast());

		Host.tap(game, R.id.btn_function_bar_singer_tip);
		Host.tapDialog(R.id.btn_dialog_ok);
		// The singer tip costs 30 (200 to 170) and saves choose 1 again, which lifts the lock.
		assertSaved(0, 170, 1);
		Host.tap(game, option(wrong));
		Host.tap(game, R.id.btn_bottom_bar_submit);
		assertEquals("抱歉！回答错误！", ShadowToast.getTextOfLatestToast());
		// The right answer on the second try still solves the stage
		Host.tap(game, option(answer));
		Host.tap(game, R.id.btn_bottom_bar_submit);
		// 170 plus 50 gives 220, and stage 1 is saved.
		assertSaved(1, 220, 1);
	}

	@Test
	public void lastStageSubmitAndAnswerTipShowAllPassed() throws Exception {
		// Saved stage 29 is the last one, shown as 第30关.
		Util.saveData(RuntimeEnvironment.getApplication(), 29, 200, 1);
		start();
		assertEquals("第30关", Host.text(game, R.id.tv_top_bar_tips));
		Host.tap(game, R.id.btn_bottom_bar_submit);
		assertEquals("恭喜您！您已经通关了！", Host.dialogMessage());
		assertEquals(View.GONE, Host.dialog().findViewById(R.id.btn_dialog_cancel).getVisibility());
		// Submitting on the last stage leaves the save unchanged.
		assertSaved(29, 200, 1);

		// The answer tip there spends its cost, shows the answer, and ends the same way
		Host.tapDialog(R.id.btn_dialog_ok);
		Host.tap(game, R.id.btn_function_bar_answer_tip);
		Host.tapDialog(R.id.btn_dialog_ok);
		assertEquals("恭喜您！您已经通关了！", Host.dialogMessage());
		assertEquals(Data.getOneRecord(29).get("songanswer"), Host.text(game, R.id.tv_pan_layout_choose));
		// The answer tip costs 90, so 200 becomes 110. The stage stays at 29 because no later
		// stage exists.
		assertSaved(29, 110, 1);
		Host.tapDialog(R.id.btn_dialog_ok);
		start();
		// After a relaunch the game still opens at the last stage.
		assertEquals("第30关", Host.text(game, R.id.tv_top_bar_tips));
	}

	@Test
	public void singerAndNameTipsCostTheirPrice() throws Exception {
		start();
		HashMap<String, String> song = Data.getOneRecord(0);
		Host.tap(game, R.id.btn_function_bar_singer_tip);
		assertEquals("确认花掉30个金币获得歌手信息提示?", Host.dialogMessage());
		Host.tapDialog(R.id.btn_dialog_ok);
		Host.tap(game, R.id.btn_function_bar_name_tip);
		assertEquals("确认花掉30个金币获得歌曲名称信息提示?", Host.dialogMessage());
		Host.tapDialog(R.id.btn_dialog_ok);
		// Tip texts are flashed by timers, so the test waits for both before reading them.
		flashes(R.id.tv_function_bar_text_singer, song.get("songsinger"));
		flashes(R.id.tv_function_bar_text_name, song.get("songname"));
		assertEquals(song.get("songsinger"), Host.text(game, R.id.tv_function_bar_text_singer));
		assertEquals(song.get("songname"), Host.text(game, R.id.tv_function_bar_text_name));
		// Two 30-coin tips: 200 minus 60 gives 140.
		assertEquals("140", Host.text(game, R.id.tv_top_bar_gold));
		assertSaved(0, 140, 1);
	}

	@Test
	public void tipCancelledOrTooDearSpendsNothing() throws Exception {
		// 20 coins is below every tip price (30, 30 and 90).
		Util.saveData(RuntimeEnvironment.getApplication(), 0, 20, 1);
		start();
		Host.tap(game, R.id.btn_function_bar_singer_tip);
		// Cancelling the confirmation spends nothing and closes the dialog.
		Host.tapDialog(R.id.btn_dialog_cancel);
		assertFalse(Host.dialog().isShowing());
		Host.tap(game, R.id.btn_function_bar_singer_tip);
		Host.tapDialog(R.id.btn_dialog_ok);
		Host.tap(game, R.id.btn_function_bar_name_tip);
		Host.tapDialog(R.id.btn_dialog_ok);
		Host.tap(game, R.id.btn_function_bar_answer_tip);
		Host.tapDialog(R.id.btn_dialog_ok);
		// Waiting out the flashes means the empty texts show that no tip was given, not one still
		// to come.
		Host.letFlashesEnd();
		assertFalse(Host.dialog().isShowing());
		assertEquals("", Host.text(game, R.id.tv_function_bar_text_singer));
		assertEquals("", Host.text(game, R.id.tv_function_bar_text_name));
		assertEquals("20", Host.text(game, R.id.tv_top_bar_gold));
		assertSaved(0, 20, 1);
	}

	@Test
	public void answerTipShowsAnswerAndSolvesStage() throws Exception {
		// Timer threads already alive are recorded, so only threads started by this test are
		// checked.
		Set<Thread> before = Host.timerThreadsSince(Collections.emptySet());
		start();
		HashMap<String, String> song = Data.getOneRecord(0);
		Host.tap(game, R.id.btn_function_bar_answer_tip);
		assertEquals("确认花掉90个金币获得正确答案提示?", Host.dialogMessage());
		Host.tapDialog(R.id.btn_dialog_ok);
		assertTrue(Host.dialogMessage().startsWith("正确答案：" + song.get("songanswer")));
		assertEquals(song.get("songanswer"), Host.text(game, R.id.tv_pan_layout_choose));
		assertEquals("160", Host.text(game, R.id.tv_top_bar_gold));
		// 200 minus 90 gives 160. The answer tip moves the save to stage 1 but adds no 50-coin
		// reward.
		assertSaved(1, 160, 1);
		// Each flash (stage, answer, name, singer) ends its timer thread once it is done
		Host.letFlashesEnd();
		// Any timer thread that did not end within a second would appear here.
		assertEquals(Collections.emptySet(), Host.timerThreadsSince(before));
	}

	@Test
	public void shareAndFreeCoins() throws Exception {
		start();
		Host.tap(game, R.id.btn_function_bar_share);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(game).getNextStartedActivity().getAction());
		Host.tap(game, R.id.btn_top_bar_add);
		// Free coins on the game screen also add 50: 200 becomes 250, saved at once.
		assertEquals("250", Host.text(game, R.id.tv_top_bar_gold));
		assertSaved(0, 250, 1);
	}

	@Test
	public void backSavesStopsClipAndReturnsToStartScreen() throws Exception {
		// Robolectric-built activities do not move through the lifecycle on their own. The start
		// screen is therefore paused and stopped by hand, as it would be when the game covers it.
		Instrumentation system = ShadowInstrumentation.getInstrumentation();
		IndexActivity index = Host.startScreen();
		Host.tap(index, R.id.btn_index_activity_play);
		game = (MainActivity) Host.next(index);
		system.callActivityOnPause(index);
		system.callActivityOnStop(index);
		Host.tap(game, R.id.btn_function_bar_answer_tip);
		Host.tapDialog(R.id.btn_dialog_ok);
		// The first OK confirms the answer tip and the second closes the dialog for the solved
		// stage.
		Host.tapDialog(R.id.btn_dialog_ok);
		Host.tap(game, R.id.btn_top_bar_back);
		assertTrue(game.isFinishing());
		// Back must also stop the song.
		assertFalse(MyPlayer.mMusicMediaPlayer.isPlaying());

		// The start screen that was left comes back to the front, and shows the solved stage
		system.callActivityOnRestart(index);
		system.callActivityOnStart(index);
		system.callActivityOnResume(index);
		// Resuming reloads from the save: stage 1 shows as "2/30" with the 160 coins left after
		// the tip.
		assertEquals("2/30", Host.text(index, R.id.tv_index_activity_stage_tips));
		assertEquals("160", Host.text(index, R.id.tv_index_activity_gold));
		Host.tap(index, R.id.btn_index_activity_add);
		// 160 plus 50 gives 210, and this is saved with stage 1 kept.
		assertEquals("210", Host.text(index, R.id.tv_index_activity_gold));
		assertSaved(1, 210, 1);
	}
}
