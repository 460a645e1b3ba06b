/*
 * Binds the premium_products_dialog layout, whose root is a FrameLayout, to typed fields. inflate
 * builds the tree and passes its root to bind, which requires five children, among them a
 * RecyclerView and a ThemeImageView. bind builds the holder only when all five are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class PremiumProductsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout premiumProductsContainer;

  @NonNull
  public final TextView premiumProductsDescription;

  @NonNull
  public final View premiumProductsDim;

  @NonNull
  public final ThemeImageView premiumProductsHandle;

  @NonNull
  public final RecyclerView premiumProductsRecyclerView;

  /**
   * Holds the same FrameLayout object as root: bind passes rootView twice, so this field and
   * getRoot always return one view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public static PremiumProductsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumProductsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root itself. When attachToParent is
    // true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.premium_products_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  private PremiumProductsDialogBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout premiumProductsContainer,
      @NonNull TextView premiumProductsDescription, @NonNull View premiumProductsDim,
      @NonNull ThemeImageView premiumProductsHandle,
      @NonNull RecyclerView premiumProductsRecyclerView, @NonNull FrameLayout rootView) {
    this.root = root;
    this.premiumProductsContainer = premiumProductsContainer;
    this.premiumProductsDescription = premiumProductsDescription;
    this.premiumProductsDim = premiumProductsDim;
    this.premiumProductsHandle = premiumProductsHandle;
    this.premiumProductsRecyclerView = premiumProductsRecyclerView;
    this.rootView = rootView;
  }

  @NonNull
  public static PremiumProductsDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups go in the order container, description, dim, handle, recycler view, and id is
    // updated before each one. If the dim view and the recycler view were both missing, the
    // exception would name premium_products_dim.
    missingId: {
      id = R.id.premium_products_container;
      FrameLayout premiumProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductsContainer == null) {
        break missingId;
      }

      id = R.id.premium_products_description;
      TextView premiumProductsDescription = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductsDescription == null) {
        break missingId;
      }

      id = R.id.premium_products_dim;
      View premiumProductsDim = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductsDim == null) {
        break missingId;
      }

      id = R.id.premium_products_handle;
      ThemeImageView premiumProductsHandle = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductsHandle == null) {
        break missingId;
      }

      id = R.id.premium_products_recycler_view;
      RecyclerView premiumProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductsRecyclerView == null) {
        break missingId;
      }

      // Both root arguments are casts of the same view, and they run only after every child is
      // found, so a non-FrameLayout root fails here with ClassCastException.
      return new PremiumProductsDialogBinding((FrameLayout) rootView, premiumProductsContainer,
          premiumProductsDescription, premiumProductsDim, premiumProductsHandle,
          premiumProductsRecyclerView, (FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
