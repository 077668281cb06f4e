/*
 * Shows each saved contact address as a row. When the row's icon is tapped, it opens
 * AddContactAddressNextActivity and passes that address's name, phone, location parts, detail, oid
 * and location oid as intent extras.
 */
package com.lorlerio.financialapp.adapters;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.AddContactAddressNextActivity;
import com.lorlerio.financialapp.beans.AddressListBean;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressListBean.RowsBean, BaseViewHolder> {
    public AddressListAdapter(int layoutResId, List<AddressListBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public AddressListAdapter(List<AddressListBean.RowsBean> data) {
        super(data);
    }

    public AddressListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.RowsBean item) {
        if (item.getPersonName() != null && item.getPhone() != null) {
            // Name and phone are shown only when both are non-null, joined by five spaces.
            helper.setText(R.id.tv_name_phone, item.getPersonName() + "     " + item.getPhone());
        }
        if (item.getLocationName() != null && item.getDetailAddress() != null) {
            // Only a location list of exactly three entries is shown, concatenated with no
            // separator and followed by five spaces and the detail address. For example, parts A,
            // B and C with detail D show as ABC, five spaces, then D. Any other size leaves the
            // view unchanged.
            if (item.getLocationName().size() > 2 && item.getLocationName().size() < 4) {
                helper.setText(R.id.tv_address, item.getLocationName().get(0) + item.getLocationName().get(1) + item.getLocationName().get(2) + "     " + item.getDetailAddress());
            }
        }
        // Each bind sets a new listener that captures this item, so a recycled row opens the
        // address it currently shows.
        helper.getView(R.id.iv_add_address).setOnClickListener((View v) -> {
            Intent intent = new Intent(mContext, AddContactAddressNextActivity.class);
            intent.putExtra("getPersonName", item.getPersonName());
            intent.putExtra("getPhone", item.getPhone());
            // The cast needs getLocationName to return an ArrayList at runtime; any other List
            // type throws ClassCastException when tapped.
            intent.putStringArrayListExtra("getLocationName", (ArrayList<String>) item.getLocationName());
            intent.putExtra("getDetailAddress", item.getDetailAddress());
            intent.putExtra("getOid", item.getOid());
            intent.putExtra("getLocationOid", item.getLocationOid());
            mContext.startActivity(intent);
        });
    }
}
