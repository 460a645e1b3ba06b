/*
 * Gives typed access to the folder-create item: its create box, label text and folder image.
 * inflate builds the view tree from the layout and passes it to bind, which looks up these three
 * children in that order. bind throws, naming the first child not found. The root is held as a
 * plain FrameLayout.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

/**
 * A view binding class for the layout "item_moment_folder_upload_create.xml".
 */
public final class ItemMomentFolderUploadCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout createBox;

  @NonNull
  public final ThemeTextView folderCreateText;

  @NonNull
  public final ThemeImageView folderImage;

  private ItemMomentFolderUploadCreateBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout createBox, @NonNull ThemeTextView folderCreateText,
      @NonNull ThemeImageView folderImage) {
    this.root = root;
    this.createBox = createBox;
    this.folderCreateText = folderCreateText;
    this.folderImage = folderImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMomentFolderUploadCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentFolderUploadCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the addView below attaches instead, and it fails with a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_moment_folder_upload_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentFolderUploadCreateBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current lookup, so after a break it identifies the first child that
    // returned null.
    missingId: {
      id = R.id.create_box;
      LinearLayout createBox = ViewBindings.findChildViewById(rootView, id);
      if (createBox == null) {
        break missingId;
      }

      id = R.id.folder_create_text;
      ThemeTextView folderCreateText = ViewBindings.findChildViewById(rootView, id);
      if (folderCreateText == null) {
        break missingId;
      }

      id = R.id.folder_image;
      ThemeImageView folderImage = ViewBindings.findChildViewById(rootView, id);
      if (folderImage == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a FrameLayout throws
      // ClassCastException.
      return new ItemMomentFolderUploadCreateBinding((FrameLayout) rootView, createBox,
          folderCreateText, folderImage);
    }
    // The integer id becomes a name such as package:id/folder_image in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
