/*
 * Mutable holder for two search states, API state and search progress, each meant to be one of the
 * int constants below; the setters store any int unchecked. A new instance starts idle with the
 * search paused.
 */
package kr.co.talvatix.android.couple.feature.chat;

public class SearchStatus {
    public static final int SEARCHING = 0;
    public static final int IDLE = 1;
    public static final int CONTINUE_SEARCH = 4;
    public static final int PAUSE_SEARCH = 6;
    public static final int END_SEARCH = 7;

    private int apiStatus = IDLE;
    private int searchStatus = PAUSE_SEARCH;

    public int getApiStatus() {
        return apiStatus;
    }

    public int getSearchStatus() {
        return searchStatus;
    }

    public void setApiStatus(int apiStatus) {
        this.apiStatus = apiStatus;
    }

    public void setSearchStatus(int searchStatus) {
        this.searchStatus = searchStatus;
    }
}
