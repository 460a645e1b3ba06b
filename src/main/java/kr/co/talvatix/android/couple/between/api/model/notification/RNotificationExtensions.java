/*
 * Groups up to four optional notification extensions (comment, occurrence, event and anniversary)
 * in one Realm object and converts the group to and from CNotificationExtensions. Both directions
 * handle each part on its own. A null part stays null, and a present part is converted by its own
 * class's constructor or static toCObject. equals compares the four parts through their getters.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import com.google.common.base.Objects;

import io.realm.RNotificationExtensionsRealmProxyInterface;
import io.realm.RealmObject;

public class RNotificationExtensions extends RealmObject implements RNotificationExtensionsRealmProxyInterface {

    private RNotificationCommentExtension comment;
    private RNotificationOccurrenceExtension occurrence;
    private RNotificationEventExtension event;
    private RNotificationAnniversaryExtension anniversary;

    public RNotificationExtensions() {
    }

    /**
     * Each present part is turned into its Realm form by that part's converting constructor, and
     * the argument itself must be non-null. The event part goes through
     * RNotificationEventExtension's constructor, which flattens dates and zones into longs and
     * strings.
     */
    public RNotificationExtensions(CNotificationExtensions cNotificationExtensions) {
        if (cNotificationExtensions.getComment() != null) {
            setComment(new RNotificationCommentExtension(cNotificationExtensions.getComment()));
        }
        if (cNotificationExtensions.getOccurrence() != null) {
            setOccurrence(new RNotificationOccurrenceExtension(cNotificationExtensions.getOccurrence()));
        }
        if (cNotificationExtensions.getEvent() != null) {
            setEvent(new RNotificationEventExtension(cNotificationExtensions.getEvent()));
        }
        if (cNotificationExtensions.getAnniversary() != null) {
            setAnniversary(new RNotificationAnniversaryExtension(cNotificationExtensions.getAnniversary()));
        }
    }

    /**
     * Setters and getters go through the realmGet$/realmSet$ methods so that a Realm-managed
     * instance can redirect them to its proxy.
     */
    public void setComment(RNotificationCommentExtension comment) {
        realmSet$comment(comment);
    }

    public RNotificationCommentExtension getComment() {
        return realmGet$comment();
    }

    public void setOccurrence(RNotificationOccurrenceExtension occurrence) {
        realmSet$occurrence(occurrence);
    }

    public RNotificationOccurrenceExtension getOccurrence() {
        return realmGet$occurrence();
    }

    public void setEvent(RNotificationEventExtension event) {
        realmSet$event(event);
    }

    public RNotificationEventExtension getEvent() {
        return realmGet$event();
    }

    public void setAnniversary(RNotificationAnniversaryExtension anniversary) {
        realmSet$anniversary(anniversary);
    }

    public RNotificationAnniversaryExtension getAnniversary() {
        return realmGet$anniversary();
    }


    /**
     * Returns null for a null argument. Otherwise it returns a new CNotificationExtensions whose
     * parts are each converted with their class's toCObject, and absent parts stay unset.
     */
    public static CNotificationExtensions toCObject(RNotificationExtensions rNotificationExtensions) {

        if (rNotificationExtensions == null) {
            return null;
        }

        CNotificationExtensions cNotificationExtensions = new CNotificationExtensions();

        if (rNotificationExtensions.getComment() != null) {
            cNotificationExtensions.setComment(RNotificationCommentExtension.toCObject(rNotificationExtensions.getComment()));
        }
        if (rNotificationExtensions.getOccurrence() != null) {
            cNotificationExtensions.setOccurrence(RNotificationOccurrenceExtension.toCObject(rNotificationExtensions.getOccurrence()));
        }
        if (rNotificationExtensions.getEvent() != null) {
            cNotificationExtensions.setEvent(RNotificationEventExtension.toCObject(rNotificationExtensions.getEvent()));
        }
        if (rNotificationExtensions.getAnniversary() != null) {
            cNotificationExtensions.setAnniversary(RNotificationAnniversaryExtension.toCObject(rNotificationExtensions.getAnniversary()));
        }

        return cNotificationExtensions;
    }

    /**
     * Equal when all four parts are equal by their own equals, with two nulls counting as equal.
     * Any exception during comparison yields false. For the event part, the zone ids of its
     * datetimes are not considered.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        try {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            RNotificationExtensions that = (RNotificationExtensions) obj;

            if (!Objects.equal(getComment(), that.getComment())) {
                return false;
            }
            if (!Objects.equal(getOccurrence(), that.getOccurrence())) {
                return false;
            }
            if (!Objects.equal(getEvent(), that.getEvent())) {
                return false;
            }
            return Objects.equal(getAnniversary(), that.getAnniversary());

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Proxy interface methods; on a plain instance they hold the four parts in the private fields.
     */
    @Override
    public RNotificationCommentExtension realmGet$comment() {
        return comment;
    }

    @Override
    public void realmSet$comment(RNotificationCommentExtension comment) {
        this.comment = comment;
    }

    @Override
    public RNotificationOccurrenceExtension realmGet$occurrence() {
        return occurrence;
    }

    @Override
    public void realmSet$occurrence(RNotificationOccurrenceExtension occurrence) {
        this.occurrence = occurrence;
    }

    @Override
    public RNotificationEventExtension realmGet$event() {
        return event;
    }

    @Override
    public void realmSet$event(RNotificationEventExtension event) {
        this.event = event;
    }

    @Override
    public RNotificationAnniversaryExtension realmGet$anniversary() {
        return anniversary;
    }

    @Override
    public void realmSet$anniversary(RNotificationAnniversaryExtension anniversary) {
        this.anniversary = anniversary;
    }

}
