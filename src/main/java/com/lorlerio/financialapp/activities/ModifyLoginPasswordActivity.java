/*
 * First step of changing the login password. The user enters the current password, which is
 * checked locally for length and then sent to the server. If the server answers with error code 0,
 * the next screen starts with that password in the "oldUserPwd" extra. Otherwise the server's
 * message, or a fallback text, is shown. The request is added to the base class's
 * mCompositeSubscription.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ModifyLoginPasswordActivity extends BaseActivity implements View.OnClickListener{

    Toolbar mToolbar;
	 //密码修改
	ClearEditText cet_modify_password;
	 //下一步
	TextView tv_next_step;

    @Override
    public int getLayoutId() {
        return R.layout.layout_modify_loginpassword_activity;
    }

    @Override
    public void initData() {
        setToolBar();
    }

    /**
     * 标题栏
     */
    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        //导航栏的点击事件
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public void initViews() {
        // The contains check stops a duplicate CacheActivity entry if initViews runs again for the
        // same instance.
        if(!CacheActivity.activityList.contains(this)){
            CacheActivity.addActivity(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
		//点击下一步
        case R.id.tv_next_step:
			// The text is trimmed first, so a password made only of spaces counts as empty.
			String modifyPassword = cet_modify_password.getText().toString().trim();
			if (TextUtils.isEmpty(modifyPassword)) {
				ToastUtils.showLongToast(this, "请输入原登录密码");
				return;
			} else if (modifyPassword.length() < 6 || modifyPassword.length() > 18) {
				ToastUtils.showLongToast(this, "密码在6位到18位之间");
				return;
			}
			toOldPassword(modifyPassword);
            break;
        default:
        }
    }



	private void toOldPassword(final String modifyPassword) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("userPwd", modifyPassword);
			jsonObject.put("platform", "app");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		RequestBody params = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
		// The request runs on the IO scheduler, and results come back on the main thread, so the
		// callbacks can show toasts and start activities.
		mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().checkloginpwd(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<BaseHttpResult<RequestBody>>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						hideLoadProgress();
						ToastUtils.showLongToast(ModifyLoginPasswordActivity.this, "网络连接错误");
					}

					@Override
					public void onNext(BaseHttpResult<RequestBody> httpResult) {
						hideLoadProgress();
						// Error code 0 is the only success case. The checked password is passed on
						// as oldUserPwd so the next screen can send it with the new one.
						if (httpResult.getErrorCode() == 0) {
							Intent intent = new Intent(ModifyLoginPasswordActivity.this, ModifyLoginPasswordNextActivity.class);
							intent.putExtra("oldUserPwd", modifyPassword);
							startActivity(intent);
						} else {

							// Shows a fixed text when the server returns a non-zero code without a
							// message.
							if (httpResult.getErrorMessage() != null) {
								ToastUtils.showLongToast(ModifyLoginPasswordActivity.this, httpResult.getErrorMessage());
							} else {
								ToastUtils.showLongToast(ModifyLoginPasswordActivity.this, "系统更新中。。");
							}
						}
					}
				}));
	}

}
