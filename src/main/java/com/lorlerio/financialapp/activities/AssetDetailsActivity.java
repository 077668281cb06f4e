/*
 * Shows the details of one held asset: it reads a company id from the launching intent, requests
 * the asset details over HTTP, and fills two vertical lists with label/value rows built from the
 * response. The request runs on an IO thread and its result is handled on the main thread, where
 * onNext builds a company-level list for the first adapter and a holding-level list for the
 * second. Both lists get their rows by packing maps with "describe" and "dictValue" keys into a
 * JSONObject and round-tripping it through Gson into ContentBean objects. The adapters and their
 * header views are created in initViews, so they must exist before a response arrives.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.AssetDetailsListRecyclerViewAdpter;
import com.lorlerio.financialapp.adapters.AssetDetailsListRecyclerViewAdpter1;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.AssetDetailsBean;
import com.lorlerio.financialapp.beans.AssetListBean;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.TimeUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AssetDetailsActivity extends BaseActivity {

    /**
     * Filled by the generated view binding from the layout ids toolbar, recycleview and
     * recycleview_details; the first list shows company rows, the second the holding rows.
     */
    Toolbar mToolbar;
    RecyclerView mRecyclerView;
    RecyclerView mRecycleViewDetails;

    /**
     * Adapter for the company rows in mRecyclerView; its data is replaced as a whole by setNewData
     * when the response arrives.
     */
    private AssetDetailsListRecyclerViewAdpter myRecyclerAdapter;
    private AssetDetailsListRecyclerViewAdpter1 myRecyclerAdapter1;
    /**
     * Id passed to getAssetDetails; it comes from the "companyId" intent extra and is null if the
     * caller did not supply one.
     */
    private String companyId;

    @Override
    public int getLayoutId() {
        return R.layout.layout_assetdetails_activity;
    }

    @Override
    public void initData() {
        // The id must be read before initDetails runs, because initDetails passes the field to the
        // request.
        companyId = getIntent().getStringExtra("companyId");
        setToolBar();
        initDetails();
    }

    /**
     * Shows the loading indicator and starts the details request; both onNext and onError hide the
     * indicator again.
     */
    private void initDetails() {
        showLoadProgress();
        // The subscription is kept in the base class's composite subscription; the request runs on
        // the IO scheduler and results arrive on the main thread, so the adapters can be updated
        // directly.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().getAssetDetails(companyId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AssetDetailsBean>() {

                    // Left empty because onNext and onError already hide the progress indicator.
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        // Any error delivered by the request only shows a long toast saying a
                        // network error occurred; the lists keep whatever rows they already had.
                        ToastUtils.showLongToast(AssetDetailsActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(AssetDetailsBean bean) {
                        hideLoadProgress();
                        String tempStr = "";
                        // getCompanyType() is used as an index: 1, 2 and 3 give non-listed
                        // joint-stock company, limited liability company and other, 0 gives an
                        // empty label, and any value outside 0 to 3 throws
                        // ArrayIndexOutOfBoundsException inside onNext.
                        String[] typeStr = new String[]{"", "非上市股份公司", "有限责任公司", "其他"};
                        String[] nameStrings = new String[]{"", "托管", "挂牌交易", "退市"};
                        org.json.JSONObject jsonObject = new org.json.JSONObject();
                        // First list, in display order: company code, company name, unified social
                        // credit code, equity category, total capital, the getMaxNum row and the
                        // address.
                        List<Map<String, String>> mapList = new ArrayList<>();
                        Map<String, String> map1 = new HashMap<>();
                        map1.put("describe", "公司代码");
                        map1.put("dictValue", bean.getCompanyCode());
                        mapList.add(map1);
                        Map<String, String> map2 = new HashMap<>();
                        map2.put("describe", "公司名称");
                        map2.put("dictValue", bean.getCompanyName());
                        mapList.add(map2);
                        Map<String, String> map3 = new HashMap<>();
                        map3.put("describe", "统一社会信用代码");
                        map3.put("dictValue", bean.getCreditCode());
                        mapList.add(map3);
                        Map<String, String> map15 = new HashMap<>();
                        map15.put("describe", "股权类别");
                        map15.put("dictValue", typeStr[bean.getCompanyType()]);
                        mapList.add(map15);
                        // getType() must be non-null; "01" labels the capital row as total
                        // contribution in yuan, any other value labels it as total share capital.
                        // The same test picks the labels in the second list.
                        if (bean.getType().equals("01")) {
                            Map<String, String> map4 = new HashMap<>();
                            map4.put("describe", "总出资额（元）");
                            // Both branches format the same value with subZeroAndDot and differ
                            // only in the label.
                            map4.put("dictValue", DataUtils.subZeroAndDot(bean.getStockCapital()));
                            mapList.add(map4);
                        } else {
                            Map<String, String> map4 = new HashMap<>();
                            map4.put("describe", "总股本");
                            map4.put("dictValue", DataUtils.subZeroAndDot(bean.getStockCapital()));
                            mapList.add(map4);
                        }
                        Map<String, String> map5 = new HashMap<>();
                        map5.put("describe", "股东上线");
                        map5.put("dictValue", DataUtils.subZeroAndDot(bean.getMaxNum()));
                        mapList.add(map5);
                        Map<String, String> map13 = new HashMap<>();
                        map13.put("describe", "公司地址");
                        map13.put("dictValue", bean.getAddress());
                        mapList.add(map13);
                        try {
                            // put declares the checked JSONException, which is only logged here.
                            jsonObject.put("content", mapList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Gson serialises the JSONObject by reflecting over its internal
                        // nameValuePairs map, and parsing that back as AssetListBean follows the
                        // same shape, so each map's describe and dictValue become one ContentBean
                        // row.
                        List<AssetListBean.NameValuePairsBean.ContentBean> list = new Gson().fromJson(new Gson().toJson(jsonObject), AssetListBean.class).getNameValuePairs().getContent();
                        // Replaces the first adapter's rows; the adapter must already have been
                        // created by initAdapter1.
                        myRecyclerAdapter.setNewData(list);


                        // Second list: certificate or share number, equity state,
                        // director/supervisor/senior-manager positions, held amount, a rate row
                        // for type "01" only, a date row, the registration date and the
                        // shareholder equity card URL.
                        org.json.JSONObject jsonObject1 = new org.json.JSONObject();
                        List<Map<String, String>> mapList1 = new ArrayList<>();
                        Map<String, String> map6 = new HashMap<>();
                        if (bean.getType().equals("01")) {
                            map6.put("describe", "出资证明书编号");
                            map6.put("dictValue", bean.getNumber());
                            mapList1.add(map6);
                        } else {
                            map6.put("describe", "股票编号");
                            map6.put("dictValue", bean.getNumber());
                            mapList1.add(map6);
                        }
                        Map<String, String> map10 = new HashMap<>();
                        map10.put("describe", "股权状态");
                        map10.put("dictValue", bean.getStockState());
                        mapList1.add(map10);
                        Map<String, String> map11 = new HashMap<>();
                        map11.put("describe", "担任公司董事、监事、高级管理人员情况");
                        // A null management situation is shown as an empty value rather than put
                        // into the map as null.
                        String str = bean.getManagerSituation() == null ? "" : bean.getManagerSituation();
                        map11.put("dictValue", str);
                        mapList1.add(map11);
                        if (bean.getType().equals("01")) {
                            Map<String, String> map7 = new HashMap<>();
                            map7.put("describe", "出资额（元）");
                            map7.put("dictValue", DataUtils.subZeroAndDot(bean.getHolderNum()));
                            mapList1.add(map7);
                            Map<String, String> map17 = new HashMap<>();
                            map17.put("describe", "出资额比例");
                            // The rate is scaled to a percentage first: a holderRate of 0.25
                            // becomes the string "25.0", which DataUtils formats before "%" is
                            // appended.
                            map17.put("dictValue", DataUtils.subZeroAndDot(DataUtils.addCommaDots(String.valueOf(bean.getHolderRate() * 100.0))) + "%");
                            mapList1.add(map17);
                            Map<String, String> map14 = new HashMap<>();
                            map14.put("describe", "认缴出资日期");
                            map14.put("dictValue", TimeUtil.formatDate(bean.getRecordDate()));
                            mapList1.add(map14);
                        } else {
                            Map<String, String> map7 = new HashMap<>();
                            map7.put("describe", "持股份数");
                            map7.put("dictValue", DataUtils.subZeroAndDot(bean.getHolderNum()));
                            mapList1.add(map7);
                            Map<String, String> map14 = new HashMap<>();
                            map14.put("describe", "取得股份日期");
                            map14.put("dictValue", TimeUtil.formatDate(bean.getRecordDate()));
                            mapList1.add(map14);
                        }
                        Map<String, String> map16 = new HashMap<>();
                        map16.put("describe", "登记日期");
                        map16.put("dictValue", TimeUtil.formatDate(bean.getRecordDate()));
                        mapList1.add(map16);
                        Map<String, String> map81 = new HashMap<>();
                        map81.put("describe", "股东权益卡");
                        // tempStr starts empty, so a null file URL becomes an empty value.
                        tempStr = bean.getFileUrl() != null ? bean.getFileUrl() : tempStr;
                        map81.put("dictValue", tempStr);
                        mapList1.add(map81);
                        try {
                            jsonObject1.put("content", mapList1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Same Gson round trip as for the first list, producing the holding rows
                        // for the second adapter.
                        List<AssetListBean.NameValuePairsBean.ContentBean> list1 = new Gson().fromJson(new Gson().toJson(jsonObject1), AssetListBean.class).getNameValuePairs().getContent();
                        myRecyclerAdapter1.setNewData(list1);
                    }
                }));
    }

    @Override
    public void initViews() {
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two lists.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        mRecycleViewDetails.setLayoutManager(manager3);
        initAdapter1();
    }

    /**
     * Creates both adapters with their item layouts, attaches them, and adds a separately inflated
     * header to each, so every list shows its header above the rows set later by onNext; both get
     * the same animation settings.
     */
    private void initAdapter1() {

        myRecyclerAdapter = new AssetDetailsListRecyclerViewAdpter(R.layout.asset_details_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        View view = View.inflate(this, R.layout.item_asset_details_header, null);
        myRecyclerAdapter.addHeaderView(view);
        myRecyclerAdapter.isFirstOnly(false);
        myRecyclerAdapter.openLoadAnimation(1);

        myRecyclerAdapter1 = new AssetDetailsListRecyclerViewAdpter1(R.layout.asset_details_item1);
        mRecycleViewDetails.setAdapter(myRecyclerAdapter1);
        View view1 = View.inflate(this, R.layout.item_asset_details_header1, null);
        myRecyclerAdapter1.addHeaderView(view1);
        myRecyclerAdapter1.isFirstOnly(false);
        myRecyclerAdapter1.openLoadAnimation(1);
    }

    /**
     * Clears the title text, installs the toolbar as the action bar and makes the navigation icon
     * close the activity.
     */
    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        //设置导航监听
        mToolbar.setNavigationOnClickListener(view -> AssetDetailsActivity.this.finish());
    }

    /**
     * 沉浸式状态栏
     */
    @Override
    protected void initImmersionBar() {
        // The base setup runs first and these settings then apply on top: the toolbar is offset
        // below the status bar, the keyboard is taken into account, and the navigation bar uses
        // the whites colour.
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)  //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .navigationBarColor(R.color.whites)
                .init();
    }
}
