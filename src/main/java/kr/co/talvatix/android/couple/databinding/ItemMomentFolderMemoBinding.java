/*
 * Gives typed access to the memo folder item's views: its folder count, title, memo text and
 * selection border. Either inflate method builds the view tree from the layout and passes it to
 * bind. bind looks up each required child once and throws if any is absent, and it can also be
 * called on a view the caller already holds. The root and momentPhotoMemoContent are the same
 * ThemeRelativeLayout object.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.AdjustMaxLineForEllipsizeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeRelativeLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

/**
 * A view binding class for the layout "item_moment_folder_memo.xml".
 */
public final class ItemMomentFolderMemoBinding implements ViewBinding {
  @NonNull
  private final ThemeRelativeLayout root;

  @NonNull
  public final ThemeTextView momentFolderCount;

  @NonNull
  public final ThemeTextView momentFolderTitle;

  @NonNull
  public final AdjustMaxLineForEllipsizeTextView momentMemo;

  /**
   * Not found by id: bind assigns the root view here, so writes through this field and through
   * getRoot reach the same layout.
   */
  @NonNull
  public final ThemeRelativeLayout momentPhotoMemoContent;

  @NonNull
  public final ThemeView selectionBorder;

  private ItemMomentFolderMemoBinding(@NonNull ThemeRelativeLayout root,
      @NonNull ThemeTextView momentFolderCount, @NonNull ThemeTextView momentFolderTitle,
      @NonNull AdjustMaxLineForEllipsizeTextView momentMemo,
      @NonNull ThemeRelativeLayout momentPhotoMemoContent, @NonNull ThemeView selectionBorder) {
    this.root = root;
    this.momentFolderCount = momentFolderCount;
    this.momentFolderTitle = momentFolderTitle;
    this.momentMemo = momentMemo;
    this.momentPhotoMemoContent = momentPhotoMemoContent;
    this.selectionBorder = selectionBorder;
  }

  @Override
  @NonNull
  public ThemeRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMomentFolderMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent is used, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentFolderMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced to false, so the inflater can take layout
    // parameters from the parent without adding the view. The addView below does the attaching,
    // which means attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_moment_folder_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentFolderMemoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a lookup returns null and breaks out of this
    // block, id still names the first missing view in lookup order.
    missingId: {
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

      // Cast from the root rather than looked up, so a root of any other type throws
      // ClassCastException here.
      ThemeRelativeLayout momentPhotoMemoContent = (ThemeRelativeLayout) rootView;

      id = R.id.selection_border;
      ThemeView selectionBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectionBorder == null) {
        break missingId;
      }

      return new ItemMomentFolderMemoBinding((ThemeRelativeLayout) rootView, momentFolderCount,
          momentFolderTitle, momentMemo, momentPhotoMemoContent, selectionBorder);
    }
    // Converts the numeric id into its resource name for the message, such as
    // package:id/moment_memo when the memo view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
