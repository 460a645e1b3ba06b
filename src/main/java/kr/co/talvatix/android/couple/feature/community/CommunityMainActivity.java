/*
 * Hosts the community screen: after injection and view binding it shows a placeholder tab,
 * requests a community login token, and on the answer either shows a block dialog that ends the
 * activity or builds the real tabs. setupTabs always puts the board first and then a profile or
 * intro tab, depending on whether the logged-in user has a username, and hasNickname records which
 * one is shown. onActivityResult compares that record with the stored community user and rebuilds
 * the tabs when they differ. hasNickname survives recreation through the saved-instance bundle,
 * and an optional post id from the intent opens that post once the tabs exist.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AlertDialog;
import android.text.format.DateUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.community.model.CommunityErrorCode;
import kr.co.talvatix.android.couple.between.community.service.response.LoginResponse;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CommunityTabIndicator;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.community.profile.CommunityProfileFragment;
import kr.co.talvatix.android.couple.inject.api.annotation.CommunityRestAdapter;
import kr.co.talvatix.android.couple.rx.CommunityRetryFunction;
import kr.co.talvatix.android.couple.rx.CommunitySubscriber;
import kr.co.talvatix.android.couple.rx.function.Consumer;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

import rx.functions.Func2;

public class CommunityMainActivity extends CoupleActivity2 {

    /**
     * Request code checked in onActivityResult; a RESULT_OK result for it selects the second tab
     * after any rebuild.
     */
    public static final int REQUEST_CREATE_NICKNAME = 2;

    private static final String TAG = CommunityMainActivity.class.getSimpleName();

    /**
     * Intent extra holding the post id as a string; it must parse as a long, or Long.parseLong in
     * onLoginResponse throws NumberFormatException.
     */
    public static final String EXTRA_COMMUNITY_POST_REDIRECT = TAG + "extra_community_post_redirect";

    /**
     * Request code for the post screen opened from onLoginResponse; onActivityResult does nothing
     * special for it beyond the nickname check.
     */
    public static final int REQUEST_POST = 1;

    /**
     * Bundle key for hasNickname, prefixed with the class's simple name like the extra key.
     */
    private static final String HAS_NICKNAME_KEY = TAG + "HAS_NICKNAME";

    @BindView(android.R.id.tabhost)
    FragmentTabHost         fragmentTabHost;

    @Inject
    CommunityController     communityController;

    @Inject
    Crypter                 crypter;

    @Inject
    @CommunityRestAdapter
    RestAdapter             restAdapter;

    /**
     * The injector fills this field from the same provider it uses for the base class's StateCtx;
     * here it is used to read the access token and the stored community user.
     */
    @Inject
    StateCtx                stateCtx4;

    @Inject
    SchedulerProvider       schedulerProvider;

    /**
     * Post id from the launching intent, or null when the extra is absent; it is read once in
     * onCreate and used only after a login that is not blocked.
     */
    private String          redirectPostId;

    @BindView(R.id.toolbar)
    ThemeToolbar            toolbar;

    @BindView(R.id.ab_common_up_layout)
    ThemeToolbarContent     toolbarContent;

    /**
     * profile 탭으로 보여줘야 하는지 intro 탭으로 해야 할지 결정됨
     */
    private boolean hasNickname = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so this class's fields and the base-class fields
        // set by the injector are already filled when the base onCreate runs.
        CoupleApplication application = CoupleApplication.get(this);
        application.getAppComponent()
                   .plus(new CommunityMainModule())
                   .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.community_main_view);

        // Binding must follow setContentView, because each bound view is looked up in the inflated
        // layout and a missing one makes the bind throw.
        ButterKnife.bind(this);

        // onActivityResult compares against the restored flag until the login response calls
        // setupTabs and overwrites it.
        if (savedInstanceState != null && savedInstanceState.containsKey(HAS_NICKNAME_KEY)) {
            hasNickname = savedInstanceState.getBoolean(HAS_NICKNAME_KEY);
        }

        // for actionbar
        setSupportActionBar(toolbar);
        toolbarContent.setTitle(R.string.community_action_bar_title);
        toolbarContent.getUpButton()
                      .setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              onUpClick(v);
                          }
                      });

        // for tabinfo
        fragmentTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        // A placeholder tab with an empty label fills the host until the login answer arrives;
        // setupTabs removes it with clearAllTabs.
        fragmentTabHost.addTab(fragmentTabHost.newTabSpec("LOADING")
                                              .setIndicator(""),
                CommunityTabLoadingFragment.class,
                null);

        redirectPostId = getIntent().getStringExtra(EXTRA_COMMUNITY_POST_REDIRECT);

        // The access token is read through stateCtx4 and crypter, and CommunityRetryFunction
        // decides when a failed request is retried. The lifecycle binding stops delivery once the
        // activity is destroyed. Results are observed on the main thread because both handlers
        // touch views or finish the activity.
        communityController.getCommunityToken(AccountStates.ACCESS_TOKEN.get(stateCtx4, crypter))
                           .retryWhen(new CommunityRetryFunction(restAdapter, stateCtx4, crypter))
                           .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                           .observeOn(schedulerProvider.mainThread())
                           .subscribe(CommunitySubscriber.<LoginResponse> create(this)
                                                         .next(new Consumer<LoginResponse>() {
                                                             @Override
                                                             public void accept(LoginResponse loginResponse) {
                                                                 onLoginResponse(loginResponse);
                                                             }
                                                         })
                                                         .handleErrorCode(new Func2<CommunityErrorCode, Throwable, Boolean>() {
                                                             @Override
                                                             public Boolean call(CommunityErrorCode errorCode, Throwable throwable) {
                                                                 return onLoadError(errorCode, throwable);
                                                             }
                                                         }));

    }

    /**
     * The up button only closes this activity; it does not navigate to a parent screen.
     */
    void onUpClick(View v) {
        finish();
    }

    /**
     * getBlockUtil is compared with System.currentTimeMillis, so it is an epoch time in
     * milliseconds. A block that ends in the future shows a dialog and returns before the tabs are
     * built or any redirect is opened. For example, a block ending one hour from now shows its end
     * time with an abbreviated month, the date, the year and the time.
     */
    void onLoginResponse(LoginResponse loginResponse) {
        if (loginResponse.getUser() != null && loginResponse.getUser()
                                                            .getBlockUtil() != null && loginResponse.getUser()
                                                                                                    .getBlockUtil() > System.currentTimeMillis()) {

            String till = DateUtils.formatDateTime(this, loginResponse.getUser()
                                                                      .getBlockUtil(),
                    DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
            // The dialog cannot be cancelled, so its OK button, which finishes the activity, is
            // the only way out.
            new AlertDialog.Builder(this).setTitle(R.string.community_block_user_dialog_title)
                                         .setMessage(getResources().getString(R.string.community_block_user_dialog_text_with_time, till))
                                         .setPositiveButton(R.string.common_button_ok, new DialogInterface.OnClickListener() {
                                             @Override
                                             public void onClick(DialogInterface dialog, int which) {
                                                 onBlockDialogOk(dialog, which);
                                             }
                                         })
                                         .setCancelable(false)
                                         .show();
            return;
        }

        // Like the block check above, a null user is allowed here and counts as having no nickname.
        setupTabs(loginResponse.getUser() != null && !Strings.isNullOrEmpty(loginResponse.getUser()
                                                      .getUsername()));

        // The post opens only after the tabs are set up, so coming back from it lands on the
        // finished tab host.
        if (redirectPostId != null) {
            final Intent intent = new Intent(this, CommunityPostActivity.class);
            intent.putExtra(CommunityPostActivity.EXTRA_COMMUNITY_POST_ID, Long.parseLong(redirectPostId));
            startActivityForResult(intent, REQUEST_POST);
        }
    }

    /**
     * Ends the activity so that a blocked user never reaches the tabs.
     */
    void onBlockDialogOk(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Any error code or throwable ends the activity, and false is returned to the subscriber's
     * error handler.
     */
    Boolean onLoadError(CommunityErrorCode errorCode, Throwable throwable) {
        finish();
        return false;
    }

    /**
     * Rebuilds the host from scratch, with the board tab at index 0 and then PROFILE or INTRO at
     * index 1, both of the latter using the profile indicator. It is called from onLoginResponse
     * and, when the stored nickname state changes, from onActivityResult.
     */
    private void setupTabs(boolean hasNickname) {

        this.hasNickname = hasNickname;
        // Clearing first drops the placeholder or earlier tabs, so repeat calls do not stack
        // duplicate tabs.
        fragmentTabHost.clearAllTabs();
        // Requests the current user with a subscriber that has no result handler attached, and the
        // request is dropped on destroy like the login call.
        communityController.getMe()
                           .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                           .observeOn(schedulerProvider.mainThread())
                           .subscribe(CommunitySubscriber.create(this));

        // New indicator views are inflated on each call rather than reused across rebuilds.
        CommunityTabIndicator squareIndicator = (CommunityTabIndicator) getLayoutInflater().inflate(R.layout.community_tab_indicator, null);
        squareIndicator.setIcon(R.drawable.btn_bsquare_menu_main);
        squareIndicator.setLabel(getString(R.string.community_tab_square));

        CommunityTabIndicator profileIndicator = (CommunityTabIndicator) getLayoutInflater().inflate(R.layout.community_tab_indicator, null);
        profileIndicator.setIcon(R.drawable.btn_bsquare_menu_profile);
        profileIndicator.setLabel(getString(R.string.community_tab_profile));

        fragmentTabHost.addTab(fragmentTabHost.newTabSpec("BOARD")
                                              .setIndicator(squareIndicator),
                CommunityBoardFragment.class,
                null);

        if (hasNickname) {
            fragmentTabHost.addTab(fragmentTabHost.newTabSpec("PROFILE")
                                                  .setIndicator(profileIndicator),
                    CommunityProfileFragment.class,
                    null);
        } else {
            fragmentTabHost.addTab(fragmentTabHost.newTabSpec("INTRO")
                                                  .setIndicator(profileIndicator),
                    CommunityIntroFragment.class,
                    null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This check runs after every result, whatever the request code. For example, if nickname
        // creation returns with a username now stored while hasNickname is false, the code calls
        // setupTabs(true), which replaces INTRO with PROFILE.
        boolean nickCurrent = !Strings.isNullOrEmpty(UserStates.COMMUNITY_USER.get(stateCtx4)
                                                                              .getUsername());
        if (hasNickname != nickCurrent) {
            setupTabs(nickCurrent);
        }

        // Index 1 is the second tab built by setupTabs, so after the rebuild above this selects
        // the new PROFILE tab.
        if (Activity.RESULT_OK == resultCode && requestCode == REQUEST_CREATE_NICKNAME) {
            fragmentTabHost.setCurrentTab(1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving hasNickname lets the restore step in onCreate pick it up after recreation.
        if (outState != null) {
            outState.putBoolean(HAS_NICKNAME_KEY, hasNickname);
        }
    }
}
