/*
 * Binds one row of the category dropdown to typed fields. The row is a LinearLayout root holding a
 * ColorFilterImageView named check, a CalendarIconView and a TextView. bind finds the three by id
 * in that order and throws naming the first one missing, and both inflate overloads end in bind.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.calendar.CalendarIconView;
import kr.co.talvatix.android.libs.ui.widget.ColorFilterImageView;

public final class CalendarEditSpinnerCategoryDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorFilterImageView check;

  @NonNull
  public final CalendarIconView icon;

  @NonNull
  public final TextView text;

  private CalendarEditSpinnerCategoryDropdownItemBinding(@NonNull LinearLayout rootView,
      @NonNull ColorFilterImageView check, @NonNull CalendarIconView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.check = check;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEditSpinnerCategoryDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEditSpinnerCategoryDropdownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds to parent only when asked, so bind sees the row's own
    // root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_edit_spinner_category_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEditSpinnerCategoryDropdownItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id first, so after a break the message names the view that was
    // missing. For example, it names R.id.icon when check was found but icon was not.
    missingId: {
      id = R.id.check;
      ColorFilterImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.icon;
      CalendarIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new CalendarEditSpinnerCategoryDropdownItemBinding((LinearLayout) rootView, check,
          icon, text);
    }
    // The numeric id is turned into its resource name so the thrown message says which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
