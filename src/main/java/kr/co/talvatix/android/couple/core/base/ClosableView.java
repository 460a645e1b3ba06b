package kr.co.talvatix.android.couple.core.base;

/**
 * A view its presenter can close.
 */
public interface ClosableView {

    void close();
}
