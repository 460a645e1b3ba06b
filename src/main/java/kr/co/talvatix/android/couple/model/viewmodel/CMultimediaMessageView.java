/*
 * Holds one multimedia chat message for display and storage: the message model with its file type,
 * an index, a time, a sync state and a string key. Every field is an object type, so anything not
 * yet set reads as null. Each setter returns the same object, so calls can be chained after either
 * constructor.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * View model stored as RMultimediaMessageView; key is its primary key.
 */
@RealmGenerate
@Keep
@KeepClassMembers
public class CMultimediaMessageView {

    private CFileType fileType;
    private Long index;
    private CMessage model;
    private CSyncState syncState;
    private Long time;
    private String key;

    /**
     * Leaves every field null, the key included, until setters fill them.
     */
    public CMultimediaMessageView() {
    }

    /** The view of one received or sent message; keyed by the message id. */
    public CMultimediaMessageView(CMessage model) {
        this.model = model;
        // The key is copied once here, so a later setModel leaves it naming the old message unless
        // setKey is called too. A null model throws NullPointerException on this line.
        this.key = model.getId();
    }

    public CFileType getFileType() {
        return fileType;
    }

    public CMultimediaMessageView setFileType(CFileType fileType) {
        this.fileType = fileType;
        return this;
    }

    public Long getIndex() {
        return index;
    }

    public CMultimediaMessageView setIndex(Long index) {
        this.index = index;
        return this;
    }

    public CMessage getModel() {
        return model;
    }

    public CMultimediaMessageView setModel(CMessage model) {
        this.model = model;
        return this;
    }

    public CSyncState getSyncState() {
        return syncState;
    }

    public CMultimediaMessageView setSyncState(CSyncState syncState) {
        this.syncState = syncState;
        return this;
    }

    public Long getTime() {
        return time;
    }

    public CMultimediaMessageView setTime(Long time) {
        this.time = time;
        return this;
    }

    public String getKey() {
        return key;
    }

    public CMultimediaMessageView setKey(String key) {
        this.key = key;
        return this;
    }
}
