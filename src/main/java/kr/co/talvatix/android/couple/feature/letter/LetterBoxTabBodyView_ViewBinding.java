/*
 * Binds the body of one letter box tab onto that view: a pull-to-refresh layout, the letter list,
 * and the empty-state views with their two text views. It searches the body view's own subtree and
 * clears every reference in unbind.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.EmptyView;

public class LetterBoxTabBodyView_ViewBinding implements Unbinder {
  private LetterBoxTabBodyView target;

  public LetterBoxTabBodyView_ViewBinding(LetterBoxTabBodyView target) {
    // Passing the view as its own source limits lookups to its children, which must already be
    // inflated.
    this(target, target);
  }

  public LetterBoxTabBodyView_ViewBinding(LetterBoxTabBodyView target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    // emptyThread and emptyScheduled are kept as plain View, so these two accept any widget type
    // under their IDs.
    target.emptyThread = Utils.findRequiredView(source, R.id.empty_thread, "field 'emptyThread'");
    target.emptyScheduled = Utils.findRequiredView(source, R.id.empty_scheduled, "field 'emptyScheduled'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.letter_box_empty_message, "field 'textView'", TextView.class);
    target.showSample = Utils.findRequiredViewAsType(source, R.id.letter_box_empty_sample, "field 'showSample'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.letter_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LetterBoxTabBodyView target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.emptyView = null;
    target.emptyThread = null;
    target.emptyScheduled = null;
    target.textView = null;
    target.showSample = null;
    target.recyclerView = null;
  }
}
