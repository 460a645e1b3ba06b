/*
 * TextView with zero padding whose text size follows the same screen-relative scaling as
 * FreeEditText. The size comes from the shorter screen side, sizeRatio and picSize, and is then
 * converted through pxToSp.
 */
package com.teltatro.qbonsdk.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.TextView;

public class FreeTextView extends TextView {
    private float sizeRatio = 1.5f;
    private int picSize = 640;
    private Context context;
 
    public FreeTextView(Context context) {
        super(context);
        this.context = context;
        setPadding(0, 0, 0, 0);
    }

    public void setPicSize(int size) {
        this.picSize = size;
    }
 
    public void setTextSizeFitSp(float sp) {
        DisplayMetrics displaDisplayMetrics = context.getResources()
                .getDisplayMetrics();
        int w = displaDisplayMetrics.widthPixels;
        int h = displaDisplayMetrics.heightPixels;
        int s = w >= h ? h :w;
        super.setTextSize(pxToSp(s * (sizeRatio * sp) / picSize));
    }
 
    public void setTextSizeFitPx(float px) {
        // The converted size is lowered by 1. Example: 26 px at scaledDensity 2 gives 26/2/1.3 =
        // 10, so the text size is set to 9 sp.
        super.setTextSize(pxToSp(px) - 1);
    }
 
    private float pxToSp(float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale / 1.3f;
    }
}
