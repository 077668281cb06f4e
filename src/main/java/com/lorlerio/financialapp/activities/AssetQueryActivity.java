/*
 * Shows four asset categories as pages of a view pager, with four image tabs that mark which page
 * is current. Tapping a tab and changing the page both end in clearSelectStatus followed by
 * showFragment, which resets every tab to its default look, highlights the chosen one and moves
 * the pager there. Page index, fragment order and tab order must match: 0 income share, 1
 * exclusive, 2 company equity, 3 enterprise share. A title icon opens a dialog explaining that
 * only held assets are listed.
 */
package com.lorlerio.financialapp.activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.fragments.CompanyEquityFragment;
import com.lorlerio.financialapp.fragments.EnterpriseShareFragment;
import com.lorlerio.financialapp.fragments.ExclusiveFragment;
import com.lorlerio.financialapp.fragments.IncomeShareFragment;
import com.lorlerio.financialapp.widgets.dialog.CommonDialog;
import com.lorlerio.financialapp.widgets.viewpagers.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class AssetQueryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by the generated view binding; the four ImageViews are the tab icons, in the same
     * order as mFragments.
     */
    Toolbar mToolbar;
    NoScrollViewPager mViewpager;
    ImageView iv_income_share;                      //分红股
    ImageView iv_exclusive;                         //专享
    ImageView iv_companyEquity;
    ImageView iv_enterpriseShare;                   //企业股权
    /**
     * Fragments in page order, built once in initViews and served by index from the adapter, so
     * their order decides which tab each page belongs to.
     */
    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_assetquery_activity;
    }

    @Override
    public void initData() {
        setToolBar();
    }

    @Override
    public void initViews() {
        mFragments = new ArrayList<>();
        mFragments.add(new IncomeShareFragment());
        mFragments.add(new ExclusiveFragment());
        mFragments.add(new CompanyEquityFragment());
        mFragments.add(new EnterpriseShareFragment());
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        // A limit of 3 keeps up to three pages on each side of the current one, so with four pages
        // none is destroyed while switching.
        mViewpager.setOffscreenPageLimit(3);
        mViewpager.setAdapter(mAdapter);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewpager.setCurrentItem(position);
                // Resetting every tab first leaves only the newly selected tab highlighted.
                clearSelectStatus();
                showFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Highlights the tab for index with its selected icon and the hot background, then shows that
     * page; it does not un-highlight the previous tab, so clearSelectStatus must run first. An
     * index outside 0 to 3 highlights nothing but is still passed to setCurrentItem.
     */
    public void showFragment(int index) {
        switch (index) {
            case 0:
                iv_income_share.setImageResource(R.drawable.income_share_white_icon);
                iv_income_share.setBackground(getResources().getDrawable(R.drawable.asset_query_hot_shape));
                break;
            case 1:
                iv_exclusive.setImageResource(R.drawable.exclusive_icon);
                iv_exclusive.setBackground(getResources().getDrawable(R.drawable.asset_query_hot_shape));
                break;
            case 2:
                iv_companyEquity.setImageResource(R.drawable.companyequity_icon);
                iv_companyEquity.setBackground(getResources().getDrawable(R.drawable.asset_query_hot_shape));
                break;
            case 3:
                iv_enterpriseShare.setImageResource(R.drawable.enterpriseshare_icon);
                iv_enterpriseShare.setBackground(getResources().getDrawable(R.drawable.asset_query_hot_shape));
                break;
        }
        // Called from onClick, this changes the page and so triggers onPageSelected, which repeats
        // the reset and highlight; the setCurrentItem there targets the item already current, and
        // ViewPager reports a selection only when the item changes, so this does not loop.
        mViewpager.setCurrentItem(index);
    }

    /**
     * Puts all four tabs back to their default icon and white background; showFragment then styles
     * only the selected one.
     */
    private void clearSelectStatus() {
        iv_income_share.setImageResource(R.drawable.income_share_icon);
        iv_exclusive.setImageResource(R.drawable.exclusive_default_icon);
        iv_companyEquity.setImageResource(R.drawable.companyequity_default_icon);
        iv_enterpriseShare.setImageResource(R.drawable.enterpriseshare_default_icon);

        iv_income_share.setBackground(getResources().getDrawable(R.drawable.asset_query_white_shape));
        iv_exclusive.setBackground(getResources().getDrawable(R.drawable.asset_query_white_shape));
        iv_companyEquity.setBackground(getResources().getDrawable(R.drawable.asset_query_white_shape));
        iv_enterpriseShare.setBackground(getResources().getDrawable(R.drawable.asset_query_white_shape));
    }

    /**
     * Clears the title text, installs the toolbar as the action bar and makes the navigation icon
     * close the activity.
     */
    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        //设置导航监听
        mToolbar.setNavigationOnClickListener(view -> AssetQueryActivity.this.finish());
    }

    /**
     * 沉浸式状态栏
     */
    @Override
    protected void initImmersionBar() {
        // Base setup first, then the toolbar is offset below the status bar, the keyboard is taken
        // into account and the navigation bar uses the whites colour.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)  //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .navigationBarColor(R.color.whites)
                .init();
    }

    /**
     * Receives the clicks wired by the generated view binding for the title icon and the four tab
     * containers; any other id falls through with no effect.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_drawable:
                // Shows a dialog titled "My assets explanation" stating that only assets currently
                // held appear in the list; its positive button just dismisses it.
                CommonDialog dialog = new CommonDialog(this, R.style.Dialog_style);
                dialog.setTitle("我的资产说明");
                dialog.setMessage("\"我的资产\"列表中，仅展示您持有中的资产");
                dialog.setPositiveButton("确定", (dialogInterface, i) -> dialogInterface.dismiss());
                dialog.show();
                break;
            case R.id.ll_income_share:
                // Each tab container resets all tabs and then selects its own page index.
                clearSelectStatus();
                showFragment(0);
                break;
            case R.id.ll_exclusive:
                clearSelectStatus();
                showFragment(1);
                break;
            case R.id.ll_companyEquity:
                clearSelectStatus();
                showFragment(2);
                break;
            case R.id.ll_enterpriseShare:
                clearSelectStatus();
                showFragment(3);
                break;
        }
    }
}
