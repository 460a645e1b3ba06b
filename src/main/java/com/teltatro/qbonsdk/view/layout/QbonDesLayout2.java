/*
 * Builds the second tutorial page, laid out like QbonDesLayout1 but with a different illustration
 * and a privacy line under the text. The middle of the three dots is highlighted. The privacy line
 * is a public field, built from a format string whose two arguments are underlined terms.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.util.ViewUtil;
import com.teltatro.qbonsdk.view.FreeTextView;

public class QbonDesLayout2 extends FreeLayout {

    public FreeTextView privacyText;

    public QbonDesLayout2(Context context) {
        super(context);

        matchParent();
        // The background is loaded through ViewUtil.loadRawDrawable and set here, not passed to
        // the constructor as in QbonDesLayout1, since this class extends FreeLayout.
        setBackgroundDrawable(ViewUtil.loadRawDrawable(context, R.drawable.qbon_tutorial_bg));

        View titleView = addViewWithRules(new View(context), 481, 160, new int[]{CENTER_HORIZONTAL});
        setViewMargins(titleView, 0, ViewCaculate.toInt(126), 0, 0);
        titleView.setBackgroundResource(R.drawable.qbon_alley_img_title);

        // The step image is 344x272 here against 419x267 on the first page, so the text below
        // starts 5 lower.
        View imageView = addViewWithAnchor(new View(context), 344, 272, new int[]{CENTER_HORIZONTAL}, titleView, new int[]{BELOW});
        setViewMargins(imageView, 0, ViewCaculate.toInt(50), 0, 0);
        imageView.setBackgroundResource(R.drawable.qbon_alley_img_step2);

        FreeTextView textView = (FreeTextView) addViewWithAnchor(new FreeTextView(context), 480, wrapSize, new int[]{CENTER_HORIZONTAL}, imageView, new int[]{BELOW});
        setViewMargins(textView, 0, ViewCaculate.toInt(68), 0, 0);
        setTextStyle(textView, Gravity.CENTER, ViewCaculate.identity(14), Color.WHITE, context.getString(R.string.qbon_totur_des_text2));

        privacyText = (FreeTextView) addViewWithAnchor(new FreeTextView(context), 480, wrapSize, new int[]{CENTER_HORIZONTAL}, textView, new int[]{BELOW});
        setViewMargins(privacyText, 0, ViewCaculate.toInt(68), 0, 0);
        setTextStyle(privacyText, Gravity.CENTER, ViewCaculate.identity(14), Color.WHITE, "");
        // String.format fills the resource's placeholders in order with the privacy and service
        // terms wrapped in <u> tags. Html.fromHtml then turns those tags into underline spans.
        privacyText.setText(Html.fromHtml(String.format(context.getString(R.string.qbon_totur_des_private_text),
                "<u>"+context.getString(R.string.qbon_totur_des_private_private_text)+"</u>",
                "<u>"+context.getString(R.string.qbon_totur_des_private_service_text)+"</u>")));
        // LinkMovementMethod makes link spans in this text respond to taps; the underline spans
        // themselves carry no link.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());

        FreeLayout slideLayout = (FreeLayout) addViewWithRules(new FreeLayout(context), wrapSize, wrapSize,
                new int[]{ALIGN_PARENT_BOTTOM, CENTER_HORIZONTAL});
        setViewMargins(slideLayout, 0, 0, 0, ViewCaculate.toInt(60));
        // This is the same 80-wide dot row as the first page, but the highlighted drawable goes on
        // the middle dot.
        View firstDot = slideLayout.addViewSized(new View(context), 16, 16);
        firstDot.setBackgroundResource(R.drawable.qbon_tutorial_img_slide);
        View focusView = slideLayout.addViewBelow(new View(context), 16, 16, firstDot, new int[]{RIGHT_OF});
        focusView.setBackgroundResource(R.drawable.qbon_tutorial_img_slide_on);
        setViewMargins(focusView, ViewCaculate.toInt(16), 0, 0, 0);
        View thirdDot = slideLayout.addViewBelow(new View(context), 16, 16, focusView, new int[]{RIGHT_OF});
        thirdDot.setBackgroundResource(R.drawable.qbon_tutorial_img_slide);
        setViewMargins(thirdDot, ViewCaculate.toInt(16), 0, 0, 0);

    }

}
