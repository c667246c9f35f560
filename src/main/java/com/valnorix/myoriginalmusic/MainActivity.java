/*
 * Runs a song-guessing game screen. For each stage it loads one record from Data, plays the clip
 * for the chosen option A to D, and checks the submitted letter against the record's answer. The
 * stage index, coin balance and a lock state are read through Util.loadData at start. They are
 * written back through Util.saveData after coin changes, after a lockout and in onPause. Clicks go
 * through one listener that replays a clip, opens coin-priced hint dialogs whose confirm listeners
 * spend coins through handleCoins, or submits; a correct answer runs successView, and its dialog's
 * confirm plays the next stage. Interstitial ads appear at random moments through initAdView, and
 * a banner is set up in onCreate.
 */
package com.valnorix.myoriginalmusic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobads.InterstitialAd;
import com.valnorix.myoriginalmusic.data.Data;
import com.valnorix.myoriginalmusic.model.IAlertDialogButtonListener;
import com.valnorix.myoriginalmusic.util.MyPlayer;
import com.valnorix.myoriginalmusic.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("HandlerLeak") public class MainActivity extends Activity {
	
	/**
	 * Record of the current stage from Data.getOneRecord, replaced on every villPlay and null
	 * until the first villPlay in initData. Keys read here are "songanswer", "songname",
	 * "songsinger", "songlrc" and "song" plus a letter for each clip.
	 */
	HashMap<String,String> map = null;
	private ImageButton btn_top_bar_back,btn_pan_layout_play,btn_top_bar_add,
	btn_function_bar_singer_tip,btn_function_bar_name_tip,
	btn_function_bar_answer_tip,btn_function_bar_share,btn_bottom_bar_submit;
	private ImageView iv_pan_layout_left,iv_pan_layout_right;
	private Animation mPanAnim, mPlayAnim;
	private LinearInterpolator mPanLin,mPlayLin;
	private TextView btn_bottom_bar_A,btn_bottom_bar_B,btn_bottom_bar_C,btn_bottom_bar_D;
	private TextView tv_top_bar_tips,tv_pan_layout_lrc,tv_pan_layout_choose,
	tv_function_bar_text_singer,tv_function_bar_text_name,tv_top_bar_gold;
	/**
	 * The stage index is zero-based and shown plus 1. mCurrentStageChoose is 1 while submits are
	 * allowed and 2 once wrong answers lock the stage; any accepted coin change in handleCoins
	 * sets it back to 1.
	 */
	private int mCurrentStageIndex=0,mCurrentCoins=Data.TOTAL_COINS,mCurrentStageChoose=1;//声明第几关与当前金币数
	public static final int SPARK_TIMES = 6;
	public static final int STATUS_ANSWER_RIGHT = 1;
	public static final int STATUS_ANSWER_WRONG = 2;
	private final int MSG_PLAY_STATE = 0;
	/**
	 * strChooseAnswer is the selected letter and strChooseAnswerBEF the key prefix, set to "song"
	 * in initData; strChooseAll joins them, e.g. "song" + "B" = "songB", the key of the clip to
	 * play.
	 */
	private String strChooseAnswer = "",strChooseAnswerBEF = "",strChooseAll = "";
	/**
	 * Counts submits on the current stage in memory only, so restarting the activity sets it back
	 * to 0 while the saved lock state survives.
	 */
	private int iChooseCount = 0;
	private InterstitialAd interAd = null;
	private MyAdView mdv = null;
	private RelativeLayout rl_ad;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// interAd is created first, since initData's villPlay may show or load it; initData runs
		// before the banner setup: initViews assigns rl_ad, which the banner receives.
	    interAd = new InterstitialAd(this,"2480833");
		initData();
		//接入广告条
	    mdv=new MyAdView();
	    mdv.initBannerAd(this,rl_ad);
	    mdv.initInterstitialAdView(interAd);
	}
	
	/**
	 * 初始化控件	
	 */
	private void initViews() {
		//广告布局
		rl_ad = (RelativeLayout) findViewById(R.id.rl_ad);
		//顶部
		btn_top_bar_back = (ImageButton) findViewById(R.id.btn_top_bar_back);
		tv_top_bar_gold = (TextView) findViewById(R.id.tv_top_bar_gold);
		btn_top_bar_add = (ImageButton) findViewById(R.id.btn_top_bar_add);
		//中间
		iv_pan_layout_left = (ImageView) findViewById(R.id.iv_pan_layout_left);
		iv_pan_layout_right = (ImageView) findViewById(R.id.iv_pan_layout_right);
		btn_pan_layout_play = (ImageButton) findViewById(R.id.btn_pan_layout_play);
		tv_top_bar_tips = (TextView) findViewById(R.id.tv_top_bar_tips);
		tv_pan_layout_choose = (TextView) findViewById(R.id.tv_pan_layout_choose);
		tv_pan_layout_lrc = (TextView) findViewById(R.id.tv_pan_layout_lrc);
		//功能区域
		tv_function_bar_text_singer = (TextView) findViewById(R.id.tv_function_bar_text_singer);
		tv_function_bar_text_name = (TextView) findViewById(R.id.tv_function_bar_text_name);
		btn_function_bar_singer_tip = (ImageButton) findViewById(R.id.btn_function_bar_singer_tip);
		btn_function_bar_name_tip = (ImageButton) findViewById(R.id.btn_function_bar_name_tip);
		btn_function_bar_answer_tip = (ImageButton) findViewById(R.id.btn_function_bar_answer_tip);
		btn_function_bar_share = (ImageButton) findViewById(R.id.btn_function_bar_share);
		//底部
		btn_bottom_bar_submit = (ImageButton) findViewById(R.id.btn_bottom_bar_submit);
		btn_bottom_bar_A = (TextView) findViewById(R.id.btn_bottom_bar_A);
		btn_bottom_bar_B = (TextView) findViewById(R.id.btn_bottom_bar_B);
		btn_bottom_bar_C = (TextView) findViewById(R.id.btn_bottom_bar_C);
		btn_bottom_bar_D = (TextView) findViewById(R.id.btn_bottom_bar_D);
	}
	
	/**
	 * One listener instance serves all twelve clickable views and tells them apart by view id;
	 * initViews must run first or these calls hit null fields.
	 */
	private void initEvents() {
		ButtonClickListener buttonClickListener = new ButtonClickListener();
		//顶部
		btn_top_bar_back.setOnClickListener(buttonClickListener);
		btn_top_bar_add.setOnClickListener(buttonClickListener);
		//中间
		btn_pan_layout_play.setOnClickListener(buttonClickListener);
		//功能区域
		btn_function_bar_singer_tip.setOnClickListener(buttonClickListener);
		btn_function_bar_name_tip.setOnClickListener(buttonClickListener);
		btn_function_bar_answer_tip.setOnClickListener(buttonClickListener);
		btn_function_bar_share.setOnClickListener(buttonClickListener);
		//底部
		btn_bottom_bar_submit.setOnClickListener(buttonClickListener);
		btn_bottom_bar_A.setOnClickListener(buttonClickListener);
		btn_bottom_bar_B.setOnClickListener(buttonClickListener);
		btn_bottom_bar_C.setOnClickListener(buttonClickListener);
		btn_bottom_bar_D.setOnClickListener(buttonClickListener);
	}
	
	private class ButtonClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_top_bar_back:
				// Calling onPause here saves the state and stops the song before finish; the
				// system then runs onPause again as the activity closes.
				MainActivity.this.onPause();
				MainActivity.this.finish();
				break;
			case R.id.btn_top_bar_add:
				// With a connection, the interstitial is shown if ready, otherwise a load is
				// started, and either way the success reward is added through handleCoins; without
				// one only a toast appears.
				if(Util.isOrNoInternet(MainActivity.this) == true){
				if(interAd.isAdReady()){
		        	interAd.showAd(MainActivity.this);
		          }else{
		          	interAd.loadAd();
		          }
					handleCoins(getSuccessRewardCoins());
				}else{
					newToastView(R.drawable.sorry_bg, "抱歉！请检查网络！");
				}
				break;
			case R.id.btn_pan_layout_play:{
				villPlay();
				break;
			}
			// The dialog only asks; the coins are taken by the listener passed along, and only
			// when the player confirms.
			case R.id.btn_function_bar_singer_tip:{
				//弹出提示确认框
				Util.showDialog(0, MainActivity.this, "确认花掉" + getSingerTipCoins()+
				"个金币获得歌手信息提示?", mBtnSingerTipListener);
				break;
			}
			case R.id.btn_function_bar_name_tip:{
				//弹出提示确认框
				Util.showDialog(0, MainActivity.this,"确认花掉" + getSongNameTipCoins() + 
				"个金币获得歌曲名称信息提示?", mBtnSongNameTipListener);
				break;
			}
			case R.id.btn_function_bar_answer_tip:{
				//弹出提示确认框
				Util.showDialog(0,MainActivity.this, "确认花掉" + getStageAnswerTipCoins() + 
				"个金币获得正确答案提示?", mBtnStageAnswerTipListener);
				break;
			}
			case R.id.btn_function_bar_share:{
				// Sharing also gets the random interstitial chance before the system chooser opens
				// with the fixed subject and text.
				initAdView();
				Intent intent=new Intent(Intent.ACTION_SEND);  
		        intent.setType("text/plain");  
		        intent.putExtra(Intent.EXTRA_SUBJECT, "猜猜原唱——QQ：10000000");   
		        intent.putExtra(Intent.EXTRA_TEXT, "猜猜原唱—各大应用市场搜索“猜猜原唱”。");  
		        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
		        MainActivity.this.startActivity(Intent.createChooser(intent, "分享"));  
				break;
			}
			case R.id.btn_bottom_bar_A:{
				// Picking a letter does not submit; it selects the option and plays that option's
				// clip through villPlay.
				strChooseAnswer = "A";
				villPlay();
				break;
			}
			case R.id.btn_bottom_bar_B:{
				strChooseAnswer = "B";
				villPlay();
				break;
			}
			case R.id.btn_bottom_bar_C:{
				strChooseAnswer = "C";
				villPlay();
				break;
			}
			case R.id.btn_bottom_bar_D:{
				strChooseAnswer = "D";
				villPlay();
				break;
			}
			case R.id.btn_bottom_bar_submit:{
				// Indices 0 to 28 are checked normally; at index 29 or above the press only shows
				// the all-passed dialog, without looking at the choice.
				if(mCurrentStageIndex + 1 < 30){
				// Lock state 2 blocks submits until handleCoins sets it back to 1, which any
				// accepted hint purchase or the add button does.
				if(mCurrentStageChoose == 2){
					newToastView(R.drawable.sorry_bg, "抱歉！您已答错两次，只能使用提示功能！");
					initAdView();
				}else{
				// The count rises before the answer is checked. A wrong second submit resets the
				// count to 0 and locks the stage (state 2), which is saved.
				iChooseCount++;
				if(iChooseCount == Data.CHOOSE_COUNT && !strChooseAnswer.equals(map.get("songanswer"))){//抱歉回答错误
					iChooseCount = 0;
					mCurrentStageChoose = 2;
					newToastView(R.drawable.sorry_bg, "抱歉！回答错误！");
					//--------------------------------
					//存储数据
					Util.saveData(MainActivity.this, mCurrentStageIndex, mCurrentCoins, mCurrentStageChoose);
					//---------------------------------
				}else {
					// Below the limit a wrong answer only toasts and keeps the count; a correct
					// answer at any count goes to successView, which resets the count.
					if(strChooseAnswer.equals(map.get("songanswer"))){//正确
						successView();
					}else{//错误
						newToastView(R.drawable.sorry_bg, "抱歉！回答错误！");
					}
				}
				}
				}else{
					Util.showDialog(2, MainActivity.this, "恭喜您！您已经通关了！", 
				mBtnStagePassTipListener);
				}
				break;
			}
			default:
				break;
			}
		}
	}
	
	/**
	 * 初始化数据
	 */
	private void initData() {
		// Views and listeners come first because the loaded values are written into them below.
		initViews();
		initEvents();
		panAnim();
		playAnim();
		//加载数据
		int[] dataStageandCoins = Util.loadData(this);
		//设置数据
		mCurrentStageIndex = dataStageandCoins[Data.INDEX_LOAD_DATA_STAGE];
		mCurrentCoins = dataStageandCoins[Data.INDEX_LOAD_DATA_COINS];
		mCurrentStageChoose = dataStageandCoins[Data.INDEX_LOAD_DATA_CHOOSE];
		tv_top_bar_gold.setText("" + mCurrentCoins);
		// The prefix and the default letter must be set before villPlay, which builds the first
		// key, "songA", from them.
		strChooseAnswerBEF = "song";
		strChooseAnswer = "A";
		villPlay();
		// The lyric is read after villPlay because that call is what fills map.
		inTextViewLrc(map.get(strChooseAnswerBEF + "lrc"));
		sparkTheStageWords(tv_top_bar_tips, "第" + (mCurrentStageIndex + 1) + "关");
	}
	
	/**
	 * 唱片运动动画
	 */
	private void panAnim() {
		// 加载动画对象  
		mPanAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_loop);
		// A linear interpolator keeps the rotation speed constant, so the looping turns do not
		// slow down at each repeat.
		mPanLin = new LinearInterpolator();
		// 设置插值器    
		mPanAnim.setInterpolator(mPanLin);
	}
	
	/**
	 * 播放暂停按钮运动动画
	 */
	private void playAnim() {
		// 加载动画对象  
		mPlayAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
		mPlayLin = new LinearInterpolator();
		// 设置插值器    
		mPlayAnim.setInterpolator(mPlayLin);
		mPlayAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				// The discs start turning only when the play-button animation ends, and both discs
				// share one animation object.
				iv_pan_layout_left.setAnimation(mPanAnim);
				iv_pan_layout_right.setAnimation(mPanAnim);
				iv_pan_layout_left.startAnimation(mPanAnim);
				iv_pan_layout_right.startAnimation(mPanAnim);
			}
		});
	}
	
	/**
	 * 显示歌词
	 * @param cstrContent 歌词
	 */
	private void inTextViewLrc(String cstrContent){
        tv_pan_layout_lrc.setText(cstrContent);
        // Marquee scrolling runs only on a focused or selected TextView, hence the focus flags; a
        // repeat limit of -1 scrolls without end.
        tv_pan_layout_lrc.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv_pan_layout_lrc.setFocusableInTouchMode(true);
        tv_pan_layout_lrc.setFocusable(true);
        tv_pan_layout_lrc.setMarqueeRepeatLimit(-1);
	}
	
	/**
	 * The Handler is created with the activity on the main thread, so handleMessage runs there and
	 * may touch views; MSG_PLAY_STATE stops and removes the play button.
	 */
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case MSG_PLAY_STATE:
				btn_pan_layout_play.clearAnimation();
				btn_pan_layout_play.setVisibility(View.GONE);
				break;
			}
			super.handleMessage(msg);
		}
	};
	
	/**
	 * The 800 ms wait happens on a separate thread so the UI thread is not blocked; an
	 * interruption is only logged and the message is still sent.
	 */
	private void playBtnHide(){
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(800);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				Message msg = Message.obtain();
				msg.what = MSG_PLAY_STATE;
				msg.obj = "";
				mHandler.sendMessage(msg);
			}
		}).start();
	}
	/**
	 * Static and working only on the views passed in; it registers on the player currently held by
	 * MyPlayer, does nothing if there is none, and on song end stops the discs and brings the play
	 * button back, undoing what villPlay and playBtnHide set up.
	 */
	public static void getPlayState(Context context,final ImageButton btn,final ImageView ivleft,
			final ImageView ivright){
		if(MyPlayer.mMusicMediaPlayer != null){
			MyPlayer.mMusicMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					ivleft.clearAnimation();
					ivright.clearAnimation();
					btn.setVisibility(View.VISIBLE);
				}
			});
		}
	}
	
	private void villPlay(){
		//初始化广告显示
		initAdView();
		// Builds the clip key from the prefix and the chosen letter, e.g. "songC".
		strChooseAll = strChooseAnswerBEF + strChooseAnswer;
		tv_pan_layout_choose.setText(strChooseAnswer);
		// The record is fetched again on every play, so after successView advances the index the
		// next villPlay gets the new stage's record.
		map = Data.getOneRecord(mCurrentStageIndex);
		btn_pan_layout_play.setAnimation(mPlayAnim);
		btn_pan_layout_play.startAnimation(mPlayAnim);
		//按钮滞后隐藏计时
		playBtnHide();
		MyPlayer.playSong(this, map.get(strChooseAll));
		// Called after playSong so the completion listener goes on whatever player playSong leaves
		// in MyPlayer.mMusicMediaPlayer.
		getPlayState(this, btn_pan_layout_play,iv_pan_layout_left,iv_pan_layout_right);
		chooseBtnBg(strChooseAnswer);
	}
	
	/**
	 * Highlights exactly one of the four options; any string other than "A", "B" or "C" highlights
	 * D.
	 */
	private void chooseBtnBg(String choose){
		if(choose.equals("A")){
			btn_bottom_bar_A.setBackgroundResource(R.drawable.choose_bg_sel);
			btn_bottom_bar_B.setBackgroundResource(R.drawable.choose_bg);
			btn_bottom_bar_C.setBackgroundResource(R.drawable.choose_bg);
			btn_bottom_bar_D.setBackgroundResource(R.drawable.choose_bg);
		}else if(choose.equals("B")){
			btn_bottom_bar_A.setBackgroundResource(R.drawable.choose_bg);
			btn_bottom_bar_B.setBackgroundResource(R.drawable.choose_bg_sel);
			btn_bottom_bar_C.setBackgroundResource(R.drawable.choose_bg);
			btn_bottom_bar_D.setBackgroundResource(R.drawable.choose_bg);
		}else if(choose.equals("C")){
			btn_bottom_bar_A.setBackgroundResource(R.drawable.choose_bg);
			btn_bottom_bar_B.setBackgroundResource(R.drawable.choose_bg);
			btn_bottom_bar_C.setBackgroundResource(R.drawable.choose_bg_sel);
			btn_bottom_bar_D.setBackgroundResource(R.drawable.choose_bg);
		}else{
			btn_bottom_bar_A.setBackgroundResource(R.drawable.choose_bg);
			btn_bottom_bar_B.setBackgroundResource(R.drawable.choose_bg);
			btn_bottom_bar_C.setBackgroundResource(R.drawable.choose_bg);
			btn_bottom_bar_D.setBackgroundResource(R.drawable.choose_bg_sel);
		}
	}
	
	/**
	 * 花钱提示均使用此方法
	 * 
	 * @param tv
	 * @param text
	 */
	private void sparkTheWords(final TextView tv, final String text) {
		// Each call makes its own Timer and thread, which the task cancels after the last flash.
		final Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			boolean mChange = false;
			int mSparkTimes = 0;
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The text colour alternates for the first SPARK_TIMES ticks, 6 × 150 ms ≈
						// 0.9 s. The next tick ends the timer and its thread.
						if (++mSparkTimes <= SPARK_TIMES) {
							tv.setVisibility(View.VISIBLE);
							tv.setText(text);
							// mChange starts false, so the ticks go white, green, white, and so
							// on, leaving the text green after the sixth.
							tv.setTextColor(mChange ? Color.GREEN : Color.WHITE);
							mChange = !mChange;
						} else {
							timer.cancel();
						}
					}
				});
			}
		};
		// The first run comes after 1 ms, then every 150 ms; the view changes are posted through
		// runOnUiThread because Timer runs tasks on its own thread.
		timer.schedule(task, 1, 150);
	}
	
	/**
	 * 设置文字显示颜色为绿色和白色闪动
	 * 
	 * @param tv
	 * @param text
	 */
	private void sparkTheStageWords(final TextView tv, final String text) {
		final Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			boolean mChange = false;
			int mSparkTimes = 0;
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (++mSparkTimes <= SPARK_TIMES) {
							tv.setVisibility(View.VISIBLE);
							tv.setText(text);
							// Here the first tick is green and the sixth white, so the stage title
							// ends white.
							tv.setTextColor(mChange ? Color.WHITE : Color.GREEN);
							mChange = !mChange;
						} else {
							timer.cancel();
						}
					}
				});
			}
		};
		timer.schedule(task, 1, 150);
	}
	
	/**
	 * 设置闪动文字颜色为绿色和黑色
	 * 
	 * @param tv
	 * @param text
	 */
	private void sparkTheStageChooseWords(final TextView tv, final String text) {
		final Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			boolean mChange = false;
			int mSparkTimes = 0;
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (++mSparkTimes <= SPARK_TIMES) {
							tv.setVisibility(View.VISIBLE);
							tv.setText(text);
							// Here the first tick is green and the sixth black, so the answer
							// letter ends black.
							tv.setTextColor(mChange ? Color.BLACK : Color.GREEN);
							mChange = !mChange;
						} else {
							timer.cancel();
						}
					}
				});
			}
		};
		timer.schedule(task, 1, 150);
	}
	
	/**
	 * 猜歌手的消费积分
	 * 
	 * @return
	 */
	private int getSingerTipCoins() {
		// The hint costs and the reward are read from integer resources on each call.
		return getResources().getInteger(R.integer.pay_tip_singer);
	}
	/**
	 * 猜歌名的消费积分
	 * 
	 * @return
	 */
	private int getSongNameTipCoins() {
		return getResources().getInteger(R.integer.pay_tip_songname);
	}
	/**
	 * 帮忙选择答案的消费积分
	 * 
	 * @return
	 */
	private int getStageAnswerTipCoins() {
		return getResources().getInteger(R.integer.pay_tip_answer);
	}
	
	/**
	 * 过关奖励积分
	 * 
	 * @return
	 */
	private int getSuccessRewardCoins() {
		return getResources().getInteger(R.integer.success_reward);
	}
	
	/**
	 * 处理金币 + 花钱为负数  +金币为正数
	 * 
	 * @param coins
	 * @return
	 */
	private boolean handleCoins(int coins) {
		// Negative values spend and positive values earn; a change that would leave the balance
		// below zero is refused with nothing changed, e.g. a balance of 20 and a cost of 30 gives
		// -10 and returns false, while reaching exactly 0 is allowed.
		if ((mCurrentCoins + coins) >= 0) {
			mCurrentCoins += (coins);
			//----------------------------------
			//存储相关数据
			tv_top_bar_gold.setText("" + mCurrentCoins);
			// An accepted change also unlocks the stage, saves all three values and plays tone 2.
			mCurrentStageChoose = 1;
			Util.saveData(MainActivity.this, mCurrentStageIndex, mCurrentCoins, mCurrentStageChoose);
			//----------------------------------
			MyPlayer.playTone(this, 2);
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 带图片的提示
	 * @param image 
	 * @param message
	 */
	private void newToastView(int image,String message){
		Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
	    toast.setGravity(Gravity.CENTER, 0, 0);
	    // The toast's default view is cast to LinearLayout, and the image goes in at index 0 so it
	    // comes before the message.
	    LinearLayout toastView = (LinearLayout) toast.getView();
	    ImageView toastImage = new ImageView(getApplicationContext());
	    toastImage.setImageResource(image);
	    toastView.addView(toastImage, 0);
	    toast.show();
	}
	
	private void successView() {
		iChooseCount = 0;
		mCurrentStageChoose = 1;
		// The index advances before the dialog, but map still holds the solved record until the
		// next villPlay, so the dialog and the flashed texts show the answer, name and singer of
		// the stage just solved.
		mCurrentStageIndex++;
		Util.showDialog(1, this, "正确答案：" + map.get("songanswer") + "\n\n"
		+ "歌曲名称:" + map.get("songname") + "\n\n" + "歌手:" + map.get("songsinger"), mBtnSuccessTipListener);
		sparkTheWords(tv_function_bar_text_name, 
				map.get(strChooseAnswerBEF + "name"));
		sparkTheWords(tv_function_bar_text_singer, 
				map.get(strChooseAnswerBEF + "singer"));
		// The reward is added after the index moved, so the saved state already points at the next
		// stage; solving index 0 then flashes "第2关".
		handleCoins(getSuccessRewardCoins());
		sparkTheStageWords(tv_top_bar_tips, "第" + (mCurrentStageIndex + 1) + "关");
	}
	
	/**
	 * 猜歌花钱提示框
	 */
	private IAlertDialogButtonListener mBtnSingerTipListener = new IAlertDialogButtonListener() {
		@Override
		public void onClick() {
			//处理金币
			if(!handleCoins(-getSingerTipCoins())){
				return;
			}
			//提示歌手
			sparkTheWords(tv_function_bar_text_singer,
					map.get(strChooseAnswerBEF + "singer"));
		}
	};
	/**
	 * 猜歌花钱提示框
	 */
	private IAlertDialogButtonListener mBtnSongNameTipListener = new IAlertDialogButtonListener() {
		@Override
		public void onClick() {
			//处理金币
			if(!handleCoins(-getSongNameTipCoins())){
				return;
			}
			//提示歌名
			sparkTheWords(tv_function_bar_text_name,
					map.get(strChooseAnswerBEF + "name"));
			
		}
	};
	/**
	 * 猜歌花钱提示框
	 */
	private IAlertDialogButtonListener mBtnStageAnswerTipListener = new IAlertDialogButtonListener() {
		@Override
		public void onClick() {
			//处理金币
			if(!handleCoins(-getStageAnswerTipCoins())){
				return;
			}
			//提示答案
			tv_pan_layout_choose.setText(map.get("songanswer"));
			chooseBtnBg(map.get("songanswer"));
			sparkTheStageChooseWords(tv_pan_layout_choose,
					map.get("songanswer"));
			// Buying the answer counts as solving the stage: the tip cost is taken, then
			// successView advances the stage and adds the success reward. On the last stage it
			// ends in the all-passed dialog, as submit does.
			if(mCurrentStageIndex + 1 < 30){
				successView();
			}else{
				Util.showDialog(2, MainActivity.this, "恭喜您！您已经通关了！", mBtnStagePassTipListener);
			}
		}
	};
	/**
	 * 猜对提示框
	 */
	private IAlertDialogButtonListener mBtnSuccessTipListener = new IAlertDialogButtonListener() {
		@Override
		public void onClick() {
			//进入下一关
			strChooseAnswer = "A";
			villPlay();
			inTextViewLrc(map.get(strChooseAnswerBEF + "lrc"));
			tv_function_bar_text_name.setText("");
			tv_function_bar_text_singer.setText("");
			chooseBtnBg(strChooseAnswer);
		}
	};
	/**
	 * 猜对全部提示框
	 */
	private IAlertDialogButtonListener mBtnStagePassTipListener = new IAlertDialogButtonListener() {
		// Confirming does nothing and the index stays, so further submits show this dialog again.
		@Override
		public void onClick() {
		}
	};
	
	@Override
	public void onPause() {
		//存储相关数据
		Util.saveData(MainActivity.this, mCurrentStageIndex, mCurrentCoins, mCurrentStageChoose);
		iv_pan_layout_left.clearAnimation();
		iv_pan_layout_right.clearAnimation();
		btn_pan_layout_play.clearAnimation();
		MyPlayer.stopSong(this);
		MobclickAgent.onPause(this);
		super.onPause();
		super.onPause();
	}
	
	/**
	 * 动态显示广告
	 */
	private void initAdView(){
        // Gives a random int from 0 to 14, and only 5 triggers, so about one call in 15 acts; if
        // the ad is not ready, a load is started so a later hit can show it.
        int adStatus = (int)(Math.random() * 15);
        switch(adStatus) {
          case 5:
          {
            if(interAd.isAdReady()){
            	interAd.showAd(MainActivity.this);
            }else{
            	interAd.loadAd();
            }
            break;
          }
          default:
          break;
        }
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
