/*
 * Turns an image Uri into a CPhotoInfo by querying the content resolver and reading the first row.
 * On KitKat and later, document Uris are mapped to a MediaStore images row through the last part
 * of their document id; other Uris are queried directly. readPhotoInfo then reads the path, id,
 * date and orientation. Each field falls back separately: to the Uri text, "0", EXIF data or the
 * current time, and 0.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.google.common.base.Preconditions;

import java.io.File;

import kr.co.talvatix.android.libs.ImageUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public final class CPhotoInfoHelper {

    private static final Logger logger = LoggerFactory.getLogger("CPhotoInfoHelper");

    /**
     * This table is queried when a document id carries an image _ID after a colon.
     */
    private static final Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    private CPhotoInfoHelper() {
    }

    @SuppressLint("NewApi")
    public static CPhotoInfo getPhotoInfo(Context context, Uri uri) throws Exception {
        ContentResolver cr = context.getContentResolver();

        // The SDK check comes first because DocumentsContract is only available from KitKat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            // Build.VERSION_CODES.KITKAT <= VERSION
            return getPhotoInfoFromDocument(context, uri);
        } else {
            Cursor cursor = null;
            try {
                // If query returns null, moveToFirst throws NullPointerException, which is logged
                // and rethrown. The close in finally then fails too and is only logged.
                cursor = cr.query(uri, null, null, null, null);
                // The result is not checked. On an empty cursor each value read in readPhotoInfo
                // throws and is caught, so every field takes its fallback.
                cursor.moveToFirst();
                return readPhotoInfo(cursor, uri);
            } catch (Exception e) {
                logger.warn(e.getMessage(), e);
                throw e;
            } finally {
                try {
                    cursor.close();
                } catch (Exception e) {
                    logger.warn(e.getMessage(), e);
                }
            }
        }
    }

    @SuppressLint("NewApi")
    private static CPhotoInfo getPhotoInfoFromDocument(Context context, Uri uri) throws Exception {
        Cursor cursor = null;
        // This check sits outside the try, so its IllegalStateException is not logged here.
        Preconditions.checkState(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT, "This method is only available in kitkat");
        ContentResolver cr = context.getContentResolver();
        try {
            String id = DocumentsContract.getDocumentId(uri);
            String[] ids = id.split(":");
            String selection = MediaStore.Images.Media._ID + "=?";
            // Only the part after the last colon is used. For an id shaped prefix:42, the row with
            // _ID 42 is queried.
            String[] selection_args = {ids[ids.length - 1]};
            // An id with no colon, such as a plain download id, is no image _ID, so the document
            // itself is read.
            cursor = ids.length > 1 ? cr.query(mediaUri, null, selection, selection_args, null) : cr.query(uri, null, null, null, null);
            cursor.moveToFirst();
            return readPhotoInfo(cursor, uri);
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
            throw e;
        } finally {
            try {
                cursor.close();
            } catch (Exception e) {
                logger.warn(e.getMessage(), e);
            }
        }
    }

    private static CPhotoInfo readPhotoInfo(Cursor cursor, Uri uri) {
        String path = null;
        String name = null;
        // The value -1 marks a value not yet found. Any negative result moves on to the next
        // source.
        long dateTaken = -1;
        int orientation = -1;

        try {
            int i = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(i);
        } catch (Exception e) {
            // Do nothing
        }

        // When there is no DATA column or value, the Uri's text stands in as the path.
        if (path == null) {
            path = uri.toString();
        }

        try {
            int i = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            name = cursor.getString(i);
        } catch (Exception e) {
            // Do nothing
        }

        if (name == null) {
            name = "0";
        }

        try {
            int i = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN);
            if (!cursor.isNull(i)) {
                dateTaken = cursor.getLong(i);
            }
        } catch (Exception e) {
            // Do nothing
        }

        if (dateTaken < 0) {
            if (uri != null) {
                try {
                    // If uri.getPath() is null, the File constructor throws NullPointerException,
                    // which is caught and leaves -1.
                    dateTaken = ImageUtils.getExifDate(new File(uri.getPath()).getPath());
                } catch (Exception e) {
                    dateTaken = -1L;
                }
            }
        }

        if (dateTaken < 0) {
            dateTaken = System.currentTimeMillis();
        }

        try {
            // If the column is missing, orientation stays -1 and EXIF is tried next.
            orientation = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION));
        } catch (Exception e) {
            // Do nothing
        }

        if (orientation < 0) {
            if (uri != null) {
                try {
                    orientation = ImageUtils.getExifOrientation(new File(uri.getPath()).getPath());
                } catch (Exception e) {
                    orientation = -1;
                }
            }
        }

        if (orientation < 0) {
            orientation = 0;
        }

        return new CPhotoInfo(name, dateTaken, path, orientation);
    }
}
