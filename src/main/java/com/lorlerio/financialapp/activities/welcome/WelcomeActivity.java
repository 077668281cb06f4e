/*
 * Splash screen that reads the first_open flag from shared preferences when its data is
 * initialised. On a first launch it opens the guide screen and finishes itself. Otherwise it
 * prepares a runnable that opens the main screen and finishes this one. That runnable is posted
 * two seconds after each resume and cancelled on pause, so leaving and coming back restarts the
 * full two-second wait.
 */
package com.lorlerio.financialapp.activities.welcome;

import android.content.Intent;
import android.os.Handler;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.base.BaseActivity;

public class WelcomeActivity extends BaseActivity{

    private Handler mHandler;
    private Runnable mEnterHomeRunnable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        boolean first_open = SharedPreferencesUtil.getBoolean(this, "first_open", true);
        if (first_open) {
            Intent intent = new Intent(this, WelcomeGuideActivity.class);
            startActivity(intent);
            finish();
        } else {
            // 延迟两秒后进入主页面
            mHandler = new Handler();
            // Posted in onResume and removed in onPause, so it runs only while this screen shows.
            mEnterHomeRunnable = () -> enterHomeActivity();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mHandler is only assigned on the non-first-launch path of initData, so after a first
        // launch nothing is posted or removed.
        if (mHandler != null) {
            mHandler.postDelayed(mEnterHomeRunnable, 2000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mHandler != null) {
            mHandler.removeCallbacks(mEnterHomeRunnable);
        }
    }

    private void enterHomeActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

}
