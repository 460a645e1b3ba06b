/*
 * An icon view that acts as a round check box. It starts on the unchecked oval icon. Each
 * setChecked call swaps between the checked and unchecked oval images through the shared asset
 * loader, then records the new state.
 */
package com.igaworks.adpopcorn.activity.checkbox;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.igaworks.adpopcorn.activity.view.IconView;
import com.igaworks.adpopcorn.cores.AssetImageLoader;
import com.igaworks.adpopcorn.cores.common.DisplayUtil;

public class OvalCheckBox extends IconView{

    private boolean checked = false;
    private GradientDrawable uncheckedDrawable = null;
    private GradientDrawable checkedDrawable = null;
    private Context context = null;
    
	public OvalCheckBox(Context context, float ratio) {
		super(context, ratio);
		
		uncheckedDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { 0xFFFFFFFF, 0xFFFFFFFF});
        uncheckedDrawable.setShape(GradientDrawable.RECTANGLE);
        uncheckedDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        uncheckedDrawable.setStroke(DisplayUtil.dpToPx(context, 1), Color.parseColor("#e9e9ee"));
                
        checkedDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { 0xFF3182F6, 0xFF3182F6});
        checkedDrawable.setShape(GradientDrawable.RECTANGLE);
        checkedDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        
		this.context = context;
		// The unchecked icon is applied here, so the box shows an image before any setChecked
		// call.
		AssetImageLoader.loadBitmap(this.context, "toss_icn_uncheck_oval.png", this, false);
		
	}
	
	public void setChecked(boolean isChecked){
		
		// The image is reapplied on every call, even when the state does not change. Repeat loads
		// usually come from the loader's cache instead of being decoded again.
		AssetImageLoader.loadBitmap(this.context, isChecked ? "toss_icn_check_oval.png" : "toss_icn_uncheck_oval.png", this, false);
		
		this.checked = isChecked;
		
	}

}
