/*
 * Hosts the register flow as a single activity and swaps fragments according to the app state held
 * by CoupleApplication. The currentFragment field records the fragment that counts as on screen,
 * and fragments reach it and trigger navigation through the static setFragment, getFragment and
 * updateState helpers. navigateByState slides from the current fragment to the next when the
 * current one is the expected predecessor for the new state. Otherwise it cross-fades to the new
 * fragment, or leaves the flow for states outside registration. Each resume checks for an
 * established relation and jumps to MainActivity. On destroy the Facebook session and the stored
 * login session are cleared.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.Session;
import com.google.common.base.Preconditions;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.AnimationEvent;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.CoupleFragmentSingleActivity;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.ui.BaseFragment;

public class RegisterIntroActivity extends CoupleFragmentSingleActivity {

    /**
     * During a slide this still points at the old fragment: the new one is added on top, and this
     * field switches only when the animation ends.
     */
    private BaseFragment currentFragment;
    /**
     * When this is null, back presses fall through to the default handling.
     */
    private OnBackButtonPressedListener backPressedListener;

    @Override
    protected Fragment createFragment() {
        return createInitialFragment();
    }

    /**
     * A null activity is ignored. Any activity that is not a RegisterIntroActivity makes
     * Preconditions throw IllegalArgumentException.
     */
    public static void setFragment(Activity activity, BaseFragment fragment) {
        if (activity != null) {
            Preconditions.checkArgument(activity instanceof RegisterIntroActivity);
            ((RegisterIntroActivity)activity).storeFragment(fragment);
        }
    }

    /**
     * Has no null guard: a null activity fails the instanceof check and throws
     * IllegalArgumentException.
     */
    public static BaseFragment getFragment(Activity activity) {
        Preconditions.checkArgument(activity instanceof RegisterIntroActivity);
        return ((RegisterIntroActivity)activity).getCurrentFragment();
    }

    private void storeFragment(BaseFragment fragment) {
        currentFragment = fragment;
    }

    private BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * Fragments call this after an action changes the app state. forceLogout only matters when the
     * state reaches the default branch of createFragmentForState.
     */
    public static void updateState(Activity activity, boolean forceLogout) {
        if (activity != null) {
            Preconditions.checkArgument(activity instanceof RegisterIntroActivity);
            ((RegisterIntroActivity)activity).navigateByState(forceLogout);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume catches a relation that was formed while the activity was in the
        // background.
        handleRelationState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clean up any session when it ends
        if (Session.getActiveSession() != null) {
            Session.getActiveSession().closeAndClearTokenInformation();
        }
        UserStates.LOGIN_SESSION.clear(stateCtx);
    }

    /**
     * Passes false, so building the first fragment never clears a login. The result is stored
     * before being returned because later state checks compare against currentFragment.
     */
    protected BaseFragment createInitialFragment() {
        currentFragment = createFragmentForState(false);
        return currentFragment;
    }

    /**
     * For register states it builds the fragment the state needs, then chooses between a slide and
     * a fade. Example: in STATE_REQUEST_PENDING with a RegisterConnectFragment current, the new
     * RegisterPendingFragment slides in using CONNECT_TO_PENDING.
     */
    private void navigateByState(boolean forceLogout) {
        final CoupleAppState.AppState appState = CoupleApplication.getAppState().getState();
        switch (appState) {
            case STATE_INITAL:
            case STATE_REQUEST_NEED:
            case STATE_REQUEST_PENDING:
            case STATE_RECONNECT_PENDING: {
                final BaseFragment fragment = createFragmentForState(forceLogout);
                // Each combination that passes this check has a matching animateTransition branch
                // below. That matters because the animation end is what removes the old fragment
                // and updates currentFragment.
                if (isFragmentMatchingState()) {
                    // Slide from the current fragment to the new one, chosen by both fragment types
                    if (fragment instanceof RegisterConnectFragment) {
                        if (currentFragment instanceof RegisterSignUpFragment) {
                            // These casts need the state fragments to be
                            // RegisterViewAttachFragment subclasses, so the view-attach listener
                            // can be set on them.
                            animateTransition((RegisterViewAttachFragment)fragment, RegisterAnimationIdType.SIGNUP_TO_CONNECT);
                        } else if (currentFragment instanceof RegisterSignInFragment) {
                            animateTransition((RegisterViewAttachFragment)fragment, RegisterAnimationIdType.SIGNIN_TO_CONNECT);
                        }
                    } else if (fragment instanceof RegisterPendingFragment) {
                        animateTransition((RegisterViewAttachFragment)fragment, RegisterAnimationIdType.CONNECT_TO_PENDING);
                    } else if (fragment instanceof RegisterReconnectPendingFragment) {
                        if (currentFragment instanceof RegisterConnectFragment) {
                            animateTransition((RegisterViewAttachFragment)fragment, RegisterAnimationIdType.CONNECT_TO_RECONNECT_PENDING);
                        } else if (currentFragment instanceof RegisterPendingFragment) {
                            animateTransition((RegisterViewAttachFragment)fragment, RegisterAnimationIdType.PENDING_TO_RECONNECT_PENDING);
                        }
                    }

                    // The listener must be set before the add, so it is already in place when the
                    // new fragment's view attaches.
                    replaceFragment(fragment);
                } else {
                    // Reached for STATE_INITAL and for any mismatch, such as a state change while
                    // an unrelated fragment is shown.
                    showFragment(fragment);
                }
                break;
            }
            default: {
                // All other states: leave the register flow
                setResult(Activity.RESULT_OK);
                AppTaskManager.clearTasks();
                finish();
            }
        }
    }

    /**
     * Maps the state to a fresh fragment. STATE_INITAL and every other unlisted state get the
     * intro fragment. With forceLogout those states first close the Facebook session and clear the
     * stored login, as onDestroy does.
     */
    private BaseFragment createFragmentForState(boolean forceLogout) {

        AbstractCoupleFragment fragment = null;
        CoupleAppState.AppState appState = CoupleApplication.getAppState().getState();
        switch(appState) {
            case STATE_REQUEST_NEED: {
                fragment = new RegisterConnectFragment();
                break;
            }
            case STATE_REQUEST_PENDING: {
                fragment = new RegisterPendingFragment();
                break;
            }
            case STATE_RECONNECT_PENDING: {
                fragment = new RegisterReconnectPendingFragment();
                break;
            }
            default: {
                if (forceLogout) {
                    if (Session.getActiveSession() != null) {
                        Session.getActiveSession().closeAndClearTokenInformation();
                    }
                    UserStates.LOGIN_SESSION.clear(stateCtx);
                }
                fragment = new RegisterIntroFragment();
            }
        }
        return fragment;
    }

    private void showFragment(BaseFragment fragment) {
        final FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            // Replace removes the old fragment at once, so currentFragment is updated here rather
            // than after an animation.
            fm.beginTransaction().setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out).replace(R.id.activity_content, fragment)
            .commit();
            currentFragment = fragment;
        }
    }

    private void replaceFragment(BaseFragment fragment) {
        final FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            // Adds without removing so both fragments' views exist while the cards slide. The old
            // one is removed in animateTransition's end listener.
            fm.beginTransaction().add(R.id.activity_content, fragment).commit();
        }
    }

    /**
     * States without a case here always yield false, which sends navigateByState to the fade path.
     */
    private boolean isFragmentMatchingState() {
        boolean result = false;
        CoupleAppState.AppState appState = CoupleApplication.getAppState().getState();
        switch(appState) {
            case STATE_REQUEST_NEED: {
                if (currentFragment instanceof RegisterSignUpFragment || currentFragment instanceof RegisterSignInFragment) {
                    result = true;
                }
                break;
            }
            case STATE_REQUEST_PENDING: {
                if (currentFragment instanceof RegisterConnectFragment) {
                    result = true;
                }
                break;
            }
            case STATE_RECONNECT_PENDING: {
                if (currentFragment instanceof RegisterPendingFragment || currentFragment instanceof RegisterConnectFragment) {
                    result = true;
                }
                break;
            }
        }
        return result;
    }

    /**
     * Waits until the new fragment's view is attached and about to draw, so card widths are
     * measured. The pre-draw listener removes itself, so the animation runs once.
     * AnimationEvent(false) is posted at attach time, and AnimationEvent(true) only after the
     * swap.
     */
    private void animateTransition(final RegisterViewAttachFragment fragment, final RegisterAnimationIdType animationId) {
        fragment.setOnViewAttachListener(new RegisterViewAttachFragment.OnViewAttachListener() {
            @Override
            public void onViewAttached(final View view) {
                CoupleEventBus.getInstance().post(new AnimationEvent(false));
                view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        final View firstCard = rootView.findViewById(animationId.getFirstCardId());
                        final View secondCard = rootView.findViewById(animationId.getSecondCardId());
                        final View firstTopContainer = rootView.findViewById(animationId.getFirstTopContainerId());
                        final View secondTopContainer = rootView.findViewById(animationId.getSecondTopContainerId());
                        final View firstBottomContainer = rootView.findViewById(animationId.getFirstBottomContainerId());
                        final View secondBottomContainer = rootView.findViewById(animationId.getSecondBottomContainerId());

                        final AnimatorSet moveSet = new AnimatorSet();
                        // The old card leaves to the left and the new one enters from the right,
                        // each by its own width. With a 1080-pixel card the first moves from 0 to
                        // -1080 and the second from 1080 to 0.
                        moveSet.playTogether(
                                ObjectAnimator.ofFloat(firstCard, "translationX", 0.0f, -firstCard.getWidth()),
                                ObjectAnimator.ofFloat(secondCard, "translationX", secondCard.getWidth(), 0.0f));
                        moveSet.setInterpolator(new AccelerateDecelerateInterpolator());
                        moveSet.setDuration(360);
                        moveSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(final Animator animation) {
                                super.onAnimationStart(animation);
                            }
                        });
                        moveSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // The swap is skipped when the activity is finishing, so no
                                // transaction is committed and no completion event is posted then.
                                if (!isFinishing()) {
                                    // Removes the fragment still recorded as current, the old one,
                                    // before pointing the field at the new one. Swapping the order
                                    // would remove the fragment just shown.
                                    getSupportFragmentManager().beginTransaction().remove(currentFragment).commit();
                                    currentFragment = fragment;
                                    CoupleEventBus.getInstance().post(new AnimationEvent(true));
                                }
                            }
                        });

                        final AnimatorSet fadeSet = new AnimatorSet();
                        fadeSet.playTogether(ObjectAnimator.ofFloat(firstTopContainer, "alpha", 1.0f, 0.0f),
                                ObjectAnimator.ofFloat(firstBottomContainer, "alpha", 1.0f, 0.0f),
                                ObjectAnimator.ofFloat(secondTopContainer, "alpha", 0.0f, 1.0f),
                                ObjectAnimator.ofFloat(secondBottomContainer, "alpha", 0.0f, 1.0f));
                        // The 240 ms fade ends before the 360 ms slide, so the text has switched
                        // while the cards are still moving.
                        fadeSet.setDuration(240);
                        fadeSet.start();

                        moveSet.start();

                        return true;
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A registered listener takes over back handling entirely, and the default back behaviour
        // is not called.
        if (backPressedListener != null) {
            backPressedListener.handleBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    public void setOnBackButtonPressedListener(OnBackButtonPressedListener listener) {
        this.backPressedListener = listener;
    }

    private void handleRelationState() {
        final CoupleAppState.AppState appState = CoupleApplication.getAppState().getState();
        switch (appState) {
            case STATE_RELATION: {
                // Go to the main screen once the relation is set up
                final Intent it = new Intent(this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity instance forward, and
                // finish() drops this screen from the back stack.
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
                finish();
                break;
            }
        }
    }

    public interface OnBackButtonPressedListener {
        void handleBackPressed();
    }
}
