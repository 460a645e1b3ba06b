/*
 * Callback that receives the index of the page a keyboard pager selects.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

public interface KeyboardPagerPageSelectedListener {
    void onPageSelected(int page);
}
