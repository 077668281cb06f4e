/*
 * Builds a centered, full-width Android dialog from the main_dialog_view layout. It has an
 * optional title, a content block and up to two text buttons, and it can fill the content block
 * with a fixed agreement and privacy notice whose links open a web view. The constructor inflates
 * the layout and hides every optional part, the setters reveal parts and store click listeners,
 * and show() then adds the button divider and the per-type colors. Button taps go through onClick
 * to the stored listeners together with the current DialogType, which the caller sets with setType
 * before show().
 */
package com.lorlerio.financialapp.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.activities.WebViewCommonActivity;
import com.lorlerio.financialapp.beans.ProtocolInfoBean;
import com.lorlerio.financialapp.httputils.HttpUtil;
import com.lorlerio.financialapp.utils.TextParser;
import com.lorlerio.financialapp.utils.ToastUtils;
import com.lorlerio.financialapp.utils.UiUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainDialog extends Dialog implements View.OnClickListener {
    private View view;
    private TextView titleTv, contentTv, splitTv, negativeBtn, positiveBtn,contentTv1,
            contentTv2,contentTv3,contentTv4,contentTv5,contentTv6,contentTv7;
    private LinearLayout titleLayout, contentlayout;
    private NegativeClickListener negativeClickListener;
    private PositiveClickListener positiveClickListener;
    private Context mContext;
    /**
     * Defaults to MESSAGE_DIALOG, which show() leaves unstyled; show() reads it for colors and
     * onClick passes it to the listener on every tap.
     */
    private DialogType type = DialogType.MESSAGE_DIALOG;


    public MainDialog(Context context) {
        super(context);
        this.mContext = context;
        // init() runs inside the constructor, so every view field exists before any setter is
        // called.
        init();
    }

    public MainDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        init();
    }

    public DialogType getType() {
        return type;
    }

    public void setType(DialogType type) {
        this.type = type;
    }

    /**
     * Chooses the color scheme in show(): EXIT_DIALOG, PHONE_DIALOG and CASH_PASSWORD restyle
     * views, while MESSAGE_DIALOG has no case and changes nothing.
     */
    public enum DialogType {
        EXIT_DIALOG, MESSAGE_DIALOG, PHONE_DIALOG, CASH_PASSWORD
    }


    /**
     * Inflates with a null parent, makes the result the content view, and hides the title row,
     * content block, divider and both buttons, so only parts later set through the setters appear.
     */
    private void init() {

        view = LayoutInflater.from(mContext).inflate(R.layout.main_dialog_view, null);
        setContentView(view);

        titleLayout = (LinearLayout) view.findViewById(R.id.dialog_title_ll);
        titleLayout.setVisibility(View.GONE);
        titleTv = (TextView) view.findViewById(R.id.dialog_title_tv);

        contentlayout = (LinearLayout) view.findViewById(R.id.dialog_content_ll);
        contentlayout.setVisibility(View.GONE);
        contentTv = (TextView) view.findViewById(R.id.dialog_content_tv);
        contentTv1 = (TextView) view.findViewById(R.id.dialog_content_tv1);
        contentTv2 = (TextView) view.findViewById(R.id.dialog_content_tv2);
        contentTv3 = (TextView) view.findViewById(R.id.dialog_content_tv3);
        contentTv4 = (TextView) view.findViewById(R.id.dialog_content_tv4);
        contentTv5 = (TextView) view.findViewById(R.id.dialog_content_tv5);
        contentTv6 = (TextView) view.findViewById(R.id.dialog_content_tv6);
        contentTv7 = (TextView) view.findViewById(R.id.dialog_content_tv7);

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
        // super.show() triggers onCreate on the first show, which sizes the window; the checks
        // below read the visibility the setters left.
        super.show();
        // The divider appears only when both buttons were set: if only setNegativeButton was
        // called, it stays GONE. Nothing hides it again, so it stays visible on later shows.
        if (negativeBtn.getVisibility() == View.VISIBLE && positiveBtn.getVisibility() == View.VISIBLE) {
            splitTv.setVisibility(View.VISIBLE);
        }
        // Colors are applied on every show and override any color passed earlier to
        // setNegativeBtnTextColor or setPositiveBtnTextColor for the views a case touches.
        switch (type) {
            case EXIT_DIALOG:
                negativeBtn.setTextColor(ContextCompat.getColor(mContext, R.color.primary));
                break;
            case PHONE_DIALOG:
                negativeBtn.setTextColor(ContextCompat.getColor(mContext, R.color.content_text_gray_9));
                positiveBtn.setTextColor(ContextCompat.getColor(mContext, R.color.primary));
                contentTv.setTextColor(ContextCompat.getColor(mContext, R.color.dialog_text_color));
                // setTextSize(float) takes scaled pixels, so the content text becomes 24sp.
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
        //窗口居中
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // 获取屏幕参数
        Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
        // 设置宽度为屏幕宽度
        WindowManager.LayoutParams lay = window.getAttributes();
        // The width is the display width in pixels, for example 1080 on a 1080-pixel-wide screen,
        // so the dialog spans the screen; the height attribute is left unchanged.
        lay.width = defaultDisplay.getWidth() ;

        window.setAttributes(lay);
    }

    public void setNegativeBtnTextColor(int colorResId) {
        negativeBtn.setTextColor(colorResId);
    }

    public void setPositiveBtnTextColor(int colorResId) {
        positiveBtn.setTextColor(colorResId);
    }

    /**
     * Unlike the String overload, this one shows the title row without checking the text.
     */
    @Override
    public void setTitle(int resId) {
        titleLayout.setVisibility(View.VISIBLE);
        titleTv.setText(mContext.getString(resId));
    }

    /**
     * A null or empty title leaves the row hidden and keeps any earlier text.
     */
    public void setTitle(String title) {
        if (title != null && !"".equals(title)) {
            titleLayout.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }
    }

    /**
     * Fills the content block with the fixed notice. contentTv7 gets a TextParser-built line at
     * 14dp: gray text with two red clickable segments. contentTv through contentTv6 get fixed
     * paragraphs. The first link fetches the agreement through initUrl, and the second opens
     * WebViewCommonActivity directly with a fixed privacy page address.
     */
    public void setMessage() {
        contentlayout.setVisibility(View.VISIBLE);
        TextParser parser=new TextParser();
        parser.append("请您阅读", UiUtils.dpToPixel(14,mContext), Color.parseColor("#666666"));
        parser.append("《样例通服务协议(个人会员版)》", UiUtils.dpToPixel(14,mContext), Color.parseColor("#ff5c5c"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initUrl("INITIATION");

            }
        });
        parser.append("与", UiUtils.dpToPixel(14,mContext), Color.parseColor("#666666"));
        parser.append("《隐私政策》", UiUtils.dpToPixel(14,mContext), Color.parseColor("#ff5c5c"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewCommonActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("type", "agreement");
                intent.putExtra("content", "https://app.example/changeVersion/html/usermgmt/privacy.html");
                mContext.startActivity(intent);
            }
        });
        parser.append("，点击“同意”，表示您已阅读理解并同意上述文件。", UiUtils.dpToPixel(14,mContext), Color.parseColor("#666666"));
        // parse writes the appended segments into contentTv7, and the click listeners attached
        // above fire from that view.
        parser.parse(contentTv7);
        // The leading spaces in each paragraph act as a first-line indent.
        contentTv.setText("          欢迎您使用“样例通”APP。样例科技有限公司（简称“样例通”、“我们”）是国务院推进天津滨海新区金融改革创新重要战略部署的成果，是我国金融建设与发展必备的基础设施，是继中债登、中证登之后成立的，中国第三家专业性的独立登记、托管、结算公司。样例通为各类金融资本市场参与主体，提供独立于发行交易的第三方非金融中介配套服务，包括为各类资产、债务和权益提供登记、托管、结算等技术服务，为创新产品及业务提供咨询、研究、开发、设计等服务。");
        contentTv1.setText("         我们将严格遵守相关法律法规和隐私政策以保护您的个人信息。");
        contentTv2.setText("         我们为您提供基本服务，需要联网以及调用您的如下权限或功能，以收集必要的个人信息:  ");
        contentTv3.setText("         获取手机账号权限");
        contentTv4.setText("         读取收集存储权限");
        contentTv5.setText("         如果不同意调用以上必要权限或功能，或不同意我们收集并使用以上信息，将导致本应用无法正常运行。");
        contentTv6.setText("         您可选择卸载本应用/退出本应用/前往“设置”>“权限管理”关闭授权以终止服务。");
    }

    /**
     * Requests protocol text for the given key on an IO thread and handles the reply on the main
     * thread, so the Intent and the toasts run on the UI thread. Inside the subscriber, type means
     * this String parameter, not the DialogType field.
     */
    private void initUrl(final String type){
        HttpUtil.getInstance().getHttpService()
                .getProtocolInfo(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProtocolInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request ends here with a generic network-error toast
                        // and no navigation.
                        ToastUtils.showLongToast(mContext,"网络出错了");
                    }

                    @Override
                    public void onNext(ProtocolInfoBean protocolInfoBean) {
                        // Only error code 0 opens the web view with the returned content. The key
                        // INITIATION gets the member-agreement title and any other key gets the
                        // privacy-policy title. A nonzero code shows the server's error message
                        // instead.
                        if (protocolInfoBean.getErrorCode() == 0) {
                            Intent intent = new Intent(mContext, WebViewCommonActivity.class);
                            intent.putExtra("content", protocolInfoBean.getContent());
                            if (type.equals("INITIATION")){
                                intent.putExtra("title", "样例通服务协议(个人会员版)");
                            }else {
                                intent.putExtra("title", "隐私政策");
                            }
                            intent.putExtra("type", "grhy");
                            mContext.startActivity(intent);
                        } else {
                            ToastUtils.showLongToast(mContext,protocolInfoBean.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Shows the content block with a string resource in contentTv only and leaves contentTv1 to
     * contentTv7 untouched.
     */
    public void setMessage(int resId) {
        contentlayout.setVisibility(View.VISIBLE);
        contentTv.setText(mContext.getString(resId));
    }

    /**
     * Making the button visible here is what lets show() add the divider; with a null listener, a
     * tap only dismisses.
     */
    public void setNegativeButton(String content, NegativeClickListener listener) {
        negativeBtn.setVisibility(View.VISIBLE);
        negativeBtn.setText(content);
        this.negativeClickListener = listener;
    }

    public void setNegativeButton(int resId, NegativeClickListener listener) {
        negativeBtn.setVisibility(View.VISIBLE);
        negativeBtn.setText(mContext.getString(resId));
        this.negativeClickListener = listener;
    }

    public void setPositiveButton(String content, PositiveClickListener listener) {
        positiveBtn.setVisibility(View.VISIBLE);
        positiveBtn.setText(content);
        this.positiveClickListener = listener;
    }

    public void setPositiveButton(int resId, PositiveClickListener listener) {
        positiveBtn.setVisibility(View.VISIBLE);
        positiveBtn.setText(mContext.getString(resId));
        this.positiveClickListener = listener;
    }

    /**
     * With a listener set, the tap goes to it with this dialog and its type, and nothing dismisses
     * the dialog here, so the listener must close it if needed. Without a listener, the tap only
     * dismisses.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.negative_btn_tv: {
                if (negativeClickListener != null) {
                    negativeClickListener.onCancel(this, type);
                } else {
                    dismiss();
                }
                break;
            }
            case R.id.positive_btn_tv: {
                if (positiveClickListener != null) {
                    positiveClickListener.onConfirm(this, type);
                } else {
                    dismiss();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Receives the dialog so the handler can dismiss it, and the type so one handler can serve
     * several dialog kinds.
     */
    public interface NegativeClickListener {
        void onCancel(MainDialog dialog, DialogType type);
    }

    public interface PositiveClickListener {
        void onConfirm(MainDialog dialog, DialogType type);
    }

}
