/*
 * The start screen of a song-guessing game: it reads the saved stage, coin total and hint flag
 * through Util.loadData, shows the coins and the stage as "n/30", and sends button taps to
 * sharing, feedback, the game screen, a coin reward, a reset dialog and a rules dialog. The three
 * counters are state shared by initData, handleCoins and the reset listener, and each change to
 * them is written back with Util.saveData so that the stored values and the screen stay in step.
 * initData runs in onCreate and again in onResume, so views are looked up and listeners set again
 * on each resume. The interstitial ad is created at the end of onCreate, and the click and
 * back-key handlers use it after that.
 */
package com.valnorix.myoriginalmusic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * CutPasteId is the lint warning for findViewById calls that look copied; it is silenced for the
 * whole class.
 */
@SuppressLint("CutPasteId")
public class IndexActivity extends Activity {
	private int mCurrentStageIndex = 0;//当前是第几关
	private int mCurrentCoins = Data.TOTAL_COINS;//当前拥有多少金币
	private int mCurrentStageChoose = 1;//是否刚提示过，就表示再提示第二次就要收费了
	private ImageButton btn_index_activity_share,btn_index_activity_feedback,btn_index_activity_play,btn_index_activity_add;
	private TextView tv_index_activity_gold,tv_index_activity_clear,tv_index_activity_stage_tips,tv_index_activity_play_tips;
	private RelativeLayout rl_ad;
	private static Boolean isExit = false ;
	//百度广告
	private InterstitialAd interAd = null ;
	/**
	 * Helper that sets up the banner in rl_ad and prepares interAd; it is built once in onCreate.
	 */
	private MyAdView mdv = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before initData, because initViews looks up its ids here;
		// without it every view would be null and setting the listeners would throw.
		this.setContentView(R.layout.index_activity);
		
		//自动反馈的
		FeedbackAgent agent = new FeedbackAgent(this);
		agent.sync();
		//自动升级的
		UmengUpdateAgent.update(this);
		
		// Must run before the ad setup below, since initBannerAd is given rl_ad, which initViews
		// fills in.
		initData();
		
		//广告
		mdv = new MyAdView();
		// This single instance is shared by the add button, the share button's random ad and the
		// back-key handler.
		interAd = new InterstitialAd(this,"YOUR_AD_PLACE_ID");
		mdv.initBannerAd(this, rl_ad);
		mdv.initInterstitialAdView(interAd);
	}

	private void initViews() {
		rl_ad = (RelativeLayout) findViewById(R.id.rl_ad);
		tv_index_activity_stage_tips = (TextView) findViewById(R.id.tv_index_activity_stage_tips);
		btn_index_activity_share = (ImageButton) findViewById(R.id.btn_index_activity_share);
		btn_index_activity_feedback = (ImageButton) findViewById(R.id.btn_index_activity_feedback);
		btn_index_activity_play = (ImageButton) findViewById(R.id.btn_index_activity_play);
		btn_index_activity_add = (ImageButton) findViewById(R.id.btn_index_activity_add);
		tv_index_activity_gold = (TextView) findViewById(R.id.tv_index_activity_gold);
		tv_index_activity_clear = (TextView) findViewById(R.id.tv_index_activity_clear);
		tv_index_activity_play_tips = (TextView) findViewById(R.id.tv_index_activity_play_tips);
	}

	private void initEvents() {
		ButtonClickListener lis = new ButtonClickListener();
		btn_index_activity_share.setOnClickListener(lis);
		btn_index_activity_feedback.setOnClickListener(lis);
		btn_index_activity_play.setOnClickListener(lis);
		btn_index_activity_add.setOnClickListener(lis);
		tv_index_activity_clear.setOnClickListener(lis);
		tv_index_activity_play_tips.setOnClickListener(lis);
	}
	
	/**
	 * Views and listeners are set first, then the saved values are copied from the fixed slots
	 * named in Data; the stage label adds one to the zero-based index, so a saved index of 4 shows
	 * "5/30".
	 */
	private void initData() {
		this.initViews();
		this.initEvents();
		
		int[] datas = Util.loadData(this);
		mCurrentStageIndex = datas[Data.INDEX_LOAD_DATA_STAGE];//关卡
		mCurrentCoins = datas[Data.INDEX_LOAD_DATA_COINS];//金币
		mCurrentStageChoose = datas[Data.INDEX_LOAD_DATA_CHOOSE];//是否免费提示（如果刚买了提示，则在下一关会变为付费的提示，所以这里作出判断然后改变金币数量）
		tv_index_activity_gold.setText(mCurrentCoins+"");
		tv_index_activity_stage_tips.setText((mCurrentStageIndex+1)+"/30");
	}
	
	//当执行了加减操作，也会对金币进行加减操作
		private boolean handleCoins(int data) {
			// Applies data (negative to spend) only if the total stays at or above zero: with 50
			// coins, -60 returns false and changes nothing, while +30 gives 80, shows it, sets the
			// hint flag to 1, saves all three values and plays tone 2.
			boolean isSuccess = true;
			if(mCurrentCoins + data >= 0){
				mCurrentCoins += data;
				//更新UI
				tv_index_activity_gold.setText(mCurrentCoins+"");
				mCurrentStageChoose = 1;//是否刚提示过，就表示再提示第二次就要收费了
				//保存数据
				Util.saveData(this, mCurrentStageIndex, mCurrentCoins,mCurrentStageChoose);
				//播放音效
				MyPlayer.playTone(this, 2);
			}else{
				isSuccess = false;
			}
			return isSuccess;
		}
		
		//读取成功之后奖励应该获得的金币
		private int getSuccessRewardCoins(){
			// The reward comes from an integer resource, so its size is set in resources rather
			// than in code.
			return getResources().getInteger(R.integer.success_reward);
		}

		//页面按钮的事件监听
		private class ButtonClickListener implements View.OnClickListener{
	
				@Override
				public void onClick(View v) {
					switch (v.getId()) {
					case R.id.btn_index_activity_share:
						// May show an interstitial first, with the 1-in-15 chance from initAdView,
						// before the share chooser opens.
						initAdView();
						Intent intentShare=new Intent(Intent.ACTION_SEND);  
						intentShare.setType("text/plain"); //   纯文本    
						intentShare.putExtra(Intent.EXTRA_SUBJECT, "猜猜原唱——QQ：123456789");    
						intentShare.putExtra(Intent.EXTRA_TEXT, "猜猜原唱—各大应用市场搜索“猜猜原唱”。");    
						intentShare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);     
						startActivity(Intent.createChooser(intentShare, "分享"));  
						break;
					case R.id.btn_index_activity_feedback:
						FeedbackAgent agent = new FeedbackAgent(IndexActivity.this);
						agent.startFeedbackActivity();
						break;
					case R.id.btn_index_activity_play:
						// When the player comes back from the game, onResume calls initData, which
						// reloads the stage and coins saved there.
						Intent intentPlay = new Intent(IndexActivity.this,MainActivity.class);
						startActivity(intentPlay);
						break;
					case R.id.btn_index_activity_add://每次点击之后都有可能出广告
						// Only with a network connection; the reward is granted whether the ad is
						// shown now or only starts loading.
						if(Util.isOrNoInternet(IndexActivity.this)){
							if (interAd.isAdReady()) {
								interAd.showAd(IndexActivity.this);
							} else {
								interAd.loadAd();
							}
							handleCoins(getSuccessRewardCoins());
						}else{
							newToastView(R.drawable.sorry_bg,"抱歉！请检查网络！");
						}
						break;
					case R.id.tv_index_activity_clear:
						Util.showDialog(0,IndexActivity.this,"您确定要初始化吗？关卡、金币等都将变为初始状态。",mBtnClearStageTipListener);
						break;
					case R.id.tv_index_activity_play_tips:
						Util.showDialog(100,IndexActivity.this,"应用为“猜猜原唱”，每个关卡有四个选项，分别由四人演绎，其中只有一个选项为原唱。点击“提交”为有效选择。每个关卡只能提供两次选择机会，如果都答错，只能选择“提示”，提示之后可有两次选择机会。",mBtnPlayTipListener);
						break;
					}
				}
		}
		
		//点击重置game的按钮
		private IAlertDialogButtonListener mBtnClearStageTipListener = new IAlertDialogButtonListener(){
			@Override
			public void onClick() {
				// Runs from the dialog opened by the clear label: it puts the starting coin total
				// and the first stage back, refreshes both labels and saves, so the next loadData
				// also sees the reset.
				mCurrentCoins = Data.TOTAL_COINS;//当前拥有多少金币
				mCurrentStageIndex = 0;//当前是第几关
				mCurrentStageChoose = 1;
				//更新UI
				tv_index_activity_gold.setText(mCurrentCoins+"");
				tv_index_activity_stage_tips.setText((mCurrentStageIndex+1)+"/30");
				//保存数据
				Util.saveData(IndexActivity.this, mCurrentStageIndex, mCurrentCoins, mCurrentStageChoose);
			}
		};
		
		//游戏说明的按钮
		private IAlertDialogButtonListener mBtnPlayTipListener = new IAlertDialogButtonListener(){
			// Confirming the rules dialog changes no state.
			@Override
			public void onClick() {
			}
		};
		//点击两次退出程序
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
		   // super.onKeyDown is never called, so Activity's default back handling does not run
		   // here and leaving happens only through exitBy2Click.
		   if (keyCode == KeyEvent.KEYCODE_BACK) {
		     exitBy2Click(); 
		 }return false;
		}
		/**
		 * isExit is static, so the two-press window outlives this instance. The first press sets
		 * it, shows or loads an interstitial, and a Timer clears it after 2000 ms on the timer's
		 * own thread, which then ends. A second press inside that window finishes and ends the
		 * process.
		 */
		private void exitBy2Click() {
			final Timer tExit;
			if (isExit == false) {
				isExit = true;                             
				if(interAd.isAdReady()) {  
		            interAd.showAd(IndexActivity.this);  
		        } else {  
		            interAd.loadAd();  
		        }
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();  
				tExit = new Timer();  
				tExit.schedule(new TimerTask() {  
					@Override  
					public void run() {  
						isExit = false;
						tExit.cancel();
					}  
				}, 2000);                                	
					                 
			} else {  
				this.finish();  
				System.exit(0);  
			} 
		}
		/***
		 * 自定义Toast
		 */
		private void newToastView(int imgId,String tips) {
			// The application context is used, so the toast does not hold this activity; the image
			// is inserted at index 0 of the toast's own layout, which places it before the message
			// text.
			Toast toast = Toast.makeText(getApplicationContext(), tips, Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			LinearLayout toastView = (LinearLayout) toast.getView(); 
			ImageView toastImage = new ImageView(getApplicationContext());
			toastImage.setImageResource(imgId);
			toastView.addView(toastImage, 0);
			toast.show();
		}


		//进入页面点击分享按钮的时候有概率出现广告

		private void initAdView() {
			// (int)(15*Math.random()) yields 0 to 14 with equal chance, and only 5 matches, so
			// about one share tap in fifteen shows or loads an ad.
			switch ((int)(15*Math.random())) 
			{              
				case 5:  
					if(interAd.isAdReady()) {  
				            interAd.showAd(IndexActivity.this);  
				        } else {  
				            //调用loadAd后，请等待广告加载完毕，然后就会进行展示
				            interAd.loadAd();  
				        }  
				    break;                        
			}      
		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
		}
		//友盟统计启动
		@Override
		public void onResume() {
			super.onResume();
			// Back from the game, the saved stage and coins have moved on: read them again.
			initData();
			// Paired with MobclickAgent.onPause below so that the analytics agent can time each
			// visit to this screen.
			MobclickAgent.onResume(this);
		}
		@Override
		public void onPause() {
			super.onPause();
			MobclickAgent.onPause(this);
		}
}
