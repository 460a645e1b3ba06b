/*
 * Runs the screen where a user confirms ending a couple relationship and then sees a thank-you
 * page. The disconnect view collects two phrases for the injected controller; success, or a reply
 * that no relationship exists, slides the thank view in, while an auth-blocked reply shows an
 * alert with the time left. The animating flag makes view callbacks ignore taps during the slide,
 * and canRestart decides when back may restart the app.
 */
package kr.co.talvatix.android.couple.feature.register;

import kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectModule;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.format.DateUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.Map;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.error.CError;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.android.couple.between.sdk.service.api.model.ErrorExtra;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.libs.DisplayUtils;

import rx.Observable;

public class RelationDisconnectActivity extends CoupleActivity2 {

    /**
     * Length of both slide animations in showThankView, so the two views move in step.
     */
    public static final long DURATION_ANIMATE_MILLIS = 360L;
    /**
     * Boolean intent extra; when true the activity opens directly on the thank view and back may
     * restart the app at once.
     */
    public static final String EXTRA_KEY_REDIRECT = RelationDisconnectActivity.class.getCanonicalName() + ".EXTRA_KEY_REDIRECT";

    @BindView(R.id.thank_view)
    RelationDisconnectThankView thankView;

    @BindView(R.id.disconnect_view)
    RelationDisconnectView disconnectView;

    @Inject
    RelationDisconnectController disconnectController;

    @Inject
    SchedulerProvider schedulerProvider;

    /**
     * Screen width in pixels, used as the slide distance so each view starts or ends fully off
     * screen.
     */
    private int displayWidth;

    /**
     * Becomes true once the thank view is in place, either at creation through the redirect extra
     * or when the slide ends; onBackPressed checks it.
     */
    private boolean canRestart = false;
    /**
     * True only while the slide runs; the three view callbacks ignore input while it is set.
     */
    private boolean animating = false;

    @Override
    protected boolean usesCoupleTheme() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the fields CoupleActivity2 declares, such as
        // its state and theme helpers, are already set when its onCreate runs.
        CoupleApplication.get(this).getAppComponent()
                .plus(new RelationDisconnectModule())
                .inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_relationship_disconnect);
        ButterKnife.bind(this);

        displayWidth = DisplayUtils.getDisplayWidthPixel(this, 1f);

        thankView.setOnConfirmThankListener(this::onThankConfirmed);
        disconnectView.setOnCancelDisconnectListener(this::onCancelDisconnect);
        disconnectView.setOnConfirmDisconnectListener(this::onConfirmDisconnect);

        // Exactly one of the two views is visible at start, chosen by the redirect extra.
        final boolean redirect = getIntent().getBooleanExtra(EXTRA_KEY_REDIRECT, false);
        thankView.setVisibility(redirect ? View.VISIBLE : View.GONE);
        disconnectView.setVisibility(redirect ? View.GONE : View.VISIBLE);

        animating = false;
        canRestart = redirect;
    }

    /**
     * Thank-view button; does nothing while the slide runs, otherwise restarts the application.
     */
    void onThankConfirmed(@NonNull final RelationDisconnectThankView thankView) {
        if (!animating) {
            MainActivity.restartApplication(this);
        }
    }

    void onCancelDisconnect(@NonNull final RelationDisconnectView disconnectView) {
        if (!animating)
            finish();
    }

    void onConfirmDisconnect(@NonNull final RelationDisconnectView disconnectView,
                             @NonNull final String firstPhrase,
                             @NonNull final String secondPhrase) {
        if (!animating) {
            // The lifecycle binding stops delivery once the activity is destroyed, and results
            // move to the main thread because both outcomes touch views.
            disconnectController.startDisconnectRequest(firstPhrase, secondPhrase)
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(new DialogSubscriber<>(APISubscriber.<Boolean>create(this)
                            .next(this::onDisconnectSucceeded)
                            .handleApiError(this::handleDisconnectError), this));
        }
    }

    void onDisconnectSucceeded(Boolean aBoolean) {
        showThankView();
    }

    /**
     * Returns true when the error is handled here and false for every other code. A missing
     * relationship is treated the same as a successful disconnect.
     */
    Boolean handleDisconnectError(@NonNull final CError error) {
        final ErrorCode errorCode = error.getErrorCode();

        if (errorCode == ErrorCode.RELATIONSHIP_DOES_NOT_EXISTS) {
            showThankView();
            return true;
        }

        if (errorCode == ErrorCode.AUTH_BLOCKED) {
            final Map<ErrorExtra, String> extras = error.getExtra();
            // Reads the expiry in epoch milliseconds from the error extras. A null extras map or
            // value, an unparsable number or an expiry already past all end in onErrorResumeNext,
            // which shows the message without a time.
            Observable.fromCallable(() -> extras.get(ErrorExtra.AUTH_BLOCKING_EXPIRY))
                    .map(Long::parseLong)
                    .map(expiryMillis -> {
                        if (expiryMillis - System.currentTimeMillis() <= 0) {
                            throw new IllegalStateException("Expiry time is lower than current time because of unknown reason.");
                        } else {
                            // For example, an expiry three minutes ahead yields a phrase such as
                            // "In 3 minutes"; a minimum resolution of 0 lets units down to seconds
                            // be used.
                            return DateUtils.getRelativeTimeSpanString(expiryMillis, System.currentTimeMillis(), 0L).toString();
                        }
                    })
                    .map(RelationDisconnectActivity.this::formatAuthBlockedMessage)
                    .onErrorResumeNext(RelationDisconnectActivity.this::tryAuthMessageFallback)
                    .subscribe(BasicSubscriber.<String>create().next(this::showAlert));

            return true;
        }


        return false;
    }

    String formatAuthBlockedMessage(final String remainingTime) {
        return getString(R.string.exception_msg_try_auth_too_many_times_with_left_time, remainingTime);
    }

    /**
     * Used for any failure in the chain above; the throwable itself is ignored.
     */
    Observable tryAuthMessageFallback(final Throwable throwable) {
        return Observable.just(getString(R.string.exception_msg_try_auth_too_many_times));
    }

    void showAlert(final String message) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.common_dialog_alert_title)
                .setMessage(message)
                .setPositiveButton(R.string.common_button_ok, null)
                .show();
    }

    /**
     * Back on the thank view never just closes this screen: it restarts the app once canRestart is
     * set and does nothing before that, such as during the slide.
     */
    @Override
    public void onBackPressed() {
        if (thankView.getVisibility() == View.VISIBLE) {
            if (canRestart) {
                MainActivity.restartApplication(this);
            }
        } else {
            super.onBackPressed();
        }
    }

    // Slides the disconnect view out to the left and the thank view in from the right.
    private void showThankView() {
        // Skips the slide if the thank view already shows, so a repeated result does not replay
        // it.
        if (thankView.getVisibility() != View.VISIBLE) {
            animating = true;

            disconnectView.setVisibility(View.VISIBLE);
            disconnectView.setTranslationX(0);
            disconnectView.animate()
                    .translationX(-displayWidth)
                    .setDuration(DURATION_ANIMATE_MILLIS)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            disconnectView.setVisibility(View.GONE);
                            animating = false;
                            canRestart = true;
                        }
                    })
                    .start();

            thankView.setVisibility(View.VISIBLE);
            // On a 1080-pixel-wide display the disconnect view moves from 0 to -1080 while the
            // thank view moves from 1080 to 0, both over 360 ms.
            thankView.setTranslationX(displayWidth);
            thankView.animate()
                    .translationX(0)
                    .setDuration(DURATION_ANIMATE_MILLIS)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();
        }
    }
}
