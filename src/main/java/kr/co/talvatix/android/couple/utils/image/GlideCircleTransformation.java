/*
 * Turns a loaded bitmap into a circular picture for Glide. The source is scaled and centered to
 * fill the requested size, and only the part inside the largest centered circle is kept, with the
 * rest left transparent. transform takes the output bitmap from Glide's pool and hands the drawing
 * to createCircularBitmap. ID, updateDiskCacheKey, equals and hashCode together make every
 * instance count as one and the same transformation for Glide's caches.
 */
package kr.co.talvatix.android.couple.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideCircleTransformation extends BitmapTransformation {

    /**
     * This value goes into the disk cache key. If the drawing changes, give it a new value, or
     * results cached on disk from the old drawing keep being served.
     */
    private static final String ID = "kr.co.talvatix.android.couple.utils.image.GlideCircleTransformation.1";

    public GlideCircleTransformation(Context context) {
        super();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Bitmap dest = createCircularBitmap(bitmap, toTransform, outWidth, outHeight);
        // Returns the pooled bitmap only when it was not used as the result, so the returned
        // bitmap is never handed back to the pool; the pool recycles what it cannot keep.
        if (bitmap != null && bitmap != dest) {
            pool.put(bitmap);
        }
        return dest;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Every instance equals every other, which matches the single hash code taken from ID.
        return o instanceof GlideCircleTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    private static Bitmap createCircularBitmap(Bitmap recycled, Bitmap source, int targetWidth, int targetHeight) {

        if (source == null) return null;

        Matrix m = null;
        float scale = 0;
        float dx = 0;
        float dy = 0;
        // This is a center-crop scale, and cross-multiplying compares the aspect ratios without
        // division. A source wider than the target, such as 200x100 into 100x100 (20000 > 10000),
        // scales by height to 1.0 and gets dx = (100 - 200) * 0.5 = -50, which cuts equal strips
        // from left and right. Any other source scales by width and is shifted vertically.
        if (source.getWidth() * targetHeight > source.getHeight() * targetWidth) {
            scale = (float) targetHeight / (float) source.getHeight();
            dx = (targetWidth - source.getWidth() * scale) * 0.5f;
            dy = 0;
        } else {
            scale = (float) targetWidth / (float) source.getWidth();
            dx = 0;
            dy = (targetHeight - source.getHeight() * scale) * 0.5f;
        }

        m = new Matrix();
        m.setScale(scale, scale);
        // The offset applies after the scale and is cut to whole pixels by adding 0.5 and
        // truncating.
        m.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

        int width = targetWidth;
        int height = targetHeight;
        Bitmap bitmap;
        if (recycled != null) {
            bitmap = recycled;
        } else {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        // The circle is centered on the target, so on a non-square target it crops the centered
        // image evenly on both sides.
        int radius = (width > height)? height / 2 : width / 2;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(width / 2f, height / 2f, radius, paint);
        // SRC_IN draws the source only where the circle already has alpha, so pixels outside the
        // circle stay transparent and the anti-aliased edge stays soft.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, m, paint);

        return bitmap;
    }

}
