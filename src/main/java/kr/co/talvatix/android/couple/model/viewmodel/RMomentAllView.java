/*
 * Persists a moment story view row in Realm and converts it to and from a CMomentAllView. The row
 * carries lastObjectId, a nested RMomentStory and the primary key. The constructor copies in from
 * the C object and toCObject copies out. Both convert the RMomentStory with that class's own
 * constructor or toCObject, and skip it when null. Getters and setters delegate to
 * realmGet$/realmSet$ so a Realm-managed proxy can redirect field access to the database.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RMomentAllViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentStory;

public class RMomentAllView extends RealmObject implements RMomentAllViewRealmProxyInterface {

    private String lastObjectId;

    private RMomentStory model;

    @PrimaryKey

    @Required

    private String key;

    public RMomentAllView() {
    }

    public RMomentAllView(final CMomentAllView cObject) {
        this.setLastObjectId(cObject.getLastObjectId());
        
        if (cObject.getModel() != null) {
            this.setModel(new RMomentStory(cObject.getModel()));
        }
        this.setKey(cObject.getKey());
        
    }

    public void setLastObjectId(String lastObjectId) {
        this.realmSet$lastObjectId(lastObjectId);
    }

    public String getLastObjectId() {
        return this.realmGet$lastObjectId();
    }

    public void setModel(RMomentStory model) {
        this.realmSet$model(model);
    }

    public RMomentStory getModel() {
        return this.realmGet$model();
    }

    public void setKey(String key) {
        this.realmSet$key(key);
    }

    public String getKey() {
        return this.realmGet$key();
    }


    /**
     * Null input gives null output. A null model stays null in the result rather than being
     * converted, while lastObjectId and key are copied straight across.
     */
    public static CMomentAllView toCObject(RMomentAllView rObject) {
        if (rObject == null) {
            return null;
        }

        CMomentAllView cObject = new CMomentAllView();
        cObject.setLastObjectId(rObject.getLastObjectId());

        if (rObject.getModel() != null) {
            cObject.setModel(RMomentStory.toCObject(rObject.getModel()));
        }
        cObject.setKey(rObject.getKey());


        return cObject;
    }


    /**
     * Checks lastObjectId, model and key with null-safe Objects.equal. A different runtime class,
     * including a subclass, is unequal, and any exception raised while reading a field makes the
     * result false.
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

            RMomentAllView other = (RMomentAllView) obj;
            if(!Objects.equal(this.getLastObjectId(),other.getLastObjectId())) {
                return false;
            }
            if(!Objects.equal(this.getModel(),other.getModel())) {
                return false;
            }
            if(!Objects.equal(this.getKey(),other.getKey())) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }


    //==============================================================
    //            Generated Methods
    //==============================================================
    public String realmGet$lastObjectId() {
        return this.lastObjectId;
    }

    public void realmSet$lastObjectId(String lastObjectId) {
        this.lastObjectId = lastObjectId;
    }

    public RMomentStory realmGet$model() {
        return this.model;
    }

    public void realmSet$model(RMomentStory model) {
        this.model = model;
    }

    public String realmGet$key() {
        return this.key;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }



}
