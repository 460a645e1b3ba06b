/*
 * Mutable holder of one CMomentV3 with a string key and a nextToken. Setters return this so they
 * can be chained, and every field stays null until set.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * View model stored as RMomentMemoFolderView; key is its primary key.
 */
@RealmGenerate
@Keep
@KeepClassMembers
public class CMomentMemoFolderView {

    private String nextToken;
    /**
     * The setter keeps the model reference it is given, so later changes to that object show here.
     */
    private CMomentV3 model;
    private String key;

    public String getNextToken() {
        return nextToken;
    }

    public CMomentMemoFolderView setNextToken(String nextToken) {
        this.nextToken = nextToken;
        return this;
    }

    public CMomentV3 getModel() {
        return model;
    }

    public CMomentMemoFolderView setModel(CMomentV3 model) {
        this.model = model;
        return this;
    }

    public String getKey() {
        return key;
    }

    public CMomentMemoFolderView setKey(String key) {
        this.key = key;
        return this;
    }
}
