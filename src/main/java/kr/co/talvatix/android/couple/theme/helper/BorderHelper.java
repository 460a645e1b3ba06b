/*
 * Keeps a stroke paint that takes its color from the base class's tint list, and draws a rounded
 * rectangle over the view after the view is drawn. Changes to color, width and radius all go
 * through setBorder, which recolors and invalidates.
 */
package kr.co.talvatix.android.couple.theme.helper;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import kr.co.talvatix.android.couple.theme.ThemeManager;

/**
 * Draws a border of the given width and corner radius around the view, in the theme's color.
 */
public class BorderHelper extends TintHelper<View> {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int width;
    private int radius;

    public BorderHelper(ThemeManager themeManager, View view, ColorStateList color, int width, int radius) {
        super(themeManager, view, color, null);
        paint.setStyle(Paint.Style.STROKE);
        // This runs apply again through setTintList, and the paint now exists, so the border's
        // first color is set here.
        setBorder(color, width, radius);
    }

    public void setBorder(ColorStateList color, int width, int radius) {
        this.width = width;
        this.radius = radius;
        setTintList(color);
        view.invalidate();
    }

    public void setBorderColor(ColorStateList color) {
        setBorder(color, width, radius);
    }

    public void setBorderRadius(int radius) {
        // Only the radius changes; the current color list and width are kept.
        setBorder(tint, width, radius);
    }

    public void setBorderWidth(int width) {
        setBorder(tint, width, radius);
    }

    @Override
    void apply() {
        final Integer color = currentColor();
        // Also runs from the base constructor, before the paint exists.
        if (color != null && paint != null) {
            paint.setColor(color);
        }
    }

    @Override
    public void onAfterDraw(Canvas canvas) {
        if (tint == null || width <= 0) {
            return;
        }
        paint.setStrokeWidth(width);
        // The stroke is centred on the path, so the rectangle is inset by half the width. A width
        // of 4 gives half 2 and a rectangle from (2,2) to (w-2,h-2), so the stroke covers 0 to 4
        // pixels in from each edge.
        final float half = width / 2f;
        rect.set(half, half, view.getWidth() - half, view.getHeight() - half);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
