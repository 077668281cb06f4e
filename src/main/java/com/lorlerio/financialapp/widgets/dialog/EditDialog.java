/*
 * Shows a themed dialog with a title, a text input and yes/no buttons, and builds its views
 * lazily. The setters only store strings and listeners in fields. onCreate, which runs on the
 * first show(), inflates the layout, copies those strings into the views and wires the clicks. So
 * setters must be called before the first show to take effect. The yes button hands the input's
 * current text to its listener, and neither button closes the dialog by itself.
 */
package com.lorlerio.financialapp.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lorlerio.financialapp.R;

/**
 * 自定义dialog样式
 */
public class EditDialog extends Dialog {
    private TextView yes;
    private TextView no, titleTv;
    private String titleStr, messageStr, yesStr, noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private EditText et_phone;

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // A null string keeps whatever text the layout defines for the button.
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    public EditDialog(Context context) {
        super(context, R.style.Dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        // Taps outside the window do not cancel the dialog.
        setCanceledOnTouchOutside(false);
        //初始化界面控件
        initView();
        //初始化界面数据
        initData();
        //初始化界面控件的事件
        initEvent();
    }

    private void initEvent() {
        yes.setOnClickListener(view -> {
            if (yesOnclickListener != null) {
                // This passes the raw text, which may be empty, without trimming or checking it.
                yesOnclickListener.onYesClick(et_phone.getText().toString());
            }
        });
        no.setOnClickListener(view -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        });
    }

    private void initData() {
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        //如果没有定制按钮的内容，那么使用默认的
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
    }

    private void initView() {
        yes = (TextView) findViewById(R.id.yes);
        no = (TextView) findViewById(R.id.no);
        titleTv = findViewById(R.id.title);
        et_phone = findViewById(R.id.et_phone);
    }

    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    public interface onYesOnclickListener {
        void onYesClick(String str);
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show(), so the window exists and onCreate has already run.
        // Wrap-content size with zero decor padding lets the layout alone decide the dialog's
        // size.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(params);
    }
}
