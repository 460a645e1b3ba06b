package kr.co.talvatix.android.couple.core.base;

/**
 * A screen driven by a presenter of the given type.
 */
public interface BaseView<T> {
}
