/*
 * Passes window-inset callbacks on to the static CalendarFragment.applyWindowInsets and returns
 * whatever insets it gives back. The class keeps no state, so create returns one shared instance
 * to every caller.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

final class CalendarFragmentLambda3 implements OnApplyWindowInsetsListener {
    private static final CalendarFragmentLambda3 instance = new CalendarFragmentLambda3();

    private CalendarFragmentLambda3() {
    }

    public static OnApplyWindowInsetsListener create() {
        return instance;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CalendarFragment.applyWindowInsets(view, windowInsetsCompat);
    }
}
