/*
 * Shows a full-width panel pinned to the bottom of the screen with four tappable text options, and
 * forwards each tap to one registered callback as the tapped view's id. Outside taps leave it
 * open, and the shown code never dismisses it on a tap.
 */
package com.lorlerio.financialapp.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorlerio.financialapp.R;

/**
 * 底部弹窗
 */
public class ShareDialog extends Dialog implements View.OnClickListener {


    /**
     * This is the nested interface below, not Dialog's; it stays null until set, and taps are then
     * ignored.
     */
    private OnClickListener onClickListener;

    public ShareDialog(Context context) {
        super(context, R.style.Dialog_style);
    }

    private TextView mWeChatTxt;
    private TextView mFriendTxt;
    private TextView mCancelTxt;
    private TextView txt_tjs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_share_dialog);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        final Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
        // The display width spans the panel edge to edge.
        attributes.width = defaultDisplay.getWidth();
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(false);

        // Views must be found before listeners attach, or the fields are still null.
        initView();
        initListener();
    }

    private void initListener() {
        mWeChatTxt.setOnClickListener(this);
        mFriendTxt.setOnClickListener(this);
        mCancelTxt.setOnClickListener(this);
        txt_tjs.setOnClickListener(this);
    }

    private void initView() {
        mWeChatTxt = (TextView) findViewById(R.id.txt_wechat);
        mFriendTxt = (TextView) findViewById(R.id.txt_friend);
        mCancelTxt = (TextView) findViewById(R.id.txt_cancel);
        txt_tjs = (TextView) findViewById(R.id.qq);
    }

    /**
     * Replaces any earlier listener; null silences taps.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        if (onClickListener != null) {
            // Passes the layout id, such as R.id.txt_cancel, for the receiver to compare.
            onClickListener.onClick(v.getId());
        }
    }

    public interface OnClickListener {

        void onClick(int id);
    }


}
