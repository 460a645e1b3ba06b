/*
 * Reveals a progress image over a base image from the start edge. The base image fills the frame,
 * while the progress image starts at zero width and update() sets its width to the frame width
 * times the progress. Both images use FIT_XY, so the progress image is stretched to its current
 * width rather than cropped.
 */
package com.elvovia.ad.internal.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elvovia.ad.internal.ad.custom_layout.SplitImageSpec;
import com.elvovia.ad.internal.cache.CachedImageView;
import com.elvovia.ad.internal.cache.ImageViewFactory;
import com.elvovia.ad.internal.layouter.LayoutUpdatable;
import com.elvovia.ad.internal.layouter.LayoutUpdate;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class SplitImageView extends FrameLayout implements LayoutUpdatable {

    public final CachedImageView progressImage;

    public SplitImageView(
            Context context, ImageViewFactory imageViewFactory, SplitImageSpec splitImageSpec) {

        super(context);
        CachedImageView baseImage = imageViewFactory.create(context, splitImageSpec.baseImage);
        this.progressImage =
                imageViewFactory.create(context, splitImageSpec.progressImage);

        baseImage.setScaleType(ImageView.ScaleType.FIT_XY);
        progressImage.setScaleType(ImageView.ScaleType.FIT_XY);

        final LayoutParams param =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(baseImage, param);

        final LayoutParams param2 =
                new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(progressImage, param2);
    }

    @Override
    public void update(LayoutUpdate update) {
        // Reads the live frame width, so an update before layout sets a width of 0.
        final ViewGroup.LayoutParams l = progressImage.getLayoutParams();
        // The cast truncates, so width 301 at progress 0.5 gives 150 px; setting the params
        // requests a new layout.
        l.width = (int) (this.getWidth() * update.progress);
        progressImage.setLayoutParams(l);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.viewOnTouch("com.elvovia.ad", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
