/*
 * Holds an event's alert settings as a Realm object: the lead times before the event starts and
 * the ids of the users to notify. It converts them to and from the CAlert API model. The CAlert
 * constructor and the static toCObject copy in opposite directions. Each list is rebuilt element
 * by element, wrapping each duration in RDuration and each id in RString. A null list stays null
 * and null elements are dropped. The public getters and setters go through realmGet$/realmSet$, so
 * a managed Realm proxy that overrides those methods reads and writes the database instead of the
 * plain fields.
 */
package kr.co.talvatix.android.couple.between.api.model.calendar;

import com.google.common.base.Objects;

import io.realm.RealmList;
import io.realm.RAlertRealmProxyInterface;
import io.realm.RealmObject;

import java.util.ArrayList;

import kr.co.talvatix.android.couple.model.realm.primitive.RString;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CDuration;

public class RAlert extends RealmObject implements RAlertRealmProxyInterface {

    private RealmList<RDuration> alertBefore;

    private RealmList<RString> userIds;

    public RAlert() {
    }

    /**
     * Copies a CAlert. A null list in the source leaves the matching field null rather than empty,
     * and null entries are skipped, so userIds ["a", null, "b"] becomes a two-element list.
     */
    public RAlert(CAlert rObj) {
        if (rObj.getAlertBefore() != null) {
            RealmList<RDuration> list = new RealmList<>();
            for (CDuration oaRObj: rObj.getAlertBefore()) {
                if (oaRObj != null) {
                    list.add(new RDuration(oaRObj));
                }
            }
            setAlertBefore(list);
        }
        if (rObj.getUserIds() != null) {
            RealmList<RString> list = new RealmList<>();
            for (String oaRObj: rObj.getUserIds()) {
                if (oaRObj != null) {
                    list.add(new RString(oaRObj));
                }
            }
            setUserIds(list);
        }
    }

    /**
     * Event 시작 전 알람 시간
     */
    public void setAlertBefore(RealmList<RDuration> alertBefore) {
        realmSet$alertBefore(alertBefore);
    }

    /**
     * Event 시작 전 알람 시간
     */
    public RealmList<RDuration> getAlertBefore() {
        return realmGet$alertBefore();
    }

    /**
     * 알람을 전달받을 유저 아이디들
     */
    public void setUserIds(RealmList<RString> userIds) {
        realmSet$userIds(userIds);
    }

    /**
     * 알람을 전달받을 유저 아이디들
     */
    public RealmList<RString> getUserIds() {
        return realmGet$userIds();
    }

    /**
     * Returns null for null input; otherwise it unwraps both lists into ArrayLists in the same
     * order, again skipping null elements and leaving a null list unset on the result.
     */
    public static CAlert toCObject(RAlert rObj) {
        if (rObj == null) return null;
        CAlert cObj = new CAlert();
        if (rObj.getAlertBefore() != null) {
            ArrayList<CDuration> list = new ArrayList<>();
            for (RDuration oaRObj: rObj.getAlertBefore()) {
                if (oaRObj != null) {
                    list.add(RDuration.toCObject(oaRObj));
                }
            }
            cObj.setAlertBefore(list);
        }
        if (rObj.getUserIds() != null) {
            ArrayList<String> list = new ArrayList<>();
            for (RString oaRObj: rObj.getUserIds()) {
                if (oaRObj != null) {
                    list.add(oaRObj.getValue());
                }
            }
            cObj.setUserIds(list);
        }
        return cObj;
    }

    /**
     * Compares the two lists with Guava's null-safe Objects.equal, so two alerts with null lists
     * are equal. Any exception thrown while reading the fields yields false instead of
     * propagating.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        try {
            if (o == null || getClass() != o.getClass()) return false;

            RAlert rObj = (RAlert) o;

            if (!Objects.equal(getAlertBefore(), rObj.getAlertBefore())) return false;
            if (!Objects.equal(getUserIds(), rObj.getUserIds())) return false;
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Plain backing accessors for the proxy interface; on an unmanaged instance they only read and
     * write the fields.
     */
    @Override
    public RealmList<RDuration> realmGet$alertBefore() {
        return alertBefore;
    }

    @Override
    public void realmSet$alertBefore(RealmList<RDuration> value) {
        this.alertBefore = value;
    }

    @Override
    public RealmList<RString> realmGet$userIds() {
        return userIds;
    }

    @Override
    public void realmSet$userIds(RealmList<RString> value) {
        this.userIds = value;
    }
}
