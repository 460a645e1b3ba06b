/*
 * Binds the LinearLayout with id more_story_container into the view's container field and clears
 * it in unbind(). The one-argument constructor uses the view itself as the root.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class MomentMoreStoryView_ViewBinding implements Unbinder {
  private MomentMoreStoryView target;

  public MomentMoreStoryView_ViewBinding(MomentMoreStoryView target) {
    this(target, target);
  }

  public MomentMoreStoryView_ViewBinding(MomentMoreStoryView target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.more_story_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MomentMoreStoryView target = this.target;
    // A repeated unbind() throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
