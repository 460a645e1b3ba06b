/*
 * Mutable holder of one CFolder with a key and a nextToken. Setters return this so they can be
 * chained, and every field stays null until set.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.between.api.model.moment.CFolder;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * View model stored as RMomentFolderView; key is its primary key.
 */
@RealmGenerate
@Keep
@KeepClassMembers
public class CMomentFolderView {

    private String nextToken;
    /**
     * The setter keeps the folder reference it is given rather than a copy.
     */
    private CFolder model;
    private String key;

    public String getNextToken() {
        return nextToken;
    }

    public CMomentFolderView setNextToken(String nextToken) {
        this.nextToken = nextToken;
        return this;
    }

    public CFolder getModel() {
        return model;
    }

    public CMomentFolderView setModel(CFolder model) {
        this.model = model;
        return this;
    }

    public String getKey() {
        return key;
    }

    public CMomentFolderView setKey(String key) {
        this.key = key;
        return this;
    }
}
