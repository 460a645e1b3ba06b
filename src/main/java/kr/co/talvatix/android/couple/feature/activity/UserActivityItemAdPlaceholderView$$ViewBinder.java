/*
 * Sets the card root and the loading image fields of a UserActivityItemAdPlaceholderView, and
 * clears them again. bind creates an InnerUnbinder whose constructor finds both views by id in
 * source and fails if either one is missing or has the wrong type. unbind nulls the fields and
 * drops the held target, so a second unbind throws IllegalStateException.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class UserActivityItemAdPlaceholderView$$ViewBinder<T extends UserActivityItemAdPlaceholderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends UserActivityItemAdPlaceholderView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.cardView = finder.findRequiredViewAsType(source, R.id.card_root, "field 'cardView'", CardView.class);
      target.loadingView = finder.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.cardView = null;
      target.loadingView = null;

      this.target = null;
    }
  }
}
