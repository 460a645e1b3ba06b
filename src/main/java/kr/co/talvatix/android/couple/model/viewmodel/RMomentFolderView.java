/*
 * Persists a folder view row in Realm, made of a paging token, a nested RFolder and a primary key,
 * and converts it to and from a CMomentFolderView. The constructor copies in from the C object and
 * toCObject copies out. Both hand the RFolder to that class's own constructor or toCObject, and
 * skip it when null. The public accessors delegate to realmGet$/realmSet$ so a Realm-managed proxy
 * can route field access to the database.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RMomentFolderViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.moment.RFolder;

public class RMomentFolderView extends RealmObject implements RMomentFolderViewRealmProxyInterface {

    private String nextToken;

    private RFolder model;

    @PrimaryKey

    @Required

    private String key;

    public RMomentFolderView() {
    }

    /**
     * cObject must not be null, or the first getter call throws NullPointerException. nextToken
     * and key are copied unchanged, and a null folder model leaves the Realm link empty.
     */
    public RMomentFolderView(final CMomentFolderView cObject) {
        this.setNextToken(cObject.getNextToken());
        
        if (cObject.getModel() != null) {
            this.setModel(new RFolder(cObject.getModel()));
        }
        this.setKey(cObject.getKey());
        
    }

    public void setNextToken(String nextToken) {
        this.realmSet$nextToken(nextToken);
    }

    public String getNextToken() {
        return this.realmGet$nextToken();
    }

    public void setModel(RFolder model) {
        this.realmSet$model(model);
    }

    public RFolder getModel() {
        return this.realmGet$model();
    }

    public void setKey(String key) {
        this.realmSet$key(key);
    }

    public String getKey() {
        return this.realmGet$key();
    }


    /**
     * Null input returns null. Otherwise each field is copied into a new CMomentFolderView, and
     * the folder is converted through RFolder.toCObject only when present.
     */
    public static CMomentFolderView toCObject(RMomentFolderView rObject) {
        if (rObject == null) {
            return null;
        }

        CMomentFolderView cObject = new CMomentFolderView();
        cObject.setNextToken(rObject.getNextToken());

        if (rObject.getModel() != null) {
            cObject.setModel(RFolder.toCObject(rObject.getModel()));
        }
        cObject.setKey(rObject.getKey());


        return cObject;
    }


    /**
     * Compares nextToken, model and key with null-safe Objects.equal. It requires an identical
     * runtime class and turns any exception raised by a getter into false.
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

            RMomentFolderView other = (RMomentFolderView) obj;
            if(!Objects.equal(this.getNextToken(),other.getNextToken())) {
                return false;
            }
            if(!Objects.equal(this.getModel(),other.getModel())) {
                return false;
            }
            if(!Objects.equal(this.getKey(),other.getKey())) {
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

    public RFolder realmGet$model() {
        return this.model;
    }

    public void realmSet$model(RFolder model) {
        this.model = model;
    }

    public String realmGet$key() {
        return this.key;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }



}
