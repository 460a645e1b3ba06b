/*
 * Binds sixteen views of a ProfileEditView to its fields through Butter Knife's Finder and clears
 * them again on unbind. bind creates an InnerUnbinder whose constructor does every lookup at once
 * and keeps the target. The returned Unbinder is the only handle for releasing those references,
 * and it may be unbound only once per bind.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;

public class ProfileEditView$$ViewBinder<T extends ProfileEditView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The source is whatever the Finder searches for the ids, and it is handed on unchanged.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ProfileEditView> implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as already cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required: findRequiredView throws an IllegalStateException naming the
      // quoted field when the id is absent. A layout missing any of these ids therefore fails
      // here, not later with a null field, and the AsType calls also check the view's class.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
      // Plain findRequiredView yields a View, so fields bound this way take no cast.
      target.emailConfirmContainer = finder.findRequiredView(source, R.id.email_confirm_container, "field 'emailConfirmContainer'");
      target.coverDraweeView = finder.findRequiredViewAsType(source, R.id.profile_edit_cover_story_image, "field 'coverDraweeView'", CoupleDraweeView.class);
      target.coverStoryContent = finder.findRequiredViewAsType(source, R.id.profile_cover_story_content, "field 'coverStoryContent'", TextView.class);
      target.coverStoryEdit = finder.findRequiredViewAsType(source, R.id.profile_edit_status_cover, "field 'coverStoryEdit'", ImageView.class);
      target.mPhoto = finder.findRequiredViewAsType(source, R.id.profile_edit_user_profile_photo, "field 'mPhoto'", ProfileDraweeView.class);
      target.focusEater = finder.findRequiredView(source, R.id.focus_eater, "field 'focusEater'");
      target.nickNameContainer = finder.findRequiredViewAsType(source, R.id.profile_edit_nickname_container, "field 'nickNameContainer'", TextInputLayout.class);
      target.mNickName = finder.findRequiredViewAsType(source, R.id.profile_edit_nickname, "field 'mNickName'", TextInputEditText.class);
      target.mBirthday = finder.findRequiredViewAsType(source, R.id.profile_edit_birthday, "field 'mBirthday'", TextInputEditText.class);
      target.mGender = finder.findRequiredViewAsType(source, R.id.profile_edit_gender, "field 'mGender'", TextInputEditText.class);
      target.mEmail = finder.findRequiredViewAsType(source, R.id.profile_edit_emailaddr, "field 'mEmail'", TextInputEditText.class);
      target.mPartnerEmail = finder.findRequiredViewAsType(source, R.id.profile_edit_partner_email, "field 'mPartnerEmail'", TextInputEditText.class);
      target.mChangePassword = finder.findRequiredView(source, R.id.profile_btn_change_password, "field 'mChangePassword'");
      target.mSignOut = finder.findRequiredView(source, R.id.profile_edit_sign_out, "field 'mSignOut'");
      target.mBreakBtn = finder.findRequiredView(source, R.id.profile_edit_disconnect, "field 'mBreakBtn'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails loudly instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each bound field lets the views be collected while the ProfileEditView object
      // itself may live on.
      target.toolbar = null;
      target.emailConfirmContainer = null;
      target.coverDraweeView = null;
      target.coverStoryContent = null;
      target.coverStoryEdit = null;
      target.mPhoto = null;
      target.focusEater = null;
      target.nickNameContainer = null;
      target.mNickName = null;
      target.mBirthday = null;
      target.mGender = null;
      target.mEmail = null;
      target.mPartnerEmail = null;
      target.mChangePassword = null;
      target.mSignOut = null;
      target.mBreakBtn = null;

      // Cleared last, so the null check above trips on any later call.
      this.target = null;
    }
  }
}
