/*
 * A list preference that, on each bind, lets IconSupportBelowHoneycomb fill in the row icon on
 * platforms older than Honeycomb. It then sets the summary text to the theme's small text size.
 * The helper is created and given the XML attributes in the constructor, before any bind can reach
 * it.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import kr.co.talvatix.android.libs.DisplayUtils;

@Deprecated
public class IconListPreference extends ListPreference {

    /**
     * One helper per preference, since the helper caches the icon drawable it loads.
     */
    private IconSupportBelowHoneycomb iconSupport;

    public IconListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconSupport = new IconSupportBelowHoneycomb();
        iconSupport.init(context, attrs);
    }

    @Override protected void onBindView(View view) {
        super.onBindView(view);
        // Runs after the parent bind so the icon view it fills already holds the parent's state.
        iconSupport.onBindView(getContext(), view);

        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.textAppearanceSmall, typedValue, true);

        int[] textSizeAttr = new int[] { android.R.attr.textSize };
        TypedArray typedArray = getContext().obtainStyledAttributes(typedValue.data, textSizeAttr);
        // The default of 11dp in pixels applies when textAppearanceSmall defines no textSize.
        int pixel = typedArray.getDimensionPixelSize(0, DisplayUtils.getPixelFromDP(getContext(), 11));
        typedArray.recycle();

        TextView summary = (TextView) view.findViewById(android.R.id.summary);
        summary.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
    }
}
