/*
 * Shows the register landing screen: a pager of four background images whose title and indicator
 * dots fade to match the selected page, plus sign-up and sign-in buttons. On Honeycomb and later,
 * a tap fades out the pager and indicators and tints the background over 600 ms. It then adds the
 * chosen fragment over this one, slides that fragment's card in, and finally removes the fragment
 * recorded in RegisterIntroActivity and records the new one. On older versions it cross-fades
 * straight to the chosen fragment. The buttons stay disabled until a transition completes, and the
 * fragment must be hosted by RegisterIntroActivity.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.collect.Lists;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.AnimationEvent;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.libs.ui.BaseFragment;

public class RegisterIntroFragment extends AbstractCoupleFragment {

    /**
     * The list size sets the page count. The indicator container needs a child for each page, and
     * the title array needs an entry for each, because the page index selects both.
     */
    private List<Integer> imageResIds;

    private ViewPager pager;
    private BackPagerAdapter pagerAdapter;

    private View pageSwitcherTop;
    private View pageSwitcherBottom;
    private LinearLayout indicatorContainer;
    private TextView titleText;

    private Button signUpButton;
    private Button signInButton;
    private View backgroundView;

    /**
     * Read only when the fade-out ends, so after quick swipes the title and dot match the last
     * selected page.
     */
    private int currentPage;

    private RegisterIntroActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.fragment_register_intro);
        imageResIds = Lists.newArrayList(R.drawable.register_intro_image_1, R.drawable.register_intro_image_2,
                R.drawable.register_intro_image_3, R.drawable.register_intro_image_4);

        pagerAdapter = new BackPagerAdapter();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        signUpButton = (Button) findViewById(R.id.signup);
        signInButton = (Button) findViewById(R.id.signin);

        pager = (ViewPager) findViewById(R.id.pager);
        pageSwitcherBottom = findViewById(R.id.pager_indicator_bottom);
        pageSwitcherTop = findViewById(R.id.pager_indicator_top);
        backgroundView = findViewById(R.id.landing_background);
        indicatorContainer = (LinearLayout) findViewById(R.id.indicator_container);

        pager.setAdapter(pagerAdapter);

        titleText = (TextView) findViewById(R.id.onboard_title_text);
        titleText.setText(R.string.register_intro_title);
        // Selects the first dot to match page 0, which is the first page the pager shows.
        indicatorContainer.getChildAt(0).setSelected(true);

        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSignUpClicked();
            }
        });
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSignInClicked();
            }
        });

        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                animatePageChange();
            }
        });

        // The cast throws ClassCastException under any other activity. Clearing the back listener
        // gives this screen default back handling.
        activity = (RegisterIntroActivity) getActivity();
        activity.setOnBackButtonPressedListener(null);
    }

    /**
     * Fades the title and the dots out over 300 ms. Single-value ofFloat animates from the current
     * alpha to the target. When the fade-out ends, the selected dot and title are set from
     * currentPage and both fade back in.
     */
    private void animatePageChange() {

        final String[] titles = getResources().getStringArray(R.array.register_intro_titles);
        final AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(titleText, "alpha", 0f).setDuration(300));

        final Animator animator = ObjectAnimator.ofFloat(indicatorContainer, "alpha", 0f).setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (int i = 0; i < indicatorContainer.getChildCount(); i ++) {
                    indicatorContainer.getChildAt(i).setSelected(false);
                }
                indicatorContainer.getChildAt(currentPage).setSelected(true);
                titleText.setText(titles[currentPage]);

                final AnimatorSet set = new AnimatorSet();
                set.play(ObjectAnimator.ofFloat(titleText, "alpha", 1f).setDuration(300));
                set.play(ObjectAnimator.ofFloat(indicatorContainer, "alpha", 1f).setDuration(300));
                set.start();
            }
        });
        // No ordering ties the two play() calls together, so both fade-outs start at the same
        // moment.
        set.play(animator);
        set.start();
    }

    public boolean onSignUpClicked() {
        // Disabling both buttons keeps a second tap from starting another transition. They are
        // re-enabled at the end of the slide, or right away on the older path.
        signUpButton.setEnabled(false);
        signInButton.setEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            final RegisterSignUpFragment signup = new RegisterSignUpFragment();
            // Sets the attach listener first. switchToFragment only adds the fragment after its
            // 600 ms fade, so the listener is in place before the view exists.
            animateToFragment(signup, R.id.gain_pw_term, R.id.sign_up_button, R.id.button_container);
            switchToFragment(signup);
        } else {
            final RegisterSignUpFragment signup = new RegisterSignUpFragment();
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.activity_content, signup, signup.getFragmentTag())
                    .commit();
            // Recording the fragment lets the activity's state checks treat sign-up as the
            // predecessor of the connect step.
            RegisterIntroActivity.setFragment(getActivity(), signup);
            signUpButton.setEnabled(true);
            signInButton.setEnabled(true);
        }

        // Always returns true, whichever path ran.
        return true;
    }

    public boolean onSignInClicked() {
        signUpButton.setEnabled(false);
        signInButton.setEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            final RegisterSignInFragment signin = new RegisterSignInFragment();
            // Same flow as sign-up, with the sign-in screen's three view ids.
            animateToFragment(signin, R.id.password_term, R.id.forget_pw, R.id.sign_in_button);
            switchToFragment(signin);
        } else {
            final RegisterSignInFragment signin = new RegisterSignInFragment();
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.activity_content, signin, signin.getFragmentTag())
                    .commit();
            RegisterIntroActivity.setFragment(getActivity(), signin);
            signUpButton.setEnabled(true);
            signInButton.setEnabled(true);
        }
        return true;
    }

    /**
     * Once the new fragment's view is attached and measured, it looks up three views by id in the
     * activity. The first slides in from the right by its own width over 360 ms, while the other
     * two fade in over 240 ms. When the slide ends it removes the fragment the activity has
     * recorded and records the new one. The recorded fragment is this intro fragment when the
     * activity created or showed it.
     */
    private void animateToFragment(final RegisterViewAttachFragment fragment, final int firstId, final int secondId, final int thirdId) {
        fragment.setOnViewAttachListener(new RegisterViewAttachFragment.OnViewAttachListener() {
            @Override
            public void onViewAttached(final View view) {
                view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        CoupleEventBus.getInstance().post(new AnimationEvent(false));
                        final View firstCard = activity.findViewById(firstId);
                        final View secondCard = activity.findViewById(secondId);
                        final View thirdCard = activity.findViewById(thirdId);

                        final AnimatorSet slideAnim = new AnimatorSet();
                        slideAnim.playTogether(new Animator[] { ObjectAnimator.ofFloat(firstCard, "translationX", firstCard.getWidth(), 0) });
                        slideAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                        slideAnim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // No swap happens if this fragment has lost its activity by the
                                // time the slide ends.
                                if (getActivity() != null) {
                                    final BaseFragment currentFragment = RegisterIntroActivity.getFragment(getActivity());
                                    getFragmentManager().beginTransaction().remove(currentFragment).commit();
                                    RegisterIntroActivity.setFragment(getActivity(), fragment);
                                    CoupleEventBus.getInstance().post(new AnimationEvent(true));
                                    signUpButton.setEnabled(true);
                                    signInButton.setEnabled(true);
                                }
                            }
                        });
                        slideAnim.setDuration(360);

                        final AnimatorSet fadeAnim = new AnimatorSet();
                        fadeAnim.playTogether(ObjectAnimator.ofFloat(secondCard, "alpha", 0.0f, 1.0f),
                                ObjectAnimator.ofFloat(thirdCard, "alpha", 0.0f, 1.0f));
                        fadeAnim.setDuration(240);

                        slideAnim.start();
                        fadeAnim.start();

                        return true;
                    }
                });
            }
        });
    }

    /**
     * The background colour moves from the indicator-off colour to the indicator-on colour, with
     * ArgbEvaluator blending each channel. At the same time the pager and both page switchers fade
     * out. Only when the 600 ms set ends is the new fragment added, which triggers the slide set
     * up in animateToFragment.
     */
    private void switchToFragment(final BaseFragment fragment) {
        final ValueAnimator bgAnimator = ValueAnimator.ofObject(new ArgbEvaluator(),
                getResources().getColor(R.color.register_intro_indicator_off),
                getResources().getColor(R.color.register_intro_indicator_on));
        bgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                backgroundView.setBackgroundColor((Integer) animation.getAnimatedValue());
            }
        });

        final AnimatorSet set = new AnimatorSet();
        set.playTogether(bgAnimator,
                ObjectAnimator.ofFloat(pager, "alpha", 1.0f, 0.0f),
                ObjectAnimator.ofFloat(pageSwitcherTop, "alpha", 1.0f, 0.0f),
                ObjectAnimator.ofFloat(pageSwitcherBottom, "alpha", 1.0f, 0.0f));
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                final FragmentManager fm = getFragmentManager();
                // Once the fragment is detached there is no manager, and the add is skipped.
                if (fm != null) {
                    fm.beginTransaction().add(R.id.activity_content, fragment)
                            .commit();
                }
            }
        });
        set.setDuration(600);
        set.start();
    }

    /**
     * Each page is a full-size, centre-cropped ImageView. The view itself is the page key, which
     * is why isViewFromObject compares identity.
     */
    public class BackPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(View container, int position) {
            final ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(imageResIds.get(position));

            ((ViewPager) container).addView(imageView);

            return imageView;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageResIds.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
