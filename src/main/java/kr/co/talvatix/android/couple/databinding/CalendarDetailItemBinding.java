/*
 * Binds the calendar_detail_item layout: a LinearLayout root holding a divider, a label text and a
 * value text. The divider has its own binding type, so bind wraps it in a
 * CalendarDetailDividerBinding while the two texts stay plain views. bind resolves the divider,
 * label and value ids in that order. It returns a binding only when all three are found and
 * otherwise throws naming the first missing id.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class CalendarDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarDetailDividerBinding calendarDetailItemDivider;

  @NonNull
  public final ThemeTextView calendarDetailItemLabel;

  @NonNull
  public final ThemeTextView calendarDetailItemValue;

  private CalendarDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarDetailDividerBinding calendarDetailItemDivider,
      @NonNull ThemeTextView calendarDetailItemLabel,
      @NonNull ThemeTextView calendarDetailItemValue) {
    this.rootView = rootView;
    this.calendarDetailItemDivider = calendarDetailItemDivider;
    this.calendarDetailItemLabel = calendarDetailItemLabel;
    this.calendarDetailItemValue = calendarDetailItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.calendar_detail_item_divider;
      // The divider is located here as a plain View by its id. Its type is checked only when
      // CalendarDetailDividerBinding.bind casts it to ThemeView on the next line.
      View calendarDetailItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (calendarDetailItemDivider == null) {
        break missingId;
      }
      // The view is non-null here, so the nested bind cannot take its null branch. A divider that
      // is not a ThemeView throws ClassCastException before the label is looked up.
      CalendarDetailDividerBinding binding_calendarDetailItemDivider = CalendarDetailDividerBinding.bind(calendarDetailItemDivider);

      id = R.id.calendar_detail_item_label;
      ThemeTextView calendarDetailItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (calendarDetailItemLabel == null) {
        break missingId;
      }

      id = R.id.calendar_detail_item_value;
      ThemeTextView calendarDetailItemValue = ViewBindings.findChildViewById(rootView, id);
      if (calendarDetailItemValue == null) {
        break missingId;
      }

      // The root is cast to a plain LinearLayout, so a root that is any LinearLayout subclass is
      // accepted.
      return new CalendarDetailItemBinding((LinearLayout) rootView,
          binding_calendarDetailItemDivider, calendarDetailItemLabel, calendarDetailItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
