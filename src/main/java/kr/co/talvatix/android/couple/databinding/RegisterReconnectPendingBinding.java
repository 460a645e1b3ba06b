/*
 * Gives typed, final references to the views of the register_reconnect_pending layout so callers
 * can reach them without repeated ID lookups. Both inflate overloads end in bind, which searches
 * the root's descendants for nine required IDs in a fixed order. bind either builds an instance
 * through the private constructor or throws. The root itself is obtained by casting the given view
 * to FrameLayout rather than by lookup. A built instance holds no other state, and every reference
 * stays fixed for its lifetime.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

/**
 * Each public field matches one view ID in the layout, and all are non-null because bind refuses
 * to construct the object unless every lookup succeeded.
 */
public final class RegisterReconnectPendingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout registerReconnectContainer;

  @NonNull
  public final ImageView registerReconnectPendingBack;

  @NonNull
  public final TextView registerReconnectPendingClear;

  @NonNull
  public final TextView registerReconnectPendingClearExplain;

  @NonNull
  public final TextView registerReconnectPendingDurationToRestore;

  @NonNull
  public final CoupleDraweeView registerReconnectPendingMyProfilePhoto;

  @NonNull
  public final CoupleDraweeView registerReconnectPendingPartnerProfilePhoto;

  @NonNull
  public final ThemeTextView registerReconnectPendingReconnect;

  @NonNull
  public final Space registerReconnectVerticalAlignment;

  private RegisterReconnectPendingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout registerReconnectContainer,
      @NonNull ImageView registerReconnectPendingBack,
      @NonNull TextView registerReconnectPendingClear,
      @NonNull TextView registerReconnectPendingClearExplain,
      @NonNull TextView registerReconnectPendingDurationToRestore,
      @NonNull CoupleDraweeView registerReconnectPendingMyProfilePhoto,
      @NonNull CoupleDraweeView registerReconnectPendingPartnerProfilePhoto,
      @NonNull ThemeTextView registerReconnectPendingReconnect,
      @NonNull Space registerReconnectVerticalAlignment) {
    this.rootView = rootView;
    this.registerReconnectContainer = registerReconnectContainer;
    this.registerReconnectPendingBack = registerReconnectPendingBack;
    this.registerReconnectPendingClear = registerReconnectPendingClear;
    this.registerReconnectPendingClearExplain = registerReconnectPendingClearExplain;
    this.registerReconnectPendingDurationToRestore = registerReconnectPendingDurationToRestore;
    this.registerReconnectPendingMyProfilePhoto = registerReconnectPendingMyProfilePhoto;
    this.registerReconnectPendingPartnerProfilePhoto = registerReconnectPendingPartnerProfilePhoto;
    this.registerReconnectPendingReconnect = registerReconnectPendingReconnect;
    this.registerReconnectVerticalAlignment = registerReconnectVerticalAlignment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterReconnectPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterReconnectPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done separately below; a
    // non-null parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.register_reconnect_pending, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, and throws if the layout lacks any required
    // ID.
    return bind(root);
  }

  @NonNull
  public static RegisterReconnectPendingBinding bind(@NonNull View rootView) {
    // Holds the ID searched for most recently, so when a lookup fails the code after the block can
    // name that exact view; each lookup overwrites it before searching.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, so execution
    // reaches the throw below only when a lookup has failed.
    missingId: {
      id = R.id.register_reconnect_container;
      // findChildViewById searches rootView's descendants but not rootView itself, returning null
      // when no view carries the ID.
      LinearLayout registerReconnectContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerReconnectContainer == null) {
        break missingId;
      }

      // Checks stop at the first failure: if the back view is absent, id still holds
      // R.id.register_reconnect_pending_back at the break, later IDs are never searched, and the
      // message names only that view.
      id = R.id.register_reconnect_pending_back;
      ImageView registerReconnectPendingBack = ViewBindings.findChildViewById(rootView, id);
      if (registerReconnectPendingBack == null) {
        break missingId;
      }

      id = R.id.register_reconnect_pending_clear;
      TextView registerReconnectPendingClear = ViewBindings.findChildViewById(rootView, id);
      if (registerReconnectPendingClear == null) {
        break missingId;
      }

      id = R.id.register_reconnect_pending_clear_explain;
      TextView registerReconnectPendingClearExplain = ViewBindings.findChildViewById(rootView, id);
      if (registerReconnectPendingClearExplain == null) {
        break missingId;
      }

      id = R.id.register_reconnect_pending_duration_to_restore;
      TextView registerReconnectPendingDurationToRestore = ViewBindings.findChildViewById(rootView, id);
      if (registerReconnectPendingDurationToRestore == null) {
        break missingId;
      }

      id = R.id.register_reconnect_pending_my_profile_photo;
      CoupleDraweeView registerReconnectPendingMyProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (registerReconnectPendingMyProfilePhoto == null) {
        break missingId;
      }

      id = R.id.register_reconnect_pending_partner_profile_photo;
      CoupleDraweeView registerReconnectPendingPartnerProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (registerReconnectPendingPartnerProfilePhoto == null) {
        break missingId;
      }

      id = R.id.register_reconnect_pending_reconnect;
      ThemeTextView registerReconnectPendingReconnect = ViewBindings.findChildViewById(rootView, id);
      if (registerReconnectPendingReconnect == null) {
        break missingId;
      }

      id = R.id.register_reconnect_vertical_alignment;
      Space registerReconnectVerticalAlignment = ViewBindings.findChildViewById(rootView, id);
      if (registerReconnectVerticalAlignment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout, even
      // when all nine children were found.
      return new RegisterReconnectPendingBinding((FrameLayout) rootView,
          registerReconnectContainer, registerReconnectPendingBack,
          registerReconnectPendingClear, registerReconnectPendingClearExplain,
          registerReconnectPendingDurationToRestore, registerReconnectPendingMyProfilePhoto,
          registerReconnectPendingPartnerProfilePhoto, registerReconnectPendingReconnect,
          registerReconnectVerticalAlignment);
    }
    // getResourceName gives the full package:type/entry name, so the exception message identifies
    // the ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
