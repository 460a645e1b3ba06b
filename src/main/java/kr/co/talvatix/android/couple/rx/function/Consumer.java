package kr.co.talvatix.android.couple.rx.function;

/**
 * Single-argument callback whose result is discarded, used for next, completion and error
 * handlers.
 */
public interface Consumer<T> {

    public void accept(T t);

}
