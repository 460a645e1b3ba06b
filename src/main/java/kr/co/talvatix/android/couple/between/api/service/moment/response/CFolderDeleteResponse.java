/*
 * Maps a JSON answer holding a folder and a removed flag; LoganSquare fills each field from the
 * key in its annotation.
 */
package kr.co.talvatix.android.couple.between.api.service.moment.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kr.co.talvatix.android.couple.between.api.model.moment.CFolder;

/**
 * API model read from the server's JSON; RFolderDeleteResponse is its stored copy.
 */
@JsonObject
public class CFolderDeleteResponse {

    @JsonField(name = "folder")
    CFolder folder;

    /**
     * Boxed, so callers must handle null as well as true and false.
     */
    @JsonField(name = "removed")
    Boolean removed;

    public CFolder getFolder() {
        return folder;
    }

    public void setFolder(CFolder folder) {
        this.folder = folder;
    }

    public Boolean getRemoved() {
        return removed;
    }

    public void setRemoved(Boolean removed) {
        this.removed = removed;
    }
}
