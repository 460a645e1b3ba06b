/*
 * Describes who is alerted for a calendar event and how long before it. Both lists start empty
 * rather than null, and isSame compares two alerts for equivalence rather than strict equality.
 */
package kr.co.talvatix.between.api.model.calendar;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAlert {

    @Bind("user_ids")
    private List<String> userIds = Lists.newArrayList();

    @Bind("alert_before")
    private List<CDuration> alertBefore = Lists.newArrayList();

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public List<CDuration> getAlertBefore() {
        return alertBefore;
    }

    public void setAlertBefore(List<CDuration> alertBefore) {
        this.alertBefore = alertBefore;
    }

    /**
     * A null argument is compared as a fresh, empty alert. Reminder lists match when their sizes
     * match and their first entries are equal by CDuration.equals, so [10, 20] and [10, 30] count
     * as the same. User ids are compared as sets through containsAll both ways, so ["a", "a"]
     * matches ["a"] and order is ignored.
     */
    public boolean isSame(CAlert alert) {
        boolean result = true;
        if (alert == null) {
            alert = new CAlert();
        }

        List<CDuration> alertBefore = this.getAlertBefore();
        List<CDuration> anotherAlertBefore = alert.getAlertBefore();

        List<String> userIds = this.getUserIds();
        List<String> anotherUserIds = alert.getUserIds();

        result &= alertBefore.size() == anotherAlertBefore.size();
        result &= Objects.equal(alertBefore.size() > 0 ? alertBefore.get(0) : null,
                anotherAlertBefore.size() > 0 ? anotherAlertBefore.get(0) : null);
        result &= userIds.containsAll(anotherUserIds) && anotherUserIds.containsAll(userIds);
        return result;
    }

}
