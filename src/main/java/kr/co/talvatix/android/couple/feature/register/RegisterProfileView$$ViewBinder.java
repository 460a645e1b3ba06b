/*
 * Wires the registration profile form's child views into a RegisterProfileView and later releases
 * them. bind wraps the target in an InnerUnbinder whose constructor looks up every required view
 * by resource id and assigns it to the matching field. unbind reverses this by nulling the same
 * twelve fields. The two methods must be called in that order, and unbind can run only once per
 * bind.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.support.design.widget.TextInputEditText;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageButton;

public class RegisterProfileView$$ViewBinder<T extends RegisterProfileView> implements ViewBinder<T> {
  /**
   * Binding happens entirely inside the InnerUnbinder constructor, so the returned object is both
   * the result of binding and the handle needed to undo it.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target only until unbind. After that the null target marks the bindings as
   * cleared.
   */
  protected static class InnerUnbinder<T extends RegisterProfileView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup requires the view to exist and to have the given class. The quoted field name
      // identifies which binding failed when a view is absent or of another type.
      target.mUserPhoto = finder.findRequiredViewAsType(source, R.id.profile_create_user_photo, "field 'mUserPhoto'", ImageView.class);
      target.mNicknameEditText = finder.findRequiredViewAsType(source, R.id.register_profile_edit_nickname, "field 'mNicknameEditText'", TextInputEditText.class);
      target.mBirthdayButton = finder.findRequiredViewAsType(source, R.id.register_profile_edit_birthday, "field 'mBirthdayButton'", TextInputEditText.class);
      target.mDayWeFirstMetButton = finder.findRequiredViewAsType(source, R.id.register_profile_edit_day_we_first_met, "field 'mDayWeFirstMetButton'", TextInputEditText.class);
      target.mGenderCheck1 = finder.findRequiredViewAsType(source, R.id.gender_check1, "field 'mGenderCheck1'", CheckableImageButton.class);
      target.mGenderCheck2 = finder.findRequiredViewAsType(source, R.id.gender_check2, "field 'mGenderCheck2'", CheckableImageButton.class);
      target.mGenderText1 = finder.findRequiredViewAsType(source, R.id.gender_text1, "field 'mGenderText1'", TextView.class);
      target.mGenderText2 = finder.findRequiredViewAsType(source, R.id.gender_text2, "field 'mGenderText2'", TextView.class);
      target.mInvalidNickname = finder.findRequiredViewAsType(source, R.id.register_profile_edit_nickname_invalid, "field 'mInvalidNickname'", ImageView.class);
      target.mInvalidBirthday = finder.findRequiredViewAsType(source, R.id.register_profile_edit_birthday_invalid, "field 'mInvalidBirthday'", ImageView.class);
      target.mInvalidGender = finder.findRequiredViewAsType(source, R.id.register_profile_edit_gender_invalid, "field 'mInvalidGender'", ImageView.class);
      target.buttonStart = finder.findRequiredViewAsType(source, R.id.register_profile_start, "field 'buttonStart'", Button.class);
    }

    /**
     * A second call finds target already null and throws instead of silently doing nothing.
     */
    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls the same fields the constructor set, so the view no longer holds references to the
      // inflated children.
      target.mUserPhoto = null;
      target.mNicknameEditText = null;
      target.mBirthdayButton = null;
      target.mDayWeFirstMetButton = null;
      target.mGenderCheck1 = null;
      target.mGenderCheck2 = null;
      target.mGenderText1 = null;
      target.mGenderText2 = null;
      target.mInvalidNickname = null;
      target.mInvalidBirthday = null;
      target.mInvalidGender = null;
      target.buttonStart = null;

      this.target = null;
    }
  }
}
