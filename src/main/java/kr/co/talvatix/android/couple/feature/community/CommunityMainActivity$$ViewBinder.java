/*
 * Binds the tab host and the two toolbar views of CommunityMainActivity by resource id, and
 * returns an unbinder that sets those same fields back to null.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.support.v4.app.FragmentTabHost;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;

public class CommunityMainActivity$$ViewBinder<T extends CommunityMainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommunityMainActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is absent or the view is not of the given type, and the
      // quoted field name goes into that error message.
      target.fragmentTabHost = finder.findRequiredViewAsType(source, android.R.id.tabhost, "field 'fragmentTabHost'", FragmentTabHost.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
      target.toolbarContent = finder.findRequiredViewAsType(source, R.id.ab_common_up_layout, "field 'toolbarContent'", ThemeToolbarContent.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The last step of unbind nulls target, so a second call to unbind fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.fragmentTabHost = null;
      target.toolbar = null;
      target.toolbarContent = null;

      this.target = null;
    }
  }
}
