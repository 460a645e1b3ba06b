/*
 * Places app files in cache directories and the public pictures folder and turns them into
 * FileProvider URIs for other apps. cache and saveToExternal each wrap a callable that runs
 * cacheItem for every item of a CacheRequest, so nothing is copied until the returned Observable
 * is subscribed, on whatever scheduler the caller chooses. cacheItem names each copy from the
 * source URI through DefaultNamingRule, and getReadableOriginalOrCachedFile uses the same naming
 * to find those copies later. Data is written to a .part file and renamed into place once
 * complete. Progress dialogs and toasts are posted to the main looper, so the streams can run on
 * any thread.
 */
package kr.co.talvatix.android.couple.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.common.net.MediaType;
import com.googlecode.totallylazy.Option;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.utils.media.ContentResolverController;
import kr.co.talvatix.android.couple.utils.media.MediaTypeRange;
import kr.co.talvatix.android.couple.utils.media.MimeTypes;
import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;
import kr.co.talvatix.android.libs.cache.CacheUtils;
import kr.co.talvatix.android.libs.io.IOUtils;
import kr.co.talvatix.android.libs.loader.DefaultNamingRule;
import kr.co.talvatix.android.libs.state.StateCtx;

import io.reactivex.Observable;

/**
 * Files of the app: temporary and cache files, new photo files, copies of shared media in the
 * cache and in the public pictures folder, and the provider URIs other apps read them through.
 */
public final class CoupleFileUtils {

    /**
     * Appended to the package name to form the FileProvider authority, which has to match the
     * authority the provider is registered under.
     */
    public static final String PROVIDER_AUTHORITY_SUFFIX = ".fileprovider";

    private CoupleFileUtils() {
    }

    public static Uri getProviderUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + PROVIDER_AUTHORITY_SUFFIX, file);
    }

    /**
     * Wraps IOException in UncheckedIOException so callers need no try block; createTempFile puts
     * a generated part between prefix and extension, e.g. prefix img and extension jpg give a name
     * like img1234567890.jpg in the temp cache directory.
     */
    public static File createTempFile(String prefix, String extension) {
        try {
            return File.createTempFile(prefix, "." + extension, CacheUtils.getCacheDir(CoupleApplication.getAppContext(), "temp"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Named by the current time in milliseconds, so two calls in the same millisecond with the
     * same suffix return the same file.
     */
    public static File getCacheFile(String suffix) {
        return new File(CacheUtils.getDiskCacheDir(CoupleApplication.getAppContext(), ""), System.currentTimeMillis() + suffix);
    }

    /**
     * A new, not yet existing file for a camera photo.
     */
    public static File createNewPhotoFile() {
        File dir = CacheUtils.getDiskCacheDir(CoupleApplication.getAppContext(), "photo");
        // The pattern gives names like IMG_<yyyyMMdd>_<HHmmss>_<millis>.jpg; the millisecond part
        // keeps names of calls at least one millisecond apart distinct.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(dir, "IMG_" + name + ".jpg");
    }

    /**
     * A new, not yet existing file for a video.
     */
    public static File createNewVideoFile() {
        File dir = CacheUtils.getDiskCacheDir(CoupleApplication.getAppContext(), "video");
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(dir, "VID_" + name + ".mp4");
    }

    /**
     * A new, not yet existing file for a camera photo in the public pictures folder.
     */
    public static File newPhotoFile() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Only the name is taken from createNewPhotoFile, so both share the same kind of
        // timestamped name but lie in different directories.
        return new File(dir, createNewPhotoFile().getName());
    }

    /**
     * The source itself when it is a readable local file, else its cached copy if one exists.
     */
    public static Option<File> getReadableOriginalOrCachedFile(StateCtx stateCtx, String source, MediaType mimeType) {
        // A null source gives an empty option rather than an exception.
        if (source == null) {
            return Option.option(null);
        }
        // Only an absolute path counts as a local original; anything else, such as a content or
        // http URI, is looked up in the share cache.
        File original = source.startsWith(File.separator) ? new File(source) : null;
        if (original != null && original.canRead()) {
            return Option.option(original);
        }
        // Uses the same naming as cacheItem, so this finds copies made by cache or saveToExternal.
        File cached = getCachedFile(CoupleApplication.getAppContext(), Uri.parse(source), mimeType);
        return Option.option(cached.canRead() ? cached : null);
    }

    /**
     * Copies every item into the cache (a copy already there is reused) and emits the files.
     */
    public static Observable<List<File>> cache(CacheRequest request, Context context, StateCtx stateCtx) {
        // Items are copied one after another; a failure ends the callable, so the Observable
        // errors without emitting the files copied before it, which stay in the cache.
        return withProgress(request, context, Observable.fromCallable(() -> {
            List<File> files = new ArrayList<>();
            for (CacheRequest.Item item : request.items) {
                // No content resolver controller is passed, so content URIs are read through the
                // context's ContentResolver without a range.
                files.add(cacheItem(context, item, null));
            }
            return files;
        }));
    }

    /**
     * Copies every item into the public pictures folder, lets the media scanner know and, if asked,
     * tells the user whether it worked.
     */
    public static Observable<List<File>> saveToExternal(CacheRequest request, Context context, StateCtx stateCtx, ContentResolverController contentResolverController) {
        Observable<List<File>> save = Observable.fromCallable(() -> {
            // Saved files go into a subfolder of Pictures named after the package.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getPackageName());
            dir.mkdirs();
            List<File> files = new ArrayList<>();
            for (CacheRequest.Item item : request.items) {
                // Each item is cached first and the external copy made from that cache file, so a
                // later save or share of the same source can reuse the cached copy.
                File cached = cacheItem(context, item, contentResolverController);
                File external = new File(dir, cached.getName());
                // The external file keeps the cache name, so saving the same source again
                // overwrites the earlier external copy.
                copy(new FileInputStream(cached), external);
                // Asks the media scanner to index the new file so it shows up to gallery apps.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(external)));
                files.add(external);
            }
            return files;
        });
        if (request.showResultToast) {
            // The toasts are attached inside the save stream, before withProgress wraps it; toast
            // posts to the main looper because the stream may run off the main thread.
            save = save.doOnNext(files -> toast(context, R.string.common_photo_toast_save_completed))
                    .doOnError(error -> toast(context, R.string.common_photo_toast_save_failed));
        }
        return withProgress(request, context, save);
    }

    private static File getCachedFile(Context context, Uri uri, MediaType mimeType) {
        // The file name is the naming rule's result for the URI plus an extension from the MIME
        // type, with jpg passed as the default; e.g. an MP4 video item gets the mp4 extension if
        // MimeTypes maps it.
        String name = DefaultNamingRule.INSTANCE.createFileName(uri.toString()) + "." + MimeTypes.getExtension(mimeType, "jpg");
        return new File(CacheUtils.getDiskCacheDir(context, "share"), name);
    }

    private static File cacheItem(Context context, CacheRequest.Item item, ContentResolverController contentResolverController) throws IOException {
        File file = getCachedFile(context, item.uri, item.mimeType);
        // A size of 0 or less skips the length check, so any existing file counts as complete;
        // with a known size of 1000 bytes, an existing 600-byte file is fetched again.
        if (file.exists() && (item.size <= 0 || file.length() == item.size)) {
            return file;
        }
        String scheme = item.uri.getScheme();
        File part = new File(file.getPath() + ".part");
        // http and https are downloaded, a missing or file scheme is read as a local path, and
        // other schemes such as content go through the controller with the item's range when one
        // is given, else through the ContentResolver.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            ResourceDownloader2.download(item.uri.toString(), part);
        } else if (scheme == null || "file".equals(scheme)) {
            copy(new FileInputStream(item.uri.getPath()), part);
        } else if (contentResolverController != null) {
            copy(contentResolverController.openInputStream(item.uri, item.range), part);
        } else {
            copy(context.getContentResolver().openInputStream(item.uri), part);
        }
        // Only a finished copy is moved to the final name, so an interrupted copy leaves just the
        // .part file, which the existence check above does not look at; a failed rename becomes an
        // IOException.
        if (!part.renameTo(file)) {
            throw new IOException("Cannot rename " + part + " to " + file);
        }
        return file;
    }

    /**
     * Closes both streams in every case, including the input it was handed, so callers pass a
     * fresh stream and must not use it afterwards.
     */
    private static void copy(InputStream input, File file) throws IOException {
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } finally {
            IOUtils.closeSilently(input);
            IOUtils.closeSilently(output);
        }
    }

    private static void toast(Context context, int resId) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, resId, Toast.LENGTH_SHORT).show());
    }

    private static <T> Observable<T> withProgress(CacheRequest request, Context context, Observable<T> observable) {
        // Without the flag the observable passes through unchanged.
        if (!request.showProgressDialog) {
            return observable;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // A one-element array lets the subscribe and finally lambdas share the dialog, since a
        // lambda cannot assign a local variable.
        CoupleProgressDialog[] dialog = new CoupleProgressDialog[1];
        return observable
                .doOnSubscribe(disposable -> handler.post(() -> {
                    dialog[0] = new CoupleProgressDialog(context);
                    dialog[0].show();
                }))
                .doFinally(() -> handler.post(() -> {
                    if (dialog[0] != null && dialog[0].isShowing()) {
                        dialog[0].dismiss();
                    }
                }));
    }

    /**
     * Media to copy, and whether a progress dialog and a result toast go with it.
     */
    public static final class CacheRequest {

        /**
         * The builder's list reference is kept as is, so later changes to that list show up here.
         */
        final List<Item> items;
        final boolean showProgressDialog;
        final boolean showResultToast;

        CacheRequest(Builder builder) {
            this.items = builder.items;
            this.showProgressDialog = builder.showProgressDialog;
            this.showResultToast = builder.showResultToast;
        }

        public static final class Item {

            final Uri uri;
            /**
             * Expected byte length of the cached copy; 0 or less turns off the length check in
             * cacheItem.
             */
            final long size;
            /**
             * Used only for URIs that are neither http, https nor file, and only when a
             * ContentResolverController is given.
             */
            final MediaTypeRange range;
            final MediaType mimeType;

            /**
             * A size of 0 means unknown.
             */
            public Item(Uri uri, long size, MediaTypeRange range, MediaType mimeType) {
                this.uri = uri;
                this.size = size;
                this.range = range;
                this.mimeType = mimeType;
            }

            public MediaType getMimeType() {
                return mimeType;
            }
        }

        /**
         * Both flags start as false, so a request built without calling the setters shows neither
         * a dialog nor a toast.
         */
        public static final class Builder {

            private final List<Item> items;
            private boolean showProgressDialog;
            private boolean showResultToast;

            public Builder(List<Item> items) {
                this.items = items;
            }

            public Builder showProgressDialog(boolean showProgressDialog) {
                this.showProgressDialog = showProgressDialog;
                return this;
            }

            public Builder showResultToast(boolean showResultToast) {
                this.showResultToast = showResultToast;
                return this;
            }

            public CacheRequest build() {
                return new CacheRequest(this);
            }
        }
    }
}
