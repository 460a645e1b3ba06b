/*
 * Holds a token string, an optional RMomentV3 model and a required string primary key as a Realm
 * object. The constructor builds it from a CMomentPhotoFolderView, wrapping that object's model in
 * a new RMomentV3. toCObject copies the fields back the same way, so the two types round-trip
 * field by field. Every public accessor goes through the realmGet$/realmSet$ pair, which on a
 * plain unmanaged instance just reads or writes the backing field.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RMomentPhotoFolderViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;

public class RMomentPhotoFolderView extends RealmObject implements RMomentPhotoFolderViewRealmProxyInterface {
    private String nextToken;

    private RMomentV3 model;

    /**
     * Being the primary key and required, this must be non-null before the object is stored, and
     * no two stored objects can share a value.
     */
    @PrimaryKey
    @Required
    private String key;

    public RMomentPhotoFolderView() {
    }

    /**
     * Source must be non-null. A null model is left null rather than wrapped, so toCObject later
     * sees the same absence.
     */
    public RMomentPhotoFolderView(CMomentPhotoFolderView source) {
        setNextToken(source.getNextToken());
        if (source.getModel() != null) {
            setModel(new RMomentV3(source.getModel()));
        }
        setKey(source.getKey());
    }

    /**
     * Accessors call realmSet$/realmGet$ rather than the field, so a Realm proxy subclass that
     * overrides those methods redirects every read and write to stored data.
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
     * Null in gives null out; otherwise the model is converted with RMomentV3.toCObject only when
     * present.
     */
    public static CMomentPhotoFolderView toCObject(final RMomentPhotoFolderView rObject) {
        if (rObject == null) {
            return null;
        }
        final CMomentPhotoFolderView cObject = new CMomentPhotoFolderView();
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

            // Comparing getClass() means an instance of any subclass, such as a generated proxy,
            // never equals an instance of this exact class, even when every field matches.
            if (o == null || getClass() != o.getClass())
                return false;

            RMomentPhotoFolderView other = (RMomentPhotoFolderView)o;
            // Objects.equal treats two nulls as equal, so two objects with null tokens still match
            // here; model equality rests on RMomentV3.equals.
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
