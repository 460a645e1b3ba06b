/*
 * Mutable holder of one CFoldersResponse with a string key and a lastObjectId. Each setter returns
 * this so calls can be chained, and every field stays null until set.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.between.api.service.moment.response.CFoldersResponse;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * View model stored as RFoldersResponseView; key is its primary key.
 */
@RealmGenerate
@Keep
@KeepClassMembers
public class CFoldersResponseView {

    /**
     * A plain string. Nothing here checks that it names an object inside the stored response.
     */
    private String lastObjectId;
    private CFoldersResponse model;
    private String key;

    public String getLastObjectId() {
        return lastObjectId;
    }

    public CFoldersResponseView setLastObjectId(String lastObjectId) {
        this.lastObjectId = lastObjectId;
        return this;
    }

    public CFoldersResponse getModel() {
        return model;
    }

    public CFoldersResponseView setModel(CFoldersResponse model) {
        this.model = model;
        return this;
    }

    public String getKey() {
        return key;
    }

    public CFoldersResponseView setKey(String key) {
        this.key = key;
        return this;
    }
}
