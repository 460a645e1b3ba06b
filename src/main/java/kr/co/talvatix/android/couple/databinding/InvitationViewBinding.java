/*
 * Binds the invitation_view layout, rooted in a LinearLayout, to ten typed child views. Most are
 * themed widgets, plus a RelativeLayout and a LinearLayout container. Both inflate overloads build
 * the tree and pass its root to bind. bind resolves the ten ids in alphabetical order, throws a
 * NullPointerException naming the first missing one, and otherwise builds an instance whose final
 * fields stay fixed to those views.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class InvitationViewBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the incoming root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ThemeDraweeView at this id is required. bind assigns the lookup result to this type, so a
   * different view class here throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ThemeDraweeView invitationBanner;

  @NonNull
  public final ThemeTextView invitationCode;

  /**
   * A plain RelativeLayout, so bind accepts any RelativeLayout or subclass at this id.
   */
  @NonNull
  public final RelativeLayout invitationCodeContainer;

  @NonNull
  public final ThemeButton invitationCodeReceivedButton;

  /**
   * A plain LinearLayout, found by its own id independently of invitationCodeReceivedButton, so
   * bind does not check how the two nest.
   */
  @NonNull
  public final LinearLayout invitationCodeReceivedContainer;

  @NonNull
  public final ThemeTextView invitationCompleteMessage;

  @NonNull
  public final ThemeTextView invitationCountText;

  @NonNull
  public final ThemeTextView invitationDescription;

  /**
   * Typed ThemeImageView, while invitationCodeReceivedButton is a ThemeButton. Swapping widget
   * types in the layout must be matched by changing these field types, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ThemeImageView invitationShareButton;

  @NonNull
  public final ThemeTextView invitationShareLabel;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after all ten lookups
   * returned non-null.
   */
  private InvitationViewBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeDraweeView invitationBanner, @NonNull ThemeTextView invitationCode,
      @NonNull RelativeLayout invitationCodeContainer,
      @NonNull ThemeButton invitationCodeReceivedButton,
      @NonNull LinearLayout invitationCodeReceivedContainer,
      @NonNull ThemeTextView invitationCompleteMessage,
      @NonNull ThemeTextView invitationCountText, @NonNull ThemeTextView invitationDescription,
      @NonNull ThemeImageView invitationShareButton, @NonNull ThemeTextView invitationShareLabel) {
    this.rootView = rootView;
    this.invitationBanner = invitationBanner;
    this.invitationCode = invitationCode;
    this.invitationCodeContainer = invitationCodeContainer;
    this.invitationCodeReceivedButton = invitationCodeReceivedButton;
    this.invitationCodeReceivedContainer = invitationCodeReceivedContainer;
    this.invitationCompleteMessage = invitationCompleteMessage;
    this.invitationCountText = invitationCountText;
    this.invitationDescription = invitationDescription;
    this.invitationShareButton = invitationShareButton;
    this.invitationShareLabel = invitationShareLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the XML root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only contributes layout params here.
    View root = inflater.inflate(R.layout.invitation_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    // Lookups run in alphabetical id order, from invitation_banner to invitation_share_label, and
    // each is an independent search from rootView.
    missingId: {
      id = R.id.invitation_banner;
      ThemeDraweeView invitationBanner = ViewBindings.findChildViewById(rootView, id);
      if (invitationBanner == null) {
        break missingId;
      }

      id = R.id.invitation_code;
      ThemeTextView invitationCode = ViewBindings.findChildViewById(rootView, id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.invitation_code_container;
      RelativeLayout invitationCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeContainer == null) {
        break missingId;
      }

      id = R.id.invitation_code_received_button;
      ThemeButton invitationCodeReceivedButton = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeReceivedButton == null) {
        break missingId;
      }

      id = R.id.invitation_code_received_container;
      LinearLayout invitationCodeReceivedContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeReceivedContainer == null) {
        break missingId;
      }

      id = R.id.invitation_complete_message;
      ThemeTextView invitationCompleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (invitationCompleteMessage == null) {
        break missingId;
      }

      id = R.id.invitation_count_text;
      ThemeTextView invitationCountText = ViewBindings.findChildViewById(rootView, id);
      if (invitationCountText == null) {
        break missingId;
      }

      id = R.id.invitation_description;
      ThemeTextView invitationDescription = ViewBindings.findChildViewById(rootView, id);
      if (invitationDescription == null) {
        break missingId;
      }

      id = R.id.invitation_share_button;
      ThemeImageView invitationShareButton = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareButton == null) {
        break missingId;
      }

      id = R.id.invitation_share_label;
      ThemeTextView invitationShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after all
      // ten lookups have succeeded.
      return new InvitationViewBinding((LinearLayout) rootView, invitationBanner, invitationCode,
          invitationCodeContainer, invitationCodeReceivedButton, invitationCodeReceivedContainer,
          invitationCompleteMessage, invitationCountText, invitationDescription, invitationShareButton,
          invitationShareLabel);
    }
    // Only the first missing id is reported. If invitation_count_text and invitation_share_label
    // are both absent, the message names invitation_count_text, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
