/*
 * Holds typed references to seven required children of a ConstraintLayout layout, among them a
 * RecyclerView, a ThemeToolbar and a GalleryPreviewLayout from the gallery feature package. Both
 * inflate overloads inflate the layout and pass its root to bind, which can also be called
 * directly on an existing view. bind checks the ids in a fixed order. It either returns a binding
 * with every field non-null or throws a NullPointerException naming the first missing id.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.gallery.GalleryPreviewLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ViewGalleryItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound by the gallery_preview_card id; its class must be ThemeFrameLayout or a subclass, since
   * the lookup result is cast on assignment in bind.
   */
  @NonNull
  public final ThemeFrameLayout galleryPreviewCard;

  @NonNull
  public final GalleryPreviewLayout galleryPreviewContainer;

  @NonNull
  public final ImageView galleryPreviewImageView;

  @NonNull
  public final RecyclerView itemGridView;

  @NonNull
  public final LinearLayout premiumPurchaseInducingButton;

  @NonNull
  public final ThemeTextView selectedNumber;

  @NonNull
  public final ThemeToolbar toolbar;

  private ViewGalleryItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeFrameLayout galleryPreviewCard,
      @NonNull GalleryPreviewLayout galleryPreviewContainer,
      @NonNull ImageView galleryPreviewImageView, @NonNull RecyclerView itemGridView,
      @NonNull LinearLayout premiumPurchaseInducingButton, @NonNull ThemeTextView selectedNumber,
      @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.galleryPreviewCard = galleryPreviewCard;
    this.galleryPreviewContainer = galleryPreviewContainer;
    this.galleryPreviewImageView = galleryPreviewImageView;
    this.itemGridView = itemGridView;
    this.premiumPurchaseInducingButton = premiumPurchaseInducingButton;
    this.selectedNumber = selectedNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGalleryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGalleryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only uses the parent to build the root's layout params;
    // attaching is done below and dereferences parent, so attachToParent true requires one.
    View root = inflater.inflate(R.layout.view_gallery_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGalleryItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters for the report: a layout lacking both item_grid_view and toolbar fails at
    // item_grid_view, and toolbar is never searched.
    missingId: {
      id = R.id.gallery_preview_card;
      ThemeFrameLayout galleryPreviewCard = ViewBindings.findChildViewById(rootView, id);
      if (galleryPreviewCard == null) {
        break missingId;
      }

      id = R.id.gallery_preview_container;
      GalleryPreviewLayout galleryPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryPreviewContainer == null) {
        break missingId;
      }

      id = R.id.gallery_preview_image_view;
      ImageView galleryPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (galleryPreviewImageView == null) {
        break missingId;
      }

      id = R.id.item_grid_view;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment instead of breaking out.
      RecyclerView itemGridView = ViewBindings.findChildViewById(rootView, id);
      if (itemGridView == null) {
        break missingId;
      }

      id = R.id.premium_purchase_inducing_button;
      LinearLayout premiumPurchaseInducingButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumPurchaseInducingButton == null) {
        break missingId;
      }

      id = R.id.selected_number;
      ThemeTextView selectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectedNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root itself must be a ConstraintLayout or
      // this cast throws.
      return new ViewGalleryItemsBinding((ConstraintLayout) rootView, galleryPreviewCard,
          galleryPreviewContainer, galleryPreviewImageView, itemGridView,
          premiumPurchaseInducingButton, selectedNumber, toolbar);
    }
    // id still holds the failed lookup; for a missing toolbar the message ends with the resource
    // name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
