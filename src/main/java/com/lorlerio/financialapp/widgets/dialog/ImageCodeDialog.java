/*
 * Asks the user to type the answer to an image captcha fetched for a phone number, with a title,
 * an error line and cancel/confirm buttons. Views are found in the constructor, the optional parts
 * start hidden, and setters reveal them. showImageCode() and a tap on the image load a fresh image
 * through ImageLoader from a URL carrying the phone and a time value. Confirm reads the trimmed
 * input and, when it is non-empty, passes it to the positive listener. Cancel and a non-empty
 * confirm both clear the input and the error line afterwards, while showErrorMsg and clearText let
 * the caller report a wrong answer and reset.
 */
package com.lorlerio.financialapp.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.widgets.edittext.ClearEditText;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageCodeDialog extends Dialog implements View.OnClickListener {
    private Context mContext;

    private LinearLayout titleLayout;
    private TextView titleTv;
    private RelativeLayout contentLayout;
    private ImageView imgCodeIv;
    private ClearEditText codeResultEt;
    private TextView errorMsgTv;
    private TextView splitTv;
    private TextView negativeBtn, positiveBtn;
    private View view;

    //监听回调
    private NegativeClickListener negativeClickListener;
    private PositiveClickListener positiveClickListener;

    /**
     * This stays null until setType is called, and listeners receive it as it is. show() reacts
     * only to EXIT_DIALOG.
     */
    private DialogType type;

    /**
     * Set only by the three-argument constructor, and used as the phoneNum query value of each
     * image load.
     */
    private String phone;

    /**
     * Holds the last trimmed confirm input, and it keeps its value after clearText empties the
     * field.
     */
    private String imgCodeResult;


    /**
     * Leaves phone unset and uses the default dialog theme.
     */
    public ImageCodeDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ImageCodeDialog(Context context, int themeResId, String phone) {
        super(context, themeResId);
        mContext = context;
        this.phone = phone;
        init();
    }

    public DialogType getType() {
        return type;
    }

    public void setType(DialogType type) {
        this.type = type;
    }

    private void init() {
        view = LayoutInflater.from(mContext).inflate(R.layout.img_code_dialog_view, null);
        setContentView(view);
        titleLayout = (LinearLayout) view.findViewById(R.id.dialog_title_ll_img);
        // The content layout and the error line are not hidden here, so the error line starts as
        // the layout defines it until showErrorMsg or clearText changes it.
        titleLayout.setVisibility(View.GONE);
        titleTv = (TextView) view.findViewById(R.id.dialog_title_tv_img);
        contentLayout = (RelativeLayout) view.findViewById(R.id.dialog_content_Rl_img);
        codeResultEt = (ClearEditText) view.findViewById(R.id.img_code_edit_img);
        imgCodeIv = (ImageView) view.findViewById(R.id.img_code_iv_img);
        errorMsgTv = (TextView) view.findViewById(R.id.error_message_tv);
        splitTv = (TextView) view.findViewById(R.id.dialog_btn_split_img);
        splitTv.setVisibility(View.GONE);
        negativeBtn = (TextView) view.findViewById(R.id.negative_btn_tv_img);
        positiveBtn = (TextView) view.findViewById(R.id.positive_btn_tv_img);
        negativeBtn.setVisibility(View.GONE);
        positiveBtn.setVisibility(View.GONE);

        negativeBtn.setOnClickListener(this);
        positiveBtn.setOnClickListener(this);
        // The image itself is clickable, and onClick reloads it.
        imgCodeIv.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        // Same divider rule as the buttons: both must be made visible before show() for the
        // divider to appear.
        if (negativeBtn.getVisibility() == View.VISIBLE && positiveBtn.getVisibility() == View.VISIBLE) {
            splitTv.setVisibility(View.VISIBLE);
        }
        // Only EXIT_DIALOG changes a colour, and a null type matches nothing.
        if (this.type == DialogType.EXIT_DIALOG) {
            negativeBtn.setTextColor(ContextCompat.getColor(mContext, R.color.primary));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showErrorMsg(String errorMsg) {
        errorMsgTv.setText(errorMsg);
        errorMsgTv.setVisibility(View.VISIBLE);
    }

    /**
     * Empties the input and the error text and hides the error line. onClick calls it after each
     * cancel and each non-empty confirm, and setNegativeButton(int) calls it too.
     */
    public void clearText() {
        codeResultEt.setText("");
        errorMsgTv.setText("");
        errorMsgTv.setVisibility(View.GONE);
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
        if (titleStr != null && !"".equals(titleStr)) {
            titleLayout.setVisibility(View.VISIBLE);
            titleTv.setText(titleStr);
        }
    }


    /**
     * 加载图形验证码并清空输入
     **/
    public void showImageCode() {
        // The pattern SSS formats only the millisecond within the current second as three digits
        // from 000 to 999, so 12:00:00.045 gives 045. The time parameter therefore differs between
        // loads that fall on different milliseconds.
        SimpleDateFormat dataFormat = new SimpleDateFormat("SSS");
        Date currentdata = new Date();
        String time = dataFormat.format(currentdata);
        String path = "https://api.example/mimosa/client/captcha/getCaptchaImg?phoneNum=" + phone + "&time=" + time;
        ImageLoader.getInstance().displayImage(path, imgCodeIv);
        // Clears the typed answer but leaves the error line as it is, unlike clearText.
        codeResultEt.setText("");
    }

    /**
     * @param str 带转换的字符串
     * @return Bitmap 转换后的bitmap对象
     */
    private Bitmap stringtoBitmap(String str) {
        // Decodes Base64 text into bytes and then into a Bitmap. A decoding exception is printed
        // and yields null, and bytes that BitmapFactory cannot read also give null.
        Bitmap bitmap = null;
        try {
            byte[] bytes = Base64.decode(str, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public void setNegativeButton(String negativeStr, NegativeClickListener negativeClickListener) {
        negativeBtn.setVisibility(View.VISIBLE);
        negativeBtn.setText(negativeStr);
        this.negativeClickListener = negativeClickListener;
    }

    public void setNegativeButton(int negativeStrId, NegativeClickListener negativeClickListener) {
        // Delegates to the String overload and then calls clearText, which the String overload
        // does not do.
        String negativeStr = mContext.getString(negativeStrId);
        setNegativeButton(negativeStr, negativeClickListener);
        clearText();
    }

    public void setPositiveButton(String positiveStr, PositiveClickListener positiveClickListener) {
        positiveBtn.setVisibility(View.VISIBLE);
        positiveBtn.setText(positiveStr);
        this.positiveClickListener = positiveClickListener;
    }

    public void setPositiveButton(int positiveStrId, PositiveClickListener positiveClickListener) {
        String negativeStr = mContext.getString(positiveStrId);
        setPositiveButton(negativeStr, positiveClickListener);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Repeats the load done by showImageCode(), but keeps whatever the user has already typed.
        if (id == R.id.img_code_iv_img) {
            SimpleDateFormat dataFormat = new SimpleDateFormat("SSS");
            Date currentdata = new Date();
            String time = dataFormat.format(currentdata);
            String path = "https://api.example/mimosa/client/captcha/getCaptchaImg?phoneNum=" + phone + "&time=" + time;
            ImageLoader.getInstance().displayImage(path, imgCodeIv);
        } else if (id == R.id.negative_btn_tv_img) {
            if (negativeClickListener != null) {
                negativeClickListener.onCancel(this, type);
            } else {
                dismiss();
            }
            // This runs after the listener, so the listener still sees the typed input, and the
            // field and error line are reset whether or not the dialog was dismissed.
            clearText();
        } else if (id == R.id.positive_btn_tv_img) {
            imgCodeResult = codeResultEt.getText().toString().trim();
            // Input that is empty after trimming, such as three spaces, shows a toast and returns.
            // The dialog stays open, the field is not cleared and no listener is called.
            if (imgCodeResult == null || "".equals(imgCodeResult)) {
                ToastUtils.showOnceToast(getContext(), "请输入图形验证码的结果");
                return;
            }
            if (positiveClickListener != null) {
                positiveClickListener.onConfirm(this, type, imgCodeResult);
            } else {
                dismiss();
            }
            // This runs after the listener returns, so the field is emptied and any error line the
            // listener showed synchronously is hidden again.
            clearText();
        }
    }

    public interface NegativeClickListener {
        void onCancel(ImageCodeDialog dialog, DialogType type);
    }

    public interface PositiveClickListener {
        /**
         * Also receives the trimmed, non-empty answer that was read from the input field.
         */
        void onConfirm(ImageCodeDialog dialog, DialogType type, String result);
    }

    /**
     * A separate enum from CommonDialog.DialogType, and only EXIT_DIALOG changes how this dialog
     * looks.
     */
    public enum DialogType {
        EXIT_DIALOG,
        MESSAGE_DIALOG,
    }
}
