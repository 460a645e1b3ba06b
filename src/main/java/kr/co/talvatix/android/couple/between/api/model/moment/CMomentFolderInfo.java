package kr.co.talvatix.android.couple.between.api.model.moment;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What the app last knew of the couple's moment folders: how many there are and when they were
 * last synced.
 */
public class CMomentFolderInfo {

    @JsonProperty("folder_count")
    private Integer folderCount;

    @JsonProperty("synced_at")
    private Long syncedAt;

    public Integer getFolderCount() {
        return folderCount;
    }

    public void setFolderCount(Integer folderCount) {
        this.folderCount = folderCount;
    }

    public Long getSyncedAt() {
        return syncedAt;
    }

    public void setSyncedAt(Long syncedAt) {
        this.syncedAt = syncedAt;
    }
}
