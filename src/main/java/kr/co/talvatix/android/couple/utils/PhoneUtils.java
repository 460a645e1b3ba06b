package kr.co.talvatix.android.couple.utils;

import android.text.SpannableString;
import android.text.util.Linkify;
import android.util.Patterns;

/**
 * Phone numbers in text as tap-to-call links.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * The text with every phone number made a tel: link. The pattern form of Linkify.addLinks keeps
     * the spans the text already has (the mask form would drop its URL spans).
     */
    public static CharSequence gatherTelLinks(CharSequence text) {
        SpannableString spannable = new SpannableString(text);
        Linkify.addLinks(spannable, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter);
        return spannable;
    }
}
