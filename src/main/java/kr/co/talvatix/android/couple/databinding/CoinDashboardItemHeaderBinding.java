/*
 * Binds the coin_dashboard_item_header layout, a ThemeConstraintLayout root holding a
 * ThemeTextView with id bonus_title. Inflation goes through bind, which requires bonus_title and
 * reuses the root as rootContainer, so getRoot and rootContainer return the same object.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeConstraintLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class CoinDashboardItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ThemeConstraintLayout rootView;

  @NonNull
  public final ThemeTextView bonusTitle;

  /**
   * Public alias of rootView; it is not found by id and cannot trigger the missing-view exception.
   */
  @NonNull
  public final ThemeConstraintLayout rootContainer;

  private CoinDashboardItemHeaderBinding(@NonNull ThemeConstraintLayout rootView,
      @NonNull ThemeTextView bonusTitle, @NonNull ThemeConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.bonusTitle = bonusTitle;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDashboardItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinDashboardItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters.
    // Attaching is left to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.coin_dashboard_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinDashboardItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If bonus_title is absent, id still holds R.id.bonus_title when the block is left, and
      // getResourceName turns it into the resource name used in the exception message.
      id = R.id.bonus_title;
      ThemeTextView bonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusTitle == null) {
        break missingId;
      }

      ThemeConstraintLayout rootContainer = (ThemeConstraintLayout) rootView;

      return new CoinDashboardItemHeaderBinding((ThemeConstraintLayout) rootView, bonusTitle,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
