/*
 * Attaches a template row's thumbnail and selector views by id from its item view and clears them
 * on unbind. TemplateHolderUnbinder holds the holder until then and allows only one unbind.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class AnniversaryShareTemplateAdapter$TemplateHolder$$ViewBinder<T extends kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareTemplateAdapter.TemplateHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new TemplateHolderUnbinder<>(target, finder, source);
  }

  protected static class TemplateHolderUnbinder<T extends kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareTemplateAdapter.TemplateHolder> implements Unbinder {
    protected T target;

    protected TemplateHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The thumbnail must be an ImageView; the selector may be any view.
      target.imageView = finder.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
      target.selector = finder.findRequiredView(source, R.id.frame_selector_view, "field 'selector'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A repeat unbind fails here because target is nulled at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imageView = null;
      target.selector = null;

      this.target = null;
    }
  }
}
