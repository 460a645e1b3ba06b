/*
 * Gives typed access to the photo folder item: a dim overlay, folder count and title, the photo
 * and a selection border. inflate builds the view tree from the layout and passes it to bind. bind
 * resolves five children by id in order and throws, naming the first absent one. The root and
 * momentPhotoMemoContent are the same ThemeFrameLayout, so either field reaches one view.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

/**
 * A view binding class for the layout "item_moment_folder_photo.xml".
 */
public final class ItemMomentFolderPhotoBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout root;

  @NonNull
  public final ImageView momentDim;

  @NonNull
  public final ThemeTextView momentFolderCount;

  @NonNull
  public final ThemeTextView momentFolderTitle;

  @NonNull
  public final ThemeDraweeView momentPhoto;

  /**
   * Filled in bind by casting the root itself, not by an id lookup, so it is identical to getRoot.
   */
  @NonNull
  public final ThemeFrameLayout momentPhotoMemoContent;

  @NonNull
  public final ThemeView selectionBorder;

  /**
   * Private; instances are built only in bind, after all five lookups have succeeded.
   */
  private ItemMomentFolderPhotoBinding(@NonNull ThemeFrameLayout root, @NonNull ImageView momentDim,
      @NonNull ThemeTextView momentFolderCount, @NonNull ThemeTextView momentFolderTitle,
      @NonNull ThemeDraweeView momentPhoto, @NonNull ThemeFrameLayout momentPhotoMemoContent,
      @NonNull ThemeView selectionBorder) {
    this.root = root;
    this.momentDim = momentDim;
    this.momentFolderCount = momentFolderCount;
    this.momentFolderTitle = momentFolderTitle;
    this.momentPhoto = momentPhoto;
    this.momentPhotoMemoContent = momentPhotoMemoContent;
    this.selectionBorder = selectionBorder;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMomentFolderPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view with no parent layout parameters; the caller adds getRoot where
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentFolderPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the later addView does when asked, so attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_folder_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentFolderPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after this block report exactly which view was
    // missing. For example, a missing selection_border leaves id equal to R.id.selection_border.
    missingId: {
      id = R.id.moment_dim;
      ImageView momentDim = ViewBindings.findChildViewById(rootView, id);
      if (momentDim == null) {
        break missingId;
      }

      id = R.id.moment_folder_count;
      ThemeTextView momentFolderCount = ViewBindings.findChildViewById(rootView, id);
      if (momentFolderCount == null) {
        break missingId;
      }

      id = R.id.moment_folder_title;
      ThemeTextView momentFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (momentFolderTitle == null) {
        break missingId;
      }

      id = R.id.moment_photo;
      ThemeDraweeView momentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (momentPhoto == null) {
        break missingId;
      }

      // Taken from the root between lookups. The cast depends on no child and throws
      // ClassCastException if the root is not a ThemeFrameLayout.
      ThemeFrameLayout momentPhotoMemoContent = (ThemeFrameLayout) rootView;

      id = R.id.selection_border;
      ThemeView selectionBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectionBorder == null) {
        break missingId;
      }

      return new ItemMomentFolderPhotoBinding((ThemeFrameLayout) rootView, momentDim,
          momentFolderCount, momentFolderTitle, momentPhoto, momentPhotoMemoContent,
          selectionBorder);
    }
    // Resolves the failing id to its full resource name, so the exception text identifies the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
