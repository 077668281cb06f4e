/*
 * Builds a bottom sheet in code: onCreate stacks three text rows with dividers and pins the window
 * to the bottom at full width. It routes row taps and the back key to one OnClickListener by view
 * id. Without a listener set through setOnClickListener, taps do nothing.
 */
package com.lorlerio.financialapp.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerio.financialapp.R;

/**
 * 底部弹窗: pick a photo from the gallery, take one with the camera, or cancel. Taps are passed
 * on by view id (txt_photo, txt_camera, txt_cancel); the listener closes the dialog.
 */
public class PhotoChooseDialog extends Dialog implements View.OnClickListener {

    private OnClickListener onClickListener;

    public PhotoChooseDialog(Activity activity) {
        super(activity, R.style.MyDialogStyleBottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(createItem(R.id.txt_photo, "从相册选择"));
        root.addView(createDivider());
        root.addView(createItem(R.id.txt_camera, "拍照"));
        root.addView(createDivider());
        root.addView(createItem(R.id.txt_cancel, "取消"));
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Without MATCH_PARENT the window keeps its default dialog width instead of spanning
            // the screen.
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        // Outside taps do nothing, so the sheet closes only through the listener or the back key.
        setCanceledOnTouchOutside(false);
        // Back counts as cancel, so the page waiting for a file is answered.
        setOnCancelListener(dialog -> {
            // Cancelling reports txt_cancel, the same id the cancel row sends, so the listener
            // handles both alike.
            if (onClickListener != null) {
                onClickListener.onClick(R.id.txt_cancel);
            }
        });
    }

    private TextView createItem(int id, String text) {
        TextView item = new TextView(getContext());
        item.setId(id);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.parseColor("#333333"));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Each row is 50 dp high, converted to pixels by dp.
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        item.setOnClickListener(this);
        return item;
    }

    private View createDivider() {
        View divider = new View(getContext());
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // A height of one pixel rather than dp keeps the divider a hairline at every density.
        divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return divider;
    }

    private int dp(float value) {
        // Adding 0.5 rounds to the nearest pixel; e.g. 50 dp at density 2.75 is 137.5, giving 138.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // All three rows share this handler; only the view id tells them apart.
        if (onClickListener != null) {
            onClickListener.onClick(v.getId());
        }
    }

    /**
     * Inside this class, the plain name OnClickListener means this interface, not
     * View.OnClickListener.
     */
    public interface OnClickListener {

        /**
         * id is R.id.txt_photo, R.id.txt_camera or R.id.txt_cancel; a row tap leaves the dialog
         * open, so the listener must dismiss it.
         */
        void onClick(int id);
    }
}
