/*
 * Shows transaction details as six product pages in a pager, with two drop-downs above it: one
 * picks the product and one filters the current page by transaction type. initViews builds the
 * fragments and the pager, and initData measures the screen and then opens page one through
 * setToolBar. Taps on the product and type headers toggle two CommonPopupWindow instances, and
 * getChildView wires each popup's rows as it is built. A product row stores a code in all_type and
 * switches the page. A type row posts an AllTransactionEvent on RxBus carrying the chosen label.
 * all_type is the state the two popups share, because it decides which labels the type popup
 * lists.
 */
package com.lorlerio.financialapp.activities;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.RxBus.RxBus;
import com.lorlerio.financialapp.RxBus.event.AllTransactionEvent;
import com.lorlerio.financialapp.adapters.StringRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.fragments.AllTransactionFragment;
import com.lorlerio.financialapp.fragments.BiddingPlatformFragment;
import com.lorlerio.financialapp.fragments.CashRedEnvelopeFragment;
import com.lorlerio.financialapp.fragments.DayDebtFragment;
import com.lorlerio.financialapp.fragments.ExclusiveAssetsFragment;
import com.lorlerio.financialapp.fragments.GeneralDebtSwapFragment;
import com.lorlerio.financialapp.fragments.OrganTransactionFragment;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.widgets.popupwindow.CommonPopupWindow;
import com.lorlerio.financialapp.widgets.viewpagers.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CommonPopupWindow.ViewInterface so that both popups, built with this activity as
 * their listener, hand their content back through getChildView.
 */
public class NewTransactionDetailsActivity extends BaseActivity implements View.OnClickListener, CommonPopupWindow.ViewInterface {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_product)
    ImageView iv_product;
    @BindView(R.id.ll_transaction)
    LinearLayout ll_transaction;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.fragment_viewpager)
    NoScrollViewPager mViewpager;

    /**
     * Holds the pages in a fixed order. setFragment and the product popup address them by index 0
     * to 5, so reordering this list changes which product each row opens.
     */
    private List<Fragment> mFragments;
    private FragmentStatePagerAdapter mAdapter;

    /**
     * Holds the product drop-down. It is set to null each time the popup closes, and onClick
     * treats null as closed and non-null as open.
     */
    private CommonPopupWindow popupWindow;
    /**
     * Holds the type drop-down. It follows the same null-means-closed rule as popupWindow.
     */
    private CommonPopupWindow popupWindow1;

    private int screenWidth;//屏幕宽度
    /**
     * Filled in initData and read only in the API 25 branch of the show methods, to cap the popup
     * height.
     */
    private int screenHeight;//屏幕高度
    /**
     * Holds the product code, 01 to 06, of the page on screen. It starts at 01 to match page 0,
     * and the type popup reads it to choose its labels.
     */
    private String all_type = "01";
    private UserBean mUser;
    /**
     * 获取资源文件
     **/
    @Override
    public int getLayoutId() {
        // 布局文件layout
        return R.layout.new_transaction_details_activity;
    }

    @Override
    public void initViews() {
        // The stored user decides which fragment fills slot 0.
        mUser = StoreService.getInstance().getUserInfo();

        mFragments =new ArrayList<>();
        //初始化fragment
        if(mUser.getInvestorType()!=null && mUser.getInvestorType().equals("ORGAN")){
            mFragments.add(new OrganTransactionFragment());
        }else{
            mFragments.add(new AllTransactionFragment());
        }
        mFragments.add(new ExclusiveAssetsFragment());
        mFragments.add(new GeneralDebtSwapFragment());
        mFragments.add(new BiddingPlatformFragment());
        mFragments.add(new CashRedEnvelopeFragment());
        mFragments.add(new DayDebtFragment());
        // The adapter hands the pager the fragments already built above, by position, and the page
        // count is the list size.
        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        // A limit equal to the page count keeps every other page retained, so each fragment stays
        // created while another page is on screen.
        mViewpager.setOffscreenPageLimit(mFragments.size());
        mViewpager.setAdapter(mAdapter);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mViewpager.setCurrentItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void initData() {
        //获取屏幕的宽高
        WindowManager wm = getWindowManager();
        // These are the raw display width and height in pixels, read through the older Display
        // getters.
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        setToolBar();
    }



    /**
     * Clears the toolbar title and installs the toolbar as the action bar. It makes the navigation
     * icon finish the activity, then opens page one and resets the type label through setFragment.
     */
    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> NewTransactionDetailsActivity.this.finish());
        setFragment("one");
    }

    /**
     * 状态栏沉浸
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f).
                navigationBarColor(R.color.whites).
                init();
    }

    public void showDownPop(View view) {
        // A call while this popup is already showing does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // A new popup is built on every open, so getChildView runs again and rewires the rows each
        // time.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_transaction_details)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(false)
                .create();

        //7.0以下的设置方法
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(ll_transaction);
        } else {
            //获取控件的坐标
            int[] a = new int[2];
            // a receives the anchor's screen position: a[0] is x and a[1] is the top y.
            ll_transaction.getLocationOnScreen(a);
            //适配7.1系统
            if (Build.VERSION.SDK_INT == 25) {
                //屏幕的高度 = 内容的高度 + 偏移量
                int popupHeight = popupWindow.getHeight();
                // On API 25, a MATCH_PARENT height or one at least the screen height is cut to the
                // space below the anchor. For example, screenHeight 1920, a[1] 200 and an anchor
                // 120 high give 1920 - 200 - 120 = 1600.
                if (popupHeight == ViewGroup.LayoutParams.MATCH_PARENT || screenHeight <= popupHeight){
                    popupWindow.setHeight(screenHeight - a[1]-ll_transaction.getHeight());
                }
            }
            //获取控件的高度 + 偏移量
            popupWindow.showAtLocation(ll_transaction, Gravity.NO_GRAVITY, a[0], a[1] + ll_transaction.getHeight());
        }
        popupWindow.showAsDropDown(view);
    }

    /**
     * Follows the same steps as showDownPop for the type popup. Because the popup is rebuilt on
     * each open, its list reflects all_type at that moment.
     */
    public void showDownPop1(View view) {
        if (popupWindow1 != null && popupWindow1.isShowing()) {
            return;
        }
        popupWindow1 = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_transaction_recycleview)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(this)
                .setOutsideTouchable(false)
                .create();

        //7.0以下的设置方法
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow1.showAsDropDown(ll_transaction);
        } else {
            //获取控件的坐标
            int[] a = new int[2];
            ll_transaction.getLocationOnScreen(a);
            //适配7.1系统
            if (Build.VERSION.SDK_INT == 25) {
                //屏幕的高度 = 内容的高度 + 偏移量
                int popupHeight = popupWindow1.getHeight();
                if (popupHeight == ViewGroup.LayoutParams.MATCH_PARENT || screenHeight <= popupHeight){
                    // Uses the same height cap as showDownPop, measured against the anchor's
                    // bottom edge.
                    popupWindow1.setHeight(screenHeight - a[1]-ll_transaction.getHeight());
                }
            }
            //获取控件的高度 + 偏移量
            popupWindow1.showAtLocation(ll_transaction, Gravity.NO_GRAVITY, a[0], a[1] + ll_transaction.getHeight());
        }
        popupWindow1.showAsDropDown(view);
    }

    /**
     * Sets the whole activity window's alpha, where 1 is opaque and 0 is fully transparent.
     */
    private void bgAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Butter Knife routes taps on the product header and the type header here.
     */
    @OnClick({R.id.ll_product, R.id.ll_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_product:
                // Opening one drop-down first closes the other and resets its arrow, so that only
                // one is open at a time.
                if(popupWindow1 != null && popupWindow1.isShowing()){
                    popupWindow1.dismiss();
                    popupWindow1 = null;
                    iv_type.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                }

                // This works as a toggle, because a non-null field means open. An open popup is
                // closed and its arrow turns down; otherwise the popup opens and the arrow turns
                // up.
                if (popupWindow != null ) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    iv_product.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                } else {
                    showDownPop(ll_transaction);
                    iv_product.setImageDrawable(getResources().getDrawable(R.drawable.up_arrow));
                }
                break;
            case R.id.ll_type:
                if(popupWindow != null && popupWindow.isShowing()){
                    popupWindow.dismiss();
                    popupWindow = null;
                    iv_product.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                }
                // Toggles the type popup the same way, keyed on popupWindow1 being null.
                if (popupWindow1 != null ) {
                    popupWindow1.dismiss();
                    popupWindow1 = null;
                    iv_type.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                } else {
                    showDownPop1(ll_transaction);
                    iv_type.setImageDrawable(getResources().getDrawable(R.drawable.up_arrow));
                }
                break;
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Receives each popup's inflated content with its layout id and wires the rows of that
        // layout.
        switch (layoutResId) {
            case R.layout.popup_transaction_details:
                RelativeLayout rl_one = view.findViewById(R.id.rl_one);
                RelativeLayout rl_two = view.findViewById(R.id.rl_two);
                RelativeLayout rl_three = view.findViewById(R.id.rl_three);
                RelativeLayout rl_four = view.findViewById(R.id.rl_four);
                RelativeLayout rl_five = view.findViewById(R.id.rl_five);
                RelativeLayout rl_six= view.findViewById(R.id.rl_six);

                ImageView iv_one = view.findViewById(R.id.iv_one);
                ImageView iv_two = view.findViewById(R.id.iv_two);
                ImageView iv_three = view.findViewById(R.id.iv_three);
                ImageView iv_four = view.findViewById(R.id.iv_four);
                ImageView iv_five = view.findViewById(R.id.iv_five);
                ImageView iv_six = view.findViewById(R.id.iv_six);

                // All six rows follow one pattern. Each row shows only its own tick, closes and
                // clears the product popup, and puts its label on tv_product. It then stores its
                // code in all_type, resets the type header, and switches page. Row one gives code
                // 01 and index 0; row six gives code 06 and index 5.
                rl_one.setOnClickListener(v -> {
                    iv_one.setVisibility(View.VISIBLE);
                    iv_two.setVisibility(View.GONE);
                    iv_three.setVisibility(View.GONE);
                    iv_four.setVisibility(View.GONE);
                    iv_five.setVisibility(View.GONE);
                    iv_six.setVisibility(View.GONE);

                    popupWindow.dismiss();
                    popupWindow = null;
                    iv_product.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                    tv_product.setText("收益分享合约");

                    // Resetting tv_type here means a type chosen for one product never carries
                    // over to the next.
                    all_type = "01";
                    iv_type.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                    tv_type.setText("交易类型");
                    setFragment("one");

                });

                rl_two.setOnClickListener(v -> {
                    iv_one.setVisibility(View.GONE);
                    iv_two.setVisibility(View.VISIBLE);
                    iv_three.setVisibility(View.GONE);
                    iv_four.setVisibility(View.GONE);
                    iv_five.setVisibility(View.GONE);
                    iv_six.setVisibility(View.GONE);

                    popupWindow.dismiss();
                    popupWindow = null;
                    iv_product.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                    tv_product.setText("专享资产");

                    all_type = "02";
                    iv_type.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                    tv_type.setText("交易类型");
                    setFragment("two");
                });

                rl_three.setOnClickListener(v -> {
                    iv_one.setVisibility(View.GONE);
                    iv_two.setVisibility(View.GONE);
                    iv_three.setVisibility(View.VISIBLE);
                    iv_four.setVisibility(View.GONE);
                    iv_five.setVisibility(View.GONE);
                    iv_six.setVisibility(View.GONE);

                    popupWindow.dismiss();
                    popupWindow = null;
                    iv_product.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                    tv_product.setText("一般债转");

                    all_type = "03";
                    iv_type.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                    tv_type.setText("交易类型");

                    setFragment("three");
                });

                rl_four.setOnClickListener(v -> {
                    iv_one.setVisibility(View.GONE);
                    iv_two.setVisibility(View.GONE);
                    iv_three.setVisibility(View.GONE);
                    iv_four.setVisibility(View.VISIBLE);
                    iv_five.setVisibility(View.GONE);
                    iv_six.setVisibility(View.GONE);

                    popupWindow.dismiss();
                    popupWindow = null;
                    iv_product.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                    tv_product.setText("竞价平台");

                    all_type = "04";
                    iv_type.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                    tv_type.setText("交易类型");

                    setFragment("four");
                });

                rl_five.setOnClickListener(v -> {

                    iv_one.setVisibility(View.GONE);
                    iv_two.setVisibility(View.GONE);
                    iv_three.setVisibility(View.GONE);
                    iv_four.setVisibility(View.GONE);
                    iv_five.setVisibility(View.VISIBLE);
                    iv_six.setVisibility(View.GONE);

                    popupWindow.dismiss();
                    popupWindow = null;
                    iv_product.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                    tv_product.setText("现金红包");

                    all_type = "05";
                    iv_type.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                    tv_type.setText("交易类型");

                    setFragment("five");
                });

                rl_six.setOnClickListener(v -> {

                    iv_one.setVisibility(View.GONE);
                    iv_two.setVisibility(View.GONE);
                    iv_three.setVisibility(View.GONE);
                    iv_four.setVisibility(View.GONE);
                    iv_five.setVisibility(View.GONE);
                    iv_six.setVisibility(View.VISIBLE);

                    popupWindow.dismiss();
                    popupWindow = null;
                    iv_product.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                    tv_product.setText("天猜");

                    all_type = "06";
                    iv_type.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                    tv_type.setText("交易类型");

                    setFragment("six");
                });


                break;

            case R.layout.popup_transaction_recycleview:
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

                // Lists the type labels in a vertical list.
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(manager);

                List<String>  list = new ArrayList<>();
                // Codes 01 to 03 share one label set and 04 has its own; both start with the "all"
                // label. Codes 05 and 06 list only their own specific labels. Any other code
                // leaves the list empty.
                if(all_type.equals("01") || all_type.equals("02") || all_type.equals("03")){
                    list.add("全部");
                    list.add("申购");
                    list.add("赎回");
                    list.add("退款");
                }else if(all_type.equals("04")){
                    list.add("全部");
                    list.add("缴纳保证金");
                    list.add("缴纳尾款");
                    list.add("退保证金");
                    list.add("退尾款");
                    list.add("退全款");
                    list.add("货款收入");
                }else if(all_type.equals("06")) {
                    list.add("天猜付款");
                    list.add("天猜清分");
                }else if(all_type.equals("05")){
                    list.add("现金红包领取");
                    list.add("现金红包发送");
                    list.add("现金红包退款");
                }
                // The adapter shows each string through the trans_type_item layout.
                StringRecyclerViewAdpter adpter = new StringRecyclerViewAdpter(R.layout.trans_type_item, list);
                recyclerView.setAdapter(adpter);

                // With isFirstOnly(false), the alpha fade-in plays every time a row is shown, not
                // only the first time.
                adpter.isFirstOnly(false);
                adpter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                // A row tap closes and clears the type popup, resets its arrow, and shows the
                // tapped label in the header.
                adpter.setOnItemClickListener((adapter, view1, position) -> {
                    popupWindow1.dismiss();
                    popupWindow1 = null;

                    iv_type.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));

                    // The tapped label becomes both the header text and the event's page tag.
                    String key = ((StringRecyclerViewAdpter) adapter).getItem(position);
                    tv_type.setText(key);

                    // Every branch sends the same event with only the label, so the product code
                    // itself is never posted. No event is sent when all_type matches none of the
                    // six codes.
                    if(all_type.equals("01")){
                        AllTransactionEvent event = new AllTransactionEvent();
                        event.setPageTag(key);
                        RxBus.getInstance().sendEvent(event);
                    }else if(all_type.equals("02")){
                        AllTransactionEvent event = new AllTransactionEvent();
                        event.setPageTag(key);
                        RxBus.getInstance().sendEvent(event);
                    }else if(all_type.equals("03")){
                        AllTransactionEvent event = new AllTransactionEvent();
                        event.setPageTag(key);
                        RxBus.getInstance().sendEvent(event);
                    }else if(all_type.equals("04")){

                        AllTransactionEvent event = new AllTransactionEvent();
                        event.setPageTag(key);
                        RxBus.getInstance().sendEvent(event);
                    }else if(all_type.equals("05")){
                        AllTransactionEvent event = new AllTransactionEvent();
                        event.setPageTag(key);
                        RxBus.getInstance().sendEvent(event);
                    }else if(all_type.equals("06")) {
                        AllTransactionEvent event = new AllTransactionEvent();
                        event.setPageTag(key);
                        RxBus.getInstance().sendEvent(event);
                    }
                } );

                break;
        }
    }

    /**
     * Maps "one" to "six" onto pager indices 0 to 5. Each case also posts an AllTransactionEvent
     * whose tag is the same default label that tv_type shows after a product change. Any other
     * string does nothing.
     */
    private void setFragment(String page) {
        if(page.equals("one")){
            mViewpager.setCurrentItem(0);

            AllTransactionEvent event = new AllTransactionEvent();
            event.setPageTag("交易类型");
            RxBus.getInstance().sendEvent(event);
        }else if(page.equals("two")){
            mViewpager.setCurrentItem(1);

            AllTransactionEvent event =new AllTransactionEvent();
            event.setPageTag("交易类型");
            RxBus.getInstance().sendEvent(event);
        }else if(page.equals("three")){
            mViewpager.setCurrentItem(2);
            AllTransactionEvent event = new AllTransactionEvent();
            event.setPageTag("交易类型");
            RxBus.getInstance().sendEvent(event);
        }else if(page.equals("four")){
            mViewpager.setCurrentItem(3);
            AllTransactionEvent event = new AllTransactionEvent();
            event.setPageTag("交易类型");
            RxBus.getInstance().sendEvent(event);
        }else if(page.equals("five")){
            mViewpager.setCurrentItem(4);
            AllTransactionEvent event = new AllTransactionEvent();
            event.setPageTag("交易类型");
            RxBus.getInstance().sendEvent(event);
        }else if(page.equals("six")) {
            mViewpager.setCurrentItem(5);//天猜
            AllTransactionEvent event = new AllTransactionEvent();
            event.setPageTag("交易类型");
            RxBus.getInstance().sendEvent(event);
        }
    }
}
