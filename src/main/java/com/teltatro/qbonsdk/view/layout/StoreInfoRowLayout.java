/*
 * Lays out one horizontal row: an icon at the left, a label right of the icon, and a value right
 * of the label that takes the remaining width. Callers style the three public views; this class
 * only positions them.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;

import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.CustomFreeTextView;
import com.teltatro.qbonsdk.view.CustomImage;

public class StoreInfoRowLayout extends FreeLayout {

    public CustomImage icon;

    public CustomFreeTextView labelText;

    public CustomFreeTextView valueText;

    public StoreInfoRowLayout(Context context) {
        super(context);

        this.icon = (CustomImage)this.addViewWithRules(new CustomImage(context, 0), 36, 48, new int[] { CENTER_VERTICAL });
        setViewMargins(this.icon, ViewCaculate.toInt(24), 0, 0, 0);

        this.labelText = (CustomFreeTextView)this.addViewWithAnchor(new CustomFreeTextView(context, 0), wrapSize, wrapSize, new int[] { CENTER_VERTICAL }, this.icon, new int[] { RIGHT_OF });
        setViewMargins(this.labelText, ViewCaculate.toInt(10), 0, 0, 0);

        // With matchSize and RIGHT_OF, the value stretches from the label's right edge to the
        // row's right edge, less the 10-unit right margin. This keeps long values within the row.
        this.valueText = (CustomFreeTextView)this.addViewWithAnchor(new CustomFreeTextView(context, 0), matchSize, wrapSize, new int[] { CENTER_VERTICAL }, this.labelText, new int[] { RIGHT_OF });
        setViewMargins(this.valueText, ViewCaculate.toInt(4), 0, ViewCaculate.toInt(10), 0);
    }
}
