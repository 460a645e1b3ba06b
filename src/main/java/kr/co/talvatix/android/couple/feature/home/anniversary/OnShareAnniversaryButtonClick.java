/*
 * Callback fired with the anniversary whose share button was clicked.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;

public interface OnShareAnniversaryButtonClick {
    void onShareButtonClick(CAnniversary anniversary);
}
