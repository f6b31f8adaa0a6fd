// Stand-in for the warkiz IndicatorSeekBar widget (not served): a float seek bar with a track and a thumb, set in code or by dragging.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal bar holding a float value between min and max (0 to 100 at first). setProgress and
 * a drag both tell the listener; the int progress is the rounded float.
 */
public class IndicatorSeekBar extends View {
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private OnSeekBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public interface OnSeekBarChangeListener {
        void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUser);

        /**
         * This stub has no ticks or sections, so onSectionChanged is never called.
         */
        void onSectionChanged(IndicatorSeekBar seekBar, int lastSection, String lastText, boolean thumbTouch);

        void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosition);

        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setMin(float min) {
        this.min = min;
        progress = clamp(progress);
        invalidate();
    }

    public void setMax(float max) {
        this.max = max;
        progress = clamp(progress);
        invalidate();
    }

    public void setProgress(float progress) {
        setValue(progress, false);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setOnSeekChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(value, max));
    }

    private void setValue(float value, boolean fromUser) {
        progress = clamp(value);
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, Math.round(progress), progress, fromUser);
        }
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float length = trackEnd() - trackStart();
        float ratio = length > 0 ? (event.getX() - trackStart()) / length : 0f;
        ratio = Math.max(0f, Math.min(ratio, 1f));
        float value = min + ratio * (max - min);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, Math.round(progress));
                }
                setValue(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(value, true);
                return true;
            case MotionEvent.ACTION_UP:
                setValue(value, true);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float ratio = max > min ? (progress - min) / (max - min) : 0f;
        float thumbX = trackStart() + ratio * (trackEnd() - trackStart());

        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackStart(), centerY, trackEnd(), centerY, paint);
        paint.setColor(0xFF29B6F6);
        canvas.drawLine(trackStart(), centerY, thumbX, centerY, paint);
        canvas.drawCircle(thumbX, centerY, thumbRadius(), paint);
    }
}
