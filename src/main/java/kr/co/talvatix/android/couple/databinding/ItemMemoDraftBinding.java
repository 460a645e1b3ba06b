/*
 * Binds the item_memo_draft layout, a LinearLayout with a ThemeTextView for contents, a
 * ThemeCheckableImageView for selection and a plain View called memoDraftMarginDummy, to typed
 * fields. inflate builds the tree, attaches it only on request, and passes the root to bind. bind
 * looks up contents, select and margin view in that order. It throws with the resource name of the
 * first one not found.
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

public final class ItemMemoDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeTextView memoDraftContents;

  @NonNull
  public final ThemeCheckableImageView memoDraftItemSelect;

  @NonNull
  public final View memoDraftMarginDummy;

  /**
   * Private, so all three child fields are non-null on every instance bind returns.
   */
  private ItemMemoDraftBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeTextView memoDraftContents,
      @NonNull ThemeCheckableImageView memoDraftItemSelect, @NonNull View memoDraftMarginDummy) {
    this.rootView = rootView;
    this.memoDraftContents = memoDraftContents;
    this.memoDraftItemSelect = memoDraftItemSelect;
    this.memoDraftMarginDummy = memoDraftMarginDummy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root instead of the parent; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_memo_draft, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoDraftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a miss can name the missing view.
    int id;
    missingId: {
      id = R.id.memo_draft_contents;
      ThemeTextView memoDraftContents = ViewBindings.findChildViewById(rootView, id);
      if (memoDraftContents == null) {
        break missingId;
      }

      id = R.id.memo_draft_item_select;
      // Assigned to ThemeCheckableImageView, so a view with this id of another class fails with
      // ClassCastException.
      ThemeCheckableImageView memoDraftItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (memoDraftItemSelect == null) {
        break missingId;
      }

      id = R.id.memo_draft_margin_dummy;
      // Typed as plain View, so any view class with this id passes; only its absence fails.
      View memoDraftMarginDummy = ViewBindings.findChildViewById(rootView, id);
      if (memoDraftMarginDummy == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all three lookups succeed.
      return new ItemMemoDraftBinding((LinearLayout) rootView, memoDraftContents,
          memoDraftItemSelect, memoDraftMarginDummy);
    }
    // Example: if memo_draft_contents and memo_draft_margin_dummy are both absent, id stops at
    // memo_draft_contents and only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
