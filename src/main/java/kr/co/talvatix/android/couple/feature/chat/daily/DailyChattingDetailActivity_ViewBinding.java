/*
 * Attaches the root, toolbar, chat background and recycler view of a DailyChattingDetailActivity
 * to its fields. By default it takes them from the window's decor view. unbind nulls all four
 * fields and throws if called twice.
 */
package kr.co.talvatix.android.couple.feature.chat.daily;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.ChattingBackgroundView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class DailyChattingDetailActivity_ViewBinding implements Unbinder {
  private DailyChattingDetailActivity target;

  public DailyChattingDetailActivity_ViewBinding(DailyChattingDetailActivity target) {
    // The window content must already be in place when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    DailyChattingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.root = null;
    target.toolbar = null;
    target.backgroundView = null;
    target.recyclerView = null;
  }

  public DailyChattingDetailActivity_ViewBinding(DailyChattingDetailActivity target, View source) {
    this.target = target;

    // root is bound as a plain View, so any view class under that id passes. The other three views
    // must match their stated classes.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.background, "field 'backgroundView'", ChattingBackgroundView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }
}
