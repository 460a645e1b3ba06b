/*
 * EditText with zero padding whose text size can be scaled to the screen. setTextSizeFitSp scales
 * the size against the shorter screen side relative to picSize, and both setters convert through
 * pxToSp before calling setTextSize.
 */
package com.teltatro.qbonsdk.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.EditText;

public class FreeEditText extends EditText {
    private float sizeRatio = 1.5f;
    private int picSize = 640;
    private Context context;
 
    public FreeEditText(Context context) {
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
        int s = w <= h ? w : h;
        // Example: a shorter side of 720 px, sp 20 and picSize 640 give 720*30/640 = 33.75 px.
        // With scaledDensity 2, pxToSp returns about 12.98, which setTextSize takes as sp.
        super.setTextSize(pxToSp(s * (sizeRatio * sp) / picSize));
    }
 
    public void setTextSizeFitPx(float px) {
        super.setTextSize(pxToSp(px) - 1);
    }
 
    private float pxToSp(float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / fontScale / 1.3f;
    }
 
}
