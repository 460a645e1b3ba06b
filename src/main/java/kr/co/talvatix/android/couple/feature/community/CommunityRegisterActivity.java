/*
 * Registers the user's community nickname: the finish button is enabled only while the field holds
 * text, and tapping it sends the text through the community controller. Unlike the profile edit
 * flow, the request is retried through a CommunityRetryFunction built from the REST adapter, state
 * context and crypter. Success and the already-registered error both set RESULT_OK and finish. A
 * taken name reveals the label and shakes the field, an invalid name shows a toast, and the label
 * is hidden again on the next edit.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.community.model.CommunityErrorCode;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.rx.CommunityRetryFunction;
import kr.co.talvatix.android.couple.rx.CommunitySubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;

import retrofit.RestAdapter;

public class CommunityRegisterActivity extends CoupleActivity2 {

    @Inject
    CommunityController communityController;

    @Inject
    RestAdapter         retrofitAdapter;

    @Inject
    Crypter             crypter;

    @Inject
    StateCtx            stateCtx6;

    @Inject
    SchedulerProvider   schedulerProvider;

    @BindView(R.id.community_register_edit_text)
    TextInputEditText   editText;

    @BindView(R.id.community_register_nickname_label)
    TextView            editTextLabel;

    @BindView(R.id.community_register_ok)
    Button              finishButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // dependency injection
        CoupleApplication.get(this).getAppComponent().plus(new CommunityRegisterModule()).inject(this);
        super.onCreate(savedInstanceState);

        // content view
        setContentView(R.layout.community_register_view);

        // view injection
        ButterKnife.bind(this);


        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                // Hides the label on the first keystroke after a name-taken error, so it stays
                // visible only until the user edits.
                if( editTextLabel.getVisibility() == View.VISIBLE ){
                    editTextLabel.setVisibility( View.INVISIBLE );
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Runs after every edit: clearing the field disables the button, and any character
                // enables it. Whitespace-only text counts as non-empty.
                finishButton.setEnabled( s.length() > 0 );

            }
        });

        finishButton.setOnClickListener(this::onRegisterClicked);
    }

    /**
     * retryWhen sits before the lifecycle and thread operators, so each retry subscribes again to
     * the editMe request itself. The whole chain is dropped at DESTROY.
     */
    void onRegisterClicked(View view) {
        this.communityController
                .editMe(this.editText.getText().toString())
                .retryWhen( new CommunityRetryFunction( retrofitAdapter, stateCtx6, crypter ) )
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new DialogSubscriber(
                        ((CommunitySubscriber<?>) CommunitySubscriber.create(this)
                                .complete(() -> {
                                    onRegistered();
                                }))
                                .handleErrorCode((errorCode, throwable) -> handleRegisterError(errorCode, throwable)), this));
    }

    /**
     * Marks the sign-up as successful and closes the screen.
     */
    void onRegistered() {
        // The result tells the calling screen that registration succeeded.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Returns true for the three codes handled here. USER_ALREADY_REGISTERED counts as success and
     * returns RESULT_OK just as onRegistered does. Any other code returns false and is left to the
     * subscriber.
     */
    Boolean handleRegisterError(CommunityErrorCode errorCode, Throwable throwable) {
        if( errorCode == CommunityErrorCode.USERNAME_ALREADY_EXISTS ){
            showUsernameError();
            return true;
        }else if( errorCode == CommunityErrorCode.USER_ALREADY_REGISTERED ){
            setResult( RESULT_OK );
            finish();
            return true;
        }else if( errorCode == CommunityErrorCode.INVALID_USERNAME) {
            Toast.makeText(this, R.string.community_error_invalid_username, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    @Override
    protected boolean usesCoupleTheme() {
        return false;
    }

    private void showUsernameError() {

        // Only visibility changes here; the label keeps the text the layout gives it.
        editTextLabel.setVisibility(View.VISIBLE);

        // shake the input field to point at the error
        int padding = DisplayUtils.getPixelFromDP(this, 6.0F);
        // Same shake as the profile screen: -6dp, then +6dp, then 0 in 60 ms, played three times.
        ObjectAnimator animator = ObjectAnimator.ofFloat(editText, "translationX", -padding, padding, 0.0F);
        animator.setDuration(60);
        animator.setRepeatCount(2);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.start();
    }
}
