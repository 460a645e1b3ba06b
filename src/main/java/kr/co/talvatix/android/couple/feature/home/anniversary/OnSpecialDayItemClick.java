/*
 * Click callback for a special day item, passing the special day together with its anniversary.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CSpecialDay;

public interface OnSpecialDayItemClick {
    void onSpecialDayClick(CAnniversary anniversary, CSpecialDay specialDay);
}
