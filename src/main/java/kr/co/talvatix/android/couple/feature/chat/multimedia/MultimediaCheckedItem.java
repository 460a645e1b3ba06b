package kr.co.talvatix.android.couple.feature.chat.multimedia;

import kr.co.talvatix.between.api.model.attachment.file.CFileType;

/**
 * One checked item of the media gallery: its message, the file's source and the file's type, for
 * saving, sharing or deleting.
 */
public class MultimediaCheckedItem {

    private final String messageId;
    private final String source;
    private final CFileType fileType;

    public MultimediaCheckedItem(String messageId, String source, CFileType fileType) {
        this.messageId = messageId;
        this.source = source;
        this.fileType = fileType;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getSource() {
        return source;
    }

    public CFileType getFileType() {
        return fileType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MultimediaCheckedItem && messageId.equals(((MultimediaCheckedItem) o).messageId);
    }

    @Override
    public int hashCode() {
        return messageId.hashCode();
    }
}
