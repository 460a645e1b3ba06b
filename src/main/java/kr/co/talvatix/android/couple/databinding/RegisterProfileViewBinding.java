/*
 * Gives typed access to the views of the register_profile_view layout, whose root is a ScrollView,
 * through twenty-six final public fields, each found by id below the root. The inflate methods
 * create the tree and pass it to bind, and bind may also be called on a tree inflated elsewhere.
 * bind walks the ids in alphabetical order and throws on the first one that finds no view.
 * Otherwise it passes all twenty-six views to the private constructor, so no public field is ever
 * null. The binding keeps no state beyond these references and the root.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ClampedWidthFrameLayout;
import kr.co.talvatix.android.couple.widget.CoupleEditText;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageButton;

public final class RegisterProfileViewBinding implements ViewBinding {
  /**
   * The ScrollView root is not one of the twenty-six looked-up fields and is reachable only
   * through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * containerAdditional, containerForm and containerProgress come from three independent lookups.
   * The binding records no nesting between them or the views inside them.
   */
  @NonNull
  public final LinearLayout containerAdditional;

  @NonNull
  public final LinearLayout containerForm;

  @NonNull
  public final LinearLayout containerProgress;

  /**
   * Each gender option is split over three fields under separate ids: a CheckableImageButton, a
   * LinearLayout and a TextView. Nothing here links genderCheck1 to genderClick1 or genderText1,
   * so keeping them in step is left to the code that uses the binding.
   */
  @NonNull
  public final CheckableImageButton genderCheck1;

  @NonNull
  public final CheckableImageButton genderCheck2;

  @NonNull
  public final LinearLayout genderClick1;

  @NonNull
  public final LinearLayout genderClick2;

  @NonNull
  public final TextView genderText1;

  @NonNull
  public final TextView genderText2;

  /**
   * Its id, profile_create_user_photo, lacks the register_profile_ prefix of the neighbouring
   * fields, which is why bind checks it before all of them.
   */
  @NonNull
  public final CircleImageView profileCreateUserPhoto;

  @NonNull
  public final ThemeTextView registerProfileBirthday;

  /**
   * The birthday, first-day and nickname groups each expose their ClampedWidthFrameLayout as a
   * field separate from their other views. The binding does not check that those views sit inside
   * the container.
   */
  @NonNull
  public final ClampedWidthFrameLayout registerProfileBirthdayContainer;

  @NonNull
  public final ThemeImageView registerProfileBirthdayIcon;

  @NonNull
  public final ThemeTextView registerProfileFirstday;

  @NonNull
  public final ClampedWidthFrameLayout registerProfileFirstdayContainer;

  @NonNull
  public final ThemeImageView registerProfileFirstdayIcon;

  /**
   * registerProfileNextButton and registerProfileNextLoading come from adjacent ids and are
   * checked one after the other in bind. Each is its own field, with no link between them.
   */
  @NonNull
  public final ThemeTextView registerProfileNextButton;

  @NonNull
  public final ThemeImageView registerProfileNextLoading;

  /**
   * Typed as CoupleEditText, so callers reach that class's own methods without a cast. Its clear,
   * container and count views are separate fields.
   */
  @NonNull
  public final CoupleEditText registerProfileNickname;

  @NonNull
  public final ThemeImageView registerProfileNicknameClear;

  @NonNull
  public final ClampedWidthFrameLayout registerProfileNicknameContainer;

  @NonNull
  public final TextView registerProfileNicknameCount;

  @NonNull
  public final ImageView registerProfileProgress;

  @NonNull
  public final TextView registerProfileProgressDescription;

  /**
   * Held apart from the ScrollView root: getRoot returns the root, while this field holds the
   * LinearLayout found under register_profile_scroll_body.
   */
  @NonNull
  public final LinearLayout registerProfileScrollBody;

  @NonNull
  public final Space registerProfileSpaceAboveProgress;

  private RegisterProfileViewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containerAdditional, @NonNull LinearLayout containerForm,
      @NonNull LinearLayout containerProgress, @NonNull CheckableImageButton genderCheck1,
      @NonNull CheckableImageButton genderCheck2, @NonNull LinearLayout genderClick1,
      @NonNull LinearLayout genderClick2, @NonNull TextView genderText1,
      @NonNull TextView genderText2, @NonNull CircleImageView profileCreateUserPhoto,
      @NonNull ThemeTextView registerProfileBirthday,
      @NonNull ClampedWidthFrameLayout registerProfileBirthdayContainer,
      @NonNull ThemeImageView registerProfileBirthdayIcon,
      @NonNull ThemeTextView registerProfileFirstday,
      @NonNull ClampedWidthFrameLayout registerProfileFirstdayContainer,
      @NonNull ThemeImageView registerProfileFirstdayIcon,
      @NonNull ThemeTextView registerProfileNextButton,
      @NonNull ThemeImageView registerProfileNextLoading, @NonNull CoupleEditText registerProfileNickname,
      @NonNull ThemeImageView registerProfileNicknameClear,
      @NonNull ClampedWidthFrameLayout registerProfileNicknameContainer,
      @NonNull TextView registerProfileNicknameCount, @NonNull ImageView registerProfileProgress,
      @NonNull TextView registerProfileProgressDescription,
      @NonNull LinearLayout registerProfileScrollBody, @NonNull Space registerProfileSpaceAboveProgress) {
    this.rootView = rootView;
    this.containerAdditional = containerAdditional;
    this.containerForm = containerForm;
    this.containerProgress = containerProgress;
    this.genderCheck1 = genderCheck1;
    this.genderCheck2 = genderCheck2;
    this.genderClick1 = genderClick1;
    this.genderClick2 = genderClick2;
    this.genderText1 = genderText1;
    this.genderText2 = genderText2;
    this.profileCreateUserPhoto = profileCreateUserPhoto;
    this.registerProfileBirthday = registerProfileBirthday;
    this.registerProfileBirthdayContainer = registerProfileBirthdayContainer;
    this.registerProfileBirthdayIcon = registerProfileBirthdayIcon;
    this.registerProfileFirstday = registerProfileFirstday;
    this.registerProfileFirstdayContainer = registerProfileFirstdayContainer;
    this.registerProfileFirstdayIcon = registerProfileFirstdayIcon;
    this.registerProfileNextButton = registerProfileNextButton;
    this.registerProfileNextLoading = registerProfileNextLoading;
    this.registerProfileNickname = registerProfileNickname;
    this.registerProfileNicknameClear = registerProfileNicknameClear;
    this.registerProfileNicknameContainer = registerProfileNicknameContainer;
    this.registerProfileNicknameCount = registerProfileNicknameCount;
    this.registerProfileProgress = registerProfileProgress;
    this.registerProfileProgressDescription = registerProfileProgressDescription;
    this.registerProfileScrollBody = registerProfileScrollBody;
    this.registerProfileSpaceAboveProgress = registerProfileSpaceAboveProgress;
  }

  /**
   * Returns the root typed as ScrollView instead of View, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached with no container layout params, and the caller must add getRoot to
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and keeps attach false. An attached inflate would
    // return the parent, not the ScrollView that bind must receive.
    View root = inflater.inflate(R.layout.register_profile_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind receives the ScrollView itself, whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static RegisterProfileViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The lookup order here is alphabetical by id, not layout order. When several views are
      // missing, the one reported is the alphabetically first, for example container_additional
      // before gender_check1.
      id = R.id.container_additional;
      LinearLayout containerAdditional = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditional == null) {
        break missingId;
      }

      id = R.id.container_form;
      LinearLayout containerForm = ViewBindings.findChildViewById(rootView, id);
      if (containerForm == null) {
        break missingId;
      }

      id = R.id.container_progress;
      LinearLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      // Numeric suffixes sort last, so gender_check1 and gender_check2 come before gender_click1.
      // The two options are therefore checked by kind rather than option by option.
      id = R.id.gender_check1;
      CheckableImageButton genderCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (genderCheck1 == null) {
        break missingId;
      }

      id = R.id.gender_check2;
      CheckableImageButton genderCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (genderCheck2 == null) {
        break missingId;
      }

      id = R.id.gender_click1;
      LinearLayout genderClick1 = ViewBindings.findChildViewById(rootView, id);
      if (genderClick1 == null) {
        break missingId;
      }

      id = R.id.gender_click2;
      LinearLayout genderClick2 = ViewBindings.findChildViewById(rootView, id);
      if (genderClick2 == null) {
        break missingId;
      }

      id = R.id.gender_text1;
      TextView genderText1 = ViewBindings.findChildViewById(rootView, id);
      if (genderText1 == null) {
        break missingId;
      }

      id = R.id.gender_text2;
      TextView genderText2 = ViewBindings.findChildViewById(rootView, id);
      if (genderText2 == null) {
        break missingId;
      }

      id = R.id.profile_create_user_photo;
      CircleImageView profileCreateUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (profileCreateUserPhoto == null) {
        break missingId;
      }

      // register_profile_birthday sorts before register_profile_birthday_container, so the text
      // view is checked before its container field.
      id = R.id.register_profile_birthday;
      ThemeTextView registerProfileBirthday = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileBirthday == null) {
        break missingId;
      }

      id = R.id.register_profile_birthday_container;
      ClampedWidthFrameLayout registerProfileBirthdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileBirthdayContainer == null) {
        break missingId;
      }

      id = R.id.register_profile_birthday_icon;
      ThemeImageView registerProfileBirthdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileBirthdayIcon == null) {
        break missingId;
      }

      id = R.id.register_profile_firstday;
      ThemeTextView registerProfileFirstday = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileFirstday == null) {
        break missingId;
      }

      id = R.id.register_profile_firstday_container;
      ClampedWidthFrameLayout registerProfileFirstdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileFirstdayContainer == null) {
        break missingId;
      }

      id = R.id.register_profile_firstday_icon;
      ThemeImageView registerProfileFirstdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileFirstdayIcon == null) {
        break missingId;
      }

      id = R.id.register_profile_next_button;
      ThemeTextView registerProfileNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileNextButton == null) {
        break missingId;
      }

      id = R.id.register_profile_next_loading;
      ThemeImageView registerProfileNextLoading = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileNextLoading == null) {
        break missingId;
      }

      // Nickname lookups run in the order nickname, clear, container, count. A missing container
      // is only reported once the edit text and clear view were found.
      id = R.id.register_profile_nickname;
      CoupleEditText registerProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileNickname == null) {
        break missingId;
      }

      id = R.id.register_profile_nickname_clear;
      ThemeImageView registerProfileNicknameClear = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileNicknameClear == null) {
        break missingId;
      }

      id = R.id.register_profile_nickname_container;
      ClampedWidthFrameLayout registerProfileNicknameContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileNicknameContainer == null) {
        break missingId;
      }

      id = R.id.register_profile_nickname_count;
      TextView registerProfileNicknameCount = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileNicknameCount == null) {
        break missingId;
      }

      id = R.id.register_profile_progress;
      ImageView registerProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileProgress == null) {
        break missingId;
      }

      id = R.id.register_profile_progress_description;
      TextView registerProfileProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileProgressDescription == null) {
        break missingId;
      }

      id = R.id.register_profile_scroll_body;
      LinearLayout registerProfileScrollBody = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileScrollBody == null) {
        break missingId;
      }

      id = R.id.register_profile_space_above_progress;
      Space registerProfileSpaceAboveProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerProfileSpaceAboveProgress == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned views. The cast to ScrollView comes
      // last, so a root of another ViewGroup type passes every lookup and then throws
      // ClassCastException.
      return new RegisterProfileViewBinding((ScrollView) rootView, containerAdditional,
          containerForm, containerProgress, genderCheck1, genderCheck2, genderClick1, genderClick2,
          genderText1, genderText2, profileCreateUserPhoto, registerProfileBirthday,
          registerProfileBirthdayContainer, registerProfileBirthdayIcon, registerProfileFirstday,
          registerProfileFirstdayContainer, registerProfileFirstdayIcon, registerProfileNextButton,
          registerProfileNextLoading, registerProfileNickname, registerProfileNicknameClear,
          registerProfileNicknameContainer, registerProfileNicknameCount, registerProfileProgress,
          registerProfileProgressDescription, registerProfileScrollBody,
          registerProfileSpaceAboveProgress);
    }
    // Example: if register_profile_nickname_clear is missing, the nineteen lookups before it
    // succeed and id is left at R.id.register_profile_nickname_clear. The message then ends with
    // id/register_profile_nickname_clear.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking any of the twenty-six ids stops binding at
    // once instead of leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
