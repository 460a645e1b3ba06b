/*
 * Binds the intro view's single create-button field by id and nulls it again on unbind; the
 * unbinder keeps the target until then.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class CommunityIntroView$$ViewBinder<T extends CommunityIntroView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommunityIntroView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.createButton = finder.findRequiredViewAsType(source, R.id.community_intro_create_button, "field 'createButton'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.createButton = null;

      this.target = null;
    }
  }
}
