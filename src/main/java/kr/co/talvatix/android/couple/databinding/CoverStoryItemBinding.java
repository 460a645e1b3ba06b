/*
 * Gives typed access to the cover_story_item layout, a CoupleCardView holding content and date
 * texts, a delete icon and a photo view. Either inflate overload creates the layout and passes the
 * root to bind. bind looks up the four children by id, stops at the first one missing and throws a
 * NullPointerException naming it. Once all are found, it casts the root and keeps every reference
 * in final fields.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleCardView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class CoverStoryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a CoupleCardView.
   */
  @NonNull
  private final CoupleCardView rootView;

  @NonNull
  public final ThemeTextView coverStoryContent;

  @NonNull
  public final ThemeTextView coverStoryDate;

  @NonNull
  public final ThemeImageView coverStoryDelete;

  @NonNull
  public final CoupleDraweeView coverStoryPhoto;

  private CoverStoryItemBinding(@NonNull CoupleCardView rootView,
      @NonNull ThemeTextView coverStoryContent, @NonNull ThemeTextView coverStoryDate,
      @NonNull ThemeImageView coverStoryDelete, @NonNull CoupleDraweeView coverStoryPhoto) {
    this.rootView = rootView;
    this.coverStoryContent = coverStoryContent;
    this.coverStoryDate = coverStoryDate;
    this.coverStoryDelete = coverStoryDelete;
    this.coverStoryPhoto = coverStoryPhoto;
  }

  @Override
  @NonNull
  public CoupleCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only sets the root's layout params; with attachToParent true the root is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.cover_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverStoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order: cover_story_content, cover_story_date, cover_story_delete, cover_story_photo. If the
    // delete icon and photo are both missing, the error names cover_story_delete.
    missingId: {
      id = R.id.cover_story_content;
      ThemeTextView coverStoryContent = ViewBindings.findChildViewById(rootView, id);
      if (coverStoryContent == null) {
        break missingId;
      }

      id = R.id.cover_story_date;
      ThemeTextView coverStoryDate = ViewBindings.findChildViewById(rootView, id);
      if (coverStoryDate == null) {
        break missingId;
      }

      id = R.id.cover_story_delete;
      ThemeImageView coverStoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (coverStoryDelete == null) {
        break missingId;
      }

      id = R.id.cover_story_photo;
      CoupleDraweeView coverStoryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (coverStoryPhoto == null) {
        break missingId;
      }

      // Reached only when all four children exist; a root of another type throws
      // ClassCastException.
      return new CoverStoryItemBinding((CoupleCardView) rootView, coverStoryContent, coverStoryDate,
          coverStoryDelete, coverStoryPhoto);
    }
    // Reached through break; id still holds the failed lookup and is reported as its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
