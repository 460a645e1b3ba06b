/*
 * Image helpers that save and share pictures, shrink photos before upload, crop photos against an
 * on-screen frame, pick a URI to display, and answer small questions about GIFs and colours.
 * Saving and sharing wrap images into CoupleFileUtils.CacheRequest items and run the caching or
 * export as fire-and-forget Rx pipelines on the io scheduler. Upload resizing funnels into
 * decodeAndResizeToFile, which reopens the source several times through an InputStreamSupplier, so
 * every supplier must hand out a fresh stream per call. Cropping converts view rectangles into
 * image pixels, loads the bitmap synchronously through Glide and paints it onto a padded canvas.
 * The only shared state is the logger and the public constants.
 */
package kr.co.talvatix.android.couple.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.facebook.drawee.drawable.ScalingUtils;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.net.MediaType;
import com.googlecode.totallylazy.Option;
import com.googlecode.totallylazy.Sequences;

import io.reactivex.Single;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.moment.CZoomWindow;
import kr.co.talvatix.android.couple.between.api.model.photo.CPhotoV3;
import kr.co.talvatix.android.couple.between.check.model.CImageFormat;
import kr.co.talvatix.android.couple.between.check.model.CImageQuality;
import kr.co.talvatix.between.sdk.utils.CollectionUtils;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.PhotoUploadQuality;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.rx.CoupleSchedulers;
import kr.co.talvatix.android.couple.rx.RxObservers;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.image.CoupleImage;
import kr.co.talvatix.android.couple.utils.image.CoupleImageUriBuilder;
import kr.co.talvatix.android.couple.utils.image.GlideApp;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.couple.utils.media.ContentResolverController;
import kr.co.talvatix.android.couple.utils.media.MediaTypeRange;
import kr.co.talvatix.android.couple.utils.media.MimeTypes;
import kr.co.talvatix.android.libs.AsyncTaskCompat;
import kr.co.talvatix.android.libs.ImageUtils;
import kr.co.talvatix.android.libs.cache.CacheUtils;
import kr.co.talvatix.android.libs.loader.DefaultNamingRule;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.io.IOUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

import lombok.SneakyThrows;
import rx.Observable;
import rx.schedulers.Schedulers;

public final class CoupleImageUtils {

    private static final Logger logger = LoggerFactory.getLogger("CoupleImageUtils");

    public static final String DEFAULT_EXT = "jpg";
    public static final MediaType DEFAULT_MIME_TYPE = MediaType.JPEG;
    /**
     * decodeAndResizeToFile copies an image byte for byte only when its media type is in this list
     * and it is within the pixel limit; any other type, including a null one, is decoded and
     * re-encoded. The list is public and mutable, so adding to it changes which uploads skip
     * re-encoding.
     */
    public static final List<MediaType> UPLOADER_SUPPORTED_MIME_TYPES = Lists.newArrayList(
            DEFAULT_MIME_TYPE, MediaType.PNG, MediaType.GIF, MediaType.WEBP);

    /**
     * Longest side, in pixels, allowed for a crop when limitSize is set; computeCropAndSave
     * derives its scaleFactor from it.
     */
    public static final int BITMAP_MAX_LENGTH = 2048;
    /**
     * Inclusive limit of 1,048,576 bytes compared against a file's size in isSmallSizeGif.
     */
    public static final long GIF_AUTO_PLAY_SIZE_THRESHOLD = 1024 * 1024;   // 1MB

    public static final float THUMBNAIL_QUALITY = 0.1f;

    // ===========================================================================================
    // Public Messages - Save Images
    // ===========================================================================================

    public static void saveImage(CImageFile image,
                                 Context context, StateCtx stateCtx, ContentResolverController contentResolverController) {
        // The image becomes a single cache item via toCacheRequestItem; this overload turns both
        // the progress dialog and the result toast on.
        saveImages(Lists.newArrayList(toCacheRequestItem(image)), context, stateCtx, contentResolverController);
    }

    public static void saveImage(Uri uri,
                                 Context context, StateCtx stateCtx, ContentResolverController contentResolverController) {
        // Size 0 is passed because a bare Uri carries no size; the media type comes from the Uri
        // and otherwise falls back to JPEG, so the item's type is never null here.
        saveImages(Lists.newArrayList(new CoupleFileUtils.CacheRequest.Item(uri, 0, MediaTypeRange.IMAGE,
                        MoreObjects.firstNonNull(MimeTypes.extractMimeTypeFromUri(uri), DEFAULT_MIME_TYPE))),
                context, stateCtx, contentResolverController);
    }

    /**
     * Saves the image at a URL or local path.
     */
    public static void saveImage(Context context, String source) {
        // The state context and content resolver controller come from application-wide singletons,
        // so only a Context is needed.
        saveImage(toUri(source), context, Component.get().stateCtx(), CoupleApplication.getContentResolverController());
    }

    public static void saveImage(CImageFile image,
                                 Context context, StateCtx stateCtx, ContentResolverController contentResolverController,
                                 boolean showLoading, boolean showResultToast) {
        saveImages(Lists.newArrayList(toCacheRequestItem(image)), context, stateCtx, contentResolverController, showLoading, showResultToast);
    }

    public static void saveImages(List<CoupleFileUtils.CacheRequest.Item> images,
                                  Context context, StateCtx stateCtx, ContentResolverController contentResolverController,
                                  boolean showLoading, boolean showResultToast) {
        // Fire-and-forget: the export runs on the io scheduler and its result or error only
        // reaches RxObservers.logcat(); the caller gets nothing back.
        CoupleFileUtils.saveToExternal(new CoupleFileUtils.CacheRequest.Builder(images).showProgressDialog(showLoading).showResultToast(showResultToast).build(), context, stateCtx, contentResolverController)
                .subscribeOn(CoupleSchedulers.io())
                .subscribe(RxObservers.logcat());
    }

    public static void saveImages(List<CoupleFileUtils.CacheRequest.Item> images,
                                  Context context, StateCtx stateCtx, ContentResolverController contentResolverController) {
        CoupleFileUtils.saveToExternal(new CoupleFileUtils.CacheRequest.Builder(images).showProgressDialog(true).showResultToast(true).build(), context, stateCtx, contentResolverController)
                .subscribeOn(CoupleSchedulers.io())
                .subscribe(RxObservers.logcat());
    }

    // ===========================================================================================
    // Public Messages - Share Images
    // ===========================================================================================

    public static void shareImage(CImageFile image, Context context, StateCtx stateCtx) {
        shareImages(Lists.newArrayList(toCacheRequestItem(image)), context, stateCtx);
    }

    /**
     * Shares the image at a URL or local path.
     */
    public static void shareImage(Context context, String source) {
        shareImage(toUri(source), context, Component.get().stateCtx());
    }

    private static Uri toUri(String source) {
        // A string that begins with the path separator is treated as a local file, so
        // "/sdcard/a.jpg" becomes a file Uri; anything else, such as an http or content URI, is
        // parsed as is.
        return source.startsWith(File.separator) ? Uri.fromFile(new File(source)) : Uri.parse(source);
    }

    public static void shareImage(Uri uri, Context context, StateCtx stateCtx) {
        shareImages(Lists.newArrayList(new CoupleFileUtils.CacheRequest.Item(
                uri, 0, MediaTypeRange.IMAGE, MimeTypes.extractMimeTypeFromUri(uri))), context, stateCtx);
    }

    public static void shareImages(List<CoupleFileUtils.CacheRequest.Item> images, Context context, StateCtx stateCtx) {
        // Caching runs on the io scheduler, then results move to the main thread because building
        // the chooser, starting it and showing a toast all touch the UI.
        CoupleFileUtils.cache(new CoupleFileUtils.CacheRequest.Builder(images).showProgressDialog(true).build(), context, stateCtx)
                .subscribeOn(CoupleSchedulers.io())
                .observeOn(CoupleSchedulers.mainThread())
                .subscribe(files -> {
                    // When nothing was cached no chooser opens and no toast is shown.
                    if (files.isEmpty()) {
                        return;
                    }

                    final Intent intent;

                    // The branch follows the number of requested items, not of cached files;
                    // several items are sent as provider URIs with a wildcard image type.
                    if (images.size() > 1) {
                        ArrayList<Uri> fileUris = (ArrayList<Uri>) Sequences.sequence(files)
                                .map(file -> CoupleFileUtils.getProviderUri(context, file))
                                .toList();

                        intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
                        intent.setType("image/*");
                    } else {
                        intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_STREAM, CoupleFileUtils.getProviderUri(context, files.get(0)));
                        intent.setType(
                                Sequences.sequence(images)
                                        .map(CoupleFileUtils.CacheRequest.Item::getMimeType)
                                        .filter(type -> type != null)
                                        .headOption()
                                        .getOrElse(MediaType.ANY_IMAGE_TYPE)
                                        .toString());
                    }

                    // Without the read grant the receiving app could not open the content URIs
                    // produced by getProviderUri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(context, Intent.createChooser(intent, context.getString(R.string.common_menu_share_photo)));
                }, error -> {
                    // A CancellationException ends the share quietly; every other error shows the
                    // failure toast.
                    if (!(error instanceof CancellationException)) {
                        Toast.makeText(context, R.string.common_photo_toast_share_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // Logs the call and starts the activity unless the intent is null.
    public static void startActivity(Context context, Intent intent) {
        // The log line comes before the null check, so a call with a null intent is still logged.
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    // ===========================================================================================
    // Public Messages - Other Image Utils
    // ===========================================================================================

    public static File resizeMessagePhotoForUpload(StateCtx stateCtx, CMediaInfo mediaInfo, PhotoUploadQuality quality) throws IOException {
        // The lambda opens the content Uri anew each time it is called, which
        // decodeAndResizeToFile needs because it reads the source several times.
        return resizeMessagePhotoForUpload(
                stateCtx,
                () -> CoupleApplication.getContentResolverController().openInputStream(mediaInfo.getContentUri(), MediaTypeRange.IMAGE),
                mediaInfo.getMimeType(),
                quality);
    }

    /**
     * An empty file in the temporary folder, with the extension given, for a resized copy of the file.
     */
    public static File createResizingTempFile(File file, String extension) throws IOException {
        // For "IMG_1.jpg" and extension "png" the prefix passed on is "resizing_IMG_1"; the rest
        // of the name is chosen by CoupleFileUtils.createTempFile.
        return CoupleFileUtils.createTempFile("resizing_" + com.google.common.io.Files.getNameWithoutExtension(file.getName()), extension);
    }

    /**
     * A copy of the file in the temporary folder, keeping its extension.
     */
    public static File createTempCopy(File file) throws IOException {
        File copy = CoupleFileUtils.createTempFile("message_photo_copy", com.google.common.io.Files.getFileExtension(file.getName()));
        // Guava copies the bytes over the empty temporary file just created.
        com.google.common.io.Files.copy(file, copy);
        return copy;
    }

    /**
     * Resizes the copy for a message upload, with the media type the original's name gives.
     */
    public static File compress(StateCtx stateCtx, File copy, File original, PhotoUploadQuality quality) throws IOException {
        return resizeMessagePhotoForUpload(stateCtx, copy, MimeTypes.extractMimeTypeFromUri(Uri.fromFile(original)), quality);
    }

    public static File resizeMessagePhotoForUpload(StateCtx stateCtx, File file, MediaType mimeType, PhotoUploadQuality quality) throws IOException {
        return resizeMessagePhotoForUpload(stateCtx, () -> new FileInputStream(file), mimeType, quality);
    }

    public static File resizeMessagePhotoForUpload(StateCtx stateCtx, InputStreamSupplier inputStreamSupplier, MediaType mimeType, PhotoUploadQuality quality) throws IOException {
        // The byte limit comes from the per-user image quality state for messages.
        CImageQuality imageQuality = UserStates.IMAGE_QUALITIES.get(stateCtx).getMessageImageQuality();
        File file = resizeMessagePhotoToTempFile(stateCtx, inputStreamSupplier, mimeType, quality);
        // Only one retry is made, one quality step lower: a file still over the limit, or one
        // already at the lowest step (getLowerValue returns the same value), is returned
        // oversized.
        if (file.length() > imageQuality.getMaxBytes()) {
            logger.debug("over max bytes: " + file.length());
            if (PhotoUploadQuality.getLowerValue(quality) != quality) {
                // The first attempt's temp file is deleted because the retry writes to a new
                // temporary file.
                file.delete();
                return resizeMessagePhotoToTempFile(stateCtx, inputStreamSupplier, mimeType, PhotoUploadQuality.getLowerValue(quality));
            }
        }
        return file;
    }

    @SneakyThrows
    private static File resizeMessagePhotoToTempFile(StateCtx stateCtx, InputStreamSupplier inputStreamSupplier, MediaType mimeType, PhotoUploadQuality quality) {
        // The per-quality value from CImageQuality is handed to decodeAndResizeToFile as its
        // maxPixels, so it bounds the pixel count of the result.
        long maxBytesInPhotoQuality = getMaxBytesForQuality(
                quality,
                UserStates.IMAGE_QUALITIES.get(stateCtx).getMessageImageQuality());

        // Each attempt gets its own temporary file whose extension follows the media type, falling
        // back to "jpg"; @SneakyThrows lets an IOException escape without being declared.
        return decodeAndResizeToFile(
                CoupleFileUtils.createTempFile("message_photo_resize", MimeTypes.getExtension(mimeType, DEFAULT_EXT)),
                inputStreamSupplier,
                mimeType,
                maxBytesInPhotoQuality,
                getJpegQuality(quality));
    }

    /**
     * The size (Exif rotation applied) and media type of an image file.
     */
    public static BitmapFactory.Options getImageInfo(File file) {
        return ImageUtils.getImageSizeWithExif(file);
    }

    /**
     * The image resized for a photo upload at the given quality; null when it cannot be read.
     */
    @Nullable
    public static File createUploadImageFile(StateCtx stateCtx, BitmapFactory.Options imageInfo, File file, PhotoUploadQuality quality) {
        try {
            // The media type is the one the header decode stored in outMimeType; an IOException
            // from resizing is logged and turned into a null result.
            return resizeMomentPhotoForUpload(stateCtx, file, MimeTypes.parse(imageInfo.outMimeType), quality);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }

    public static File resizeMomentPhotoForUpload(StateCtx stateCtx, CMediaInfo mediaInfo, PhotoUploadQuality quality) throws IOException {
        // Same flow as the message upload, but the byte and quality limits come from the moment
        // image quality.
        return resizeMomentPhotoForUpload(
                stateCtx,
                () -> CoupleApplication.getContentResolverController().openInputStream(mediaInfo.getContentUri(), MediaTypeRange.IMAGE),
                mediaInfo.getMimeType(),
                quality);
    }

    public static File resizeMomentPhotoForUpload(StateCtx stateCtx, File file, MediaType mimeType, PhotoUploadQuality quality) throws IOException {
        return resizeMomentPhotoForUpload(stateCtx, () -> new FileInputStream(file), mimeType, quality);
    }

    public static File resizeMomentPhotoForUpload(StateCtx stateCtx, InputStreamSupplier inputStreamSupplier, MediaType mimeType, PhotoUploadQuality quality) throws IOException {
        CImageQuality imageQuality = UserStates.IMAGE_QUALITIES.get(stateCtx).getMomentImageQuality();
        File file = resizeMomentPhotoToTempFile(stateCtx, inputStreamSupplier, mimeType, quality);
        // Same single, one-step-lower retry as the message upload, against the moment byte limit.
        if (file.length() > imageQuality.getMaxBytes()) {
            logger.debug("over max bytes: " + file.length());
            if (PhotoUploadQuality.getLowerValue(quality) != quality) {
                file.delete();
                return resizeMomentPhotoToTempFile(stateCtx, inputStreamSupplier, mimeType, PhotoUploadQuality.getLowerValue(quality));
            }
        }
        return file;
    }

    @SneakyThrows
    private static File resizeMomentPhotoToTempFile(StateCtx stateCtx, InputStreamSupplier inputStreamSupplier, MediaType mimeType, PhotoUploadQuality quality) {
        // The moment quality table supplies the limit, used as maxPixels below.
        long maxBytesInPhotoQuality = getMaxBytesForQuality(
                quality,
                UserStates.IMAGE_QUALITIES.get(stateCtx).getMomentImageQuality());

        return decodeAndResizeToFile(
                CoupleFileUtils.createTempFile("moment_photo_resize", MimeTypes.getExtension(mimeType, DEFAULT_EXT)),
                inputStreamSupplier,
                mimeType,
                maxBytesInPhotoQuality,
                getJpegQuality(quality));
    }

    public static void fetchBitmapToTarget(Context context, List<CImage> outputs, Target<Bitmap> target, boolean circleCrop) {
        // Circle cropping is added to the Glide request before the source is set; GlideImage.from
        // turns the output list into the load model.
        RequestBuilder<Bitmap> bitmapRequestBuilder = GlideApp.with(context).asBitmap();
        if (circleCrop) {
            bitmapRequestBuilder = bitmapRequestBuilder.circleCrop();
        }
        bitmapRequestBuilder
                .load(GlideImage.from(outputs))
                .into(target);
    }

    public static void fetchBitmapToTarget(Context context, @DrawableRes Integer imageResId, Target<Bitmap> target, boolean circleCrop) {
        RequestBuilder<Bitmap> bitmapRequestBuilder = GlideApp.with(context).asBitmap();
        if (circleCrop) {
            bitmapRequestBuilder = bitmapRequestBuilder.circleCrop();
        }
        bitmapRequestBuilder
                .load(imageResId)
                .into(target);
    }

    public static File createCroppedFile(Context context, File file, CMediaInfo mediaInfo, RectF imageRect, RectF cropRect, String bgColor, boolean limitSize)
            throws InterruptedException, ExecutionException, TimeoutException, IOException {
        // The media info's rotated size is used so crop maths matches the orientation on screen; a
        // missing width or height becomes 1.
        return computeCropAndSave(
                file,
                GlideApp.with(context).asBitmap().load(mediaInfo.getContentUri()),
                MoreObjects.firstNonNull(mediaInfo.getRotatedWidth(), 1),
                MoreObjects.firstNonNull(mediaInfo.getRotatedHeight(), 1),
                imageRect,
                cropRect,
                bgColor,
                limitSize);
    }

    /**
     * Crops the photo at photoPath into a new temporary file, on subscription.
     */
    public static Observable<File> createCropFile(String photoPath, RectF imageRect, RectF cropRect, String bgColor, boolean limitSize) {
        // Nothing runs until subscription; the temporary output file is created inside the
        // callable, so its failure, like any crop failure, reaches the subscriber as onError.
        return Observable.fromCallable(() -> createCroppedFile(CoupleApplication.getAppContext(),
                CoupleFileUtils.createTempFile("crop", DEFAULT_EXT), new File(photoPath), imageRect, cropRect, bgColor, limitSize));
    }

    public static File createCroppedFile(Context context, File file, File imageFile, RectF imageRect, RectF cropRect, String bgColor, boolean limitSize)
            throws InterruptedException, ExecutionException, TimeoutException, IOException {
        // The size is read with Exif rotation applied, so it matches the orientation in which the
        // image was shown.
        BitmapFactory.Options options = ImageUtils.getImageSizeWithExif(imageFile);
        int width = options.outWidth;
        int height = options.outHeight;
        return computeCropAndSave(
                file,
                GlideApp.with(context).asBitmap().load(imageFile),
                width,
                height,
                imageRect,
                cropRect,
                bgColor,
                limitSize);
    }

    private static File computeCropAndSave(File file, RequestBuilder<Bitmap> requestBuilder, int imageWidth, int imageHeight, RectF imageRect, RectF cropRect, String bgColor, boolean limitSize)
            throws InterruptedException, ExecutionException, TimeoutException, IOException {
        float ratio;
        // The ratio maps view units to image pixels along the side the displayed image rect fills.
        // For a 4000x3000 image shown in an 800x600 rect the products are equal, so the else
        // branch gives 4000 / 800 = 5.
        if (imageRect.height() * imageWidth > imageRect.width() * imageHeight) {
            ratio = imageHeight / imageRect.height();
        } else {
            ratio = imageWidth / imageRect.width();
        }

        // With ratio 5, a crop rect at (100, 50) sized 400x400 relative to the image rect becomes
        // left 500, top 250, width 2000, height 2000 in image pixels.
        int left = (int) ((cropRect.left - imageRect.left) * ratio);
        int top = (int) ((cropRect.top - imageRect.top) * ratio);
        int width = (int) ((cropRect.width()) * ratio);
        int height = (int) ((cropRect.height()) * ratio);

        int cropLeft = left;
        int cropTop = top;
        int cropWidth = width;
        int cropHeight = height;

        int matLeft = 0;
        int matTop = 0;
        int matRight = 0;
        int matBottom = 0;

        float scaleFactor = 1.0f;
        // With limitSize, a 4000-pixel-wide crop gives min(1, 2048 / 4000, ...) = 0.512; crops
        // already within 2048 on both sides keep 1.0.
        if (limitSize) {
            scaleFactor = Math.min(1.0f, Math.min((float) BITMAP_MAX_LENGTH / width, (float) BITMAP_MAX_LENGTH / height));
        }

        // A crop starting left of the image starts at 0 instead, and the overhang becomes left
        // matte that is painted with the background colour.
        if (left < 0) {
            matLeft = -left;
            cropLeft = 0;
            cropWidth -= matLeft;
        }

        if (top < 0) {
            matTop = -top;
            cropTop = 0;
            cropHeight -= matTop;
        }

        // When the crop is wider than the whole image it is cut to the image width and the excess
        // becomes right matte.
        if (imageWidth < cropWidth) {
            matRight = cropWidth - imageWidth;
            cropWidth = imageWidth;
        }

        if (imageHeight < cropHeight) {
            matBottom = cropHeight - imageHeight;
            cropHeight = imageHeight;
        }

        return renderCroppedBitmapToFile(file, requestBuilder, imageWidth, imageHeight, cropLeft, cropTop, cropWidth, cropHeight, matLeft, matTop, matRight, matBottom, bgColor, scaleFactor);
    }

    private static File renderCroppedBitmapToFile(File file, RequestBuilder<Bitmap> requestBuilder, int imageWidth, int imageHeight, int cropLeft, int cropTop, int cropWidth, int cropHeight, int matLeft, int matTop, int matRight, int matBottom, String bgColor, float scaleFactor)
            throws InterruptedException, ExecutionException, TimeoutException, IOException {

        // Blocks the calling thread for up to 10 seconds, throwing TimeoutException if Glide has
        // not delivered; fitCenter loads the whole image at the scaled size.
        Bitmap bitmap = requestBuilder
                .fitCenter()
                .submit((int) (imageWidth * scaleFactor), (int) (imageHeight * scaleFactor))
                .get(10, TimeUnit.SECONDS);
        // Glide may return a bitmap of a different width than requested; scaleRatio rescales every
        // value, e.g. 1000 returned for 2048 asked gives about 0.488.
        float scaleRatio = (float) bitmap.getWidth() / (int) (imageWidth * scaleFactor);
        // Each value is first truncated after the scaleFactor step and again after scaleRatio, so
        // edges may shift by a pixel.
        int left = (int) ((int) (cropLeft * scaleFactor) * scaleRatio);
        int top = (int) ((int) (cropTop * scaleFactor) * scaleRatio);
        int ww = (int) ((int) (cropWidth * scaleFactor) * scaleRatio);
        int hh = (int) ((int) (cropHeight * scaleFactor) * scaleRatio);
        int sx = (int) ((int) (matLeft * scaleFactor) * scaleRatio);
        int sy = (int) ((int) (matTop * scaleFactor) * scaleRatio);
        int mr = (int) ((int) (matRight * scaleFactor) * scaleRatio);
        int mb = (int) ((int) (matBottom * scaleFactor) * scaleRatio);

        // src is the crop inside the loaded bitmap; dst is the same size, offset by the left and
        // top matte.
        Rect src = new Rect(left, top, left + ww, top + hh);
        Rect dst = new Rect(sx, sy, sx + ww, sy + hh);
        // The output is the crop plus all four mattes, so a crop that overhangs the image keeps
        // its full frame size.
        Bitmap result = Bitmap.createBitmap(ww + sx + mr, hh + sy + mb, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        // The background fill is what shows in the matte; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        canvas.drawColor(Color.parseColor(bgColor));
        canvas.drawBitmap(bitmap, src, dst, null);

        ImageUtils.saveBitmap(file.getAbsolutePath(), result);
        return file;
    }

    // <editor-fold desc="getPreferredUri">

    @Nullable
    public static Uri getPreferredUri(CoupleImage coupleImage,
                                      boolean isFullscreen, boolean isBlur,
                                      @Nullable CZoomWindow zoomWindow, int requestWidth, int requestHeight, double scaleFactor, ScalingUtils.ScaleType scaleType, CImageFormat format, @Nullable String background) {

        // A null zoom window is replaced by CZoomWindow.createDefault() before its center and zoom
        // are read.
        if (zoomWindow == null) {
            zoomWindow = CZoomWindow.createDefault();
        }

        // Without a base URL there is nothing to resize server-side, so one of the prebuilt
        // outputs is chosen by size and every other argument is ignored.
        if (Strings.isNullOrEmpty(coupleImage.getBaseUrl())) {
            return getPreferredUri(coupleImage.getImages(), requestWidth, requestHeight);
        }
        if (isFullscreen) {
            // Full-screen mode only supports CENTER_CROP; any other scale type throws
            // IllegalArgumentException.
            Preconditions.checkArgument(scaleType == ScalingUtils.ScaleType.CENTER_CROP);
        }

        double imageWidth = coupleImage.getWidth();
        double imageHeight = coupleImage.getHeight();

        // Both ratios are height over width; zoomingViewRatio scales the view ratio by scaleFactor
        // for the blur branches.
        double imageRatio = imageHeight / imageWidth;
        double viewRatio = (double) requestHeight / requestWidth;
        double zoomingViewRatio = scaleFactor * viewRatio;

        CoupleImageUriBuilder uriBuilder = new CoupleImageUriBuilder(coupleImage.getBaseUrl());
        if (isFullscreen) {
            // The zoom center is in normalized 0..1 coordinates, so it is multiplied by the image
            // size to get pixels.
            double currentCenterX = coupleImage.getWidth() * zoomWindow.getCenter().getX();
            double currentCenterY = coupleImage.getHeight() * zoomWindow.getCenter().getY();

            double currentCropWidth;
            double currentCropHeight;
            // The crop window has the view's aspect ratio. For a 4000x3000 image (ratio 0.75) in a
            // 1080x1920 view (about 1.778) at zoom 1, the else branch gives height 3000 and width
            // 3000 / 1.778 ≈ 1687.5.
            if (imageRatio >= viewRatio) {
                currentCropWidth = coupleImage.getWidth() / zoomWindow.getZoomFactor();
                currentCropHeight = currentCropWidth * viewRatio;
            } else {
                currentCropHeight = coupleImage.getHeight() / zoomWindow.getZoomFactor();
                currentCropWidth = currentCropHeight / viewRatio;
            }

            double currentCropX = currentCenterX - (currentCropWidth / 2);
            double currentCropY = currentCenterY - (currentCropHeight / 2);
            // The window is shifted back inside the image: with center 2000,1500 the window starts
            // at x 1156.25, while y -> 0 because 1500 - 1500 is not below zero and fits.
            if (currentCropX < 0) {
                currentCropX = 0;
            } else if (currentCropX + currentCropWidth > imageWidth) {
                currentCropX = imageWidth - currentCropWidth;
            }
            if (currentCropY < 0) {
                currentCropY = 0;
            } else if ((currentCropY + currentCropHeight) > imageHeight) {
                currentCropY = imageHeight - currentCropHeight;
            }

            // scaleFactor is divided by the crop width, so the crop comes out scaleFactor pixels
            // wide. Continuing the example with scaleFactor 1080, iii = 0.64: resize to 2560x1920,
            // then crop at (740, 0) sized 1080x1920. Values above 1 are clamped so the image is
            // never enlarged.
            double iii = scaleFactor / currentCropWidth;
            if (iii > 1.0) iii = 1.0;
            if (iii > 0) {
                uriBuilder.resize((int) Math.round(coupleImage.getWidth() * iii), (int) Math.round(coupleImage.getHeight() * iii));
                uriBuilder.crop((int) Math.round(currentCropX * iii), (int) Math.round(currentCropY * iii),
                        (int) Math.round(currentCropWidth * iii), (int) Math.round(currentCropHeight * iii));
            }
        } else if (isBlur) {
            // -1 means no resize; scale types matched by neither branch below keep it.
            double ratio = -1;
            if (scaleType == ScalingUtils.ScaleType.CENTER_CROP || scaleType == ScalingUtils.ScaleType.FOCUS_CROP) {
                if (imageRatio >= viewRatio) {
                    // 너무 길 때
                    // 위아래를 잘라야 함
                    // 폭 기준으로 맞춥세
                    ratio = scaleFactor / imageWidth;
                } else {
                    // 너무 넓을 때
                    // 양 옆을 잘라야 함
                    // 높이 기준으로 맞춤
                    ratio = zoomingViewRatio / imageHeight;
                }
            } else if (scaleType == ScalingUtils.ScaleType.FIT_CENTER || scaleType == ScalingUtils.ScaleType.FIT_START || scaleType == ScalingUtils.ScaleType.FIT_END || scaleType == ScalingUtils.ScaleType.FIT_XY || scaleType == ScalingUtils.ScaleType.CENTER_INSIDE) {
                if (imageRatio >= viewRatio) {
                    // 너무 길 때
                    // 길이 기준으로 맞춤
                    ratio = zoomingViewRatio / imageHeight;
                } else {
                    // 너무 넓을 때
                    // 폭 기준으로 맞춤
                    ratio = scaleFactor / imageWidth;
                }
            }
            // A resize is requested only when the ratio shrinks the image; ratios of 1 or more
            // leave the original size.
            if (ratio > 0 && ratio < 1) {
                uriBuilder.resize((int) Math.round(coupleImage.getWidth() * ratio), (int) Math.round(coupleImage.getHeight() * ratio));
            }
        }

        // Format and background are set on every base-URL path, full-screen, blurred or plain.
        uriBuilder.format(format);

        uriBuilder.background(background);

        return uriBuilder.build();
    }

    @Nullable
    public static Uri getPreferredUri(List<CImage> outputs, int targetWidth, int targetHeight) {
        List<CImage> sortedOutputs;
        if (CollectionUtils.isNullOrEmpty(outputs)) {
            sortedOutputs = Lists.newArrayList();
        } else {
            // Outputs are sorted by width ascending; a null or empty list becomes an empty one.
            sortedOutputs = Sequences.sequence(outputs).toSortedList((a, b) -> a.getWidth() - b.getWidth());
        }

        // If no output covers the target, the search starts from the widest one.
        int startIndex = sortedOutputs.size() - 1;
        for (int i = 0; i < sortedOutputs.size(); i++) {
            CImage orig = sortedOutputs.get(i);
            // The first, and so smallest, output at least as large as the target on both sides
            // wins: for 320, 640 and 1280 square outputs and a 500x500 target, the 640 one is
            // chosen.
            if (orig.getWidth() >= targetWidth && orig.getHeight() >= targetHeight) {
                startIndex = i;
                break;
            }
        }

        String source = null;
        // Walks down to smaller outputs until one fits the GL max texture size.
        for (int i = startIndex; i >= 0; i--) {
            CImage output = sortedOutputs.get(i);
            if (output.getWidth() <= ImageUtils.getMaxTextureSize()
                    && output.getHeight() <= ImageUtils.getMaxTextureSize()) {
                source = output.getSource();
                break;
            }
        }
        // When every candidate exceeds the texture limit, the first output in its unsorted order
        // is used anyway.
        if (source == null && !CollectionUtils.isNullOrEmpty(outputs)) {
            source = outputs.get(0).getSource();
        }

        // An empty or null output list reaches here with no source and yields null.
        if (source == null) {
            return null;
        } else if (source.startsWith(File.separator)) {
            return Uri.fromFile(new File(source));
        } else {
            return Uri.parse(source);
        }
    }
    // </editor-fold>


    // ===========================================================================================
    // Public Messages - Convert Image Types
    // ===========================================================================================

    /**
     * Writes the bitmap as a JPEG cache file named after the key; null when it cannot be written.
     */
    public static File saveBitmapToFileSync(Context context, Bitmap bitmap, String key) {
        // The file name comes from the key through DefaultNamingRule in the disk cache directory,
        // and the bitmap is written as JPEG at quality 100.
        File file = new File(CacheUtils.getDiskCacheDir(context, ""), DefaultNamingRule.INSTANCE.createFileName(key) + "." + DEFAULT_EXT);
        return saveBitmapToFileSync(bitmap, file, Bitmap.CompressFormat.JPEG, 100);
    }

    @SneakyThrows
    public static File saveBitmapToFileSync(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        try {
            // Any old file is removed first; a SecurityException while deleting returns null
            // without writing.
            file.delete();
        } catch (SecurityException e) {
            return null;
        }
        FileOutputStream outputStream = null;
        try {
            // On an IOException the partly written file is deleted and null is returned.
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            bitmap.compress(format, quality, outputStream);
            return file;
        } catch (IOException e) {
            file.delete();
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed on every path, including after a failed write.
            IOUtils.closeSilently(outputStream);
        }
    }

    public static boolean isUploadableGif(CMediaInfo mediaInfo) {
        // A missing data size counts as 0 and so as uploadable; the limit is 10,485,760 bytes,
        // inclusive.
        return MoreObjects.firstNonNull(mediaInfo.getDataSize(), 0L) <= 10 * 1024 * 1024;
    }

    public static Single<Bitmap> fetchImageBitmap(Context context, String imageUrl) {
        // The image loads at its original size on the io scheduler and waits at most 10 seconds; a
        // timeout or load failure arrives as the Single's error.
        return Single.fromCallable(() -> {
                    Bitmap bitmap = GlideApp
                            .with(context)
                            .asBitmap()
                            .load(imageUrl)
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get(10, TimeUnit.SECONDS);
                    return bitmap;
                })
                .subscribeOn(CoupleSchedulers.io());
    }

    public static Drawable getTransparentImageBackground() {
        return new ColorDrawable(0xffffffff);
    }

    /**
     * The media type decides whether the source may be copied unchanged and which compress format
     * is used when it is re-encoded.
     */
    public static File resizeImage(File destFile, File srcFile, @Nullable MediaType mimeType, long maxPixels, int quality) {
        return decodeAndResizeToFile(destFile, () -> new FileInputStream(srcFile), mimeType, maxPixels, quality);
    }

    /**
     * Resizes to at most maxPixels as JPEG at the usual quality.
     */
    public static File resizeImage(File destFile, File srcFile, long maxPixels) {
        // HIGH maps to JPEG quality 90 through getJpegQuality.
        return resizeImage(destFile, srcFile, DEFAULT_MIME_TYPE, maxPixels, getJpegQuality(PhotoUploadQuality.HIGH));
    }

    public static boolean isGifPlayableWithoutDownload(@NonNull StateCtx stateCtx, CPhotoV3 photo) {
        // A photo without a file is never playable without download.
        if (photo.getFile() == null) return false;
        return isGifPlayableWithoutDownload(stateCtx, photo.getFile());
    }

    public static boolean isGifPlayableWithoutDownload(@NonNull StateCtx stateCtx, @NonNull CImageFile file) {
        // Either condition is enough: a small GIF can be fetched at once, a local or cached one
        // needs no fetch.
        return isSmallSizeGif(file) || hasLocalOrCachedSource(stateCtx, file);
    }

    public static boolean isSmallSizeGif(CPhotoV3 gif) {
        return isSmallSizeGif(gif.getFile());
    }

    public static boolean isSmallSizeGif(CImageFile image) {
        // A missing size counts as Long.MAX_VALUE, so a GIF of unknown size is never small.
        return MoreObjects.firstNonNull(image.getSize(), Long.MAX_VALUE) <= GIF_AUTO_PLAY_SIZE_THRESHOLD;
    }

    /**
     * @return true if available local source file or cached file
     */
    public static boolean hasLocalOrCachedSource(@NonNull StateCtx stateCtx, @NonNull CImageFile file) {
        // True when CoupleFileUtils finds a readable original or cached copy, i.e. the returned
        // Option is defined.
        return CoupleFileUtils.getReadableOriginalOrCachedFile(stateCtx, file.getSource(), file.toGuavaMediaType()).isDefined();
    }

    public static boolean hasLocalOrCachedSource(@NonNull StateCtx stateCtx, @NonNull CPhotoV3 photo) {
        if (photo.getFile() == null) return false;
        return hasLocalOrCachedSource(stateCtx, photo.getFile());
    }

    /**
     * Returns a power of two at least 1. For 4000x3000 and a hint of 2,000,000: 12,000,000 exceeds
     * it, halves give 2000x1500 = 3,000,000, still over, so 2; then 1000x750 = 750,000 stops the
     * loop at 2.
     */
    public static int calculateInSampleSize(int width, int height, long fileHint) {
        int inSampleSize = 1;

        // Images already within the hint keep a sample size of 1; the loop tests half dimensions,
        // so the result can still leave the image above the hint.
        if (width * height > fileHint) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) * (halfWidth / inSampleSize) > fileHint) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static Observable<float[]> calculateMajorColorHSL(Bitmap source, Rect crop) {
        // The work moves to the RxJava 1 computation scheduler, so the result is delivered there.
        return Observable.just(source)
                .observeOn(Schedulers.computation())
                .map(bitmap -> {
                    // A crop copies that region out of the source; without one the whole bitmap is
                    // averaged.
                    if (crop != null) {
                        return Bitmap.createBitmap(source, crop.left, crop.top, crop.width(), crop.height());
                    } else {
                        return bitmap;
                    }
                })
                .map(bitmap -> {
                    // The longer side is scaled to at most 100 pixels, e.g. 400x300 becomes
                    // 100x75, which keeps the pixel loop small; smaller bitmaps are not enlarged.
                    float maxLength = 100;
                    float ratio = maxLength / (bitmap.getWidth() > bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight());
                    if (ratio > 1) ratio = 1;
                    return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * ratio), (int) (bitmap.getHeight() * ratio), true);
                })
                .map(bitmap -> {
                    // The colour is the plain mean of every pixel's red, green and blue; with at
                    // most 10,000 pixels the int sums stay far below overflow.
                    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    float[] hsl = new float[3];
                    int rSum = 0, gSum = 0, bSum = 0;
                    for (int i = 0; i < bitmap.getWidth() * bitmap.getHeight(); i++) {
                        int pixel = pixels[i];
                        rSum += Color.red(pixel);
                        bSum += Color.blue(pixel);
                        gSum += Color.green(pixel);
                    }
                    int rAvg = rSum / (bitmap.getWidth() * bitmap.getHeight());
                    int gAvg = gSum / (bitmap.getWidth() * bitmap.getHeight());
                    int bAvg = bSum / (bitmap.getWidth() * bitmap.getHeight());
                    int color = Color.rgb(rAvg, gAvg, bAvg);
                    // ColorUtils fills the array in hue, saturation, lightness order.
                    ColorUtils.colorToHSL(color, hsl);
                    return hsl;
                });
    }

    private static long getMaxBytesForQuality(PhotoUploadQuality quality, CImageQuality imageQuality) {
        // LOW and any value not named here fall to the low limit.
        switch (quality) {
            case SUPER_HIGH:
                return imageQuality.getSuperHigh();

            case HIGH:
                return imageQuality.getHigh();

            case MEDIUM:
                return imageQuality.getMedium();

            default:
                return imageQuality.getLow();
        }
    }

    private static int getJpegQuality(PhotoUploadQuality quality) {
        // Only SUPER_HIGH encodes at 100; every other quality uses 90.
        switch (quality) {
            case SUPER_HIGH:
                return 100;

            default:
                return 90;
        }
    }

    @SneakyThrows
    private static File decodeAndResizeToFile(File outputFile, InputStreamSupplier streamSupplier, MediaType mimeType, long maxPixels, int quality) {
        // The first pass reads only the header to learn the size and type without allocating
        // pixels.
        BitmapFactory.Options decodeBoundsOptions = new BitmapFactory.Options();
        decodeBoundsOptions.inJustDecodeBounds = true;

        // A failed header read is only printed; the size fields then keep whatever the failed
        // decode left and the code carries on.
        try (InputStream bitmapInput = streamSupplier.get()) {
            BitmapFactory.decodeStream(bitmapInput, null, decodeBoundsOptions);
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        // A supported type within the pixel limit is copied as is.
        int outputWidth = decodeBoundsOptions.outWidth;
        // The product is taken as long so large images cannot overflow; e.g. a 3000x2000 JPEG
        // (6,000,000) under a 4,000,000 limit goes on to be resized.
        int outputHeight = decodeBoundsOptions.outHeight;
        if (UPLOADER_SUPPORTED_MIME_TYPES.contains(mimeType) && ((long) outputWidth * outputHeight) <= maxPixels) {
            logger.debug("skip resize");
            try (InputStream bitmapInput = streamSupplier.get()) {
                // The original bytes, Exif included, are written unchanged; an IOException is
                // logged and rethrown.
                kr.co.talvatix.android.libs.FileUtils.saveFromInputStream(outputFile, bitmapInput);
            } catch (IOException e) {
                logger.error(e.getMessage(), e);
                throw e;
            }

            return outputFile;
        }

        // Sampling first reduces memory before any exact scaling; the same options object now
        // decodes real pixels in ARGB_8888.
        decodeBoundsOptions.inSampleSize = calculateInSampleSize(decodeBoundsOptions.outWidth, decodeBoundsOptions.outHeight, maxPixels);
        decodeBoundsOptions.inJustDecodeBounds = false;
        decodeBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap inSampledBitmap = null;

        boolean success = false;
        // Each OutOfMemoryError doubles the sample size and retries with a fresh stream; an
        // IOException leaves the bitmap null, which throws "failed to decode image" below.
        do {
            try {
                try (InputStream bitmapInput = streamSupplier.get()) {
                    inSampledBitmap = BitmapFactory.decodeStream(bitmapInput, null, decodeBoundsOptions);
                }
                success = true;
            } catch (OutOfMemoryError e) {
                // catch & retry
                decodeBoundsOptions.inSampleSize *= 2;
            } catch (IOException e) {
                break;
            }

        } while (!success);

        if (inSampledBitmap == null) {
            throw new IOException("failed to decode image");
        }

        // Sampling only halves sizes, so the remaining excess is removed by scaling with the
        // square root of the area ratio: 3000x2000 under 4,000,000 gives sqrt(4 / 6) ≈ 0.816 and
        // about 2449x1632.
        double areaInSampledBitmap = (double) inSampledBitmap.getWidth() * inSampledBitmap.getHeight();
        logger.debug("inSampledBitmap : " + areaInSampledBitmap + " ( " + (double) inSampledBitmap.getWidth() + " * " + (double) inSampledBitmap.getHeight() + ")");

        if (areaInSampledBitmap > maxPixels) {
            try {
                double ratio = Math.sqrt(maxPixels / areaInSampledBitmap);
                int newWidth = (int) (inSampledBitmap.getWidth() * ratio);
                int newHeight = (int) (inSampledBitmap.getHeight() * ratio);
                logger.debug("createScaledBitmap : " + newWidth * newHeight + " ( " + newWidth + " * " + newHeight + "), r : " + ratio);
                // If the scaled copy cannot be allocated, the sampled bitmap is written as is,
                // still above the pixel limit.
                inSampledBitmap = Bitmap.createScaledBitmap(inSampledBitmap, newWidth, newHeight, true);
            } catch (OutOfMemoryError e) {
                // keep the sampled bitmap
            }
        }

        logger.debug(String.format("source : %d ( %d * %d) inSampleSize : %d targetPixel : %d -> after : %d ( %d * %d )",
                outputWidth * outputHeight, outputWidth, outputHeight, decodeBoundsOptions.inSampleSize, maxPixels,
                inSampledBitmap.getWidth() * inSampledBitmap.getHeight(), inSampledBitmap.getWidth(), inSampledBitmap.getHeight()));

        FileOutputStream fileOutputStream = null;
        try {
            // The output format follows the media type through MimeTypes; an IOException opening
            // the file is logged and the method still returns the file.
            fileOutputStream = new FileOutputStream(outputFile);

            inSampledBitmap.compress(MimeTypes.toBitmapCompressFormat(mimeType), quality, fileOutputStream);

        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        } finally {
            try {
                // The bitmap is recycled in finally, after it has been written, so it cannot be
                // used past this point.
                inSampledBitmap.recycle();
            } catch (Exception ignore) {
            }
            IOUtils.closeSilently(fileOutputStream);
        }

        // Exif is read from the written file and from a fresh source stream and both go to
        // ImageUtils.copyExif; a failure here is only printed and the file is returned regardless.
        try (InputStream bitmapInput = streamSupplier.get()) {
            ExifInterface fromSrc = new ExifInterface(outputFile);
            ExifInterface fromDest = new ExifInterface(bitmapInput);
            ImageUtils.copyExif(fromSrc, fromDest, true);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return outputFile;
    }

    /**
     * Each call must return a new, unread stream; callers close it with try-with-resources, and
     * decodeAndResizeToFile calls it up to four times or more when decoding retries.
     */
    private interface InputStreamSupplier {
        InputStream get() throws IOException;
    }

    /**
     * Fetches a profile picture into the cache file the register screens look for: the id plus
     * ".jpg".
     */
    public static void downloadImage(Context context, String url, String id) {
        // The file lands in the cache directory as the id plus ".jpg", replacing any earlier one.
        saveFacebookProfileImage(context, url, new File(CacheUtils.getCacheDir(context, ""), id + ".jpg"));
    }

    public static void preloadImage(Context context, String url, String id) {
        // Preloading is the same background download into the same cache file.
        downloadImage(context, url, id);
    }

    public static void saveFacebookProfileImage(Context context, final String src, final File file) {
        // The download runs in a background task: the old file is deleted, an empty one created,
        // then filled by ResourceDownloader2; any exception is logged and the task returns false.
        new AsyncTaskCompat<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                    ResourceDownloader2.download(src, file);
                    return true;
                } catch (Exception e) {
                    CoupleImageUtils.getLogger().error(e.getMessage(), e);
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {

            }
        }.executeCompat();
    }

    public static void startAnimationDrawable(ImageView imageView) {
        // A null drawable is filtered out; a drawable that is not an AnimationDrawable makes cast
        // emit an error to the subscriber instead of starting anything.
        Observable.just(imageView.getDrawable())
                .filter(drawable -> drawable != null)
                .cast(AnimationDrawable.class)
                .subscribe(BasicSubscriber.<AnimationDrawable>create()
                        .next(AnimationDrawable::start));
    }

    public static void stopAnimationDrawable(ImageView imageView) {
        // Same filtering and cast as startAnimationDrawable, calling stop instead.
        Observable.just(imageView.getDrawable())
                .filter(drawable -> drawable != null)
                .cast(AnimationDrawable.class)
                .subscribe(BasicSubscriber.<AnimationDrawable>create()
                        .next(AnimationDrawable::stop));
    }

    public interface OnPostExecuteCallback {
        void onPostExecute(Bitmap bitmap);
    }

    // ---------------------------------------------------------------------------------------------

    public static CoupleFileUtils.CacheRequest.Item toCacheRequestItem(CImageFile image) {
        // The source is parsed as a Uri directly; the media type comes from the image's declared
        // type, then from the Uri, then JPEG, and a missing size becomes 0.
        Uri uri = Uri.parse(image.getSource());
        return new CoupleFileUtils.CacheRequest.Item(
                uri,
                MoreObjects.firstNonNull(image.getSize(), 0L),
                MediaTypeRange.IMAGE,
                Option.option(MimeTypes.parse(image.getMediaType()))
                        .orElse(() -> Option.option(MimeTypes.extractMimeTypeFromUri(uri)))
                        .getOrElse(MediaType.JPEG));
    }

    /**
     * Package-level access to the shared logger, used by the download task above.
     */
    static Logger getLogger() {
        return logger;
    }
}
