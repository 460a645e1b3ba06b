/*
 * Binds the coin_dashboard_email layout, whose ThemeRelativeLayout root contains a ThemeTextView
 * with id email, to typed fields. Both inflate overloads end in bind, which can also take a view
 * inflated elsewhere; the root cast requires that view to be a ThemeRelativeLayout.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeRelativeLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class CoinDashboardEmailBinding implements ViewBinding {
  @NonNull
  private final ThemeRelativeLayout rootView;

  @NonNull
  public final ThemeTextView email;

  private CoinDashboardEmailBinding(@NonNull ThemeRelativeLayout rootView,
      @NonNull ThemeTextView email) {
    this.rootView = rootView;
    this.email = email;
  }

  @Override
  @NonNull
  public ThemeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinDashboardEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinDashboardEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout parameters; attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.coin_dashboard_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinDashboardEmailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path with id still
    // holding the id that was being searched for, so the exception message names exactly that
    // view's resource.
    missingId: {
      id = R.id.email;
      ThemeTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      return new CoinDashboardEmailBinding((ThemeRelativeLayout) rootView, email);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
