/*
 * Shows a list of holding rows handed in through the fragment arguments and opens a details screen
 * when a row is tapped. newInstance stores the rows under the "list" key. loadData reads them back
 * and initHolding shows either the empty layout or an adapter over them.
 */
package com.lorlerio.financialapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.HoldingDetailsActivity;
import com.lorlerio.financialapp.adapters.HoldingRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.httputils.RegularHttpResult;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class HoldingFragment extends BaseLazyFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout mEmptyLayout;

    /**
     * Key for the title argument; the rows use the literal key "list", which newInstance and
     * loadData must both use.
     */
    private static String TITLE = "title";
    private List<RegularHttpResult.HoldingTnDetailsBean.RowsBean> mList;

    public static HoldingFragment newInstance(String title, List<RegularHttpResult.HoldingTnDetailsBean.RowsBean> list) {
        HoldingFragment fragment = new HoldingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        // The cast needs the caller's list to be an ArrayList; any other List implementation fails
        // here with a ClassCastException.
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    public HoldingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.holding_fragment;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void loadData() {
        // Reads the rows stored by newInstance under the same "list" key.
        mList = getArguments().getParcelableArrayList("list");
        initHolding();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    private void initHolding() {
        // A null or empty list shows only the empty layout; no layout manager or adapter is set in
        // that case.
        if (mList == null || mList.size() <= 0) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            HoldingRecyclerViewAdpter holdingRecyclerViewAdpter = new HoldingRecyclerViewAdpter(R.layout.holding_item, mList);
            mRecyclerView.setAdapter(holdingRecyclerViewAdpter);
            holdingRecyclerViewAdpter.isFirstOnly(false);
            holdingRecyclerViewAdpter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
            // A tap sends the row's productOid and its name under the "title" key, plus a fixed
            // "type" of "1", to the details activity.
            holdingRecyclerViewAdpter.setOnItemClickListener((adapter, view, position) -> {
                RegularHttpResult.HoldingTnDetailsBean.RowsBean temNew = ((HoldingRecyclerViewAdpter) adapter).getItem(position);
                Intent intent = new Intent(getActivity(), HoldingDetailsActivity.class);
                intent.putExtra("productOid", temNew.getProductOid());
                intent.putExtra("title", temNew.getProductName());
                intent.putExtra("type", "1");
                startActivity(intent);
            });
        }
    }
}
