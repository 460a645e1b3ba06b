package kr.co.talvatix.android.couple.feature.common;

import android.app.Activity;
import android.net.MailTo;
import android.net.Uri;

import com.googlecode.totallylazy.Option;

import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.inject.Component;

/**
 * The links the app's web screens share: a mail goes to support, the app's own "between" links and
 * other apps' schemes leave the page. Web pages are left to the caller (no answer).
 */
public class CommonUrlHandler {

    public static Option<Boolean> handleWebViewOverrideCommonUrl(Activity activity, String url) {
        String scheme = Uri.parse(url).getScheme();
        if ("mailto".equals(scheme)) {
            CommonWebActivity.feedback(activity, Component.get().stateCtx(), MailTo.parse(url).getTo());
            return Option.option(true);
        }
        if (scheme != null && !"http".equals(scheme) && !"https".equals(scheme)) {
            ActionHandler.handleUrl(activity, url);
            return Option.option(true);
        }
        return Option.option(null);
    }
}
