/*
 * Base fragment that inflates its layout once and reuses it. onCreate stores the host activity and
 * creates a CompositeSubscription. onCreateView inflates the getLayout view only the first time,
 * detaches it from any old parent, binds ButterKnife and calls initViews. onActivityCreated then
 * calls loadData. onDestroy unsubscribes and unbinds. Subclasses also get a loading indicator, a
 * tip dialog and an immersion-bar setup.
 */
package com.lorlerio.financialapp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.fragments.SimpleImmersionFragment;
import com.lorlerio.financialapp.widgets.dialog.CommonDialog;
import com.lorlerio.financialapp.widgets.loading.ProgressHUD;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment extends SimpleImmersionFragment {
    /**
     * Kept for the fragment's whole life, so a recreated view hierarchy reuses the same view and
     * its state.
     */
    private View mInflated;
    public Activity mActivity;
    public Context mContext;
    private ProgressHUD progressLoadingDialog;
    protected CompositeSubscription mCompositeSubscription;
    private Unbinder unbinder;
    AppCompatActivity mAppCompatActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mContext = getActivity();
        mCompositeSubscription = new CompositeSubscription();
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Later calls skip inflation and return the cached view. Binding and initViews still run
        // again on every call.
        if (mInflated == null) {
            mInflated = inflater.inflate(getLayout(), container, false);
        }
        // A view can have only one parent, so the cached view is taken out of its previous
        // container before it is returned.
        ViewGroup parent = (ViewGroup) mInflated.getParent();
        if (parent != null) {
            parent.removeView(mInflated);
        }
        initBinds(mInflated);
        initViews(mInflated);
        return mInflated;
    }

    protected void initBinds(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadData runs each time onActivityCreated runs, after onCreateView has built and bound
        // the view.
        loadData();
    }

    public abstract int getLayout();

    public abstract void initViews(View root);

    public abstract void loadData();

    protected void showTipsDialog(String info) {

        final CommonDialog dialog = new CommonDialog(getActivity(), R.style.Dialog_style);
        dialog.setTitle("提示");
        dialog.setMessage(info);
        dialog.setPositiveButton("确定", (dlg, which) -> {
            dlg.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is nulled after unsubscribing; onCreate creates a new composite if the
        // fragment is created again.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
        // Unbinding happens in onDestroy, not when the view is destroyed, so bindings stay in
        // place for the cached view in between.
        unBindsView();
    }

    protected void unBindsView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Uses the context captured in onCreate, so it must be called after onCreate; one indicator is
     * reused, resized to 70 by 70 on each show.
     */
    public void showLoadProgress() {
        if (progressLoadingDialog == null) {
            progressLoadingDialog = new ProgressHUD(mContext);
        }
        progressLoadingDialog.setSize(70, 70);
        progressLoadingDialog.show();
    }

    public void hideLoadProgress() {
        if (progressLoadingDialog != null && progressLoadingDialog.isShowing()) {
            progressLoadingDialog.dismiss();
        }
    }

    /**
     * Overrides the parent's immersion hook: dark status-bar font with 0.2 alpha, a whites
     * navigation bar, and keyboard handling on.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.whites)
                .keyboardEnable(true)
                .init();
    }
}
