/*
 * Fetches the controls of an overlay shown over swiped images, such as a tutorial container,
 * action buttons and sender and time labels, into the overlay's own fields. Every one of the six
 * lookups is required, so a layout lacking any of these ids fails the whole bind. unbind nulls the
 * same six fields.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia.swipe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class MultimediaSwipeOverlayView_ViewBinding implements Unbinder {
	private MultimediaSwipeOverlayView target;

	public MultimediaSwipeOverlayView_ViewBinding(MultimediaSwipeOverlayView target) {
		// The overlay is its own search root.
		this(target, target);
	}

	public MultimediaSwipeOverlayView_ViewBinding(MultimediaSwipeOverlayView target, View source) {
		this.target = target;

		// The container is typed only as a view group, so any layout container under this id fits.
		target.tutorialContainer = Utils.findRequiredViewAsType(source, R.id.tutorial_container, "field 'tutorialContainer'", ViewGroup.class);
		target.gridButton = Utils.findRequiredViewAsType(source, R.id.multimedia_image_swipe_multimedia_grid_button, "field 'gridButton'", ImageView.class);
		target.sender = Utils.findRequiredViewAsType(source, R.id.multimedia_image_swipe_sender, "field 'sender'", TextView.class);
		target.createdTime = Utils.findRequiredViewAsType(source, R.id.multimedia_image_swipe_created_datetime, "field 'createdTime'", TextView.class);
		target.momentButton = Utils.findRequiredViewAsType(source, R.id.multimedia_image_swipe_create_moment_button, "field 'momentButton'", ImageView.class);
		target.moreButton = Utils.findRequiredViewAsType(source, R.id.multimedia_image_swipe_more, "field 'moreButton'", ImageView.class);
	}

	@Override
	public void unbind() {
		MultimediaSwipeOverlayView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling the stored target before the fields makes a repeat call fail fast.
		this.target = null;

		target.tutorialContainer = null;
		target.gridButton = null;
		target.sender = null;
		target.createdTime = null;
		target.momentButton = null;
		target.moreButton = null;
	}
}
