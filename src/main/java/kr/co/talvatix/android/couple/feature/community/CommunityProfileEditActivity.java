/*
 * Lets the user change their community nickname: the current community user is read from a state
 * observable, shown in the text field and kept as the original name. Each edit calls
 * invalidateOptionsMenu, so onCreateOptionsMenu runs again and enables the done action only for a
 * non-empty name that differs from the original. Tapping done sends the name through the community
 * controller; success closes the screen, and a name-taken error turns the label red, shakes the
 * field and sets a flag that the next edit uses to restore the normal label. Both subscriptions
 * end at DESTROY and deliver on the main thread.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.community.model.CCommunityUser;
import kr.co.talvatix.android.couple.between.community.model.CommunityErrorCode;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.rx.CommunitySubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;

public class CommunityProfileEditActivity extends CoupleActivity2 {

    @Inject
    CommunityController communityController;

    @Inject
    StateCtx            stateCtx5;

    @Inject
    SchedulerProvider   schedulerProvider;

    @BindView(R.id.community_profile_edit_text_label)
    TextView            labelTextView;

    @BindView(R.id.community_profile_edit_text_edit_text)
    TextInputEditText   editText;

    @BindView(R.id.toolbar)
    ThemeToolbar        toolbar;

    @BindView(R.id.ab_common_up_layout)
    ThemeToolbarContent toolbarContent;

    /**
     * Set by showUsernameAlreadyUsedError and cleared by the next text change, so the label reset
     * runs once per error rather than on every keystroke.
     */
    private boolean showingUsernameError = false;
    /**
     * Name last applied from the community user; it stays null until the first emission, and until
     * then any non-empty text enables saving.
     */
    private String  originalNickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // dependency injection
        CoupleApplication.get(this).getAppComponent().plus(new CommunityProfileEditModule()).inject(this);
        // Members are injected before super.onCreate, so the base-class fields set by the injector
        // already exist when the base onCreate runs.
        super.onCreate(savedInstanceState);

        // content view
        setContentView(R.layout.community_profile_edit);

        // view injection
        ButterKnife.bind(this);

        setSupportActionBar(this.toolbar);

        toolbarContent.setTitle(R.string.more_profile_actionbar_title);
        toolbarContent.getUpButton().setOnClickListener(view -> onUpClicked(view));

        // Each emission overwrites the field text and the original name. bindUntilEvent stops
        // updates at DESTROY, and observeOn runs applyUser on the main thread, where views may be
        // touched.
        UserStates.COMMUNITY_USER
                .asObservable(stateCtx5)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<CCommunityUser>create().next( user -> applyUser( user ) )
                );

        this.editText.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilding the menu checks the done button's enabled state again against the new
                // text.
                invalidateOptionsMenu();
                if (showingUsernameError) {
                    showingUsernameError = false;
                    labelTextView.setText( R.string.community_profile_edit_nickname_label );
                    labelTextView.setTextColor( getResources().getColor( R.color.default_theme_color_theme_main ) );
                }
            }

        });

    }

    void onUpClicked(View view) {
        finish();
    }

    void applyUser(CCommunityUser communityUser ) {
        editText.setText(communityUser.getUsername());
        // Puts the cursor after the last character of the loaded name.
        editText.setSelection(editText.getText().length());

        originalNickName = communityUser.getUsername();
    }



    @Override
    protected boolean usesCoupleTheme() {
        return false;
    }


    /**
     * Sends the field text as the new nickname. The DialogSubscriber wraps a CommunitySubscriber
     * that finishes the activity on completion and passes error codes to handleUpdateError. Unlike
     * registration, no retry step is applied.
     */
    public void updateNickName() {
        this.communityController
                .editMe(this.editText.getText().toString())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new DialogSubscriber(
                        ((CommunitySubscriber<?>) CommunitySubscriber.create(this)
                                .complete(() -> {
                                    finish();
                                }))
                                .handleErrorCode((errorCode, throwable) -> handleUpdateError(errorCode, throwable)), this));
    }


    /**
     * Returns true when the error is handled here. Only USERNAME_ALREADY_EXISTS is handled; any
     * other code returns false and is left to the subscriber.
     */
    Boolean handleUpdateError(CommunityErrorCode errorCode, Throwable throwable)  {
        if (errorCode == CommunityErrorCode.USERNAME_ALREADY_EXISTS) {
            showUsernameAlreadyUsedError();
            return true;
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_common_done, menu);
        MenuItem menuItemSave = menu.findItem(R.id.menu_common_done);
        // With the original name "abc", the text "abc" disables saving, "abc2" enables it, and
        // empty text disables it whatever the original is.
        MenuItemCompat.getActionView(menuItemSave).setEnabled(this.editText.length() > 0 && !this.editText.getText().toString().equals( originalNickName ) );


        // The listener sits on the action view, so taps on it reach onSaveClicked directly rather
        // than onOptionsItemSelected.
        MenuItemCompat.getActionView(menuItemSave).setOnClickListener(view -> onSaveClicked( view ) );

        return true;
    }

    void onSaveClicked(View view) {
        this.updateNickName();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_common_save) {
            this.updateNickName();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Shows the already-used message in red and sets the flag so that the next keystroke restores
     * the normal label and color.
     */
    private void showUsernameAlreadyUsedError() {
        labelTextView.setText(R.string.community_error_username_already_used);
        labelTextView.setTextColor(getResources().getColor(R.color.color_pure_delete_red));

        // shake the input field to point at the error
        int padding = DisplayUtils.getPixelFromDP(this, 6.0F);
        // Moves translationX from -6dp to +6dp and back to 0 in 60 ms; one run plus two RESTART
        // repeats gives three passes, about 180 ms of shaking.
        ObjectAnimator animator = ObjectAnimator.ofFloat(editText, "translationX", -padding, padding, 0.0F);
        animator.setDuration(60);
        animator.setRepeatCount(2);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.start();

        showingUsernameError = true;
    }

}
