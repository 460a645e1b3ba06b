/*
 * Gives typed, final references to the views of the register_select_chatbot_view layout. Both
 * inflate overloads finish in bind, which searches the root's descendants for nine required IDs in
 * a fixed order. If all nine are present, bind hands them to the private constructor; otherwise it
 * throws naming the first absent one. The root is taken by casting the given view to FrameLayout.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

/**
 * Every public field is guaranteed non-null because bind constructs the object only after all nine
 * lookups succeed.
 */
public final class RegisterSelectChatbotViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomBtnContainer;

  @NonNull
  public final LinearLayout containerForm;

  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final ThemeTextView registerCoupleNextButton;

  @NonNull
  public final TextView registerSelectChatbotHelp;

  @NonNull
  public final ImageView registerSelectChatbotProgress;

  @NonNull
  public final TextView registerSelectChatbotProgressDescription;

  @NonNull
  public final TextView registerSelectChatbotSignOut;

  @NonNull
  public final ThemeTextView registerSoloNextButton;

  /**
   * Private, so instances exist only through bind, which passes the arguments in the same order as
   * the fields are declared.
   */
  private RegisterSelectChatbotViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomBtnContainer, @NonNull LinearLayout containerForm,
      @NonNull LinearLayout containerProgress, @NonNull ThemeTextView registerCoupleNextButton,
      @NonNull TextView registerSelectChatbotHelp,
      @NonNull ImageView registerSelectChatbotProgress,
      @NonNull TextView registerSelectChatbotProgressDescription,
      @NonNull TextView registerSelectChatbotSignOut,
      @NonNull ThemeTextView registerSoloNextButton) {
    this.rootView = rootView;
    this.bottomBtnContainer = bottomBtnContainer;
    this.containerForm = containerForm;
    this.containerProgress = containerProgress;
    this.registerCoupleNextButton = registerCoupleNextButton;
    this.registerSelectChatbotHelp = registerSelectChatbotHelp;
    this.registerSelectChatbotProgress = registerSelectChatbotProgress;
    this.registerSelectChatbotProgressDescription = registerSelectChatbotProgressDescription;
    this.registerSelectChatbotSignOut = registerSelectChatbotSignOut;
    this.registerSoloNextButton = registerSoloNextButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSelectChatbotViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root's layout_ attributes
    // unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSelectChatbotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true, the code below
    // adds the root itself.
    View root = inflater.inflate(R.layout.register_select_chatbot_view, parent, false);
    // attachToParent true with a null parent fails on the addView call, so callers asking to
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSelectChatbotViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup result jumps past the return to the throw; id keeps the last searched ID for
    // the error message.
    missingId: {
      id = R.id.bottom_btn_container;
      // The search covers descendants only, so the root cannot satisfy any of these IDs itself.
      FrameLayout bottomBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnContainer == null) {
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

      // With the order fixed, a layout lacking both register_couple_next_button and
      // register_solo_next_button reports only the couple button, because the solo button is never
      // searched.
      id = R.id.register_couple_next_button;
      ThemeTextView registerCoupleNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerCoupleNextButton == null) {
        break missingId;
      }

      id = R.id.register_select_chatbot_help;
      TextView registerSelectChatbotHelp = ViewBindings.findChildViewById(rootView, id);
      if (registerSelectChatbotHelp == null) {
        break missingId;
      }

      id = R.id.register_select_chatbot_progress;
      ImageView registerSelectChatbotProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerSelectChatbotProgress == null) {
        break missingId;
      }

      id = R.id.register_select_chatbot_progress_description;
      TextView registerSelectChatbotProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (registerSelectChatbotProgressDescription == null) {
        break missingId;
      }

      id = R.id.register_select_chatbot_sign_out;
      TextView registerSelectChatbotSignOut = ViewBindings.findChildViewById(rootView, id);
      if (registerSelectChatbotSignOut == null) {
        break missingId;
      }

      id = R.id.register_solo_next_button;
      ThemeTextView registerSoloNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerSoloNextButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout, independent of the child
      // checks.
      return new RegisterSelectChatbotViewBinding((FrameLayout) rootView, bottomBtnContainer,
          containerForm, containerProgress, registerCoupleNextButton, registerSelectChatbotHelp,
          registerSelectChatbotProgress, registerSelectChatbotProgressDescription,
          registerSelectChatbotSignOut, registerSoloNextButton);
    }
    // The reported name is the full resource name for id, produced only after a failed lookup
    // leaves the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
