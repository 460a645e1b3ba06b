/*
 * Gives typed access to the views of the register_intro_view layout: five children found by id
 * plus the LinearLayout root. Both inflate methods build the tree and hand it to bind, which is
 * also the entry point for a tree inflated elsewhere. bind looks every child up, stops at the
 * first one missing, and only then creates the instance. All references are final, so a binding
 * stays tied to the one tree it was built from.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.imbryk.viewPager.LoopViewPager;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

public final class RegisterIntroViewBinding implements ViewBinding {
  /**
   * Holds the same object as registerIntroView, since both are the root that bind casts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeTextView registerIntroNextButton;

  @NonNull
  public final TextView registerIntroSignInButton;

  @NonNull
  public final Space registerIntroSpaceTop;

  /**
   * Unlike the other fields, this one is not looked up by id. bind casts the root into it, so it
   * is the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout registerIntroView;

  @NonNull
  public final LoopViewPager registerIntroViewPager;

  @NonNull
  public final ViewPagerIndicator registerIntroViewPagerIndicator;

  private RegisterIntroViewBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeTextView registerIntroNextButton, @NonNull TextView registerIntroSignInButton,
      @NonNull Space registerIntroSpaceTop, @NonNull LinearLayout registerIntroView,
      @NonNull LoopViewPager registerIntroViewPager,
      @NonNull ViewPagerIndicator registerIntroViewPagerIndicator) {
    this.rootView = rootView;
    this.registerIntroNextButton = registerIntroNextButton;
    this.registerIntroSignInButton = registerIntroSignInButton;
    this.registerIntroSpaceTop = registerIntroSpaceTop;
    this.registerIntroView = registerIntroView;
    this.registerIntroViewPager = registerIntroViewPager;
    this.registerIntroViewPagerIndicator = registerIntroViewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterIntroViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params, and the caller must add getRoot to
    // a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. With attach set to true, inflate would return the parent instead
    // of the layout root, and bind would then run on the wrong view. The parent here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.register_intro_view, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterIntroViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.register_intro_next_button;
      ThemeTextView registerIntroNextButton = ViewBindings.findChildViewById(rootView, id);
      if (registerIntroNextButton == null) {
        break missingId;
      }

      id = R.id.register_intro_sign_in_button;
      TextView registerIntroSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (registerIntroSignInButton == null) {
        break missingId;
      }

      id = R.id.register_intro_space_top;
      Space registerIntroSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (registerIntroSpaceTop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the pager lookups
      // run.
      LinearLayout registerIntroView = (LinearLayout) rootView;

      id = R.id.register_intro_view_pager;
      LoopViewPager registerIntroViewPager = ViewBindings.findChildViewById(rootView, id);
      if (registerIntroViewPager == null) {
        break missingId;
      }

      id = R.id.register_intro_view_pager_indicator;
      ViewPagerIndicator registerIntroViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (registerIntroViewPagerIndicator == null) {
        break missingId;
      }

      return new RegisterIntroViewBinding((LinearLayout) rootView, registerIntroNextButton,
          registerIntroSignInButton, registerIntroSpaceTop, registerIntroView,
          registerIntroViewPager, registerIntroViewPagerIndicator);
    }
    // Example: if register_intro_sign_in_button is absent, id still holds that constant and the
    // later lookups never run. The message then ends with id/register_intro_sign_in_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
