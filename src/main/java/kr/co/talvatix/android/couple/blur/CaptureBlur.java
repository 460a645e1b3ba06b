package kr.co.talvatix.android.couple.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Captures what a view shows and blurs it, for the pickers laid over the screen.
 */
public final class CaptureBlur {

    /** A blurred capture, at the captured view's size. */
    public static final class Blur {
        private final Bitmap bitmap;

        Blur(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    private final Bitmap capture;
    private final float radius;

    private CaptureBlur(Bitmap capture, float radius) {
        this.capture = capture;
        this.radius = radius;
    }

    public static CaptureBlur capture(View view, float radius) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new CaptureBlur(bitmap, radius);
    }

    /**
     * Scales the capture down by the radius and back up with filtering, which spreads each pixel
     * over about radius pixels.
     */
    public Blur blur() {
        int scale = Math.max(Math.round(radius), 1);
        Bitmap small = Bitmap.createScaledBitmap(capture, Math.max(capture.getWidth() / scale, 1),
                Math.max(capture.getHeight() / scale, 1), true);
        return new Blur(Bitmap.createScaledBitmap(small, capture.getWidth(), capture.getHeight(), true));
    }
}
