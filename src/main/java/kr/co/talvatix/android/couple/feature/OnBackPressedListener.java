package kr.co.talvatix.android.couple.feature;

/**
 * A screen part that may handle the back key; true means it was handled.
 */
public interface OnBackPressedListener {
    boolean onBackPressed();
}
