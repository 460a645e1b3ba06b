/*
 * Holds one GMessageTable together with local state for that message: status, read status, sync
 * state and bubble type. create wraps a message and seeds localID from the message's id. The other
 * fields stay null, and bubbleType stays 0, until their setters are called.
 */
package kr.co.talvatix.android.couple.model.table;

import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.between.sdk.service.message.model.CReadStatus;

/**
 * Row of the local chat table: a message together with its sending, read and sync state.
 */
public class GChatMessageTable {

    private GMessageTable message;
    private String localID;
    private CDataStatus status;
    private CReadStatus readStatus;
    private CSyncState syncState;
    /**
     * Kept apart from the wrapped message's own bubbleType; create does not copy that value
     * across.
     */
    private int bubbleType;

    public static GChatMessageTable create(GMessageTable message) {
        GChatMessageTable chat = new GChatMessageTable();
        chat.message = message;
        // The local id starts equal to the message id. It can later be changed with setLocalID
        // without touching the message.
        chat.localID = message.getId();
        return chat;
    }

    public String getLocalID() {
        return localID;
    }

    public void setLocalID(String localID) {
        this.localID = localID;
    }

    public void setStatus(CDataStatus status) {
        this.status = status;
    }

    public void setReadStatus(CReadStatus readStatus) {
        this.readStatus = readStatus;
    }

    public void setSyncState(CSyncState syncState) {
        this.syncState = syncState;
    }

    public void setBubbleType(int bubbleType) {
        this.bubbleType = bubbleType;
    }
}
