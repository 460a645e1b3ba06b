/*
 * Gives typed, final references to the views of the register_sign_in_view layout. Both inflate
 * overloads finish in bind, which searches the root's descendants for fifteen required IDs in a
 * fixed order and throws naming the first one absent. One further field is the root itself, taken
 * by casting rather than by lookup. As a result, getRoot and registerSignInView return the same
 * FrameLayout. Everything is set once in the private constructor, and no other state is kept.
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
 * Every public field is non-null by construction, and fields for several visually separate
 * controls are looked up independently, so each must exist under its own ID.
 */
public final class RegisterSignInViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the very same object as registerSignInView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeImageView back;

  @NonNull
  public final LinearLayout containerForm;

  @NonNull
  public final CoupleAutofillEditText registerSignInEmail;

  @NonNull
  public final ThemeImageView registerSignInEmailClear;

  @NonNull
  public final ClampedWidthFrameLayout registerSignInEmailContainer;

  @NonNull
  public final ImageView registerSignInEmailError;

  @NonNull
  public final TextView registerSignInForgetIdPassword;

  @NonNull
  public final ThemeTextView registerSignInNextButton;

  @NonNull
  public final ThemeImageView registerSignInNextLoading;

  @NonNull
  public final CoupleAutofillEditText registerSignInPassword;

  @NonNull
  public final ThemeImageView registerSignInPasswordClear;

  @NonNull
  public final ClampedWidthFrameLayout registerSignInPasswordContainer;

  @NonNull
  public final ImageView registerSignInPasswordError;

  @NonNull
  public final LinearLayout registerSignInScrollBody;

  @NonNull
  public final Space registerSignInSpaceAboveForm;

  /**
   * Refers to the root view, not to a descendant, because the layout's root carries this ID and
   * findChildViewById would skip it.
   */
  @NonNull
  public final FrameLayout registerSignInView;

  /**
   * Private and reached only from bind, after all fifteen lookups succeeded and the root was cast.
   */
  private RegisterSignInViewBinding(@NonNull FrameLayout rootView, @NonNull ThemeImageView back,
      @NonNull LinearLayout containerForm,
      @NonNull CoupleAutofillEditText registerSignInEmail,
      @NonNull ThemeImageView registerSignInEmailClear,
      @NonNull ClampedWidthFrameLayout registerSignInEmailContainer,
      @NonNull ImageView registerSignInEmailError,
      @NonNull TextView registerSignInForgetIdPassword,
      @NonNull ThemeTextView registerSignInNextButton,
      @NonNull ThemeImageView registerSignInNextLoading,
      @NonNull CoupleAutofillEditText registerSignInPassword,
      @NonNull ThemeImageView registerSignInPasswordClear,
      @NonNull ClampedWidthFrameLayout registerSignInPasswordContainer,
      @NonNull ImageView registerSignInPasswordError,
      @NonNull LinearLayout registerSignInScrollBody, @NonNull Space registerSignInSpaceAboveForm,
      @NonNull FrameLayout registerSignInView) {
    this.rootView = rootView;
    this.back = back;
    this.containerForm = containerForm;
    this.registerSignInEmail = registerSignInEmail;
    this.registerSignInEmailClear = registerSignInEmailClear;
    this.registerSignInEmailContainer = registerSignInEmailContainer;
    this.registerSignInEmailError = registerSignInEmailError;
    this.registerSignInForgetIdPassword = registerSignInForgetIdPassword;
    this.registerSignInNextButton = registerSignInNextButton;
    this.registerSignInNextLoading = registerSignInNextLoading;
    this.registerSignInPassword = registerSignInPassword;
    this.registerSignInPasswordClear = registerSignInPasswordClear;
    this.registerSignInPasswordContainer = registerSignInPasswordContainer;
    this.registerSignInPasswordError = registerSignInPasswordError;
    this.registerSignInScrollBody = registerSignInScrollBody;
    this.registerSignInSpaceAboveForm = registerSignInSpaceAboveForm;
    this.registerSignInView = registerSignInView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSignInViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSignInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, if any, only supplies layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.register_sign_in_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs for attached and detached roots alike and throws if any of the fifteen IDs is absent.
    return bind(root);
  }

  @NonNull
  public static RegisterSignInViewBinding bind(@NonNull View rootView) {
    // Records the ID being searched so the throw after the labeled block can name the view that
    // was not found.
    int id;
    // Any null lookup breaks out of this block and skips the return, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.back;
      // findChildViewById looks among descendants only and returns null when no descendant has the
      // ID.
      ThemeImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container_form;
      LinearLayout containerForm = ViewBindings.findChildViewById(rootView, id);
      if (containerForm == null) {
        break missingId;
      }

      // Order decides the report: if both the email field and the password field are absent, only
      // register_sign_in_email is named, because the search stops before
      // register_sign_in_password.
      id = R.id.register_sign_in_email;
      CoupleAutofillEditText registerSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerSignInEmail == null) {
        break missingId;
      }

      id = R.id.register_sign_in_email_clear;
      ThemeImageView registerSignInEmailClear = ViewBindings.findChildViewById(rootView, id);
      if (registerSignInEmailClear == null) {
        break missingId;
      }

      id = R.id.register_sign_in_email_container;
      ClampedWidthFrameLayout registerSignInEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerSignInEmailContainer == null) {
        break missingId;
      }

      id = R.id.register_sign_in_email_error;
      ImageView registerSignInEmailError = ViewBindings.findChildViewById(rootView, id);
      if (registerSignInEmailError == null) {
        break missingId;
      }

      id = R.id.register_sign_in_forget_id_password;
      TextView registerSignInForgetIdPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerSignInForgetIdPassword == null) {
        break missingId;
      }

      id = R.id.register_sign_in_next_button;
      ThemeTextView registerSignInNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerSignInNextButton == null) {
        break missingId;
      }

      id = R.id.register_sign_in_next_loading;
      ThemeImageView registerSignInNextLoading = ViewBindings.findChildViewById(rootView, id);
      if (registerSignInNextLoading == null) {
        break missingId;
      }

      id = R.id.register_sign_in_password;
      CoupleAutofillEditText registerSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerSignInPassword == null) {
        break missingId;
      }

      id = R.id.register_sign_in_password_clear;
      ThemeImageView registerSignInPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (registerSignInPasswordClear == null) {
        break missingId;
      }

      id = R.id.register_sign_in_password_container;
      ClampedWidthFrameLayout registerSignInPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerSignInPasswordContainer == null) {
        break missingId;
      }

      id = R.id.register_sign_in_password_error;
      ImageView registerSignInPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (registerSignInPasswordError == null) {
        break missingId;
      }

      id = R.id.register_sign_in_scroll_body;
      LinearLayout registerSignInScrollBody = ViewBindings.findChildViewById(rootView, id);
      if (registerSignInScrollBody == null) {
        break missingId;
      }

      id = R.id.register_sign_in_space_above_form;
      Space registerSignInSpaceAboveForm = ViewBindings.findChildViewById(rootView, id);
      if (registerSignInSpaceAboveForm == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root is excluded from findChildViewById's search;
      // a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout registerSignInView = (FrameLayout) rootView;

      // The same rootView object fills both the rootView and registerSignInView fields.
      return new RegisterSignInViewBinding((FrameLayout) rootView, back, containerForm,
          registerSignInEmail, registerSignInEmailClear, registerSignInEmailContainer,
          registerSignInEmailError, registerSignInForgetIdPassword, registerSignInNextButton,
          registerSignInNextLoading, registerSignInPassword, registerSignInPasswordClear,
          registerSignInPasswordContainer, registerSignInPasswordError, registerSignInScrollBody,
          registerSignInSpaceAboveForm, registerSignInView);
    }
    // getResourceName yields the full package:type/entry name of the ID still held in id, so the
    // message points at the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
