/*
 * Mutable holder that pairs a CMomentStory with a string key and an integer dateKey. Every setter
 * returns this, so all three values can be set in one chain, such as
 * setKey(k).setDateKey(d).setModel(m).
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentStory;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * View model stored as RCalendarMomentStoryView; key is its primary key.
 */
@RealmGenerate
@Keep
@KeepClassMembers
public class CCalendarMomentStoryView {

    private String key;
    /**
     * Boxed, so it reads null until set. Unboxing it then throws NullPointerException.
     */
    private Integer dateKey;
    private CMomentStory model;

    public String getKey() {
        return key;
    }

    public CCalendarMomentStoryView setKey(String key) {
        this.key = key;
        return this;
    }

    public Integer getDateKey() {
        return dateKey;
    }

    public CCalendarMomentStoryView setDateKey(Integer dateKey) {
        this.dateKey = dateKey;
        return this;
    }

    public CMomentStory getModel() {
        return model;
    }

    public CCalendarMomentStoryView setModel(CMomentStory model) {
        this.model = model;
        return this;
    }
}
