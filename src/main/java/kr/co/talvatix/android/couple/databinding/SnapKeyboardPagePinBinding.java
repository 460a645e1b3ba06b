/*
 * Binds the snap keyboard pin page layout, holding the ThemeTextView pinEmptyView and the
 * RecyclerView pinRecyclerView found under a root view. inflate merges the layout into a non-null
 * parent and binds that parent, so getRoot returns the caller's container. bind checks the two ids
 * in declaration order and throws naming the first one it cannot find.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class SnapKeyboardPagePinBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemeTextView pinEmptyView;

  @NonNull
  public final RecyclerView pinRecyclerView;

  private SnapKeyboardPagePinBinding(@NonNull View rootView, @NonNull ThemeTextView pinEmptyView,
      @NonNull RecyclerView pinRecyclerView) {
    this.rootView = rootView;
    this.pinEmptyView = pinEmptyView;
    this.pinRecyclerView = pinRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapKeyboardPagePinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id being looked up, so after a break it names the first view not found.
    // For example, if pin_empty_view is present but pin_recycler_view is not, the message carries
    // pin_recycler_view's resource name.
    missingId: {
      id = R.id.pin_empty_view;
      ThemeTextView pinEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (pinEmptyView == null) {
        break missingId;
      }

      id = R.id.pin_recycler_view;
      RecyclerView pinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pinRecyclerView == null) {
        break missingId;
      }

      return new SnapKeyboardPagePinBinding((View) rootView, pinEmptyView, pinRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SnapKeyboardPagePinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null argument at run time, so a null parent fails
    // here with the message "parent" instead of later inside inflation or binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.snap_keyboard_page_pin, parent);
    return bind(parent);
  }
}
