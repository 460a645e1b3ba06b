/*
 * Binds AnniversaryShareTabBarView's frame and photo buttons to ids inside the view itself and
 * nulls them on unbind, which may happen only once per binding.
 */
package kr.co.talvatix.android.couple.feature.anniversary.share.edit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class AnniversaryShareTabBarView_ViewBinding implements Unbinder {
  private AnniversaryShareTabBarView target;

  public AnniversaryShareTabBarView_ViewBinding(AnniversaryShareTabBarView target) {
    this(target, target);
  }

  public AnniversaryShareTabBarView_ViewBinding(AnniversaryShareTabBarView target, View source) {
    this.target = target;

    // Untyped lookups: the buttons only need to exist and may be any View subclass.
    target.frameButton = Utils.findRequiredView(source, R.id.anniversary_share_frame_button, "field 'frameButton'");
    target.photoButton = Utils.findRequiredView(source, R.id.anniversary_share_photo_button, "field 'photoButton'");
  }

  @Override
  public void unbind() {
    AnniversaryShareTabBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a repeat call fails at the null check.
    this.target = null;

    target.frameButton = null;
    target.photoButton = null;
  }
}
