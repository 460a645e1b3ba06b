/*
 * Wraps an image file in a provider URI from CoupleFileUtils and sends it, with optional text, to
 * one app chosen by package name. If that app is missing, the store page for its package opens
 * instead.
 */
package kr.co.talvatix.android.couple.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Sends an image file to a social app through the app's file provider.
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    private static void shareImage(Activity activity, String packageName, String text, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, CoupleFileUtils.getProviderUri(activity, file));
        // A null text adds no EXTRA_TEXT; three of the four callers send the image alone.
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        intent.setPackage(packageName);
        // This flag gives the receiving app read access to the provider URI it is handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The store intent is built from the same package name the share targeted.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
    }

    public static void shareInstagram(Activity activity, File file) {
        shareImage(activity, "com.instagram.android", null, file);
    }

    public static void shareFacebookWithSdk(Activity activity, File file) {
        shareImage(activity, "com.facebook.katana", null, file);
    }

    public static void shareTwitter(Activity activity, String text, File file) {
        shareImage(activity, "com.twitter.android", text, file);
    }

    public static void shareKakaoStory(Activity activity, File file) {
        shareImage(activity, "com.kakao.story", null, file);
    }
}
