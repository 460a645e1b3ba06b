/*
 * Holds mutable boolean flags for the chat read mark: whether a read mark exists, whether to show
 * it, whether the last message is present, whether a scroll is needed, and an active flag. Plain
 * getters and setters read and write each flag.
 */
package kr.co.talvatix.android.couple.feature.chat;

import javax.inject.Inject;

public class ReadMarkStatus {

    private boolean active;

    private boolean scroll;

    private boolean hasReadmark;

    private boolean hasLastMessage;

    private boolean showReadmark;

    /**
     * Starts with active set to true and every other flag set to false.
     */
    @Inject
    public ReadMarkStatus() {

        hasLastMessage = false;
        scroll = false;
        active = true;
        hasReadmark = false;
        showReadmark = false;

    }

    public boolean isHasLastMessage() {
        return hasLastMessage;
    }

    public void setHasLastMessage(boolean hasLastMessage) {
        this.hasLastMessage = hasLastMessage;
    }

    public boolean isHasReadmark() {
        return hasReadmark;
    }

    public void setHasReadmark(boolean hasReadmark) {
        this.hasReadmark = hasReadmark;
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    public boolean needScroll() {
        return scroll;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isShowReadmark() {
        return showReadmark;
    }

    public void setShowReadmark(boolean showReadmark) {
        this.showReadmark = showReadmark;
    }

    /**
     * Resets the three read-mark flags to false but leaves active and scroll unchanged, so those
     * two keep their values across a refresh.
     */
    public void refresh() {

        this.setHasLastMessage(false);
        this.setHasReadmark(false);
        this.setShowReadmark(false);
    }
}
