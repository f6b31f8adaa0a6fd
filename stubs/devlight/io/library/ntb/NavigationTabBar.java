// Stand-in for the devlight NavigationTabBar widget (not served): a row of icons in equal cells, one of them selected by a tap or in code.
package devlight.io.library.ntb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each model's icon in its own cell of equal width and marks the selected cell with a
 * translucent fill and a bar along the bottom in the model's colour. Selecting a cell, by a tap or
 * setModelIndex, tells the listener: start, then end.
 */
public class NavigationTabBar extends View {
    private List<Model> models = new ArrayList<>();
    private int modelIndex = -1;
    private OnTabBarSelectedIndexListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public interface OnTabBarSelectedIndexListener {
        void onStartTabSelected(Model model, int index);

        void onEndTabSelected(Model model, int index);
    }

    public static class Model {
        private final Drawable icon;
        private final int color;

        private Model(Drawable icon, int color) {
            this.icon = icon;
            this.color = color;
        }

        public static class Builder {
            private final Drawable icon;
            private final int color;

            public Builder(Drawable icon, int color) {
                this.icon = icon;
                this.color = color;
            }

            public Model build() {
                return new Model(icon, color);
            }
        }
    }

    public NavigationTabBar(Context context) {
        this(context, null);
    }

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setModels(List<Model> models) {
        this.models = models;
        invalidate();
    }

    /**
     * Selects the cell at index and tells the listener; force is accepted and not used.
     */
    public void setModelIndex(int index, boolean force) {
        if (index < 0 || index >= models.size()) {
            return;
        }
        modelIndex = index;
        invalidate();
        if (listener != null) {
            // Both callbacks fire at once here; the library animates the selection and fires
            // onStartTabSelected as the animation begins and onEndTabSelected as it ends.
            listener.onStartTabSelected(models.get(index), index);
            listener.onEndTabSelected(models.get(index), index);
        }
    }

    public void setOnTabBarSelectedIndexListener(OnTabBarSelectedIndexListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && models.size() > 0 && getWidth() > 0) {
            int index = (int) (event.getX() * models.size() / getWidth());
            setModelIndex(Math.max(0, Math.min(index, models.size() - 1)), true);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (models.size() == 0) {
            return;
        }
        float cellWidth = (float) getWidth() / models.size();
        int height = getHeight();
        int iconSize = (int) (Math.min(cellWidth, height) * 0.6f);
        for (int ii = 0; ii < models.size(); ii++) {
            Model model = models.get(ii);
            float left = ii * cellWidth;
            if (ii == modelIndex) {
                paint.setColor(Color.argb(64, Color.red(model.color), Color.green(model.color), Color.blue(model.color)));
                canvas.drawRect(left, 0, left + cellWidth, height, paint);
                paint.setColor(model.color);
                canvas.drawRect(left, height - 3 * density, left + cellWidth, height, paint);
            }
            if (model.icon != null) {
                int iconLeft = (int) (left + (cellWidth - iconSize) / 2);
                int iconTop = (height - iconSize) / 2;
                model.icon.setBounds(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize);
                model.icon.draw(canvas);
            }
        }
    }
}
