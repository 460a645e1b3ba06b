/*
 * Extends SwitchCompatPreference so each bound row gets an optional background drawable from the
 * BackgroundPreference styleable. Its summary is also sized to the theme's small text appearance.
 * The drawable is read once in the constructor, while the text size is resolved again on every
 * bind, after the parent has bound the row.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.DisplayUtils;

/**
 * Only added backgroundDrawable support
 */
public class BackgroundSwitchCompatPreference extends SwitchCompatPreference {
    private Drawable background;

    public BackgroundSwitchCompatPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BackgroundPreference);
        // Null when the XML gives no background, and onBindView then leaves the row's background
        // alone.
        background = a.getDrawable(0);
        a.recycle();
    }

    @Override protected void onBindView(View view) {
        // The parent binds first, so the background and summary size set below are applied on top
        // of its binding.
        super.onBindView(view);
        if (background != null) {
            view.setBackgroundDrawable(background);
        }

        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.textAppearanceSmall, typedValue, true);

        int[] textSizeAttr = new int[] { android.R.attr.textSize };
        TypedArray typedArray = getContext().obtainStyledAttributes(typedValue.data, textSizeAttr);
        // If textAppearanceSmall has no textSize, the default of 11dp in pixels is used.
        int pixel = typedArray.getDimensionPixelSize(0, DisplayUtils.getPixelFromDP(getContext(), 11));
        typedArray.recycle();

        TextView summary = (TextView) view.findViewById(android.R.id.summary);
        // Pixels are passed as COMPLEX_UNIT_PX because the value is already converted. Passing it
        // as sp would scale it a second time.
        summary.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);

    }

}
