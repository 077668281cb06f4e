/*
 * Shows a fixed list of paid-out records passed in through the fragment arguments, with no network
 * request and no refresh. newInstance stores a title and the list in the bundle. loadData reads
 * the list back, and initClosed shows it in the list or shows the empty layout.
 */
package com.lorlerio.financialapp.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.adapters.ClosedRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.httputils.RegularHttpResult;

import java.util.ArrayList;
import java.util.List;

/**
 * des：交易明细的已兑付界面
 */
public class ClosedFragment extends BaseLazyFragment {
    /**
     * This is the bundle key for the title. Only newInstance uses it.
     */
    private static String TITLE = "title";
    private List<RegularHttpResult.ClosedTnDetailsBean.RowsBeanXX> closeListBean;
    RecyclerView mRecyclerView;
    RelativeLayout mEmptyLayout;
    public static ClosedFragment newInstance(String mtitle, List<RegularHttpResult.ClosedTnDetailsBean.RowsBeanXX> closeListBean) {
        ClosedFragment mFragment = new ClosedFragment();
        Bundle mBundle = new Bundle();
        //存储Activity传过来的标题
        mBundle.putString(TITLE, mtitle);
        // The list passed in must be an ArrayList, or this cast throws ClassCastException. A null
        // list is stored as null.
        mBundle.putParcelableArrayList("closelist", (ArrayList<? extends Parcelable>) closeListBean);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void loadData() {
        // The list is read back with the same "closelist" key used by newInstance.
        closeListBean = getArguments().getParcelableArrayList("closelist");
        initClosed();
    }

    private void initClosed() {
        // A null or empty list hides the list view and shows the empty layout.
        if (closeListBean != null && closeListBean.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            // The adapter is given the list read from the arguments and uses the
            // closed_fragment_item layout.
            ClosedRecyclerViewAdpter closedRecyclerViewAdpter =
                    new ClosedRecyclerViewAdpter(R.layout.closed_fragment_item, closeListBean);
            mRecyclerView.setAdapter(closedRecyclerViewAdpter);
            closedRecyclerViewAdpter.isFirstOnly(false);

            //设置列表项的加载动画
            closedRecyclerViewAdpter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public int getLayout() {
        return R.layout.closed_fragment;
    }
}
