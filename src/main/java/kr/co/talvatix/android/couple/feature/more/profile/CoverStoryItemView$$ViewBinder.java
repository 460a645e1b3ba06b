/*
 * Binds CoverStoryItemView's four view fields to children of its inflated layout and clears them
 * again on unbind. bind creates an InnerUnbinder whose constructor does the lookups through the
 * Finder. The returned Unbinder is the handle used later to null the fields.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class CoverStoryItemView$$ViewBinder<T extends CoverStoryItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CoverStoryItemView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The field-name string is passed so that a failed lookup can report which binding broke.
      // The view must exist with the given id and be of the requested class.
      target.photo = finder.findRequiredViewAsType(source, R.id.cover_story_photo, "field 'photo'", CoupleDraweeView.class);
      target.content = finder.findRequiredViewAsType(source, R.id.cover_story_content, "field 'content'", TextView.class);
      target.date = finder.findRequiredViewAsType(source, R.id.cover_story_date, "field 'date'", TextView.class);
      target.delete = finder.findRequiredViewAsType(source, R.id.cover_story_delete, "field 'delete'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws, so each Unbinder can unbind only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.photo = null;
      target.content = null;
      target.date = null;
      target.delete = null;

      // Releasing target drops the reference to the view and marks these bindings as cleared.
      this.target = null;
    }
  }
}
