/*
 * Binds the thumbnail, play icon, check mark and GIF badge of one list item to a holder's fields,
 * and clears them on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class MultimediaImageHolder_ViewBinding implements Unbinder {
	private MultimediaImageHolder target;

	/**
	 * There is no single-argument constructor, so the caller must pass the item's root view to
	 * search.
	 */
	public MultimediaImageHolder_ViewBinding(MultimediaImageHolder target, View source) {
		this.target = target;

		target.imageView = Utils.findRequiredViewAsType(source, R.id.multimedia_imageview, "field 'imageView'", CoupleDraweeView.class);
		target.videoPlayIcon = Utils.findRequiredViewAsType(source, R.id.video_play_icon, "field 'videoPlayIcon'", ImageView.class);
		// These lookups have no type check, so any view under the id is accepted, but a missing id
		// still throws.
		target.checkbox = Utils.findRequiredView(source, R.id.multimedia_image_check, "field 'checkbox'");
		target.gifIcon = Utils.findRequiredView(source, R.id.multimedia_gif_icon, "field 'gifIcon'");
	}

	@Override
	public void unbind() {
		MultimediaImageHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imageView = null;
		target.videoPlayIcon = null;
		target.checkbox = null;
		target.gifIcon = null;
	}
}
