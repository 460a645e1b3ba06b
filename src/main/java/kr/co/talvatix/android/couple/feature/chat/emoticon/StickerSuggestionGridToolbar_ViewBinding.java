/*
 * Fills the pager and indicator fields of a StickerSuggestionGridToolbar with child views looked
 * up by id, and clears them again in unbind. Construction must come after the toolbar's layout is
 * in place, because each lookup fails when its id is absent or the view has the wrong type.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

public class StickerSuggestionGridToolbar_ViewBinding implements Unbinder {
  private StickerSuggestionGridToolbar target;

  public StickerSuggestionGridToolbar_ViewBinding(StickerSuggestionGridToolbar target) {
    // The toolbar serves as its own search root, so both ids must lie within its own hierarchy.
    this(target, target);
  }

  public StickerSuggestionGridToolbar_ViewBinding(StickerSuggestionGridToolbar target,
      View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ViewPagerIndicator.class);
  }

  @Override
  public void unbind() {
    StickerSuggestionGridToolbar target = this.target;
    // The first unbind nulls target, so a second call throws here and does not pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.indicator = null;
  }
}
