package kr.co.talvatix.android.couple.widget;

/**
 * Switches a list screen between its progress and its content.
 */
public interface EmptyViewHandler {

    void showProgress();

    void hideProgress();

    /**
     * Shows the list, or the empty text when the list has nothing to show.
     */
    void showContent();

    /**
     * Like showContent, and the list itself is hidden while it is empty.
     */
    void update();
}
