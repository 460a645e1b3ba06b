/*
 * Persists a memory view row in Realm and converts it to and from a CMemoryView. The constructor
 * copies a CMemoryView in and toCObject copies back out. Both pass the nested RMomentV3 through
 * that class's own converters, and only when it is non-null. The public getters and setters
 * delegate to the realmGet$/realmSet$ accessors, which a Realm-managed proxy can override so that
 * reads and writes reach the database instead of the plain fields.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RMemoryViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;

public class RMemoryView extends RealmObject implements RMemoryViewRealmProxyInterface {

    private String nextToken;

    private RMomentV3 model;

    @PrimaryKey

    @Required

    private String key;

    public RMemoryView() {
    }

    /**
     * cObject must not be null, or the first getter call throws NullPointerException. A null model
     * is left unset rather than wrapped, so the Realm field stays null.
     */
    public RMemoryView(final CMemoryView cObject) {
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
     * Returns null for null input. Otherwise it builds a new CMemoryView field by field and
     * converts the model only when present, so a missing model stays null in the result.
     */
    public static CMemoryView toCObject(RMemoryView rObject) {
        if (rObject == null) {
            return null;
        }

        CMemoryView cObject = new CMemoryView();
        cObject.setNextToken(rObject.getNextToken());

        if (rObject.getModel() != null) {
            cObject.setModel(RMomentV3.toCObject(rObject.getModel()));
        }
        cObject.setKey(rObject.getKey());


        return cObject;
    }


    /**
     * Compares nextToken, model and key with Guava's null-safe Objects.equal, so two nulls count
     * as equal. The exact getClass check makes a subclass instance unequal. Any exception thrown
     * while reading a field yields false instead of propagating.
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

            RMemoryView other = (RMemoryView) obj;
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
