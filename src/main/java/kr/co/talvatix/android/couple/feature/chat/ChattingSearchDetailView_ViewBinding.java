/*
 * Binds the recycler view, background, tutorial layout and cancel icon inside a
 * ChattingSearchDetailView, using the view itself as the search root. unbind clears them again.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public class ChattingSearchDetailView_ViewBinding implements Unbinder {
  private ChattingSearchDetailView target;

  public ChattingSearchDetailView_ViewBinding(ChattingSearchDetailView target) {
    // The view is its own source, so its children must already be inflated when this runs.
    this(target, target);
  }

  public ChattingSearchDetailView_ViewBinding(ChattingSearchDetailView target, View source) {
    this.target = target;

    // This checks the recycler as ChattingRecyclerView, whereas ChattingActivity's binding checks
    // the same recycler_view id only as RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ChattingRecyclerView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ChattingBackgroundView.class);
    target.searchTutorialLayout = Utils.findRequiredViewAsType(source, R.id.chat_search_inform_layout, "field 'searchTutorialLayout'", ThemeFrameLayout.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancelButton'", ThemeImageView.class);
  }

  @Override
  public void unbind() {
    ChattingSearchDetailView target = this.target;
    // A repeated unbind throws here, since the reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.background = null;
    target.searchTutorialLayout = null;
    target.cancelButton = null;
  }
}
