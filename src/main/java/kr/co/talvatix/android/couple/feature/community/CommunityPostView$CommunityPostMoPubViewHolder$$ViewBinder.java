/*
 * Attaches the banner frame of an ad row to CommunityPostMoPubViewHolder.moPubView by id, and
 * fails if the view is missing or is not a FrameLayout. unbind clears that field and the held
 * target.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class CommunityPostView$CommunityPostMoPubViewHolder$$ViewBinder<T extends CommunityPostView.CommunityPostMoPubViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommunityPostView.CommunityPostMoPubViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.moPubView = finder.findRequiredViewAsType(source, R.id.mopub_view, "field 'moPubView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, since the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.moPubView = null;

      this.target = null;
    }
  }
}
