/*
 * Binds a memo list item view to its memo, buttons and caption child views and clears those three
 * fields in unbind(). When the one-argument constructor is used, the search starts from the view
 * itself.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemButtonsView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemCaptionView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemMemoView;

public class MomentItemListMemoView_ViewBinding implements Unbinder {
  private MomentItemListMemoView target;

  public MomentItemListMemoView_ViewBinding(MomentItemListMemoView target) {
    // Passing target as both arguments makes the item view its own search root, so all three ids
    // must be inside its hierarchy.
    this(target, target);
  }

  public MomentItemListMemoView_ViewBinding(MomentItemListMemoView target, View source) {
    this.target = target;

    target.memoView = Utils.findRequiredViewAsType(source, R.id.moment_item_memo_view, "field 'memoView'", MomentItemMemoView.class);
    target.buttonsView = Utils.findRequiredViewAsType(source, R.id.moment_item_buttons_view, "field 'buttonsView'", MomentItemButtonsView.class);
    target.captionView = Utils.findRequiredViewAsType(source, R.id.moment_item_caption_view, "field 'captionView'", MomentItemCaptionView.class);
  }

  @Override
  public void unbind() {
    MomentItemListMemoView target = this.target;
    // unbind() works only once: the second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memoView = null;
    target.buttonsView = null;
    target.captionView = null;
  }
}
