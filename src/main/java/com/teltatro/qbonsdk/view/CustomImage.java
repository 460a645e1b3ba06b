/*
 * An ImageView that holds a normal drawable and an optional pressed drawable for ViewUtil's press
 * handling; the image is set as the view's background, not as its image content.
 */
package com.teltatro.qbonsdk.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.teltatro.qbonsdk.util.ViewUtil;

public class CustomImage extends ImageView implements ICustomSet{

    private Drawable drawable;
    private Drawable pressDrawable;

    /**
     * A zero id skips setup, leaving no background and no stored drawables.
     */
    public CustomImage(Context context, int resId) {
        super(context);

        if(resId!=0)
            ViewUtil.setupCustomSet(this, context, resId, 0);
        
        
    }

    /**
     * With a non-zero pressResId, touching swaps the background to the pressed image until release
     * or cancel; pressResId is ignored when resId is zero.
     */
    public CustomImage(Context context, int resId, int pressResId){
    	super(context);
    	
    	if(resId!=0)
            ViewUtil.setupCustomSet(this, context, resId, pressResId);
    }

    @Override
    public void refresh(){
        ViewUtil.recycleDrawable(drawable);
        ViewUtil.recycleDrawable(pressDrawable);
    }

    @Override
    public void setPressDrawable(Drawable drawable) {
        pressDrawable = drawable;
    }

    @Override
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public Drawable getPressDrawable() {
        return pressDrawable;
    }

}
