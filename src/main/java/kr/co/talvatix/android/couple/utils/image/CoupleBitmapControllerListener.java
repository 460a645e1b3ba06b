package kr.co.talvatix.android.couple.utils.image;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Hands the final image to onFinalImageSet when it is a static bitmap; animated images are
 * ignored.
 */
public abstract class CoupleBitmapControllerListener extends BaseControllerListener<ImageInfo> {

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        if (imageInfo instanceof CloseableStaticBitmap) {
            onFinalImageSet(id, (CloseableStaticBitmap) imageInfo);
        }
    }

    public abstract void onFinalImageSet(String id, CloseableStaticBitmap bitmap);
}
