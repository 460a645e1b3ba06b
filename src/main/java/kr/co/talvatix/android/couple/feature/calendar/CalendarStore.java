package kr.co.talvatix.android.couple.feature.calendar;

import io.realm.Realm;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.calendar.REvent;
import kr.co.talvatix.android.couple.between.api.model.calendar.REventInterval;
import kr.co.talvatix.android.couple.between.api.model.calendar.REventOccurrence;
import kr.co.talvatix.android.couple.model.viewmodel.RCalendarMomentStoryView;
import kr.co.talvatix.android.couple.model.viewmodel.RCalendarMonthlyGridItemView;
import kr.co.talvatix.android.couple.model.viewmodel.RCalendarMonthlyGridView;
import kr.co.talvatix.android.couple.model.viewmodel.REventBox;
import kr.co.talvatix.android.couple.model.viewmodel.REventView;

/**
 * The calendar's local copies in Realm.
 */
public class CalendarStore {

    @Inject
    public CalendarStore() {
    }

    /**
     * Deletes every stored event and the calendar views built from them; must run inside a write
     * transaction of the given realm.
     */
    public void deleteAllCalendar(Realm realm) {
        realm.delete(REventView.class);
        realm.delete(REventBox.class);
        realm.delete(RCalendarMonthlyGridItemView.class);
        realm.delete(RCalendarMonthlyGridView.class);
        realm.delete(RCalendarMomentStoryView.class);
        realm.delete(REventOccurrence.class);
        realm.delete(REventInterval.class);
        realm.delete(REvent.class);
    }
}
