/*
 * Inflates or wraps the activity_coin_history layout, whose root is a ThemeConstraintLayout, and
 * exposes a RecyclerView, a ThemeTextView and a ThemeToolbar from it. Both inflate overloads end
 * in bind. bind requires all three children and throws if any is absent, so a returned binding
 * never holds a null view.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeConstraintLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityCoinHistoryBinding implements ViewBinding {
  @NonNull
  private final ThemeConstraintLayout root;

  @NonNull
  public final RecyclerView coinHistoryRecyclerview;

  @NonNull
  public final ThemeTextView queryTimeLimitNotice;

  @NonNull
  public final ThemeToolbar toolbar;

  private ActivityCoinHistoryBinding(@NonNull ThemeConstraintLayout root,
      @NonNull RecyclerView coinHistoryRecyclerview,
      @NonNull ThemeTextView queryTimeLimitNotice, @NonNull ThemeToolbar toolbar) {
    this.root = root;
    this.coinHistoryRecyclerview = coinHistoryRecyclerview;
    this.queryTimeLimitNotice = queryTimeLimitNotice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCoinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always sees this layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_coin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order recyclerview, notice, toolbar. If, for example, only the toolbar is
    // missing, id is left at R.id.toolbar and the throw names it.
    missingId: {
      id = R.id.coin_history_recyclerview;
      RecyclerView coinHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (coinHistoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.query_time_limit_notice;
      ThemeTextView queryTimeLimitNotice = ViewBindings.findChildViewById(rootView, id);
      if (queryTimeLimitNotice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // getRoot returns ThemeConstraintLayout, so the layout root must be that type or this cast
      // throws ClassCastException.
      return new ActivityCoinHistoryBinding((ThemeConstraintLayout) rootView,
          coinHistoryRecyclerview, queryTimeLimitNotice, toolbar);
    }
    // The message joins the fixed prefix with the resource name, so a missing view is identifiable
    // without decoding the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
