/*
 * Small stand-in for the marqueen notice-flipper library (com.gongwen.marqueen), which no registry
 * serves. Written from this app's calls only: makes one single-line TextView per notice text.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SimpleMF {

    private final Context mContext;
    private final List<String> mData = new ArrayList<>();
    private final List<TextView> mViews = new ArrayList<>();

    public SimpleMF(Context context) {
        mContext = context;
    }

    public void setData(List<String> data) {
        mData.clear();
        mViews.clear();
        if (data == null) {
            return;
        }
        for (Object item : data) {
            String text = item == null ? "" : String.valueOf(item);
            mData.add(text);
            TextView textView = new TextView(mContext);
            textView.setText(text);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            mViews.add(textView);
        }
    }

    public List<String> getData() {
        return mData;
    }

    public List<TextView> getMarqueeViews() {
        return mViews;
    }
}
