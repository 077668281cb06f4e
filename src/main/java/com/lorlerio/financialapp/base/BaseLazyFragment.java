/*
 * Fragment base like BaseFragment, with the same cached view, binding, subscription and dialog
 * helpers. It calls loadData only when the fragment is visible to the user. Two flags coordinate
 * the two paths to loading: setUserVisibleHint loads once the view exists, and onActivityCreated
 * loads if the fragment is already visible when created. Both paths set isLoadDataCompleted, so a
 * later visibility change does not load again.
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

public abstract class BaseLazyFragment extends SimpleImmersionFragment {
    private View mInflated;
    public Activity mActivity;
    public Context mContext;
    private ProgressHUD progressLoadingDialog;
    protected CompositeSubscription mCompositeSubscription;
    private Unbinder unbinder;
    AppCompatActivity mAppCompatActivity;
    /**
     * 是否初始化完成标记
     */
    private boolean isViewCreated = false;

    /**
     * 是否已加载标记
     */
    private boolean isLoadDataCompleted = false;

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
        if (mInflated == null) {
            mInflated = inflater.inflate(getLayout(), container, false);
        }
        ViewGroup parent = (ViewGroup) mInflated.getParent();
        if (parent != null) {
            parent.removeView(mInflated);
        }
        initBinds(mInflated);
        initViews(mInflated);
        // Set only after initViews, so a visibility hint that arrives before the view exists will
        // not call loadData.
        isViewCreated = true;
        return mInflated;
    }

    protected void initBinds(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * 预加载数据.
     *
     * @param isVisibleToUser 参数是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: a hidden fragment skips loading in onActivityCreated. Later it becomes visible,
        // the view flag is true and the loaded flag is false, so loadData runs. Any later true
        // hint is then ignored.
        if (isVisibleToUser && isViewCreated && !isLoadDataCompleted) {
            isLoadDataCompleted = true;
            loadData();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This path does not check isLoadDataCompleted; it loads whenever the hint is true at this
        // point and then sets the flag.
        if (getUserVisibleHint()) {
            isLoadDataCompleted = true;
            loadData();
        }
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
        // The flags are not reset here, so a fragment instance that has loaded will not load again
        // through setUserVisibleHint.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
        unBindsView();
    }

    protected void unBindsView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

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

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .keyboardEnable(true)
                .init();
    }
}
