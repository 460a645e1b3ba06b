package kr.co.talvatix.android.couple.feature.chat;

/**
 * What the chat screen's helpers (edit mode, more menu) tell the screen.
 */
public interface ChattingHelperInterface {

    /**
     * Edit mode was switched on or off; the screen redraws its list and bars.
     */
    void onEditModeChanged();
}
