/*
 * Walks the skeleton match by match. It copies the plain text between replaced placeholders and
 * appends each word value with a bold span over just its characters. A null skeleton gives an
 * empty result.
 */
package kr.co.talvatix.android.couple.feature.notification;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.talvatix.android.couple.between.api.model.banner.CWord;

/**
 * Fills a notification or banner skeleton: each {name} placeholder becomes the value of the word
 * of that name, in bold. A placeholder without a word stays as written.
 */
public class TextStyler {

    /**
     * Names are one or more letters, digits or underscores, so "{}" or "{a b}" never matches and
     * stays as plain text.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\w+)\\}");

    private final Context context;

    public TextStyler(Context context) {
        this.context = context;
    }

    public CharSequence style(String skeleton, Map<String, CWord> words) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (skeleton == null) {
            return builder;
        }
        Matcher matcher = PLACEHOLDER.matcher(skeleton);
        int last = 0;
        while (matcher.find()) {
            CWord word = words == null ? null : words.get(matcher.group(1));
            if (word == null || word.getValue() == null) {
                // Skipping leaves last unmoved, so the unmatched placeholder is copied later with
                // the text around it. For "{a} loves {b}" with only b mapped to "Kim", the result
                // is "{a} loves " followed by a bold "Kim".
                continue;
            }
            builder.append(skeleton, last, matcher.start());
            int start = builder.length();
            builder.append(word.getValue());
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        // Copies the tail after the last replaced placeholder, or the whole skeleton when nothing
        // was replaced.
        builder.append(skeleton, last, skeleton.length());
        return builder;
    }

    public void applyTo(TextView textView, String skeleton, Map<String, CWord> words) {
        textView.setText(style(skeleton, words));
    }
}
