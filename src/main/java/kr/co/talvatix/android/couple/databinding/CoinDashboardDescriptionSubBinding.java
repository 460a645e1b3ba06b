/*
 * Binds the coin_dashboard_description_sub layout, a ThemeLinearLayout root holding one
 * ThemeButton with id restore_button, to typed fields. Callers can inflate the layout through
 * either inflate overload, both of which end in bind, or pass an already inflated view straight to
 * bind. bind looks the button up and fails fast with a NullPointerException naming the id if the
 * button is absent.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;

public final class CoinDashboardDescriptionSubBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final ThemeButton restoreButton;

  private CoinDashboardDescriptionSubBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeButton restoreButton) {
    this.rootView = rootView;
    this.restoreButton = restoreButton;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDashboardDescriptionSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinDashboardDescriptionSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The explicit addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.coin_dashboard_description_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinDashboardDescriptionSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.restore_button;
      ThemeButton restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      return new CoinDashboardDescriptionSubBinding((ThemeLinearLayout) rootView, restoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
