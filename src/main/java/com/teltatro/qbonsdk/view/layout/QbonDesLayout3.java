/*
 * Builds one full-screen tutorial page with a background image, a centered title image, a
 * highlighted description box below it, and a row of three small indicator dots at the bottom.
 * Each child is placed relative to this layout or to another child, and the title view is the
 * anchor the description hangs from.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.util.ViewUtil;
import com.teltatro.qbonsdk.view.FreeTextView;

public class QbonDesLayout3 extends FreeLayout {

    public FreeTextView descriptionText;

    public QbonDesLayout3(Context context) {
        super(context);

       matchParent();

       setBackgroundDrawable(ViewUtil.loadRawDrawable(context, R.drawable.qbon_tutorial_bg));

       // The title is a plain View whose only content is its background drawable. Its top margin
       // sets where the page content starts, and the description anchored below it moves with it.
       View titleView = addViewWithRules(new View(context), 481, 160, new int[] { CENTER_HORIZONTAL });

       setViewMargins(titleView, 0, ViewCaculate.toInt(400), 0, 0);
       titleView.setBackgroundResource(R.drawable.qbon_alley_img_title);

       descriptionText = (FreeTextView)addViewWithAnchor(new FreeTextView(context), 460, 90, new int[] { CENTER_HORIZONTAL }, titleView, new int[] { BELOW });

       descriptionText.setBackgroundResource(R.drawable.qbon_tutorial_btn);
       setViewMargins(descriptionText, 0, ViewCaculate.toInt(64), 0, 0);
       setTextStyle(descriptionText, Gravity.CENTER, ViewCaculate.identity(20), Color.parseColor(Const.colorHighlight), context.getString(R.string.qbon_totur_des_text4));

       // The container is wrap-size, so the three dots and their gaps set its width. That lets
       // CENTER_HORIZONTAL center the whole row, and the bottom margin lifts it off the page edge.
       FreeLayout indexLayout = (FreeLayout)addViewWithRules(new FreeLayout(context), wrapSize, wrapSize, new int[] { ALIGN_PARENT_BOTTOM, CENTER_HORIZONTAL });
       setViewMargins(indexLayout, 0, 0, 0, ViewCaculate.toInt(60));

        View falseIcon = indexLayout.addViewSized(new View(context), 16, 16);
        falseIcon.setBackgroundResource(R.drawable.qbon_tutorial_img_slide);

        // Each later dot is placed RIGHT_OF the previous one and given a 16-unit left margin, so
        // the row reads dot, gap, dot, gap, dot.
        View trueIcon = indexLayout.addViewBelow(new View(context), 16, 16, falseIcon, new int[]{RIGHT_OF});
        trueIcon.setBackgroundResource(R.drawable.qbon_tutorial_img_slide);
        setViewMargins(trueIcon, ViewCaculate.toInt(16), 0, 0, 0);

        View lastIcon = indexLayout.addViewBelow(new View(context), 16, 16, trueIcon, new int[]{RIGHT_OF});
        // Only this third dot uses a different drawable from the first two, so it stands apart in
        // the row.
        lastIcon.setBackgroundResource(R.drawable.qbon_tutorial_img_slide_on);
        setViewMargins(lastIcon, ViewCaculate.toInt(16), 0, 0, 0);

    }
}
