/*
 * Makes the views of the item_moment_memo layout available as typed final fields. Either inflate
 * method creates the tree and passes its root to bind, which looks up nine children by id in a
 * fixed order and throws a NullPointerException naming the first one not found. The private
 * constructor runs only after every lookup succeeds, so a binding never holds a null view.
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
import kr.co.talvatix.android.couple.feature.moment.AdjustMaxLineForEllipsizeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeRelativeLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ItemMomentMemoBinding implements ViewBinding {
  /**
   * Outer view of the tree, typed as ThemeRelativeLayout so getRoot returns that type without a
   * cast by callers.
   */
  @NonNull
  private final ThemeRelativeLayout rootView;

  @NonNull
  public final ThemeTextView memoCommentCountTextview;

  @NonNull
  public final ThemeImageView memoCommentIcon;

  @NonNull
  public final AdjustMaxLineForEllipsizeTextView memoContentTextview;

  @NonNull
  public final LinearLayout memoDateContainer;

  @NonNull
  public final ThemeTextView memoDateTextview;

  @NonNull
  public final LinearLayout memoNameContainer;

  @NonNull
  public final ThemeTextView memoNameTextview;

  @NonNull
  public final ThemeImageView memoTogether;

  @NonNull
  public final ThemeTextView memoWeekdayTextview;

  /**
   * Private: the only caller is bind, after all nine lookups returned non-null views.
   */
  private ItemMomentMemoBinding(@NonNull ThemeRelativeLayout rootView,
      @NonNull ThemeTextView memoCommentCountTextview, @NonNull ThemeImageView memoCommentIcon,
      @NonNull AdjustMaxLineForEllipsizeTextView memoContentTextview,
      @NonNull LinearLayout memoDateContainer, @NonNull ThemeTextView memoDateTextview,
      @NonNull LinearLayout memoNameContainer, @NonNull ThemeTextView memoNameTextview,
      @NonNull ThemeImageView memoTogether, @NonNull ThemeTextView memoWeekdayTextview) {
    this.rootView = rootView;
    this.memoCommentCountTextview = memoCommentCountTextview;
    this.memoCommentIcon = memoCommentIcon;
    this.memoContentTextview = memoContentTextview;
    this.memoDateContainer = memoDateContainer;
    this.memoDateTextview = memoDateTextview;
    this.memoNameContainer = memoNameContainer;
    this.memoNameTextview = memoNameTextview;
    this.memoTogether = memoTogether;
    this.memoWeekdayTextview = memoWeekdayTextview;
  }

  /**
   * Narrows the ViewBinding return type and returns the same view that bind received.
   */
  @Override
  @NonNull
  public ThemeRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: a null parent means no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ItemMomentMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflater returns the layout's root rather than the parent; a
    // given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_moment_memo, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentMemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by its resource name.
    int id;
    // Every break exits this labeled block past the return, leaving id set to the lookup that came
    // back null.
    missingId: {
      id = R.id.memo_comment_count_textview;
      ThemeTextView memoCommentCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (memoCommentCountTextview == null) {
        break missingId;
      }

      id = R.id.memo_comment_icon;
      ThemeImageView memoCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (memoCommentIcon == null) {
        break missingId;
      }

      id = R.id.memo_content_textview;
      AdjustMaxLineForEllipsizeTextView memoContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (memoContentTextview == null) {
        break missingId;
      }

      id = R.id.memo_date_container;
      LinearLayout memoDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (memoDateContainer == null) {
        break missingId;
      }

      id = R.id.memo_date_textview;
      ThemeTextView memoDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (memoDateTextview == null) {
        break missingId;
      }

      id = R.id.memo_name_container;
      LinearLayout memoNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (memoNameContainer == null) {
        break missingId;
      }

      id = R.id.memo_name_textview;
      ThemeTextView memoNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (memoNameTextview == null) {
        break missingId;
      }

      id = R.id.memo_together;
      ThemeImageView memoTogether = ViewBindings.findChildViewById(rootView, id);
      if (memoTogether == null) {
        break missingId;
      }

      id = R.id.memo_weekday_textview;
      ThemeTextView memoWeekdayTextview = ViewBindings.findChildViewById(rootView, id);
      if (memoWeekdayTextview == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the cast assumes the layout's root is a
      // ThemeRelativeLayout and throws ClassCastException otherwise.
      return new ItemMomentMemoBinding((ThemeRelativeLayout) rootView, memoCommentCountTextview,
          memoCommentIcon, memoContentTextview, memoDateContainer, memoDateTextview,
          memoNameContainer, memoNameTextview, memoTogether, memoWeekdayTextview);
    }
    // Example: if memo_date_textview is absent, four lookups pass, id is R.id.memo_date_textview
    // at the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
