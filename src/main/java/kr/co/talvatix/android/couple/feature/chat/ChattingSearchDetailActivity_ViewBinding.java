/*
 * Binds the root, toolbar, search view and toolbar description of a ChattingSearchDetailActivity,
 * and nulls them again in unbind.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class ChattingSearchDetailActivity_ViewBinding implements Unbinder {
  private ChattingSearchDetailActivity target;

  public ChattingSearchDetailActivity_ViewBinding(ChattingSearchDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run. A missing id
    // throws an IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  public ChattingSearchDetailActivity_ViewBinding(ChattingSearchDetailActivity target,
      View source) {
    this.target = target;

    // root is bound without a type check, while the other three views are cast-checked.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.chatting_search_view, "field 'view'", ChattingSearchDetailView.class);
    target.toolbarDescription = Utils.findRequiredViewAsType(source, R.id.ab_common_description, "field 'toolbarDescription'", ThemeTextView.class);
  }

  @Override
  public void unbind() {
    ChattingSearchDetailActivity target = this.target;
    // A second unbind throws here, because the first one already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.toolbar = null;
    target.view = null;
    target.toolbarDescription = null;
  }
}
