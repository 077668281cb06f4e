/*
 * Splits a list of zone items into pages of lines × columns grid cells, shows each page as a
 * RecyclerView inside a ViewPager, and attaches a MagicIndicator line that tracks the current
 * page. initTypeViewPager does it all in one pass: it computes the page count, builds one grid and
 * adapter per slice, sizes the pager from the type and item count, then builds the navigator and
 * binds it to the pager. Each item click reads the stored user at that moment and, from the type
 * string, opens a web view or the login screen. The static fields are shared by all calls and
 * overwritten by each one.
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
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.adapters.HomeTopicPagerAdapter;
import com.lorlerio.financialapp.adapters.TopicAdapter1;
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
 * 机构专区 平台专区
 */
public class UiPageHelper1 {
    /**
     * Pixel height of one grid row, chosen from type in each call and read only later in the same
     * call to size the pager.
     */
    private static int height;
    /**
     * Reassigned once per page and cleared after the loop, so no adapter is kept once the call
     * returns. Each page keeps the listener set on its own adapter.
     */
    private static TopicAdapter1 menuAdapter;
    /**
     * Refreshed from StoreService on every click, so a login or logout after the pager is built
     * shows up on the next click.
     */
    private static UserBean mUser;

    //栏目数据填入
    public static void initTypeViewPager(Context context, List<CooperativeInstitutionBean.RowsBean> dataBeans, final ViewPager viewPager
            , MagicIndicator colorTransitionPagerTitleView, final int lines, int columns, final String type) {
        // Ceiling of item count over items per page: 10 items at 4 columns × 2 lines gives 8 per
        // page, and 10 % 8 ≠ 0, so 2 pages. An empty list gives 0 pages and no grids.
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
            // Page i holds items from i·numPerPage up to min((i+1)·numPerPage, size), so in the
            // example above page 1 holds items 8 and 9.
            int start = i * numPerPage;
            int end = (i + 1) * numPerPage;
            if (end > dataBeans.size())
                end = dataBeans.size();
            // The slice is copied into a new ArrayList, so each adapter holds its own list rather
            // than a view backed by dataBeans.
            List<CooperativeInstitutionBean.RowsBean> datas = new ArrayList<>(dataBeans.subList(start, end));
            menuAdapter = new TopicAdapter1(context, datas, type);
            recyclerView.setAdapter(menuAdapter);
            recyclerViews.add(recyclerView);
            // Each page gets its own listener, which captures context and type. Only "cooperative"
            // and "czzq" lead anywhere; for any other type, including "platform", a click does
            // nothing.
            menuAdapter.setOnItemClickListener(rowsBean -> {
                mUser = StoreService.getInstance().getUserInfo();
                String toolName = "";
                if (type.equals("cooperative")) { //机构专区
                    // Called before the screen opens, with the zone label, the item name, an empty
                    // third argument and the account, or an empty string when no one is logged in.
                    BindServer.bindData("机构专区", rowsBean.getName(), "", mUser.getCurrentLoginAcc() == null ? "" : mUser.getCurrentLoginAcc());
                    Intent intent = new Intent(context, WebViewCommonActivity.class);

                    if (rowsBean.getName() != null)
                        toolName = rowsBean.getName();
                    else
                        toolName = "机构专区";

                    intent.putExtra("title", toolName);
                    intent.putExtra("isClose", true);
                    // The link gets cid from the item oid and from from the item name appended as
                    // query parameters, e.g. oid 7 adds "?cid=7&from=" followed by the name.
                    intent.putExtra("productUrl", rowsBean.getLinkUrl()+"?cid=" + rowsBean.getOid() + "&from=" + rowsBean.getName());
                    intent.putExtra("type", "product");
                    context.startActivity(intent);
                } else if (type.equals("czzq")) {
                    // needLogin "1" requires a logged-in account: with one the item opens in the
                    // web view, and without one only the login screen opens.
                    if (rowsBean.getNeedLogin() != null && rowsBean.getNeedLogin().equals("1")) {
                        if (mUser.getCurrentLoginAcc() != null) {
                            Intent intent = new Intent(context, WebViewCommonActivity.class);
                            if (rowsBean.getName() != null)
                                toolName = rowsBean.getName();
                            else
                                toolName = "";

                            intent.putExtra("title", toolName);
                            // Only the 权益存证 item gets the account appended as a query and type
                            // "qycz"; every other item passes linkUrl unchanged with type "czzq".
                            if ("权益存证".equals(rowsBean.getName())) {
                                intent.putExtra("content", rowsBean.getLinkUrl() + "?account=" + mUser.getCurrentLoginAcc());
                                intent.putExtra("type", "qycz");
                            } else {
                                intent.putExtra("content", rowsBean.getLinkUrl());
                                intent.putExtra("type", "czzq");
                            }
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }
                    } else if (rowsBean.getNeedLogin() != null && rowsBean.getNeedLogin().equals("0")) {
                        Intent intent = new Intent(context, WebViewCommonActivity.class);
                        if (rowsBean.getName() != null)
                            toolName = rowsBean.getName();
                        else
                            toolName = "";

                        intent.putExtra("title", toolName);
                        // The account can be null in this branch; it is then sent as an empty
                        // string.
                        if ("权益存证".equals(rowsBean.getName())) {
                            intent.putExtra("content", rowsBean.getLinkUrl() + "?account=" + (mUser.getCurrentLoginAcc() == null ? "" : mUser.getCurrentLoginAcc()));
                            intent.putExtra("type", "qycz");
                        } else {
                            intent.putExtra("content", rowsBean.getLinkUrl());
                            intent.putExtra("type", "czzq");
                        }
                        context.startActivity(intent);
                    } else {
                        // needLogin null or any value other than "1" and "0" takes the same path
                        // as "0", with no login check.
                        Intent intent = new Intent(context, WebViewCommonActivity.class);
                        if (rowsBean.getName() != null)
                            toolName = rowsBean.getName();
                        else
                            toolName = "";
                        intent.putExtra("title", toolName);
                        if ("权益存证".equals(rowsBean.getName())) {
                            intent.putExtra("content", rowsBean.getLinkUrl() + "?account=" + (mUser.getCurrentLoginAcc() == null ? "" : mUser.getCurrentLoginAcc()));
                            intent.putExtra("type", "qycz");
                        } else {
                            intent.putExtra("content", rowsBean.getLinkUrl());
                            intent.putExtra("type", "czzq");
                        }
                        context.startActivity(intent);
                    }
                }
            });

        }
        menuAdapter = null;
        HomeTopicPagerAdapter pagerAdapter = new HomeTopicPagerAdapter(recyclerViews);
        viewPager.setAdapter(pagerAdapter);
        // Only the row height depends on type: 150dp for "platform", 78dp otherwise.
        if (type.equals("platform"))
            height = UiUtils.dpToPixel(150, context);
        else
            height = UiUtils.dpToPixel(78, context);
        // A list that fits in one row uses one row's height. Anything longer uses height × lines
        // on every page, e.g. 78dp × 2 lines = 156dp, even if the last page holds a single row.
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dataBeans.size() <= columns ? height : height * lines));
        // Keeping pages − 1 neighbours alive means every page is created once and then kept while
        // the user swipes.
        viewPager.setOffscreenPageLimit(pages - 1);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the page slots evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One indicator slot per page, matching the number of grids given to the pager.
                return pages;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // An empty title view per slot, so only the line from getIndicator marks the
                // current page.
                DummyPagerTitleView pagerTitleView = new DummyPagerTitleView(context);
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                // Integer division happens before the dp conversion: 1 page gives 30dp, 2 give 15,
                // 4 give 7, and more than 30 give 0. Zero pages is treated as one.
                indicator.setLineWidth(UIUtil.dip2px(context, 30 / Math.max(pages, 1)));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // These interpolators shape how the line moves as the pager scrolls from one page
                // to the next.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(3.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.primary));
                return indicator;
            }
        });
        colorTransitionPagerTitleView.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-selection events to the indicator, so the line
        // follows swipes.
        ViewPagerHelper.bind(colorTransitionPagerTitleView, viewPager);
    }

    private void BiData(String start,String stop,String content){

    }
}
