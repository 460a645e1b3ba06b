/*
 * Stores a user activity entry, which holds a notification or a banner, in Realm, and converts it
 * to and from the CUserActivityView object used elsewhere. The copy constructor flattens a view
 * for storage: the nested notification and banner become their Realm types, the zoned creation
 * time is split into epoch milliseconds plus a zone id, and the type enum is kept by its name.
 * toCObject runs the same steps in reverse. Every public getter and setter goes through the
 * realmGet$/realmSet$ pair for its field.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RUserActivityViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.banner.RBanner;
import kr.co.talvatix.android.couple.between.api.model.notification.RNotification;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class RUserActivityView extends RealmObject  implements RUserActivityViewRealmProxyInterface {

    /**
     * Primary key of the row. Realm rejects a null here, so the source view must carry a key
     * before the object is stored.
     */
    @PrimaryKey
    @Required
    private String key;

    private RNotification notification;
    private RBanner banner;

    /**
     * Zone id of the creation time, kept beside createdTime because the instant is stored only as
     * a number. toCObject needs both values to rebuild the zoned time.
     */
    private String createdTimeTZ;

    private Long createdTime;
    private Boolean isNew;
    /**
     * Name of a CUserActivityType constant, stored as a string so that names no longer in the enum
     * can still be read back.
     */
    private String type;

    /**
     * No-argument constructor, which Realm needs in order to create instances itself.
     */
    public RUserActivityView() {
    }

    /**
     * Copies each field from the given view. Notification, banner, creation time and type are set
     * only when they are non-null in the source and stay null otherwise; isNew and key are copied
     * as they are.
     */
    public RUserActivityView(CUserActivityView newValue) {

        if (newValue.getNotification() != null) {
            setNotification(new RNotification(newValue.getNotification()));
        }
        if (newValue.getBanner() != null) {
            setBanner(new RBanner(newValue.getBanner()));
        }

        if (newValue.getCreatedTime() != null) {
            // The instant and its zone are stored separately. For example, a time of 1500 epoch
            // milliseconds in zone "UTC" becomes createdTime 1500 and createdTimeTZ "UTC".
            setCreatedTime(newValue.getCreatedTime().toInstant().toEpochMilli());
            setCreatedTimeTZ(newValue.getCreatedTime().getZone().getId());
        }
        setIsNew(newValue.getIsNew());
        if (newValue.getType() != null) {
            setType(newValue.getType().toString());
        }

        setKey(newValue.getKey());

    }

    public void setNotification(RNotification notification) {
        this.realmSet$notification(notification);
    }

    public RNotification getNotification() {
        return this.realmGet$notification();
    }

    public void setBanner(RBanner banner) {
        this.realmSet$banner(banner);
    }

    public RBanner getBanner() {
        return this.realmGet$banner();
    }

    public String getCreatedTimeTZ() {
        return realmGet$createdTimeTZ();
    }

    public void setCreatedTimeTZ(String createdTimeTZ) {
        this.realmSet$createdTimeTZ(createdTimeTZ);
    }

    public void setCreatedTime(Long createdTime) {
        this.realmSet$createdTime(createdTime);
    }

    public Long getCreatedTime() {
        return this.realmGet$createdTime();
    }

    public void setIsNew(Boolean isNew) {
        this.realmSet$isNew(isNew);
    }

    public Boolean getIsNew() {
        return this.realmGet$isNew();
    }

    public void setType(String type) {
        this.realmSet$type(type);
    }

    public String getType() {
        return this.realmGet$type();
    }

    public void setKey(String key) {
        this.realmSet$key(key);
    }

    public String getKey() {
        return this.realmGet$key();
    }

    /**
     * Builds a new CUserActivityView from a stored view, or returns null for a null argument.
     * Nested objects go through their own toCObject conversions.
     */
    public static CUserActivityView toCObject(final RUserActivityView userActivityView) {
        CUserActivityView userActivityViewDTO = null;

        if (userActivityView != null) {
            userActivityViewDTO = new CUserActivityView();
            if (userActivityView.getNotification() != null) {
                userActivityViewDTO.setNotification(RNotification.toCObject(userActivityView.getNotification()));
            }
            if (userActivityView.getBanner() != null) {
                userActivityViewDTO.setBanner(RBanner.toCObject(userActivityView.getBanner()));
            }

            if (userActivityView.getCreatedTime() != null) {
                // Rebuilds the zoned time from the stored millis and zone id, so 1500 with "UTC"
                // gives back the same instant in the zone it was saved with.
                userActivityViewDTO.setCreatedTime(ZonedDateTime.ofInstant(Instant.ofEpochMilli(userActivityView.getCreatedTime()),
                        ZoneId.of(userActivityView.getCreatedTimeTZ())));
            }
            userActivityViewDTO.setIsNew(userActivityView.getIsNew());
            if (userActivityView.getType() != null) {
                // valueOf throws IllegalArgumentException for a stored name that has no matching
                // constant. Such rows read back as UNKNOWN instead of failing the whole
                // conversion.
                try{
                    userActivityViewDTO.setType(CUserActivityType.valueOf(userActivityView.getType()));
                }catch (IllegalArgumentException ex){
                    userActivityViewDTO.setType(CUserActivityType.UNKNOWN);
                }
            }
            userActivityViewDTO.setKey(userActivityView.getKey());
        }

        return userActivityViewDTO;
    }

    /**
     * Compares notification, banner, creation millis, isNew, type and key. createdTimeTZ is not
     * compared, so the same instant saved under two zone ids counts as equal. Any exception while
     * reading the fields makes the result false.
     */
    @Override
    public boolean equals(Object userActivityView) {
        try {
            return this == userActivityView || !(userActivityView == null || getClass() != userActivityView.getClass())

                    && Objects.equal(this.getNotification(), ((RUserActivityView) userActivityView).getNotification())

                    && Objects.equal(this.getBanner(), ((RUserActivityView) userActivityView).getBanner())

                    && Objects.equal(this.getCreatedTime(), ((RUserActivityView) userActivityView).getCreatedTime())

                    && Objects.equal(this.getIsNew(), ((RUserActivityView) userActivityView).getIsNew())

                    && Objects.equal(this.getType(), ((RUserActivityView) userActivityView).getType())

                    && Objects.equal(this.getKey(), ((RUserActivityView) userActivityView).getKey());

        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Field-backed accessors for Realm. Realm's generated proxy overrides them for managed
     * objects; these plain bodies serve unmanaged instances.
     */
    @Override
    public RBanner realmGet$banner() {
        return banner;
    }

    @Override
    public Long realmGet$createdTime() {
        return createdTime;
    }

    @Override
    public String realmGet$createdTimeTZ() {
        return createdTimeTZ;
    }

    @Override
    public Boolean realmGet$isNew() {
        return isNew;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public RNotification realmGet$notification() {
        return notification;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$banner(RBanner value) {
        banner = value;
    }

    @Override
    public void realmSet$createdTime(Long value) {
        createdTime = value;
    }

    @Override
    public void realmSet$createdTimeTZ(String value) {
        createdTimeTZ = value;
    }

    @Override
    public void realmSet$isNew(Boolean value) {
        isNew = value;
    }

    @Override
    public void realmSet$key(String value) {
        key = value;
    }

    @Override
    public void realmSet$notification(RNotification value) {
        notification = value;
    }

    @Override
    public void realmSet$type(String value) {
        type = value;
    }
}
