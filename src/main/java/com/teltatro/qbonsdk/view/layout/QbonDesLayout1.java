/*
 * Builds the first page of a three-page tutorial: a title image, a step illustration and a text
 * block stacked down the centre of a full-screen tutorial background. Three page dots sit at the
 * bottom, and the first one is highlighted.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.FreeTextView;

public class QbonDesLayout1 extends CustomFreeLayout {

    public QbonDesLayout1(Context context) {
        // The background drawable goes to the CustomFreeLayout constructor instead of being set
        // afterwards as in QbonDesLayout2.
        super(context, R.drawable.qbon_tutorial_bg);
        matchParent();

        View titleView = addViewWithRules(new View(context), 481, 160, new int[]{CENTER_HORIZONTAL});
        setViewMargins(titleView, 0, ViewCaculate.toInt(126), 0, 0);
        titleView.setBackgroundResource(R.drawable.qbon_alley_img_title);

        View imageView = addViewWithAnchor(new View(context), 419, 267, new int[]{CENTER_HORIZONTAL}, titleView, new int[]{BELOW});
        setViewMargins(imageView, 0, ViewCaculate.toInt(50), 0, 0);
        imageView.setBackgroundResource(R.drawable.qbon_alley_img_step1);

        FreeTextView textView = (FreeTextView) addViewWithAnchor(new FreeTextView(context), 480, wrapSize, new int[]{CENTER_HORIZONTAL}, imageView, new int[]{BELOW});
        setViewMargins(textView, 0, ViewCaculate.toInt(68), 0, 0);
        setTextStyle(textView, Gravity.CENTER, ViewCaculate.identity(14), Color.WHITE, context.getString(R.string.qbon_totur_des_text1));

        // The dots are 16x16 with 16 gaps, so the group is 16+16+16+16+16 = 80 wide, centered 60
        // above the bottom.
        FreeLayout slideLayout = (FreeLayout) addViewWithRules(new FreeLayout(context), wrapSize, wrapSize,
                new int[]{ALIGN_PARENT_BOTTOM, CENTER_HORIZONTAL});
        setViewMargins(slideLayout, 0, 0, 0, ViewCaculate.toInt(60));
        View focusView = slideLayout.addViewSized(new View(context), 16, 16);
        focusView.setBackgroundResource(R.drawable.qbon_tutorial_img_slide_on);
        // addViewBelow is given RIGHT_OF, so each dot sits to the right of the previous one.
        View secondDot = slideLayout.addViewBelow(new View(context), 16, 16, focusView, new int[]{RIGHT_OF});
        secondDot.setBackgroundResource(R.drawable.qbon_tutorial_img_slide);
        setViewMargins(secondDot, ViewCaculate.toInt(16), 0, 0, 0);
        View thirdDot = slideLayout.addViewBelow(new View(context), 16, 16, secondDot, new int[]{RIGHT_OF});
        thirdDot.setBackgroundResource(R.drawable.qbon_tutorial_img_slide);
        setViewMargins(thirdDot, ViewCaculate.toInt(16), 0, 0, 0);

    }

}
