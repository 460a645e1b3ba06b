/*
 * Home widget that shows the day and weekday, or a holiday doodle, and fades its parts between dim
 * and full opacity. updateDate picks a DateDoodleType from the calendar, shows the matching views
 * and then builds the dim animation on the shared animatorSet; applyVisibleAnimation raises alpha
 * back to 1.0. doodleAnimation remembers the playing AnimationDrawable so stopDoodleAnimation can
 * halt it. View fields are set in onFinishInflate, and every public method dereferences them.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.OSVersion;

public class HomeDateDoodleView extends RelativeLayout {
	
	private View container;
	private TextView dayText;
	private TextView weekdayText;
	
	private ImageView valentinesDoodle;
	private ImageView christmasDoodle;
	private ImageView halloweenDoodle;
	
	public enum DateDoodleType {
		NORMAL,
		VALENTINES_DOODLE,
		CHRISTMAS_DOODLE,
		HALLOWEEN_DOODLE,
	}

	// anim
	private AnimatorSet animatorSet;
	/**
	 * The Christmas or Halloween AnimationDrawable while one is shown, otherwise null.
	 */
	private AnimationDrawable doodleAnimation;
	
	public HomeDateDoodleView(Context context) {
		super(context);
		inflateLayout(context);
	}
	
	public HomeDateDoodleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateLayout(context);
	}
	
	public HomeDateDoodleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflateLayout(context);
	}

	/**
	 * Inflates the layout straight into this RelativeLayout and creates the one AnimatorSet that
	 * applyDimAnimation reuses on each update.
	 */
	private void inflateLayout(final Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(2130903205, this, true);
		animatorSet = new AnimatorSet();
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bindViews();
		// Both animated doodles start hidden on frame 0 until showDoodleType picks one.
		DoodleUtils.resetDoodleView(christmasDoodle);
		DoodleUtils.resetDoodleView(halloweenDoodle);
	}

	private void bindViews() {
		container = findViewById(R.id.home_widget_date_doodle_container);
		dayText = (TextView) findViewById(R.id.home_widget_day_text);
		weekdayText = (TextView) findViewById(R.id.home_widget_weekday_text);
		valentinesDoodle = (ImageView) findViewById(R.id.valentines_doodle);
		halloweenDoodle = (ImageView) findViewById(R.id.halloween_doodle);
		christmasDoodle = (ImageView) findViewById(R.id.christmas_doodle);
	}

	/**
	 * Months are compared with Calendar constants because Calendar.MONTH is zero-based. October 31
	 * gives HALLOWEEN_DOODLE only when DoodleUtils.isTargetCarrier is true, otherwise NORMAL;
	 * December 25 and February 14 have no carrier check.
	 */
	private DateDoodleType getDoodleType(final Context context, final Calendar calendar) {
		final int month = calendar.get(Calendar.MONTH);
		final int day = calendar.get(Calendar.DAY_OF_MONTH);

		if (month == Calendar.DECEMBER && day == 25) {
			return DateDoodleType.CHRISTMAS_DOODLE;
		} else if (month == Calendar.FEBRUARY && day == 14) {
			return DateDoodleType.VALENTINES_DOODLE;
		} else if (month == Calendar.OCTOBER && 
				day == 31 && DoodleUtils.isTargetCarrier(context)) {
			return DateDoodleType.HALLOWEEN_DOODLE;
		}
		
		return DateDoodleType.NORMAL;
	}

	public void updateDate(final Context context, final Calendar calendar, final boolean shouldBackgroundChange) {
		showDoodleType(getDoodleType(context, calendar), shouldBackgroundChange);
	}

	/**
	 * Each branch hides or resets the other types' views, so at most one doodle is visible and
	 * doodleAnimation matches it.
	 */
	private void showDoodleType(final DateDoodleType doodleType, final boolean shouldBackgroundChange) {
		// Text comes from new Date(), the current time, in the configuration locale: "d" gives an
		// unpadded day such as 5, and "EEEE" gives the full weekday name.
		final Date date = new Date();
		final Locale locale = getResources().getConfiguration().locale;
		final SimpleDateFormat dayFormat = new SimpleDateFormat("d", locale);
		final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE", locale);
		
		switch(doodleType) {
		case VALENTINES_DOODLE:
			weekdayText.setVisibility(GONE);
			container.setVisibility(GONE);
			dayText.setVisibility(GONE);
			DoodleUtils.resetDoodleView(christmasDoodle);
			DoodleUtils.resetDoodleView(halloweenDoodle);
			// No animation is started for the Valentine's doodle, so nothing is tracked.
			doodleAnimation = null;
			valentinesDoodle.setVisibility(VISIBLE);
			break;
		case CHRISTMAS_DOODLE:
			weekdayText.setVisibility(GONE);
			container.setVisibility(GONE);
			valentinesDoodle.setVisibility(GONE);
			DoodleUtils.resetDoodleView(halloweenDoodle);
			christmasDoodle.setVisibility(View.VISIBLE);
			// The cast needs the Christmas image's drawable to be an AnimationDrawable; this is
			// the only doodle that keeps the day number visible.
			doodleAnimation = (AnimationDrawable) christmasDoodle.getDrawable();
			doodleAnimation.start();
			dayText.setVisibility(VISIBLE);
			dayText.setText(dayFormat.format(date));
			break;
		case HALLOWEEN_DOODLE:
			weekdayText.setVisibility(GONE);
			container.setVisibility(GONE);
			dayText.setVisibility(GONE);
			valentinesDoodle.setVisibility(GONE);
			DoodleUtils.resetDoodleView(christmasDoodle);
			halloweenDoodle.setVisibility(View.VISIBLE);
			doodleAnimation = (AnimationDrawable) halloweenDoodle.getDrawable();
			doodleAnimation.start();
			break;
		default:
			DoodleUtils.resetDoodleView(christmasDoodle);
			DoodleUtils.resetDoodleView(halloweenDoodle);
			doodleAnimation = null;
			valentinesDoodle.setVisibility(GONE);
			container.setVisibility(VISIBLE);
			dayText.setVisibility(VISIBLE);
			dayText.setText(dayFormat.format(date));
			weekdayText.setVisibility(VISIBLE);
			weekdayText.setText(weekdayFormat.format(date));
			break;
		}
		applyDimAnimation(shouldBackgroundChange);
	}
	
	/**
	 * Builds alpha animators for all six views, shown or not, each running from currentAlpha to
	 * 0.3. With shouldBackgroundChange true the start is 1.0; otherwise every view starts from the
	 * value ViewHelper.a returns for the container. Nothing happens when
	 * OSVersion.supportsAlphaAnimation() is false.
	 */
	private void applyDimAnimation(final boolean shouldBackgroundChange) {
		if (OSVersion.supportsAlphaAnimation()) {
			float currentAlpha = 1.0f;
			if (!shouldBackgroundChange) {
				currentAlpha = ViewHelper.a(container);
			}
			animatorSet.b();
			animatorSet.a(
					ObjectAnimator.ofFloat(container, "alpha", currentAlpha, 0.3f),
					ObjectAnimator.ofFloat(dayText, "alpha", currentAlpha, 0.3f),
					ObjectAnimator.ofFloat(weekdayText, "alpha", currentAlpha, 0.3f),
					ObjectAnimator.ofFloat(christmasDoodle, "alpha", currentAlpha, 0.3f),
					ObjectAnimator.ofFloat(valentinesDoodle, "alpha", currentAlpha, 0.3f),
					ObjectAnimator.ofFloat(halloweenDoodle, "alpha", currentAlpha, 0.3f)
					);
			animatorSet.a(3000L);
			animatorSet.c(600L).a();
		}
	}
	
	/**
	 * Uses a new AnimatorSet instead of the shared one, animating all six views from the
	 * container's ViewHelper.a value to 1.0; skipped when OSVersion.supportsAlphaAnimation() is
	 * false.
	 */
	public void applyVisibleAnimation() {
		if (OSVersion.supportsAlphaAnimation()) {
			AnimatorSet visibleAnimationSet = new AnimatorSet();
			float currentAlpha = ViewHelper.a(container);		
			visibleAnimationSet.a(
					ObjectAnimator.ofFloat(container, "alpha", currentAlpha, 1.0f),
					ObjectAnimator.ofFloat(dayText, "alpha", currentAlpha, 1.0f),
					ObjectAnimator.ofFloat(weekdayText, "alpha", currentAlpha, 1.0f),
					ObjectAnimator.ofFloat(christmasDoodle, "alpha", currentAlpha, 1.0f),
					ObjectAnimator.ofFloat(valentinesDoodle, "alpha", currentAlpha, 1.0f),
					ObjectAnimator.ofFloat(halloweenDoodle, "alpha", currentAlpha, 1.0f));
			visibleAnimationSet.c(100L).a();
			animatorSet.b();
		}
	}
	
	/**
	 * Stops and rewinds the tracked doodle but leaves it visible, unlike
	 * DoodleUtils.resetDoodleView, which also hides it.
	 */
	public void stopDoodleAnimation() {
		if (doodleAnimation != null) {
			doodleAnimation.stop();
			doodleAnimation.selectDrawable(0);
		}
	}
	
	/**
	 * Only visibility changes here; a playing doodle animation is not stopped.
	 */
	public void hideAllViews() {
		container.setVisibility(GONE);
		dayText.setVisibility(GONE);
		weekdayText.setVisibility(GONE);
		christmasDoodle.setVisibility(GONE);
		valentinesDoodle.setVisibility(GONE);
		halloweenDoodle.setVisibility(GONE);
	}
	
}
