/*
 * Wires the five action controls of a MomentItemButtonsView (favorite, comment, share, more and
 * the more button's ripple) into that view's fields and releases them on unbind. All lookups
 * happen once, in the constructor, in declaration order. unbind nulls the same fields.
 */
package kr.co.talvatix.android.couple.feature.moment.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class MomentItemButtonsView_ViewBinding implements Unbinder {
  private MomentItemButtonsView target;

  public MomentItemButtonsView_ViewBinding(MomentItemButtonsView target) {
    this(target, target);
  }

  public MomentItemButtonsView_ViewBinding(MomentItemButtonsView target, View source) {
    this.target = target;

    // These use findRequiredView with no type, so the fields get plain View references and any
    // widget class in the layout is accepted. A missing id still throws IllegalStateException.
    target.favoriteButton = Utils.findRequiredView(source, R.id.item_moment_star_button, "field 'favoriteButton'");
    target.commentButton = Utils.findRequiredView(source, R.id.item_moment_comment_button, "field 'commentButton'");
    target.shareButton = Utils.findRequiredView(source, R.id.item_moment_share_button, "field 'shareButton'");
    target.moreButton = Utils.findRequiredView(source, R.id.item_moment_more_button, "field 'moreButton'");
    target.moreButtonRipple = Utils.findRequiredView(source, R.id.item_moment_more_button_ripple, "field 'moreButtonRipple'");
  }

  @Override
  public void unbind() {
    MomentItemButtonsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteButton = null;
    target.commentButton = null;
    target.shareButton = null;
    target.moreButton = null;
    target.moreButtonRipple = null;
  }
}
