/*
 * Attaches the ProfilePasswordEditView found in the activity's window to
 * ProfilePasswordEditActivity.contentView and clears it on unbind.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class ProfilePasswordEditActivity_ViewBinding implements Unbinder {
  private ProfilePasswordEditActivity target;

  public ProfilePasswordEditActivity_ViewBinding(ProfilePasswordEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfilePasswordEditActivity_ViewBinding(ProfilePasswordEditActivity target, View source) {
    this.target = target;

    // The view at this id must be a ProfilePasswordEditView, or the typed lookup throws an
    // exception naming contentView.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.activity_password_edit, "field 'contentView'", ProfilePasswordEditView.class);
  }

  @Override
  public void unbind() {
    ProfilePasswordEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only contentView is cleared. The inner view's own bound fields are not touched by this call.
    target.contentView = null;
  }
}
