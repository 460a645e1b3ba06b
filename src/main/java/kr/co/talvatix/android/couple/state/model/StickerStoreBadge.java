package kr.co.talvatix.android.couple.state.model;

/**
 * A new-item badge of the sticker store, kept in a list state; stored as JSON.
 */
public class StickerStoreBadge {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
