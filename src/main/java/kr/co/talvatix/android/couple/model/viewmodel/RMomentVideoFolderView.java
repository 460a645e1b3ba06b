/*
 * Holds a token string, an optional RMomentV3 model and a required string primary key as a Realm
 * object. A CMomentVideoFolderView is converted in through the constructor, its model wrapped in a
 * new RMomentV3, and converted back through toCObject. The two directions copy the same three
 * fields, so they mirror each other. Public accessors call realmGet$/realmSet$, which on an
 * unmanaged instance simply access the backing fields.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RMomentVideoFolderViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;

public class RMomentVideoFolderView extends RealmObject implements RMomentVideoFolderViewRealmProxyInterface {
    private String nextToken;

    private RMomentV3 model;

    /**
     * Required primary key: it must be set to a non-null value before the object is stored, and
     * stored objects cannot share it.
     */
    @PrimaryKey
    @Required
    private String key;

    public RMomentVideoFolderView() {
    }

    /**
     * Source must be non-null. An absent model stays null here instead of being wrapped.
     */
    public RMomentVideoFolderView(CMomentVideoFolderView source) {
        setNextToken(source.getNextToken());
        if (source.getModel() != null) {
            setModel(new RMomentV3(source.getModel()));
        }
        setKey(source.getKey());
    }

    /**
     * Going through realmSet$/realmGet$ lets a Realm proxy subclass, by overriding them, read and
     * write stored values instead of the field.
     */
    public void setNextToken(final String nextToken) {
        this.realmSet$nextToken(nextToken);
    }

    public String getNextToken() {
        return realmGet$nextToken();
    }

    public void setModel(final RMomentV3 model) {
        this.realmSet$model(model);
    }

    public RMomentV3 getModel() {
        return realmGet$model();
    }

    public void setKey(final String key) {
        this.realmSet$key(key);
    }

    public String getKey() {
        return realmGet$key();
    }

    /**
     * Null input returns null. The model is converted with RMomentV3.toCObject only when it is
     * non-null.
     */
    public static CMomentVideoFolderView toCObject(final RMomentVideoFolderView rObject) {
        if (rObject == null) {
            return null;
        }
        final CMomentVideoFolderView cObject = new CMomentVideoFolderView();
        cObject.setNextToken(rObject.getNextToken());
        if (rObject.getModel() != null) {
            cObject.setModel(RMomentV3.toCObject(rObject.getModel()));
        }
        cObject.setKey(rObject.getKey());
        return cObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        try {

            // Because runtime classes must match exactly, a subclass instance such as a generated
            // proxy never equals an instance of this class.
            if (o == null || getClass() != o.getClass())
                return false;

            RMomentVideoFolderView other = (RMomentVideoFolderView)o;
            // Objects.equal is null-safe, so matching nulls count as equal; the first differing
            // field returns false.
            if (!Objects.equal(getNextToken(), other.getNextToken())) return false;
            if (!Objects.equal(getModel(), other.getModel())) return false;
            if (!Objects.equal(getKey(), other.getKey())) return false;

            return true;
        } catch (Exception e) {
            // any failure while comparing counts as not equal
        }

        return false;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$nextToken() {
        return nextToken;
    }

    @Override
    public RMomentV3 realmGet$model() {
        return model;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$nextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    @Override
    public void realmSet$model(RMomentV3 model) {
        this.model = model;
    }
}
