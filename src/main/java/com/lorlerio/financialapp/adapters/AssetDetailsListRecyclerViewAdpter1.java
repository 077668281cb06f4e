/*
 * Shows the same title and value rows as the plain asset detail list. The row described as 股东权益卡
 * also shows an icon and, when tapped, opens its dict value as a document in WhactPDFActivity.
 */
package com.lorlerio.financialapp.adapters;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.WhactPDFActivity;
import com.lorlerio.financialapp.beans.AssetListBean;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.util.List;

public class AssetDetailsListRecyclerViewAdpter1 extends BaseQuickAdapter<AssetListBean.NameValuePairsBean.ContentBean, BaseViewHolder> {
    public AssetDetailsListRecyclerViewAdpter1(int layoutResId, List<AssetListBean.NameValuePairsBean.ContentBean> data) {
        super(layoutResId, data);
    }

    public AssetDetailsListRecyclerViewAdpter1(List<AssetListBean.NameValuePairsBean.ContentBean> data) {
        super(data);
    }

    public AssetDetailsListRecyclerViewAdpter1(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetListBean.NameValuePairsBean.ContentBean item) {
        // getDescribe must be non-null. Every other row hides the icon and clears the listener, so
        // a recycled row never keeps the document action.
        if (item.getDescribe().equals("股东权益卡")) {
            helper.getView(R.id.image).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_pdf).setOnClickListener((View v) -> {
                // The value is checked at tap time, not at bind time, and must be non-null. An
                // empty value shows a toast instead of opening anything.
                if (!item.getDictValue().equals("")) {

                    String isCorrect = item.getDictValue();
                    // Values starting with http are passed unchanged. Any other value is treated
                    // as a path and appended to the fixed file host, so /docs/card.pdf becomes
                    // that host followed by /docs/card.pdf.
                    if (isCorrect.startsWith("http")) {
                        Intent intent = new Intent(mContext, WhactPDFActivity.class);
                        intent.putExtra("instructionUrl", item.getDictValue());
                        intent.putExtra("title", "股东权益卡");
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, WhactPDFActivity.class);
                        intent.putExtra("instructionUrl", "https://files.example" + item.getDictValue());
                        intent.putExtra("title", "股东权益卡");
                        mContext.startActivity(intent);
                    }

                } else {
                    ToastUtils.showLongToast(mContext, "地址为空");
                }

            });
        } else {
            helper.getView(R.id.image).setVisibility(View.GONE);
            helper.getView(R.id.rl_pdf).setOnClickListener(null);
        }
        helper.setText(R.id.tv_title, item.getDescribe());
        helper.setText(R.id.tv_content, item.getDictValue());
    }
}
