/*
 * Keeps typed handles to the views of the register_sign_up_view layout, so callers can reach the
 * email and password fields with their clear and error icons, the next button with its loading
 * image, and the progress parts without looking them up again. The inflate overloads build the
 * layout and hand its root to bind. bind finds each child by ID in a fixed order and either builds
 * the holder or throws, naming the first view it could not find. Instances come only from bind.
 * getRoot returns the FrameLayout at the top, which is also exposed as registerSignUpView.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ClampedWidthFrameLayout;
import kr.co.talvatix.android.couple.widget.CoupleAutofillEditText;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the
 * view tree it was made from; inflating again gives a new instance rather than updating this one.
 */
public final class RegisterSignUpViewBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it already typed as FrameLayout so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeImageView back;

  @NonNull
  public final LinearLayout containerAdditional;

  @NonNull
  public final LinearLayout containerForm;

  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final CoupleAutofillEditText registerSignUpEmail;

  @NonNull
  public final ThemeImageView registerSignUpEmailClear;

  @NonNull
  public final ClampedWidthFrameLayout registerSignUpEmailContainer;

  @NonNull
  public final ImageView registerSignUpEmailError;

  @NonNull
  public final ThemeTextView registerSignUpNextButton;

  @NonNull
  public final ThemeImageView registerSignUpNextLoading;

  @NonNull
  public final CoupleAutofillEditText registerSignUpPassword;

  @NonNull
  public final ThemeImageView registerSignUpPasswordClear;

  @NonNull
  public final ClampedWidthFrameLayout registerSignUpPasswordContainer;

  @NonNull
  public final ImageView registerSignUpPasswordError;

  @NonNull
  public final ImageView registerSignUpProgress;

  @NonNull
  public final TextView registerSignUpProgressDescription;

  @NonNull
  public final LinearLayout registerSignUpScrollBody;

  @NonNull
  public final Space registerSignUpSpaceAboveForm;

  @NonNull
  public final Space registerSignUpSpaceAboveNextButton;

  @NonNull
  public final Space registerSignUpSpaceAboveProgress;

  /**
   * Holds the same object as rootView, because bind takes it from the root by a cast rather than
   * by an ID search.
   */
  @NonNull
  public final FrameLayout registerSignUpView;

  private RegisterSignUpViewBinding(@NonNull FrameLayout rootView, @NonNull ThemeImageView back,
      @NonNull LinearLayout containerAdditional, @NonNull LinearLayout containerForm,
      @NonNull LinearLayout containerProgress,
      @NonNull CoupleAutofillEditText registerSignUpEmail,
      @NonNull ThemeImageView registerSignUpEmailClear,
      @NonNull ClampedWidthFrameLayout registerSignUpEmailContainer,
      @NonNull ImageView registerSignUpEmailError,
      @NonNull ThemeTextView registerSignUpNextButton,
      @NonNull ThemeImageView registerSignUpNextLoading,
      @NonNull CoupleAutofillEditText registerSignUpPassword,
      @NonNull ThemeImageView registerSignUpPasswordClear,
      @NonNull ClampedWidthFrameLayout registerSignUpPasswordContainer,
      @NonNull ImageView registerSignUpPasswordError, @NonNull ImageView registerSignUpProgress,
      @NonNull TextView registerSignUpProgressDescription,
      @NonNull LinearLayout registerSignUpScrollBody, @NonNull Space registerSignUpSpaceAboveForm,
      @NonNull Space registerSignUpSpaceAboveNextButton,
      @NonNull Space registerSignUpSpaceAboveProgress, @NonNull FrameLayout registerSignUpView) {
    this.rootView = rootView;
    this.back = back;
    this.containerAdditional = containerAdditional;
    this.containerForm = containerForm;
    this.containerProgress = containerProgress;
    this.registerSignUpEmail = registerSignUpEmail;
    this.registerSignUpEmailClear = registerSignUpEmailClear;
    this.registerSignUpEmailContainer = registerSignUpEmailContainer;
    this.registerSignUpEmailError = registerSignUpEmailError;
    this.registerSignUpNextButton = registerSignUpNextButton;
    this.registerSignUpNextLoading = registerSignUpNextLoading;
    this.registerSignUpPassword = registerSignUpPassword;
    this.registerSignUpPasswordClear = registerSignUpPasswordClear;
    this.registerSignUpPasswordContainer = registerSignUpPasswordContainer;
    this.registerSignUpPasswordError = registerSignUpPasswordError;
    this.registerSignUpProgress = registerSignUpProgress;
    this.registerSignUpProgressDescription = registerSignUpProgressDescription;
    this.registerSignUpScrollBody = registerSignUpScrollBody;
    this.registerSignUpSpaceAboveForm = registerSignUpSpaceAboveForm;
    this.registerSignUpSpaceAboveNextButton = registerSignUpSpaceAboveNextButton;
    this.registerSignUpSpaceAboveProgress = registerSignUpSpaceAboveProgress;
    this.registerSignUpView = registerSignUpView;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout; the object is the root passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSignUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's layout params from, so the
    // result comes back detached and the caller decides where and how to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSignUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching, so the inflater returns the layout's own root rather than
    // parent, which bind needs. A non-null parent still supplies the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.register_sign_up_view, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, attached or not.
    return bind(root);
  }

  @NonNull
  public static RegisterSignUpViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the code after the block turns into the message.
    int id;
    // Each step sets id, then breaks out of the block if its view is absent. The break skips the
    // return and falls through to the throw, so only the first missing view in this order is
    // reported and the later ones are not searched. For example, if both back and container_form
    // were absent, the message would name back.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. Where an ID appears twice, the first match in child order wins. The result is cast
      // to the declared type on assignment, so a view of another class under this ID fails with
      // ClassCastException rather than the missing-view message.
      ThemeImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.register_sign_up_email;
      CoupleAutofillEditText registerSignUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpEmail == null) {
        break missingId;
      }

      id = R.id.register_sign_up_email_clear;
      ThemeImageView registerSignUpEmailClear = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpEmailClear == null) {
        break missingId;
      }

      id = R.id.register_sign_up_email_container;
      ClampedWidthFrameLayout registerSignUpEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpEmailContainer == null) {
        break missingId;
      }

      id = R.id.register_sign_up_email_error;
      ImageView registerSignUpEmailError = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpEmailError == null) {
        break missingId;
      }

      id = R.id.register_sign_up_next_button;
      ThemeTextView registerSignUpNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpNextButton == null) {
        break missingId;
      }

      id = R.id.register_sign_up_next_loading;
      ThemeImageView registerSignUpNextLoading = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpNextLoading == null) {
        break missingId;
      }

      id = R.id.register_sign_up_password;
      CoupleAutofillEditText registerSignUpPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpPassword == null) {
        break missingId;
      }

      id = R.id.register_sign_up_password_clear;
      ThemeImageView registerSignUpPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpPasswordClear == null) {
        break missingId;
      }

      id = R.id.register_sign_up_password_container;
      ClampedWidthFrameLayout registerSignUpPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpPasswordContainer == null) {
        break missingId;
      }

      id = R.id.register_sign_up_password_error;
      ImageView registerSignUpPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpPasswordError == null) {
        break missingId;
      }

      id = R.id.register_sign_up_progress;
      ImageView registerSignUpProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpProgress == null) {
        break missingId;
      }

      id = R.id.register_sign_up_progress_description;
      TextView registerSignUpProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpProgressDescription == null) {
        break missingId;
      }

      id = R.id.register_sign_up_scroll_body;
      LinearLayout registerSignUpScrollBody = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpScrollBody == null) {
        break missingId;
      }

      id = R.id.register_sign_up_space_above_form;
      Space registerSignUpSpaceAboveForm = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpSpaceAboveForm == null) {
        break missingId;
      }

      id = R.id.register_sign_up_space_above_next_button;
      Space registerSignUpSpaceAboveNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpSpaceAboveNextButton == null) {
        break missingId;
      }

      id = R.id.register_sign_up_space_above_progress;
      Space registerSignUpSpaceAboveProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerSignUpSpaceAboveProgress == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException here. That happens only once every child lookup above has passed.
      FrameLayout registerSignUpView = (FrameLayout) rootView;

      // rootView is cast again for the first argument, so rootView and registerSignUpView end up
      // holding one and the same FrameLayout.
      return new RegisterSignUpViewBinding((FrameLayout) rootView, back, containerAdditional,
          containerForm, containerProgress, registerSignUpEmail, registerSignUpEmailClear,
          registerSignUpEmailContainer, registerSignUpEmailError, registerSignUpNextButton,
          registerSignUpNextLoading, registerSignUpPassword, registerSignUpPasswordClear,
          registerSignUpPasswordContainer, registerSignUpPasswordError, registerSignUpProgress,
          registerSignUpProgressDescription, registerSignUpScrollBody, registerSignUpSpaceAboveForm,
          registerSignUpSpaceAboveNextButton, registerSignUpSpaceAboveProgress, registerSignUpView);
    }
    // Turns the numeric ID into its resource name so the error names the view, for example
    // "kr.co.talvatix.android.couple:id/back" when the back button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
