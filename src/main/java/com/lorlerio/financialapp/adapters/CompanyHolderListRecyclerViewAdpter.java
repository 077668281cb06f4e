/*
 * Lists company shareholders. For each row, convert maps the holderType code to a domestic or
 * foreign person or institution label, picks the display name, and chooses captions by the company
 * type given at construction: "01" shows a contributed amount and a percentage ratio, "02" a share
 * count and a blank ratio.
 */
package com.lorlerio.financialapp.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.CompanyListBean;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

public class CompanyHolderListRecyclerViewAdpter extends BaseQuickAdapter<CompanyListBean.Resps, BaseViewHolder> {

    private String holderType;
    private String holderName;
    /**
     * Set only by the three-argument constructor, and convert reads it on every bind, so that
     * constructor is the one to use.
     */
    private String type;


    public CompanyHolderListRecyclerViewAdpter(int layoutResId, List<CompanyListBean.Resps> data, String type) {
        super(layoutResId, data);
        this.type = type;
    }

    public CompanyHolderListRecyclerViewAdpter(List<CompanyListBean.Resps> data) {
        super(data);
    }

    public CompanyHolderListRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListBean.Resps item) {
        if (item.getHolderName() != null) {
            helper.setText(R.id.tv_holder_name, item.getHolderName());
        }
        // Any code other than "2", "3" or "4" keeps this domestic-person default; "3" and "4"
        // switch the name to item.getName, so institutions show their entity name instead of
        // holderName.
        holderType = "境内自然人";
        holderName = item.getHolderName();

        if (item.getHolderType().equals("2")) {
            holderType = "境外自然人";
        } else if (item.getHolderType().equals("3")) {
            holderType = "境内机构";
            holderName = item.getName();
        } else if (item.getHolderType().equals("4")) {
            holderType = "境外机构";
            holderName = item.getName();
        }

        String shu = "", bi = "";
        if (type.equals("01")) {
            shu = "出资额（元）：";
            bi = "出资比例：";
        } else {
            shu = "持股份数：";
        }

        if (holderName != null) {
            helper.setText(R.id.tv_holder_name, holderName);
        }
        helper.setText(R.id.tv_company_type, holderType);
        helper.setText(R.id.tv_unit1, shu);

        if (item.getHolderNum() != null) {
            helper.setText(R.id.tv_number, item.getHolderNum());
        }
        if (type.equals("01")) {
            helper.setText(R.id.tv_unit2, bi);
            // Example: holderRate 0.25 becomes 25.0, its string "25.0" goes through addCommaDots,
            // and % is appended.
            helper.setText(R.id.tv_proportion, DataUtils.addCommaDots(item.getHolderRate() * 100.0 + "") + "%");
        } else if (type.equals("02")) {
            // For "02", bi is still empty, so both the ratio caption and the ratio itself are
            // blanked.
            helper.setText(R.id.tv_unit2, bi);
            helper.setText(R.id.tv_proportion, "");
        }
    }
}
