/*
 * Builds a centered, full-width dialog from the common_dialog_view layout with an optional title,
 * a single message line and up to two text buttons, using its own DialogType and listener types.
 * The constructor inflates the layout and hides every optional part, and the setters reveal what
 * the caller supplies. show() adds the divider and the type colors, and onClick hands taps to the
 * stored listeners or dismisses.
 */
package com.lorlerio.financialapp.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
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

public class ProtocolDialog extends Dialog implements View.OnClickListener {
	private View view;
	private TextView titleTv,contentTv,splitTv,negativeBtn,positiveBtn;
	private LinearLayout titleLayout,contentlayout;
	private NegativeClickListener negativeClickListener;
	private PositiveClickListener positiveClickListener;
	private Context mContext;
	/**
	 * Defaults to MESSAGE_DIALOG. show() reads it once the window is up, so set it before show();
	 * onClick reads it again at tap time.
	 */
	private DialogType type = DialogType.MESSAGE_DIALOG;


	public ProtocolDialog(Context context) {
		super(context);
		this.mContext=context;
		init();
	}

	public ProtocolDialog(Context context, int themeResId) {
		super(context, themeResId);
		this.mContext=context;
		init();
	}

	public DialogType getType() {
		return type;
	}

	public void setType(DialogType type) {
		this.type = type;
	}

	public enum DialogType{
		EXIT_DIALOG, MESSAGE_DIALOG, PHONE_DIALOG,CASH_PASSWORD
	}

	/**
	 * Runs on the first show(): it centers the window and sets its width to the display width in
	 * pixels, leaving the height unchanged.
	 */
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
		lay.width = defaultDisplay.getWidth();
		window.setAttributes(lay);
	}

	/**
	 * Every optional view starts GONE, so a dialog shown without any setter has no visible title,
	 * message or buttons.
	 */
	private void init(){
		view = LayoutInflater.from(mContext).inflate(R.layout.common_dialog_view, null);
		setContentView(view);

		titleLayout = (LinearLayout) view.findViewById(R.id.dialog_title_ll);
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

		negativeBtn.setOnClickListener(this);
		positiveBtn.setOnClickListener(this);


	}
	@Override
	public void show() {
		super.show();
		// The divider appears only when both buttons were set through the setters, and nothing
		// hides it afterwards.
		if(negativeBtn.getVisibility()== View.VISIBLE&&positiveBtn.getVisibility()== View.VISIBLE){
			splitTv.setVisibility(View.VISIBLE);
		}
		// MESSAGE_DIALOG has no case and keeps the layout's colors; the other cases override
		// colors set earlier through the text-color setters.
		switch (type){
			case EXIT_DIALOG:
				negativeBtn.setTextColor(ContextCompat.getColor(mContext,R.color.primary));
				break;
			case PHONE_DIALOG:
				negativeBtn.setTextColor(ContextCompat.getColor(mContext,R.color.content_text_gray_9));
				positiveBtn.setTextColor(ContextCompat.getColor(mContext,R.color.primary));
				contentTv.setTextColor(ContextCompat.getColor(mContext,R.color.dialog_text_color));
				// setTextSize(float) uses scaled pixels, so the content becomes 24sp.
				contentTv.setTextSize(24);
				break;
			case CASH_PASSWORD:
				negativeBtn.setTextColor(ContextCompat.getColor(mContext,R.color.primary));
				positiveBtn.setTextColor(ContextCompat.getColor(mContext,R.color.primary));
				break;

		}

	}

	public void setNegativeBtnTextColor(int colorResId){
		negativeBtn.setTextColor(colorResId);
	}

	public void setPositiveBtnTextColor(int colorResId){
		positiveBtn.setTextColor(colorResId);
	}

	@Override
	public void setTitle(int resId) {
		titleLayout.setVisibility(View.VISIBLE);
		titleTv.setText(mContext.getString(resId));
	}

	/**
	 * Null or empty input is ignored, which leaves the row hidden or keeps its old text.
	 */
	public void setTitle(String title) {
		if(title!=null&&!"".equals(title)) {
			titleLayout.setVisibility(View.VISIBLE);
			titleTv.setText(title);
		}
	}
	/**
	 * Null or empty content is ignored, so the message block stays hidden unless an earlier call
	 * showed it.
	 */
	public void setMessage(String content) {
		if(content!=null&&!"".equals(content)) {
			contentlayout.setVisibility(View.VISIBLE);
			contentTv.setText(content);
		}
	}

	public void setMessage(int resId) {
		contentlayout.setVisibility(View.VISIBLE);
		contentTv.setText(mContext.getString(resId));
	}

	/**
	 * A null listener is allowed; a tap on this button then only dismisses.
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
	 * A set listener replaces the default dismiss, so the dialog stays open unless the listener
	 * closes it.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.negative_btn_tv:{
				if (negativeClickListener != null) {
					negativeClickListener.onCancel(this,type);
				}else {
					dismiss();
				}
				break;}
			case R.id.positive_btn_tv:
			{
				if (positiveClickListener != null) {
					positiveClickListener.onConfirm(this,type);
				} else {
					dismiss();
				}
				break;}
			default:
				break;
		}
	}

	/**
	 * Called with the dialog and the type it holds at tap time.
	 */
	public interface NegativeClickListener{
		void onCancel(ProtocolDialog dialog, DialogType type);
	}

	public interface PositiveClickListener{
		void onConfirm(ProtocolDialog dialog,DialogType type);
	}

}
