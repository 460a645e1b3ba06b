/*
 * Gives typed access to the folder upload header: its header text, two main image views and two
 * main memo views, each pair having a back variant. inflate builds the view tree from the layout
 * and passes it to bind. bind looks up the five children in order and throws, naming the first
 * missing one. The root is exposed as a ThemeLinearLayout through getRoot.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

/**
 * A view binding class for the layout "item_moment_folder_upload_header.xml".
 */
public final class ItemMomentFolderUploadHeaderBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout root;

  @NonNull
  public final TextView folderHeaderText;

  @NonNull
  public final CoupleDraweeView folderMainImage;

  @NonNull
  public final CoupleDraweeView folderMainImageBack;

  @NonNull
  public final ThemeTextView folderMainMemo;

  @NonNull
  public final ThemeTextView folderMainMemoBack;

  /**
   * Private; bind is the only caller and passes arguments it has already found to be non-null.
   */
  private ItemMomentFolderUploadHeaderBinding(@NonNull ThemeLinearLayout root,
      @NonNull TextView folderHeaderText, @NonNull CoupleDraweeView folderMainImage,
      @NonNull CoupleDraweeView folderMainImageBack, @NonNull ThemeTextView folderMainMemo,
      @NonNull ThemeTextView folderMainMemoBack) {
    this.root = root;
    this.folderHeaderText = folderHeaderText;
    this.folderMainImage = folderMainImage;
    this.folderMainImageBack = folderMainImageBack;
    this.folderMainMemo = folderMainMemo;
    this.folderMainMemoBack = folderMainMemoBack;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMomentFolderUploadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the view is left unattached, and the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentFolderUploadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached by the inflater; when attachToParent is
    // true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_folder_upload_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentFolderUploadHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a null result breaks out with id still set to that
    // view. For example, if folder_main_memo is missing, the error names folder_main_memo, not
    // folder_main_memo_back.
    missingId: {
      id = R.id.folder_header_text;
      TextView folderHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (folderHeaderText == null) {
        break missingId;
      }

      id = R.id.folder_main_image;
      CoupleDraweeView folderMainImage = ViewBindings.findChildViewById(rootView, id);
      if (folderMainImage == null) {
        break missingId;
      }

      id = R.id.folder_main_image_back;
      CoupleDraweeView folderMainImageBack = ViewBindings.findChildViewById(rootView, id);
      if (folderMainImageBack == null) {
        break missingId;
      }

      id = R.id.folder_main_memo;
      ThemeTextView folderMainMemo = ViewBindings.findChildViewById(rootView, id);
      if (folderMainMemo == null) {
        break missingId;
      }

      id = R.id.folder_main_memo_back;
      ThemeTextView folderMainMemoBack = ViewBindings.findChildViewById(rootView, id);
      if (folderMainMemoBack == null) {
        break missingId;
      }

      // Casting the root happens only after all lookups succeed; a root of another type throws
      // ClassCastException.
      return new ItemMomentFolderUploadHeaderBinding((ThemeLinearLayout) rootView,
          folderHeaderText, folderMainImage, folderMainImageBack, folderMainMemo,
          folderMainMemoBack);
    }
    // The error text carries the resource name of the missing id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
