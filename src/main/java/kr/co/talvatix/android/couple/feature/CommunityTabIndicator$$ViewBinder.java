/*
 * Binds and releases CommunityTabIndicator's icon and label views with Butter Knife. bind looks
 * both views up by id in the source and stores them on the target, and the returned unbinder
 * clears them again.
 */
package kr.co.talvatix.android.couple.feature;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class CommunityTabIndicator$$ViewBinder<T extends CommunityTabIndicator> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommunityTabIndicator> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with an error naming the field if the view is missing or is not of the
      // expected type.
      target.imageView = finder.findRequiredViewAsType(source, R.id.tab_indicator_icon, "field 'imageView'", ThemeImageView.class);
      target.textView = finder.findRequiredViewAsType(source, R.id.tab_indicator_text, "field 'textView'", ThemeTextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target reference is dropped after the first unbind, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imageView = null;
      target.textView = null;

      this.target = null;
    }
  }
}
