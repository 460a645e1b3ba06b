package kr.co.talvatix.android.couple.feature.more.preference;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The header that opens a group of rows in a settings list drawn as views: a gap above the group.
 */
public class PreferenceCategoryView extends FrameLayout {

    public PreferenceCategoryView(Context context) {
        super(context);
        int height = (int) (16 * getResources().getDisplayMetrics().density);
        addView(new View(context), new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }
}
