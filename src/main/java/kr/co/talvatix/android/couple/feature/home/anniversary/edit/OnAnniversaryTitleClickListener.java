package kr.co.talvatix.android.couple.feature.home.anniversary.edit;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;

/**
 * Listener for taps on an anniversary's title toggle.
 */
public interface OnAnniversaryTitleClickListener {
    /**
     * Called when action on item has been clicked.
     *
     * @param anniversary {@link CAnniversary}
     */

    void onTitleClick(CAnniversary anniversary, boolean title);
}
