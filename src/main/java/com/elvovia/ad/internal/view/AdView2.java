/*
 * Builds the layered views for one ad around a TextureView and can freeze its current frame as a
 * still image. The constructor creates a hidden screenshot ImageView and a hidden LoadingView. It
 * then posts AddViewTasks to one main-thread Handler for the optional initial creative image, the
 * texture view, the screenshot and the overlay, so they run in that order. captureFrame() copies
 * the texture into a bitmap and shows it in the screenshot view, reporting failures to the
 * AdInstance.
 */
package com.elvovia.ad.internal.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elvovia.ad.internal.ad.AdCreative;
import com.elvovia.ad.internal.cache.CachedImageView;
import com.elvovia.ad.internal.cache.ImageViewFactory;
import com.elvovia.ad.internal.hub.ad_instance.AdInstance;
import com.elvovia.ad.internal.logger.ErrorLogger;

public final class AdView2 {

    public final ViewGroup parentGroup;
    public final AdContainer container;

    public final ImageView screenshotView;
    public final LoadingView overlayView;
    public final TextureView textureView;

    public final AdInstance errorSink;
    public final Handler mainHandler;

    public AdView2(
            Context context,
            AdContainer container,
            ViewGroup parentGroup,
            ImageViewFactory imageViewFactory,
            AdCreative adInitialImage,
            TextureView textureView,
            AdInstance errorSink) {

        final int dbgAdViewId = System.identityHashCode(this);
        this.container = container;
        this.parentGroup = parentGroup;
        this.textureView = textureView;

        this.errorSink = errorSink;
        this.mainHandler = new Handler(Looper.getMainLooper());

        this.screenshotView = new ImageView(context);
        screenshotView.setVisibility(View.GONE);

        this.overlayView = new LoadingView(context);
        overlayView.setVisibility(View.GONE);

        // Without an initial creative, only the three fixed views are added.
        if (adInitialImage != null) {
            final CachedImageView dummyCreativeImageView =
                    imageViewFactory.create(context, adInitialImage);
            mainHandler.post(new AddViewTask(this, dummyCreativeImageView));
        }

        mainHandler.post(new AddViewTask(this, textureView));
        mainHandler.post(new AddViewTask(this, screenshotView));
        mainHandler.post(new AddViewTask(this, overlayView));
    }

    /**
     * Copies the current frame into a new RGB_565 bitmap sized to the view; that format has no
     * alpha and uses 2 bytes per pixel, so a 1080×1920 view needs about 4.1 MB.
     */
    public void captureFrame() {
        Bitmap bitmap = null;
        try {
            bitmap =
                    textureView.getBitmap(
                            Bitmap.createBitmap(
                                    textureView.getWidth(),
                                    textureView.getHeight(),
                                    Bitmap.Config.RGB_565));
        } catch (Exception e) {
            // Bitmap.createBitmap throws for a zero width or height, for example before layout, so
            // that case is logged here.
            errorSink.logError(
                    ErrorLogger.create(e.getMessage() + "\n" + Log.getStackTraceString(e)));
        }
        // Also reached after an exception, in which case two errors are logged and the screenshot
        // view stays as it was.
        if (bitmap == null) {
            errorSink.logError(ErrorLogger.create("getBitmap returns null, ignored"));
        } else {
            screenshotView.setImageBitmap(bitmap);
            screenshotView.setVisibility(View.VISIBLE);
        }
    }
}
