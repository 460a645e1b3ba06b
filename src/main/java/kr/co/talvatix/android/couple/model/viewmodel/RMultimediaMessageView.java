/*
 * Holds a message entry as a Realm object: a file type and a sync state kept as enum names in
 * strings, two nullable Long values named index and time, an optional RMessage model and a
 * required string key. The constructor turns a CMultimediaMessageView into this form, writing each
 * enum with toString, and toCObject reverses it, parsing each string back with valueOf. A stored
 * string that matches no constant becomes UNKNOWN on the way out, so reading never fails on an
 * unrecognised value. Public accessors route through the realmGet$/realmSet$ methods.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import com.google.common.base.Objects;

import io.realm.RMultimediaMessageViewRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.android.couple.between.api.model.chat.RMessage;
import kr.co.talvatix.android.couple.model.CSyncState;

public class RMultimediaMessageView extends RealmObject implements RMultimediaMessageViewRealmProxyInterface {
    /**
     * Text form of a CSyncState; null when the source had no sync state.
     */
    private String syncState;

    private Long time;

    /**
     * Text form of a CFileType, turned back into the enum by CFileType.valueOf in toCObject.
     */
    private String fileType;

    /**
     * Boxed Long, like time below, so null passes through both conversions unchanged instead of
     * becoming zero.
     */
    private Long index;

    private RMessage model;

    /**
     * Required primary key: it must be non-null when the object is stored, and stored entries
     * cannot share it.
     */
    @PrimaryKey
    @Required
    private String key;

    public RMultimediaMessageView() {
    }

    public RMultimediaMessageView(CMultimediaMessageView source) {
        // Enums are written with toString, so a round trip works only while that returns the
        // constant name, as Enum does by default. A null file type is skipped and the field stays
        // null.
        if (source.getFileType() != null) {
            setFileType(source.getFileType().toString());
        }
        setIndex(source.getIndex());
        // The model is wrapped in a new RMessage only when present; otherwise it stays null.
        if (source.getModel() != null) {
            setModel(new RMessage(source.getModel()));
        }
        if (source.getSyncState() != null) {
            setSyncState(source.getSyncState().toString());
        }
        setTime(source.getTime());
        setKey(source.getKey());
    }

    public void setFileType(final String fileType) {
        this.realmSet$fileType(fileType);
    }

    public String getFileType() {
        return realmGet$fileType();
    }

    public void setIndex(final Long index) {
        this.realmSet$index(index);
    }

    public Long getIndex() {
        return realmGet$index();
    }

    public void setModel(final RMessage model) {
        this.realmSet$model(model);
    }

    public RMessage getModel() {
        return realmGet$model();
    }

    public void setSyncState(final String syncState) {
        this.realmSet$syncState(syncState);
    }

    public String getSyncState() {
        return realmGet$syncState();
    }

    public void setTime(final Long time) {
        this.realmSet$time(time);
    }

    public Long getTime() {
        return realmGet$time();
    }

    public void setKey(final String key) {
        this.realmSet$key(key);
    }

    public String getKey() {
        return realmGet$key();
    }

    /**
     * Null input returns null. Each enum field is parsed only when its stored string is non-null.
     */
    public static CMultimediaMessageView toCObject(final RMultimediaMessageView rObject) {
        if (rObject == null) {
            return null;
        }
        final CMultimediaMessageView cObject = new CMultimediaMessageView();
        // A null stored type stays null in the result rather than becoming UNKNOWN; only a
        // non-null string with no matching constant does.
        if (rObject.getFileType() != null) {
            try {
                // valueOf needs an exact, case-sensitive name: a stored "unknown" in lower case
                // throws IllegalArgumentException and falls through to the catch below.
                cObject.setFileType(CFileType.valueOf(rObject.getFileType()));
            } catch (IllegalArgumentException e) {
                cObject.setFileType(CFileType.UNKNOWN);
            }
        }
        cObject.setIndex(rObject.getIndex());
        if (rObject.getModel() != null) {
            cObject.setModel(RMessage.toCObject(rObject.getModel()));
        }
        if (rObject.getSyncState() != null) {
            try {
                // Same rule as the file type: a stored name with no CSyncState constant maps to
                // CSyncState.UNKNOWN, and a null one leaves the sync state unset.
                cObject.setSyncState(CSyncState.valueOf(rObject.getSyncState()));
            } catch (IllegalArgumentException e) {
                cObject.setSyncState(CSyncState.UNKNOWN);
            }
        }
        cObject.setTime(rObject.getTime());
        cObject.setKey(rObject.getKey());
        return cObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        try {

            // Runtime classes must match exactly, so a subclass instance such as a generated proxy
            // never equals a plain instance.
            if (o == null || getClass() != o.getClass())
                return false;

            RMultimediaMessageView other = (RMultimediaMessageView)o;
            // Enum fields are compared as stored strings, so "x" and "y" are unequal here even
            // though both would read back as UNKNOWN.
            if (!Objects.equal(getFileType(), other.getFileType())) return false;
            if (!Objects.equal(getIndex(), other.getIndex())) return false;
            if (!Objects.equal(getModel(), other.getModel())) return false;
            if (!Objects.equal(getSyncState(), other.getSyncState())) return false;
            if (!Objects.equal(getTime(), other.getTime())) return false;
            if (!Objects.equal(getKey(), other.getKey())) return false;

            return true;
        } catch (Exception e) {
            // any failure while comparing counts as not equal
        }

        return false;
    }

    @Override
    public String realmGet$fileType() {
        return fileType;
    }

    @Override
    public Long realmGet$index() {
        return index;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public RMessage realmGet$model() {
        return model;
    }

    @Override
    public String realmGet$syncState() {
        return syncState;
    }

    @Override
    public Long realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$fileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public void realmSet$index(Long index) {
        this.index = index;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$model(RMessage model) {
        this.model = model;
    }

    @Override
    public void realmSet$syncState(String syncState) {
        this.syncState = syncState;
    }

    @Override
    public void realmSet$time(Long time) {
        this.time = time;
    }
}
