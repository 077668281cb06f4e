/*
 * Lists shareholders and wires two buttons per row. Name, phone and social code are shown when
 * non-null; held and transferable amounts are trimmed by DataUtils.subZeroAndDot and labelled "份"
 * (shares); the first grant date is formatted by TimeUtil. The instructions button opens a web
 * view of the description file or shows a toast, and the transfer button opens a transfer
 * application for the holder's oid or shows an error toast.
 */
package com.lorlerio.financialapp.adapters;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AgentWebActivity;
import com.lorlerio.financialapp.activities.TransferApplicationActivity;
import com.lorlerio.financialapp.beans.ShareholderBean;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.TimeUtil;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

/**
 * 股东信息适配器
 */

public class ShareHolderInformationRecyclerViewAdpter extends BaseQuickAdapter<ShareholderBean.RowsBean, BaseViewHolder> {
    public ShareHolderInformationRecyclerViewAdpter(int layoutResId, List<ShareholderBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public ShareHolderInformationRecyclerViewAdpter(List<ShareholderBean.RowsBean> data) {
        super(data);
    }

    public ShareHolderInformationRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareholderBean.RowsBean item) {
        // Text fields are skipped when null, so a reused row keeps its old value for them.
        if (item.getName() != null) {
            helper.setText(R.id.share_holder_name, item.getName());
        }
        if (item.getPhone() != null) {
            helper.setText(R.id.share_holder_phone_content, item.getPhone());
        }
        if (item.getSocialCode() != null) {
            helper.setText(R.id.share_holder_code_content, item.getSocialCode());
        }
        // subZeroAndDot trims trailing zeros and a dangling dot from the number; the two amounts
        // are written on every bind.
        helper.setText(R.id.share_holder_company_content, DataUtils.subZeroAndDot(item.getHoldStock()) + "份");
        helper.setText(R.id.share_holder_transferable_content, DataUtils.subZeroAndDot(item.getTransferableAmount()) + "份");

        if (item.getFirstDate() != null) {
            // TimeUtil.formatDate turns the raw first date into display text.
            String dataTime = TimeUtil.formatDate(item.getFirstDate());
            helper.setText(R.id.share_holder_first_grant_content, dataTime);
        }
        // Both branches set a listener, so a recycled row always replaces the click action of the
        // item it showed before; each lambda captures this row's item.
        if (item.getDescriptFile() != null) {
            // The instructions button opens AgentWebActivity with the file URL, a fixed title and
            // type "DownLoad".
            helper.setOnClickListener(R.id.share_holder_Instructions, v -> {
                Intent mIntent = new Intent(mContext, AgentWebActivity.class);
                mIntent.putExtra("instructionUrl", item.getDescriptFile());
                mIntent.putExtra("title", "合伙企业财产份额说明书");
                mIntent.putExtra("type", "DownLoad");
                mContext.startActivity(mIntent);
            });
        } else {
            // Told when the button is tapped, not each time a row is shown.
            helper.setOnClickListener(R.id.share_holder_Instructions, v -> ToastUtils.showLongToast(mContext, "无合伙企业财产份额说明书"));
        }

        // The same rule holds for the transfer button: one of the two listeners is set on every
        // bind.
        if (item.getOid() != null) {
            // The transfer button passes the holder's oid to TransferApplicationActivity. Without
            // an oid, tapping it shows an error.
            helper.setOnClickListener(R.id.share_holder_transfer, v -> {
                Intent mIntent = new Intent(mContext, TransferApplicationActivity.class);
                mIntent.putExtra("oid", item.getOid());
                mContext.startActivity(mIntent);
            });
        } else {
            helper.setOnClickListener(R.id.share_holder_transfer, v -> ToastUtils.showLongToast(mContext, "出错了"));

        }


    }
}
