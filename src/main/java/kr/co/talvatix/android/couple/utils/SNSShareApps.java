/*
 * Builds one send intent per target and hands it to a single starter. A target is plain text bound
 * to one app's package, an smsto: intent, an e-mail intent, or the store page. The starter starts
 * it plainly or for a result under REQUEST_SHARE. When no activity takes the intent, a
 * package-bound intent falls back to that package's store page. The SMS, e-mail and review intents
 * carry no package and end with nothing shown.
 */
package kr.co.talvatix.android.couple.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.core.ApplicationMarketType;

/**
 * Sends a text to a messenger or social app. The ForResult variants start the app for a result,
 * so the screen learns when the user comes back.
 */
public final class SNSShareApps {

    /**
     * Every ForResult variant uses this request code, so onActivityResult can tell a share's
     * return from other results.
     */
    static final int REQUEST_SHARE = 0x5a5;

    private SNSShareApps() {
    }

    /**
     * With a null package, the system picks the receiving app.
     */
    private static Intent textIntent(String packageName, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        return intent;
    }

    /**
     * Without the app installed, its store page opens instead.
     */
    private static void start(Activity activity, Intent intent, boolean forResult) {
        try {
            if (forResult) {
                activity.startActivityForResult(intent, REQUEST_SHARE);
            } else {
                activity.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            // Only a package-bound intent has a store page to fall back to.
            if (intent.getPackage() != null) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + intent.getPackage())));
            }
        }
    }

    public static void shareFacebook(Activity activity, String text) {
        start(activity, textIntent("com.facebook.katana", text), false);
    }

    public static void shareTwitter(Activity activity, String text) {
        start(activity, textIntent("com.twitter.android", text), false);
    }

    public static void shareTwitterForResult(Activity activity, String text) {
        start(activity, textIntent("com.twitter.android", text), true);
    }

    public static void shareLine(Activity activity, String text) {
        start(activity, textIntent("jp.naver.line.android", text), false);
    }

    public static void shareLineForResult(Activity activity, String text) {
        start(activity, textIntent("jp.naver.line.android", text), true);
    }

    public static void shareWhatsApp(Activity activity, String text) {
        start(activity, textIntent("com.whatsapp", text), false);
    }

    public static void shareWhatsAppForResult(Activity activity, String text) {
        start(activity, textIntent("com.whatsapp", text), true);
    }

    public static void shareKakaoTalk(Activity activity, String text) {
        start(activity, textIntent("com.kakao.talk", text), false);
    }

    /**
     * The message, the link and the image's address go to the messenger as one text.
     */
    public static void shareKakaoTalkWebButton(Activity activity, String text, String buttonText, String url, CImage image) {
        // Each optional part goes on its own line. For example, text "Hi", url "u" and an image
        // source "s" give "Hi\nu\ns".
        StringBuilder message = new StringBuilder(text);
        if (url != null) {
            message.append('\n').append(url);
        }
        // An image without a source adds nothing.
        if (image != null && image.getSource() != null) {
            message.append('\n').append(image.getSource());
        }
        start(activity, textIntent("com.kakao.talk", message.toString()), false);
    }

    private static Intent smsIntent(String text) {
        // An smsto: with no number leaves the recipient to the user; the text goes in the sms_body
        // extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", text);
        return intent;
    }

    public static void shareSMS(Activity activity, String text) {
        start(activity, smsIntent(text), false);
    }

    public static void shareSMSForResult(Activity activity, String text) {
        start(activity, smsIntent(text), true);
    }

    private static Intent emailIntent(String subject, String text) {
        // The mailto: scheme limits the choice to e-mail apps; subject and body travel as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    public static void shareEmail(Activity activity, String subject, String text) {
        start(activity, emailIntent(subject, text), false);
    }

    public static void shareEmailForResult(Activity activity, String subject, String text) {
        start(activity, emailIntent(subject, text), true);
    }

    /**
     * Opens the app's page in the store it came from.
     */
    public static void writeReview(Activity activity) {
        // The store URL comes from the build's market type, so each store build opens its own
        // page.
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(AppStoreUtils.getMarketType().getUrl())), false);
    }
}
