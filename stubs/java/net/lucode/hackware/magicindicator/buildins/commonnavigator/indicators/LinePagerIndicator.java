/*
 * Small stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves.
 * Written from this app's calls only: a rounded line at the bottom, under the selected
 * title, that slides to the next title as the pager scrolls. MODE_EXACTLY draws it lineWidth wide,
 * MODE_WRAP_CONTENT as wide as the title's text, MODE_MATCH_EDGE as wide as the title.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's LinePagerIndicator, this stub has no X offset and takes plain Rects as
 * title bounds.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private float mYOffset;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private int[] mColors;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();
    private List<Rect> mTitleBounds = new ArrayList<>();
    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    /** One colour, or one per page (blended while scrolling). */
    public void setColors(int... colors) {
        mColors = colors;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mTitleBounds = titleBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Follows the selection at once; scrolling refines it.
        mPosition = position;
        // MagicIndicator's onPageSelected is empty. This stub resets the offset here, so the line
        // lands on the selected title before any scroll callback arrives.
        mPositionOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float[] lineEdges(int index) {
        Rect r = mTitleBounds.get(Math.max(0, Math.min(index, mTitleBounds.size() - 1)));
        float left = r.left;
        float right = r.right;
        if (mMode == MODE_EXACTLY) {
            float center = (r.left + r.right) / 2f;
            left = center - mLineWidth / 2f;
            right = center + mLineWidth / 2f;
        } else if (mMode == MODE_WRAP_CONTENT) {
            // The text width is guessed as 60% of the title's bounds: a 100 px title gets a 60 px
            // line, inset 20 px on each side. MagicIndicator instead measures the title's content
            // bounds.
            float inset = Math.max(0f, (r.width() - r.width() * 0.6f) / 2f);
            left = r.left + inset;
            right = r.right - inset;
        }
        return new float[]{left, right};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTitleBounds == null || mTitleBounds.isEmpty()) {
            return;
        }
        float[] from = lineEdges(mPosition);
        float[] to = lineEdges(mPosition + 1);
        float left = from[0] + (to[0] - from[0]) * mStartInterpolator.getInterpolation(mPositionOffset);
        float right = from[1] + (to[1] - from[1]) * mEndInterpolator.getInterpolation(mPositionOffset);
        float bottom = getHeight() - mYOffset;
        mLineRect.set(left, bottom - mLineHeight, right, bottom);
        if (mColors != null && mColors.length > 0) {
            int current = mColors[Math.abs(mPosition) % mColors.length];
            int next = mColors[Math.abs(mPosition + 1) % mColors.length];
            mPaint.setColor((Integer) mEvaluator.evaluate(mPositionOffset, current, next));
        }
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
