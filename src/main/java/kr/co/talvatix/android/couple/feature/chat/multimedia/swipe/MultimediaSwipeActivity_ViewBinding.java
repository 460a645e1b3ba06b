/*
 * Binds the image pager and its overlay from a swipe activity's window to its fields, and clears
 * them on unbind, which may run only once.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia.swipe;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class MultimediaSwipeActivity_ViewBinding implements Unbinder {
	private MultimediaSwipeActivity target;

	public MultimediaSwipeActivity_ViewBinding(MultimediaSwipeActivity target) {
		// The decor view covers the whole window, so binding must follow setting the content view
		// or the required lookups throw.
		this(target, target.getWindow().getDecorView());
	}

	public MultimediaSwipeActivity_ViewBinding(MultimediaSwipeActivity target, View source) {
		this.target = target;

		target.pager = Utils.findRequiredViewAsType(source, R.id.multimedia_image_pager, "field 'pager'", ViewPager.class);
		// Only the overlay view itself is fetched here; its inner controls are bound by the
		// overlay's own binding.
		target.overlay = Utils.findRequiredViewAsType(source, R.id.multimedia_image_swipe_overlay, "field 'overlay'", MultimediaSwipeOverlayView.class);
	}

	@Override
	public void unbind() {
		MultimediaSwipeActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.pager = null;
		target.overlay = null;
	}
}
