package kr.co.talvatix.android.libs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Bitmap shapes, bitmap files and the EXIF data of image files.
 */
public final class ImageUtils {

    private static final Logger logger = LoggerFactory.getLogger(ImageUtils.class);

    /**
     * Used when the device does not tell its largest texture size.
     */
    private static final int DEFAULT_MAX_TEXTURE_SIZE = 2048;

    private static int maxTextureSize;

    private ImageUtils() {
    }

    /**
     * A copy of the bitmap with its corners rounded by the radius in pixels.
     */
    public static Bitmap getRoundedBitmap(Bitmap bitmap, int radius) {
        final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public static Bitmap applyRoundCorner(Bitmap bitmap, int radius) {
        return getRoundedBitmap(bitmap, radius);
    }

    /**
     * A square copy of the bitmap's centre, cut to a circle.
     */
    public static Bitmap applyCircle(Bitmap bitmap) {
        final int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        final Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        final int left = (bitmap.getWidth() - size) / 2;
        final int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }

    /**
     * The image's size as shown: width and height are swapped when the EXIF orientation turns it
     * by 90 or 270 degrees.
     */
    public static BitmapFactory.Options getImageSizeWithExif(File file) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        final int orientation = getExifOrientation(file.getAbsolutePath());
        if (orientation == 90 || orientation == 270) {
            final int width = options.outWidth;
            options.outWidth = options.outHeight;
            options.outHeight = width;
        }
        return options;
    }

    /**
     * The EXIF rotation in degrees (0, 90, 180 or 270); 0 when the file has none.
     */
    public static int getExifOrientation(String path) {
        try {
            return new ExifInterface(path).getRotationDegrees();
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
            return 0;
        }
    }

    /**
     * The EXIF date taken in milliseconds, or -1 when the file has none.
     */
    public static long getExifDate(String path) {
        try {
            final String date = new ExifInterface(path).getAttribute(ExifInterface.TAG_DATETIME);
            if (date != null) {
                return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(date).getTime();
            }
        } catch (IOException | ParseException e) {
            logger.error(e.getMessage(), e);
        }
        return -1;
    }

    /**
     * Writes latitude and longitude into latlng and returns true when the file has an EXIF
     * location.
     */
    public static boolean getExifLocation(String path, float[] latlng) {
        try {
            final double[] location = new ExifInterface(path).getLatLong();
            if (location != null) {
                latlng[0] = (float) location[0];
                latlng[1] = (float) location[1];
                return true;
            }
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
        return false;
    }

    /**
     * Copies every EXIF attribute that source has onto target, and writes them to target's file
     * when save is set.
     */
    public static void copyExif(ExifInterface target, ExifInterface source, boolean save) throws IOException {
        for (String tag : EXIF_TAGS) {
            final String value = source.getAttribute(tag);
            if (value != null) {
                target.setAttribute(tag, value);
            }
        }
        if (save) {
            target.saveAttributes();
        }
    }

    private static final String[] EXIF_TAGS = {
            ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_DATETIME_DIGITIZED,
            ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_ORIENTATION,
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_FLASH, ExifInterface.TAG_FOCAL_LENGTH, ExifInterface.TAG_WHITE_BALANCE,
            ExifInterface.TAG_EXPOSURE_TIME, ExifInterface.TAG_F_NUMBER, ExifInterface.TAG_ISO_SPEED_RATINGS
    };

    /**
     * Writes the bitmap to the path, as PNG when the path ends with .png and as JPEG otherwise.
     */
    public static void saveBitmap(String path, Bitmap bitmap) throws IOException {
        final Bitmap.CompressFormat format = path.toLowerCase(Locale.US).endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        final OutputStream output = new FileOutputStream(path);
        try {
            bitmap.compress(format, 100, output);
        } finally {
            output.close();
        }
    }

    /**
     * The largest texture side the device's GL can draw, asked once from EGL.
     */
    public static synchronized int getMaxTextureSize() {
        if (maxTextureSize == 0) {
            int size = 0;
            try {
                final EGL10 egl = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
                final EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                egl.eglInitialize(display, new int[2]);
                final int[] count = new int[1];
                egl.eglGetConfigs(display, null, 0, count);
                final javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[count[0]];
                egl.eglGetConfigs(display, configs, count[0], count);
                final int[] value = new int[1];
                for (javax.microedition.khronos.egl.EGLConfig config : configs) {
                    egl.eglGetConfigAttrib(display, config, EGL10.EGL_MAX_PBUFFER_WIDTH, value);
                    size = Math.max(size, value[0]);
                }
                egl.eglTerminate(display);
            } catch (Throwable e) {
                logger.error(e.getMessage(), e);
            }
            maxTextureSize = size > 0 ? size : DEFAULT_MAX_TEXTURE_SIZE;
        }
        return maxTextureSize;
    }

    /**
     * The image's stored width and height, without decoding its pixels.
     */
    public static BitmapFactory.Options decodeBounds(File file) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return options;
    }

    public static boolean isPNGorJPEG(String mimeType) {
        return "image/png".equals(mimeType) || "image/jpeg".equals(mimeType);
    }

    /**
     * Copies the EXIF data of the source image file into the target image file; failures are only
     * logged.
     */
    public static void copyExifAttributes(File target, File source) {
        try {
            copyExif(new ExifInterface(target.getAbsolutePath()), new ExifInterface(source.getAbsolutePath()), true);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
    }

    public static void copyImageMetadata(File target, File source) {
        copyExifAttributes(target, source);
    }
}
