/*
 * Writes a file into shared storage and registers it with the media store, inside a Single so the
 * work runs on subscription on whichever scheduler the caller picks. On Android Q and later it
 * inserts the row first with a relative path and writes through the returned URI; earlier it
 * writes a file under the public directory and then inserts a row holding its path. The
 * ValuesEditor may add columns before either insert, and the collection follows the MIME type's
 * top-level type.
 */
package kr.co.talvatix.android.couple.utils.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.common.net.MediaType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.Single;

/**
 * Adds a media file to the shared storage and the media store, in the given public directory
 * (e.g. Environment.DIRECTORY_NOTIFICATIONS). Emits the new entry's URI.
 */
public final class MediaInsertQuery {

    public interface ContentWriter {
        void write(OutputStream outputStream) throws IOException;
    }

    public interface ValuesEditor {
        void edit(ContentValues values);
    }

    private MediaInsertQuery() {
    }

    public static Single<Uri> addMediaToExternal(Context context, MediaType mimeType, String filename, String directory,
                                                 ContentWriter writer, ValuesEditor editor) {
        return Single.fromCallable(() -> {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
            // Parameters are dropped so the store gets a bare type, e.g. text/plain; charset=utf-8
            // becomes text/plain.
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType.withoutParameters().toString());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);
                editor.edit(values);
                Uri uri = resolver.insert(collection(mimeType), values);
                if (uri == null) {
                    throw new IOException("media store refused " + filename);
                }
                try (OutputStream output = resolver.openOutputStream(uri)) {
                    writer.write(output);
                } catch (IOException | RuntimeException e) {
                    // Deleting the entry when writing fails leaves no empty row in the store, and
                    // the rethrow fails the Single.
                    resolver.delete(uri, null, null);
                    throw e;
                }
                return uri;
            }
            File dir = Environment.getExternalStoragePublicDirectory(directory);
            dir.mkdirs();
            File file = new File(dir, filename);
            try (OutputStream output = new FileOutputStream(file)) {
                writer.write(output);
            }
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            editor.edit(values);
            Uri uri = resolver.insert(collection(mimeType), values);
            if (uri == null) {
                throw new IOException("media store refused " + filename);
            }
            return uri;
        });
    }

    private static Uri collection(MediaType mimeType) {
        // Only the top-level type counts: image/png goes to Images, and anything besides audio,
        // image and video, e.g. application/pdf, goes to the generic Files collection.
        switch (mimeType.type()) {
            case "audio":
                return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            case "image":
                return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            case "video":
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            default:
                return MediaStore.Files.getContentUri("external");
        }
    }
}
