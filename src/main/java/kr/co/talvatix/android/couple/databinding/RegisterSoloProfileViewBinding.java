/*
 * Keeps typed handles to the views of the register_solo_profile_view layout: the photo, the
 * nickname field with its clear icon and count text, the birthday text and icon, the two numbered
 * gender groups, the next button with its loading image, and the progress parts. The inflate
 * overloads build the layout and hand its root to bind. bind resolves each child by ID in a fixed
 * order and casts the root to ScrollView only after all of them are found. A missing child throws
 * a NullPointerException that names it, while a root of another type fails on the cast instead.
 * getRoot returns that ScrollView, which is the only field holding the root.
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

/**
 * Every field is final and set once by the private constructor, so a binding belongs to one view
 * tree; a fresh inflate or bind gives a new instance.
 */
public final class RegisterSoloProfileViewBinding implements ViewBinding {
  /**
   * No public field exposes the root, so getRoot is the only way to reach this ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout containerAdditional;

  @NonNull
  public final LinearLayout containerForm;

  @NonNull
  public final LinearLayout containerProgress;

  /**
   * The numbered gender fields come in two groups of check, click and text views, matching the IDs
   * gender_check1, gender_click1 and gender_text1 and their 2 counterparts. bind looks up each one
   * separately, so any single one missing makes bind throw.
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

  @NonNull
  public final CircleImageView profileCreateSoloUserPhoto;

  @NonNull
  public final ThemeTextView registerSoloProfileBirthday;

  @NonNull
  public final ClampedWidthFrameLayout registerSoloProfileBirthdayContainer;

  @NonNull
  public final ThemeImageView registerSoloProfileBirthdayIcon;

  @NonNull
  public final ThemeTextView registerSoloProfileNextButton;

  @NonNull
  public final ThemeImageView registerSoloProfileNextLoading;

  @NonNull
  public final CoupleEditText registerSoloProfileNickname;

  @NonNull
  public final ThemeImageView registerSoloProfileNicknameClear;

  @NonNull
  public final TextView registerSoloProfileNicknameCount;

  @NonNull
  public final ImageView registerSoloProfileProgress;

  @NonNull
  public final TextView registerSoloProfileProgressDescription;

  @NonNull
  public final LinearLayout registerSoloProfileScrollBody;

  @NonNull
  public final ClampedWidthFrameLayout registerSoloProfileSoloNicknameContainer;

  @NonNull
  public final Space registerSoloProfileSpaceAboveProgress;

  private RegisterSoloProfileViewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containerAdditional, @NonNull LinearLayout containerForm,
      @NonNull LinearLayout containerProgress, @NonNull CheckableImageButton genderCheck1,
      @NonNull CheckableImageButton genderCheck2, @NonNull LinearLayout genderClick1,
      @NonNull LinearLayout genderClick2, @NonNull TextView genderText1, @NonNull TextView genderText2,
      @NonNull CircleImageView profileCreateSoloUserPhoto,
      @NonNull ThemeTextView registerSoloProfileBirthday,
      @NonNull ClampedWidthFrameLayout registerSoloProfileBirthdayContainer,
      @NonNull ThemeImageView registerSoloProfileBirthdayIcon,
      @NonNull ThemeTextView registerSoloProfileNextButton,
      @NonNull ThemeImageView registerSoloProfileNextLoading,
      @NonNull CoupleEditText registerSoloProfileNickname,
      @NonNull ThemeImageView registerSoloProfileNicknameClear,
      @NonNull TextView registerSoloProfileNicknameCount,
      @NonNull ImageView registerSoloProfileProgress,
      @NonNull TextView registerSoloProfileProgressDescription,
      @NonNull LinearLayout registerSoloProfileScrollBody,
      @NonNull ClampedWidthFrameLayout registerSoloProfileSoloNicknameContainer,
      @NonNull Space registerSoloProfileSpaceAboveProgress) {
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
    this.profileCreateSoloUserPhoto = profileCreateSoloUserPhoto;
    this.registerSoloProfileBirthday = registerSoloProfileBirthday;
    this.registerSoloProfileBirthdayContainer = registerSoloProfileBirthdayContainer;
    this.registerSoloProfileBirthdayIcon = registerSoloProfileBirthdayIcon;
    this.registerSoloProfileNextButton = registerSoloProfileNextButton;
    this.registerSoloProfileNextLoading = registerSoloProfileNextLoading;
    this.registerSoloProfileNickname = registerSoloProfileNickname;
    this.registerSoloProfileNicknameClear = registerSoloProfileNicknameClear;
    this.registerSoloProfileNicknameCount = registerSoloProfileNicknameCount;
    this.registerSoloProfileProgress = registerSoloProfileProgress;
    this.registerSoloProfileProgressDescription = registerSoloProfileProgressDescription;
    this.registerSoloProfileScrollBody = registerSoloProfileScrollBody;
    this.registerSoloProfileSoloNicknameContainer = registerSoloProfileSoloNicknameContainer;
    this.registerSoloProfileSpaceAboveProgress = registerSoloProfileSpaceAboveProgress;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView; the object is the root that bind cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSoloProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from one, and the view comes back detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSoloProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent; bind has to
    // receive the ScrollView root, not the container. A given parent still shapes the root's
    // layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.register_solo_profile_view, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSoloProfileViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that was not
    // found, for the message below.
    int id;
    // Each step sets id, then breaks out of the block if its view is absent. The break skips the
    // return and lands on the throw, so only the first miss in this order is reported and the
    // lookups after it do not run. For example, if gender_check2 and
    // register_solo_profile_nickname were both absent, the message would name gender_check2.
    missingId: {
      id = R.id.container_additional;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. If rootView is not a ViewGroup it returns null, so this first lookup fails and the
      // message names container_additional.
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

      id = R.id.gender_check1;
      // The found view is cast to CheckableImageButton on assignment. A view of another class
      // under gender_check1 therefore throws ClassCastException instead of the missing-view
      // message. Where an ID occurs more than once, the first match in child order is used.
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

      id = R.id.profile_create_solo_user_photo;
      CircleImageView profileCreateSoloUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (profileCreateSoloUserPhoto == null) {
        break missingId;
      }

      id = R.id.register_solo_profile_birthday;
      ThemeTextView registerSoloProfileBirthday = ViewBindings.findChildViewById(rootView, id);
      if (registerSoloProfileBirthday == null) {
        break missingId;
      }

      id = R.id.register_solo_profile_birthday_container;
      ClampedWidthFrameLayout registerSoloProfileBirthdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerSoloProfileBirthdayContainer == null) {
        break missingId;
      }

      id = R.id.register_solo_profile_birthday_icon;
      ThemeImageView registerSoloProfileBirthdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (registerSoloProfileBirthdayIcon == null) {
        break missingId;
      }

      id = R.id.register_solo_profile_next_button;
      ThemeTextView registerSoloProfileNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerSoloProfileNextButton == null) {
        break missingId;
      }

      id = R.id.register_solo_profile_next_loading;
      ThemeImageView registerSoloProfileNextLoading = ViewBindings.findChildViewById(rootView, id);
      if (registerSoloProfileNextLoading == null) {
        break missingId;
      }

      id = R.id.register_solo_profile_nickname;
      // This field is typed CoupleEditText, so a view of another class under this ID also fails on
      // the cast here rather than as missing.
      CoupleEditText registerSoloProfileNickname = ViewBindings.findChildViewById(rootView, id);
      if (registerSoloProfileNickname == null) {
        break missingId;
      }

      id = R.id.register_solo_profile_nickname_clear;
      ThemeImageView registerSoloProfileNicknameClear = ViewBindings.findChildViewById(rootView, id);
      if (registerSoloProfileNicknameClear == null) {
        break missingId;
      }

      id = R.id.register_solo_profile_nickname_count;
      TextView registerSoloProfileNicknameCount = ViewBindings.findChildViewById(rootView, id);
      if (registerSoloProfileNicknameCount == null) {
        break missingId;
      }

      id = R.id.register_solo_profile_progress;
      ImageView registerSoloProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerSoloProfileProgress == null) {
        break missingId;
      }

      id = R.id.register_solo_profile_progress_description;
      TextView registerSoloProfileProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (registerSoloProfileProgressDescription == null) {
        break missingId;
      }

      id = R.id.register_solo_profile_scroll_body;
      LinearLayout registerSoloProfileScrollBody = ViewBindings.findChildViewById(rootView, id);
      if (registerSoloProfileScrollBody == null) {
        break missingId;
      }

      id = R.id.register_solo_profile_solo_nickname_container;
      ClampedWidthFrameLayout registerSoloProfileSoloNicknameContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerSoloProfileSoloNicknameContainer == null) {
        break missingId;
      }

      id = R.id.register_solo_profile_space_above_progress;
      Space registerSoloProfileSpaceAboveProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerSoloProfileSpaceAboveProgress == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all the children have been found. A root of
      // another type is therefore reported as ClassCastException, and only when every lookup above
      // has passed.
      return new RegisterSoloProfileViewBinding((ScrollView) rootView, containerAdditional,
          containerForm, containerProgress, genderCheck1, genderCheck2, genderClick1, genderClick2,
          genderText1, genderText2, profileCreateSoloUserPhoto, registerSoloProfileBirthday,
          registerSoloProfileBirthdayContainer, registerSoloProfileBirthdayIcon,
          registerSoloProfileNextButton, registerSoloProfileNextLoading, registerSoloProfileNickname,
          registerSoloProfileNicknameClear, registerSoloProfileNicknameCount,
          registerSoloProfileProgress, registerSoloProfileProgressDescription,
          registerSoloProfileScrollBody, registerSoloProfileSoloNicknameContainer,
          registerSoloProfileSpaceAboveProgress);
    }
    // Resolves the ID to its resource name so the message names the view, for example
    // "kr.co.talvatix.android.couple:id/gender_check1" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
