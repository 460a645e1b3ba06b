/*
 * Connects the seven annotated widget fields of a ProfilePasswordEditView to views found in a
 * layout source by resource id. bind creates an InnerUnbinder, whose constructor performs all
 * lookups at once and keeps the target; unbind later nulls those same fields and drops the target.
 * A binder therefore supports one bind followed by one unbind, and a second unbind fails rather
 * than silently repeating.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class ProfilePasswordEditView$$ViewBinder<T extends ProfilePasswordEditView> implements ViewBinder<T> {

    protected static class InnerUnbinder<T extends ProfilePasswordEditView> implements Unbinder {
        protected T target;

        /**
         * Each lookup is required and cast to the field's declared type, so a missing id or a view
         * of another class fails here, with the quoted field name in the message, before the
         * target can use a half-bound set of fields.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
            target.oldPasswordContainer = finder.findRequiredViewAsType(source, R.id.profile_password_edit_old_container, "field 'oldPasswordContainer'", TextInputLayout.class);
            target.oldPassword = finder.findRequiredViewAsType(source, R.id.profile_password_edit_old, "field 'oldPassword'", TextInputEditText.class);
            target.newPasswordContainer = finder.findRequiredViewAsType(source, R.id.profile_password_edit_new_container, "field 'newPasswordContainer'", TextInputLayout.class);
            target.newPassword = finder.findRequiredViewAsType(source, R.id.profile_password_edit_new, "field 'newPassword'", TextInputEditText.class);
            target.checkPasswordContainer = finder.findRequiredViewAsType(source, R.id.profile_password_edit_check_container, "field 'checkPasswordContainer'", TextInputLayout.class);
            target.checkPassword = finder.findRequiredViewAsType(source, R.id.profile_password_edit_check, "field 'checkPassword'", TextInputEditText.class);
        }

        @Override
        public void unbind() {
            // target doubles as the bound flag: null means unbind has already run, which is why a
            // repeat call throws instead of clearing again.
            T target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.toolbar = null;
            target.oldPasswordContainer = null;
            target.oldPassword = null;
            target.newPasswordContainer = null;
            target.newPassword = null;
            target.checkPasswordContainer = null;
            target.checkPassword = null;
            // Clearing the reference last lets the target and its views be collected and arms the
            // repeated-unbind check above.
            this.target = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The returned unbinder is the caller's only handle for releasing these bindings later.
        return new InnerUnbinder<>(target, finder, source);
    }
}
