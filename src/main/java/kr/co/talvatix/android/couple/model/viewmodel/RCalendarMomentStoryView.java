/*
 * Stores, in Realm, a moment story tied to a calendar date key under a string primary key. The
 * copying constructor turns a CCalendarMomentStoryView into this form, converting the nested story
 * with RMomentStory, and toCObject reverses it. All access goes through the realmGet$ and
 * realmSet$ accessors, which here use the fields directly.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RCalendarMomentStoryViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentStory;

public class RCalendarMomentStoryView extends RealmObject implements RCalendarMomentStoryViewRealmProxyInterface {

    /**
     * Required primary key, so Realm does not accept a null value for it.
     */
    @Required @PrimaryKey
    private String key;
    /**
     * An Integer that may be null, copied unchanged in both directions.
     */
    private Integer dateKey;
    private RMomentStory model;

    public Integer getDateKey() {
        return realmGet$dateKey();
    }

    public void setDateKey(Integer dateKey) {
        realmSet$dateKey(dateKey);
    }

    public RMomentStory getModel() {
        return realmGet$model();
    }

    public void setModel(RMomentStory model) {
        realmSet$model(model);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public RCalendarMomentStoryView(){}

    /**
     * The story is converted only when present, while the date key and key are copied unchanged. A
     * null viewObj throws NullPointerException.
     */
    public RCalendarMomentStoryView(CCalendarMomentStoryView viewObj){
        setDateKey(viewObj.getDateKey());
        if( viewObj.getModel() != null )
            setModel(new RMomentStory(viewObj.getModel()));
        setKey(viewObj.getKey());
    }

    /**
     * Handles a null input and a null nested story, and the story goes back through
     * RMomentStory.toCObject.
     */
    public static CCalendarMomentStoryView toCObject(RCalendarMomentStoryView viewObj){
        return viewObj == null ? null : new CCalendarMomentStoryView()
                .setDateKey(viewObj.getDateKey())
                .setModel(viewObj.getModel() == null ? null : RMomentStory.toCObject(viewObj.getModel()))
                .setKey(viewObj.getKey());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Compares date key, story and key in that order through the accessors, and any exception
        // thrown while reading them yields false.
        try {
            RCalendarMomentStoryView that = (RCalendarMomentStoryView) o;
            if (!Objects.equal(getDateKey(), that.getDateKey()))
                return false;
            if (!Objects.equal(getModel(), that.getModel()))
                return false;
            if (!Objects.equal(getKey(), that.getKey()))
                return false;

            return true;
        } catch (Exception e) {
            return false;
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
    public Integer realmGet$dateKey() {
        return dateKey;
    }

    @Override
    public void realmSet$dateKey(Integer value) {
        this.dateKey = value;
    }

    @Override
    public RMomentStory realmGet$model() {
        return model;
    }

    @Override
    public void realmSet$model(RMomentStory value) {
        this.model = value;
    }
}
