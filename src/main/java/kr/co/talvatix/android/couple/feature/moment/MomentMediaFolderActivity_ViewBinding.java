/*
 * Binds an activity's media folder view and toolbar by resource id and clears both references in
 * unbind().
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class MomentMediaFolderActivity_ViewBinding implements Unbinder {
  private MomentMediaFolderActivity target;

  public MomentMediaFolderActivity_ViewBinding(MomentMediaFolderActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content must
    // already be set. If it is called earlier, the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public MomentMediaFolderActivity_ViewBinding(MomentMediaFolderActivity target, View source) {
    this.target = target;

    target.view = Utils.findRequiredViewAsType(source, R.id.moment_media_folder_view, "field 'view'", MomentMediaFolderView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
  }

  @Override
  public void unbind() {
    MomentMediaFolderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first lets the null check catch a repeated unbind().
    this.target = null;

    target.view = null;
    target.toolbar = null;
  }
}
