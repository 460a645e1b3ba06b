/*
 * Binds the emoticon_keyboard_page layout, which is inflated straight into a caller-supplied
 * parent and then bound through that parent. It offers no unattached inflate overload, and getRoot
 * returns the parent itself rather than a root of the layout's own.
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

public final class EmoticonKeyboardPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView emoticonRecyclerView;

  private EmoticonKeyboardPageBinding(@NonNull View rootView,
      @NonNull RecyclerView emoticonRecyclerView) {
    this.rootView = rootView;
    this.emoticonRecyclerView = emoticonRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmoticonKeyboardPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is added into it directly; a null parent is
    // rejected here with a NullPointerException named parent rather than later inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.emoticon_keyboard_page, parent);
    // The lookup runs on the parent, so the recycler view must end up beneath it; the parent
    // becomes the binding root.
    return bind(parent);
  }

  @NonNull
  public static EmoticonKeyboardPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.emoticon_recycler_view;
      RecyclerView emoticonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emoticonRecyclerView == null) {
        break missingId;
      }

      return new EmoticonKeyboardPageBinding(rootView, emoticonRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
