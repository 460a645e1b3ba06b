/*
 * Binds and clears the single loading-animation field of the load-more row holder. bind returns an
 * InnerUnbinder whose constructor looks the view up by id and checks its type, and whose unbind
 * nulls the field and throws if it is called a second time.
 */
package kr.co.talvatix.android.couple.feature.community.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;

public class CommunityLoadMoreViewHolder$$ViewBinder<T extends kr.co.talvatix.android.couple.feature.community.holder.CommunityLoadMoreViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends kr.co.talvatix.android.couple.feature.community.holder.CommunityLoadMoreViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails at bind time if the source has no view with this id or if that view is not a
      // LoadingAnimationLayout.
      target.animationLayout = finder.findRequiredViewAsType(source, R.id.community_load_more_animation, "field 'animationLayout'", LoadingAnimationLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call is rejected here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.animationLayout = null;

      this.target = null;
    }
  }
}
