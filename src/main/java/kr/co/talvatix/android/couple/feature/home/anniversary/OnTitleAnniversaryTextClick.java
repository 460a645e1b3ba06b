/*
 * Title text click callback that hands over the clicked anniversary through
 * onEditAnniversaryButtonClick.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;

public interface OnTitleAnniversaryTextClick {
    void onEditAnniversaryButtonClick(CAnniversary anniversary);
}
