/*
 * Models an event alert as the users it targets and the durations before the event at which it
 * fires. Both lists start empty, so callers can add to them without checking for null. isSame
 * gives a loose equality: lists of different lengths differ, only the first durations are compared
 * through CDuration.equals, and user ids are compared as sets.
 */
package kr.co.talvatix.between.sdk.service.api.model.calendar;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAlert extends CBaseObject {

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
     * A null argument is treated as a new empty alert, so an alert with no durations and no users
     * counts as the same as null. Both alerts' lists must be non-null, or size() throws.
     */
    public boolean isSame(CAlert alert) {
        boolean result = true;
        if (alert == null) {
            alert = new CAlert();
        }
        List<CDuration> alertBeforeList = this.getAlertBefore();
        List<CDuration> otherAlertBeforeList = alert.getAlertBefore();

        List<String> userIdsList = this.getUserIds();
        List<String> otherUserIdsList = alert.getUserIds();

        if (alertBeforeList.size() == otherAlertBeforeList.size()) {
            // only the first alert duration is compared
            result = Objects
                    .equal(
                            alertBeforeList.size() > 0 ? alertBeforeList.get(0) : null,
                            otherAlertBeforeList.size() > 0 ? otherAlertBeforeList.get(0) : null
                    );
        } else {
            result = false;
        }

        // Mutual containsAll ignores order and duplicates, so ["a","a","b"] and ["b","a"] count as
        // the same user set.
        result &= (
                userIdsList.containsAll(otherUserIdsList) && otherUserIdsList.containsAll(userIdsList)
        );

        return result;
    }
}
