/*
 * Adapts Fresco's controller listener so subclasses implement a two-argument onFinalImageSet; the
 * three-argument callback forwards every final image to it and drops the Animatable.
 */
package kr.co.talvatix.android.couple.utils.image;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Controller listener that only needs the final image info.
 */
public abstract class ImageLoadListener extends BaseControllerListener<ImageInfo> {

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        onFinalImageSet(id, imageInfo);
    }

    public abstract void onFinalImageSet(String id, ImageInfo imageInfo);
}
