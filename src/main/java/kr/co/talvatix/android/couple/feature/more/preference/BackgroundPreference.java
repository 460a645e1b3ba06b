/*
 * A plain preference whose row gets an optional background drawable. It is read once in the
 * constructor from the first BackgroundPreference styleable attribute and applied on each bind.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import kr.co.talvatix.android.couple.R;

public class BackgroundPreference extends Preference {
    private Drawable background;

    public BackgroundPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BackgroundPreference);
        background = a.getDrawable(0);
        a.recycle();
    }

    @Override protected void onBindView(View view) {
        super.onBindView(view);
        // With no drawable set, the row keeps the background from its layout or theme.
        if (background != null) {
            view.setBackgroundDrawable(background);
        }
    }
}
