/*
 * Fills shareholder rows of a company's equity list, switching the labels and visible columns by
 * the row's type code. Type "01" shows a contribution amount plus a percentage column. Type "02"
 * shows a share count and hides the percentage column.
 */
package com.lorlerio.financialapp.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.CompanyEquityBean;
import com.lorlerio.financialapp.utils.DataUtils;

import java.util.List;

public class EquityRecyclerViewAdpter extends BaseQuickAdapter<CompanyEquityBean.RespsBean.ContentBean,BaseViewHolder>{

    public EquityRecyclerViewAdpter(int layoutResId, List<CompanyEquityBean.RespsBean.ContentBean> data) {
        super(layoutResId, data);
    }

    public EquityRecyclerViewAdpter(List<CompanyEquityBean.RespsBean.ContentBean> data) {
        super(data);
    }

    public EquityRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyEquityBean.RespsBean.ContentBean rowsBean) {

        if (rowsBean.getCompanyName()!=null){
            //姓名
            holder.setText(R.id.tv_holder_name,rowsBean.getCompanyName());
        }

        // Any other type, or a null one, changes neither labels nor visibility, so the row keeps
        // whatever state its recycled holder last had.
        if (rowsBean.getType()!=null){
            if (rowsBean.getType().equals("01")){


                    //显示-单位（元）-占比
                    holder.getView(R.id.tv_unit2).setVisibility(View.VISIBLE);
                    // Both views are made visible again because a recycled holder may have hidden
                    // them for a type "02" row.
                    holder.getView(R.id.tv_proportion).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_unit1, "出资额（元）：");
                    holder.setText(R.id.tv_unit2, "出资比例：");
                        // The number is cleared to empty when missing, so a reused row does not
                        // show an old figure. After that, the rate is multiplied by 100, so 0.25
                        // becomes the string 25.0 before the DataUtils formatting and the %
                        // suffix.
                        if (rowsBean.getHolderNum()!=null) {
                            holder.setText(R.id.tv_number, rowsBean.getHolderNum());
                        }else {
                            holder.setText(R.id.tv_number,"");
                        }
                        //乘以百分号
                        holder.setText(R.id.tv_proportion, DataUtils.subZeroAndDot(DataUtils.addCommaDots(String.valueOf(rowsBean.getHolderRate()*100.0)))+"%");



            }else if (rowsBean.getType().equals("02")){
                holder.setText(R.id.tv_unit1,"持股份数：");

                    if (rowsBean.getHolderNum()!=null) {
                        holder.setText(R.id.tv_number, rowsBean.getHolderNum());
                    }else {
                        holder.setText(R.id.tv_number,"");
                    }

                holder.getView(R.id.tv_unit2).setVisibility(View.GONE);
                holder.getView(R.id.tv_proportion).setVisibility(View.GONE);
            }
        }

    }


}
