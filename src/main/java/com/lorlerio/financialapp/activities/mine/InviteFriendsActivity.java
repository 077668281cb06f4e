/*
 * Shows the invite screen: a QR code of the user's invite link, a button that opens a share
 * dialog, and a link to the invited-users screen. initData sets up the toolbar, then starts QR
 * generation on a background thread, then wires the clicks. The thread stores the result in
 * mBitmap and sends SWITCH_END to mHandler. The handler then shows the bitmap, or shows a toast
 * when it is null. The QR code and every share option build the invite URL from the stored user's
 * scene id and name. The shared link also appends share=true.
 */
package com.lorlerio.financialapp.activities.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.gyf.barlibrary.ImmersionBar;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.BaseActivity;
import com.lorlerio.financialapp.service.StoreService;
import com.lorlerio.financialapp.utils.ShareUtils;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.widgets.dialog.ShareDialog;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * @descname 邀请好友
 */
public class InviteFriendsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.er_code)
    ImageView er_code;
    @BindView(R.id.tv_invite_friend)
    TextView tv_invite_friend;
    @BindView(R.id.tv_my_invited)
    TextView tv_my_invited;
    private Bitmap mBitmap;
    /**
     * Message codes handled by mHandler; the QR thread sends SWITCH_END once it has finished
     * building the bitmap.
     */
    private final int SWITCH_START = 1000;
    private final int SWITCH_END = 1001;

    @Override
    public void initData() {
        setToolBar();
        // Runs before initClick, but the QR image loads asynchronously, so both buttons can be
        // tapped while the image is still empty.
        erCodeEvent();
        initClick();
    }

    private void initClick() {
        tv_invite_friend.setOnClickListener(v -> {
            // A new dialog is created on every tap; its listener receives the id of whichever
            // option was pressed.
            ShareDialog dialog = new ShareDialog(activity);
            dialog.setOnClickListener(viewId -> {
                        switch (viewId) {
                            case R.id.txt_cancel:
                                // Only the cancel option dismisses the dialog in this listener.
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                break;
                            case R.id.txt_wechat:
                                // All three share options pass the same title, description, invite
                                // URL and logo image, and differ only in platform name: Wechat
                                // here, WechatMoments for txt_friend, QQ for qq. For example,
                                // scene id "A1" and name "n" give a URL ending
                                // "?inviteCode=A1&telnum=n&share=true".
                                ShareUtils.share(activity, "您的好友邀请你注册成为蓝海会员",
                                        "蓝海示例集团是继中债登、中证登之后成立的我国第三家专业性资产登记、托管、结算服务机构",
                                        "https://invite.example/share/invite_page.html?inviteCode="
                                                + StoreService.getInstance().getUserInfo().getSceneid()
                                                + "&telnum=" + StoreService.getInstance().getUserInfo().getName()
                                                + "&share=true",
                                        "https://invite.example/share/img/sharelogo.png",
                                        Wechat.NAME
                                );
                                break;
                            case R.id.txt_friend:
                                ShareUtils.share(activity, "您的好友邀请你注册成为蓝海会员",
                                        "蓝海示例集团是继中债登、中证登之后成立的我国第三家专业性资产登记、托管、结算服务机构",
                                        "https://invite.example/share/invite_page.html?inviteCode="
                                                + StoreService.getInstance().getUserInfo().getSceneid()
                                                + "&telnum=" + StoreService.getInstance().getUserInfo().getName()
                                                + "&share=true",
                                        "https://invite.example/share/img/sharelogo.png",
                                        WechatMoments.NAME
                                );
                                break;
                            case R.id.qq:
                                ShareUtils.share(activity, "您的好友邀请你注册成为蓝海会员",
                                        "蓝海示例集团是继中债登、中证登之后成立的我国第三家专业性资产登记、托管、结算服务机构",
                                        "https://invite.example/share/invite_page.html?inviteCode="
                                                + StoreService.getInstance().getUserInfo().getSceneid()
                                                + "&telnum=" + StoreService.getInstance().getUserInfo().getName()
                                                + "&share=true",
                                        "https://invite.example/share/img/sharelogo.png",
                                        QQ.NAME
                                );
                                break;
                            // Any other view id is ignored.
                            default:
                                break;
                        }
                    }
            );
            dialog.show();
        });
        // Opens the screen that summarises the accounts this user has invited.
        tv_my_invited.setOnClickListener(v -> {
            startActivity(new Intent(activity, MyInvitedActivity.class));
        });
    }

    /**
     * 生成二维码
     */
    private void erCodeEvent() {
        // The QR image is built off the main thread, and the user info and the logo resource are
        // also read on that thread.
        new Thread(() -> {
            // Encodes the invite URL, without the share flag, as a 500 by 500 image, passing the
            // decoded logo bitmap to CodeUtils.
            mBitmap = CodeUtils.createImage("https://invite.example/share/invite_page.html?inviteCode=" +
                            StoreService.getInstance().getUserInfo().getSceneid()
                            + "&telnum=" + StoreService.getInstance().getUserInfo().getName()
                    , 500, 500,
                    BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
            // Hands the result to mHandler rather than touching er_code from this worker thread.
            mHandler.sendEmptyMessage(SWITCH_END);
        }).start();
    }


    /**
     * Created with the no-argument constructor while the activity is being constructed, so it is
     * tied to that thread's looper, and handleMessage runs on the main thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SWITCH_START:

                    break;

                case SWITCH_END:

                    // When the bitmap is null, the ImageView keeps its current content and the
                    // user gets a short failure toast instead.
                    if (null != mBitmap) {
                        er_code.setImageBitmap(mBitmap);
                    } else {
                        ToastUtils.showShortToast(InviteFriendsActivity.this,"加载二维码失败");
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Empties the default title, installs the toolbar as the action bar and makes its navigation
     * icon close this screen.
     */
    private void setToolBar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)             //解决状态栏和布局重叠问题，任选其一
                .keyboardEnable(true)   //设置软件盘弹出时，是否布局会被顶上去true了
                .statusBarDarkFont(true, 0.2f)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                // 如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .navigationBarColor(R.color.whites)
                .init();
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the toolbar, er_code, tv_invite_friend and tv_my_invited ids,
        // because binding requires all four.
        return R.layout.activity_invite_friends;
    }
}
