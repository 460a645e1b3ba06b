/*
 * Shows a user's profile photo as a circular, center-cropped image that opens that user's profile
 * screen when tapped. Every constructor runs initHierarchy. In the layout editor it only shows the
 * fallback drawable. Otherwise it sets the preferred-width rule, takes the shared state context,
 * registers the view as its own click listener and forces circular rounding. Callers set the user
 * with setUser or setUserId and then call loadProfileImage, which reads the user at that moment.
 * The static fetchProfileBitmap wraps one image-pipeline decode in an Rx Observable that emits a
 * single bitmap.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import javax.annotation.Nullable;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.user.CProfilePhoto;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.check.model.CImageFormat;
import kr.co.talvatix.android.couple.feature.more.profile.ProfileIntents;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.image.CoupleImage;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.ImageUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;
import rx.Subscriber;

public class ProfileDraweeView extends ThemeDraweeView implements View.OnClickListener {

	/**
	 * Defaults to true. When false, onClick ignores taps, and setShowProfileDialog also makes the
	 * view non-clickable.
	 */
	private boolean showProfileDialog = true;

	private CUser user;
	/**
	 * Set only through setUserId. onClick needs it to be non-null, so a view filled only through
	 * setUser opens nothing when tapped.
	 */
	private String userId;
	private StateCtx stateCtx;

	public ProfileDraweeView(Context context) {
		super(context);
		initHierarchy();
	}

	public ProfileDraweeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initHierarchy();
	}

	public ProfileDraweeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initHierarchy();
	}

	public ProfileDraweeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initHierarchy();
	}

	public ProfileDraweeView(Context context, GenericDraweeHierarchy heirarchy) {
		super(context, heirarchy);
		initHierarchy();
	}

	private void initHierarchy() {
		if (isInEditMode()) {
			setImageResource(R.drawable.bg_mintman);
		} else {
			// The preferred width for image requests comes from this view's current width, grouped
			// into one of two sizes by getAdjustedProfileViewWidth. It does not depend on the
			// image.
			draweeHelper.setPreferredWidthCalculator(coupleImage -> getPreferredWidth(coupleImage));

			stateCtx = Component.get().stateCtx();

			setOnClickListener(this);

			GenericDraweeHierarchy hierarchy = getHierarchy();
			// A fade duration of zero shows each loaded image at once, with no crossfade.
			hierarchy.setFadeDuration(0);
			hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
			// Rounding params that are already set are reused, so their other settings are kept
			// while the circle is forced. New params are made only when none exist.
			RoundingParams originParams = hierarchy.getRoundingParams();
			if (originParams != null) {
				originParams.setRoundAsCircle(true);
				hierarchy.setRoundingParams(originParams);
			} else {
				RoundingParams roundingParams = new RoundingParams();
				roundingParams.setRoundAsCircle(true);
				hierarchy.setRoundingParams(roundingParams);
			}

			setHierarchy(hierarchy);
		}
	}


	/**
	 * The image argument is ignored. Before layout, getWidth() is 0, so the result is the smaller
	 * 40dp size.
	 */
	Integer getPreferredWidth(CoupleImage coupleImage) {
		return getAdjustedProfileViewWidth(getContext(), getWidth());
	}

	@Deprecated
	public void setUserId(String userId) {
		this.userId = userId;
		// Looking the user up by id keeps the stored id and user in step.
		setUser(UserStates.getUser(stateCtx, this.userId));
	}

	public void setUser(CUser user) {
		this.user = user;
	}

	@Override
	public void onClick(View v) {
		if (showProfileDialog) {
			if (userId != null) {
				Intent intent = ProfileIntents.view(getContext(), userId, getRootView());
				getContext().startActivity(intent);
			}
		}
	}

	public void loadProfileImage() {
		// A missing user or a missing photo both fall back to the bundled drawable. Both paths
		// request the SMALL cache.
		if (user == null || user.getProfilePhoto() == null) {
			load(new DraweeRequest(R.drawable.bg_mintman).cacheChoice(ImageRequest.CacheChoice.SMALL));
		} else {
			load(new DraweeRequest(user.getProfilePhoto()).cacheChoice(ImageRequest.CacheChoice.SMALL));
		}
	}

	public void setShowProfileDialog(boolean showProfileDialog) {
		this.showProfileDialog = showProfileDialog;
		// Clickability follows the flag, so a disabled view also stops consuming taps.
		setClickable(showProfileDialog);
	}



	/**
	 * Gives one of two sizes: 80dp when the given width is strictly greater than 40dp in pixels,
	 * otherwise 40dp. For example, where 40dp is 80 px, a width of 100 px yields the 80dp size,
	 * and a width of exactly 80 px yields 40dp.
	 */
	public static int getAdjustedProfileViewWidth(Context context, int width) {
		int w = DisplayUtils.getPixelFromDP(context, 40f);
		if (width > w) {
			return DisplayUtils.getPixelFromDP(context, 80f);
		} else {
			return w;
		}
	}
	public static Observable<Bitmap> fetchProfileBitmap(final Context context, final CProfilePhoto photo, final int size) {
		// Defaults to a circular bitmap.
		return fetchProfileBitmap(context, photo, size, true);
	}
	public static Observable<Bitmap> fetchProfileBitmap(final Context context, final CProfilePhoto photo, final int size, final boolean circle) {
		return Observable.create(new Observable.OnSubscribe<Bitmap>() {
			@Override
			public void call(final Subscriber<? super Bitmap> subscriber) {
				// The request is built inside call, so each subscriber starts its own fetch. The
				// same size is used for both dimensions and is also passed through
				// getAdjustedProfileViewWidth.
				ImageRequest request = ImageRequestBuilder.newBuilderWithSource(CoupleImageUtils.getPreferredUri(photo, true, true, null, size, size, getAdjustedProfileViewWidth(context, size), ScalingUtils.ScaleType.CENTER_CROP, CImageFormat.JPEG, null))
						.setCacheChoice(ImageRequest.CacheChoice.SMALL)
						.build();
				// With CallerThreadExecutor the callbacks, and so the subscriber's onNext and
				// onError, run on whichever thread the pipeline delivers its result on, which is
				// not necessarily the main thread.
				Fresco.getImagePipeline().fetchDecodedImage(request, context).subscribe(new BaseBitmapDataSubscriber() {
					@Override
					protected void onNewResultImpl(@Nullable Bitmap bitmap) {
						// When circle is false, a copy of the bitmap is passed on, because the
						// pipeline releases its own bitmap once this callback returns.
						final Bitmap bitmap1 = circle ? ImageUtils.applyCircle(bitmap) : (bitmap != null ? bitmap.copy(bitmap.getConfig(), false) : null);
						// Emits exactly one value and then completes. When circle is false and the
						// pipeline gives no bitmap, the value emitted is null.
						subscriber.onNext(bitmap1);
						subscriber.onCompleted();
					}

					@Override
					protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
						// On failure the pipeline's cause is passed on as onError, with no value
						// emitted.
						subscriber.onError(dataSource.getFailureCause());
					}
				}, CallerThreadExecutor.getInstance());
			}
		});
	}

}
