/*
 * Overlay that stacks a SpotlightView under a bold, centered tooltip TextView and places the
 * tooltip bubble next to the spot's center. Settings come from XML styled attributes in init or
 * from chained setters. Most setters call requestLayout because onMeasure and onLayout derive the
 * tooltip's max width, position and scale pivot from the spot rect and the resolved arrow type.
 * focusIn and fadeIn return Singles that either animate the spotlight and then the tooltip, or
 * only flip visibility when animation is off; focusOut and fadeOut hide both the same way. Touches
 * are intercepted according to touchBlocked, and confirmed single taps are split into spot taps
 * and other taps on two PublishSubjects.
 */
package kr.co.talvatix.android.couple.feature.tutorial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.v4.view.WindowInsetsCompat;
import android.support.v7.widget.ViewUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.SpotlightView;
import kr.co.talvatix.android.libs.DisplayUtils;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.subjects.PublishSubject;

public class TutorialView extends FrameLayout {

    private SpotlightView spotlightView;

    private TextView tooltipView;

    /**
     * Reused on every layout pass: emptied, then filled with the tooltip's edges before
     * tooltipView.layout is called with them.
     */
    private Rect tooltipBounds = new Rect();

    /**
     * Kept as set, which may be a relative START/END type; every consumer reads it through
     * getAbsoluteTooltipArrowType.
     */
    private TooltipArrowType tooltipArrowType;

    /**
     * Vertical gap in pixels between the spot's center and the tooltip's nearest edge; 0 when
     * neither XML nor setTooltipDistanceFromSpot supplies one.
     */
    private int tooltipDistance;

    /**
     * 16dp, the horizontal distance from a side-arrow tooltip's edge to the spot center.
     * Placement, pivot and auto max width all use it, so the arrow lines up with the spot.
     */
    private int arrowOffset;

    /**
     * 8dp kept between the tooltip and this view's edge when onMeasure computes the automatic max
     * width.
     */
    private int tooltipMargin;

    /**
     * When false, the show and hide Singles only toggle visibility.
     */
    private boolean useAnimation = true;

    /**
     * Defaults to true, so every touch is intercepted and consumed by this view until
     * setTouchBlocked(false).
     */
    private boolean touchBlocked = true;

    private GestureDetector gestureDetector;

    /**
     * Fed from onSingleTapConfirmed, this subject for taps outside the spot and the next one for
     * taps inside it; a PublishSubject only delivers taps made after subscription.
     */
    private PublishSubject<Void> clickSubject = PublishSubject.create();
    private PublishSubject<Void> spotClickSubject = PublishSubject.create();

    /**
     * Cleared when the XML gives an explicit tooltip max width, which turns off the width
     * recomputation in onMeasure.
     */
    private boolean autoMaxWidth = true;

    /**
     * Kept here instead of being passed to View, so onTouchEvent can consult it before the gesture
     * detector.
     */
    private OnTouchListener touchListener;

    public TutorialView(Context context) {
        super(context);
        init(null);
    }

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, which the TargetApi
     * annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TutorialView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * The spotlight is added first so the tooltip, added second, draws above it. The styled
     * attributes are applied next, then tap detection is set up.
     */
    private void init(AttributeSet attrs) {
        spotlightView = new SpotlightView(getContext());
        addView(spotlightView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        tooltipView = new TextView(getContext());
        tooltipView.setVisibility(INVISIBLE);
        tooltipView.setGravity(Gravity.CENTER);
        tooltipView.setTypeface(null, Typeface.BOLD);
        addView(tooltipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Pixel values fixed at construction and shared by onMeasure and onLayout.
        arrowOffset = DisplayUtils.getPixelFromDP(getContext(), 16);
        tooltipMargin = DisplayUtils.getPixelFromDP(getContext(), 8);
        // Attributes are read by index into the TutorialView styleable; the finally block recycles
        // the array even if a read throws.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.TutorialView);
        try {
            // spotlight view
            spotlightView.setSpotScrimDrawable(attributes.getDrawable(9));
            spotlightView.setSpotFocusStartScrimAlpha(attributes.getFloat(0, 0f));
            spotlightView.setSpotRadius(attributes.getDimensionPixelSize(8, 0));
            // Spot gravity defaults to top-left when the attribute is absent.
            spotlightView.setSpotGravity(attributes.getInt(1, Gravity.TOP | Gravity.LEFT));
            spotlightView.setSpotMargins(attributes.getDimensionPixelSize(4, 0),
                    attributes.getDimensionPixelSize(7, 0),
                    attributes.getDimensionPixelSize(5, 0),
                    attributes.getDimensionPixelSize(2, 0));
            // Start and end margins are applied only when present and after the four absolute
            // margins, so a missing value leaves those margins as already set.
            if(attributes.hasValue(6)) {
                spotlightView.setSpotMarginStart(attributes.getDimensionPixelSize(6, 0));
            }
            if(attributes.hasValue(3)) {
                spotlightView.setSpotMarginEnd(attributes.getDimensionPixelSize(3, 0));
            }

            // tooltip view
            switch (attributes.getInt(10, 0)) {
                case 1:
                    tooltipArrowType = TooltipArrowType.CENTER_UP;
                    break;
                case 2:
                    tooltipArrowType = TooltipArrowType.RIGHT_UP;
                    break;
                case 3:
                    tooltipArrowType = TooltipArrowType.LEFT_DOWN;
                    break;
                case 4:
                    tooltipArrowType = TooltipArrowType.CENTER_DOWN;
                    break;
                case 5:
                    tooltipArrowType = TooltipArrowType.RIGHT_DOWN;
                    break;
                case 6:
                    tooltipArrowType = TooltipArrowType.START_UP;
                    break;
                case 7:
                    tooltipArrowType = TooltipArrowType.END_UP;
                    break;
                case 8:
                    tooltipArrowType = TooltipArrowType.START_DOWN;
                    break;
                case 9:
                    tooltipArrowType = TooltipArrowType.END_DOWN;
                    break;
                default:
                case 0:
                    tooltipArrowType = TooltipArrowType.LEFT_UP;
                    break;
            }
            // Distance, text size and max width are read as pixel sizes. The text size is applied
            // with COMPLEX_UNIT_PX so the already converted value is not scaled again.
            tooltipDistance = attributes.getDimensionPixelSize(11, 0);
            tooltipView.setText(attributes.getString(12));
            tooltipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimensionPixelSize(13, 0));
            tooltipView.setTextColor(attributes.getColor(14, Color.BLACK));
            // The attribute's presence alone switches off the automatic max width, whatever its
            // value.
            if(attributes.hasValue(15)) {
                autoMaxWidth = false;
                tooltipView.setMaxWidth(attributes.getDimensionPixelSize(15, 0));
            }
        } finally {
            attributes.recycle();
        }

        // The background depends on the resolved arrow type, so it is chosen only after the
        // attribute switch has set tooltipArrowType.
        tooltipView.setBackgroundDrawable(getTooltipBackground());
        // DOWN bubbles have their arrow at the bottom, so the larger 16dp padding goes at the
        // bottom; all other types get it at the top. setTooltipArrowType applies the same padding
        // rule when the type changes.
        switch (getAbsoluteTooltipArrowType()) {
            case LEFT_DOWN:
            case CENTER_DOWN:
            case RIGHT_DOWN:
                tooltipView.setPadding(
                        DisplayUtils.getPixelFromDP(getContext(), 14),
                        DisplayUtils.getPixelFromDP(getContext(), 8),
                        DisplayUtils.getPixelFromDP(getContext(), 14),
                        DisplayUtils.getPixelFromDP(getContext(), 16));
                break;
            default:
                tooltipView.setPadding(
                        DisplayUtils.getPixelFromDP(getContext(), 14),
                        DisplayUtils.getPixelFromDP(getContext(), 16),
                        DisplayUtils.getPixelFromDP(getContext(), 14),
                        DisplayUtils.getPixelFromDP(getContext(), 8));
                break;
        }

        // onSingleTapConfirmed fires only after the double-tap timeout passes without a second
        // tap. The spot rect is checked at that moment: a tap inside emits null on
        // spotClickSubject, and a tap anywhere else emits null on clickSubject.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if(spotlightView.getSpotRect().contains(e.getX(), e.getY())) {
                    spotClickSubject.onNext(null);
                } else {
                    clickSubject.onNext(null);
                }
                return true;
            }
        });
    }

    public TutorialView setSpotScrimDrawable(Drawable drawable) {
        spotlightView.setSpotScrimDrawable(drawable);
        return this;
    }

    public TutorialView setSpotFocusStartScrimAlpha(float alpha) {
        spotlightView.setSpotFocusStartScrimAlpha(alpha);
        return this;
    }

    /**
     * The tooltip's max width and position are derived from the spot rect in onMeasure and
     * onLayout, so this setter and the margin setters request a layout after changing the
     * spotlight.
     */
    public TutorialView setSpotRadius(int radius) {
        spotlightView.setSpotRadius(radius);
        requestLayout();
        return this;
    }

    public TutorialView setSpotMargins(int left, int top, int right, int bottom) {
        spotlightView.setSpotMargins(left, top, right, bottom);
        requestLayout();
        return this;
    }

    public TutorialView addSpotMargins(int left, int top, int right, int bottom) {
        spotlightView.addSpotMargins(left, top, right, bottom);
        requestLayout();
        return this;
    }

    public TutorialView setSpotMarginStart(int start) {
        spotlightView.setSpotMarginStart(start);
        requestLayout();
        return this;
    }

    public TutorialView setSpotMarginEnd(int end) {
        spotlightView.setSpotMarginEnd(end);
        requestLayout();
        return this;
    }

    public TutorialView setSpotGravity(int gravity) {
        spotlightView.setSpotGravity(gravity);
        return this;
    }

    public TutorialView setWindowInsets(WindowInsetsCompat insets) {
        spotlightView.setWindowInsets(insets);
        return this;
    }

    /**
     * Background and padding are rebuilt here because init set them only for the arrow type read
     * from XML.
     */
    public TutorialView setTooltipArrowType(TooltipArrowType arrowType) {
        tooltipArrowType = arrowType;
        tooltipView.setBackgroundDrawable(getTooltipBackground());
        TooltipArrowType absoluteType = getAbsoluteTooltipArrowType();
        boolean arrowDown = absoluteType == TooltipArrowType.LEFT_DOWN || absoluteType == TooltipArrowType.CENTER_DOWN
                || absoluteType == TooltipArrowType.RIGHT_DOWN;
        tooltipView.setPadding(
                DisplayUtils.getPixelFromDP(getContext(), 14),
                DisplayUtils.getPixelFromDP(getContext(), arrowDown ? 8 : 16),
                DisplayUtils.getPixelFromDP(getContext(), 14),
                DisplayUtils.getPixelFromDP(getContext(), arrowDown ? 16 : 8));
        requestLayout();
        return this;
    }

    /**
     * New text can change the tooltip's measured size, so a layout is requested to re-center it
     * and recompute its max width.
     */
    public TutorialView setTooltipText_2(CharSequence text) {
        tooltipView.setText(text);
        requestLayout();
        return this;
    }

    public TutorialView setTooltipDistanceFromSpot(int distance) {
        tooltipDistance = distance;
        requestLayout();
        return this;
    }

    public TutorialView setTooltipTextColor(@ColorInt int textColor) {
        tooltipView.setTextColor(textColor);
        return this;
    }

    public TutorialView setTextGravity(int gravity) {
        tooltipView.setGravity(gravity);
        return this;
    }

    public TutorialView setTooltipTextSize(int unit, float size) {
        tooltipView.setTextSize(unit, size);
        requestLayout();
        return this;
    }

    /**
     * Read when focusIn, focusOut, fadeIn or fadeOut is called, not when their Singles are
     * subscribed.
     */
    public TutorialView setUseAnimation(boolean useAnimation) {
        this.useAnimation = useAnimation;
        return this;
    }

    /**
     * With animation, the spotlight's focusIn Single must succeed first, and only then does
     * flatMap start the tooltip pop-in; an error from the spotlight skips the tooltip.
     */
    public Single<Void> focusIn() {
        if (useAnimation) {
            return spotlightView.focusIn()
                    .flatMap(v -> showTooltipAfterFocusIn(v));
        } else {
            return showImmediately();
        }
    }

    Single showTooltipAfterFocusIn(Void v) {
        return showAnimated();
    }

    /**
     * Hiding runs in parallel: zip subscribes to the spotlight focusOut and the tooltip shrink
     * together and emits null only after both succeed.
     */
    public Single<Void> focusOut() {
        if (useAnimation) {
            return Single.zip(
                    spotlightView.focusOut(),
                    hideAnimated(),
                    (v, v1) -> null
            );
        } else {
            return hideImmediately();
        }
    }

    /**
     * Same sequencing as focusIn, with the spotlight's fade instead of its focus animation.
     */
    public Single<Void> fadeIn() {
        if (useAnimation) {
            return spotlightView.fadeIn()
                    .flatMap(v -> showTooltipAfterFadeIn(v));
        } else {
            return showImmediately();
        }
    }

    Single showTooltipAfterFadeIn(Void v) {
        return showAnimated();
    }

    /**
     * Runs the spotlight fade and the tooltip shrink in parallel, as focusOut does.
     */
    public Single<Void> fadeOut() {
        if (useAnimation) {
            return Single.zip(
                    spotlightView.fadeOut(),
                    hideAnimated(),
                    (v, v1) -> null
            );
        } else {
            return hideImmediately();
        }
    }

    /**
     * fromCallable defers the visibility change until subscription, so nothing changes if the
     * Single is never subscribed.
     */
    private Single<Void> showImmediately() {
        return Single.fromCallable(() -> showWithoutAnimation() );
    }

    /**
     * Scale and alpha are reset to 1 because an animated hide leaves the tooltip at scale 0 and
     * alpha 0, which would keep it unseen despite VISIBLE.
     */
    Void showWithoutAnimation() throws Exception {
        spotlightView.setVisibility(VISIBLE);
        tooltipView.setScaleX(1f);
        tooltipView.setScaleY(1f);
        tooltipView.setAlpha(1f);
        tooltipView.setVisibility(VISIBLE);
        return null;
    }

    private Single<Void> hideImmediately() {
        return Single.fromCallable(() -> hideWithoutAnimation() );
    }

    /**
     * Only hides the views and leaves the tooltip's scale and alpha untouched.
     */
    Void hideWithoutAnimation() throws Exception {
        spotlightView.setVisibility(INVISIBLE);
        tooltipView.setVisibility(INVISIBLE);
        return null;
    }

    /**
     * Single.create runs animateShow on each subscription, so subscribing twice starts two
     * animations.
     */
    private Single<Void> showAnimated() {
        return Single.create(subscriber -> animateShow(subscriber) );
    }

    /**
     * The tooltip is made visible first, and the animator starts at the next pre-draw, after
     * layout has placed it and set its pivot at the arrow, so the bubble grows out of the arrow
     * tip.
     */
    void animateShow(SingleSubscriber subscriber) {
        tooltipView.setVisibility(VISIBLE);
        tooltipView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself so the animation starts once per show; returning
                // true lets this frame proceed.
                tooltipView.getViewTreeObserver().removeOnPreDrawListener(this);
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(tooltipView,
                        PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f),
                        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f),
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f));
                animator.setDuration(300);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The Single succeeds after the 300 ms animation only if it is still
                        // subscribed; unsubscribing does not stop the animator.
                        if(!subscriber.isUnsubscribed()) {
                            subscriber.onSuccess(null);
                        }
                    }
                });
                animator.start();
                return true;
            }
        });
    }

    private Single<Void> hideAnimated() {
        return Single.create(subscriber -> animateHide(subscriber) );
    }

    /**
     * Starts at once from scale 1 and alpha 1, whatever the tooltip currently shows, and shrinks
     * toward the pivot set in the last layout.
     */
    void animateHide(SingleSubscriber subscriber) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(tooltipView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f, 0.0f));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // INVISIBLE rather than GONE keeps the tooltip in the GONE checks of onMeasure and
                // onLayout, so it is still sized and placed.
                tooltipView.setVisibility(INVISIBLE);
                if(!subscriber.isUnsubscribed()) {
                    subscriber.onSuccess(null);
                }
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    /**
     * onInterceptTouchEvent reads this on each event, so a change made mid-gesture applies to the
     * events that remain.
     */
    public TutorialView setTouchBlocked(boolean blocked) {
        touchBlocked = blocked;
        return this;
    }

    /**
     * The same subject instance is returned on every call, and taps made before subscription are
     * lost.
     */
    public Observable<Void> clicks() {
        return clickSubject;
    }

    public Observable<Void> spotClicks() {
        return spotClickSubject;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The first super.onMeasure gives the measured width; the tooltip is then measured again
        // with the new max width. An explicit max width from XML turns this off.
        if (autoMaxWidth && spotlightView.getVisibility() != GONE && tooltipView.getVisibility() != GONE) {
            RectF spotRect = spotlightView.getSpotRect();
            switch (getAbsoluteTooltipArrowType()) {
                case CENTER_UP:
                case CENTER_DOWN:
                    tooltipView.setMaxWidth(getMeasuredWidth() - (tooltipMargin * 2));
                    break;
                case RIGHT_UP:
                case RIGHT_DOWN:
                    tooltipView.setMaxWidth((int) spotRect.centerX() + arrowOffset - tooltipMargin);
                    break;
                default:
                    tooltipView.setMaxWidth(getMeasuredWidth() - (int) spotRect.centerX() + arrowOffset - tooltipMargin);
                    break;
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The spotlight is laid out at this view's own origin. The tooltip below is placed
        // from spotRect alone and ignores these values.
        if (spotlightView.getVisibility() != GONE) {
            spotlightView.layout(0, 0, spotlightView.getMeasuredWidth(), spotlightView.getMeasuredHeight());
        }

        if (tooltipView.getVisibility() != GONE) {
            TooltipArrowType absoluteTooltipArrowType = getAbsoluteTooltipArrowType();

            RectF spotRect = spotlightView.getSpotRect();
            tooltipBounds.setEmpty();

            // layout horizontal
            switch (absoluteTooltipArrowType) {
                case CENTER_UP:
                case CENTER_DOWN:
                    // Example: spot center x 540 and tooltip width 400 give left 340 and pivot
                    // 200, centering the bubble on the spot.
                    tooltipBounds.left = (int) spotRect.centerX() - (tooltipView.getMeasuredWidth() / 2);
                    tooltipView.setPivotX(tooltipView.getMeasuredWidth() / 2);
                    break;
                case RIGHT_UP:
                case RIGHT_DOWN:
                    // Example: center x 900, width 400 and arrowOffset 48 give left 548 and right
                    // 948. The pivot at 352 sits 48 px inside the right edge, in line with the
                    // spot center.
                    tooltipBounds.left = (int) spotRect.centerX() - tooltipView.getMeasuredWidth() + arrowOffset;
                    tooltipView.setPivotX(tooltipView.getMeasuredWidth() - arrowOffset);
                    break;
                default:
                    // LEFT types put the left edge arrowOffset pixels left of the spot center,
                    // with the pivot at that same offset.
                    tooltipBounds.left = (int) spotRect.centerX() - arrowOffset;
                    tooltipView.setPivotX(arrowOffset);
                    break;
            }
            tooltipBounds.right = tooltipBounds.left + tooltipView.getMeasuredWidth();

            switch (absoluteTooltipArrowType) {
                case LEFT_DOWN:
                case CENTER_DOWN:
                case RIGHT_DOWN:
                    // layout above spot (bottom)
                    tooltipBounds.top = (int) spotRect.centerY() - tooltipView.getMeasuredHeight() - tooltipDistance;
                    tooltipView.setPivotY(tooltipView.getMeasuredHeight());
                    break;
                default:
                    // layout under spot (top)
                    tooltipBounds.top = (int) spotRect.centerY() + tooltipDistance;
                    // A pivot of 0 anchors the scale animations at the top edge, where these
                    // bubbles have their arrow.
                    tooltipView.setPivotY(0f);
                    break;
            }
            tooltipBounds.bottom = tooltipBounds.top + tooltipView.getMeasuredHeight();

            tooltipView.layout(tooltipBounds.left, tooltipBounds.top, tooltipBounds.right, tooltipBounds.bottom);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN a touch inside the spot is always intercepted, even when touchBlocked is
        // false, so spot taps reach this view's gesture detector. Once a ViewGroup intercepts, the
        // rest of that gesture goes to its onTouchEvent without further interception calls.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            return spotlightView.getSpotRect().contains(ev.getX(), ev.getY()) || touchBlocked;
        }
        return touchBlocked;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.touchListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The listener gets the event first; if it returns true the gesture detector is skipped,
        // and that event produces no click emission.
        if(touchListener == null || !touchListener.onTouch(this, event)) {
            gestureDetector.onTouchEvent(event);
        }
        // Always true, so once this view receives a down event it consumes the whole gesture.
        return true;
    }

    /**
     * Resolves START and END to LEFT and RIGHT by the current layout direction: START_UP becomes
     * RIGHT_UP in a right-to-left layout and LEFT_UP otherwise. The six absolute types pass
     * through unchanged. Measure and layout resolve it on each call, while background and padding
     * keep the result from when they were last set.
     */
    private TooltipArrowType getAbsoluteTooltipArrowType() {
        switch (tooltipArrowType) {
            case START_UP:
                return ViewUtils.isLayoutRtl(TutorialView.this) ? TooltipArrowType.RIGHT_UP : TooltipArrowType.LEFT_UP;
            case END_UP:
                return ViewUtils.isLayoutRtl(TutorialView.this) ? TooltipArrowType.LEFT_UP : TooltipArrowType.RIGHT_UP;
            case START_DOWN:
                return ViewUtils.isLayoutRtl(TutorialView.this) ? TooltipArrowType.RIGHT_DOWN : TooltipArrowType.LEFT_DOWN;
            case END_DOWN:
                return ViewUtils.isLayoutRtl(TutorialView.this) ? TooltipArrowType.LEFT_DOWN : TooltipArrowType.RIGHT_DOWN;
            default:
                return tooltipArrowType;
        }
    }

    /**
     * One bubble drawable per resolved type; the default branch returns the LEFT_UP bubble as
     * well.
     */
    private Drawable getTooltipBackground() {
        switch (getAbsoluteTooltipArrowType()) {
            case LEFT_UP:
                return getResources().getDrawable(R.drawable.bg_common_tutorialbubble_left_up);
            case CENTER_UP:
                return getResources().getDrawable(R.drawable.bg_common_tutorialbubble_center_up);
            case RIGHT_UP:
                return getResources().getDrawable(R.drawable.bg_common_tutorialbubble_right_up);
            case LEFT_DOWN:
                return getResources().getDrawable(R.drawable.bg_common_tutorialbubble_left_down);
            case CENTER_DOWN:
                return getResources().getDrawable(R.drawable.bg_common_tutorialbubble_center_down);
            case RIGHT_DOWN:
                return getResources().getDrawable(R.drawable.bg_common_tutorialbubble_right_down);
            default:
                return getResources().getDrawable(R.drawable.bg_common_tutorialbubble_left_up);
        }
    }

    /**
     * The first six types name fixed sides, and the four START/END types follow layout direction
     * through getAbsoluteTooltipArrowType. UP types are placed below the spot and DOWN types above
     * it.
     */
    public enum TooltipArrowType {
        LEFT_UP,
        CENTER_UP,
        RIGHT_UP,
        LEFT_DOWN,
        CENTER_DOWN,
        RIGHT_DOWN,
        START_UP,
        END_UP,
        START_DOWN,
        END_DOWN
    }
}
