/*
 * Binds the premium_status layout, a FrameLayout root whose eight named children, two of them
 * ProfileImageView, are found by id. inflate builds the tree and hands the root to bind, which
 * looks up each child in turn and uses the root itself as premiumStatusContainer. The holder is
 * built only when every lookup succeeds; otherwise bind throws a NullPointerException naming the
 * first missing id.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class PremiumStatusBinding implements ViewBinding {
  /**
   * The layout's root FrameLayout, also exposed as premiumStatusContainer; getRoot returns it.
   */
  private final FrameLayout rootView;

  @NonNull
  public final ThemeTextView premiumStatusBuyer;

  @NonNull
  public final TextView premiumStatusBuyerDuplicated;

  @NonNull
  public final ThemeTextView premiumStatusChangeProduct;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot are the same
   * object.
   */
  @NonNull
  public final FrameLayout premiumStatusContainer;

  @NonNull
  public final TextView premiumStatusHelp;

  @NonNull
  public final ProfileImageView premiumStatusMyPhoto;

  @NonNull
  public final ProfileImageView premiumStatusPartnerPhoto;

  @NonNull
  public final TextView premiumStatusType;

  @NonNull
  public final LinearLayout statusTitle;

  private PremiumStatusBinding(FrameLayout rootView,
      ThemeTextView premiumStatusBuyer,
      TextView premiumStatusBuyerDuplicated,
      ThemeTextView premiumStatusChangeProduct,
      FrameLayout premiumStatusContainer,
      TextView premiumStatusHelp,
      ProfileImageView premiumStatusMyPhoto,
      ProfileImageView premiumStatusPartnerPhoto,
      TextView premiumStatusType,
      LinearLayout statusTitle) {
    this.rootView = rootView;
    this.premiumStatusBuyer = premiumStatusBuyer;
    this.premiumStatusBuyerDuplicated = premiumStatusBuyerDuplicated;
    this.premiumStatusChangeProduct = premiumStatusChangeProduct;
    this.premiumStatusContainer = premiumStatusContainer;
    this.premiumStatusHelp = premiumStatusHelp;
    this.premiumStatusMyPhoto = premiumStatusMyPhoto;
    this.premiumStatusPartnerPhoto = premiumStatusPartnerPhoto;
    this.premiumStatusType = premiumStatusType;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the returned root is the layout's
    // own root for bind. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.premium_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumStatusBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each id is written before its lookup, so a break leaves id on the first missing view and
    // later views are skipped. With premium_status_help and status_title both absent, the message
    // names premium_status_help.
    missingId: {
      id = R.id.premium_status_buyer;
      ThemeTextView premiumStatusBuyer = ViewBindings.findChildViewById(rootView, id);
      if (premiumStatusBuyer == null) {
        break missingId;
      }

      id = R.id.premium_status_buyer_duplicated;
      TextView premiumStatusBuyerDuplicated = ViewBindings.findChildViewById(rootView, id);
      if (premiumStatusBuyerDuplicated == null) {
        break missingId;
      }

      id = R.id.premium_status_change_product;
      ThemeTextView premiumStatusChangeProduct = ViewBindings.findChildViewById(rootView, id);
      if (premiumStatusChangeProduct == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root, so id is left unchanged. A root that
      // is not a FrameLayout throws ClassCastException here, after the first three lookups have
      // already succeeded.
      FrameLayout premiumStatusContainer = (FrameLayout) rootView;

      id = R.id.premium_status_help;
      TextView premiumStatusHelp = ViewBindings.findChildViewById(rootView, id);
      if (premiumStatusHelp == null) {
        break missingId;
      }

      id = R.id.premium_status_my_photo;
      ProfileImageView premiumStatusMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (premiumStatusMyPhoto == null) {
        break missingId;
      }

      id = R.id.premium_status_partner_photo;
      ProfileImageView premiumStatusPartnerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (premiumStatusPartnerPhoto == null) {
        break missingId;
      }

      id = R.id.premium_status_type;
      TextView premiumStatusType = ViewBindings.findChildViewById(rootView, id);
      if (premiumStatusType == null) {
        break missingId;
      }

      id = R.id.status_title;
      LinearLayout statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      return new PremiumStatusBinding((FrameLayout) rootView, premiumStatusBuyer,
          premiumStatusBuyerDuplicated, premiumStatusChangeProduct, premiumStatusContainer,
          premiumStatusHelp, premiumStatusMyPhoto, premiumStatusPartnerPhoto, premiumStatusType,
          statusTitle);
    }
    // getResourceName turns the int id into a name of the form package:id/entry; an id without a
    // resource would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
