/*
 * Draws a scrim over the whole view, then erases a circle from it with a CLEAR paint, which shows
 * what lies behind. getSpotRect places a square of twice the radius by gravity inside the view
 * minus window insets and margins, honouring start and end margins in RTL. The focus value, from 0
 * to 1, shrinks the erased circle from the farthest corner down to the spot while the scrim's
 * alpha rises from its start value to full. The four animation methods each return a Single that
 * runs its animator on subscription: focus ones drive focus, fade ones drive the view's alpha, and
 * the out ones leave the view INVISIBLE.
 */
package kr.co.talvatix.android.couple.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import rx.Single;

/**
 * A scrim over the whole view with a clear circle, the spot, placed by gravity and margins inside
 * the window insets. Focusing in shrinks the clear area from the whole view down to the spot
 * while the scrim darkens from its start alpha.
 */
public class SpotlightView extends View {

    private static final long ANIMATION_MILLIS = 300L;

    /**
     * The setter falls back to this same default scrim when given null.
     */
    private Drawable spotScrimDrawable = new ColorDrawable(0xb3000000);
    /**
     * The scrim's alpha fraction at focus 0; with the default 0 the scrim is fully clear at the
     * start of focusIn. It needs no invalidate, because it is only read in the next draw.
     */
    private float spotFocusStartScrimAlpha;
    private int spotRadius;
    private int spotGravity = Gravity.TOP | Gravity.LEFT;
    private final Rect spotMargins = new Rect();
    private Integer spotMarginStart;
    private Integer spotMarginEnd;
    /**
     * System window insets, which keep the spot out of bars; empty until setWindowInsets is
     * called.
     */
    private final Rect insets = new Rect();
    /** 0 = the clear area covers the view, 1 = it is the spot. */
    private float focus = 1f;

    /**
     * CLEAR mode erases the pixels under the circle, so the scrim drawn just before gets a clear
     * hole.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF spotRect = new RectF();

    public SpotlightView(Context context) {
        this(context, null);
    }

    public SpotlightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // A software layer gives the view its own offscreen bitmap, so the CLEAR circle erases
        // only the scrim drawn in it and not the window content below.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setSpotScrimDrawable(Drawable drawable) {
        spotScrimDrawable = drawable != null ? drawable : new ColorDrawable(0xb3000000);
        invalidate();
    }

    public void setSpotFocusStartScrimAlpha(float alpha) {
        spotFocusStartScrimAlpha = alpha;
    }

    public void setSpotRadius(int radius) {
        spotRadius = radius;
        invalidate();
    }

    public void setSpotGravity(int gravity) {
        spotGravity = gravity;
        invalidate();
    }

    public void setSpotMargins(int left, int top, int right, int bottom) {
        spotMargins.set(left, top, right, bottom);
        invalidate();
    }

    public void addSpotMargins(int left, int top, int right, int bottom) {
        // Adds to the current margins rather than replacing them, so repeated calls build up.
        spotMargins.set(spotMargins.left + left, spotMargins.top + top, spotMargins.right + right, spotMargins.bottom + bottom);
        invalidate();
    }

    public void setSpotMarginStart(int start) {
        // Once set, start and end override the left or right margin by layout direction in
        // getSpotRect.
        spotMarginStart = start;
        invalidate();
    }

    public void setSpotMarginEnd(int end) {
        spotMarginEnd = end;
        invalidate();
    }

    public void setWindowInsets(WindowInsetsCompat windowInsets) {
        // Null resets the insets to zero on every side.
        if (windowInsets == null) {
            insets.setEmpty();
        } else {
            insets.set(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                    windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        }
        invalidate();
    }

    /**
     * The spot's bounds in this view, from its current size.
     */
    public RectF getSpotRect() {
        // In RTL, start maps to the right margin and end to the left. Example: LTR, left margin
        // 10, start 24 gives left 24.
        boolean rtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int left = spotMargins.left;
        int right = spotMargins.right;
        if (spotMarginStart != null) {
            if (rtl) right = spotMarginStart; else left = spotMarginStart;
        }
        if (spotMarginEnd != null) {
            if (rtl) left = spotMarginEnd; else right = spotMarginEnd;
        }
        // The area the spot may sit in: the view minus insets and margins on each side.
        Rect container = new Rect(insets.left + left, insets.top + spotMargins.top,
                getWidth() - insets.right - right, getHeight() - insets.bottom - spotMargins.bottom);
        Rect out = new Rect();
        // Example: a 1080 by 1920 view, top inset 60, no margins, TOP|LEFT, radius 50 gives the
        // rect (0, 60, 100, 160).
        Gravity.apply(spotGravity, spotRadius * 2, spotRadius * 2, container, out, ViewCompat.getLayoutDirection(this));
        // Returns the same shared RectF each call, so its values change on the next call or draw.
        spotRect.set(out);
        return spotRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF spot = getSpotRect();
        // Distance from the spot's center to the farthest corner, so a circle of this radius
        // clears the whole view. For center (50, 110) in 1080 by 1920 it is hypot(1030, 1810),
        // about 2083.
        float farthest = (float) Math.hypot(Math.max(spot.centerX(), getWidth() - spot.centerX()),
                Math.max(spot.centerY(), getHeight() - spot.centerY()));
        // Focus 1 gives the spot radius, focus 0 gives farthest; at 0.5 with radius 50 and
        // farthest 2083 it is about 1066.
        float radius = spotRadius + (farthest - spotRadius) * (1f - focus);
        spotScrimDrawable.setBounds(0, 0, getWidth(), getHeight());
        // Example: start alpha 0.2 at focus 0.5 gives 255 times 0.6, which is 153; at focus 1 it
        // is always 255.
        spotScrimDrawable.setAlpha((int) (255 * (spotFocusStartScrimAlpha + (1f - spotFocusStartScrimAlpha) * focus)));
        spotScrimDrawable.draw(canvas);
        canvas.drawCircle(spot.centerX(), spot.centerY(), radius, clearPaint);
    }

    void setFocus(float focus) {
        // Called by the focus animators on each frame; invalidate redraws the circle and scrim.
        this.focus = focus;
        invalidate();
    }

    public Single<Void> focusIn() {
        setVisibility(VISIBLE);
        setAlpha(1f);
        // Resets the view's alpha first, so a focus-in after a fade-out is not drawn invisible.
        return animate(ValueAnimator.ofFloat(0f, 1f), false);
    }

    public Single<Void> focusOut() {
        // Starts from the current focus, so a focus-out begun halfway through a focus-in does not
        // jump.
        return animate(ValueAnimator.ofFloat(focus, 0f), true);
    }

    public Single<Void> fadeIn() {
        setVisibility(VISIBLE);
        // Sets focus to 1 first, so the view fades in with the spot already focused.
        setFocus(1f);
        return animate(ObjectAnimator.ofFloat(this, "alpha", 0f, 1f), false);
    }

    public Single<Void> fadeOut() {
        return animate(ObjectAnimator.ofFloat(this, "alpha", getAlpha(), 0f), true);
    }

    /**
     * Runs the animator when subscribed and emits once it ends; a focus animator drives the clear
     * circle.
     */
    private Single<Void> animate(ValueAnimator animator, boolean hideAtEnd) {
        // Nothing runs until the Single is subscribed; the duration and listeners are added to the
        // animator then.
        return Single.create(subscriber -> {
            animator.setDuration(ANIMATION_MILLIS);
            // An ObjectAnimator animates the view's alpha property itself, so only a plain
            // ValueAnimator needs to feed setFocus.
            if (!(animator instanceof ObjectAnimator)) {
                animator.addUpdateListener(a -> setFocus((Float) a.getAnimatedValue()));
            }
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // onAnimationEnd also fires after a cancel, so the view is hidden and the
                    // Single succeeds then too.
                    if (hideAtEnd) {
                        setVisibility(INVISIBLE);
                    }
                    subscriber.onSuccess(null);
                }
            });
            animator.start();
        });
    }
}
