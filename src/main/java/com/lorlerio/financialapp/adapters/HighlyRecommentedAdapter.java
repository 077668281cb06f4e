/*
 * Renders recommended products and opens a detail page when one is tapped. For each row, convert
 * picks one of two blocks, ll_visiable for regular products or ll_highly_visiable for general
 * bonds. It decides first on visiableList being "2" and then on productType PERIOD, SHARE or
 * GENERAL, and sets type-specific labels. convert then attaches a click listener to to_send, which
 * reads the stored user at click time. A user without an investor type is sent to LoginActivity.
 * Otherwise the listener builds a detail URL from productOid and starts WebViewCommonActivity with
 * content, title and type extras.
 */
package com.lorlerio.financialapp.adapters;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.LoginActivity;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.beans.HighlyRecommentedBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.DataUtils;
import com.lorlerio.financialapp.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.List;

public class HighlyRecommentedAdapter extends BaseQuickAdapter<HighlyRecommentedBean.RowsBean, BaseViewHolder> {

    /**
     * Shared by every row's listener and reloaded from StoreService on each click, so it always
     * holds the user as of the latest click, not as of binding.
     */
    private UserBean mUser;

    public HighlyRecommentedAdapter(int layoutResId, List<HighlyRecommentedBean.RowsBean> data) {
        super(layoutResId, data);
    }

    public HighlyRecommentedAdapter(List<HighlyRecommentedBean.RowsBean> data) {
        super(data);
    }

    public HighlyRecommentedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HighlyRecommentedBean.RowsBean item) {

        // visiableList "2" takes precedence over productType: such rows always get the regular
        // block with a fixed product-type label and a hidden tv_title, whatever their type.
        if (item.getVisiableList() != null && item.getVisiableList().equals("2")) {
            helper.getView(R.id.ll_highly_visiable).setVisibility(View.GONE);
            helper.getView(R.id.ll_visiable).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_title).setVisibility(View.GONE);
            if (item.getName() != null) {
                helper.setText(R.id.tv_regular_product_name, item.getName());
            }

            helper.setText(R.id.tv_product_type, "投资受益权");
            if (item.getExpAror() != null) {
                DecimalFormat df2 = new DecimalFormat(",##0.00");
                helper.setText(R.id.tv_Amount, DataUtils.addCommaDots(item.getExpAror()));
            }

            helper.setText(R.id.tv_title1, "起投金额");
            if (item.getInvestMin() != null) {
                helper.setText(R.id.tv_investMin, DataUtils.addCommaDots(item.getInvestMin()));
            }

            helper.setText(R.id.tv_title2, "投资期限");
            if (item.getDurationPeriodDays() != null) {
                helper.setText(R.id.tv_durationPeriodDays, item.getDurationPeriodDays());
            }
        } else {
            // tv_title must be made visible again because a recycled row may come from the "2"
            // branch, which hid it. productType must be non-null from here on, since equals is
            // called on it.
            helper.getView(R.id.tv_title).setVisibility(View.VISIBLE);
            // A productType other than PERIOD, SHARE or GENERAL sets neither visibility nor text,
            // so such a row shows whatever its recycled view last held.
            if (item.getProductType().equals("PERIOD")) {
                helper.getView(R.id.ll_highly_visiable).setVisibility(View.GONE);
                helper.getView(R.id.ll_visiable).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_highly_visiable).setVisibility(View.GONE);
                if (item.getName() != null) {
                    helper.setText(R.id.tv_regular_product_name, item.getName());
                }
                // PERIOD rows use the same regular block as the "2" branch but relabel the product
                // type and, below, tv_title.
                helper.setText(R.id.tv_product_type, "收益分享合约");
                if (item.getExpAror() != null) {
                    DecimalFormat df2 = new DecimalFormat(",##0.00");
                    helper.setText(R.id.tv_Amount, DataUtils.addCommaDots(item.getExpAror()));
                }

                helper.setText(R.id.tv_title, "预期年化收益率");
                helper.setText(R.id.tv_title1, "起投金额");
                if (item.getInvestMin() != null) {
                    helper.setText(R.id.tv_investMin, DataUtils.addCommaDots(item.getInvestMin()));
                }

                helper.setText(R.id.tv_title2, "投资期限");
                if (item.getDurationPeriodDays() != null) {
                    helper.setText(R.id.tv_durationPeriodDays, item.getDurationPeriodDays());
                }
            } else if (item.getProductType().equals("SHARE")) {
                helper.getView(R.id.ll_highly_visiable).setVisibility(View.GONE);
                helper.getView(R.id.ll_visiable).setVisibility(View.VISIBLE);

                if (item.getName() != null) {
                    helper.setText(R.id.tv_regular_product_name, item.getName());
                }

                // SHARE rows reuse the regular block with different captions: the min field is
                // shown as a listing unit price and the days as an operating cycle.
                helper.setText(R.id.tv_product_type, "专享产品");
                if (item.getExpAror() != null) {
                    helper.setText(R.id.tv_Amount, DataUtils.addCommaDots(item.getExpAror()));
                }

                helper.setText(R.id.tv_title, "据历史数据推算收益");
                helper.setText(R.id.tv_title1, "挂牌单价");
                if (item.getInvestMin() != null) {
                    helper.setText(R.id.tv_investMin, DataUtils.addCommaDots(item.getInvestMin()));
                }

                helper.setText(R.id.tv_title2, "运营周期");
                if (item.getDurationPeriodDays() != null) {
                    helper.setText(R.id.tv_durationPeriodDays, item.getDurationPeriodDays());
                }

            } else if (item.getProductType().equals("GENERAL")) {
                // GENERAL swaps the blocks: the bond block is shown and the regular block hidden.
                // The two rates also trade places here: tv_Amount gets expArorSec and tv_one gets
                // expAror as a percentage.
                helper.getView(R.id.ll_highly_visiable).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_visiable).setVisibility(View.GONE);
                if (item.getName() != null) {
                    helper.setText(R.id.tv_regular_product_name, item.getName());
                }

                helper.setText(R.id.tv_product_type, "一般债转");
                if (item.getExpArorSec() != null) {
                    helper.setText(R.id.tv_Amount, DataUtils.addCommaDots(item.getExpArorSec()));
                }

                helper.setText(R.id.tv_title, "债权打折率");
                if (item.getExpAror() != null) {
                    helper.setText(R.id.tv_one, DataUtils.addCommaDots(item.getExpAror()) + "%");
                }

                if (item.getInvestMin() != null) {
                    // Unlike the other branches, the minimum investment is not passed through
                    // addCommaDots. It is shown raw with the yuan sign, so "1000" shows as
                    // "1000元".
                    helper.setText(R.id.tv_two, item.getInvestMin() + "元");
                }

                if (item.getDurationPeriodDays() != null) {
                    // Days get a day suffix here, so "30" shows as "30天". The regular block shows
                    // the value bare.
                    helper.setText(R.id.tv_three, item.getDurationPeriodDays() + "天");
                }

            }
        }


        // The listener is replaced on every bind, so a recycled view always acts on the item it
        // currently shows.
        helper.getView(R.id.to_send).setOnClickListener(v -> {
            // Reading the user at click time means a login made after the list loaded takes effect
            // without rebinding. getUserInfo must return non-null, since it is dereferenced at
            // once.
            mUser = StoreService.getInstance().getUserInfo();
            // A null investor type counts as not logged in and leads to the login screen instead
            // of a detail page.
            if (mUser.getInvestorType() == null) {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                if (item.getProductType().equals("PERIOD")) {
                    if (mUser.getInvestorType() != null && mUser.getInvestorType().equals("PERSONAL")) {
                        // productOid is appended as the query value. For example, productOid "p1"
                        // ends the URL with "?productOid=p1", and the page opens with type extra
                        // "holdingDetails".
                        String detailUrl = "https://finance.example/changeVersion/html/product-tn/product-tn-detail.html?productOid="
                                + item.getProductOid();
                        Intent intent = new Intent(mContext, WebViewCommonActivity.class);
                        intent.putExtra("content", detailUrl);
                        // When the product has no name, the page title falls back to the type's
                        // label.
                        intent.putExtra("title", item.getName() == null ? "收益分享合约" : item.getName());
                        intent.putExtra("type", "holdingDetails");
                        mContext.startActivity(intent);
                    } else {
                        // Any investor type other than PERSONAL gets a toast saying institutional
                        // purchase is not supported, and no page opens.
                        ToastUtils.showLongToast(mContext, "暂不支持机构购买");
                    }
                } else if (item.getProductType().equals("SHARE")) {
                    if (mUser.getInvestorType() != null && mUser.getInvestorType().equals("PERSONAL")) {
                        // SHARE products open the income-assets page with type extra
                        // "incomeAssets", again only for PERSONAL investors.
                        String detailUrl = "https://finance.example/changeVersion/html/income-assets/income-assets-detail.html?productOid="
                                + item.getProductOid();
                        Intent intent = new Intent(mContext, WebViewCommonActivity.class);
                        intent.putExtra("content", detailUrl);
                        intent.putExtra("title", item.getName() == null ? "专享产品" : item.getName());
                        intent.putExtra("type", "incomeAssets");
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.showLongToast(mContext, "暂不支持机构购买");
                    }
                } else if (item.getProductType().equals("GENERAL")) {
                    // GENERAL is the only type without the PERSONAL check: any logged-in investor
                    // type opens the general-debt page.
                    String detailUrl = "https://finance.example/changeVersion/html/generaldebt/generaldebt-detail.html?productOid="
                            + item.getProductOid();
                    Intent intent = new Intent(mContext, WebViewCommonActivity.class);
                    intent.putExtra("content", detailUrl);
                    intent.putExtra("title", item.getName() == null ? "合伙企业财产份额" : item.getName());
                    intent.putExtra("type", "generaldebtDetails");
                    mContext.startActivity(intent);
                } else {
                    // Any other product type opens the same detail page as PERIOD and uses the
                    // same PERSONAL rule, but with a different fallback title.
                    if (mUser.getInvestorType() != null && mUser.getInvestorType().equals("PERSONAL")) {
                        String detailUrl = "https://finance.example/changeVersion/html/product-tn/product-tn-detail.html?productOid="
                                + item.getProductOid();
                        Intent intent = new Intent(mContext, WebViewCommonActivity.class);
                        intent.putExtra("content", detailUrl);
                        intent.putExtra("title", item.getName() == null ? "投资收益权" : item.getName());
                        intent.putExtra("type", "holdingDetails");
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.showLongToast(mContext, "暂不支持机构购买");
                    }
                }
            }
        });

    }
}
