/*
 * Routes three kinds of input to startActivity: check-list CActions by their type,
 * message-attachment CActions by URL link or app link, and plain URLs. Every path ends in
 * startView, which wraps a URL in an ACTION_VIEW intent, or in openPackage, which launches an
 * installed app or falls back to a market page. start() sends the intent and turns
 * ActivityNotFoundException into a false result. Null actions and empty URLs are ignored.
 */
package kr.co.talvatix.android.couple.feature;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import kr.co.talvatix.android.couple.between.api.model.attachment.action.CActionAppLinkAndroid;
import kr.co.talvatix.android.couple.between.check.model.CAction;
import kr.co.talvatix.android.couple.between.check.model.CActionExternalAndroid;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.between.api.model.attachment.action.CActionAppLink;
import kr.co.talvatix.between.api.model.attachment.action.CActionType;

/**
 * Opens what a banner, feature or message action points to: in-app "between" links stay in this
 * app, other links go to whatever app views them, and external actions open the named app or its
 * market page.
 */
public class ActionHandler {
    private static final Logger logger = LoggerFactory.getLogger(ActionHandler.class);

    /**
     * Both handle overloads just forward to the named methods below.
     */
    public static void handle(Context context, CAction action) {
        handleAction(context, action);
    }

    public static void handle(Context context, String url) {
        handleUrl(context, url);
    }

    public static void handleAction(Context context, CAction action) {
        if (action == null || action.getType() == null) {
            return;
        }
        switch (action.getType()) {
            case EXTERNAL:
                // Only the Android part of an external action is used, with no market link. A
                // missing external part or Android part does nothing.
                CActionExternalAndroid android = action.getExternal() == null ? null : action.getExternal().getExternalActionAndroid();
                if (android != null) {
                    openPackage(context, android.getPackage(), null);
                }
                break;
            case INTERNAL:
                if (action.getInternal() != null) {
                    handleUrl(context, action.getInternal().getUrl());
                }
                break;
            case WEB:
                if (action.getWeb() != null) {
                    handleUrl(context, action.getWeb().getUrl());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Message attachments use a different CAction type from the check list, which is why the
     * parameter is written with its full package name.
     */
    public static void handleActionFromMessage(Context context, kr.co.talvatix.between.api.model.attachment.action.CAction action) {
        if (action == null) {
            return;
        }
        // Any other type, or a link type whose payload is missing, is ignored.
        if (action.getType() == CActionType.T_URL_LINK && action.getUrlLink() != null) {
            handleUrl(context, action.getUrlLink().getUrl());
        } else if (action.getType() == CActionType.T_APP_LINK && action.getAppLink() != null) {
            CActionAppLink appLink = action.getAppLink();
            CActionAppLinkAndroid android = appLink.getAndroidAppLink();
            // The deep link is tried first. A false result from startView, meaning no activity
            // took it, falls through to the package and then the fallback URL.
            if (android != null && !TextUtils.isEmpty(android.getDeepLink()) && startView(context, android.getDeepLink())) {
                return;
            }
            // With a package name, the app is opened, or its market link if given. Without one,
            // the fallback URL is used, and handleUrl ignores it when it is empty.
            if (android != null && !TextUtils.isEmpty(android.getPackageName())) {
                openPackage(context, android.getPackageName(), android.getMarketLink());
            } else {
                handleUrl(context, appLink.getFallbackUrl());
            }
        }
    }

    public static void handleUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            startView(context, url);
        }
    }

    private static void openPackage(Context context, String packageName, String marketLink) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            start(context, launch);
        } else {
            startView(context, TextUtils.isEmpty(marketLink) ? "market://details?id=" + packageName : marketLink);
        }
    }

    private static boolean startView(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Restricting "between" links to this app's own package means only this app's activities
        // can resolve them.
        if ("between".equals(uri.getScheme())) {
            intent.setPackage(context.getPackageName());
        }
        return start(context, intent);
    }

    private static boolean start(Context context, Intent intent) {
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity. The
        // flag is added to the caller's intent object itself.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            // Only the deep-link step in handleActionFromMessage uses this result. Every other
            // caller ignores it.
            return true;
        } catch (ActivityNotFoundException e) {
            logger.d("no activity for " + intent.getData());
            return false;
        }
    }
}
