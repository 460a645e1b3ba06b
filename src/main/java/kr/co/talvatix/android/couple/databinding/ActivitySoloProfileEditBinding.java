/*
 * Wraps the solo profile edit layout in one object with typed references to the root, the toolbar,
 * the photo views, the name, email, gender and birthday rows and the sign-out text. Either inflate
 * overload builds the view tree from the layout resource and hands it to bind. bind looks up all
 * twelve required children by id and builds the object only when every one is found. A missing
 * child makes bind throw instead of returning a partly filled object, so every public field is
 * non-null after construction.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class ActivitySoloProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeTextView soloProfileEditBirthday;

  @NonNull
  public final ThemeLinearLayout soloProfileEditBirthdayContainer;

  @NonNull
  public final ThemeTextView soloProfileEditGender;

  @NonNull
  public final ThemeLinearLayout soloProfileEditGenderContainer;

  @NonNull
  public final ThemeTextView soloProfileEditMyEmail;

  @NonNull
  public final ThemeLinearLayout soloProfileEditMyEmailContainer;

  @NonNull
  public final ThemeTextView soloProfileEditName;

  @NonNull
  public final ThemeLinearLayout soloProfileEditNameContainer;

  @NonNull
  public final ThemeImageView soloProfileEditPhotoIcon;

  @NonNull
  public final ThemeTextView soloProfileEditSignOut;

  @NonNull
  public final ProfileImageView soloProfileEditUserPhoto;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Private, so instances come only from bind, which supplies each argument after checking it is
   * non-null.
   */
  private ActivitySoloProfileEditBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootView,
      @NonNull ThemeTextView soloProfileEditBirthday,
      @NonNull ThemeLinearLayout soloProfileEditBirthdayContainer,
      @NonNull ThemeTextView soloProfileEditGender,
      @NonNull ThemeLinearLayout soloProfileEditGenderContainer,
      @NonNull ThemeTextView soloProfileEditMyEmail,
      @NonNull ThemeLinearLayout soloProfileEditMyEmailContainer,
      @NonNull ThemeTextView soloProfileEditName,
      @NonNull ThemeLinearLayout soloProfileEditNameContainer,
      @NonNull ThemeImageView soloProfileEditPhotoIcon,
      @NonNull ThemeTextView soloProfileEditSignOut, @NonNull ProfileImageView soloProfileEditUserPhoto,
      @NonNull ThemeToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.soloProfileEditBirthday = soloProfileEditBirthday;
    this.soloProfileEditBirthdayContainer = soloProfileEditBirthdayContainer;
    this.soloProfileEditGender = soloProfileEditGender;
    this.soloProfileEditGenderContainer = soloProfileEditGenderContainer;
    this.soloProfileEditMyEmail = soloProfileEditMyEmail;
    this.soloProfileEditMyEmailContainer = soloProfileEditMyEmailContainer;
    this.soloProfileEditName = soloProfileEditName;
    this.soloProfileEditNameContainer = soloProfileEditNameContainer;
    this.soloProfileEditPhotoIcon = soloProfileEditPhotoIcon;
    this.soloProfileEditSignOut = soloProfileEditSignOut;
    this.soloProfileEditUserPhoto = soloProfileEditUserPhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySoloProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoloProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params suited to parent.
    // Attaching happens below, so bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_solo_profile_edit, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoloProfileEditBinding bind(@NonNull View rootView) {
    // The root must itself be a LinearLayout; any other root type fails this cast with
    // ClassCastException before any child lookup.
    LinearLayout layout = (LinearLayout) rootView;
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss. If both the gender text and the name
    // text are absent, id still holds the gender id when the block is left, so the message names
    // that one.
    missingId: {
      id = R.id.solo_profile_edit_birthday;
      // The result is cast to the declared type, so a view with this id but of another class
      // raises ClassCastException rather than taking the missing-view path.
      ThemeTextView soloProfileEditBirthday = ViewBindings.findChildViewById(rootView, id);
      if (soloProfileEditBirthday == null) {
        break missingId;
      }

      id = R.id.solo_profile_edit_birthday_container;
      ThemeLinearLayout soloProfileEditBirthdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (soloProfileEditBirthdayContainer == null) {
        break missingId;
      }

      id = R.id.solo_profile_edit_gender;
      ThemeTextView soloProfileEditGender = ViewBindings.findChildViewById(rootView, id);
      if (soloProfileEditGender == null) {
        break missingId;
      }

      id = R.id.solo_profile_edit_gender_container;
      ThemeLinearLayout soloProfileEditGenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (soloProfileEditGenderContainer == null) {
        break missingId;
      }

      id = R.id.solo_profile_edit_my_email;
      ThemeTextView soloProfileEditMyEmail = ViewBindings.findChildViewById(rootView, id);
      if (soloProfileEditMyEmail == null) {
        break missingId;
      }

      id = R.id.solo_profile_edit_my_email_container;
      ThemeLinearLayout soloProfileEditMyEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (soloProfileEditMyEmailContainer == null) {
        break missingId;
      }

      id = R.id.solo_profile_edit_name;
      ThemeTextView soloProfileEditName = ViewBindings.findChildViewById(rootView, id);
      if (soloProfileEditName == null) {
        break missingId;
      }

      id = R.id.solo_profile_edit_name_container;
      ThemeLinearLayout soloProfileEditNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (soloProfileEditNameContainer == null) {
        break missingId;
      }

      id = R.id.solo_profile_edit_photo_icon;
      ThemeImageView soloProfileEditPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (soloProfileEditPhotoIcon == null) {
        break missingId;
      }

      id = R.id.solo_profile_edit_sign_out;
      ThemeTextView soloProfileEditSignOut = ViewBindings.findChildViewById(rootView, id);
      if (soloProfileEditSignOut == null) {
        break missingId;
      }

      id = R.id.solo_profile_edit_user_photo;
      ProfileImageView soloProfileEditUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (soloProfileEditUserPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root layout fills both the rootLayout and rootView slots.
      return new ActivitySoloProfileEditBinding(layout, layout, soloProfileEditBirthday,
          soloProfileEditBirthdayContainer, soloProfileEditGender, soloProfileEditGenderContainer,
          soloProfileEditMyEmail, soloProfileEditMyEmailContainer, soloProfileEditName,
          soloProfileEditNameContainer, soloProfileEditPhotoIcon, soloProfileEditSignOut,
          soloProfileEditUserPhoto, toolbar);
    }
    // Reached only by a break, so id holds the id that failed; getResourceName turns it into its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
