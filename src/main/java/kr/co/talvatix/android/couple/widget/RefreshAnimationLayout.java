/*
 * The header shown above the list during a pull. It inflates a layout holding a
 * RefreshAnimationView and an arrow icon, and passes radius and blinking calls to that view.
 * startBlinking and stopBlinking are guarded by the view's own blinking flag, so repeated calls do
 * nothing. They also fade the arrow in or out and start or stop its rotation. On Honeycomb and
 * later, alpha animators fade the arrow. On older versions its visibility is switched instead.
 */
package kr.co.talvatix.android.couple.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.libs.OSVersion;

public class RefreshAnimationLayout extends RelativeLayout {

	RefreshAnimationView	animationView;
	ImageView arrowIcon;

	Animation	rotationAnimation;
	ValueAnimator fadeOutAnimator;
	ValueAnimator fadeInAnimator;

	public RefreshAnimationLayout(Context context) {
		super(context);
		init(context, null);
	}

	public RefreshAnimationLayout(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		init(context, attrs);
	}

	public RefreshAnimationLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	@Override
	public void setBackgroundColor(int bgColor) {
		// The color goes to the inner animation view, not to this layout.
		animationView.setBackgroundColor(bgColor);
	}

	private void init(Context context, AttributeSet attrs) {
		// -1 means no color was given. In that case the theme's light gray is used.
		Integer bgColor = -1;
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ButtonGroup);
			bgColor = a.getInteger(4, -1);
			a.recycle();
		}

		if(bgColor == -1) {
			bgColor = Component.get().coupleThemeManager().get().getColorByIdResource(R.color.couple_theme_color_contents_lightgray);
		}

		inflate(context, R.layout.refresh_animation_layout, this);

		animationView = (RefreshAnimationView) findViewById(R.id.refresh_animation_view);
		animationView.setBackgroundColor(bgColor);

		arrowIcon = (ImageView) findViewById(R.id.refresh_arrow_icon);
		rotationAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_rotation);
		rotationAnimation.setDuration(2000);

		fadeOutAnimator = ObjectAnimator.ofFloat(arrowIcon, "alpha", 1f, 0f);
		// A zero-length fade-out, started at once, hides the arrow until blinking begins.
		fadeOutAnimator.setDuration(0L);

		if(!isInEditMode() && OSVersion.hasHoneycomb()) {
			fadeOutAnimator.start();
		}

		fadeInAnimator = ObjectAnimator.ofFloat(arrowIcon, "alpha", 0f, 1f);
		fadeInAnimator.setDuration(1000L);

		if(!isInEditMode() && !OSVersion.hasHoneycomb()) {
			// Before Honeycomb the arrow starts out gone, and blinking switches its visibility.
			arrowIcon.clearAnimation();
			arrowIcon.setVisibility(GONE);
		}

	}

	public void startBlinking() {
		if (!animationView.isBlinking()) {
			animationView.startBlinking();

			if(!isInEditMode() && OSVersion.hasHoneycomb()) {
				fadeInAnimator.start();
			} else {
				arrowIcon.setVisibility(VISIBLE);
			}

			// The rotation runs on every version.
			arrowIcon.startAnimation(rotationAnimation);
		}
	}

	public void stopBlinking() {
		if (animationView.isBlinking()) {
			animationView.stopBlinking();

			if(!isInEditMode() && OSVersion.hasHoneycomb()) {
				// Cancelling the fade-in keeps it from overriding the fade-out.
				fadeInAnimator.cancel();
				fadeOutAnimator.start();
			} else {
				arrowIcon.setVisibility(GONE);
			}

			arrowIcon.clearAnimation();
		}
	}

	public void setRadius(int radius) {
		animationView.setRadius(radius);
	}

}
