/*
 * Binds the load_more LoadingAnimationLayout of a LoadingBubble to its loadingAnimationLayout
 * field and clears that field on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;

public class LoadingBubble_ViewBinding implements Unbinder {
  private LoadingBubble target;

  public LoadingBubble_ViewBinding(LoadingBubble target) {
    // Searches the bubble's own hierarchy, so its layout must be inflated before this constructor
    // runs.
    this(target, target);
  }

  public LoadingBubble_ViewBinding(LoadingBubble target, View source) {
    this.target = target;

    target.loadingAnimationLayout = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadingAnimationLayout'", LoadingAnimationLayout.class);
  }

  @Override
  public void unbind() {
    LoadingBubble target = this.target;
    // A repeated unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingAnimationLayout = null;
  }
}
