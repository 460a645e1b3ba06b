package kr.co.talvatix.concurrent;

/**
 * A callback that receives one value.
 */
public interface Invokable<T> {

    /**
     * Invoked with the given parameter
     * @param t The parameter
     */
    public void invoke(T t);
}
