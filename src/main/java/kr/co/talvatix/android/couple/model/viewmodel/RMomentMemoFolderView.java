/*
 * Persists a memo folder view row in Realm, made of a paging token, a nested RMomentV3 and a
 * primary key, and converts it to and from a CMomentMemoFolderView. The constructor copies the C
 * object's values in and toCObject copies them back out. Both convert the RMomentV3 with that
 * class's own converters and leave it null when absent. Getters and setters pass through
 * realmGet$/realmSet$ so a Realm-managed proxy can intercept them and use the database.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RMomentMemoFolderViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;

public class RMomentMemoFolderView extends RealmObject implements RMomentMemoFolderViewRealmProxyInterface {

    private String nextToken;

    private RMomentV3 model;

    @PrimaryKey

    @Required

    private String key;

    public RMomentMemoFolderView() {
    }

    /**
     * cObject must not be null. nextToken and key are copied as given, and a null model is not
     * wrapped, so the model field stays null.
     */
    public RMomentMemoFolderView(final CMomentMemoFolderView cObject) {
        this.setNextToken(cObject.getNextToken());
        
        if (cObject.getModel() != null) {
            this.setModel(new RMomentV3(cObject.getModel()));
        }
        this.setKey(cObject.getKey());
        
    }

    public void setNextToken(String nextToken) {
        this.realmSet$nextToken(nextToken);
    }

    public String getNextToken() {
        return this.realmGet$nextToken();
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


    /**
     * Returns null when given null. Otherwise it copies nextToken and key into a new
     * CMomentMemoFolderView and converts the model back only when one is stored.
     */
    public static CMomentMemoFolderView toCObject(RMomentMemoFolderView rObject) {
        if (rObject == null) {
            return null;
        }

        CMomentMemoFolderView cObject = new CMomentMemoFolderView();
        cObject.setNextToken(rObject.getNextToken());

        if (rObject.getModel() != null) {
            cObject.setModel(RMomentV3.toCObject(rObject.getModel()));
        }
        cObject.setKey(rObject.getKey());


        return cObject;
    }


    /**
     * Field-by-field comparison of nextToken, model and key using null-safe Objects.equal. A
     * subclass or any other class compares unequal, and an exception thrown while reading a field
     * gives false.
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

            RMomentMemoFolderView other = (RMomentMemoFolderView) obj;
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



}
