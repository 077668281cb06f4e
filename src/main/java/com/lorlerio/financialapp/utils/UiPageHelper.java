/*
 * Builds a horizontally paged grid of tappable category items, with a line indicator under it, and
 * decides where each tap leads. initTypeViewPager splits the item list into pages of rows ×
 * columns entries, and each page is a RecyclerView with a GridLayoutManager and a TopicAdapter.
 * The pages go into a HomeTopicPagerAdapter, and a CommonNavigator with a LinePagerIndicator is
 * bound to the pager through ViewPagerHelper. On each tap the handler reloads the current user
 * from StoreService into the static mUser field, then branches on the type string and on the
 * item's name and needLogin value. It either opens LoginActivity, a dedicated activity or a
 * WebViewCommonActivity with a built URL, or it posts a ChangPageEvent on RxBus; two service items
 * first fetch a session over HTTP.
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
import com.lorlerio.financialapp.RxBus.RxBus;
import com.lorlerio.financialapp.RxBus.event.ChangPageEvent;
import com.lorlerio.financialapp.activities.AssetQueryActivity;
import com.lorlerio.financialapp.activities.EscrowInformationDetailsActivity;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.activities.VerifiedActivity;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.adapters.HomeTopicPagerAdapter;
import com.lorlerio.financialapp.adapters.TopicAdapter;
import com.lorlerio.financialapp.beans.BindServer;
import com.lorlerio.financialapp.beans.CooperativeInstitutionBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.beans.UserSissonAndToken;
import com.lorlerio.financialapp.httputils.HttpUtil;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds only static state, so every pager built through this class shares mUser and height, and
 * each call or tap overwrites them.
 */
public class UiPageHelper {
    /**
     * Reassigned from StoreService at the start of every click, before any branch reads it, so
     * login checks reflect the user at tap time rather than when the pager was built.
     */
    private static UserBean mUser;
    /**
     * Row height in pixels, set during each initTypeViewPager call just before the pager's layout
     * params are built from it; a later call overwrites the value.
     */
    private static int height;
    /**
     * 根据分类初始化viewpager  平台专区、机构专区、产品分类、服务专区
     * @param context  上下文
     * @param conditions 数据
     * @param viewPager viewPager
     * @param indicator 指示器
     * @param rows 每页多少行
     * @param columns 每页多少列
     * @param type 分类
     */
    public static void initTypeViewPager(final Context context, final List<CooperativeInstitutionBean.RowsBean> conditions, ViewPager viewPager, MagicIndicator indicator, int rows, int columns, final String type) {
        //number表示一页显示多少项
        int number = rows * columns;

        // Ceiling division of item count by items per page; for example 10 items with rows 2 and
        // columns 4 gives number 8, 10 % 8 = 2 > 0, so 10 / 8 + 1 = 2 pages, while 16 items give
        // exactly 2 and an empty list gives 0 pages; rows or columns of 0 makes number 0 and the
        // modulo throws ArithmeticException.
        final int pageNum;//页数，即viewpager的显示条目数
        if (conditions.size() % number > 0) {
            pageNum = conditions.size() / number + 1;
        } else {
            pageNum = conditions.size() / number;
        }
        ArrayList<RecyclerView> listViews = new ArrayList<>();
        // Creates one RecyclerView grid per page, each with its own adapter and click listener.
        for (int j = 0; j < pageNum; j++) {
            final RecyclerView menuView = new RecyclerView(context);
            final GridLayoutManager layoutManager = new GridLayoutManager(context, columns);
            menuView.setLayoutManager(layoutManager);
            // Keeps the grid out of nested scrolling so it does not join in scrolling with an
            // enclosing scrollable parent.
            menuView.setNestedScrollingEnabled(false);
            // Page j covers the half-open range [j × number, j × number + number) of the list.
            int scopeFrom = j * number;
            int scopeTo = scopeFrom + number;
            // Clamps the last page's end to the list size; with 10 items and 8 per page, page 1
            // would run from 8 to 16 and is cut to 8..10, which is 2 items.
            if (scopeTo > conditions.size()) {
                scopeTo = conditions.size();
            }
            // Copies the subList into a new ArrayList so each adapter holds its own list instead
            // of a view backed by conditions.
            ArrayList<CooperativeInstitutionBean.RowsBean> recommendBeans = new ArrayList<>(conditions.subList(scopeFrom, scopeTo));
            // The type string also goes to the adapter, so the same value controls both how items
            // are shown and how taps are routed.
            final TopicAdapter menuAdapter = new TopicAdapter(context, recommendBeans,type);
            menuView.setAdapter(menuAdapter);
            listViews.add(menuView);

            // The listener argument, despite its name, is the tapped item object: it supplies the
            // name, link URL, oid and needLogin used below.
            menuAdapter.setOnItemClickListener(position -> {
                //绑定服务器
                mUser = StoreService.getInstance().getUserInfo();
                // type must be non-null because equals is called on it here and again for the
                // height; only "cooperative", "service", "unknow" and "czzq" have branches, so
                // taps on any other type (such as "platform") do nothing.
                if(type.equals("cooperative")){
                    // Reports the tap to BindServer with the category label, the item name, an
                    // empty third argument and the login account, or an empty string when nobody
                    // is logged in.
                    BindServer.bindData("机构专区", position.getName(), "", mUser.getCurrentLoginAcc() == null ? "" : mUser.getCurrentLoginAcc());
                    Intent intent=new Intent(context, WebViewCommonActivity.class);
                    intent.putExtra("title",position.getName() == null ? "机构专区" : position.getName());
                    intent.putExtra("isClose",true);
                    // The URL is linkUrl + "?cid=" + oid + "&from=" + name; for example a base L,
                    // oid 7 and name A give L?cid=7&from=A.
                    intent.putExtra("productUrl",position.getLinkUrl()+"?cid="+position.getOid()+"&from="+position.getName());
                    intent.putExtra("type","product");
                    context.startActivity(intent);
                }else if(type.equals("service")){
                    /**
                     *  needLogin 是否需要登录; 0不需要，1需要
                     */
                    BindServer.bindData("服务专区", position.getName(), "", mUser.getCurrentLoginAcc() == null ? "" : mUser.getCurrentLoginAcc());
                    // In the service branch, needLogin "1" means a logged-in user is required, and
                    // being logged in is judged solely by getCurrentLoginAcc() being non-null.
                    if(position.getNeedLogin()!= null && position.getNeedLogin().equals("1")){
                        if (mUser.getCurrentLoginAcc() != null) {//已登录
                            Intent intent=new Intent(context, WebViewCommonActivity.class);
                            intent.putExtra("title",position.getName() != null  ? position.getName() :"服务专区");
                            // Accepts two name strings that differ only in their middle separator
                            // character, and routes both to the same URL.
                            if ((position.getName() != null && position.getName().equals("天金.竞价")) || (position.getName() != null && position.getName().equals("天金·竞价"))) {
                                String isCompanyLogin = "0";//是否机构登录 	是：1 否：0
                                // The constant is on the left of equals, so a null investor type
                                // leaves isCompanyLogin at "0"; only "ORGAN" sets it to "1".
                                if ("ORGAN".equals(mUser.getInvestorType())) { //InvestorType  ORGAN 机构用户
                                    isCompanyLogin = "1";
                                }
                                // Appends the login account, the isCompanyLogin flag and userAcc
                                // as query parameters to the item's link.
                                intent.putExtra("productUrl",position.getLinkUrl()+"?account="+mUser.getCurrentLoginAcc()+ "&isCompanyLogin=" + isCompanyLogin+"&userAcc="+mUser.getUserAcc());
                                intent.putExtra("type","serviceProduct");
                                context.startActivity(intent);
                            } else if(position.getName() != null &&  position.getName().equals("债权管家")){
                                // This flow needs the stored login password to request a session;
                                // without one the user only gets a toast asking for a password
                                // login, and nothing opens.
                                if(mUser.getUserLoginPwd()!=null){
                                    // A JSONException here is only printed, and the request below
                                    // is still sent with whatever fields were put.
                                    JSONObject json = new JSONObject();
                                    try {
                                        json.put("userAcc", mUser.getCurrentLoginAcc());
                                        json.put("userPwd", mUser.getUserLoginPwd());
                                        json.put("platform", "app");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
                                    // The request runs on the io scheduler and its callbacks run
                                    // on the Android main thread, so the toasts and startActivity
                                    // below happen on the UI thread.
                                    HttpUtil.getInstance().getHttpService().getUserSissonAndToken(body)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Subscriber<UserSissonAndToken>() {
                                                // Nothing happens on completion; the outcome is
                                                // handled entirely in onNext and onError.
                                                @Override
                                                public void onCompleted() {
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // Any transport or parsing failure shows the same
                                                    // network error toast, and the web view is not
                                                    // opened.
                                                    ToastUtils.showLongToast(context,"网络出错了");
                                                }

                                                @Override
                                                public void onNext(UserSissonAndToken _userBean) {
                                                    int errorCode=_userBean.getErrorCode();
                                                    String errormessage=_userBean.getErrorMessage();
                                                    // errorCode 0 means success: the intent created
                                                    // before the request (already holding its title)
                                                    // gets a URL with hsAccount and sessionId and is
                                                    // started asynchronously; any other code shows the
                                                    // server's errorMessage instead.
                                                    if(errorCode==0){
                                                        intent.putExtra("productUrl",position.getLinkUrl()+"?account="+_userBean.getHsAccount()+ "&sessionId=" +_userBean.getSessionId());
                                                        intent.putExtra("type","serviceProduct");
                                                        context.startActivity(intent);
                                                    }else{
                                                        ToastUtils.showLongToast(context,errormessage);
                                                    }
                                                }

                                            });

                                }else{
                                    ToastUtils.showLongToast(context,"请先用密码登录");
                                }
                            } else if(position.getName() != null &&  position.getName().equals("灰名单")){
                                if(mUser.getUserLoginPwd()!=null){
                                    JSONObject json = new JSONObject();
                                    try {
                                        json.put("userAcc", mUser.getCurrentLoginAcc());
                                        json.put("userPwd", mUser.getUserLoginPwd());
                                        json.put("platform", "app");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
                                    HttpUtil.getInstance().getHttpService().getUserSissonAndToken(body)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Subscriber<UserSissonAndToken>() {
                                                @Override
                                                public void onCompleted() {
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    ToastUtils.showLongToast(context,"网络出错了");
                                                }

                                                @Override
                                                public void onNext(UserSissonAndToken _userBean) {
                                                    int errorCode=_userBean.getErrorCode();
                                                    String errormessage=_userBean.getErrorMessage();
                                                    if(errorCode==0){
                                                        intent.putExtra("productUrl",position.getLinkUrl()+"?account="+_userBean.getHsAccount()+ "&sessionId=" +_userBean.getSessionId());
                                                        intent.putExtra("type","serviceProduct");
                                                        context.startActivity(intent);
                                                    }else{
                                                        ToastUtils.showLongToast(context,errormessage);
                                                    }
                                                }

                                            });

                                }else{
                                    ToastUtils.showLongToast(context,"请先用密码登录");
                                }
                            } else if(position.getName() != null && position.getName().equals("上市公司服务")){
                                // Uses the link unchanged and also sets isClose and a page extra
                                // of "HomeScroll", which the other service items do not set.
                                intent.putExtra("productUrl",position.getLinkUrl());
                                intent.putExtra("type","ssgsfw");
                                intent.putExtra("isClose",true);
                                intent.putExtra("page","HomeScroll");
                                context.startActivity(intent);
                            } else if(position.getName() != null && position.getName().equals("权益存证")){
                                // Puts exactly the same extras as the final else branch below, so
                                // this item behaves like any unmatched logged-in service item.
                                intent.putExtra("productUrl",position.getLinkUrl()+"?account="+mUser.getCurrentLoginAcc());
                                intent.putExtra("type","serviceProduct");
                                context.startActivity(intent);
                            }else {
                                intent.putExtra("productUrl",position.getLinkUrl()+"?account="+mUser.getCurrentLoginAcc());
                                intent.putExtra("type","serviceProduct");
                                context.startActivity(intent);
                            }
                        }else{
                            // A logged-in item tapped while logged out only opens LoginActivity;
                            // nothing reopens the item after login.
                            Intent intent=new Intent(context,LoginActivity.class);
                            context.startActivity(intent);
                        }
                    }else if(position.getNeedLogin()!= null && position.getNeedLogin().equals("0")){
                        /**
                         * 是否不需要登录
                         */
                            Intent intent=new Intent(context, WebViewCommonActivity.class);
                            if(position.getName() != null && position.getName().equals("上市公司服务")){
                                intent.putExtra("productUrl",position.getLinkUrl());
                                intent.putExtra("type","ssgsfw");
                                intent.putExtra("page","HomeScroll");
                                context.startActivity(intent);
                            }else {
                                intent.putExtra("title",position.getName() != null  ? position.getName() :"服务专区");
                                intent.putExtra("productUrl",position.getLinkUrl());
                                intent.putExtra("type","serviceProduct");
                                context.startActivity(intent);
                            }
                    }else{
                            // A needLogin that is null or any value other than "0" or "1" is
                            // handled like a non-special "0" item: no login check and the bare
                            // link.
                            Intent intent=new Intent(context, WebViewCommonActivity.class);
                        intent.putExtra("title",position.getName() != null  ? position.getName() :"服务专区");
                        intent.putExtra("productUrl",position.getLinkUrl());
                        intent.putExtra("type","serviceProduct");
                        context.startActivity(intent);
                    }
                }else if(type.equals("unknow")){

                    // In this branch the item name is dereferenced without a null check, so an
                    // item with a null name throws NullPointerException here.
                    if(position.getName().equals("资产查询")){ // 专属页面
                        /**
                         * 判断是否在登录
                         *   1.有：跳转专属页面
                         *   2.无：跳转到登陆页面
                         */
                        if(UiUtils.isFastClick()){//防止双击
                            if(mUser.getCurrentLoginAcc()!=null){
                                Intent intent= new Intent(context, AssetQueryActivity.class);
                                context.startActivity(intent);
                            }else { //用户为空
                                Intent intent = new Intent(context, LoginActivity.class);
                                context.startActivity(intent);
                            }
                        }
                    }else if(position.getName().equals("股权托管")){ // 专属页面
                        /**
                         * 跳转托管信息
                         */
                        if(mUser.getCurrentLoginAcc()!= null){
                            Intent intent= new Intent(context, EscrowInformationDetailsActivity.class);
                            context.startActivity(intent);
                        }else{
                            Intent intent= new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }

                    }else if(position.getName().equals("资金结算")){ // 专属页面
                        /**
                         * 我的页面focus切换（机构或个人）
                         */
                        if(mUser.getCurrentLoginAcc()!=null){
                            // No activity is started for this item: a logged-in user causes a
                            // ChangPageEvent tagged "organMinePage" for ORGAN investors, or
                            // "minePage" otherwise, to be sent on RxBus.
                            if("ORGAN".equals(mUser.getInvestorType())) { //   机构   InvestorType  ORGAN 机构用户
                                ChangPageEvent changPageEvent =new ChangPageEvent();
                                changPageEvent.setPageTag("organMinePage");
                                RxBus.getInstance().sendEvent(changPageEvent);
                            }else { // 个人
                                ChangPageEvent changPageEvent =new ChangPageEvent();
                                changPageEvent.setPageTag("minePage");
                                RxBus.getInstance().sendEvent(changPageEvent);
                            }
                        }else { // 跳转登录
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }
                    }else if(position.getName().equals("中登网登记")){ // 专属页面
                        /**
                         * 是否需要登录  needLogin  0,1
                         *    0 ：否 无需登录
                         *    1 ：是 无登录用户时去登录
                         */
                        if(position.getNeedLogin()!=null && position.getNeedLogin().equals("1")){//需要登录
                            if(mUser.getCurrentLoginAcc()!=null){//有登陆用户
                                Intent intent=new Intent(context, WebViewCommonActivity.class);
                                intent.putExtra("title",position.getName() != null  ? position.getName() :"中登网登记");
                                intent.putExtra("productUrl",position.getLinkUrl());
                                intent.putExtra("type","zdw");
                                context.startActivity(intent);
                            }else { //无登录用户，跳转到登陆UI
                                Intent intent = new Intent(context, LoginActivity.class);
                                context.startActivity(intent);
                            }
                        }else if(position.getNeedLogin()!=null && position.getNeedLogin().equals("0")){
                            Intent intent=new Intent(context, WebViewCommonActivity.class);
                            intent.putExtra("title",position.getName() != null  ? position.getName() :"中登网登记");
                            intent.putExtra("productUrl",position.getLinkUrl());
                            intent.putExtra("type","zdw");
                            context.startActivity(intent);
                        }else{
                            Intent intent=new Intent(context, WebViewCommonActivity.class);
                            intent.putExtra("title",position.getName() != null  ? position.getName() :"中登网登记");
                            intent.putExtra("productUrl",position.getLinkUrl());
                            intent.putExtra("type","zdw");
                            context.startActivity(intent);
                        }
                    }else if(position.getName().equals("修复咨询")){ //专属页面 （信访咨询）
                        /**
                         * 进入UI，字段是否齐全
                         *  0 全部齐全 直接跳转页面
                         *  1 不齐全跳转实名认证
                         *  2 没登录跳登录
                         */
                        if(mUser.getCurrentLoginAcc()!=null){
                            // All five identity and bank fields must be non-null, and any single
                            // null sends the user to VerifiedActivity; only a complete profile
                            // reaches the web view with phone = userAcc and userName = fullName in
                            // the query.
                            if(mUser.getFullBankCardNum()==null || mUser.getBankName()==null || mUser.getFullBankPhone()==null  || mUser.getFullIdNumb()==null  || mUser.getFullName()==null){
                                Intent intent = new Intent(context, VerifiedActivity.class);
                                context.startActivity(intent);
                            }else{
                                Intent intent=new Intent(context, WebViewCommonActivity.class);
                                intent.putExtra("title",position.getName() == null  ? "修复咨询" : position.getName());
                                intent.putExtra("productUrl",position.getLinkUrl()+"?phone="+mUser.getUserAcc()+"&userName="+mUser.getFullName());
                                intent.putExtra("type","xfzx");
                                context.startActivity(intent);
                            }
                        }else {//跳转登录界面
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }
                    }else if(position.getNeedLogin()!=null && position.getNeedLogin().equals("1")){//需要登录
                        if(mUser.getCurrentLoginAcc()!=null){//有登陆用户
                            Intent intent=new Intent(context, WebViewCommonActivity.class);
                            intent.putExtra("title",position.getName());
                            intent.putExtra("productUrl",position.getLinkUrl());
                            intent.putExtra("type","wz");
                            context.startActivity(intent);
                        }else { //无登录用户，跳转到登陆UI
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }
                    }else if(position.getNeedLogin()!=null && position.getNeedLogin().equals("0")){
                        Intent intent=new Intent(context, WebViewCommonActivity.class);
                        intent.putExtra("title",position.getName());
                        intent.putExtra("productUrl",position.getLinkUrl());
                        intent.putExtra("type","wz");
                        context.startActivity(intent);
                    }else{//不需要登录
                        Intent intent=new Intent(context, WebViewCommonActivity.class);
                        intent.putExtra("title",position.getName());
                        intent.putExtra("productUrl",position.getLinkUrl());
                        intent.putExtra("type","wz");
                        context.startActivity(intent);
                    }
                }else if(type.equals("czzq")){
                    /**
                     * needLogin为1且未登录时跳转登录页面
                     * 权益存证链接带上当前账户
                     */

                    if(position.getNeedLogin()!= null && position.getNeedLogin().equals("1")){ //需要登录
                        if (mUser.getCurrentLoginAcc() != null) {//已登录
                            Intent intent=new Intent(context, WebViewCommonActivity.class);
                            intent.putExtra("title",position.getName() != null ? position.getName() :"");
                            // The title is guarded against a null name, but this equals call is
                            // not, so a null name throws NullPointerException here.
                            if(position.getName().equals("权益存证")){
                                intent.putExtra("content",position.getLinkUrl()+"?account="+mUser.getCurrentLoginAcc());
                                intent.putExtra("type","qycz");
                            }else {
                                intent.putExtra("content",position.getLinkUrl());
                                intent.putExtra("type","czzq");
                            }
                            context.startActivity(intent);
                        }else { //跳转登录UI
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }
                    }else if(position.getNeedLogin()!= null && position.getNeedLogin().equals("0")){ //不需要登录
                            Intent intent=new Intent(context, WebViewCommonActivity.class);
                            intent.putExtra("title",position.getName() != null ? position.getName() :"");
                            if(position.getName().equals("权益存证")){
                                // When nobody is logged in, the account is appended as an empty
                                // string, giving a URL that ends in ?account=.
                                intent.putExtra("content",position.getLinkUrl()+"?account="+(mUser.getCurrentLoginAcc() == null ? "" : mUser.getCurrentLoginAcc()));
                                intent.putExtra("type","qycz");
                            }else {
                                intent.putExtra("content",position.getLinkUrl());
                                intent.putExtra("type","czzq");
                            }
                            context.startActivity(intent);
                    }else{
                            Intent intent=new Intent(context, WebViewCommonActivity.class);
                            intent.putExtra("title",position.getName() != null ? position.getName() :"");
                            if(position.getName().equals("权益存证")){
                                intent.putExtra("content",position.getLinkUrl()+"?account="+(mUser.getCurrentLoginAcc() == null ? "" : mUser.getCurrentLoginAcc()));
                                intent.putExtra("type","qycz");
                            }else {
                                intent.putExtra("content",position.getLinkUrl());
                                intent.putExtra("type","czzq");
                            }
                            context.startActivity(intent);
                    }
                }
            });
        }

        // The pager gets all the page grids at once through HomeTopicPagerAdapter, in list order.
        viewPager.setAdapter(new HomeTopicPagerAdapter(listViews));
        // Each row is 150dp tall for the "platform" type and 96dp for every other type, converted
        // to pixels for this context.
        if (type.equals("platform")) {
            height = UiUtils.dpToPixel(150, context);
        } else {
            height = UiUtils.dpToPixel(96, context);
        }
        // A list that fits in one row (size ≤ columns) uses a single row height; otherwise the
        // height is multiplied by rows, even if every page is only partly filled. For example, 3
        // items in 4 columns at 96dp gives 96dp, and 6 items with rows 2 gives 192dp.
        viewPager.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, conditions.size() <= columns ? height : height * rows));
        // Keeps every page besides the current one alive so no grid is rebuilt on swipe; for 0 or
        // 1 pages the value is below 1, which ViewPager replaces with its default of 1.
        viewPager.setOffscreenPageLimit(pageNum - 1);

        final CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the navigator entries evenly across the indicator's width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The navigator has one entry per pager page, taken from the pageNum captured
                // earlier.
                return pageNum;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Dummy title views show no text, so only the line indicator is visible.
                return new DummyPagerTitleView(context);
            }

            @Override
            public IPagerIndicator getIndicator(Context context1) {
                LinePagerIndicator indicator1 = new LinePagerIndicator(context1);
                indicator1.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator1.setLineHeight(UIUtil.dip2px(context1, 3));
                // The line width is 30 divided by the page count in integer dp: 2 pages give 15dp,
                // 4 give 7dp, and more than 30 pages give 0; Math.max keeps an empty list from
                // dividing by zero.
                indicator1.setLineWidth(UIUtil.dip2px(context1, 30 / Math.max(pageNum, 1)));
                indicator1.setRoundRadius(UIUtil.dip2px(context1, 3));
                indicator1.setStartInterpolator(new AccelerateInterpolator());
                indicator1.setEndInterpolator(new DecelerateInterpolator(3.0f));
                indicator1.setColors(ContextCompat.getColor(context1, R.color.primary));
                return indicator1;
            }
        });
        // The navigator, and the adapter set on it above, must be attached to the indicator before
        // it is bound to the pager.
        indicator.setNavigator(commonNavigator);

        // Binding forwards the pager's scroll and page-selection callbacks to the indicator, so
        // the line follows swipes across the pages.
        ViewPagerHelper.bind(indicator, viewPager);
    }


    private  void BiData(String pageName,String resourceName,String resourceType){
    }

}
