/*
 * Holds a story id, a token string, a nullable Integer index, an optional RMomentV3 model and a
 * required string key as a Realm object. The constructor fills it from a CMomentStoryView,
 * converting that object's model into a new RMomentV3, and toCObject builds a CMomentStoryView
 * back from it. The two conversions copy the same five fields, so a value survives a round trip as
 * long as RMomentV3 converts faithfully. Every getter and setter routes through the
 * realmGet$/realmSet$ methods, which on an unmanaged instance touch only the fields.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RMomentStoryViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;

public class RMomentStoryView extends RealmObject implements RMomentStoryViewRealmProxyInterface {
    /**
     * Boxed Integer, so null is kept as null through both conversions instead of becoming zero.
     */
    private Integer index;

    private RMomentV3 model;

    private String storyId;

    private String nextToken;

    /**
     * Primary key; marked required, so a null key is rejected when the object is stored, and
     * duplicates cannot coexist.
     */
    @PrimaryKey
    @Required
    private String key;

    public RMomentStoryView() {
    }

    /**
     * The source must be non-null. The model is wrapped only when present, leaving this object's
     * model null otherwise.
     */
    public RMomentStoryView(CMomentStoryView source) {
        setStoryId(source.getStoryId());
        setNextToken(source.getNextToken());
        setIndex(source.getIndex());
        if (source.getModel() != null) {
            setModel(new RMomentV3(source.getModel()));
        }
        setKey(source.getKey());
    }

    /**
     * Routing through realmSet$ lets a Realm proxy subclass override storage; on a plain instance
     * the call only sets the field.
     */
    public void setStoryId(final String storyId) {
        this.realmSet$storyId(storyId);
    }

    public String getStoryId() {
        return realmGet$storyId();
    }

    public void setNextToken(final String nextToken) {
        this.realmSet$nextToken(nextToken);
    }

    public String getNextToken() {
        return realmGet$nextToken();
    }

    public void setIndex(final Integer index) {
        this.realmSet$index(index);
    }

    public Integer getIndex() {
        return realmGet$index();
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
     * Returns null for null input. Otherwise each field is copied straight across, and the model
     * is converted with RMomentV3.toCObject only when non-null.
     */
    public static CMomentStoryView toCObject(final RMomentStoryView rObject) {
        if (rObject == null) {
            return null;
        }
        final CMomentStoryView cObject = new CMomentStoryView();
        cObject.setStoryId(rObject.getStoryId());
        cObject.setNextToken(rObject.getNextToken());
        cObject.setIndex(rObject.getIndex());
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

            // The exact-class test means a subclass instance, such as a generated proxy, is never
            // equal to an instance of this class, whatever its fields.
            if (o == null || getClass() != o.getClass())
                return false;

            RMomentStoryView other = (RMomentStoryView)o;
            // Fields are compared in order with null-safe Objects.equal, returning false at the
            // first mismatch; two null story ids, for example, count as equal.
            if (!Objects.equal(getStoryId(), other.getStoryId())) return false;
            if (!Objects.equal(getNextToken(), other.getNextToken())) return false;
            if (!Objects.equal(getIndex(), other.getIndex())) return false;
            if (!Objects.equal(getModel(), other.getModel())) return false;
            if (!Objects.equal(getKey(), other.getKey())) return false;

            return true;
        } catch (Exception e) {
            // any failure while comparing counts as not equal
        }

        return false;
    }

    @Override
    public Integer realmGet$index() {
        return index;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public RMomentV3 realmGet$model() {
        return model;
    }

    @Override
    public String realmGet$nextToken() {
        return nextToken;
    }

    @Override
    public String realmGet$storyId() {
        return storyId;
    }

    @Override
    public void realmSet$index(Integer index) {
        this.index = index;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$model(RMomentV3 model) {
        this.model = model;
    }

    @Override
    public void realmSet$nextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    @Override
    public void realmSet$storyId(String storyId) {
        this.storyId = storyId;
    }
}
