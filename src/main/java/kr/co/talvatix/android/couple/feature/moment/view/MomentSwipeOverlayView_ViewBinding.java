/*
 * Binds the controls shown over a swiped moment image: the sender and creation-time labels, the
 * favorite button with separate on and off star views, the share and more icons, a comment button
 * and a set-cover button. Views are looked up once in the constructor and released in unbind.
 * After that, every one of the overlay's bound fields is null.
 */
package kr.co.talvatix.android.couple.feature.moment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class MomentSwipeOverlayView_ViewBinding implements Unbinder {
  private MomentSwipeOverlayView target;

  public MomentSwipeOverlayView_ViewBinding(MomentSwipeOverlayView target) {
    this(target, target);
  }

  public MomentSwipeOverlayView_ViewBinding(MomentSwipeOverlayView target, View source) {
    this.target = target;

    target.senderTextView = Utils.findRequiredViewAsType(source, R.id.moment_image_swipe_sender, "field 'senderTextView'", TextView.class);
    target.createDateTimeTextView = Utils.findRequiredViewAsType(source, R.id.moment_image_swipe_created_datetime, "field 'createDateTimeTextView'", TextView.class);
    // The favorite control and both star states are bound separately and untyped, so each can be
    // any View in the layout.
    target.favoriteButton = Utils.findRequiredView(source, R.id.moment_image_swipe_favorite, "field 'favoriteButton'");
    target.starOn = Utils.findRequiredView(source, R.id.moment_image_swipe_star_on, "field 'starOn'");
    target.starOff = Utils.findRequiredView(source, R.id.moment_image_swipe_star_off, "field 'starOff'");
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.moment_image_swipe_share, "field 'shareButton'", ImageView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.moment_image_swipe_more, "field 'moreButton'", ImageView.class);
    // commentButton and coverButton are typed as TextView, so the layout must supply a TextView or
    // a subclass such as Button here.
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.moment_image_swipe_comment_button, "field 'commentButton'", TextView.class);
    target.coverButton = Utils.findRequiredViewAsType(source, R.id.moment_folder_set_cover, "field 'coverButton'", TextView.class);
  }

  @Override
  public void unbind() {
    MomentSwipeOverlayView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw.
    this.target = null;

    target.senderTextView = null;
    target.createDateTimeTextView = null;
    target.favoriteButton = null;
    target.starOn = null;
    target.starOff = null;
    target.shareButton = null;
    target.moreButton = null;
    target.commentButton = null;
    target.coverButton = null;
  }
}
