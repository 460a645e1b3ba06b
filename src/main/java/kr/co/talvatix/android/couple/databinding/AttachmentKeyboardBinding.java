/*
 * Inflates the attachment_keyboard layout straight into a caller's container and binds its one
 * recycler view, using that container as the binding's root.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeRecyclerView;

@SuppressWarnings("ALL")
public final class AttachmentKeyboardBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was given to bind, rather than a top view of
   * the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemeRecyclerView attachmentItemsRecyclerView;

  private AttachmentKeyboardBinding(@NonNull View rootView,
      @NonNull ThemeRecyclerView attachmentItemsRecyclerView) {
    this.rootView = rootView;
    this.attachmentItemsRecyclerView = attachmentItemsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required and checked explicitly, because the layout's views are added directly
   * to it. getRoot then returns this same parent.
   */
  @NonNull
  public static AttachmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so its result is not needed and
    // bind runs on parent.
    inflater.inflate(R.layout.attachment_keyboard, parent);
    return bind(parent);
  }

  @NonNull
  public static AttachmentKeyboardBinding bind(@NonNull View rootView) {
    // Searched under rootView, so rootView must be the container that holds the inflated views.
    ThemeRecyclerView attachmentItemsRecyclerView = ViewBindings.findChildViewById(rootView,
        R.id.attachment_items_recycler_view);
    if (attachmentItemsRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.attachment_items_recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AttachmentKeyboardBinding(rootView, attachmentItemsRecyclerView);
  }
}
