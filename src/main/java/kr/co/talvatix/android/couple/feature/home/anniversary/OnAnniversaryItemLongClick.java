/*
 * Long-click callback for an anniversary item, returning a boolean to whoever dispatches it.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;

public interface OnAnniversaryItemLongClick {
    boolean onAnniversaryLongClick(CAnniversary anniversary);
}
