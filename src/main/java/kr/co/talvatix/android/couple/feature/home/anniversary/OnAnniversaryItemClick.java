/*
 * Callback fired with the anniversary whose list item was clicked.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;

public interface OnAnniversaryItemClick {
    void onAnniversaryClick(CAnniversary anniversary);
}
