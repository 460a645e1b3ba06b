package kr.co.talvatix.android.couple.feature.chat.multimedia;

/**
 * How many media messages the gallery shows and asks the server for; starts at one page and grows
 * as the user scrolls on.
 */
public class MultimediaQueryLimit {

    private final int pageSize;
    private int limit;

    public MultimediaQueryLimit(int pageSize) {
        this.pageSize = pageSize;
        this.limit = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getLimit() {
        return limit;
    }

    /** One page more. */
    public void increase() {
        limit += pageSize;
    }

    /** Twice as many: 32, 64, 128... */
    public void doubleLimit() {
        limit *= 2;
    }

    public int getServerQueryLimit() {
        return limit;
    }
}
