/*
 * Builds one row of the information list: a label vertically centered 36 in from the left, and a
 * 30x30 arrow image pinned to the right edge. Both are public, so the owning layout can style and
 * fill the label.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.CustomImage;
import com.teltatro.qbonsdk.view.FreeTextView;

public class InformationRowLayout extends FreeLayout {

    public FreeTextView titleText;
    public CustomImage arrowImage;

    public InformationRowLayout(Context context) {
        super(context);

        titleText = (FreeTextView) addViewWithRules(new FreeTextView(context), wrapSize, wrapSize, new int[]{CENTER_VERTICAL});
        setViewMargins(titleText, ViewCaculate.toInt(36), 0, 0, 0);

        arrowImage = (CustomImage) addViewWithRules(new CustomImage(context, R.drawable.qbon_btn_listarrow), 30, 30, new int[]{CENTER_VERTICAL, ALIGN_PARENT_RIGHT});
    }

}
