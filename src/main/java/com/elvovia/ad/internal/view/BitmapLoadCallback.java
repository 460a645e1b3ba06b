/*
 * Turns an image cache result into ad view state: a loaded bitmap becomes an ImageView in the
 * state's child container and is reported as loaded, while a failure is passed on as a load error.
 */
package com.elvovia.ad.internal.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.elvovia.ad.internal.AdError2;
import com.elvovia.ad.internal.cache.ImageCacheCallback;

public final class BitmapLoadCallback implements ImageCacheCallback {
    public final AdViewState target;

    public BitmapLoadCallback(@NonNull AdViewState target) {
        this.target = target;
    }

    @Override
    public final void onImageLoaded(@NonNull final Bitmap bm) {
        target.imageView = new ImageView(target.context);
        target.imageView.setImageBitmap(bm);
        // Uses the container's current layoutParams object, so the image takes whatever size is
        // stored there.
        target.childContainer.addView(target.imageView, target.childContainer.layoutParams);
        // ad loaded
        target.adController.notifyLoaded(-1L);
    }

    @Override
    public final void onImageLoadFailed(@NonNull AdError2 e) {
        target.adController.notifyLoadError(0, e);
    }

}
