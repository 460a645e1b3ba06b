package kr.co.talvatix.android.couple.feature.main;

/**
 * Receives the scroll offsets of the main screen's pager.
 */
public interface ViewPagerScrollListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
