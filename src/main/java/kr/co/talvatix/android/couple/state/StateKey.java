/*
 * Gives five user states a second set of names. Each constant holds the same State object as its
 * UserStates counterpart, so reading or writing through either name reaches the same state.
 */
package kr.co.talvatix.android.couple.state;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.calendar.CCalendar;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.libs.state.State;

/**
 * Other names of user states, as the services and the Kakao controller read them.
 */
public final class StateKey {

    public static final State<CUser> USER = UserStates.USER;
    public static final State<CCalendar> CALENDAR = UserStates.CALENDAR;
    public static final State<CAnniversary> TITLE_ANNIVERSARY = UserStates.TITLE_ANNIVERSARY;
    public static final State<String> KAKAO_BADGE_SHARE_ID = UserStates.KAKAO_BADGE_SHARE_ID;
    public static final State<String> KAKAO_BADGE_UPDATE_DATE = UserStates.KAKAO_BADGE_UPDATE_DATE;

    /**
     * Private, so this holder of constants is never instantiated.
     */
    private StateKey() {
    }
}
