package kr.co.talvatix.persist.apt;

/**
 * Reads the model of the current row of the cursor given to its constructor.
 */
public interface CursorAccessor<T> {

    T get() throws Exception;
}
