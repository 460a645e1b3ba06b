package kr.co.talvatix.android.couple.feature.home.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The part of the home share screen that becomes the shared image.
 */
public class HomeShareCanvasView extends FrameLayout {

    public HomeShareCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws the view as it is laid out now into a JPEG file.
     */
    public File saveTo(File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            bitmap.recycle();
        }
        return file;
    }
}
