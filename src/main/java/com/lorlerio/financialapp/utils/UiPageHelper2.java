/*
 * Lays out industry-zone items as paged grids in a ViewPager with a MagicIndicator line, using the
 * same steps as the other helper: page count from lines × columns, one RecyclerView and adapter
 * per slice, pager height from type and item count, then a navigator bound to the pager. Item
 * clicks act only when type is "cyzq". Four named items open their link in the web view, and every
 * other item opens the asset screen keyed by its oid and type. The static fields are overwritten
 * by each call.
 */
package com.lorlerio.financialapp.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.activities.WineAssetsActivity;
import com.lorlerio.financialapp.adapters.HomeTopicPagerAdapter;
import com.lorlerio.financialapp.adapters.TopicAdapter2;
import com.lorlerio.financialapp.beans.BindServer;
import com.lorlerio.financialapp.beans.CooperativeInstitutionBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.service.StoreService;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

/**
 * 产业专区
 */
public class UiPageHelper2 {
    /**
     * Row height in pixels, set from type in each call and used at once to size the pager.
     */
    private static int height;
    /**
     * Reassigned once per page and cleared after the loop, so no adapter is kept once the call
     * returns.
     */
    private static TopicAdapter2 menuAdapter;
    /**
     * Re-read on every click, so the account passed to BindServer is the one current at click
     * time.
     */
    private static UserBean mUser;

    //栏目数据填入
    public static void initTypeViewPager(Context context, List<CooperativeInstitutionBean.RowsBean> dataBeans, final ViewPager viewPager
            , MagicIndicator colorTransitionPagerTitleView, final int lines, int columns, final String type) {
        // Ceiling division: 7 items at 3 columns × 1 line gives 3 per page and 3 pages holding 3,
        // 3 and 1 items. No items give 0 pages.
        final int pages;   //页数
        int numPerPage = columns * lines; //每页应该放置的栏目数
        if (dataBeans.size() % numPerPage == 0) {
            pages = dataBeans.size() / numPerPage;
        } else {
            pages = dataBeans.size() / numPerPage + 1;
        }
        //构建pages个RecyclerView添加到数组中
        ArrayList<RecyclerView> recyclerViews = new ArrayList<>();
        for (int i = 0; i < pages; i++) {
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new GridLayoutManager(context, columns));
            recyclerView.setNestedScrollingEnabled(false);
            int start = i * numPerPage;
            // end is clamped to the list size so the last page takes only what is left, e.g. just
            // item 6 in the example above.
            int end = (i + 1) * numPerPage;
            if (end > dataBeans.size())
                end = dataBeans.size();
            // Copied into a new ArrayList so each adapter owns its slice rather than a view backed
            // by dataBeans.
            List<CooperativeInstitutionBean.RowsBean> datas = new ArrayList<>(dataBeans.subList(start, end));
            menuAdapter = new TopicAdapter2(context, datas, type);
            recyclerView.setAdapter(menuAdapter);
            recyclerViews.add(recyclerView);
            // Only type "cyzq" leads anywhere; for any other type a click does nothing.
            menuAdapter.setOnItemClickListener(rowsBean -> {
                mUser = StoreService.getInstance().getUserInfo();
                if (type.equals("cyzq")) { //产业专区
                    String toolName = "";
                    // Called for every cyzq click before either screen opens; a missing account is
                    // sent as an empty string.
                    BindServer.bindData("产业专区", rowsBean.getName(), "", mUser.getCurrentLoginAcc() == null ? "" : mUser.getCurrentLoginAcc());
                    // The four listed names open their linkUrl in the web view; a null name or any
                    // other name falls through to the asset screen.
                    if (rowsBean.getName() != null && (rowsBean.getName().equals("互链时空")
                            || rowsBean.getName().equals("共享座椅")
                            || rowsBean.getName().equals("车位资产")
                            || rowsBean.getName().equals("车辆资产"))) {
                        Intent intent = new Intent(context, WebViewCommonActivity.class);

                        if (rowsBean.getName() != null)
                            toolName = rowsBean.getName();
                        else
                            toolName = "";

                        intent.putExtra("title", toolName);
                        intent.putExtra("content", rowsBean.getLinkUrl());
                        intent.putExtra("type", "cyzq");
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, WineAssetsActivity.class);

                        if (rowsBean.getName() != null)
                            toolName = rowsBean.getName();
                        else
                            toolName = "";

                        intent.putExtra("title", toolName);
                        // The asset screen gets the item oid and the item's own type, not the zone
                        // type string.
                        intent.putExtra("oid", rowsBean.getOid());
                        intent.putExtra("type", rowsBean.getType());
                        context.startActivity(intent);
                    }
                }
            });
        }
        menuAdapter = null;
        HomeTopicPagerAdapter pagerAdapter = new HomeTopicPagerAdapter(recyclerViews);
        viewPager.setAdapter(pagerAdapter);
        // 150dp for "platform", 60dp otherwise; the pager height below multiplies this by lines
        // when the list is longer than one row.
        if (type.equals("platform"))
            height = UiUtils.dpToPixel(150, context);
        else
            height = UiUtils.dpToPixel(60, context);
        // One row's height when all items fit in a single row, otherwise height × lines on every
        // page, e.g. 60dp × 2 = 120dp.
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dataBeans.size() <= columns ? height : height * lines));
        // Every page stays attached as an offscreen page once it has been created.
        viewPager.setOffscreenPageLimit(pages - 1);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One slot per page, matching the number of grids in the pager.
                return pages;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Empty slot view, so the line indicator alone shows which page is current.
                DummyPagerTitleView pagerTitleView = new DummyPagerTitleView(context);
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                // Integer division happens before the dp conversion: 1 page gives 30dp, 2 give 15,
                // and more than 30 give 0. Zero pages is treated as one page.
                indicator.setLineWidth(UIUtil.dip2px(context, 30 / Math.max(pages, 1)));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.primary));
                return indicator;
            }
        });
        colorTransitionPagerTitleView.setNavigator(commonNavigator);
        // Links the pager's scrolling and page selection to the indicator so the line follows
        // swipes.
        ViewPagerHelper.bind(colorTransitionPagerTitleView, viewPager);
    }

    private void BiData(String start,String stop,String content){

    }
}
