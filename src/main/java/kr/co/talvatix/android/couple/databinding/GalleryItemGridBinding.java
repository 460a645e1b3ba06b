/*
 * Binds the gallery item grid screen: a GalleryItemsView root containing the item RecyclerView, a
 * preview card with its container and image, a selected-count text, a premium button and a
 * toolbar. inflate creates the layout detached and optionally adds it to a parent before calling
 * bind. bind casts the root first, then resolves seven children by ID in declaration order and
 * stops at the first absent one, throwing a NullPointerException that names it. On success every
 * public field is non-null and galleryItems is the same object getRoot returns.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.gallery.GalleryItemsView;
import kr.co.talvatix.android.couple.feature.gallery.GalleryPreviewLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class GalleryItemGridBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same instance in galleryItems.
   */
  @NonNull
  private final GalleryItemsView rootView;

  @NonNull
  public final GalleryItemsView galleryItems;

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

  private GalleryItemGridBinding(@NonNull GalleryItemsView rootView,
      @NonNull GalleryItemsView galleryItems, @NonNull ThemeFrameLayout galleryPreviewCard,
      @NonNull GalleryPreviewLayout galleryPreviewContainer,
      @NonNull ImageView galleryPreviewImageView, @NonNull RecyclerView itemGridView,
      @NonNull LinearLayout premiumPurchaseInducingButton, @NonNull ThemeTextView selectedNumber,
      @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.galleryItems = galleryItems;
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
  public GalleryItemsView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so the inflater returns the layout root rather than parent; a
   * given parent is still used for layout parameters, and addView attaches only if attachToParent
   * is true, which then needs a non-null parent.
   */
  @NonNull
  public static GalleryItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemGridBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the missing view for
    // the message below.
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong type fails at once with
      // ClassCastException, before any missing child could be reported.
      GalleryItemsView galleryItems = (GalleryItemsView) rootView;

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

      return new GalleryItemGridBinding((GalleryItemsView) rootView, galleryItems,
          galleryPreviewCard, galleryPreviewContainer, galleryPreviewImageView, itemGridView,
          premiumPurchaseInducingButton, selectedNumber, toolbar);
    }
    // For example, if item_grid_view is absent, the three preview lookups have already passed and
    // the message ends with id/item_grid_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
