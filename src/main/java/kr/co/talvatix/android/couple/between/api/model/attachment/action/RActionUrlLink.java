/*
 * Holds an action's URL link as a single string in a Realm-storable object and converts it to and
 * from CActionUrlLink. RAction uses both directions for its urlLink.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.action;

import com.google.common.base.Objects;

import io.realm.RActionUrlLinkRealmProxyInterface;
import io.realm.RealmObject;

public class RActionUrlLink extends RealmObject implements RActionUrlLinkRealmProxyInterface {

    private String  url;

    public RActionUrlLink() {
        // Required
    }

    /**
     * The argument must not be null; the URL, null or not, is copied as is.
     */
    public RActionUrlLink(CActionUrlLink urlLink) {
        setUrl(urlLink.getUrl());
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getUrl() {
        return realmGet$url();
    }

    /**
     * A null entity gives null; otherwise the result is a new CActionUrlLink carrying the same
     * URL.
     */
    public static CActionUrlLink toCObject(RActionUrlLink rEntity) {
        final CActionUrlLink cEntity;
        if (rEntity == null) {
            cEntity = null;
        } else {
            cEntity = new CActionUrlLink();
            cEntity.setUrl(rEntity.getUrl());
        }
        return cEntity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only for the exact same class and an equal URL, with null equal to null. Any
        // exception gives false.
        try {
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            RActionUrlLink other = (RActionUrlLink)obj;
            if (!Objects.equal(getUrl(), other.getUrl())) {
                return false;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }
}
