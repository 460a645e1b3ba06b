/*
 * Wraps the coin_history_empty_item layout, whose LinearLayout root has no bound children, so the
 * binding holds only that root. bind rejects a null view and otherwise casts it; the inflate
 * overloads delegate to it after optional attachment.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

public final class CoinHistoryEmptyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CoinHistoryEmptyItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinHistoryEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinHistoryEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_history_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinHistoryEmptyItemBinding bind(@NonNull View rootView) {
    // With nothing to look up there is no missing-view path, so null is checked explicitly here. A
    // root that is not a LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CoinHistoryEmptyItemBinding((LinearLayout) rootView);
  }
}
