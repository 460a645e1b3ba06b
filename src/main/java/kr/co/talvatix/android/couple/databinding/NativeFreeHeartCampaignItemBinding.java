/*
 * Binds the native_free_heart_campaign_item layout, rooted in a ConstraintLayout, to eight typed
 * child fields. inflate creates the view hierarchy and passes its root to bind. bind looks up each
 * child by ID in a fixed order and constructs the binding only when every one is present, so a
 * built instance has no null fields. Callers may also call bind on a root inflated elsewhere.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeConstraintLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class NativeFreeHeartCampaignItemBinding implements ViewBinding {
  /**
   * Private, and getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ThemeConstraintLayout campaignButton;

  @NonNull
  public final TextView campaignHeartAmount;

  @NonNull
  public final TextView campaignHeartButtonText;

  @NonNull
  public final ThemeDraweeView campaignMainImage;

  @NonNull
  public final ThemeTextView campaignSummary;

  @NonNull
  public final ThemeTextView campaignTitle;

  @NonNull
  public final ImageView campaignType;

  @NonNull
  public final ThemeConstraintLayout textArea;

  /**
   * bind is the only caller, and it passes views it has already checked for null.
   */
  private NativeFreeHeartCampaignItemBinding(@NonNull ConstraintLayout root,
      @NonNull ThemeConstraintLayout campaignButton, @NonNull TextView campaignHeartAmount,
      @NonNull TextView campaignHeartButtonText, @NonNull ThemeDraweeView campaignMainImage,
      @NonNull ThemeTextView campaignSummary, @NonNull ThemeTextView campaignTitle,
      @NonNull ImageView campaignType, @NonNull ThemeConstraintLayout textArea) {
    this.root = root;
    this.campaignButton = campaignButton;
    this.campaignHeartAmount = campaignHeartAmount;
    this.campaignHeartButtonText = campaignHeartButtonText;
    this.campaignMainImage = campaignMainImage;
    this.campaignSummary = campaignSummary;
    this.campaignTitle = campaignTitle;
    this.campaignType = campaignType;
    this.textArea = textArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NativeFreeHeartCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params, so the
    // caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFreeHeartCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params from
    // parent, and the attach decision is made on the next lines.
    View root = inflater.inflate(R.layout.native_free_heart_campaign_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFreeHeartCampaignItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is overwritten before every lookup, so after a break it names the view that was not
    // found. For example, if campaign_summary is missing, id is R.id.campaign_summary, and
    // campaign_title, campaign_type and text_area are never searched.
    missingId: {
      id = R.id.campaign_button;
      ThemeConstraintLayout campaignButton = ViewBindings.findChildViewById(rootView, id);
      if (campaignButton == null) {
        break missingId;
      }

      id = R.id.campaign_heart_amount;
      TextView campaignHeartAmount = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeartAmount == null) {
        break missingId;
      }

      id = R.id.campaign_heart_button_text;
      TextView campaignHeartButtonText = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeartButtonText == null) {
        break missingId;
      }

      id = R.id.campaign_main_image;
      ThemeDraweeView campaignMainImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignMainImage == null) {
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

      id = R.id.campaign_type;
      // The result is cast to ImageView, so the view with this ID must be an ImageView or a
      // subclass, or ClassCastException is thrown.
      ImageView campaignType = ViewBindings.findChildViewById(rootView, id);
      if (campaignType == null) {
        break missingId;
      }

      id = R.id.text_area;
      ThemeConstraintLayout textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new NativeFreeHeartCampaignItemBinding((ConstraintLayout) rootView, campaignButton,
          campaignHeartAmount, campaignHeartButtonText, campaignMainImage, campaignSummary,
          campaignTitle, campaignType, textArea);
    }
    // Only reached through a break, and the full resource name of id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
