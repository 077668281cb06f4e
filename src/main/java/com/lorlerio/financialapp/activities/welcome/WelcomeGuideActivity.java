/*
 * Has no setup of its own. Its only way forward is the tv_experience click, which stores the flag
 * and replaces this screen with MainActivity.
 */
package com.lorlerio.financialapp.activities.welcome;

import android.content.Intent;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.base.BaseActivity;

/**
 * 首次启动的引导页。点击"立即体验"后记下已看过引导，进入主页面。
 */
public class WelcomeGuideActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome_guide;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClick(View v) {
        // Only tv_experience is handled; other ids fall through without effect.
        switch (v.getId()) {
            case R.id.tv_experience:
                enterHomeActivity();
                break;
        }
    }

    private void enterHomeActivity() {
        // WelcomeActivity reads this flag; false sends later launches straight to MainActivity.
        SharedPreferencesUtil.putBoolean(this, "first_open", false);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the guide from the back stack, so back from MainActivity does not
        // return to it.
        finish();
    }
}
