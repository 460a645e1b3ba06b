/*
 * Supplies the XML icon for preference rows on platforms below Honeycomb by setting it on the
 * row's android.R.id.icon view. init records the icon resource id from the attributes. onBindView
 * loads the drawable on first use, caches it and shows or hides the icon view. On Honeycomb and
 * later, both methods do nothing.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class IconSupportBelowHoneycomb {
    private Drawable icon;
    private int iconResId;

    public void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.icon });
            // 0 means the attributes gave no icon. onBindView then hides the icon view.
            iconResId = a.getResourceId(0, 0);
            a.recycle();
        }
    }

    public void onBindView(Context context, View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ImageView imageView = (ImageView) view.findViewById(android.R.id.icon);
            if (imageView != null) {
                if (iconResId != 0) {
                    // Loaded once and reused on later binds of any row.
                    if (icon == null) {
                        icon = context.getResources().getDrawable(iconResId);
                    }

                    if (icon != null) {
                        imageView.setImageDrawable(icon);
                    }
                }
                // Hidden when there is no drawable, so a row without an icon takes no space for
                // it.
                imageView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
            }
        }
    }
}
