/*
 * Shows the detail of one message in one of two modes, chosen by the "type" extra. An announcement
 * is filled straight from its title and summary extras. Any other type, including a missing one,
 * is treated as a station letter and loaded from the server by mesOid. The letter request runs on
 * an IO scheduler, and its result is applied to the two message views on the main thread; a
 * progress indicator is shown before the call and hidden on failure or on a reply.
 */
package com.lorlerio.financialapp.activities;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.beans.StationLetterAndAnnouncementBean;
import com.lorlerio.financialapp.beans.UserBean;
import com.lorlerio.financialapp.httputils.BaseHttpResult;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ToastUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 站内信与公告详情。A station letter ("stationLetter") is fetched by its mesOid; an announcement
 * ("messageAnnouncement") is shown from the mesTitle and mesSummary extras.
 */
public class StationLetterAndAnnouncementActivity extends BaseActivity {

    /**
     * Set by the _ViewBinding class; they stay null until binding has run, so initData's setText
     * calls depend on it.
     */
    Toolbar mToolbar;
    TextView tv_title;
    TextView tv_mes_title;
    TextView tv_mes_content;

    @Override
    public int getLayoutId() {
        return R.layout.layout_stationletter_announcement_activity;
    }

    @Override
    public void initData() {
        setToolBar();
        // mesOid is read in both branches but used only for a letter; a missing extra is passed on
        // as null.
        String type = getIntent().getStringExtra("type");
        String mesOid = getIntent().getStringExtra("mesOid");
        // Calling equals on the literal keeps a null type from throwing, and null falls to the
        // letter branch.
        if ("messageAnnouncement".equals(type)) {
            tv_title.setText("公告详情");
            String mesTitle = getIntent().getStringExtra("mesTitle");
            String mesSummary = getIntent().getStringExtra("mesSummary");
            // Each null check leaves the layout's own text in place when that extra is absent.
            if (mesTitle != null) {
                tv_mes_title.setText(mesTitle);
            }
            if (mesSummary != null) {
                tv_mes_content.setText(mesSummary);
            }
        } else {
            tv_title.setText("站内信详情");
            initStationLetter(mesOid);
        }
    }

    @Override
    public void initViews() {
    }

    private void setToolBar() {
        // The empty title keeps the toolbar from showing a label, since tv_title carries the
        // heading.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.whites)
                .init();
    }

    /**
     * Only "ORGAN" investors send their oid, as the letter list does.
     */
    private void initStationLetter(String mesOid) {
        UserBean mUser = StoreService.getInstance().getUserInfo();
        String organOid = null;
        // The literal comes first, so a null investor type yields organOid null, as does any type
        // other than "ORGAN".
        if ("ORGAN".equals(mUser.getInvestorType())) {
            organOid = mUser.getInvestorOid();
        }
        // Each of onError and onNext hides this again.
        showLoadProgress();
        // The subscription goes into the base class's composite subscription rather than being
        // kept in a field here.
        mCompositeSubscription.add(HttpUtil.getInstance().getHttpService()
                .messageStationletterAndAnnouncement(mesOid, organOid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseHttpResult<StationLetterAndAnnouncementBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadProgress();
                        // Any transport or parsing failure ends here with this fixed text, not the
                        // server's message.
                        ToastUtils.showLongToast(StationLetterAndAnnouncementActivity.this, "网络出错了");
                    }

                    @Override
                    public void onNext(BaseHttpResult<StationLetterAndAnnouncementBean> result) {
                        hideLoadProgress();
                        // Error code 0 means success; any other code shows the server's
                        // errorMessage, or the fixed fallback when that is null.
                        if (result.getErrorCode() == 0) {
                            // The letter comes at the top level of the reply.
                            if (result.getMesTitle() != null) {
                                tv_mes_title.setText(result.getMesTitle());
                            }
                            if (result.getMesContent() != null) {
                                tv_mes_content.setText(result.getMesContent());
                            }
                        } else {
                            if (result.getErrorMessage() != null) {
                                ToastUtils.showLongToast(StationLetterAndAnnouncementActivity.this, result.getErrorMessage());
                            } else {
                                ToastUtils.showLongToast(StationLetterAndAnnouncementActivity.this, "服务器出错了");
                            }
                        }
                    }
                }));
    }
}
