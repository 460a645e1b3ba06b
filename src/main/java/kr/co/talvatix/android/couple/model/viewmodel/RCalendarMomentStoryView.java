package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentStory;

/**
 * Realm copy of CCalendarMomentStoryView. It has a required string key, and dateKey may be null.
 */
public class RCalendarMomentStoryView extends RealmObject {

    @Required @PrimaryKey
    private String key;
    private Integer dateKey;
    private RMomentStory model;

    public Integer getDateKey() {
        return dateKey;
    }

    public void setDateKey(Integer dateKey) {
        this.dateKey = dateKey;
    }

    public RMomentStory getModel() {
        return model;
    }

    public void setModel(RMomentStory model) {
        this.model = model;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public RCalendarMomentStoryView(){}

    /**
     * Throws NullPointerException if viewObj is null. The model is wrapped only when present, so a
     * missing model is stored as null.
     */
    public RCalendarMomentStoryView(CCalendarMomentStoryView viewObj){
        setDateKey(viewObj.getDateKey());
        if( viewObj.getModel() != null )
            setModel(new RMomentStory(viewObj.getModel()));
        setKey(viewObj.getKey());
    }

    /**
     * Returns null for null input. A null model maps back to null, and the other fields are copied
     * as they are.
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
        // Any exception while reading the fields counts as unequal. Because this class overrides
        // equals without hashCode, hash-based collections may not find matching objects.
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

}
