package kr.co.talvatix.android.couple.feature.home.model;

/**
 * What the user did with the home's folding banner, kept for the banner it belongs to (its unique
 * key): whether it is folded, and whether it has been opened since it arrived (for the new badge).
 * A state whose key is not the current banner's counts as no state.
 */
public class HomeFoldingBannerState {

    private String uniqueKey;
    private boolean folded;
    private boolean opened;

    public HomeFoldingBannerState() {
    }

    public HomeFoldingBannerState(String uniqueKey, boolean folded, boolean opened) {
        this.uniqueKey = uniqueKey;
        this.folded = folded;
        this.opened = opened;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public boolean isFolded() {
        return folded;
    }

    public void setFolded(boolean folded) {
        this.folded = folded;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }
}
