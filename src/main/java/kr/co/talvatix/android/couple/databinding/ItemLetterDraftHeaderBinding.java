/*
 * Binds the item_letter_draft_header layout, a FrameLayout holding a ThemeImageView and a
 * TextView, to typed fields. inflate builds the tree and hands its root to bind, attaching it to a
 * parent only on request. bind finds the image first and the text second, and throws with the
 * resource name of the first one missing.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class ItemLetterDraftHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeImageView letterDraftHeaderImage;

  @NonNull
  public final TextView letterDraftHeaderText;

  /**
   * Private; every instance comes from bind after both children were resolved.
   */
  private ItemLetterDraftHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeImageView letterDraftHeaderImage, @NonNull TextView letterDraftHeaderText) {
    this.rootView = rootView;
    this.letterDraftHeaderImage = letterDraftHeaderImage;
    this.letterDraftHeaderText = letterDraftHeaderText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterDraftHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterDraftHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching makes inflate return the new root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_letter_draft_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterDraftHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a miss can name the missing view.
    int id;
    missingId: {
      id = R.id.letter_draft_header_image;
      // Assigning the result to ThemeImageView means a view with this id of a different class
      // fails with ClassCastException.
      ThemeImageView letterDraftHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (letterDraftHeaderImage == null) {
        break missingId;
      }

      id = R.id.letter_draft_header_text;
      TextView letterDraftHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (letterDraftHeaderText == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups; a root of another type fails here.
      return new ItemLetterDraftHeaderBinding((FrameLayout) rootView, letterDraftHeaderImage,
          letterDraftHeaderText);
    }
    // Example: if letter_draft_header_image is absent, the text view is never looked up and the
    // message names letter_draft_header_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
