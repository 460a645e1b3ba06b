/*
 * A plain View that measures itself as a square whose side is the smaller of the two sizes its
 * parent offers.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SquareView extends View {
    public SquareView(Context context) {
        super(context);
    }

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The size part of each spec is used whatever its mode; for example, 300 wide by 500 high
        // yields 300 by 300.
        int dimension = Math.min(width, height);
        SquareView.this.setMeasuredDimension(dimension, dimension);

    }
}
