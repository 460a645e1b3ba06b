package kr.co.talvatix.android.couple.feature.register.intro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func3;
import rx.subjects.PublishSubject;

public class IntroView extends FrameLayout {

    @BindView(R.id.intro_root_view)
    View introRootView;

    @BindView(R.id.intro_logo_container)
    View logoContainer;

    @BindView(R.id.intro_logo_start_container)
    View logoStarContainer;

    @BindView(R.id.intro_copyright_text)
    ImageView copyrightImageView;

    @BindView(R.id.intro_logo_image)
    ImageView logoImageView;

    @BindView(R.id.intro_logo_image_glow)
    ImageView glowingLogoImageView;

    @BindView(R.id.intro_logo_text)
    ImageView logoTextView;

    @BindView(R.id.intro_start_button)
    TextView startButton;

    @BindView(R.id.intro_description_button_container)
    View startButtonContainer;

    @BindView(R.id.intro_description_text)
    View descriptionText;

    @BindView(R.id.intro_move_up_layer)
    View moveLayer;

    /**
     * Amount of moveLayer left showing after moveLayerUp; stays 0 unless setHeaderHeight is
     * called.
     */
    private int headerHeight;

    /**
     * Window position of the logo the star lands on; moveLogoToStar reads index 1, so
     * setUpLogoView must run before the start button is tapped.
     */
    private int[] logoLocation;

    private int logoWidth;

    private int logoHeight;
    
    /**
     * Holds the looping glow so a later step can stop it; a start tap before the first stage ends
     * finds it still null.
     */
    private ObjectAnimator glowAnimator;

    private PublishSubject<Void> introFinishSubject = PublishSubject.create();

    public IntroView(Context context) {
        super(context);
        initViews();
    }

    public IntroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public IntroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.register_intro, this);
        ButterKnife.bind(this);

        // Each listener runs the view's default inset handling but returns the original insets
        // unconsumed, so the dispatch is not stopped at this view.
        ViewCompat.setOnApplyWindowInsetsListener(moveLayer, (v, insets) -> {
            ViewCompat.onApplyWindowInsets(v, insets);
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(startButton, (v, insets) -> {
            ViewCompat.onApplyWindowInsets(v, insets);
            return insets;
        });
        // Asks for a fresh insets pass so the listeners above run even if the window already
        // dispatched insets.
        ViewCompat.requestApplyInsets(startButton);
        // The subscriber ignores the events; subscribing just installs a click listener on the
        // root view.
        RxView.clicks(introRootView)
                .subscribe(BasicSubscriber2.<Void>create());
        // throttleFirst drops further taps for one second after the first, so a quick double tap
        // starts the final animations once; when all three finish, the finish subject emits.
        RxView.clicks(startButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .flatMap(x -> runFinalAnimations(x))
                .subscribe(BasicSubscriber2.<Void>create().next(x -> notifyIntroFinish(x)));

    }

    /**
     * zip succeeds only after all three Singles succeed and discards their null values; all three
     * animations start together on subscription.
     */
    Observable<Void> runFinalAnimations(Void unused) {
        return Single.zip(createMoveLogoToStar(),
                          createShrinkLogoStar(),
                          createMoveLayerUp(),
                          (Func3<Void, Void, Void, Void>)(x, y, z) -> null).toObservable();
    }

    void notifyIntroFinish(Void unused) {
        introFinishSubject.onNext(null);
    }

    public void startIntroAnimation() {
        createFadeOutCopyright().flatMap(x -> startLogoUp(x))
                                .flatMap(x -> startButtonFadeIn(x))
                                .subscribe(BasicSubscriber2.<Void>create().next(x -> startGlowAnimation(x)));
    }

    Single<Void> startLogoUp(Void unused) {
        return createLogoUp();
    }

    Single<Void> startButtonFadeIn(Void unused) {
        return createFadeInButtons();
    }

    /**
     * Sets glowAnimator, which shrinkLogoStar cancels once it is set.
     */
    void startGlowAnimation(Void unused) {
        // Alpha runs 0 to 1 over one second and back, forever, until cancelled.
        glowingLogoImageView.setVisibility(View.VISIBLE);
        glowAnimator = ObjectAnimator.ofFloat(glowingLogoImageView, View.ALPHA.getName(), 0f, 1f);
        glowAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        glowAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        glowAnimator.setDuration(1000);
        glowAnimator.start();
    }

    private Single<Void> createFadeOutCopyright() {
        return Single.create(subscriber -> fadeOutCopyright(subscriber));
    }

    /**
     * Both views hold still for 700 ms, then fade together over 200 ms; they end INVISIBLE rather
     * than GONE, so they keep their layout space.
     */
    void fadeOutCopyright(SingleSubscriber<? super Void> subscriber) {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator copyrightAnimator = ObjectAnimator.ofFloat(copyrightImageView, View.ALPHA.getName(), 1f, 0f);
        ObjectAnimator logoTextAnimator = ObjectAnimator.ofFloat(logoTextView, View.ALPHA.getName(), 1f, 0f);
        animatorSet.playTogether(copyrightAnimator, logoTextAnimator);

        animatorSet.setStartDelay(700);
        animatorSet.setDuration(200);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                copyrightImageView.setVisibility(INVISIBLE);
                logoTextView.setVisibility(INVISIBLE);
                subscriber.onSuccess(null);
            }
        });
        animatorSet.start();
    }

    private Single<Void> createLogoUp() {
        return Single.create(subscriber -> moveLogoUp(subscriber));
    }

    void moveLogoUp(SingleSubscriber<? super Void> subscriber) {
        int[] startPosition = new int[2];
        startButton.getLocationInWindow(startPosition);
        // The logo's top goes to a third of the start button's window y less the star height. With
        // the button at y 1200, star height 150 and logo y 600: (1200 - 150) / 3 = 350 in integer
        // division, then 350 - 600 = -250, so the logo moves up 250 px.
        logoContainer.animate()
                .translationY(((startPosition[1] - logoStarContainer.getHeight()) / 3 - logoContainer.getY()))
                .setDuration(500)
                .setStartDelay(200)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        subscriber.onSuccess(null);
                    }
                });

    }

    private Single<Void> createFadeInButtons() {
        return Single.create(subscriber -> fadeInButtons(subscriber));
    }

    void fadeInButtons(SingleSubscriber<? super Void> subscriber) {
        ObjectAnimator startAnimator = ObjectAnimator.ofFloat(startButton, View.ALPHA.getName(), 0f, 1f);
        ObjectAnimator descriptionAnimator = ObjectAnimator.ofFloat(descriptionText, View.ALPHA.getName(), 0f, 1f);
        // The description starts 100 ms after the start button; the set ends, and the Single
        // succeeds, when the later of the two finishes.
        descriptionAnimator.setStartDelay(100);

        AnimatorSet buttonAnimatorSet = new AnimatorSet();
        buttonAnimatorSet.playTogether(startAnimator, descriptionAnimator);
        buttonAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                subscriber.onSuccess(null);
            }
        });
        buttonAnimatorSet.start();
    }

    private Single<Void> createMoveLogoToStar() {
        return Single.create(subscriber -> moveLogoToStar(subscriber));
    }

    void moveLogoToStar(SingleSubscriber<? super Void> subscriber) {
        // Hides the buttons at once, before the logo starts moving.
        startButtonContainer.setVisibility(INVISIBLE);
        int[] position = new int[2];
        logoContainer.getLocationInWindow(position);
        // Shifts by the gap between the target logo's centre and the star's current centre, taken
        // as logoContainer's window top plus half the star height. With logoLocation[1] 100,
        // logoHeight 60, position[1] 350 and star height 150: 130 - 425 = -295 px.
        logoContainer.animate()
                     .setStartDelay(100)
                     .setDuration(500)
                     .setInterpolator(new AccelerateDecelerateInterpolator())
                     .translationYBy(logoLocation[1] + logoHeight / 2 - (position[1] + logoStarContainer.getHeight() / 2))
                     .setListener(new AnimatorListenerAdapter() {
                         @Override
                         public void onAnimationEnd(Animator animation) {
                             super.onAnimationEnd(animation);
                             subscriber.onSuccess(null);
                         }
                     });
    }

    private Single<Void> createShrinkLogoStar() {
        return Single.create(subscriber -> shrinkLogoStar(subscriber));
    }

    void shrinkLogoStar(SingleSubscriber<? super Void> subscriber) {
        // Stops and hides the glow before scaling, so it does not pulse over the shrinking star.
        if (glowAnimator != null) {
            glowAnimator.cancel();
        }
        glowingLogoImageView.setVisibility(View.INVISIBLE);
        // Scales the star to the target logo's size, e.g. logoWidth 60 against a star width of 150
        // gives scaleX 0.4; X and Y are computed separately, so the star takes the logo's aspect
        // ratio.
        logoStarContainer.animate()
                         .setStartDelay(150)
                         .setDuration(500)
                         .setInterpolator(new DecelerateInterpolator())
                         .scaleX((float) logoWidth / logoStarContainer.getWidth())
                         .scaleY((float) logoHeight / logoStarContainer.getHeight())
                         .setListener(new AnimatorListenerAdapter() {
                             @Override
                             public void onAnimationEnd(Animator animation) {
                                 super.onAnimationEnd(animation);
                                 subscriber.onSuccess(null);
                             }
                         });
    }

    private Single<Void> createMoveLayerUp() {
        return Single.create(subscriber -> moveLayerUp(subscriber));
    }

    void moveLayerUp(SingleSubscriber<? super Void> subscriber) {
        moveLayer.animate()
                 .setStartDelay(300)
                 .setInterpolator(new LinearInterpolator())
                 .translationY(-(moveLayer.getHeight() - headerHeight))
                 .setListener(new AnimatorListenerAdapter() {
                     @Override
                     public void onAnimationEnd(Animator animation) {
                         super.onAnimationEnd(animation);
                         // Once slid away it is taken out of layout entirely.
                         moveLayer.setVisibility(GONE);
                         subscriber.onSuccess(null);
                     }
                 });
    }

    /**
     * Read by moveLayerUp when the final animation begins, so it must be set before the start tap.
     */
    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    /**
     * location is read as a window position with y at index 1, matching the getLocationInWindow
     * values it is compared with; width and height set the star's final scale.
     */
    public void setUpLogoView(int[] location, int width, int height) {
        this.logoLocation = location;
        this.logoWidth = width;
        this.logoHeight = height;
    }

    /**
     * Emits once per completed start tap; events sent before a caller subscribes are not replayed.
     */
    public Observable<Void> onIntroFinish() {
        return introFinishSubject;
    }

}
