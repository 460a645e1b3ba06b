/*
 * Extends the CMessage API model with a local key, a sync state and a file type, each bound to a
 * storage column. fromCBaseObject derives all three from a server message.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.PersistKey;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.between.api.model.chat.CMessage;
import kr.co.talvatix.persist.apt.GeneratePersistAccessor;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@GeneratePersistAccessor @Keep @KeepClassMembers
public class CMultimediaMessageModel extends CMessage implements CModel, CModelConvertable<CMessage> {

    @PersistKey
    @Bind("key")
    private String key;

    @Bind("sync_state")
    private CSyncState syncState;

    @Bind("file_type")
    private CFileType fileType;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public CSyncState getSyncState() {
        return syncState;
    }

    public void setSyncState(CSyncState syncState) {
        this.syncState = syncState;
    }

    public CFileType getFileType() {
        return fileType;
    }

    public void setFileType(CFileType fileType) {
        this.fileType = fileType;
    }

    @Override
    public void fromCBaseObject(CMessage obj, Long version) throws Exception {
        setKey(obj.getId());
        setSyncState(CSyncState.SYNC_MORE_FROM_DB);
        if(obj.getAttachFileImage() != null){
            setFileType(CFileType.FT_IMAGE);
        }else if(obj.getAttachAudio() != null){
            setFileType(CFileType.FT_AUDIO);
        }else if(obj.getAttachVoucher() != null){
            setFileType(CFileType.FT_VOUCHER);
        }else if(obj.getAttachmentVideoFile() != null){
            setFileType(CFileType.FT_VIDEO);
        }
    }
}
