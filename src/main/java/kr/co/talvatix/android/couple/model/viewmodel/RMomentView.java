/*
 * Holds a story id, an optional RMomentV3 model and a required string primary key as a Realm
 * object. The constructor converts a CMomentView in, wrapping its model as a new RMomentV3, and
 * toCObject converts it back into a CMomentView. The two directions copy the same three fields.
 * Every public accessor goes through realmGet$/realmSet$, which on an unmanaged instance access
 * the fields directly.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RMomentViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;

public class RMomentView extends RealmObject implements RMomentViewRealmProxyInterface {
    private String storyId;

    private RMomentV3 model;

    /**
     * Primary key marked required: it must be non-null when the object is stored, and two stored
     * objects cannot share it.
     */
    @PrimaryKey
    @Required
    private String key;

    public RMomentView() {
    }

    /**
     * The source must be non-null. A missing model stays null rather than becoming an empty
     * RMomentV3.
     */
    public RMomentView(CMomentView source) {
        setStoryId(source.getStoryId());
        if (source.getModel() != null) {
            setModel(new RMomentV3(source.getModel()));
        }
        setKey(source.getKey());
    }

    /**
     * Calling realmSet$ instead of writing the field lets a Realm proxy subclass that overrides it
     * store the value.
     */
    public void setStoryId(final String storyId) {
        this.realmSet$storyId(storyId);
    }

    public String getStoryId() {
        return realmGet$storyId();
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
     * Null in, null out; otherwise fields are copied across and the model is converted only when
     * present.
     */
    public static CMomentView toCObject(final RMomentView rObject) {
        if (rObject == null) {
            return null;
        }
        final CMomentView cObject = new CMomentView();
        cObject.setStoryId(rObject.getStoryId());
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

            // Requiring identical runtime classes means a subclass instance, such as a generated
            // proxy, never equals a plain instance.
            if (o == null || getClass() != o.getClass())
                return false;

            RMomentView other = (RMomentView)o;
            // Null-safe comparison: two null story ids match, and the first mismatching field ends
            // the check with false.
            if (!Objects.equal(getStoryId(), other.getStoryId())) return false;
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
    public RMomentV3 realmGet$model() {
        return model;
    }

    @Override
    public String realmGet$storyId() {
        return storyId;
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
    public void realmSet$storyId(String storyId) {
        this.storyId = storyId;
    }
}
