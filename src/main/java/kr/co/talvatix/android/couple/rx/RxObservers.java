package kr.co.talvatix.android.couple.rx;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kr.co.talvatix.android.couple.core.base.ProgressDialogShowingView;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

/**
 * Observers for streams whose result nobody waits for.
 */
public final class RxObservers {

    private static final Logger logger = LoggerFactory.getLogger("RxObservers");

    /**
     * Ignores the values and logs an error.
     */
    public static LogcatObserver logcat() {
        return new LogcatObserver();
    }

    /**
     * Shows the view's progress dialog until the stream ends; values and the error go to the
     * consumers.
     */
    public static <T> io.reactivex.Observer<T> dialog(final ProgressDialogShowingView view, final Consumer<T> onNext,
                                                      final Consumer<Throwable> onError) {
        return new io.reactivex.Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.showProgressDialog();
            }

            @Override
            public void onNext(T value) {
                try {
                    onNext.accept(value);
                } catch (Exception e) {
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.dismissProgressDialogWithFail();
                try {
                    onError.accept(e);
                } catch (Exception ex) {
                    logger.error(ex.getMessage(), ex);
                }
            }

            @Override
            public void onComplete() {
                view.dismissProgressDialogWithSuccess();
            }
        };
    }

    /**
     * Subscribes to RxJava 1 observables and RxJava 2 observables, singles and completables.
     */
    public static final class LogcatObserver implements rx.Observer<Object>, io.reactivex.Observer<Object>,
            SingleObserver<Object>, CompletableObserver {

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object value) {
        }

        @Override
        public void onSuccess(Object value) {
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
            logger.error(e.getMessage(), e);
        }
    }

    private RxObservers() {
    }
}
