/*
 * A FreeTextView that implements ICustomSet by holding a normal and a pressed drawable, so
 * ViewUtil.setupCustomSet can load its background and setPressTouchListener can swap it on touch.
 */
package com.teltatro.qbonsdk.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.teltatro.qbonsdk.util.ViewUtil;

public class CustomFreeTextView extends FreeTextView implements ICustomSet{

    private Drawable drawable;
    private Drawable pressDrawable;

    public CustomFreeTextView(Context context, int resId) {
        super(context);

        // A zero resource id leaves the background unset; this constructor never installs a press
        // drawable.
        if(resId!=0)
            ViewUtil.setupCustomSet(this, context, resId, 0);
    }

    @Override
    public void refresh(){
	    // Recycles both bitmaps; the view must not draw them afterwards, and refresh does not
	    // reload them.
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
