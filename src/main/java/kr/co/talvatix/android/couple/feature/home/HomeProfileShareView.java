package kr.co.talvatix.android.couple.feature.home;

import android.content.Context;
import android.util.AttributeSet;

import kr.co.talvatix.android.couple.R;

/**
 * The couple's strip as drawn in the shared image of the home (no weather or time).
 */
public class HomeProfileShareView extends HomeProfileView {

    public HomeProfileShareView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.home_profile_share);
    }
}
