/*
 * Holds one chat message for display together with its upload status, read status, sync state,
 * list index and bubble type, keyed by a string marked as primary key and serialized by Jackson
 * under the listed JSON names. setStatus keeps statusOrd in step with status, and getMessageId
 * parses the numeric id back out of the key.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.apt.RealmPrimaryKey;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.between.sdk.service.message.model.CReadStatus;
import kr.co.talvatix.android.couple.feature.chat.Base58;
import kr.co.talvatix.android.couple.feature.chat.DecoderException;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.CSyncState;

@RealmGenerate
public class CMessageView {
    /**
     * The three sort keys name fields of this class: createdTime inside model, then statusOrd,
     * then index.
     */
    public static final String TIME_SORT_KEY = "model.createdTime";
    public static final String STATES_SORT_KEY = "statusOrd";
    public static final String MESSAGE_SORT_KEY = "index";

    @JsonProperty("key")
    @RealmPrimaryKey
    private String      key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @JsonProperty("data_status")
    private CDataStatus status;

    public CDataStatus getStatus() {
        return status;
    }

    /**
     * Also ranks the status into statusOrd: SUCCESS gives 1, WAITING or UPLOADING gives 2, and
     * anything else, null included, gives 3, so UPLOADING sets 2. A later direct setStatusOrd call
     * can change the rank without touching status.
     */
    public CMessageView setStatus(CDataStatus status) {
        this.status = status;

        if ( getStatus() == CDataStatus.SUCCESS )
            setStatusOrd( 1 );
        else if ( getStatus() == CDataStatus.WAITING || getStatus() == CDataStatus.UPLOADING )
            setStatusOrd( 2 );
        else
            setStatusOrd( 3 );

        return this;
    }

    private CMessage model;

    @JsonProperty("read_status")
    private CReadStatus readStatus;

    public CReadStatus getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(CReadStatus readStatus) {
        this.readStatus = readStatus;
    }

    @JsonProperty("sync_state")
    private CSyncState syncState;

    public CSyncState getSyncState() {
        return syncState;
    }

    public void setSyncState(CSyncState syncState) {
        this.syncState = syncState;
    }

    public boolean isUploadedMessage() {
        return getStatus() == CDataStatus.SUCCESS;
    }

    public CMessage getModel() {
        return model;
    }

    public void setModel( CMessage model ) {
        this.model = model;
    }

    private Long index;

    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    /**
     * Requires a non-null key. If the key has an underscore, the text after the last one goes to
     * Base58.getMessageId, and a DecoderException is printed and yields null. Without one,
     * lastIndexOf gives -1 so idx is 0, and the key is parsed as a decimal from its third
     * character: "ab42" gives 42, while non-digits there throw NumberFormatException.
     */
    public Long getMessageId() {
        Long rtnValue = null;
        final int idx = getKey().lastIndexOf("_") + 1;

        if ( idx > 0 )
            try {
                rtnValue = Base58.getMessageId( getKey().substring( idx ) );
            } catch ( DecoderException e ) {
                e.printStackTrace();
            }
        else
            rtnValue = Long.parseLong( getKey().substring(2) );

        return rtnValue;
    }

    private int statusOrd;

    public int getStatusOrd() {
        return statusOrd;
    }

    public void setStatusOrd( int statusOrd ) {
        this.statusOrd = statusOrd;
    }

    /**
     * Only key and model take part, so two views that differ only in status, index or bubble type
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CMessageView that = (CMessageView) o;

        return Objects.equal(key, that.key) && Objects.equal(model, that.model);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key, model);
    }

    private String localID;

    public String getLocalID() {
        return localID;
    }

    public void setLocalID(String localID) {
        this.localID = localID;
    }

    private int bubbleType;

    public int getBubbleType() {
        return bubbleType;
    }

    public void setBubbleType(int bubbleType) {
        this.bubbleType = bubbleType;
    }
}
