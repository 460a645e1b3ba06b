/*
 * Mutable holder of one CMomentV3 with a key, a storyId, an integer index and a nextToken. Setters
 * return this, so an entry can be filled in one chain such as
 * setStoryId(s).setIndex(0).setModel(m). Fields stay null until set.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * View model stored as RMomentStoryView; key is its primary key.
 */
@RealmGenerate
@Keep
@KeepClassMembers
public class CMomentStoryView {

    /**
     * A plain string; nothing here checks it against the model.
     */
    private String storyId;
    private String nextToken;
    /**
     * Boxed, so an unset index reads as null, and unboxing it then throws NullPointerException.
     */
    private Integer index;
    private CMomentV3 model;
    private String key;

    public String getStoryId() {
        return storyId;
    }

    public CMomentStoryView setStoryId(String storyId) {
        this.storyId = storyId;
        return this;
    }

    public String getNextToken() {
        return nextToken;
    }

    public CMomentStoryView setNextToken(String nextToken) {
        this.nextToken = nextToken;
        return this;
    }

    public Integer getIndex() {
        return index;
    }

    public CMomentStoryView setIndex(Integer index) {
        this.index = index;
        return this;
    }

    public CMomentV3 getModel() {
        return model;
    }

    public CMomentStoryView setModel(CMomentV3 model) {
        this.model = model;
        return this;
    }

    public String getKey() {
        return key;
    }

    public CMomentStoryView setKey(String key) {
        this.key = key;
        return this;
    }
}
