/*
 * Shows a progress dialog for the life of a subscription and forwards every event to an optional
 * delegate. onStart opens the dialog and registers an unsubscribe hook before starting the
 * delegate. Completion and error mark the subscription finished and close the dialog with a
 * success or fail state, then pass the event on. Without a delegate, the subscriber only drives
 * the dialog.
 */
package kr.co.talvatix.android.couple.rx;

import android.app.Activity;

import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;

import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public class DialogSubscriber<T> extends Subscriber<T> {

    private final CoupleProgressDialog progressDialog;
    private Subscriber<T> delegate;
    private boolean finished;

    public DialogSubscriber(final Activity activity) {
        this.progressDialog = new CoupleProgressDialog(activity);
    }

    public DialogSubscriber(Subscriber<T> delegate, final Activity activity) {
        this.delegate = delegate;
        this.progressDialog = new CoupleProgressDialog(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        progressDialog.show();
        // An unsubscribe before completion or error closes the dialog too.
        add(Subscriptions.create(() -> {
            // A terminal event has already closed the dialog with its result, so an unsubscribe
            // after it must not dismiss the dialog again.
            if (!finished) {
                progressDialog.dismiss();
            }
        }));
        if(delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public void onCompleted() {
        finished = true;
        progressDialog.dismissWithSuccess();
        if(delegate != null) {
            delegate.onCompleted();
        }
    }

    @Override
    public void onError(final Throwable e) {
        finished = true;
        progressDialog.dismissWithFail();
        if(delegate != null) {
            delegate.onError(e);
        }

    }

    @Override
    public void onNext(final T t) {
        if(delegate != null) {
            delegate.onNext(t);
        }
    }
}
