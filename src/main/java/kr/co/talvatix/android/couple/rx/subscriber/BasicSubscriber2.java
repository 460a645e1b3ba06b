/*
 * Concrete subscriber that names itself as the self type S, so it needs no subclass; every
 * instance shares one static logger named "BasicSubscriber".
 */
package kr.co.talvatix.android.couple.rx.subscriber;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BasicSubscriber2<T> extends ErrorLoggingSubscriber2<T, BasicSubscriber2<T>> {

    private final static Logger logger = LoggerFactory.getLogger("BasicSubscriber");

    protected BasicSubscriber2() {
        super(logger);
    }


    public static <T> BasicSubscriber2<T> create() {
        return new BasicSubscriber2<>();
    }
}
