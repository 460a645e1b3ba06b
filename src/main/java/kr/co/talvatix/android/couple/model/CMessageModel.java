/*
 * Holds a chat message extended with local fields: a unique key plus data, read and sync states.
 * Their @Bind names give the columns used by the companion creator, accessor and table builder. In
 * particular, status is stored as data_status.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.PersistKey;
import kr.co.talvatix.between.api.model.chat.CMessage;
import kr.co.talvatix.between.sdk.service.message.model.CReadStatus;
import kr.co.talvatix.persist.apt.GeneratePersistAccessor;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@GeneratePersistAccessor
@Keep
@KeepClassMembers
public class CMessageModel extends CMessage implements CModel, CModelConvertable<CMessage> {
    @PersistKey
    @Bind("key")
    private String key;

    @Bind("data_status")
    private CDataStatus status;

    @Bind("read_status")
    private CReadStatus readStatus;

    @Bind("sync_state")
    private CSyncState syncState;

    /**
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * @param key the key to set
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * @return the status
     */
    public CDataStatus getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(CDataStatus status) {
        this.status = status;
    }

    /**
     * @return the readStatus
     */
    public CReadStatus getReadStatus() {
        return readStatus;
    }

    /**
     * @param readStatus the readStatus to set
     */
    public void setReadStatus(CReadStatus readStatus) {
        this.readStatus = readStatus;
    }

    /**
     * @return the syncState
     */
    public CSyncState getSyncState() {
        return syncState;
    }

    /**
     * @param syncState the syncState to set
     */
    public void setSyncState(CSyncState syncState) {
        this.syncState = syncState;
    }

    public boolean isUploadedMessage() {
        // Returns true only when status is SUCCESS, so a null status gives false.
        return getStatus() == CDataStatus.SUCCESS;
    }

    @Override
    public void fromCBaseObject(CMessage o, Long timestamp) throws Exception {
        setKey(o.getId());
        setStatus(CDataStatus.SUCCESS);
        setReadStatus(CReadStatus.SEND);
        setSyncState(CSyncState.SYNC_MORE_FROM_DB);
    }

}
