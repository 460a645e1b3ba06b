/*
 * Binds the indicator and pager fields of a StickerKeyboardPager to views looked up by resource id
 * in the given source, and clears both fields again on unbind.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.imbryk.viewPager.LoopViewPager;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

public class StickerKeyboardPager$$ViewBinder<T extends StickerKeyboardPager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends StickerKeyboardPager> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups use the required variant, so a layout missing either id makes binding throw
      // rather than leaving the field null.
      target.indicator = finder.findRequiredViewAsType(source, R.id.sticker_keyboard_pager_indicator, "field 'indicator'", ViewPagerIndicator.class);
      target.pager = finder.findRequiredViewAsType(source, R.id.sticker_keyboard_pager, "field 'pager'", LoopViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled on the first unbind, so a second call throws instead of quietly doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.indicator = null;
      target.pager = null;

      this.target = null;
    }
  }
}
