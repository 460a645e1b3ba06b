/*
 * Binds the views of the native_free_heart_campaign_detail_content_view layout, whose root is a
 * ScrollView, to ten typed final fields so callers reach its children without repeated lookups.
 * Callers either inflate the layout through an inflate overload, which ends in bind, or pass an
 * already inflated root to bind directly. bind resolves each child by ID in a fixed order and
 * builds the instance only when all ten are found, otherwise it throws. A constructed binding
 * therefore never holds a null field.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class NativeFreeHeartCampaignDetailContentViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView rather than
   * plain View.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final ThemeTextView campaignDescription;

  @NonNull
  public final ThemeTextView campaignSummary;

  @NonNull
  public final ThemeTextView campaignTitle;

  @NonNull
  public final ConstraintLayout cautionItem;

  @NonNull
  public final ThemeTextView cautionItemText;

  @NonNull
  public final TextView cautionItemTitle;

  @NonNull
  public final TextView coinAmount;

  @NonNull
  public final ThemeTextView expiryNoticeText;

  @NonNull
  public final ThemeDraweeView logoImage;

  @NonNull
  public final ThemeDraweeView mainSquareImage;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private NativeFreeHeartCampaignDetailContentViewBinding(@NonNull ScrollView root,
      @NonNull ThemeTextView campaignDescription, @NonNull ThemeTextView campaignSummary,
      @NonNull ThemeTextView campaignTitle, @NonNull ConstraintLayout cautionItem,
      @NonNull ThemeTextView cautionItemText, @NonNull TextView cautionItemTitle,
      @NonNull TextView coinAmount, @NonNull ThemeTextView expiryNoticeText,
      @NonNull ThemeDraweeView logoImage, @NonNull ThemeDraweeView mainSquareImage) {
    this.root = root;
    this.campaignDescription = campaignDescription;
    this.campaignSummary = campaignSummary;
    this.campaignTitle = campaignTitle;
    this.cautionItem = cautionItem;
    this.cautionItemText = cautionItemText;
    this.cautionItemTitle = cautionItemTitle;
    this.coinAmount = coinAmount;
    this.expiryNoticeText = expiryNoticeText;
    this.logoImage = logoImage;
    this.mainSquareImage = mainSquareImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static NativeFreeHeartCampaignDetailContentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFreeHeartCampaignDetailContentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater use the parent to build the
    // root's layout params, while attaching is left to the next lines.
    View root = inflater.inflate(R.layout.native_free_heart_campaign_detail_content_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required ID fails at inflation time
    // with the exception from bind.
    return bind(root);
  }

  @NonNull
  public static NativeFreeHeartCampaignDetailContentViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each lookup writes its resource ID to id before searching, so after a break id holds the
    // first missing view. For example, if campaign_title is absent, id is R.id.campaign_title and
    // the seven views after it are never searched.
    missingId: {
      id = R.id.campaign_description;
      // findChildViewById searches the views below rootView, and a null result means no descendant
      // carries this ID.
      ThemeTextView campaignDescription = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescription == null) {
        break missingId;
      }

      id = R.id.campaign_summary;
      ThemeTextView campaignSummary = ViewBindings.findChildViewById(rootView, id);
      if (campaignSummary == null) {
        break missingId;
      }

      id = R.id.campaign_title;
      ThemeTextView campaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitle == null) {
        break missingId;
      }

      id = R.id.caution_item;
      ConstraintLayout cautionItem = ViewBindings.findChildViewById(rootView, id);
      if (cautionItem == null) {
        break missingId;
      }

      id = R.id.caution_item_text;
      ThemeTextView cautionItemText = ViewBindings.findChildViewById(rootView, id);
      if (cautionItemText == null) {
        break missingId;
      }

      id = R.id.caution_item_title;
      TextView cautionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cautionItemTitle == null) {
        break missingId;
      }

      id = R.id.coin_amount;
      TextView coinAmount = ViewBindings.findChildViewById(rootView, id);
      if (coinAmount == null) {
        break missingId;
      }

      id = R.id.expiry_notice_text;
      ThemeTextView expiryNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (expiryNoticeText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ThemeDraweeView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.main_square_image;
      ThemeDraweeView mainSquareImage = ViewBindings.findChildViewById(rootView, id);
      if (mainSquareImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, and any other root type throws
      // ClassCastException here.
      return new NativeFreeHeartCampaignDetailContentViewBinding((ScrollView) rootView,
          campaignDescription, campaignSummary, campaignTitle, cautionItem, cautionItemText,
          cautionItemTitle, coinAmount, expiryNoticeText, logoImage, mainSquareImage);
    }
    // Reached only through a break, and getResourceName turns the numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
