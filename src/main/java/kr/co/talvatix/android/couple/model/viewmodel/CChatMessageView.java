/*
 * Wraps one CMessage together with local status fields: status, read status, sync state, local id
 * and bubble type. The key is fixed from the message id at construction. Two helpers give
 * attachment sizes in bytes and return 0 when no suitable attachment or size is found.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.between.sdk.service.message.model.CReadStatus;
import kr.co.talvatix.android.couple.feature.chat.MessageUtils;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;

/**
 * A chat message as the chat bubbles show it; key is the message id.
 */
public class CChatMessageView {

    /**
     * Final, so the view always wraps the message passed to the constructor; that message's own
     * fields can still change.
     */
    private final CMessage message;
    /**
     * Taken once from message.getId(). There is no setter, so a later change to the message's id
     * does not reach this key.
     */
    private String key;
    private CDataStatus status;
    private CReadStatus readStatus;
    private CSyncState syncState;
    private String localID;
    private int bubbleType;

    /**
     * message must not be null, because its id is read here.
     */
    public CChatMessageView(CMessage message) {
        this.message = message;
        this.key = message.getId();
    }

    public CMessage getMessage() {
        return message;
    }

    public String getKey() {
        return key;
    }

    public CDataStatus getStatus() {
        return status;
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

    public String getLocalID() {
        return localID;
    }

    public void setLocalID(String localID) {
        this.localID = localID;
    }

    public int getBubbleType() {
        return bubbleType;
    }

    public void setBubbleType(int bubbleType) {
        this.bubbleType = bubbleType;
    }

    /** Size in bytes of the message's first image, 0 when it has none. */
    public long getImageFileSize() {
        CImageFile image = MessageUtils.getImageAttachment(message.getAttachments());
        // A missing image and an image whose size is null both give 0. Otherwise the boxed size is
        // unboxed and returned.
        return image == null || image.getSize() == null ? 0L : image.getSize();
    }

    /** Size in bytes of the message's first video, 0 when it has none. */
    public long getVideoFileSize() {
        List<CAttachment> attachments = message.getAttachments();
        // A null attachment list gives 0.
        if (attachments != null) {
            for (CAttachment attachment : attachments) {
                // An attachment with no file is skipped instead of failing.
                CVideoFile video = attachment.getFile() == null ? null : attachment.getFile().getVideoFile();
                if (video != null) {
                    // Returns at the first attachment that has a video, so a null size there gives
                    // 0 even if a later attachment has a sized video. For example, [photo, video
                    // with null size, video of 5000] gives 0.
                    return video.getSize() == null ? 0L : video.getSize();
                }
            }
        }
        // Reached only when no attachment has a video file.
        return 0L;
    }
}
