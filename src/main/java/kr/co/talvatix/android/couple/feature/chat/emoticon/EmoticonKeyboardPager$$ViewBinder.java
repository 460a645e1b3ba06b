/*
 * Binds the two required child views of an EmoticonKeyboardPager by id, and clears them again on
 * unbind. bind creates an InnerUnbinder, whose constructor assigns indicator and pager. unbind
 * nulls both fields and then its own target reference, so a second unbind call throws.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.imbryk.viewPager.LoopViewPager;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

public class EmoticonKeyboardPager$$ViewBinder<T extends EmoticonKeyboardPager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EmoticonKeyboardPager> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if either id is missing from source or has another view type,
      // so binding never leaves a field silently null.
      target.indicator = finder.findRequiredViewAsType(source, R.id.emoticon_keyboard_pager_indicator, "field 'indicator'", ViewPagerIndicator.class);
      target.pager = finder.findRequiredViewAsType(source, R.id.emoticon_keyboard_pager, "field 'pager'", LoopViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target marks this unbinder as spent.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.indicator = null;
      target.pager = null;

      this.target = null;
    }
  }
}
