/*
 * Renders a user's enterprise share orders, each either outgoing (transType "out") or incoming.
 * convert first hides the action button and audit note, fills the stock and price fields, then
 * sets captions and status text by direction; only incoming rows can bring back the button or the
 * refusal note. viewBidding and biddingUri are set from outside, gate the bidding button, and
 * redraw every row when either changes.
 */
package com.lorlerio.financialapp.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.beans.BusinessTradedBean;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.UiUtils;

import java.util.List;

public class BusinessTradedRecyclerViewAdpter extends BaseQuickAdapter<BusinessTradedBean.RowsBean, BaseViewHolder> {

    /**
     * The bidding button needs the value "1"; any other value, or null before viewBidding is
     * called, keeps it hidden.
     */
    private String viewBidding;
    /**
     * Only tested for null here; it has to be non-null before the bidding button can appear.
     */
    private String biddingUri;

    public BusinessTradedRecyclerViewAdpter(int layoutResId, List<BusinessTradedBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public BusinessTradedRecyclerViewAdpter(List<BusinessTradedBean.RowsBean> data) {
        super(data);
    }

    public BusinessTradedRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    public void viewBidding(String viewBidding) {
        this.viewBidding = viewBidding;
        // The switch may answer after the rows are shown; redraw them with it.
        notifyDataSetChanged();
    }

    public void biddingUri(String biddingUri) {
        this.biddingUri = biddingUri;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessTradedBean.RowsBean item) {
        // A reused row must not keep the button or audit note of the row it showed before.
        helper.getView(R.id.tv_true).setVisibility(View.GONE);
        helper.getView(R.id.rl_audit_information).setVisibility(View.GONE);
        if (item.getStockName() != null) {
            helper.setText(R.id.tv_stockName, item.getStockName());
        }

        if (item.getStockCode() != null) {
            helper.setText(R.id.tv_item_number_content, item.getStockCode());
        }

        if (item.getOrderVolume() != null) {
            // Volume goes through UiUtils.subZeroAndDot, while the unit price below goes through
            // DataUtils.addCommaDots, so the two columns are formatted differently.
            helper.setText(R.id.tv_partnership_property_content, UiUtils.subZeroAndDot(item.getOrderVolume()) + "份");
        }

        if (item.getNetUnitShare() != null) {
            helper.setText(R.id.tv_share_starting_price_content, DataUtils.addCommaDots(item.getNetUnitShare()) + "元");
        }

        // Each direction sets its own status and time captions; outgoing orders pass no return
        // status to returnStatus.
        if (item.getTransType().equals("out")) {
            helper.setText(R.id.tv_transaction_type_content, "转让");
            helper.setText(R.id.tv_application_status, "转让状态");
            helper.setText(R.id.tv_application_time, "转让时间");
            if (item.getOrderStatus() != null) {
                helper.setText(R.id.tv_application_status_content, UiUtils.returnStatus(item.getOrderStatus(), null));
            }
            if (item.getCreateTime() != null) {
                helper.setText(R.id.tv_application_time_content, UiUtils.simpleDateFormatTime(item.getCreateTime()));
            }

        } else {
            // Any transType other than "out" is handled here as an incoming order; getTransType
            // must not be null, because equals is called on it directly.
            helper.setText(R.id.tv_transaction_type_content, "受让");
            helper.setText(R.id.tv_application_status, "受让状态");
            helper.setText(R.id.tv_application_time, "受让时间");
            if (item.getOrderStatus() != null) {
                helper.setText(R.id.tv_application_status_content, UiUtils.returnStatus(item.getOrderStatus(), item.getReturnStatus()));
            }
            if (item.getCreateTime() != null) {
                helper.setText(R.id.tv_application_time_content, UiUtils.simpleDateFormatTime(item.getCreateTime()));
            }
            // The bidding button needs four things at once: an HS stock code that is neither null
            // nor the text "null", viewBidding equal to "1", a non-null biddingUri and the status
            // reviewAccepted.
            if (item.getHsStockCode() != null && !item.getHsStockCode().equals("null")) {
                if ("1".equals(viewBidding) && biddingUri != null) {
                    if ("reviewAccepted".equals(item.getOrderStatus())) {
                        helper.setText(R.id.tv_true, "去竞价");
                        helper.getView(R.id.tv_true).setVisibility(View.VISIBLE);
                    }
                }
            }
            // These checks write the same button as the bidding check; the statuses are distinct
            // strings, so at most one caption applies to a row.
            if ("waitPayDeposit".equals(item.getOrderStatus())) {
                helper.setText(R.id.tv_true, "缴纳保证金");
                helper.getView(R.id.tv_true).setVisibility(View.VISIBLE);
            }
            if ("waitPayTailAmount".equals(item.getOrderStatus())) {
                helper.setText(R.id.tv_true, "缴纳尾款");
                helper.getView(R.id.tv_true).setVisibility(View.VISIBLE);
            }
        }

        /*审核未通过*/
        if ("reviewRefused".equals(item.getOrderStatus()) && !item.getTransType().equals("out")) {
            // Only refused incoming orders show the note. The P comment wins over the S comment,
            // and the text "null" counts as absent; a row with neither gets an empty note.
            helper.getView(R.id.rl_audit_information).setVisibility(View.VISIBLE);

            if (item.getConfirmedByPAuditComment() != null && !item.getConfirmedByPAuditComment().equals("null")) {
                helper.setText(R.id.tv_audit_information_content, item.getConfirmedByPAuditComment());
            } else if (item.getConfirmedBySAuditComment() != null && !item.getConfirmedBySAuditComment().equals("null")) {
                helper.setText(R.id.tv_audit_information_content, item.getConfirmedBySAuditComment());
            } else helper.setText(R.id.tv_audit_information_content, "");

        }

        // Registered on each bind so that taps on the action button reach the host's child-click
        // listener; one view serves all three actions.
        helper.addOnClickListener(R.id.tv_true);
    }
}
