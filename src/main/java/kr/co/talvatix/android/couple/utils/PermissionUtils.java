/*
 * Finds which permissions are still missing and asks the system for just those. It shows the
 * rationale toast at most once per check. Results go through checkGranted, and showDeniedMessage
 * turns the first denied permission into a location or media toast. The activity and fragment
 * variants take the same steps; the fragment's rationale check and request route its answer to the
 * fragment's own handler.
 */
package kr.co.talvatix.android.couple.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.R;

/**
 * Runtime permissions. A check whose permissions are all granted already answers through the
 * screen's onRequestPermissionsResult at once, so screens handle both cases in one place.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Below API level 16 the list is empty, so nothing is asked for.
     */
    public static String[] readExternalPermission() {
        return Build.VERSION.SDK_INT >= 16 ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE} : new String[]{};
    }

    /**
     * @param rationale shown before asking again for a permission the user denied once
     */
    public static void checkSelfPermission(Activity activity, String[] permissions, int requestCode,
                                           @Nullable String rationale, @Nullable View rootView) {
        // Only this subset reaches the system dialog, so its result arrays cover the missing
        // permissions, not the full list passed in.
        String[] missing = missing(activity, permissions);
        if (missing.length == 0) {
            // Here the full list is reported, each entry marked granted; for example, two
            // permissions give two PERMISSION_GRANTED results.
            activity.onRequestPermissionsResult(requestCode, permissions, granted(permissions));
            return;
        }
        if (rationale != null) {
            for (String permission : missing) {
                // The first missing permission that needs a rationale triggers one toast, and the
                // loop stops there.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    Toast.makeText(activity, rationale, Toast.LENGTH_LONG).show();
                    break;
                }
            }
        }
        // The answer arrives later in onRequestPermissionsResult, under the same requestCode.
        ActivityCompat.requestPermissions(activity, missing, requestCode);
    }

    public static void checkSelfPermission(Fragment fragment, String[] permissions, int requestCode,
                                           @Nullable String rationale, @Nullable View rootView) {
        // Same steps as the activity variant, with the context taken from the fragment.
        String[] missing = missing(fragment.getContext(), permissions);
        if (missing.length == 0) {
            fragment.onRequestPermissionsResult(requestCode, permissions, granted(permissions));
            return;
        }
        if (rationale != null) {
            for (String permission : missing) {
                if (fragment.shouldShowRequestPermissionRationale(permission)) {
                    Toast.makeText(fragment.getContext(), rationale, Toast.LENGTH_LONG).show();
                    break;
                }
            }
        }
        fragment.requestPermissions(missing, requestCode);
    }

    /**
     * True when every result is a grant; an empty result (a cancelled request) is no grant.
     */
    public static boolean checkGranted(int[] grantResults) {
        // A null array counts as no grant, just like an empty one.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the app holds every one of the permissions.
     */
    public static boolean checkGranted(Context context, String[] permissions) {
        // An empty permissions array gives true, since nothing can be missing.
        return missing(context, permissions).length == 0;
    }

    /**
     * Gives the same answer as checkGranted(int[]).
     */
    public static boolean checkGrantResult(int[] grantResults) {
        return checkGranted(grantResults);
    }

    public static void showDeniedMessage(Context context, int messageResId) {
        Toast.makeText(context, messageResId, Toast.LENGTH_LONG).show();
    }

    public static void showDeniedMessage(Context context, String[] permissions, int[] grantResults, @Nullable View rootView) {
        // The loop runs only to the shorter array's length, and only the first denial shows a
        // toast. For example, results {granted, denied} show the message for the second
        // permission.
        for (int i = 0; i < grantResults.length && i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                showDeniedMessage(context, permissions[i], rootView);
                return;
            }
        }
    }

    public static void showDeniedMessage(Context context, String permission, @Nullable View rootView) {
        // Fine or coarse location gets the location message; any other permission gets the media
        // message.
        showDeniedMessage(context, Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)
                ? R.string.location_edit_auto_permission : R.string.common_permission_take_media);
    }

    /**
     * Keeps the input order; a missing permission listed twice appears twice.
     */
    private static String[] missing(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    /**
     * Builds an array the same length as the permissions, every entry PERMISSION_GRANTED.
     */
    private static int[] granted(String[] permissions) {
        int[] results = new int[permissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = PackageManager.PERMISSION_GRANTED;
        }
        return results;
    }
}
