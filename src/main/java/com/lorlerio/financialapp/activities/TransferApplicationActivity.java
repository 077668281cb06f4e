/*
 * Lets the user offer part of a holding, identified by the intent extra oid, for transfer.
 * initViews fetches the holding with findOneStockHolder; only a successful reply fills the name
 * and transferable amount and then installs the input filters and text watchers, which keep a
 * total of number times price up to date. A bottom dialog picks a transfer period from 1 to 7 into
 * tv_day, and the confirm button sends oid, number, price, period and remark to mobileSaveStock,
 * opening TransSuccessActivity on code 0.
 */
package com.lorlerio.financialapp.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.BottomDialogRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.TransApplicationBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.EditInputFilter;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransferApplicationActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_project_share)
    TextView tv_project_share;
    @BindView(R.id.et_transfer_number)
    EditText et_transfer_number;
    @BindView(R.id.et_trans_price)
    EditText et_trans_price;
    @BindView(R.id.tv_trans_start_grid_portion)
    TextView tv_trans_start_grid_portion;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_bz)
    TextView tv_bz;

    @Override
    public int getLayoutId() {
        return R.layout.layout_transferapplication_activity;
    }

    @Override
    public void initData() {
        setToolBar();
    }

    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * Holding id from the intent, reused by sendTrans.
     */
    private String oid;
    /**
     * Transferable amount from the last successful fetch; null until then, and passed to the
     * number field's input filter.
     */
    private Double ferableAmount;

    @Override
    public void initViews() {
        // initViews reads the oid and starts the fetch, while setToolBar runs separately from
        // initData.
        oid = getIntent().getStringExtra("oid");
        getData(oid);
    }

    /**
     * 数字编辑框判断字符
     */
    private void edittextListen() {
        // Each field gets a single-element filter array, which replaces any filters already set on
        // it; the number field's EditInputFilter receives ferableAmount and the price field's a
        // fixed 10000000000000.00.
        InputFilter[] fs = new InputFilter[1];
        fs[0] = new EditInputFilter(ferableAmount, this);
        et_transfer_number.setFilters(fs);

        InputFilter[] fs2 = new InputFilter[1];
        fs2[0] = new EditInputFilter(10000000000000.00, this);
        et_trans_price.setFilters(fs2);
        // Both watchers run the same computation, so editing either field refreshes the total.
        et_transfer_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as "0"; for example number "2.5" and price "4" give 10.0,
                // shown as DataUtils.addCommaDots("10.0") followed by " 元".
                Double sf = Double.parseDouble(!et_transfer_number.getText().toString().isEmpty() ? et_transfer_number.getText().toString() : "0");
                Double ss = Double.parseDouble(!et_trans_price.getText().toString().isEmpty() ? et_trans_price.getText().toString() : "0");
                Double as = sf * ss;
                tv_trans_start_grid_portion.setText(DataUtils.addCommaDots(as.toString()) + " 元");
            }
        });
        et_trans_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Double sf = Double.parseDouble(!et_transfer_number.getText().toString().isEmpty() ? et_transfer_number.getText().toString() : "0");
                Double ss = Double.parseDouble(!et_trans_price.getText().toString().isEmpty() ? et_trans_price.getText().toString() : "0");
                Double as = sf * ss;
                tv_trans_start_grid_portion.setText(DataUtils.addCommaDots(as.toString()) + " 元");
            }
        });
    }

    /**
     * 获取初始化数据
     */
    private void getData(String oid) {
        showLoadProgress();
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .findOneStockHolder(oid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TransApplicationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(TransferApplicationActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(TransApplicationBean tBaseHttpResult) {
                        int code = tBaseHttpResult.getErrorCode();
                        String errorMessage = tBaseHttpResult.getErrorMessage();

                        // The loading indicator is hidden before the code is checked, so it closes
                        // on both success and server error.
                        hideLoadProgress();
                        if (code == 0) {
                            if (tBaseHttpResult.getName() != null) {
                                tv_project_name.setText(tBaseHttpResult.getName() + "LP份额转让");
                            }

                            // edittextListen is called only after this value is stored, so the
                            // filters and watchers exist only once a fetch has succeeded.
                            ferableAmount = tBaseHttpResult.getTransferableAmount();//可转让合伙企业财产份额
                            tv_project_share.setText("可转让合伙企业财产份额： " + DataUtils.subZeroAndDot(String.valueOf(ferableAmount)) + " （份）");
                            edittextListen();
                        } else {
                            // A non-zero code shows the server's errorMessage as given.
                            ToastUtils.showLongToast(TransferApplicationActivity.this, errorMessage);
                        }
                    }
                }));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)//解决软键盘与底部输入框冲突问题
                //修改状态栏的字体颜色
                .statusBarDarkFont(true, 0.2f)
                //修改导航栏的颜色
                .navigationBarColor(R.color.whites)
                .init();
    }

    /**
     * ButterKnife routes both the period row and the layout's confirm button here; the confirm
     * button inside the period dialog is a separate view with its own listener, even though it
     * shares the tv_true id.
     */
    @OnClick({R.id.ll_onclick, R.id.tv_true})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_onclick:
                selectll();
                break;
            case R.id.tv_true:
                // Only the price is checked before sending; number, period and remark go as their
                // current text, which may be empty.
                if (TextUtils.isEmpty(et_trans_price.getText().toString().trim())) {
                    ToastUtils.showLongToast(TransferApplicationActivity.this, "请输入转让价格");
                } else {
                    sendTrans();//发起转让申请
                }
                break;
            default:
        }
    }

    /**
     * 发起转让申请
     */
    private void sendTrans() {
        showLoadProgress();
        // All five values are read from the views at click time, with tv_day holding either its
        // layout text or the last choice made in the dialog.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .mobileSaveStock(oid, et_transfer_number.getText().toString(), et_trans_price.getText().toString(), tv_day.getText().toString(), tv_bz.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        ToastUtils.showLongToast(TransferApplicationActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult tBaseHttpResult) {
                        int code = tBaseHttpResult.getErrorCode();

                        hideLoadProgress();
                        // Any non-zero code gets the same fixed failure toast instead of the
                        // server message; on success this screen stays open beneath
                        // TransSuccessActivity.
                        if (code == 0) {
                            startActivity(new Intent(TransferApplicationActivity.this, TransSuccessActivity.class));
                        } else {
                            ToastUtils.showLongToast(TransferApplicationActivity.this, "转出失败");
                        }
                    }
                }));
    }

    /**
     * 选择转让期限
     */
    private void selectll() {
        // The periods are the fixed strings "1" to "7" and are rebuilt each time the dialog opens.
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");
        list.add("6");
        list.add("7");
        // Inflated without a parent, since the view becomes the dialog's content.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_layout, null);
        RecyclerView rv_days = view.findViewById(R.id.rv_days);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_true = view.findViewById(R.id.tv_true);
        rv_days.setLayoutManager(new LinearLayoutManager(this));

        BottomDialogRecyclerViewAdpter daysAdapter = new BottomDialogRecyclerViewAdpter(R.layout.recycler_bottom_item, list);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.recycleview_divider);
        divider.setDrawable(drawable);
        rv_days.addItemDecoration(divider);
        rv_days.setAdapter(daysAdapter);

        final Dialog dialog = new Dialog(this, R.style.MyDialogStyleBottom);
        dialog.setContentView(view);
        dialog.show();

        // Cancel and the dialog's confirm button both only dismiss; only tapping an item changes
        // tv_day.
        tv_cancel.setOnClickListener(view1 -> dialog.dismiss());
        tv_true.setOnClickListener(view1 -> dialog.dismiss());

        daysAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, tapping position 2 sets tv_day to "3" before the dialog closes.
                String day = list.get(position);
                tv_day.setText(day);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
