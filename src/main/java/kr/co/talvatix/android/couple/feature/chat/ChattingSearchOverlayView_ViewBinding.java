/*
 * Binds the result list, no-result text, search box, status icon, status text and stop button of a
 * ChattingSearchOverlayView, using the overlay itself as the source. unbind clears them again. All
 * six lookups are required and type-checked, so the overlay's layout must contain each id with a
 * matching class before the binding is created.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class ChattingSearchOverlayView_ViewBinding implements Unbinder {
  private ChattingSearchOverlayView target;

  public ChattingSearchOverlayView_ViewBinding(ChattingSearchOverlayView target) {
    // Target and source are the same view, so the lookups see only the overlay's own descendants.
    this(target, target);
  }

  public ChattingSearchOverlayView_ViewBinding(ChattingSearchOverlayView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_search_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchNoResultView = Utils.findRequiredViewAsType(source, R.id.search_sender_no_result, "field 'searchNoResultView'", ThemeTextView.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.search_box, "field 'searchBox'", ThemeFrameLayout.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_status_icon, "field 'searchIcon'", ThemeImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_status_text, "field 'searchText'", ThemeTextView.class);
    target.stopButton = Utils.findRequiredViewAsType(source, R.id.search_stop_button, "field 'stopButton'", ThemeTextView.class);
  }

  @Override
  public void unbind() {
    ChattingSearchOverlayView target = this.target;
    // The target is cleared first, so a second unbind fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchNoResultView = null;
    target.searchBox = null;
    target.searchIcon = null;
    target.searchText = null;
    target.stopButton = null;
  }
}
