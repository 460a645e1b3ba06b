/*
 * Holds an unsent memo's id, text and last update time. Jackson annotations on the private fields
 * map them to the keys memo_id, content and updated_time, and each field has a getter and a
 * setter.
 */
package kr.co.talvatix.android.couple.between.api.model.memo;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A memo being written and not yet sent, kept so it survives leaving the editor.
 */
public class CDraftMemo {

    @JsonProperty("memo_id")
    private String memoId;

    @JsonProperty("content")
    private String content;

    /**
     * Boxed, so it stays null until a time is set or read.
     */
    @JsonProperty("updated_time")
    private Long updatedTime;

    public String getMemoId() {
        return memoId;
    }

    public void setMemoId(String memoId) {
        this.memoId = memoId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }
}
