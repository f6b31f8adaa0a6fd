// Stand-in for the jaygoo RangeSeekBar widget (not served): a one-thumb bar with a tooltip, set in code or by dragging.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with one (left) thumb between min and max (0 to 100 at first), along x. setValue and a
 * drag both tell the listener; the right value reported is max. The thumb shows its tooltip text.
 */
public class RangeSeekBar extends View {
    private float min = 0f;
    private float max = 100f;
    private float value = 0f;
    private OnRangeChangedListener listener;
    private final SeekBar leftSeekBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    /** Set by VerticalRangeSeekBar: the bar runs along y, min at the bottom. */
    boolean vertical = false;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * XML attributes such as rsb_min and rsb_max go unread here, unlike in the library, so the
     * range and value come only from code.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    /**
     * Sets the range; minInterval and tickCount do not snap the value.
     */
    public void setRangeRules(float min, float max, float minInterval, int tickCount) {
        this.min = min;
        this.max = max;
        value = clamp(value);
        invalidate();
    }

    public void setValue(float value) {
        setValue(value, false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(v, max));
    }

    private void setValue(float v, boolean isFromUser) {
        value = clamp(v);
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, value, max, isFromUser);
        }
    }

    private float thumbRadius() {
        return 10 * density;
    }

    /** Where the track starts (min) and ends (max), on x or, for a vertical bar, on y. */
    private float trackStart() {
        return vertical ? getHeight() - getPaddingBottom() - thumbRadius() : getPaddingLeft() + thumbRadius();
    }

    private float trackEnd() {
        return vertical ? getPaddingTop() + thumbRadius() : getWidth() - getPaddingRight() - thumbRadius();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float length = trackEnd() - trackStart();
        float position = vertical ? event.getY() : event.getX();
        float ratio = length != 0 ? (position - trackStart()) / length : 0f;
        ratio = Math.max(0f, Math.min(ratio, 1f));
        float v = min + ratio * (max - min);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                setValue(v, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValue(v, true);
                return true;
            case MotionEvent.ACTION_UP:
                setValue(v, true);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thickness = (int) (48 * density);
        if (vertical) {
            setMeasuredDimension(resolveSize(thickness + getPaddingLeft() + getPaddingRight(), widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        } else {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(thickness + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ratio = max > min ? (value - min) / (max - min) : 0f;
        float thumb = trackStart() + ratio * (trackEnd() - trackStart());
        float across = vertical
                ? getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f
                : getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float thumbX = vertical ? across : thumb;
        float thumbY = vertical ? thumb : across;

        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.LTGRAY);
        if (vertical) {
            canvas.drawLine(across, trackStart(), across, trackEnd(), paint);
        } else {
            canvas.drawLine(trackStart(), across, trackEnd(), across, paint);
        }
        paint.setColor(0xFF29B6F6);
        if (vertical) {
            canvas.drawLine(across, trackStart(), across, thumb, paint);
        } else {
            canvas.drawLine(trackStart(), across, thumb, across, paint);
        }
        // A plain circle in the progress colour, where the library draws a thumb drawable.
        canvas.drawCircle(thumbX, thumbY, thumbRadius(), paint);

        String text = leftSeekBar.tooltipText(value);
        if (text != null) {
            // The tooltip bubble sits above the thumb of a horizontal bar and beside (left of)
            // the thumb of a vertical one, kept inside the view.
            float textWidth = paint.measureText(text);
            float bubbleWidth = textWidth + 8 * density;
            float bubbleHeight = paint.getTextSize() + 6 * density;
            float cx;
            float cy;
            if (vertical) {
                cx = Math.max(bubbleWidth / 2, thumbX - thumbRadius() - 2 * density - bubbleWidth / 2);
                cy = thumbY;
            } else {
                cx = thumbX;
                cy = Math.max(bubbleHeight / 2, thumbY - thumbRadius() - 2 * density - bubbleHeight / 2);
            }
            paint.setColor(0xCC333333);
            canvas.drawRoundRect(new RectF(cx - bubbleWidth / 2, cy - bubbleHeight / 2, cx + bubbleWidth / 2, cy + bubbleHeight / 2), 4 * density, 4 * density, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(text, cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
