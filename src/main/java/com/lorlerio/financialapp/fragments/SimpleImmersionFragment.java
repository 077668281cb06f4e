package com.lorlerio.financialapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Support Fragment that styles the status bar through initImmersionBar whenever it becomes the
 * visible page: when created visible, when a pager makes it visible, and when it is shown again.
 */
public abstract class SimpleImmersionFragment extends Fragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint() && !isHidden()) {
            initImmersionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onActivityCreated the bar is set up there instead.
        if (isVisibleToUser && getActivity() != null && getView() != null) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getActivity() != null) {
            initImmersionBar();
        }
    }

    /**
     * Status bar setup for this fragment.
     */
    public abstract void initImmersionBar();
}
