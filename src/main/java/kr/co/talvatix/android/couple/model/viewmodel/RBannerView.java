/*
 * Stores a banner view in Realm. The plain CBannerView is converted in through the copying
 * constructor and back out through toCObject, with the nested banner converted by RBanner in each
 * direction. Every getter and setter goes through the realmGet$ and realmSet$ accessors, which
 * here read and write the fields directly and which a Realm proxy subclass can override for a
 * managed object.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RBannerViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.banner.RBanner;

public class RBannerView extends RealmObject implements RBannerViewRealmProxyInterface{

    /**
     * Required primary key, so Realm does not accept null for this field.
     */
    @Required @PrimaryKey
    private String key;
    private Boolean isNew;
    private RBanner banner;

    public RBanner getBanner() {
        return realmGet$banner();
    }

    public void setBanner(RBanner banner) {
        realmSet$banner(banner);
    }

    public Boolean getIsNew() {
        return realmGet$isNew();
    }

    public void setIsNew(Boolean isNew) {
        realmSet$isNew(isNew);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public RBannerView(){}

    /**
     * The banner is converted only when present. isNew passes through getIsNew, so a null flag is
     * stored as false.
     */
    public RBannerView(CBannerView viewObj){
        if( viewObj.getBanner() != null )
            setBanner(new RBanner(viewObj.getBanner()));
        setIsNew(viewObj.getIsNew());
        setKey(viewObj.getKey());
    }

    /**
     * Returns null for a null input. Otherwise each field is copied back, and a missing banner
     * stays null.
     */
    public static CBannerView toCObject(RBannerView viewObj){
        return viewObj == null ? null : new CBannerView()
                .setBanner(viewObj.getBanner() == null ? null : RBanner.toCObject(viewObj.getBanner()))
                .setIsNew(viewObj.getIsNew())
                .setKey(viewObj.getKey());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Any exception thrown while reading fields through the accessors makes the result false
        // rather than propagating.
        try {
            RBannerView that = (RBannerView) o;
            if (!Objects.equal(getBanner(), that.getBanner()))
                return false;
            if (!Objects.equal(getIsNew(), that.getIsNew()))
                return false;
            if (!Objects.equal(getKey(), that.getKey()))
                return false;

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            // RBanner keeps the identity hash, so the banner is left out here.
            return Objects.hashCode(getIsNew(), getKey());
        } catch (Exception e) {
            // Falls back to 0 when an accessor throws, so hashCode itself does not fail.
            return 0;
        }
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String value) {
        this.key = value;
    }

    @Override
    public Boolean realmGet$isNew() {
        return isNew;
    }

    @Override
    public void realmSet$isNew(Boolean value) {
        this.isNew = value;
    }

    @Override
    public RBanner realmGet$banner() {
        return banner;
    }

    @Override
    public void realmSet$banner(RBanner value) {
        this.banner = value;
    }
}
