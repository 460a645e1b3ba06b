/*
 * Binds the moment tab bar's story and folder buttons, both as TextView, and clears both in
 * unbind(). The one-argument constructor searches from the view itself.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class MomentTabBarView_ViewBinding implements Unbinder {
  private MomentTabBarView target;

  public MomentTabBarView_ViewBinding(MomentTabBarView target) {
    this(target, target);
  }

  public MomentTabBarView_ViewBinding(MomentTabBarView target, View source) {
    this.target = target;

    target.momentStoryTabButton = Utils.findRequiredViewAsType(source, R.id.moment_tab_story_button, "field 'momentStoryTabButton'", TextView.class);
    target.momentFolderTabButton = Utils.findRequiredViewAsType(source, R.id.moment_tab_folder_button, "field 'momentFolderTabButton'", TextView.class);
  }

  @Override
  public void unbind() {
    MomentTabBarView target = this.target;
    // unbind() may run once per binding; a later call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.momentStoryTabButton = null;
    target.momentFolderTabButton = null;
  }
}
