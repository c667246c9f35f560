/*
 * Shows a splash ad on the welcome layout and then opens IndexActivity, reporting page start and
 * end to MobclickAgent on resume and pause. A failed ad opens the next screen at once. A dismissed
 * ad goes through one shared flag that onPause clears and onResume sets. The hand-over therefore
 * happens only while the screen is in the foreground, either at dismissal or at the next resume.
 */
package com.valnorix.myoriginalmusic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashAdListener;
import com.umeng.analytics.MobclickAgent;

public class WelcomeActivity extends Activity {
    // Set once the screen may hand over to the index screen without waiting
    public boolean canJumpImmediately = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initSplashAd();
    }

    private void initSplashAd() {
        LinearLayout container = (LinearLayout)findViewById(R.id.ll_activity_welcome);
        
        // Dismissal waits on the flag, failure opens the next screen unconditionally, and present
        // and click only log.
        SplashAdListener adListener = new SplashAdListener() {
                @Override
                public void onAdDismissed() {
                    Log.i("RSplashActivity", "onAdDismissed");
                    jumpWhenCanClick(); // 跳转至您的应用主界面
                }

                @Override
                public void onAdFailed(String reason) {
                    Log.i("RSplashActivity", "onAdFailed");
                    jump();
                }

                @Override
                public void onAdPresent() {
                    Log.i("RSplashActivity", "onAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.i("RSplashActivity", "onAdClick");
                }
            };
        
        new SplashAd(this, container, adListener, "YOUR_SPLASH_AD_ID", true);
    }

    /**
     * With the flag true (resumed), dismissal opens IndexActivity now; with it false (paused), it
     * sets the flag so the next onResume does the hand-over.
     */
    private void jumpWhenCanClick() {
        Log.d("test", "this.hasWindowFocus():" + this.hasWindowFocus());
        if (canJumpImmediately) {
            Intent intent = new Intent(this, IndexActivity.class);
            startActivity(intent);
            finish();
            System.gc();
        } else {
            canJumpImmediately = true;
        }
    }

    private void jump() {
        Intent intent = new Intent(this, IndexActivity.class);
        startActivity(intent);
        finish();
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing here makes a dismissal during pause defer rather than start the next screen.
        canJumpImmediately = false;
        //友盟统计
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked before the flag is set, so only a dismissal recorded during pause triggers the
        // hand-over.
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }
        canJumpImmediately = true;
        //友盟统计
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the user cannot leave the splash screen this way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
