/*
 * Wraps a banner with a string key and an isNew flag as a plain object that a generated storage
 * class mirrors, and the key is marked as the primary key. Setters return the instance so from()
 * and callers can chain them, and equals and hashCode cover all three fields.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.apt.RealmPrimaryKey;
import kr.co.talvatix.android.couple.between.api.model.banner.CBanner;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@RealmGenerate
@Keep
@KeepClassMembers
public class CBannerView {

    private CBanner banner;
    @RealmPrimaryKey
    private String  key;
    /**
     * Starts false. A later setIsNew(null) is accepted, and getIsNew then reports false, but
     * equals and hashCode still treat null and false as different.
     */
    private Boolean isNew = false;

    /**
     * Copies the banner's id into key, so a null banner throws NullPointerException.
     */
    public static CBannerView from(CBanner banner){
        return new CBannerView().setKey(banner.getId())
                .setBanner(banner);
    }

    public CBanner getBanner() {
        return banner;
    }

    public CBannerView setBanner(CBanner banner) {
        this.banner = banner;
        return this;
    }

    public String getKey() {
        return key;
    }

    public CBannerView setKey(String key) {
        this.key = key;
        return this;
    }

    public Boolean getIsNew() {
        return isNew == null ? false : isNew;
    }

    public CBannerView setIsNew(Boolean isNew) {
        this.isNew = isNew;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CBannerView that = (CBannerView) o;

        return Objects.equal(this.banner, that.banner) &&
                Objects.equal(this.key, that.key) &&
                Objects.equal(this.isNew, that.isNew);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(banner, key, isNew);
    }
}
