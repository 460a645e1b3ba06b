/*
 * Turns content and file URIs into filesystem paths and registers image and video files in the
 * external MediaStore tables. getImagePath picks a strategy from the URI: file URIs give their own
 * path, media-document URIs are looked up by image id, "media" authority URIs read the data
 * column, and any other URI is copied into the disk cache. addImage(Context, Uri) resolves a path
 * through that chain, takes the date from EXIF or the current time, then inserts a row. The other
 * add and insert methods build ContentValues from a File or explicit fields and insert them, and
 * getPath, insertImage and insertVideo delegate to them.
 */
package kr.co.talvatix.android.libs;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.InputStream;

import kr.co.talvatix.android.libs.cache.CacheUtils;
import kr.co.talvatix.android.libs.io.IOUtils;

public final class ContentResolvers {

    private static final Logger logger  = LoggerFactory.getLogger("ContentResolvers");

    /**
     * Shared insert and query targets: images go to the external image table and videos to the
     * external video table.
     */
    private final static Uri imageUri =  MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private final static Uri videoUri =  MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

    /**
     * Only static members are offered, so instances are blocked.
     */
    private ContentResolvers() {

    }

    public static String getImagePath(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();

        String resultPath = null;
        // A file-scheme URI already carries the path, so the scheme-specific part is returned
        // without any query.
        if (uri.getScheme().equals("file")) {
            resultPath = uri.getSchemeSpecificPart();
        } else if (uri.getAuthority().equals("com.android.providers.media.documents")) {
            resultPath = getDocumentImagePath(resolver, uri);
        } else if (uri.getAuthority().equals("media")) {
            resultPath = getDataColumnPath(resolver, uri);
        } else {
            // For any other authority the result is the path of a new cache copy, not of the
            // source, and it is null if the stream cannot be opened or copied.
            resultPath = copyStreamToCacheFile(context, uri);
        }

        return resultPath;
    }

    private static String copyStreamToCacheFile(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try {
            // 직접 변환 실패했을때는 이렇게 하자.
            InputStream inputStream = resolver.openInputStream(uri);
            if(inputStream != null) {
                // A random file name under the app's disk cache directory, so repeated calls
                // create separate copies.
                String tempFile = FileUtils.getRandomFile(CacheUtils.getDiskCacheDir(context, "").getAbsolutePath());
                File file = new File(tempFile);
                FileUtils.saveFromInputStream(file, inputStream);
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            // A failure is logged, and the method then returns null.
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    private static String getDataColumnPath(ContentResolver resolver, Uri uri) {
        // The projection and the looked-up column both name the data column, and
        // getColumnIndexOrThrow throws if the provider lacks it. Any exception from the query or
        // read is logged as a warning, and null is returned.
        String[] wholeID = { MediaStore.MediaColumns.DATA };
        Cursor cursor = null;
        String idColumn = "_data";
        try {
            cursor = resolver.query(uri, wholeID, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(idColumn);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } catch (Exception e) {
            logger.warn(e.getMessage(), e);
        } finally {
            IOUtils.closeSilently(cursor);
        }
        return null;
    }

    private static String getDocumentImagePath(ContentResolver resolver, Uri uri) {
        Cursor cursor = null;
        try {
            // Document ids have the form type:id, so "image:42" yields "42" as the _ID to match in
            // the image table. An id without a colon throws, and the exception leaves this method
            // because only a finally block follows.
            String splited = DocumentsContract.getDocumentId(uri);
            String id = splited.split(":")[1];
            String[] column = { MediaStore.Images.Media.DATA };
            String sel = MediaStore.Images.Media._ID + "=?";

            cursor = resolver.query(imageUri, column, sel, new String[]{ id }, null);
            int columnIndex = cursor.getColumnIndex(column[0]);

            // No matching row returns null.
            if (cursor.moveToFirst()) {
                return cursor.getString(columnIndex);
            }
        } finally {
            try {
                cursor.close();
            } catch (Exception e) {
                logger.warn(e.getMessage(), e);
            }
        }
        return null;
    }

    public static String getImageMimeType(ContentResolver resolver, Uri uri) {
        Cursor cursor = null;
        try {

            // Only the MIME type column is requested and the first row's column 0 is read. A null
            // or empty cursor gives null, and the cursor is always closed.
            cursor = resolver.query(uri, new String[]{ MediaStore.Images.Media.MIME_TYPE }, null, null, null);

            if (cursor != null && cursor.moveToNext()) {
                return cursor.getString(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }


    public static void addImage(Context context, Uri resultUri) {

        File imageFile = null;

        try {

            // Content URIs may resolve to a cache copy. URIs that are neither content nor file
            // leave imageFile null, so nothing is inserted or broadcast.
            if (UriUtils.isContent(resultUri)) {
                imageFile = new File(ContentResolvers.getImagePath(context, resultUri));
            } else if (UriUtils.isFile(resultUri)) {
                imageFile = new File(resultUri.getPath());
            }

            if (imageFile != null) {
                long dateTaken = ImageUtils.getExifDate(imageFile.getAbsolutePath());
                // A missing or non-positive EXIF date falls back to the current time in
                // milliseconds.
                if (dateTaken <= 0) {
                    dateTaken = System.currentTimeMillis();
                }
                addImage(context.getContentResolver(), imageFile, dateTaken);

            }
        } catch (Exception e) {
            // On any failure, logs the error and tries a media-mounted broadcast for the whole
            // external storage instead of inserting a single entry; a refused broadcast is logged.
            logger.error(e.getMessage(), e);
            try {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
            } catch (SecurityException se) {
                logger.warn(se.getMessage(), se);
            }
        }

    }

    /**
     * Registers an existing file with its MIME type fixed at image/jpeg whatever its contents. The
     * orientation comes from EXIF, and latitude and longitude are added only when getExifLocation
     * reports success. The method returns the row URI that the resolver's insert gives back.
     */
    public static Uri addImage(final ContentResolver resolver, File file, long dateTaken) {

        ContentValues values = new ContentValues(7);
        values.put(MediaStore.Images.Media.TITLE, file.getName());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, ImageUtils.getExifOrientation(file.getAbsolutePath()));

        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());

        // A two-slot buffer that getExifLocation fills as latitude then longitude.
        float location [] = new float[2];

        if(ImageUtils.getExifLocation(file.getAbsolutePath(), location)) {
            values.put(MediaStore.Images.Media.LATITUDE, location[0]);
            values.put(MediaStore.Images.Media.LONGITUDE, location[1]);
        }

        Uri result = resolver.insert(imageUri, values);

        return result;
    }

    /**
     * Like the file-based addImage but with MIME type fixed to video/mp4 and no date taken. The
     * location is still read through the EXIF helper.
     */
    public static Uri addVideo(final ContentResolver resolver, File file) {

        ContentValues values = new ContentValues(7);
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());

        float location [] = new float[2];

        if(ImageUtils.getExifLocation(file.getAbsolutePath(), location)) {
            values.put(MediaStore.Video.Media.LATITUDE, location[0]);
            values.put(MediaStore.Video.Media.LONGITUDE, location[1]);
        }

        Uri result = resolver.insert(videoUri, values);

        return result;
    }


    /**
     * The stored path is directory + '/' + filename, so "/sdcard/DCIM" and "a.jpg" give
     * "/sdcard/DCIM/a.jpg". Only degree[0] is read as the orientation, so the array needs at least
     * one element, and the location is written only when non-null.
     */
    public static Uri addImage(final ContentResolver resolver, String title,
                               final long dateTaken, Location location, String directory,
                               String filename, int[] degree) {
        // Insert into MediaStore.
        ContentValues values = new ContentValues(7);
        values.put(MediaStore.Images.ImageColumns.TITLE, title);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, degree[0]);
        String path = directory + '/' + filename;
        values.put(MediaStore.Images.ImageColumns.DATA, path);
        if (location != null) {
            values.put(MediaStore.Images.ImageColumns.LATITUDE, location.getLatitude());
            values.put(MediaStore.Images.ImageColumns.LONGITUDE, location.getLongitude());
        }

        Uri uri = resolver.insert(imageUri, values);



        return uri;
    }



    public static Uri insertImage(final ContentResolver resolver, File file, long dateTaken) {
        return addImage(resolver, file, dateTaken);
    }

    public static Uri insertVideo(final ContentResolver resolver, File file) {
        return addVideo(resolver, file);
    }

    public static String getPath(Context context, Uri uri) {
        return getImagePath(context, uri);
    }
}
