// Stand-in for the jaygoo VerticalRangeSeekBar widget (not served): the RangeSeekBar stand-in standing upright, min at the bottom, dragged along y.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A RangeSeekBar whose track runs from the bottom (min) to the top (max).
 */
public class VerticalRangeSeekBar extends RangeSeekBar {
    public VerticalRangeSeekBar(Context context) {
        this(context, null);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        vertical = true;
    }
}
