/*
 * Scales a colour-changing pager title in step with the pager's scroll. onEnter and onLeave
 * interpolate linearly between mMinScale and full size by the scroll fraction, while onSelected
 * and onDeselected snap to the end values.
 */
package com.lorlerio.financialapp.widgets.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Pager title whose colour and size follow the selection: the selected title is drawn at full
 * size, the others at mMinScale.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float mMinScale = 0.85f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // The super call keeps the inherited colour transition, and the scale is applied on top of
        // it.
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // For example, with mMinScale 0.85 and enterPercent 0.4, the scale is 0.85 + 0.15 × 0.4 =
        // 0.91.
        setScale(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter: leavePercent 0.4 gives 1 + (0.85 − 1) × 0.4 = 0.94.
        setScale(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScale(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(mMinScale);
    }

    /**
     * Uses the same factor on both axes, so the text keeps its proportions.
     */
    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
