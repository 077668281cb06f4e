/*
 * Small stand-in for the marqueen notice-flipper library (com.gongwen.marqueen), which no registry
 * serves. Written from this app's calls only: a ViewFlipper that shows the notices of its factory
 * one after another while flipping, and reports the tapped notice.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

import java.util.List;

public class SimpleMarqueeView extends ViewFlipper {

    private SimpleMF mFactory;
    private OnItemClickListener<TextView, String> mOnItemClickListener;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setMarqueeFactory(SimpleMF factory) {
        mFactory = factory;
        stopFlipping();
        removeAllViews();
        List<TextView> views = factory.getMarqueeViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            TextView view = views.get(i);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick((TextView) v, mFactory.getData().get(position), position);
                }
            });
            addView(view, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnItemClickListener(OnItemClickListener<TextView, String> listener) {
        mOnItemClickListener = listener;
    }
}
