package kr.co.talvatix.android.couple.feature.home.anniversary.edit;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;

/**
 * Listener for taps on an anniversary's trash button.
 */
public interface OnAnniversaryTrashClickListener {
    /**
     * Called when action on item has been clicked.
     *
     * @param anniversary {@link CAnniversary}
     */

    void onTrashClick(CAnniversary anniversary);
}
