/*
 * Inflates the chat loading layout straight into a given parent and binds its loading animation
 * view, with the parent itself serving as the root.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;

public final class ItemChatLoadingBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull public final LoadingAnimationLayout loadMore;

  private ItemChatLoadingBinding(@NonNull View root,
      @NonNull LoadingAnimationLayout loadMore) {
    this.root = root;
    this.loadMore = loadMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before any inflation, with a NullPointerException whose message is
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. So bind receives parent, and
    // getRoot returns that container rather than a view belonging only to this layout.
    inflater.inflate(R.layout.item_chat_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemChatLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If load_more is not found among rootView's descendants, id keeps this value and the
      // exception below names it.
      id = R.id.load_more;
      LoadingAnimationLayout loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      return new ItemChatLoadingBinding(rootView, loadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
