/*
 * Binds the banner holder's container FrameLayout from the holder's item view by ID and returns an
 * unbinder that nulls it. Unbinding is allowed once, since the stored target is cleared and a
 * repeat call throws.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class CommunityCommentView$CommunityCommentMoPubViewHolder$$ViewBinder<T extends CommunityCommentView.CommunityCommentMoPubViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommunityCommentView.CommunityCommentMoPubViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.moPubView = finder.findRequiredViewAsType(source, R.id.mopub_view, "field 'moPubView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the field means the holder no longer keeps the container view after unbinding.
      target.moPubView = null;

      this.target = null;
    }
  }
}
