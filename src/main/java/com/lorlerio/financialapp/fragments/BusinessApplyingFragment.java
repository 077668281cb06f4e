/*
 * Shows the business_applying_fragment layout, sets up no views and loads no data; newInstance
 * only stores its string argument under the key data4.
 */
package com.lorlerio.financialapp.fragments;

import android.os.Bundle;
import android.view.View;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseLazyFragment;

/**
 * 正在申报
 */
public class BusinessApplyingFragment extends BaseLazyFragment {
    public static BusinessApplyingFragment newInstance(String string) {
        BusinessApplyingFragment fragment = new BusinessApplyingFragment();
        Bundle args = new Bundle();
        args.putString("data4", string);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.business_applying_fragment;
    }

    /**
     * Left empty because this class binds no views and sets no listeners.
     */
    @Override
    public void initViews(View viewRoot) {

    }

    @Override
    public void loadData() {

    }
}
