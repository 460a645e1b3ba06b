/*
 * Finds each "(key)" name in a text with a regular expression and covers it with an ImageSpan of
 * the matching Emoticon's drawable, drawn as a square of a given pixel side. The name's characters
 * stay in the text under the picture. Sizes come either as a scale of BASE_SIZE_DP or directly in
 * dp, and dp() turns both into pixels before spannable() or span() run. The editing helpers insert
 * a name with its span into an Editable, and delete a whole emoticon at once when the cursor sits
 * right after one.
 */
package kr.co.talvatix.android.couple.emoticon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the emoticon names in a text, "(key)", into pictures. The size is a share of
 * BASE_SIZE_DP (scale) or given in dp; the alignment is DynamicDrawableSpan's.
 */
public final class EmoticonUtils {

    /**
     * Side length in dp at scale 1. Scale 0.73, used by the EditText insert, gives 23.36dp, which
     * at density 2 becomes 46.72px and rounds to 47px.
     */
    static final float BASE_SIZE_DP = 32f;

    /**
     * Matches only lowercase letters, one underscore and exactly three digits inside parentheses,
     * such as "(abc_012)". Group 1 is the key without the parentheses.
     */
    private static final Pattern NAME = Pattern.compile("\\(([a-z]+_\\d{3})\\)");

    private EmoticonUtils() {
    }

    public static Spannable createEmoticonsSpannableString(Context context, CharSequence text, float scale, int alignment) {
        return spannable(context, text, dp(context, BASE_SIZE_DP * scale), alignment);
    }

    public static Spannable createEmoticonsSpannableStringWithDp(Context context, CharSequence text, float sizeDp, int alignment) {
        return spannable(context, text, dp(context, sizeDp), alignment);
    }

    /**
     * This and the next three methods pass their arguments unchanged to
     * createEmoticonsSpannableString.
     */
    public static Spannable toEmoticonText(Context context, CharSequence text, float scale, int alignment) {
        return createEmoticonsSpannableString(context, text, scale, alignment);
    }

    public static Spannable replaceEmoticons(Context context, CharSequence text, float scale, int alignment) {
        return createEmoticonsSpannableString(context, text, scale, alignment);
    }

    public static Spannable applyEmoticons(Context context, CharSequence text, float scale, int alignment) {
        return createEmoticonsSpannableString(context, text, scale, alignment);
    }

    public static Spannable buildEmoticonText(Context context, CharSequence text, float scale, int alignment) {
        return createEmoticonsSpannableString(context, text, scale, alignment);
    }

    /**
     * Puts the emoticon's name at the index and shows it as the picture.
     */
    public static void insertEmoticon(Context context, int index, Editable text, Emoticon emoticon, float scale, int alignment) {
        String name = emoticon.getName();
        // The name is inserted first so the span can cover exactly index to index plus the name's
        // length.
        text.insert(index, name);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the name out of the
        // picture's span.
        text.setSpan(span(context, emoticon, dp(context, BASE_SIZE_DP * scale), alignment),
                index, index + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Replaces the selection (or puts at the cursor) the emoticon, and moves the cursor after it.
     */
    public static void insertEmoticon(Context context, EditText editText, Emoticon emoticon) {
        Editable text = editText.getText();
        // The selection start can be past its end after a backward drag, so min and max order the
        // two. max(0, …) turns a missing selection (-1) into position 0.
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        // The selected text is removed before inserting, so an empty selection deletes nothing and
        // inserts at the cursor.
        text.delete(start, end);
        // Alignment 0 is the value of DynamicDrawableSpan.ALIGN_BOTTOM.
        insertEmoticon(context, start, text, emoticon, 0.73f, 0);
        editText.setSelection(start + emoticon.getName().length());
    }

    /**
     * Deletes what stands before the cursor: a whole emoticon, or one character.
     */
    public static void deleteBack(EditText editText) {
        Editable text = editText.getText();
        int end = editText.getSelectionStart();
        // Nothing is deleted at the start of the text, or when getSelectionStart() reports -1.
        if (end <= 0) {
            return;
        }
        // These are spans touching the character just before the cursor. If one of them ends
        // exactly at the cursor, the deletion widens to its start. For example, a span covering 3
        // to 12 with the cursor at 12 deletes 3 to 12 in one step; otherwise only one character
        // goes.
        ImageSpan[] spans = text.getSpans(end - 1, end, ImageSpan.class);
        int start = end - 1;
        for (ImageSpan span : spans) {
            if (text.getSpanEnd(span) == end) {
                start = Math.min(start, text.getSpanStart(span));
            }
        }
        text.delete(start, end);
    }

    private static Spannable spannable(Context context, CharSequence text, int size, int alignment) {
        // Null text gives an empty result. The builder copies the text and any spans it carries,
        // so the caller's text is left as it was.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        // The matcher reads the builder itself. setSpan never changes characters, so the match
        // positions stay valid while spans are added.
        Matcher matcher = NAME.matcher(builder);
        while (matcher.find()) {
            Emoticon emoticon = Emoticon.getByKey(matcher.group(1));
            // Keys with no Emoticon are left as plain text.
            if (emoticon != null) {
                builder.setSpan(span(context, emoticon, size, alignment), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    private static ImageSpan span(Context context, Emoticon emoticon, int size, int alignment) {
        Drawable drawable = context.getResources().getDrawable(emoticon.getResourceId());
        // Each span gets its own drawable, bounded to a size-by-size square that the ImageSpan
        // draws in.
        drawable.setBounds(0, 0, size, size);
        return new ImageSpan(drawable, alignment);
    }

    private static int dp(Context context, float dp) {
        // Converts dp to pixels with the device density and rounds to the nearest whole pixel.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
