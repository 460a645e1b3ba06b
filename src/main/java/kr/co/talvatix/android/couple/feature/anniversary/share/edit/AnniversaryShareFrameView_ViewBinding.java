/*
 * Binds AnniversaryShareFrameView's drawee view, image view and crop guide to ids inside the view
 * itself and clears them on unbind. The binding allows one unbind.
 */
package kr.co.talvatix.android.couple.feature.anniversary.share.edit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class AnniversaryShareFrameView_ViewBinding implements Unbinder {
  private AnniversaryShareFrameView target;

  public AnniversaryShareFrameView_ViewBinding(AnniversaryShareFrameView target) {
    this(target, target);
  }

  public AnniversaryShareFrameView_ViewBinding(AnniversaryShareFrameView target, View source) {
    this.target = target;

    // Each lookup requires its themed or custom subtype: CoupleDraweeView, ThemeImageView and
    // ThemeFrameLayout.
    target.draweeView = Utils.findRequiredViewAsType(source, R.id.anniversary_frame_view, "field 'draweeView'", CoupleDraweeView.class);
    // The id image_view is generic, so the search is limited to this view's own hierarchy.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ThemeImageView.class);
    target.cropGuide = Utils.findRequiredViewAsType(source, R.id.crop_rect, "field 'cropGuide'", ThemeFrameLayout.class);
  }

  @Override
  public void unbind() {
    AnniversaryShareFrameView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw IllegalStateException.
    this.target = null;

    // Clearing the three references releases the child views held by this frame view.
    target.draweeView = null;
    target.imageView = null;
    target.cropGuide = null;
  }
}
