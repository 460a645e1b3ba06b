/*
 * Binds the snap keyboard effect page layout to a typed handle holding its root and its one
 * RecyclerView, effectRecyclerView. inflate merges the layout into a caller's parent, then bind
 * searches that parent, so the parent becomes the root. bind can also be called directly on an
 * existing view tree.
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

public final class SnapKeyboardPageEffectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView effectRecyclerView;

  private SnapKeyboardPageEffectBinding(@NonNull View rootView,
      @NonNull RecyclerView effectRecyclerView) {
    this.rootView = rootView;
    this.effectRecyclerView = effectRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnapKeyboardPageEffectBinding bind(@NonNull View rootView) {
    // Breaks out with the resource name of the missing view.
    String missingId;
    // Unlike the multi-view bindings, the resource name is resolved inside the block, so the throw
    // below runs only after a failed lookup.
    missingId: {
      RecyclerView effectRecyclerView = ViewBindings.findChildViewById(rootView, R.id.effect_recycler_view);
      if (effectRecyclerView == null) {
        missingId = rootView.getResources().getResourceName(R.id.effect_recycler_view);
        break missingId;
      }
      return new SnapKeyboardPageEffectBinding((View) rootView, effectRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SnapKeyboardPageEffectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated children to parent, which is why bind receives parent
    // rather than the ignored return value.
    inflater.inflate(R.layout.snap_keyboard_page_effect, parent);
    return bind(parent);
  }
}
