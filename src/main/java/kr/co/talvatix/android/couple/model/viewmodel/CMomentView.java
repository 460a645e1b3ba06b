/*
 * Holds one moment with its string primary key and the id of the story it belongs to, as a plain
 * object for a generated storage class. The model constructor derives both ids from the moment,
 * while the no-argument one leaves every field null for the setters to fill.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.apt.RealmPrimaryKey;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;

@RealmGenerate
public class CMomentView {

    @RealmPrimaryKey
    private String key;
    private String storyId;
    private CMomentV3 model;

    public CMomentView() {

    }

    /**
     * The model must be non-null. Key and storyId are copied once here, so a later setModel does
     * not update them.
     */
    public CMomentView(CMomentV3 model) {
        this.model = model;
        this.key = model.getId();
        setStoryId(model.getStoryId());
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public CMomentV3 getModel() {
        return model;
    }

    public void setModel(CMomentV3 model) {
        this.model = model;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CMomentView that = (CMomentView) o;
        // Compares all three fields, so a storyId left over from an earlier model after setModel
        // makes otherwise matching views unequal.
        return Objects.equal(key, that.key) &&
                Objects.equal(storyId, that.storyId) &&
                Objects.equal(model, that.model);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key, storyId, model);
    }

    @Override
    public String toString() {
        return "CMomentStoryView{" +
                "key='" + key + '\'' +
                ", storyId='" + storyId + '\'' +
                ", model=" + model +
                '}';
    }
}
