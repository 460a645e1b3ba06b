/*
 * Callback for a click on an add button, taking no arguments.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

public interface OnAddButtonClickListener {
    void onAddButtonClick();
}
