/*
 * Binds the tab bar's two buttons by id from its source and releases them on unbind.
 * TabBarViewUnbinder holds the view in between and refuses a second unbind.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class AnniversaryShareTabBarView$$ViewBinder<T extends kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareTabBarView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new TabBarViewUnbinder<>(target, finder, source);
  }

  protected static class TabBarViewUnbinder<T extends kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareTabBarView> implements Unbinder {
    protected T target;

    protected TabBarViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required; if frameButton's id is missing, binding fails before
      // photoButton is set.
      target.frameButton = finder.findRequiredView(source, R.id.anniversary_share_frame_button, "field 'frameButton'");
      target.photoButton = finder.findRequiredView(source, R.id.anniversary_share_photo_button, "field 'photoButton'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reached when unbind repeats, since the first call nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.frameButton = null;
      target.photoButton = null;

      this.target = null;
    }
  }
}
