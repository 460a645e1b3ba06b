/*
 * Binds the views of the letter_text_list_item layout to typed fields, so callers reach them
 * without repeated lookups. Callers either use an inflate overload, which creates the root and
 * ends in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id, and the first one missing aborts with an exception naming that id. The root is a
 * FrameLayout and is exposed both through getRoot and as letterTextListItem.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

/**
 * All fields are final and set once in the private constructor, so instances come only from bind
 * and never change which views they point at.
 */
public final class LetterTextListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonPlus;

  @NonNull
  public final TextView characterCount;

  @NonNull
  public final ThemeEditText editText;

  @NonNull
  public final ImageView fakeDivider;

  @NonNull
  public final ThemeTextView guidePlus;

  @NonNull
  public final ThemeImageView iconPlus;

  /**
   * Same object as rootView: bind assigns the root here rather than searching for a child with
   * this name.
   */
  @NonNull
  public final FrameLayout letterTextListItem;

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final FrameLayout plusContainer;

  private LetterTextListItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout buttonPlus,
      @NonNull TextView characterCount, @NonNull ThemeEditText editText,
      @NonNull ImageView fakeDivider, @NonNull ThemeTextView guidePlus,
      @NonNull ThemeImageView iconPlus, @NonNull FrameLayout letterTextListItem,
      @NonNull TextView pageCount, @NonNull FrameLayout plusContainer) {
    this.rootView = rootView;
    this.buttonPlus = buttonPlus;
    this.characterCount = characterCount;
    this.editText = editText;
    this.fakeDivider = fakeDivider;
    this.guidePlus = guidePlus;
    this.iconPlus = iconPlus;
    this.letterTextListItem = letterTextListItem;
    this.pageCount = pageCount;
    this.plusContainer = plusContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterTextListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself. The parent is still used to
    // build the root's layout parameters, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.letter_text_list_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterTextListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this labeled block therefore
    // leaves id naming the view that was not found, which the code after the block reports.
    missingId: {
      id = R.id.button_plus;
      FrameLayout buttonPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlus == null) {
        break missingId;
      }

      id = R.id.character_count;
      TextView characterCount = ViewBindings.findChildViewById(rootView, id);
      if (characterCount == null) {
        break missingId;
      }

      id = R.id.edit_text;
      ThemeEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fake_divider;
      ImageView fakeDivider = ViewBindings.findChildViewById(rootView, id);
      if (fakeDivider == null) {
        break missingId;
      }

      id = R.id.guide_plus;
      ThemeTextView guidePlus = ViewBindings.findChildViewById(rootView, id);
      if (guidePlus == null) {
        break missingId;
      }

      id = R.id.icon_plus;
      ThemeImageView iconPlus = ViewBindings.findChildViewById(rootView, id);
      if (iconPlus == null) {
        break missingId;
      }

      // The root is the item container itself, so no lookup is done and id keeps the previous
      // value. A root that is not a FrameLayout fails here with ClassCastException, before
      // page_count is looked up.
      FrameLayout letterTextListItem = (FrameLayout) rootView;

      id = R.id.page_count;
      TextView pageCount = ViewBindings.findChildViewById(rootView, id);
      if (pageCount == null) {
        break missingId;
      }

      id = R.id.plus_container;
      FrameLayout plusContainer = ViewBindings.findChildViewById(rootView, id);
      if (plusContainer == null) {
        break missingId;
      }

      return new LetterTextListItemBinding((FrameLayout) rootView, buttonPlus, characterCount,
          editText, fakeDivider, guidePlus, iconPlus, letterTextListItem, pageCount, plusContainer);
    }
    // getResourceName turns the numeric id into its resource name. A missing page_count view, for
    // example, gives a message ending in the form package:id/page_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
