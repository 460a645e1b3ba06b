/*
 * Persists a view row in Realm that holds a moment model, a position index, a paging token and a
 * folder id, and converts it to and from a CMomentFolderGridView. Scalar fields are copied
 * unchanged in both directions, nulls included. The constructor reads from a C object and
 * toCObject writes a new one, converting the RMomentV3 through that class's own converters only
 * when it is non-null. Accessors go through realmGet$/realmSet$ so a Realm-managed proxy can
 * redirect them to the database.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RMomentFolderGridViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;

public class RMomentFolderGridView extends RealmObject implements RMomentFolderGridViewRealmProxyInterface {

    private String nextToken;

    /**
     * Boxed Integer so Realm can store null. The converters pass a missing index through as null
     * rather than 0.
     */
    private Integer index;

    private RMomentV3 model;

    @PrimaryKey

    @Required

    private String key;

    private String folderId;

    public RMomentFolderGridView() {
    }

    /**
     * cObject must not be null. nextToken, index, key and folderId are copied as given. The model
     * is wrapped in a new RMomentV3 only when present, so a null model leaves the link empty.
     */
    public RMomentFolderGridView(final CMomentFolderGridView cObject) {
        this.setNextToken(cObject.getNextToken());
        
        this.setIndex(cObject.getIndex());
        
        if (cObject.getModel() != null) {
            this.setModel(new RMomentV3(cObject.getModel()));
        }
        this.setKey(cObject.getKey());
        this.setFolderId(cObject.getFolderId());
        
    }

    public void setNextToken(String nextToken) {
        this.realmSet$nextToken(nextToken);
    }

    public String getNextToken() {
        return this.realmGet$nextToken();
    }

    public void setIndex(Integer index) {
        this.realmSet$index(index);
    }

    public Integer getIndex() {
        return this.realmGet$index();
    }

    public void setModel(RMomentV3 model) {
        this.realmSet$model(model);
    }

    public RMomentV3 getModel() {
        return this.realmGet$model();
    }

    public void setKey(String key) {
        this.realmSet$key(key);
    }

    public String getKey() {
        return this.realmGet$key();
    }

    public void setFolderId(String folderId) {
        this.realmSet$folderId(folderId);
    }

    public String getFolderId() {
        return this.realmGet$folderId();
    }


    /**
     * Returns null for null input. Otherwise it fills a fresh CMomentFolderGridView with the same
     * five values, converting the model back with RMomentV3.toCObject only when it is set.
     */
    public static CMomentFolderGridView toCObject(RMomentFolderGridView rObject) {
        if (rObject == null) {
            return null;
        }

        CMomentFolderGridView cObject = new CMomentFolderGridView();
        cObject.setNextToken(rObject.getNextToken());

        cObject.setIndex(rObject.getIndex());

        if (rObject.getModel() != null) {
            cObject.setModel(RMomentV3.toCObject(rObject.getModel()));
        }
        cObject.setKey(rObject.getKey());
        cObject.setFolderId(rObject.getFolderId());


        return cObject;
    }


    /**
     * Compares all five fields, including index and folderId, with null-safe Objects.equal. The
     * runtime classes must match exactly, and any exception while reading a field yields false.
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

            RMomentFolderGridView other = (RMomentFolderGridView) obj;
            if(!Objects.equal(this.getNextToken(),other.getNextToken())) {
                return false;
            }
            if(!Objects.equal(this.getIndex(),other.getIndex())) {
                return false;
            }
            if(!Objects.equal(this.getModel(),other.getModel())) {
                return false;
            }
            if(!Objects.equal(this.getKey(),other.getKey())) {
                return false;
            }
            if(!Objects.equal(this.getFolderId(),other.getFolderId())) {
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
    public String realmGet$nextToken() {
        return this.nextToken;
    }

    public void realmSet$nextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public Integer realmGet$index() {
        return this.index;
    }

    public void realmSet$index(Integer index) {
        this.index = index;
    }

    public RMomentV3 realmGet$model() {
        return this.model;
    }

    public void realmSet$model(RMomentV3 model) {
        this.model = model;
    }

    public String realmGet$key() {
        return this.key;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }

    public String realmGet$folderId() {
        return this.folderId;
    }

    public void realmSet$folderId(String folderId) {
        this.folderId = folderId;
    }



}
