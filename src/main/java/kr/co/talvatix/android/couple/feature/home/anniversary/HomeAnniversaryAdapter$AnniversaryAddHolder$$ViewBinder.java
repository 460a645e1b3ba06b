/*
 * Attaches the add-button view of the anniversary list's add row to its holder and detaches it
 * again. bind returns an Unbinder that keeps the holder until unbind clears both the holder's
 * field and its own reference, so a second unbind call throws.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class HomeAnniversaryAdapter$AnniversaryAddHolder$$ViewBinder<T extends HomeAnniversaryAdapter.AnniversaryAddHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new AddHolderBinding<>(target, finder, source);
  }

  protected static class AddHolderBinding<T extends HomeAnniversaryAdapter.AnniversaryAddHolder> implements Unbinder {
    protected T target;

    protected AddHolderBinding(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView throws if the layout has no view with this id; the quoted field name is
      // used in that error message.
      target.addView = finder.findRequiredView(source, R.id.home_anniversary_add_view, "field 'addView'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The holder reference is nulled at the end of unbind, so a null here means unbind already
      // ran once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.addView = null;

      this.target = null;
    }
  }
}
