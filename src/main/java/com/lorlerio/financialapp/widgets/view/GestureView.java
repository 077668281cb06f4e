/*
 * Draws a square 3x3 grid of circles and records the path a finger joins through them, reporting
 * each stage to a GestureListener. onMeasure keeps the view square and onSizeChanged places the
 * nine centres. onTouchEvent feeds positions to takePointAt and finishDrawing. onDraw paints from
 * two lists: the path in progress, or, when that is empty, a rejected path kept in the error
 * colour until a posted Runnable clears it or a new touch starts.
 */
package com.lorlerio.financialapp.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 pattern lock. Points are numbered 0 to 8, row by row. The listener hears onStart when a
 * finger goes down, onDraw for each point taken, and on finger up onFinish with the points in
 * drawing order, or onError when fewer than four points were joined.
 */
public class GestureView extends View {

    private static final int MIN_POINTS = 4;
    /**
     * Milliseconds the rejected path stays in the error colour.
     */
    private static final long ERROR_SHOW_TIME = 1000;

    private static final int COLOR_NORMAL = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECTED = Color.parseColor("#FF5C5C");
    private static final int COLOR_ERROR = Color.parseColor("#FF0000");

    /**
     * Circle centres in pixels, by point number, filled by onSizeChanged.
     */
    private final float[] mPointX = new float[9];
    private final float[] mPointY = new float[9];
    /**
     * Radius of each drawn circle, a quarter of a cell; takePointAt accepts touches within 1.5
     * times this.
     */
    private float mRadius;

    // Points of the drawing in progress, in the order they were joined.
    private final List<Integer> mSelected = new ArrayList<>();
    // A rejected drawing, shown in the error colour until it times out or a new drawing starts.
    private final List<Integer> mErrorPoints = new ArrayList<>();
    /**
     * True from a down event until the drawing finishes or is reset; moves and lifts are ignored
     * while it is false.
     */
    private boolean mTouching;
    private float mTouchX;
    private float mTouchY;

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GestureListener mListener;

    /**
     * Posted by showError and removed by a new down or a later showError, so only the latest timer
     * clears the error.
     */
    private final Runnable mClearError = () -> {
        mErrorPoints.clear();
        invalidate();
    };

    public GestureView(Context context) {
        super(context);
        init();
    }

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mCirclePaint.setStrokeWidth(2 * density);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(3 * density);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setListener(GestureListener listener) {
        mListener = listener;
    }

    /**
     * Clears the drawing in progress. A drawing marked by showError stays visible for a moment.
     */
    public void reset() {
        // mErrorPoints is left alone, so an error already shown stays until its timer runs.
        mSelected.clear();
        mTouching = false;
        invalidate();
    }

    /**
     * Shows the last drawing in the error colour for a moment.
     */
    public void showError() {
        // With no drawing in progress the previous error path is kept and only its timer restarts.
        if (!mSelected.isEmpty()) {
            mErrorPoints.clear();
            mErrorPoints.addAll(mSelected);
        }
        removeCallbacks(mClearError);
        postDelayed(mClearError, ERROR_SHOW_TIME);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int size;
        // An unbounded or zero height lets the width set the side, then the same test runs for the
        // width; otherwise the smaller side wins, e.g. 1080 by 1500 gives 1080.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || height == 0) {
            size = width;
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || width == 0) {
            size = height;
        } else {
            size = Math.min(width, height);
        }
        // Falls back to 300 dp when neither side gives a size.
        if (size == 0) {
            size = (int) (300 * getResources().getDisplayMetrics().density);
        }
        // resolveSize still lets an exact or smaller at-most spec override the square size.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Centres the grid square in the view, e.g. 1080 by 1200 gives cell 360, a top offset of
        // 60, and point 5 (column 2, row 1) at (900, 600).
        float size = Math.min(w, h);
        float cell = size / 3;
        float left = (w - size) / 2;
        float top = (h - size) / 2;
        for (int i = 0; i < 9; i++) {
            mPointX[i] = left + cell * (i % 3) + cell / 2;
            mPointY[i] = top + cell * (i / 3) + cell / 2;
        }
        mRadius = cell / 4;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The live path takes precedence. The error path shows only while nothing new is drawn,
        // which works because finishDrawing clears mSelected right after showError copies it.
        boolean error = mSelected.isEmpty() && !mErrorPoints.isEmpty();
        List<Integer> shown = error ? mErrorPoints : mSelected;
        int activeColor = error ? COLOR_ERROR : COLOR_SELECTED;

        mLinePaint.setColor(activeColor);
        for (int i = 1; i < shown.size(); i++) {
            int from = shown.get(i - 1);
            int to = shown.get(i);
            canvas.drawLine(mPointX[from], mPointY[from], mPointX[to], mPointY[to], mLinePaint);
        }
        // The trailing line to the finger is drawn only during a live drawing that has at least
        // one point.
        if (mTouching && !shown.isEmpty() && !error) {
            int last = shown.get(shown.size() - 1);
            canvas.drawLine(mPointX[last], mPointY[last], mTouchX, mTouchY, mLinePaint);
        }

        for (int i = 0; i < 9; i++) {
            boolean selected = shown.contains(i);
            mCirclePaint.setColor(selected ? activeColor : COLOR_NORMAL);
            mCirclePaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(mPointX[i], mPointY[i], mRadius, mCirclePaint);
            if (selected) {
                mCirclePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(mPointX[i], mPointY[i], mRadius / 3, mCirclePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false, so the touch goes on to other views.
        if (!isEnabled()) {
            return false;
        }
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new down cancels any pending error display and starts a fresh path.
                removeCallbacks(mClearError);
                mErrorPoints.clear();
                mSelected.clear();
                mTouching = true;
                if (getParent() != null) {
                    // Keeps parents such as a ScrollView from taking the gesture while the finger
                    // moves.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStart();
                }
                takePointAt(mTouchX, mTouchY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouching) {
                    takePointAt(mTouchX, mTouchY);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTouching) {
                    // The lift position is checked once more, so a point under the finger at lift
                    // is still taken.
                    takePointAt(mTouchX, mTouchY);
                    finishDrawing();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the path without calling the listener.
                reset();
                break;
            default:
                break;
        }
        invalidate();
        // Returning true claims the whole gesture, so the moves and the lift arrive here.
        return true;
    }

    private void takePointAt(float x, float y) {
        for (int i = 0; i < 9; i++) {
            float dx = x - mPointX[i];
            float dy = y - mPointY[i];
            // Compares squared distances against (1.5 r) squared, avoiding a square root; e.g. r
            // 90 accepts touches within 135 px of a centre. Points already joined are skipped, and
            // at most one new point is taken per call: the lowest-numbered one in reach.
            if (dx * dx + dy * dy <= mRadius * mRadius * 2.25f && !mSelected.contains(i)) {
                mSelected.add(i);
                if (mListener != null) {
                    mListener.onDraw(i);
                }
                return;
            }
        }
    }

    private void finishDrawing() {
        mTouching = false;
        // A lift with no point joined reports nothing.
        if (mSelected.isEmpty()) {
            return;
        }
        if (mSelected.size() < MIN_POINTS) {
            // showError runs before the clear so it can copy the short path into mErrorPoints.
            showError();
            mSelected.clear();
            if (mListener != null) {
                mListener.onError();
            }
        } else if (mListener != null) {
            // A copy, since the listener may keep it while this view resets.
            mListener.onFinish(new ArrayList<>(mSelected));
        }
    }

    public interface GestureListener {
        /**
         * A finger went down on the view.
         */
        void onStart();

        /**
         * The finger was lifted after joining at least four points.
         */
        void onFinish(List<Integer> selectId);

        /**
         * The finger was lifted after fewer than four points.
         */
        void onError();

        /**
         * A point was joined.
         */
        void onDraw(int id);
    }
}
