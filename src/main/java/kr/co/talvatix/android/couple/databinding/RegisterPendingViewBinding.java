/*
 * Gives typed access to the views of the register_pending_view layout under a FrameLayout root:
 * twelve named children, all found by id below the root. The inflate methods create the tree and
 * pass it to bind, which a caller may also use on a tree inflated elsewhere. bind checks the ids
 * one by one in alphabetical order, stops at the first that finds no view, and throws with that
 * id's resource name. The private constructor therefore only ever receives non-null views.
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

public final class RegisterPendingViewBinding implements ViewBinding {
  /**
   * Unlike the twelve public fields, the root is not found by id and is reachable only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the short id R.id.back. The search covers only this root's subtree, so a view with
   * the same id in another layout is never picked up.
   */
  @NonNull
  public final ThemeImageView back;

  @NonNull
  public final ThemeImageView refresh;

  @NonNull
  public final ThemeTextView registerPendingNotifyButton;

  @NonNull
  public final TextView registerPendingNumberMine;

  @NonNull
  public final TextView registerPendingNumberPartner;

  @NonNull
  public final ImageView registerPendingProgress;

  @NonNull
  public final TextView registerPendingProgressDescription;

  @NonNull
  public final TextView registerPendingRemainTime;

  @NonNull
  public final LinearLayout registerPendingScrollBody;

  @NonNull
  public final Space registerPendingSpaceAboveProgress;

  @NonNull
  public final Space registerPendingSpaceAboveTime;

  @NonNull
  public final TextView registerPendingTrouble;

  /**
   * Private so that bind is the only way in, which means every argument has already passed its
   * null check.
   */
  private RegisterPendingViewBinding(@NonNull FrameLayout rootView, @NonNull ThemeImageView back,
      @NonNull ThemeImageView refresh, @NonNull ThemeTextView registerPendingNotifyButton,
      @NonNull TextView registerPendingNumberMine, @NonNull TextView registerPendingNumberPartner,
      @NonNull ImageView registerPendingProgress,
      @NonNull TextView registerPendingProgressDescription,
      @NonNull TextView registerPendingRemainTime,
      @NonNull LinearLayout registerPendingScrollBody,
      @NonNull Space registerPendingSpaceAboveProgress, @NonNull Space registerPendingSpaceAboveTime,
      @NonNull TextView registerPendingTrouble) {
    this.rootView = rootView;
    this.back = back;
    this.refresh = refresh;
    this.registerPendingNotifyButton = registerPendingNotifyButton;
    this.registerPendingNumberMine = registerPendingNumberMine;
    this.registerPendingNumberPartner = registerPendingNumberPartner;
    this.registerPendingProgress = registerPendingProgress;
    this.registerPendingProgressDescription = registerPendingProgressDescription;
    this.registerPendingRemainTime = registerPendingRemainTime;
    this.registerPendingScrollBody = registerPendingScrollBody;
    this.registerPendingSpaceAboveProgress = registerPendingSpaceAboveProgress;
    this.registerPendingSpaceAboveTime = registerPendingSpaceAboveTime;
    this.registerPendingTrouble = registerPendingTrouble;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterPendingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, and the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterPendingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching. With attach true, inflate returns the
    // parent rather than the layout root that bind needs. Passing parent still gives the root its
    // layout params.
    View root = inflater.inflate(R.layout.register_pending_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because attachToParent true with a null parent fails on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterPendingViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. A tree missing both back and
      // trouble reports back, since the chain stops at the first null.
      id = R.id.back;
      ThemeImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.refresh;
      ThemeImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.register_pending_notify_button;
      ThemeTextView registerPendingNotifyButton = ViewBindings.findChildViewById(rootView, id);
      if (registerPendingNotifyButton == null) {
        break missingId;
      }

      id = R.id.register_pending_number_mine;
      TextView registerPendingNumberMine = ViewBindings.findChildViewById(rootView, id);
      if (registerPendingNumberMine == null) {
        break missingId;
      }

      id = R.id.register_pending_number_partner;
      TextView registerPendingNumberPartner = ViewBindings.findChildViewById(rootView, id);
      if (registerPendingNumberPartner == null) {
        break missingId;
      }

      id = R.id.register_pending_progress;
      ImageView registerPendingProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerPendingProgress == null) {
        break missingId;
      }

      id = R.id.register_pending_progress_description;
      TextView registerPendingProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (registerPendingProgressDescription == null) {
        break missingId;
      }

      id = R.id.register_pending_remain_time;
      TextView registerPendingRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (registerPendingRemainTime == null) {
        break missingId;
      }

      id = R.id.register_pending_scroll_body;
      LinearLayout registerPendingScrollBody = ViewBindings.findChildViewById(rootView, id);
      if (registerPendingScrollBody == null) {
        break missingId;
      }

      id = R.id.register_pending_space_above_progress;
      Space registerPendingSpaceAboveProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerPendingSpaceAboveProgress == null) {
        break missingId;
      }

      id = R.id.register_pending_space_above_time;
      Space registerPendingSpaceAboveTime = ViewBindings.findChildViewById(rootView, id);
      if (registerPendingSpaceAboveTime == null) {
        break missingId;
      }

      id = R.id.register_pending_trouble;
      TextView registerPendingTrouble = ViewBindings.findChildViewById(rootView, id);
      if (registerPendingTrouble == null) {
        break missingId;
      }

      // The cast happens only after all twelve lookups succeed. A root of another ViewGroup type
      // therefore passes them and then throws ClassCastException here.
      return new RegisterPendingViewBinding((FrameLayout) rootView, back, refresh,
          registerPendingNotifyButton, registerPendingNumberMine, registerPendingNumberPartner,
          registerPendingProgress, registerPendingProgressDescription, registerPendingRemainTime,
          registerPendingScrollBody, registerPendingSpaceAboveProgress,
          registerPendingSpaceAboveTime, registerPendingTrouble);
    }
    // Example: if only register_pending_trouble is missing, the eleven lookups before it succeed
    // and id is left at R.id.register_pending_trouble. getResourceName then yields a name ending
    // id/register_pending_trouble.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no catch. A layout without one of these ids
    // fails here at bind time rather than later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
