/*
 * Binds and clears the three view fields of FrequentlyUsedStickersPager for ButterKnife. bind
 * creates an InnerUnbinder, whose constructor looks up each required view by id in the source and
 * assigns it to the target; unbind later nulls those fields.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.imbryk.viewPager.LoopViewPager;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

public class FrequentlyUsedStickersPager$$ViewBinder<T extends FrequentlyUsedStickersPager> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FrequentlyUsedStickersPager> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if the view is missing or has another type, and the quoted text names
      // the field in that error.
      target.indicator = finder.findRequiredViewAsType(source, R.id.sticker_keyboard_pager_indicator, "field 'indicator'", ViewPagerIndicator.class);
      target.pager = finder.findRequiredViewAsType(source, R.id.sticker_keyboard_pager, "field 'pager'", LoopViewPager.class);
      target.emptyText = finder.findRequiredViewAsType(source, R.id.sticker_keyboard_empty_text, "field 'emptyText'", ThemeTextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Target is cleared at the end of the first unbind, so a second call fails here.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      target.indicator = null;
      target.pager = null;
      target.emptyText = null;

      this.target = null;
    }
  }
}
