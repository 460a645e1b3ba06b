/*
 * AbstractSubscriber with no hooks overridden; create() lets the caller's type inference supply T.
 */
package kr.co.talvatix.android.couple.wear.rx.subscriber;

public class SimpleSubscriber<T> extends AbstractSubscriber<T, SimpleSubscriber<T>> {

    protected SimpleSubscriber() {
    }

    public static <T> SimpleSubscriber<T> create() {
        return new SimpleSubscriber<T>();
    }

}
