/*
 * Points the recyclerView field and the close, next and previous button fields of a
 * StickerSuggestionScrollToolbar at views found by id, and clears all four in unbind. The binding
 * keeps target only so that unbind can reach it, and unbind may run just once.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class StickerSuggestionScrollToolbar_ViewBinding implements Unbinder {
  private StickerSuggestionScrollToolbar target;

  public StickerSuggestionScrollToolbar_ViewBinding(StickerSuggestionScrollToolbar target) {
    // Lookups start at the toolbar itself, so every bound id must be inside its own view tree.
    this(target, target);
  }

  public StickerSuggestionScrollToolbar_ViewBinding(StickerSuggestionScrollToolbar target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // These three lookups do no cast, so the buttons stay plain View references of any subclass.
    target.closeButton = Utils.findRequiredView(source, R.id.close, "field 'closeButton'");
    target.nextButton = Utils.findRequiredView(source, R.id.next, "field 'nextButton'");
    target.prevButton = Utils.findRequiredView(source, R.id.prev, "field 'prevButton'");
  }

  @Override
  public void unbind() {
    StickerSuggestionScrollToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before touching target's members makes any repeat call fail at the check
    // above.
    this.target = null;

    target.recyclerView = null;
    target.closeButton = null;
    target.nextButton = null;
    target.prevButton = null;
  }
}
