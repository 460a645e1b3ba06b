/*
 * Exposes the views of one letter_color_list_item row: paper and text sample images, their
 * selection borders and a selection check. bind takes the root, either from inflate or from a
 * caller. It treats that root itself as the row container, then finds the five images in order,
 * throwing on the first one that is missing.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class LetterColorListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, because bind assigns the root itself to this field
   * rather than looking up a child.
   */
  @NonNull
  public final FrameLayout letterColorListItem;

  @NonNull
  public final ThemeImageView samplePaper;

  @NonNull
  public final ThemeImageView sampleText;

  @NonNull
  public final ThemeImageView selectionBorderPaper;

  @NonNull
  public final ThemeImageView selectionBorderText;

  @NonNull
  public final ThemeImageView selectionCheck;

  private LetterColorListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout letterColorListItem, @NonNull ThemeImageView samplePaper,
      @NonNull ThemeImageView sampleText, @NonNull ThemeImageView selectionBorderPaper,
      @NonNull ThemeImageView selectionBorderText, @NonNull ThemeImageView selectionCheck) {
    this.rootView = rootView;
    this.letterColorListItem = letterColorListItem;
    this.samplePaper = samplePaper;
    this.sampleText = sampleText;
    this.selectionBorderPaper = selectionBorderPaper;
    this.selectionBorderText = selectionBorderText;
    this.selectionCheck = selectionCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterColorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterColorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The manual addView afterwards keeps bind working on
    // the row root instead of on the parent.
    View root = inflater.inflate(R.layout.letter_color_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterColorListItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the letter_color_list_item view and needs no lookup, so it can never
      // trigger the missing-view path. A root that is not a FrameLayout throws ClassCastException
      // here, before any child is searched.
      FrameLayout letterColorListItem = (FrameLayout) rootView;

      // Order matters only for the error. If sample_paper and selection_check are both absent, the
      // break happens at sample_paper and only that id is reported.
      id = R.id.sample_paper;
      ThemeImageView samplePaper = ViewBindings.findChildViewById(rootView, id);
      if (samplePaper == null) {
        break missingId;
      }

      id = R.id.sample_text;
      ThemeImageView sampleText = ViewBindings.findChildViewById(rootView, id);
      if (sampleText == null) {
        break missingId;
      }

      id = R.id.selection_border_paper;
      ThemeImageView selectionBorderPaper = ViewBindings.findChildViewById(rootView, id);
      if (selectionBorderPaper == null) {
        break missingId;
      }

      id = R.id.selection_border_text;
      ThemeImageView selectionBorderText = ViewBindings.findChildViewById(rootView, id);
      if (selectionBorderText == null) {
        break missingId;
      }

      id = R.id.selection_check;
      ThemeImageView selectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectionCheck == null) {
        break missingId;
      }

      return new LetterColorListItemBinding((FrameLayout) rootView, letterColorListItem, samplePaper,
          sampleText, selectionBorderPaper, selectionBorderText, selectionCheck);
    }
    // This is reached only through a break, so id always holds the id of a lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
