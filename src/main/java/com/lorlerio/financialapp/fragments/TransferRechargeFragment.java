/*
 * Shows the current user's payee name and deposit account for funding by bank transfer, and copies
 * the account number on request. loadData fills the two text views from the stored user and skips
 * any null field. onClick is wired by the view binding to the copy view; it rereads the user and
 * puts the raw account string on the clipboard. initImmersionBar sets dark status-bar text and the
 * navigation bar colour.
 */
package com.lorlerio.financialapp.fragments;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.utils.UiUtils;

public class TransferRechargeFragment extends BaseLazyFragment implements View.OnClickListener {
    /**
     * TransferRechargeFragment_ViewBinding assigns both views, so they must stay non-private.
     */
    TextView mTvName;
    TextView mTvAccount;
    private UserBean mUser;
    /**
     * Argument key used by newInstance. This class never reads the argument back.
     */
    private static String TITLE = "title";

    @Override
    public int getLayout() {
        return R.layout.layout_transfer_recharge_fragment;
    }

    @Override
    public void initViews(View view) {
    }

    public static TransferRechargeFragment newInstance(String data) {
        TransferRechargeFragment fragment = new TransferRechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {
        mUser = StoreService.getInstance().getUserInfo();
        if (mUser.getFullName() != null) {
            mTvName.setText("收款方户名：" + mUser.getFullName());
        }
        if (mUser.getDepositManageAccount() != null) {
            // The screen shows the account formatted by UiUtils.bankNumber, while the copy action
            // copies the unformatted string.
            mTvAccount.setText(UiUtils.bankNumber(mUser.getDepositManageAccount()));
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_copy_account:
                // Rereads the user so the copy uses the currently stored account, not the one
                // loaded in loadData.
                mUser = StoreService.getInstance().getUserInfo();
                if (mUser.getDepositManageAccount() != null) {
                    copyText(mUser.getDepositManageAccount());
                    ToastUtils.showLongToast(mContext, "复制成功");
                } else {
                    ToastUtils.showLongToast(mContext, "复制失败，银行卡为空");
                }
                break;
        }
    }

    /*
     * 复制文本
     */
    private void copyText(String content) {
        // Puts the text on the system clipboard, replacing whatever was there.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content);
    }
}
