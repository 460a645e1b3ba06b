/*
 * Holds the views of one media grid cell: a square frame, the image, a loading spinner, a check
 * mark and a load-more indicator. The constructor looks each view up once by id, and beforeBind
 * resets them all so a recycled cell shows none of the previous item's state.
 */
package kr.co.talvatix.android.couple.feature.common;

import android.view.View;
import android.widget.ProgressBar;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeCheckableImageView;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.android.libs.ui.widget.ImageViewCompat;
import kr.co.talvatix.android.libs.ui.widget.SquareFrameLayout;

public final class CommonMediaHolder extends SimpleHolder {

	public SquareFrameLayout layout;
	public ImageViewCompat image;
	public ProgressBar progressBar;
	public ThemeCheckableImageView checkImage;
	public View loadingMore;

	public CommonMediaHolder(View view) {
		super(view);

		// The casts throw if the layout holds other view types, and a missing id leaves the field
		// null, which beforeBind would then dereference.
		this.layout = (SquareFrameLayout) view.findViewById(R.id.photo_media_layout);
		this.image = (ImageViewCompat) view.findViewById(R.id.photo_media_image);
		this.progressBar = (ProgressBar) view.findViewById(R.id.photo_media_loading);

		this.checkImage = (ThemeCheckableImageView) view.findViewById(R.id.photo_media_check);
		this.loadingMore = view.findViewById(R.id.photo_media_loading_more);
	}

	@Override
	public void beforeBind() {
		// Clearing the drawable first keeps the old image from showing while the new one loads.
		image.setImageDrawable(null);
		checkImage.setChecked(false);
		progressBar.setVisibility(View.GONE);
		loadingMore.setVisibility(View.GONE);
	}
}
