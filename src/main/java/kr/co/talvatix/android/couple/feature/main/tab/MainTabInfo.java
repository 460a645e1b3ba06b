/*
 * Immutable record for one main tab: its position, tag, indicator view and fragment class, all set
 * once in the package-private constructor. Code outside this package can read only the index and
 * tag; the indicator and fragment class are read from within it.
 */
package kr.co.talvatix.android.couple.feature.main.tab;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * One tab of the main tab host: its position, tag, indicator and the fragment it shows.
 */
public class MainTabInfo {

    private final int index;
    private final String tag;
    private final View indicator;
    private final Class<? extends Fragment> fragmentClass;

    MainTabInfo(int index, String tag, View indicator, Class<? extends Fragment> fragmentClass) {
        this.index = index;
        this.tag = tag;
        this.indicator = indicator;
        this.fragmentClass = fragmentClass;
    }

    public int getIndex() {
        return index;
    }

    public String getTag() {
        return tag;
    }

    View getIndicator() {
        return indicator;
    }

    Class<? extends Fragment> getFragmentClass() {
        return fragmentClass;
    }
}
