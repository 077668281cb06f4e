/*
 * Builds a confirm-style dialog from one inflated layout whose title row, message row, two buttons
 * and the divider between them all start hidden, and each setter reveals the part it fills. The
 * views are looked up in the constructor, so setters work before show(). show() then adds the
 * divider when both buttons are visible and applies text colours chosen by the DialogType. A
 * button click goes to its registered listener along with the dialog and its type, or dismisses
 * the dialog when no listener is set.
 */
package com.lorlerio.financialapp.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerio.financialapp.R;

public class CommonDialog extends Dialog implements View.OnClickListener {
    /**
     * The same context passed to super, kept for inflating the layout, looking up strings and
     * resolving colours.
     */
    private Context mContext;

    private LinearLayout titleLayout;
    private TextView titleTv;
    private LinearLayout contentlayout;
    private TextView contentTv;
    private TextView splitTv;
    private TextView negativeBtn, positiveBtn;
    private View view;

    //监听回调
    private NegativeClickListener negativeClickListener;
    /**
     * Like the negative listener above, this stays null until a setXButton call, and null makes a
     * click on that button simply dismiss.
     */
    private PositiveClickListener positiveClickListener;

    /**
     * MESSAGE_DIALOG has no case in show(), so by default the layout's own colours stay in place.
     */
    private DialogType type = DialogType.MESSAGE_DIALOG;


    public CommonDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    public DialogType getType() {
        return type;
    }

    public void setType(DialogType type) {
        this.type = type;
    }

    /**
     * 初始化话Dialog
     */
    private void init() {
        view = LayoutInflater.from(mContext).inflate(R.layout.common_dialog_view, null);
        setContentView(view);
        titleLayout = (LinearLayout) view.findViewById(R.id.dialog_title_ll);
        // The optional parts start GONE so that the dialog shows only what the caller has set.
        titleLayout.setVisibility(View.GONE);
        titleTv = (TextView) view.findViewById(R.id.dialog_title_tv);
        contentlayout = (LinearLayout) view.findViewById(R.id.dialog_content_ll);
        contentlayout.setVisibility(View.GONE);
        contentTv = (TextView) view.findViewById(R.id.dialog_content_tv);
        splitTv = (TextView) view.findViewById(R.id.dialog_btn_split);
        splitTv.setVisibility(View.GONE);
        negativeBtn = (TextView) view.findViewById(R.id.negative_btn_tv);
        positiveBtn = (TextView) view.findViewById(R.id.positive_btn_tv);
        negativeBtn.setVisibility(View.GONE);
        positiveBtn.setVisibility(View.GONE);

        // Both buttons share this dialog as their listener, and onClick tells them apart by view
        // id.
        negativeBtn.setOnClickListener(this);
        positiveBtn.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        // This check runs after super.show() and reads the visibility set by
        // setNegativeButton/setPositiveButton, so a button added after show() does not bring the
        // divider, and nothing here hides the divider again.
        if (negativeBtn.getVisibility() == View.VISIBLE && positiveBtn.getVisibility() == View.VISIBLE) {
            splitTv.setVisibility(View.VISIBLE);
        }
        // The colours are reapplied on every show and override earlier
        // setNegativeBtnTextColor/setPositiveBtnTextColor calls for the types handled here.
        switch (this.type) {
            case EXIT_DIALOG:
                negativeBtn.setTextColor(ContextCompat.getColor(mContext, R.color.primary));
                break;
            case PHONE_DIALOG:
                negativeBtn.setTextColor(ContextCompat.getColor(mContext, R.color.content_text_gray_9));
                positiveBtn.setTextColor(ContextCompat.getColor(mContext, R.color.primary));
                contentTv.setTextColor(ContextCompat.getColor(mContext, R.color.dialog_text_color));
                // The one-argument setTextSize takes scaled pixels, so this gives 24sp.
                contentTv.setTextSize(24);
                break;
            case CASH_PASSWORD:
                negativeBtn.setTextColor(ContextCompat.getColor(mContext, R.color.primary));
                positiveBtn.setTextColor(ContextCompat.getColor(mContext, R.color.primary));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setNegativeBtnTextColor(int color) {
        negativeBtn.setTextColor(color);
    }

    public void setPositiveBtnTextColor(int color) {
        positiveBtn.setTextColor(color);
    }

    @Override
    public void setTitle(int strId) {
        titleLayout.setVisibility(View.VISIBLE);
        titleTv.setText(mContext.getString(strId));
    }

    public void setTitle(String titleStr) {
        // A null or empty string leaves the title row unchanged, so it stays hidden if no title
        // was set before.
        if (titleStr != null && !"".equals(titleStr)) {
            titleLayout.setVisibility(View.VISIBLE);
            titleTv.setText(titleStr);
        }
    }


    /**
     * 设置对话框内容
     **/
    public void setMessage(String mssageStr) {
        // A null or empty message leaves the message row as it was.
        if (mssageStr != null && !"".equals(mssageStr)) {
            contentlayout.setVisibility(View.VISIBLE);
            contentTv.setText(mssageStr);
        }
    }

    public void setMessage(int messageStrId) {
        contentlayout.setVisibility(View.VISIBLE);
        contentTv.setText(mContext.getString(messageStrId));
    }

    /**
     * This replaces any earlier listener, and passing null makes the button only dismiss the
     * dialog.
     */
    public void setNegativeButton(String negativeStr, NegativeClickListener negativeClickListener) {
        negativeBtn.setVisibility(View.VISIBLE);
        negativeBtn.setText(negativeStr);
        this.negativeClickListener = negativeClickListener;
    }

    public void setNegativeButton(int negativeStrId, NegativeClickListener negativeClickListener) {
        negativeBtn.setVisibility(View.VISIBLE);
        negativeBtn.setText(mContext.getString(negativeStrId));
        this.negativeClickListener = negativeClickListener;
    }

    public void setPositiveButton(String positiveStr, PositiveClickListener positiveClickListener) {
        positiveBtn.setVisibility(View.VISIBLE);
        positiveBtn.setText(positiveStr);
        this.positiveClickListener = positiveClickListener;
    }

    public void setPositiveButton(int positiveStrId, PositiveClickListener positiveClickListener) {
        positiveBtn.setVisibility(View.VISIBLE);
        positiveBtn.setText(mContext.getString(positiveStrId));
        this.positiveClickListener = positiveClickListener;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // When a listener is set, the dialog stays open unless the listener dismisses the dialog
        // it receives.
        if (id == R.id.negative_btn_tv) {
            if (negativeClickListener != null) {
                negativeClickListener.onCancel(this, type);
            } else {
                dismiss();
            }
        } else if (id == R.id.positive_btn_tv) {
            if (positiveClickListener != null) {
                positiveClickListener.onConfirm(this, type);
            } else {
                dismiss();
            }
        }
    }

    /**
     * Gets the dialog itself and its current type, and the dialog is not dismissed on its behalf.
     */
    public interface NegativeClickListener {
        void onCancel(CommonDialog dialog, DialogType type);
    }

    public interface PositiveClickListener {
        void onConfirm(CommonDialog dialog, DialogType type);
    }

    /**
     * Selects the colour scheme in show() and is handed back to both listeners.
     */
    public enum DialogType {
        EXIT_DIALOG,//退出登录
        MESSAGE_DIALOG,//消息中心相关
        PHONE_DIALOG,//电话相关
        CASH_PASSWORD//提现或转账密码相关
    }
}
