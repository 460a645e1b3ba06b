/*
 * Crops a Glide bitmap to a width-to-height ratio, optionally centred on and zoomed into a window,
 * and keys Glide's caches on the same values. transform takes the largest crop of that ratio that
 * fits, shrinks it by any zoom factor above 1, then clamps its corner inside the bitmap. The cache
 * key, equals and hashCode all build one string from the ID, the window and the ratio.
 */
package kr.co.talvatix.android.couple.utils.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import kr.co.talvatix.between.api.model.moment.CZoomWindow;

/**
 * Crops a bitmap to the target ratio (width / height) around the zoom window's center (relative,
 * 0..1), the crop shrunk by its zoom factor; without a window, around the middle.
 */
public class GlideCropTransformation extends BitmapTransformation {

    private static final String ID = "kr.co.talvatix.android.couple.utils.image.GlideCropTransformation";

    private final CZoomWindow zoomWindow;
    private final float targetRatio;

    public GlideCropTransformation(Context context, CZoomWindow zoomWindow, float targetRatio) {
        super();
        this.zoomWindow = zoomWindow;
        this.targetRatio = targetRatio;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // For a 1000x500 bitmap at ratio 1.0: cropWidth = min(1000, 500) = 500 and cropHeight =
        // 500, the biggest square that fits.
        float cropWidth = Math.min(width, height * targetRatio);
        float cropHeight = cropWidth / targetRatio;
        double centerX = 0.5;
        double centerY = 0.5;
        if (zoomWindow != null && zoomWindow.getCenter() != null) {
            centerX = zoomWindow.getCenter().getX();
            centerY = zoomWindow.getCenter().getY();
            if (zoomWindow.getZoomFactor() != null && zoomWindow.getZoomFactor() > 1) {
                cropWidth /= zoomWindow.getZoomFactor();
                cropHeight /= zoomWindow.getZoomFactor();
            }
        }
        int w = Math.max(1, (int) cropWidth);
        int h = Math.max(1, (int) cropHeight);
        // Clamping to 0..width-w shifts a crop near an edge inward instead of past it, e.g.
        // centerX 0.9, width 1000, w 500 gives 650, clamped to 500.
        int x = (int) Math.max(0, Math.min(width - w, centerX * width - w / 2f));
        int y = (int) Math.max(0, Math.min(height - h, centerY * height - h / 2f));
        return Bitmap.createBitmap(toTransform, x, y, w, h);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key has to change whenever the crop does, or Glide would serve a bitmap cached for
        // another window or ratio.
        messageDigest.update((ID + zoomWindowKey() + targetRatio).getBytes(Charset.forName("UTF-8")));
    }

    private String zoomWindowKey() {
        return zoomWindow == null || zoomWindow.getCenter() == null ? ""
                : zoomWindow.getCenter().getX() + "," + zoomWindow.getCenter().getY() + "," + zoomWindow.getZoomFactor();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCropTransformation
                && (ID + zoomWindowKey() + targetRatio).equals(ID + ((GlideCropTransformation) o).zoomWindowKey() + ((GlideCropTransformation) o).targetRatio);
    }

    @Override
    public int hashCode() {
        return (ID + zoomWindowKey() + targetRatio).hashCode();
    }
}
