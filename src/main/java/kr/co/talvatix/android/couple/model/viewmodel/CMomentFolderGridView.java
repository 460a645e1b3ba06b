/*
 * Mutable holder of one CMomentV3 with a key, a folderId, an integer index and a nextToken.
 * Setters return this, so a whole entry can be filled in one chained expression. Every field stays
 * null until set.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * View model stored as RMomentFolderGridView; key is its primary key.
 */
@RealmGenerate
@Keep
@KeepClassMembers
public class CMomentFolderGridView {

    private String nextToken;
    /**
     * Boxed, so an unset index reads as null, and unboxing it then throws NullPointerException.
     */
    private Integer index;
    private CMomentV3 model;
    private String key;
    /**
     * A plain string; nothing here ties it to the model's own fields.
     */
    private String folderId;

    public String getNextToken() {
        return nextToken;
    }

    public CMomentFolderGridView setNextToken(String nextToken) {
        this.nextToken = nextToken;
        return this;
    }

    public Integer getIndex() {
        return index;
    }

    public CMomentFolderGridView setIndex(Integer index) {
        this.index = index;
        return this;
    }

    public CMomentV3 getModel() {
        return model;
    }

    public CMomentFolderGridView setModel(CMomentV3 model) {
        this.model = model;
        return this;
    }

    public String getKey() {
        return key;
    }

    public CMomentFolderGridView setKey(String key) {
        this.key = key;
        return this;
    }

    public String getFolderId() {
        return folderId;
    }

    public CMomentFolderGridView setFolderId(String folderId) {
        this.folderId = folderId;
        return this;
    }
}
