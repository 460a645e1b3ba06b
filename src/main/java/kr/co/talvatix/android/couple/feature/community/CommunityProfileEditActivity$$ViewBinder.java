/*
 * Connects the four view fields of the profile-edit activity to views looked up by id in the given
 * source, and clears them again on unbind. bind returns an InnerUnbinder whose constructor does
 * every lookup at once, passing each field's description for the error raised when a required view
 * is missing or of the wrong type. The unbinder keeps the target only so that unbind can null
 * those fields.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.support.design.widget.TextInputEditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;

public class CommunityProfileEditActivity$$ViewBinder<T extends CommunityProfileEditActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommunityProfileEditActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.labelTextView = finder.findRequiredViewAsType(source, R.id.community_profile_edit_text_label, "field 'labelTextView'", TextView.class);
      target.editText = finder.findRequiredViewAsType(source, R.id.community_profile_edit_text_edit_text, "field 'editText'", TextInputEditText.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
      target.toolbarContent = finder.findRequiredViewAsType(source, R.id.ab_common_up_layout, "field 'toolbarContent'", ThemeToolbarContent.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // After a first unbind the target is null, so a second call fails here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.labelTextView = null;
      target.editText = null;
      target.toolbar = null;
      target.toolbarContent = null;

      // Dropping the reference marks the bindings as cleared and lets the activity be collected.
      this.target = null;
    }
  }
}
