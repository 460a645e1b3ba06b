/*
 * Binds the item_letter_draft layout, a LinearLayout with a ThemeTextView for contents and a
 * ThemeCheckableImageView for selection, to typed fields. inflate creates the tree, optionally
 * adds it to a parent, then calls bind. bind resolves the contents view before the select view and
 * throws with the resource name of the first one absent.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeCheckableImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ItemLetterDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeTextView letterDraftContents;

  @NonNull
  public final ThemeCheckableImageView letterDraftItemSelect;

  /**
   * Private, so both child fields always hold views that bind located.
   */
  private ItemLetterDraftBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeTextView letterDraftContents,
      @NonNull ThemeCheckableImageView letterDraftItemSelect) {
    this.rootView = rootView;
    this.letterDraftContents = letterDraftContents;
    this.letterDraftItemSelect = letterDraftItemSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; the parent only informs its
    // layout params.
    View root = inflater.inflate(R.layout.item_letter_draft, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterDraftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a miss can name the missing view.
    int id;
    missingId: {
      id = R.id.letter_draft_contents;
      // The generic result is assigned to ThemeTextView, so a view with this id but of another
      // class raises ClassCastException rather than a null result.
      ThemeTextView letterDraftContents = ViewBindings.findChildViewById(rootView, id);
      if (letterDraftContents == null) {
        break missingId;
      }

      id = R.id.letter_draft_item_select;
      ThemeCheckableImageView letterDraftItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (letterDraftItemSelect == null) {
        break missingId;
      }

      // Cast to LinearLayout only after both lookups; another root type fails with
      // ClassCastException.
      return new ItemLetterDraftBinding((LinearLayout) rootView, letterDraftContents,
          letterDraftItemSelect);
    }
    // For instance, if only letter_draft_item_select is absent, id was last set to it and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
