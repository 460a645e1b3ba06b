package kr.co.talvatix.android.couple.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The camera and picker intents under the name the share screens use; see Intents.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    public static Intent getPickImageUriIntent() {
        return Intents.getPickImageUriIntent();
    }

    public static Intent getPickBitmapFromCameraIntent(Context context, Uri outputUri) {
        return Intents.getPickBitmapFromCameraIntent(context, outputUri);
    }

    public static void revokeUriPermissionForCamera(Context context, Uri uri) {
        Intents.revokeUriPermissionForCamera(context, uri);
    }
}
