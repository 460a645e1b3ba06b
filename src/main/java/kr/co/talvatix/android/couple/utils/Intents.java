package kr.co.talvatix.android.couple.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.google.common.net.MediaType;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.feature.common.CommonWebActivity;
import kr.co.talvatix.android.couple.utils.media.MimeTypes;

/**
 * Intents to other apps: camera, image picker, store page, launcher.
 */
public final class Intents {

    private Intents() {
    }

    public static boolean isAvailableIntent(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * The camera writes the photo to outputUri, and may do so through the granted URI permission.
     */
    public static Intent getPickBitmapFromCameraIntent(Context context, Uri outputUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        for (android.content.pm.ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            context.grantUriPermission(info.activityInfo.packageName, outputUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return intent;
    }

    /**
     * The camera, writing the photo to outputUri.
     */
    public static Intent captureImage(Uri outputUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        return intent;
    }

    public static void revokeUriPermissionForCamera(Context context, Uri uri) {
        context.revokeUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static Intent getPickImageUriIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        return intent;
    }

    /**
     * The store page of this app.
     */
    public static Intent getBetweenUpdateIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + CoupleApplication.getAppContext().getPackageName()));
    }

    /**
     * The help pages, in the app's web screen; the user's address lets support answer.
     */
    public static Intent getFaqIntent(Context context, String email) {
        Uri.Builder url = Uri.parse(CoupleStatePreference.BASE_SERVER_URL + "faq").buildUpon();
        if (email != null) {
            url.appendQueryParameter("email", email);
        }
        return new Intent(context, CommonWebActivity.class)
                .putExtra(CommonWebActivity.EXTRA_WEB_URL, url.build().toString())
                .putExtra(CommonWebActivity.EXTRA_WEB_TITLE, context.getString(R.string.faq_title));
    }

    /**
     * The help pages, opened from the screen the log tag names.
     */
    public static Intent getFaqIntent(Context context, String email, String logTag) {
        return getFaqIntent(context, email).putExtra(CommonWebActivity.EXTRA_LOG_TAG, logTag);
    }

    /**
     * A terms or policy page with its title, in the app's web screen, opened from the screen the
     * log tag names.
     */
    public static Intent getTermsIntent(Context context, String url, String title, String logTag) {
        return new Intent(context, CommonWebActivity.class)
                .putExtra(CommonWebActivity.EXTRA_WEB_URL, url)
                .putExtra(CommonWebActivity.EXTRA_WEB_TITLE, title)
                .putExtra(CommonWebActivity.EXTRA_LOG_TAG, logTag);
    }

    /**
     * The media type of content an app handed back, from the result's type or else from its
     * file name; null when unknown.
     */
    @Nullable
    public static MediaType getMimeType(Intent data) {
        MediaType type = MimeTypes.parse(data.getType());
        if (type == null && data.getData() != null) {
            type = MimeTypes.extractMimeTypeFromUri(data.getData());
        }
        return type;
    }

    public static Intent getLaunchIntent(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }
}
