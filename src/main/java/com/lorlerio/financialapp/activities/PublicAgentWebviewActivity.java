/*
 * Generic web screen that loads the URL passed in the intent. initData sets up the toolbar, shows
 * the optional "Title" extra and builds an AgentWeb inside mLinearLayout that loads the "Url"
 * extra. onPause, onResume and onDestroy forward to the web view's lifecycle through mAgentWeb, so
 * they need initData to have built it.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;

/**
 * 公用网页页面，加载传入的 Url
 *
 */
public class PublicAgentWebviewActivity extends BaseActivity {
	Toolbar mToolbar;
	LinearLayout mLinearLayout;
	TextView tv_title;
	private AgentWeb mAgentWeb;

	private void setToolBar() {
		mToolbar.setTitle("");
		setSupportActionBar(mToolbar);
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_publicagentwebview_layout;
	}

	@Override
	public void initData() {
		setToolBar();
		String title = getIntent().getStringExtra("Title");
		// Without a "Title" extra the title view keeps its layout text.
		if (title != null) {
			tv_title.setText(title);
		}

		String Url = getIntent().getStringExtra("Url");
		// MATCH_PARENT on both axes makes the web view fill mLinearLayout.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// The built AgentWeb is stored so its web view follows this screen's lifecycle.
		mAgentWeb = AgentWeb.with(this)//传入Activity
				.setAgentWebParent(mLinearLayout,layoutParams)  //传入AgentWeb的父控件。
				.useDefaultIndicator()// 使用默认进度条
				.createAgentWeb()
				.ready()
				.go(Url);

	}

	//初始化沉浸式
	@Override
	protected void initImmersionBar() {
		super.initImmersionBar();
		ImmersionBar.with(this).titleBar(mToolbar).keyboardEnable(true).statusBarDarkFont(true,0.2f).navigationBarColor(R.color.whites).init();
	}

	@Override
	public void initViews() {

	}

	@Override
	protected void onPause() {
		// The web view is paused before the activity's own onPause runs.
		mAgentWeb.getWebLifeCycle().onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mAgentWeb.getWebLifeCycle().onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Releases the web view before the activity is destroyed.
		mAgentWeb.getWebLifeCycle().onDestroy();
		super.onDestroy();
	}
}
