/*
 * Binds a photo list item view to four children: its photo content, buttons and caption views,
 * plus the view with id moment_photo_content_dummy, stored as dummyView. unbind() releases all
 * four.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemButtonsView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemCaptionView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemPhotoContentView;

public class MomentItemListPhotoView_ViewBinding implements Unbinder {
  private MomentItemListPhotoView target;

  public MomentItemListPhotoView_ViewBinding(MomentItemListPhotoView target) {
    // With target as the root, the lookups search only this view's own hierarchy.
    this(target, target);
  }

  public MomentItemListPhotoView_ViewBinding(MomentItemListPhotoView target, View source) {
    this.target = target;

    target.photoContentView = Utils.findRequiredViewAsType(source, R.id.moment_item_photo_content_view, "field 'photoContentView'", MomentItemPhotoContentView.class);
    target.buttonsView = Utils.findRequiredViewAsType(source, R.id.moment_item_buttons_view, "field 'buttonsView'", MomentItemButtonsView.class);
    // The photo holder binding also binds the id moment_photo_content_dummy; here it is stored
    // untyped under the field name dummyView.
    target.dummyView = Utils.findRequiredView(source, R.id.moment_photo_content_dummy, "field 'dummyView'");
    target.captionView = Utils.findRequiredViewAsType(source, R.id.moment_item_caption_view, "field 'captionView'", MomentItemCaptionView.class);
  }

  @Override
  public void unbind() {
    MomentItemListPhotoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any further unbind() call throws.
    this.target = null;

    target.photoContentView = null;
    target.buttonsView = null;
    target.dummyView = null;
    target.captionView = null;
  }
}
