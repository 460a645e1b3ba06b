/*
 * Connects LoadingBubble2 to its inflated views. bind builds an InnerUnbinder whose constructor
 * looks up load_more in the source and stores it in the target's field, typed as
 * LoadingAnimationLayout. unbind clears that field again.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;

public class LoadingBubble2$$ViewBinder<T extends LoadingBubble2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoadingBubble2> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // This is a required lookup: if load_more is missing from the inflated layout, binding fails
      // here instead of leaving the field null.
      target.loadingAnimationLayout = finder.findRequiredViewAsType(source, R.id.load_more, "field 'loadingAnimationLayout'", LoadingAnimationLayout.class);
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The first unbind sets target to null, so a repeated unbind throws on the guard above.
      target.loadingAnimationLayout = null;

      target = null;
    }
  }
}
