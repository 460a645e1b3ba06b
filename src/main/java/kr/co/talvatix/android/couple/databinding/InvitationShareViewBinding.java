/*
 * Binds the invitation_share_view layout, rooted in a LinearLayout, to a title and a set of share
 * targets. Every target is bound as a FrameLayout. The five whose names have matching Icon and
 * Text fields also expose an ImageView and a TextView, while the copy link, email, more and sms
 * targets expose only their frame. Both inflate overloads create the tree and pass its root to
 * bind. bind resolves all twenty ids in alphabetical order and throws a NullPointerException
 * naming the first one missing.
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

public final class InvitationShareViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Copy link target. Only its frame is bound; there is no icon or text field for it.
   */
  @NonNull
  public final FrameLayout invitationShareCopyLink;

  /**
   * Bound the same way as the copy link target, as a frame only.
   */
  @NonNull
  public final FrameLayout invitationShareEmail;

  /**
   * Frame for the facebook messenger target. Its icon and text follow as separate fields, each
   * looked up by its own id from the root, so bind never checks that they sit inside this frame.
   */
  @NonNull
  public final FrameLayout invitationShareFacebookMessenger;

  @NonNull
  public final ImageView invitationShareFacebookMessengerIcon;

  @NonNull
  public final TextView invitationShareFacebookMessengerText;

  /**
   * Starts the same frame, icon and text triple as the facebook messenger fields. The line,
   * twitter and whatsapp targets repeat this pattern.
   */
  @NonNull
  public final FrameLayout invitationShareKakaotalk;

  @NonNull
  public final ImageView invitationShareKakaotalkIcon;

  @NonNull
  public final TextView invitationShareKakaotalkText;

  @NonNull
  public final FrameLayout invitationShareLine;

  @NonNull
  public final ImageView invitationShareLineIcon;

  @NonNull
  public final TextView invitationShareLineText;

  /**
   * Frame only, like copy link, email and sms. These four have no icon or text fields to update.
   */
  @NonNull
  public final FrameLayout invitationShareMore;

  @NonNull
  public final FrameLayout invitationShareSms;

  /**
   * The one TextView not tied to a share target. In bind it is checked after sms and before the
   * twitter fields.
   */
  @NonNull
  public final TextView invitationShareTitle;

  @NonNull
  public final FrameLayout invitationShareTwitter;

  @NonNull
  public final ImageView invitationShareTwitterIcon;

  @NonNull
  public final TextView invitationShareTwitterText;

  @NonNull
  public final FrameLayout invitationShareWhatsapp;

  @NonNull
  public final ImageView invitationShareWhatsappIcon;

  @NonNull
  public final TextView invitationShareWhatsappText;

  /**
   * Takes the root and the twenty views in alphabetical field order. Only bind calls this private
   * constructor, and only after all twenty lookups returned non-null.
   */
  private InvitationShareViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout invitationShareCopyLink, @NonNull FrameLayout invitationShareEmail,
      @NonNull FrameLayout invitationShareFacebookMessenger,
      @NonNull ImageView invitationShareFacebookMessengerIcon,
      @NonNull TextView invitationShareFacebookMessengerText,
      @NonNull FrameLayout invitationShareKakaotalk,
      @NonNull ImageView invitationShareKakaotalkIcon,
      @NonNull TextView invitationShareKakaotalkText, @NonNull FrameLayout invitationShareLine,
      @NonNull ImageView invitationShareLineIcon, @NonNull TextView invitationShareLineText,
      @NonNull FrameLayout invitationShareMore, @NonNull FrameLayout invitationShareSms,
      @NonNull TextView invitationShareTitle, @NonNull FrameLayout invitationShareTwitter,
      @NonNull ImageView invitationShareTwitterIcon,
      @NonNull TextView invitationShareTwitterText,
      @NonNull FrameLayout invitationShareWhatsapp, @NonNull ImageView invitationShareWhatsappIcon,
      @NonNull TextView invitationShareWhatsappText) {
    this.rootView = rootView;
    this.invitationShareCopyLink = invitationShareCopyLink;
    this.invitationShareEmail = invitationShareEmail;
    this.invitationShareFacebookMessenger = invitationShareFacebookMessenger;
    this.invitationShareFacebookMessengerIcon = invitationShareFacebookMessengerIcon;
    this.invitationShareFacebookMessengerText = invitationShareFacebookMessengerText;
    this.invitationShareKakaotalk = invitationShareKakaotalk;
    this.invitationShareKakaotalkIcon = invitationShareKakaotalkIcon;
    this.invitationShareKakaotalkText = invitationShareKakaotalkText;
    this.invitationShareLine = invitationShareLine;
    this.invitationShareLineIcon = invitationShareLineIcon;
    this.invitationShareLineText = invitationShareLineText;
    this.invitationShareMore = invitationShareMore;
    this.invitationShareSms = invitationShareSms;
    this.invitationShareTitle = invitationShareTitle;
    this.invitationShareTwitter = invitationShareTwitter;
    this.invitationShareTwitterIcon = invitationShareTwitterIcon;
    this.invitationShareTwitterText = invitationShareTwitterText;
    this.invitationShareWhatsapp = invitationShareWhatsapp;
    this.invitationShareWhatsappIcon = invitationShareWhatsappIcon;
    this.invitationShareWhatsappText = invitationShareWhatsappText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has unresolved layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call, so parent only supplies layout params. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.invitation_share_view, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationShareViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    // The twenty lookups are independent searches from rootView. A missing icon is therefore
    // reported even when its own frame was found, and each layout change to these ids needs a
    // matching field change here.
    missingId: {
      id = R.id.invitation_share_copy_link;
      FrameLayout invitationShareCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareCopyLink == null) {
        break missingId;
      }

      id = R.id.invitation_share_email;
      FrameLayout invitationShareEmail = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareEmail == null) {
        break missingId;
      }

      id = R.id.invitation_share_facebook_messenger;
      FrameLayout invitationShareFacebookMessenger = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareFacebookMessenger == null) {
        break missingId;
      }

      id = R.id.invitation_share_facebook_messenger_icon;
      ImageView invitationShareFacebookMessengerIcon = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareFacebookMessengerIcon == null) {
        break missingId;
      }

      id = R.id.invitation_share_facebook_messenger_text;
      TextView invitationShareFacebookMessengerText = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareFacebookMessengerText == null) {
        break missingId;
      }

      id = R.id.invitation_share_kakaotalk;
      FrameLayout invitationShareKakaotalk = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareKakaotalk == null) {
        break missingId;
      }

      id = R.id.invitation_share_kakaotalk_icon;
      ImageView invitationShareKakaotalkIcon = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareKakaotalkIcon == null) {
        break missingId;
      }

      id = R.id.invitation_share_kakaotalk_text;
      TextView invitationShareKakaotalkText = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareKakaotalkText == null) {
        break missingId;
      }

      id = R.id.invitation_share_line;
      FrameLayout invitationShareLine = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareLine == null) {
        break missingId;
      }

      id = R.id.invitation_share_line_icon;
      ImageView invitationShareLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareLineIcon == null) {
        break missingId;
      }

      id = R.id.invitation_share_line_text;
      TextView invitationShareLineText = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareLineText == null) {
        break missingId;
      }

      id = R.id.invitation_share_more;
      FrameLayout invitationShareMore = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareMore == null) {
        break missingId;
      }

      id = R.id.invitation_share_sms;
      FrameLayout invitationShareSms = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareSms == null) {
        break missingId;
      }

      id = R.id.invitation_share_title;
      TextView invitationShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareTitle == null) {
        break missingId;
      }

      id = R.id.invitation_share_twitter;
      FrameLayout invitationShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareTwitter == null) {
        break missingId;
      }

      id = R.id.invitation_share_twitter_icon;
      ImageView invitationShareTwitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareTwitterIcon == null) {
        break missingId;
      }

      id = R.id.invitation_share_twitter_text;
      TextView invitationShareTwitterText = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareTwitterText == null) {
        break missingId;
      }

      id = R.id.invitation_share_whatsapp;
      FrameLayout invitationShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.invitation_share_whatsapp_icon;
      ImageView invitationShareWhatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareWhatsappIcon == null) {
        break missingId;
      }

      id = R.id.invitation_share_whatsapp_text;
      TextView invitationShareWhatsappText = ViewBindings.findChildViewById(rootView, id);
      if (invitationShareWhatsappText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException at this cast,
      // even though every child lookup succeeded.
      return new InvitationShareViewBinding((LinearLayout) rootView, invitationShareCopyLink,
          invitationShareEmail, invitationShareFacebookMessenger, invitationShareFacebookMessengerIcon,
          invitationShareFacebookMessengerText, invitationShareKakaotalk, invitationShareKakaotalkIcon,
          invitationShareKakaotalkText, invitationShareLine, invitationShareLineIcon,
          invitationShareLineText, invitationShareMore, invitationShareSms, invitationShareTitle,
          invitationShareTwitter, invitationShareTwitterIcon, invitationShareTwitterText,
          invitationShareWhatsapp, invitationShareWhatsappIcon, invitationShareWhatsappText);
    }
    // Lookups stop at the first gap. A layout lacking both invitation_share_sms and
    // invitation_share_whatsapp reports only the sms id, and the whatsapp one surfaces only on a
    // later bind after sms is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
