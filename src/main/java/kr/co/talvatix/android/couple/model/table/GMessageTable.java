/*
 * Mutable holder for one message's fields, with plain getters and setters and no logic of its own.
 * Unset reference fields stay null, and bubbleType, a primitive, stays 0.
 */
package kr.co.talvatix.android.couple.model.table;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;

/**
 * Row of the local message table: one chat message as the server sent it (or as made locally
 * before it is sent).
 */
public class GMessageTable {

    private String id;
    private String from;
    private String content;
    /**
     * The setter stores the list it is given, not a copy, so later changes to that list show here.
     */
    private List<CAttachment> attachments;
    /**
     * Boxed, so an unset time is null rather than 0. Unboxing it without a null check throws
     * NullPointerException.
     */
    private Long createdTime;
    private Long updatedTime;
    /**
     * Primitive int, so it can never be null and reads 0 until set.
     */
    private int bubbleType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<CAttachment> attachments) {
        this.attachments = attachments;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public int getBubbleType() {
        return bubbleType;
    }

    public void setBubbleType(int bubbleType) {
        this.bubbleType = bubbleType;
    }
}
