/*
 * Binds and clears the retry button field of the retry row holder. The InnerUnbinder constructor
 * finds the button by id as a Button, and unbind nulls it again, throwing if it runs a second
 * time.
 */
package kr.co.talvatix.android.couple.feature.community.holder;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class CommunityRetryViewHolder$$ViewBinder<T extends kr.co.talvatix.android.couple.feature.community.holder.CommunityRetryViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends kr.co.talvatix.android.couple.feature.community.holder.CommunityRetryViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails during bind if the id is missing or if the view there is not a Button.
      target.retryButton = finder.findRequiredViewAsType(source, R.id.community_retry_item_button, "field 'retryButton'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The first unbind nulls target, so any later call lands on this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.retryButton = null;

      this.target = null;
    }
  }
}
