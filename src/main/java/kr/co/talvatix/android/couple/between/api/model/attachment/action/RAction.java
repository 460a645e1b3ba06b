/*
 * Stores an action's app link, URL link and type as a Realm-storable object and converts it to and
 * from CAction. The links are held as nested RActionAppLink and RActionUrlLink objects, each
 * converted through its own constructor and toCObject method. The CActionType enum is kept as a
 * string and turned back into a constant on the way out.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.action;

import com.google.common.base.Objects;

import io.realm.RActionRealmProxyInterface;
import io.realm.RealmObject;
import kr.co.talvatix.between.api.model.attachment.action.CAction;
import kr.co.talvatix.between.api.model.attachment.action.CActionType;

public class RAction extends RealmObject implements RActionRealmProxyInterface {

    private RActionAppLink   appLink;
    private RActionUrlLink   urlLink;
    /**
     * Holds the string form of a CActionType, or null when the source had no type.
     */
    private String           type;

    public RAction() {
        // Required
    }

    /**
     * The argument must not be null. Null links and a null type are skipped, leaving the matching
     * fields null.
     */
    public RAction(CAction action) {
        if (action.getAppLink() != null) {
            setAppLink(new RActionAppLink(action.getAppLink()));
        }
        if (action.getUrlLink() != null) {
            setUrlLink(new RActionUrlLink(action.getUrlLink()));
        }
        if (action.getType() != null) {
            // Stored via toString, which toCObject later feeds to CActionType.valueOf. The round
            // trip depends on toString returning the constant's name.
            setType(action.getType().toString());
        }
    }

    public void setAppLink(RActionAppLink actionAppLink) {
        realmSet$appLink(actionAppLink);
    }

    public RActionAppLink getAppLink() {
        return realmGet$appLink();
    }

    public void setUrlLink(RActionUrlLink actionUrlLink) {
        realmSet$urlLink(actionUrlLink);
    }

    public RActionUrlLink getUrlLink() {
        return realmGet$urlLink();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Returns null for a null entity. Otherwise it builds a new CAction and converts each non-null
     * link through its own toCObject.
     */
    public static CAction toCObject(RAction rEntity) {
        final CAction cEntity;
        if (rEntity == null) {
            cEntity = null;
        } else {
            cEntity = new CAction();
            if (rEntity.getAppLink() != null) {
                cEntity.setAppLink(RActionAppLink.toCObject(rEntity.getAppLink()));
            }
            if (rEntity.getUrlLink() != null) {
                cEntity.setUrlLink(RActionUrlLink.toCObject(rEntity.getUrlLink()));
            }
            // A null stored type leaves the CAction type unset. A string that names no CActionType
            // constant, e.g. "FOO", makes valueOf throw IllegalArgumentException, and the type
            // then falls back to CActionType.UNKNOWN instead of failing the conversion.
            if (rEntity.getType() != null) {
                try {
                    cEntity.setType(CActionType.valueOf(rEntity.getType()));
                } catch (IllegalArgumentException e) {
                    cEntity.setType(CActionType.UNKNOWN);
                }
            }
        }
        return cEntity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exceptions while reading the values yield false rather than propagating.
        try {
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            RAction other = (RAction)obj;
            if (!Objects.equal(getAppLink(), other.getAppLink())) {
                return false;
            }
            if (!Objects.equal(getUrlLink(), other.getUrlLink())) {
                return false;
            }
            // Types compare as the stored strings, not as enum constants.
            if (!Objects.equal(getType(), other.getType())) {
                return false;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public RActionAppLink realmGet$appLink() {
        return appLink;
    }

    @Override
    public void realmSet$appLink(RActionAppLink value) {
        this.appLink = value;
    }

    @Override
    public RActionUrlLink realmGet$urlLink() {
        return urlLink;
    }

    @Override
    public void realmSet$urlLink(RActionUrlLink value) {
        this.urlLink = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }
}
