/*
 * Binds the trigger_native_ad_rendered_view layout: a LinearLayout root containing a
 * ThemeTextView, a CardView, a FrameLayout, an AspectImageView and two plain TextViews. inflate
 * creates the tree and passes it to bind. bind resolves all six children by ID in a fixed order
 * and builds the binding only when none is missing; otherwise it throws with the name of the first
 * missing ID. The fields are final and set once in the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.libs.ui.widget.AspectImageView;

public final class TriggerNativeAdRenderedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ThemeTextView triggerAdBtn;

  @NonNull
  public final CardView triggerAdCardView;

  @NonNull
  public final FrameLayout triggerAdCardViewContainer;

  @NonNull
  public final AspectImageView triggerAdImage;

  @NonNull
  public final TextView triggerAdText;

  @NonNull
  public final TextView triggerAdTitle;

  @NonNull
  public static TriggerNativeAdRenderedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriggerNativeAdRenderedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind needs. parent
    // only supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.trigger_native_ad_rendered_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  private TriggerNativeAdRenderedViewBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeTextView triggerAdBtn, @NonNull CardView triggerAdCardView,
      @NonNull FrameLayout triggerAdCardViewContainer, @NonNull AspectImageView triggerAdImage,
      @NonNull TextView triggerAdText, @NonNull TextView triggerAdTitle) {
    this.root = rootView;
    this.triggerAdBtn = triggerAdBtn;
    this.triggerAdCardView = triggerAdCardView;
    this.triggerAdCardViewContainer = triggerAdCardViewContainer;
    this.triggerAdImage = triggerAdImage;
    this.triggerAdText = triggerAdText;
    this.triggerAdTitle = triggerAdTitle;
  }

  @NonNull
  public static TriggerNativeAdRenderedViewBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block so the error path after a break still knows which lookup
    // failed.
    int id;
    missingId: {
      // Each lookup searches below rootView and breaks out on null. For example, with
      // trigger_ad_btn and trigger_ad_card_view present but trigger_ad_card_view_container absent,
      // id ends as trigger_ad_card_view_container and the image, text and title lookups are
      // skipped.
      id = R.id.trigger_ad_btn;
      ThemeTextView triggerAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (triggerAdBtn == null) {
        break missingId;
      }

      id = R.id.trigger_ad_card_view;
      CardView triggerAdCardView = ViewBindings.findChildViewById(rootView, id);
      if (triggerAdCardView == null) {
        break missingId;
      }

      id = R.id.trigger_ad_card_view_container;
      FrameLayout triggerAdCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (triggerAdCardViewContainer == null) {
        break missingId;
      }

      id = R.id.trigger_ad_image;
      AspectImageView triggerAdImage = ViewBindings.findChildViewById(rootView, id);
      if (triggerAdImage == null) {
        break missingId;
      }

      id = R.id.trigger_ad_text;
      TextView triggerAdText = ViewBindings.findChildViewById(rootView, id);
      if (triggerAdText == null) {
        break missingId;
      }

      id = R.id.trigger_ad_title;
      TextView triggerAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (triggerAdTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new TriggerNativeAdRenderedViewBinding((LinearLayout) rootView, triggerAdBtn,
          triggerAdCardView, triggerAdCardViewContainer, triggerAdImage, triggerAdText,
          triggerAdTitle);
    }
    // Converts the numeric ID into its resource name so the NullPointerException identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
