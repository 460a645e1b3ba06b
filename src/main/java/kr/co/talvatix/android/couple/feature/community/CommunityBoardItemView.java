/*
 * LinearLayout that draws a thin rectangle along its own bounds over its children. Every
 * constructor calls initBorder, which enables drawing and sets the stroke width to 1dp in pixels,
 * and dispatchDraw strokes the border after the children are drawn.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kr.co.talvatix.android.libs.DisplayUtils;

public class CommunityBoardItemView extends LinearLayout {

    /**
     * One Paint shared by all instances, so the stroke width last set by any instance applies to
     * every item.
     */
    private static final Paint borderPaint;

    static {
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0x26000000);
    }

    private void initBorder() {
        setWillNotDraw(false);

        // Recomputed per instance from that view's context, but written into the shared static
        // paint.
        borderPaint.setStrokeWidth(DisplayUtils.getPixelFromDP(getContext(), 1.0f));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after super.dispatchDraw so the border sits on top of the children; the stroke is
        // centred on the edges, so half its width falls outside the view.
        canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
    }

    public CommunityBoardItemView(Context context) {
        super(context);
        initBorder();
    }

    public CommunityBoardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBorder();
    }

    public CommunityBoardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBorder();
    }
}
