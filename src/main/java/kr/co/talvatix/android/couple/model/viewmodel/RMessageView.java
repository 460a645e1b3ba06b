/*
 * Persists a message view row in Realm and converts it to and from a CMessageView. Three status
 * values (read status, sync state and data status) are stored as strings. The constructor writes
 * them with toString, and toCObject parses them back with valueOf, falling back to UNKNOWN for any
 * string that no longer matches. The nested RMessage goes through its own constructor and
 * toCObject, and only when non-null. Accessors route through realmGet$/realmSet$ so a
 * Realm-managed proxy can redirect them to the database.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RMessageViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.android.couple.between.api.model.chat.RMessage;
import kr.co.talvatix.between.sdk.service.message.model.CReadStatus;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.CSyncState;

public class RMessageView extends RealmObject implements RMessageViewRealmProxyInterface {

    /**
     * Boxed types let Realm store null for statusOrd, index and bubbleType. Both converters copy
     * these numbers unchanged, nulls included, so a missing value never turns into 0.
     */
    private Integer statusOrd;

    private Long index;

    /**
     * readStatus, syncState and status hold the string form of a CReadStatus, CSyncState and
     * CDataStatus respectively. Null means the source value was null.
     */
    private String readStatus;

    private String syncState;

    private Integer bubbleType;

    private RMessage model;

    private String status;

    private String localID;

    @PrimaryKey

    @Required

    private String key;

    public RMessageView() {
    }

    /**
     * cObject must not be null. Each status value is turned into a string only when present,
     * because calling toString on null would throw. Its Realm field then stays null. For example,
     * a null sync state leaves syncState null, which toCObject later skips.
     */
    public RMessageView(final CMessageView cObject) {
        this.setStatusOrd(cObject.getStatusOrd());
        
        this.setIndex(cObject.getIndex());
        
        if (cObject.getReadStatus() != null) {
            this.setReadStatus(cObject.getReadStatus().toString());
        }
        
        if (cObject.getSyncState() != null) {
            this.setSyncState(cObject.getSyncState().toString());
        }
        
        this.setBubbleType(cObject.getBubbleType());
        
        if (cObject.getModel() != null) {
            this.setModel(new RMessage(cObject.getModel()));
        }
        
        if (cObject.getStatus() != null) {
            this.setStatus(cObject.getStatus().toString());
        }
        
        this.setLocalID(cObject.getLocalID());
        this.setKey(cObject.getKey());
        
    }

    public void setStatusOrd(Integer statusOrd) {
        this.realmSet$statusOrd(statusOrd);
    }

    public Integer getStatusOrd() {
        return this.realmGet$statusOrd();
    }

    public void setIndex(Long index) {
        this.realmSet$index(index);
    }

    public Long getIndex() {
        return this.realmGet$index();
    }

    public void setReadStatus(String readStatus) {
        this.realmSet$readStatus(readStatus);
    }

    public String getReadStatus() {
        return this.realmGet$readStatus();
    }

    public void setSyncState(String syncState) {
        this.realmSet$syncState(syncState);
    }

    public String getSyncState() {
        return this.realmGet$syncState();
    }

    public void setBubbleType(Integer bubbleType) {
        this.realmSet$bubbleType(bubbleType);
    }

    public Integer getBubbleType() {
        return this.realmGet$bubbleType();
    }

    public void setModel(RMessage model) {
        this.realmSet$model(model);
    }

    public RMessage getModel() {
        return this.realmGet$model();
    }

    public void setStatus(String status) {
        this.realmSet$status(status);
    }

    public String getStatus() {
        return this.realmGet$status();
    }

    public void setLocalID(String localID) {
        this.realmSet$localID(localID);
    }

    public String getLocalID() {
        return this.realmGet$localID();
    }

    public void setKey(String key) {
        this.realmSet$key(key);
    }

    public String getKey() {
        return this.realmGet$key();
    }


    /**
     * Returns null for null input. Otherwise it copies the numbers, localID and key directly, and
     * rebuilds each status value from its stored string.
     */
    public static CMessageView toCObject(RMessageView rObject) {
        if (rObject == null) {
            return null;
        }

        CMessageView cObject = new CMessageView();
        cObject.setStatusOrd(rObject.getStatusOrd());

        cObject.setIndex(rObject.getIndex());

        // valueOf needs the exact constant name, so the round trip holds only while toString
        // returns that name. A stored string that matches no constant throws
        // IllegalArgumentException and becomes CReadStatus.UNKNOWN. A null string is skipped,
        // leaving the field unset.
        if(rObject.getReadStatus() != null) {
            try {
                cObject.setReadStatus(CReadStatus.valueOf(rObject.getReadStatus()));
            } catch (IllegalArgumentException e) {
                cObject.setReadStatus(CReadStatus.UNKNOWN);
            }
        }

        // Same string-to-value rule as readStatus, falling back to CSyncState.UNKNOWN when the
        // stored name matches nothing.
        if(rObject.getSyncState() != null) {
            try {
                cObject.setSyncState(CSyncState.valueOf(rObject.getSyncState()));
            } catch (IllegalArgumentException e) {
                cObject.setSyncState(CSyncState.UNKNOWN);
            }
        }

        cObject.setBubbleType(rObject.getBubbleType());

        if (rObject.getModel() != null) {
            cObject.setModel(RMessage.toCObject(rObject.getModel()));
        }

        // Same rule again, with CDataStatus.UNKNOWN as the fallback. statusOrd is copied on its
        // own and is never checked against this value.
        if(rObject.getStatus() != null) {
            try {
                cObject.setStatus(CDataStatus.valueOf(rObject.getStatus()));
            } catch (IllegalArgumentException e) {
                cObject.setStatus(CDataStatus.UNKNOWN);
            }
        }

        cObject.setLocalID(rObject.getLocalID());
        cObject.setKey(rObject.getKey());


        return cObject;
    }


    /**
     * Compares all nine fields in declaration order with null-safe Objects.equal, so status values
     * are compared as their stored strings. The exact class match is required, and an exception
     * while reading any field returns false.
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

            RMessageView other = (RMessageView) obj;
            if(!Objects.equal(this.getStatusOrd(),other.getStatusOrd())) {
                return false;
            }
            if(!Objects.equal(this.getIndex(),other.getIndex())) {
                return false;
            }
            if(!Objects.equal(this.getReadStatus(),other.getReadStatus())) {
                return false;
            }
            if(!Objects.equal(this.getSyncState(),other.getSyncState())) {
                return false;
            }
            if(!Objects.equal(this.getBubbleType(),other.getBubbleType())) {
                return false;
            }
            if(!Objects.equal(this.getModel(),other.getModel())) {
                return false;
            }
            if(!Objects.equal(this.getStatus(),other.getStatus())) {
                return false;
            }
            if(!Objects.equal(this.getLocalID(),other.getLocalID())) {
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
    public Integer realmGet$statusOrd() {
        return this.statusOrd;
    }

    public void realmSet$statusOrd(Integer statusOrd) {
        this.statusOrd = statusOrd;
    }

    public Long realmGet$index() {
        return this.index;
    }

    public void realmSet$index(Long index) {
        this.index = index;
    }

    public String realmGet$readStatus() {
        return this.readStatus;
    }

    public void realmSet$readStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String realmGet$syncState() {
        return this.syncState;
    }

    public void realmSet$syncState(String syncState) {
        this.syncState = syncState;
    }

    public Integer realmGet$bubbleType() {
        return this.bubbleType;
    }

    public void realmSet$bubbleType(Integer bubbleType) {
        this.bubbleType = bubbleType;
    }

    public RMessage realmGet$model() {
        return this.model;
    }

    public void realmSet$model(RMessage model) {
        this.model = model;
    }

    public String realmGet$status() {
        return this.status;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    public String realmGet$localID() {
        return this.localID;
    }

    public void realmSet$localID(String localID) {
        this.localID = localID;
    }

    public String realmGet$key() {
        return this.key;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }



}
