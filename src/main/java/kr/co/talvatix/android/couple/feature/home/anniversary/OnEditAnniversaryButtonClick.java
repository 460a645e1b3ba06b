/*
 * Callback for an edit anniversary button click, carrying no arguments.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

public interface OnEditAnniversaryButtonClick {
    void onEditAnniversaryButtonClick();
}
