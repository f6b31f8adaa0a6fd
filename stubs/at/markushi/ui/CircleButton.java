// Stand-in for the markushi CircleButton widget (not served): an image button that shows its image.
package at.markushi.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A round image button: an ImageView that is clickable and focusable.
 */
public class CircleButton extends ImageView {
    public CircleButton(Context context) {
        this(context, null);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        // Draws no coloured circle or pressed ring, unlike the library widget.
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }
}
