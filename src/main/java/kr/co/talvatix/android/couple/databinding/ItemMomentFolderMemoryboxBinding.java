/*
 * Gives typed access to the memory box folder item: a dim overlay, folder count and title, memo
 * text, two background views and a photo view. inflate builds the view tree from the layout and
 * hands it to bind. bind resolves seven children by id in a fixed order and throws, naming the
 * first one that is missing. The root and momentPhotoMemoContent are the same ThemeFrameLayout
 * object, so changes through either field affect one view.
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
import kr.co.talvatix.android.couple.feature.moment.AdjustMaxLineForEllipsizeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

/**
 * A view binding class for the layout "item_moment_folder_memorybox.xml".
 */
public final class ItemMomentFolderMemoryboxBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout root;

  @NonNull
  public final ImageView momentDim;

  @NonNull
  public final ThemeTextView momentFolderCount;

  @NonNull
  public final ThemeTextView momentFolderTitle;

  @NonNull
  public final AdjustMaxLineForEllipsizeTextView momentMemo;

  @NonNull
  public final ThemeView momentMemoryBackground;

  @NonNull
  public final ThemeView momentMemoryDefault;

  @NonNull
  public final ThemeDraweeView momentPhoto;

  /**
   * Assigned from the root in bind rather than found among the children, so this is the object
   * getRoot returns.
   */
  @NonNull
  public final ThemeFrameLayout momentPhotoMemoContent;

  /**
   * Private, so every instance comes from bind, which has already checked each child argument for
   * null.
   */
  private ItemMomentFolderMemoryboxBinding(@NonNull ThemeFrameLayout root,
      @NonNull ImageView momentDim, @NonNull ThemeTextView momentFolderCount,
      @NonNull ThemeTextView momentFolderTitle,
      @NonNull AdjustMaxLineForEllipsizeTextView momentMemo,
      @NonNull ThemeView momentMemoryBackground, @NonNull ThemeView momentMemoryDefault,
      @NonNull ThemeDraweeView momentPhoto, @NonNull ThemeFrameLayout momentPhotoMemoContent) {
    this.root = root;
    this.momentDim = momentDim;
    this.momentFolderCount = momentFolderCount;
    this.momentFolderTitle = momentFolderTitle;
    this.momentMemo = momentMemo;
    this.momentMemoryBackground = momentMemoryBackground;
    this.momentMemoryDefault = momentMemoryDefault;
    this.momentPhoto = momentPhoto;
    this.momentPhotoMemoContent = momentPhotoMemoContent;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMomentFolderMemoryboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentFolderMemoryboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when true, so the view is attached
    // only by the explicit addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_folder_memorybox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentFolderMemoryboxBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the failing id. For example,
    // if both moment_memo and moment_photo were absent, the error would name moment_memo because
    // it is checked first.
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

      id = R.id.moment_memo;
      AdjustMaxLineForEllipsizeTextView momentMemo = ViewBindings.findChildViewById(rootView, id);
      if (momentMemo == null) {
        break missingId;
      }

      id = R.id.moment_memory_background;
      ThemeView momentMemoryBackground = ViewBindings.findChildViewById(rootView, id);
      if (momentMemoryBackground == null) {
        break missingId;
      }

      id = R.id.moment_memory_default;
      ThemeView momentMemoryDefault = ViewBindings.findChildViewById(rootView, id);
      if (momentMemoryDefault == null) {
        break missingId;
      }

      id = R.id.moment_photo;
      ThemeDraweeView momentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (momentPhoto == null) {
        break missingId;
      }

      // The root is cast directly, with no lookup; a root of another type throws
      // ClassCastException instead of the missing-view error.
      ThemeFrameLayout momentPhotoMemoContent = (ThemeFrameLayout) rootView;

      return new ItemMomentFolderMemoryboxBinding((ThemeFrameLayout) rootView, momentDim,
          momentFolderCount, momentFolderTitle, momentMemo, momentMemoryBackground,
          momentMemoryDefault, momentPhoto, momentPhotoMemoContent);
    }
    // Only reached through a break. The message carries the resource name of id, in the
    // package:id/entry form, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
