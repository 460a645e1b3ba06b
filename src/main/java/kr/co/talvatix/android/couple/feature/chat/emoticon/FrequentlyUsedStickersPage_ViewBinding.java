/*
 * Binds a FrequentlyUsedStickersPage's scroll view, its emoticon and sticker lists, a divider and
 * an empty-state text. The one-argument constructor searches within the page itself. All five
 * views are required, and unbind clears them and refuses a second call.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

public class FrequentlyUsedStickersPage_ViewBinding implements Unbinder {
  private FrequentlyUsedStickersPage target;

  public FrequentlyUsedStickersPage_ViewBinding(FrequentlyUsedStickersPage target) {
    // The page is both target and source, so its own layout must contain all five ids.
    this(target, target);
  }

  @Override
  public void unbind() {
    FrequentlyUsedStickersPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.scrollView = null;
    target.emoticonRecyclerView = null;
    target.divider = null;
    target.stickerRecyclerView = null;
    target.emptyText = null;
  }

  public FrequentlyUsedStickersPage_ViewBinding(FrequentlyUsedStickersPage target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The two lists are typed as the page's own FrequentlyUsedEmoticonsView and
    // FrequentlyUsedStickersView classes, so a plain RecyclerView under these ids throws.
    target.emoticonRecyclerView = Utils.findRequiredViewAsType(source, R.id.emoticon_recycler_view, "field 'emoticonRecyclerView'", FrequentlyUsedEmoticonsView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ThemeView.class);
    target.stickerRecyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_recycler_view, "field 'stickerRecyclerView'", FrequentlyUsedStickersView.class);
    // The empty text must be a ThemeTextView. A missing id fails here with the field name
    // emptyText.
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.sticker_keyboard_empty_text, "field 'emptyText'", ThemeTextView.class);
  }
}
