/*
 * Shows the stored user's bound bank card, or an add-card image when any of the five full card
 * fields is missing. Each time the screen resumes, it rereads the user from StoreService. When the
 * card is complete, it asks the server for that bank's recharge info, sending a JSON array that
 * holds one bank code derived from the bank name. The first returned item supplies the logo and
 * the per-payment and daily limits, while the holder fields come from the stored user. Tapping the
 * add image opens VerifiedActivity; the unbind view asks for confirmation before opening
 * UnBindBankCardActivity.
 */
package com.lorlerio.financialapp.activities;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.FastRechargeBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.utils.UiUtils;
import com.lorlerio.financialapp.widgets.dialog.CommonDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The view fields are filled by BankCardContentActivity_ViewBinding, which also routes clicks on
 * the add image and the unbind view to onClick.
 */
public class BankCardContentActivity extends BaseActivity implements View.OnClickListener {

    Toolbar mToolbar;
    RelativeLayout rlCardInformation;
    ImageView ivAddCard;
    /**
     * Replaced from StoreService on every resume and read again inside the network callback, so
     * the callback shows whichever user was loaded last.
     */
    private UserBean mUser;
    CircleImageView iv_logo;
    /**
     * tv_one receives the per-payment limit text and tv_two the daily limit text once the bank
     * info arrives.
     */
    TextView mBankName, bankNumber, tv_one, tv_two;// 银行卡名字，银行卡

    TextView tv_card_name_content, tv_idcard_number_content, tv_card_number_content, tv_card_address_content, tv_card_phone_content;

    @Override
    public int getLayoutId() {
        return R.layout.bankcard_content_activity;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Only the toolbar is set up here; the card content loads in onResume instead.
        setToolBar();
    }

    private void setToolBar() {
        //设置toolbar
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // The navigation icon simply closes the screen.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on return from the verify and unbind screens, so the card view always
        // reflects the user as stored at that moment.
        initBankCard();
    }

    private void initBankCard() {
        mUser = StoreService.getInstance().getUserInfo();
        // All five full fields must be non-null for the card view; if any one is null, for example
        // no bank phone, the add image shows and no request is made.
        if (mUser.getFullBankCardNum() != null && mUser.getBankName() != null &&
                mUser.getFullBankPhone() != null && mUser.getFullIdNumb() != null && mUser.getFullName() != null) {
            ivAddCard.setVisibility(View.GONE);
            rlCardInformation.setVisibility(View.VISIBLE);
            initBankInformation();
        } else {
            ivAddCard.setVisibility(View.VISIBLE);
            rlCardInformation.setVisibility(View.GONE);
        }
    }

    private void initBankInformation() {
        // The indicator is hidden again in both onNext and onError; onCompleted does nothing.
        showLoadProgress();
        // The bank name is mapped through getbankCode and then bankcodetrans, and the single
        // result is wrapped in an array so Gson writes it as a JSON array of one string.
        String[] bankArr = {UiUtils.bankcodetrans(UiUtils.getbankCode(mUser.getBankName()))};
        Gson gson = new Gson();
        String jsonArray = gson.toJson(bankArr);
        // The request runs on the io scheduler and delivers on the main thread so the callbacks
        // can touch views; the subscription is held in the base class's mCompositeSubscription.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService().getRechargeBankInfo(jsonArray).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseHttpResult<List<FastRechargeBean.DatasBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoadProgress();
                ToastUtils.showLongToast(BankCardContentActivity.this, "网络出错了");
            }

            @Override
            public void onNext(BaseHttpResult<List<FastRechargeBean.DatasBean>> bankCardItemBeanBaseHttpResult) {
                hideLoadProgress();
                int code = bankCardItemBeanBaseHttpResult.getErrorCode();
                String errorMsg = bankCardItemBeanBaseHttpResult.getErrorMessage();
                // An error code of 0 means success; any other code shows the server's message, or
                // a generic wait message when that message is null.
                if (code == 0) {
                    List<FastRechargeBean.DatasBean> gysData = bankCardItemBeanBaseHttpResult.getDatas();
                    // A null or empty list shows the wait message and returns early, leaving the
                    // views with their previous text.
                    if (gysData == null || gysData.isEmpty()) {
                        ToastUtils.showLongToast(BankCardContentActivity.this, "数据更新中，请稍后...");
                        return;
                    }
                    // Only the first item is used; its logo path is appended to a fixed host and
                    // loaded into the round image.
                    if (gysData.get(0).getBankLogo() != null) {
                        ImageLoader.getInstance().displayImage("https://app.example" + gysData.get(0).getBankLogo(), iv_logo);
                    }

                    if (mUser.getBankName() != null) {
                        mBankName.setText(mUser.getBankName());
                    }
                    if (mUser.getBankCardNum() != null) {
                        // Only the card's tail is shown after the masked groups, taken from the
                        // full card number by getCardTailNum.
                        bankNumber.setText("**** **** **** **** " + UiUtils.getCardTailNum(mUser.getFullBankCardNum()));
                    }
                    if (gysData.get(0).getPayOneLimit() != null) {
                        // The string "0" means no per-payment cap. Any other value is formatted
                        // with addComma, and null shows a not-configured label; the daily limit
                        // has no zero case.
                        if (gysData.get(0).getPayOneLimit().equals("0")) {
                            tv_one.setText("单笔限额无上限");
                        } else {
                            tv_one.setText("单笔限额" + DataUtils.addComma(gysData.get(0).getPayOneLimit()) + "元");
                        }

                    } else {
                        tv_one.setText("未配置单笔限额");
                    }

                    if (gysData.get(0).getPayDayLimit() != null) {
                        tv_two.setText("单日限额" + DataUtils.addComma(gysData.get(0).getPayDayLimit()) + "元");
                    } else {
                        tv_two.setText("未配置单日限额");
                    }
                    //----------收款人信息--------------------
                    if (mUser.getName() != null) {
                        tv_card_name_content.setText(mUser.getName());
                    }
                    if (mUser.getIdNumb() != null) {
                        tv_idcard_number_content.setText(mUser.getIdNumb());
                    }
                    if (mUser.getBankName() != null) {
                        tv_card_number_content.setText(mUser.getBankName());
                    }
                    if (mUser.getBankCardNum() != null) {
                        tv_card_address_content.setText(mUser.getBankCardNum());
                    }
                    if (mUser.getBankPhone() != null) {
                        tv_card_phone_content.setText(mUser.getBankPhone());
                    }

                } else {
                    if (errorMsg != null) {
                        ToastUtils.showLongToast(BankCardContentActivity.this, errorMsg);
                    } else {
                        ToastUtils.showLongToast(BankCardContentActivity.this, "数据更新中，请稍后...");
                    }
                }
            }
        }));

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Adds this screen's toolbar, dark status-bar text and navigation bar colour on top of the
        // base immersion setup.
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                .navigationBarColor(R.color.whites)
                .init();  //必须调用方可沉浸式
    }

    @Override
    public void onClick(View view) {
        // The add image opens verification directly, while the unbind view asks for confirmation
        // first.
        switch (view.getId()) {
            case R.id.iv_addCard:
                startActivity(new Intent(this, VerifiedActivity.class));
                break;
            case R.id.tv_unbindCard:
                CommonDialog dialog = new CommonDialog(this, R.style.Dialog_style);
                dialog.setTitle("温馨提示");
                dialog.setMessage("您真的要解绑当前银行卡吗？");
                dialog.setPositiveBtnTextColor(ContextCompat.getColor(this, R.color.primary));
                // Confirm dismisses the dialog and opens the unbind screen, and the card view is
                // refreshed by onResume on return. Cancel only dismisses.
                dialog.setPositiveButton("确定", new CommonDialog.PositiveClickListener() {
                    @Override
                    public void onConfirm(CommonDialog commonDialog, CommonDialog.DialogType dialogType) {
                        commonDialog.dismiss();
                        startActivity(new Intent(BankCardContentActivity.this, UnBindBankCardActivity.class));
                    }
                });
                dialog.setNegativeButton("取消", new CommonDialog.NegativeClickListener() {
                    @Override
                    public void onCancel(CommonDialog cancelDialog, CommonDialog.DialogType dialogType) {
                        cancelDialog.dismiss();

                    }
                });
                dialog.show();
                break;
        }
    }
}
