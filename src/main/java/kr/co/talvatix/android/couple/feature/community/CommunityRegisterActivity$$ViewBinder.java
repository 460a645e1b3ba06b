/*
 * Binds the register activity's label, nickname field and finish button to views found by id in
 * the source, and nulls them again on unbind. bind builds an InnerUnbinder that does all three
 * lookups in its constructor, failing if any required view is absent or of the wrong type. unbind
 * clears the fields and then its own target, so a second call throws.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.support.design.widget.TextInputEditText;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;

public class CommunityRegisterActivity$$ViewBinder<T extends CommunityRegisterActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommunityRegisterActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.editTextLabel = finder.findRequiredViewAsType(source, R.id.community_register_nickname_label, "field 'editTextLabel'", TextView.class);
      target.editText = finder.findRequiredViewAsType(source, R.id.community_register_edit_text, "field 'editText'", TextInputEditText.class);
      target.finishButton = finder.findRequiredViewAsType(source, R.id.community_register_ok, "field 'finishButton'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.editTextLabel = null;
      target.editText = null;
      target.finishButton = null;

      this.target = null;
    }
  }
}
