/*
 * Refresh callback; manual tells whether the user started the refresh.
 */
package kr.co.talvatix.android.couple.feature;

public interface OnRefreshCallback {
    public void onRefresh(boolean manual);
}
