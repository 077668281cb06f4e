/*
 * Shows a fixed list of rows handed in through the arguments bundle, with no network request and
 * no refresh. newInstance stores the title and the list. loadData reads the list back, and
 * initApplication either fills a vertical list with it or shows the empty layout when it is null
 * or empty.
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
import com.lorlerio.financialapp.adapters.ApplicationRecyclerViewAdpter;
import com.lorlerio.financialapp.base.BaseLazyFragment;
import com.lorlerio.financialapp.httputils.RegularHttpResult;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class ApplicationingFragment extends BaseLazyFragment {
    private static String TITLE = "title";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout mEmptyLayout;
    private List<RegularHttpResult.ToConfirmTnDetailsBean.RowsBeanX> confirmListBean;

    public static ApplicationingFragment newInstance(String title, List<RegularHttpResult.ToConfirmTnDetailsBean.RowsBeanX> rowsList) {
        ApplicationingFragment fragment = new ApplicationingFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        // The cast requires an ArrayList whose elements are Parcelable. Any other List
        // implementation fails here with ClassCastException.
        args.putParcelableArrayList("confirmlist", (ArrayList<? extends Parcelable>) rowsList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void loadData() {

        // Reads the list back under the same key newInstance used.
        confirmListBean = getArguments().getParcelableArrayList("confirmlist");
        initApplication();

    }

    private void initApplication() {

        // A null or empty list skips all adapter setup and only swaps which view is visible.
        if (confirmListBean != null && confirmListBean.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);

            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            // The adapter receives the list at construction, with rows drawn from the application
            // item layout. The rows do not change afterwards.
            ApplicationRecyclerViewAdpter myrecyclerAdapter = new ApplicationRecyclerViewAdpter(R.layout.application_item, confirmListBean);
            mRecyclerView.setAdapter(myrecyclerAdapter);
            myrecyclerAdapter.isFirstOnly(false);
            myrecyclerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        } else {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public int getLayout() {
        return R.layout.application_fragment;
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.whites).init();
    }
}
