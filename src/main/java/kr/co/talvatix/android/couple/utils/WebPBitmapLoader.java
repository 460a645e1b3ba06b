/*
 * Decodes WebP bytes into an ARGB_8888 Bitmap through the native libwebp binding, returning null
 * when the decoder produces no pixels.
 */
package kr.co.talvatix.android.couple.utils;

import android.graphics.Bitmap;

import com.google.webp.libwebp;

import java.nio.ByteBuffer;

public final class WebPBitmapLoader {

    static {
        // Runs on first use of the class, so the native library is loaded before any libwebp call
        // below.
        System.loadLibrary("webp");
    }

    public static Bitmap decode(byte[] data) {
        int[] width = {0};
        int[] height = {0};
        // width and height are one-element arrays that the native call fills in as out-parameters.
        byte[] pixels = libwebp.WebPDecodeARGB(data, data.length, width, height);
        if (pixels == null) {
            return null;
        }
        int[] pixelColors = new int[pixels.length / 4];
        // A wrapped ByteBuffer is big-endian by default, so each A,R,G,B byte group becomes one
        // 0xAARRGGBB int, the layout createBitmap takes; bytes FF 00 00 FF become opaque blue.
        ByteBuffer.wrap(pixels).asIntBuffer().get(pixelColors);
        return Bitmap.createBitmap(pixelColors, width[0], height[0], Bitmap.Config.ARGB_8888);
    }

}
