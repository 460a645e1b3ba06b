/*
 * Binds the three text views of one special-day item layout whose root is a LinearLayout. Either
 * inflate path ends in bind. bind looks the children up in a fixed order and builds the binding
 * only when all three exist; otherwise it throws with the name of the first missing id.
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

/**
 * 기념일 특수일 아이템 레이아웃에서 사용하는 뷰바인딩
 * 
 */
public final class HomeAnniversarySpecialDaysItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ThemeTextView specialDaysItemDay;

  @NonNull
  public final ThemeTextView specialDaysItemDayLeft;

  @NonNull
  public final ThemeTextView specialDaysItemTitle;

  /**
   * Reached only from bind, after every child lookup has succeeded.
   */
  private HomeAnniversarySpecialDaysItemBinding(@NonNull LinearLayout root,
      @NonNull ThemeTextView specialDaysItemDay, @NonNull ThemeTextView specialDaysItemDayLeft,
      @NonNull ThemeTextView specialDaysItemTitle) {
    this.root = root;
    this.specialDaysItemDay = specialDaysItemDay;
    this.specialDaysItemDayLeft = specialDaysItemDayLeft;
    this.specialDaysItemTitle = specialDaysItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeAnniversarySpecialDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAnniversarySpecialDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the item root itself. Attaching,
    // if requested, happens through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.home_anniversary_special_days_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAnniversarySpecialDaysItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its id in id and breaks here, skipping the constructor call at the
    // end of the block.
    missingId: {
      id = R.id.special_days_item_day;
      ThemeTextView specialDaysItemDay = ViewBindings.findChildViewById(rootView, id);
      if (specialDaysItemDay == null) {
        break missingId;
      }

      id = R.id.special_days_item_day_left;
      ThemeTextView specialDaysItemDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (specialDaysItemDayLeft == null) {
        break missingId;
      }

      id = R.id.special_days_item_title;
      ThemeTextView specialDaysItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialDaysItemTitle == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout fails this cast with ClassCastException.
      return new HomeAnniversarySpecialDaysItemBinding((LinearLayout) rootView, specialDaysItemDay,
          specialDaysItemDayLeft, specialDaysItemTitle);
    }
    // If the day view is the one missing, for instance, the message ends with the full resource
    // name of special_days_item_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
