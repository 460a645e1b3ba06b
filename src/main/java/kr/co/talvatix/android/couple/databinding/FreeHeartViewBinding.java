/*
 * Gives typed access to the free_heart_view layout. Its views are a toolbar, a ThemeTextView count
 * with a plain TextView for hearts about to expire, and an explanation text. It also holds a
 * LinearLayout button container and three RippleRelativeLayouts, each with a matching ImageView
 * and ThemeTextView by name. Last come a ThemeLinearLayout and a RecyclerView for sticker purchase
 * inducing. inflate attaches the layout into the caller's parent and then binds over that parent,
 * so the root is the existing container. bind resolves all sixteen views in a fixed order and
 * throws on the first one absent, so a successful binding has every field non-null.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.RippleRelativeLayout;

@SuppressWarnings("unused")
public final class FreeHeartViewBinding implements ViewBinding {
  /**
   * A plain View, because the root is whatever container was passed to inflate or bind. Unlike the
   * bindings with a typed root, no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RippleRelativeLayout freeHeartAdpopcorn;

  @NonNull
  public final ImageView freeHeartAdpopcornHeart;

  @NonNull
  public final ThemeTextView freeHeartAdpopcornText;

  @NonNull
  public final ThemeTextView freeHeartCount;

  /**
   * The only plain TextView among the text fields. The lookup in bind is typed to match, so the
   * layout's view of this id must be a TextView.
   */
  @NonNull
  public final TextView freeHeartCountWillExpire;

  @NonNull
  public final ThemeTextView freeHeartExplanation;

  @NonNull
  public final RippleRelativeLayout freeHeartInvitation;

  @NonNull
  public final ImageView freeHeartInvitationHeart;

  @NonNull
  public final ThemeTextView freeHeartInvitationText;

  @NonNull
  public final RippleRelativeLayout freeHeartTapjoy;

  @NonNull
  public final ImageView freeHeartTapjoyHeart;

  @NonNull
  public final ThemeTextView freeHeartTapjoyText;

  @NonNull
  public final ThemeLinearLayout stickerPurchaseInducingContainer;

  @NonNull
  public final RecyclerView stickerPurchaseInducingRecyclerView;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order follows the field
   * order, and several arguments share a type, so swapping two of them would still compile but
   * would wire the wrong views.
   */
  private FreeHeartViewBinding(@NonNull View rootView, @NonNull LinearLayout buttonContainer,
      @NonNull RippleRelativeLayout freeHeartAdpopcorn, @NonNull ImageView freeHeartAdpopcornHeart,
      @NonNull ThemeTextView freeHeartAdpopcornText, @NonNull ThemeTextView freeHeartCount,
      @NonNull TextView freeHeartCountWillExpire, @NonNull ThemeTextView freeHeartExplanation,
      @NonNull RippleRelativeLayout freeHeartInvitation,
      @NonNull ImageView freeHeartInvitationHeart,
      @NonNull ThemeTextView freeHeartInvitationText,
      @NonNull RippleRelativeLayout freeHeartTapjoy, @NonNull ImageView freeHeartTapjoyHeart,
      @NonNull ThemeTextView freeHeartTapjoyText,
      @NonNull ThemeLinearLayout stickerPurchaseInducingContainer,
      @NonNull RecyclerView stickerPurchaseInducingRecyclerView,
      @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.freeHeartAdpopcorn = freeHeartAdpopcorn;
    this.freeHeartAdpopcornHeart = freeHeartAdpopcornHeart;
    this.freeHeartAdpopcornText = freeHeartAdpopcornText;
    this.freeHeartCount = freeHeartCount;
    this.freeHeartCountWillExpire = freeHeartCountWillExpire;
    this.freeHeartExplanation = freeHeartExplanation;
    this.freeHeartInvitation = freeHeartInvitation;
    this.freeHeartInvitationHeart = freeHeartInvitationHeart;
    this.freeHeartInvitationText = freeHeartInvitationText;
    this.freeHeartTapjoy = freeHeartTapjoy;
    this.freeHeartTapjoyHeart = freeHeartTapjoyHeart;
    this.freeHeartTapjoyText = freeHeartTapjoyText;
    this.stickerPurchaseInducingContainer = stickerPurchaseInducingContainer;
    this.stickerPurchaseInducingRecyclerView = stickerPurchaseInducingRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeHeartViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull is not enforced, and the message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored and bind is handed parent directly. The lookups therefore search
    // every view inside the container, not only those this layout added.
    inflater.inflate(R.layout.free_heart_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FreeHeartViewBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that the code after the block can name the view that was
    // missing.
    int id;
    // The sixteen lookups run in field order, and the first null breaks out. For example, if
    // free_heart_count and toolbar are both missing, the message names only free_heart_count,
    // since it is checked earlier.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.free_heart_adpopcorn;
      RippleRelativeLayout freeHeartAdpopcorn = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartAdpopcorn == null) {
        break missingId;
      }

      id = R.id.free_heart_adpopcorn_heart;
      ImageView freeHeartAdpopcornHeart = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartAdpopcornHeart == null) {
        break missingId;
      }

      id = R.id.free_heart_adpopcorn_text;
      ThemeTextView freeHeartAdpopcornText = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartAdpopcornText == null) {
        break missingId;
      }

      id = R.id.free_heart_count;
      ThemeTextView freeHeartCount = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartCount == null) {
        break missingId;
      }

      id = R.id.free_heart_count_will_expire;
      TextView freeHeartCountWillExpire = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartCountWillExpire == null) {
        break missingId;
      }

      id = R.id.free_heart_explanation;
      ThemeTextView freeHeartExplanation = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartExplanation == null) {
        break missingId;
      }

      id = R.id.free_heart_invitation;
      RippleRelativeLayout freeHeartInvitation = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartInvitation == null) {
        break missingId;
      }

      id = R.id.free_heart_invitation_heart;
      ImageView freeHeartInvitationHeart = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartInvitationHeart == null) {
        break missingId;
      }

      id = R.id.free_heart_invitation_text;
      ThemeTextView freeHeartInvitationText = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartInvitationText == null) {
        break missingId;
      }

      id = R.id.free_heart_tapjoy;
      RippleRelativeLayout freeHeartTapjoy = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartTapjoy == null) {
        break missingId;
      }

      id = R.id.free_heart_tapjoy_heart;
      ImageView freeHeartTapjoyHeart = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartTapjoyHeart == null) {
        break missingId;
      }

      id = R.id.free_heart_tapjoy_text;
      ThemeTextView freeHeartTapjoyText = ViewBindings.findChildViewById(rootView, id);
      if (freeHeartTapjoyText == null) {
        break missingId;
      }

      id = R.id.sticker_purchase_inducing_container;
      ThemeLinearLayout stickerPurchaseInducingContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickerPurchaseInducingContainer == null) {
        break missingId;
      }

      id = R.id.sticker_purchase_inducing_recycler_view;
      RecyclerView stickerPurchaseInducingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerPurchaseInducingRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. rootView is stored uncast, so any
      // container type can serve as the root.
      return new FreeHeartViewBinding(rootView, buttonContainer, freeHeartAdpopcorn,
          freeHeartAdpopcornHeart, freeHeartAdpopcornText, freeHeartCount, freeHeartCountWillExpire,
          freeHeartExplanation, freeHeartInvitation, freeHeartInvitationHeart,
          freeHeartInvitationText, freeHeartTapjoy, freeHeartTapjoyHeart, freeHeartTapjoyText,
          stickerPurchaseInducingContainer, stickerPurchaseInducingRecyclerView, toolbar);
    }
    // getResourceName expands the int id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
