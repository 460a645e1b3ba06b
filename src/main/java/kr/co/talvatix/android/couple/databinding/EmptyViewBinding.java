/*
 * Binds an empty-state container that combines a custom placeholder layout, a loading animation
 * and the empty_none_view layout. inflate puts the layout into a required parent and binds against
 * that parent. bind finds the first two views directly, then passes the third to
 * EmptyNoneViewBinding.bind so that its children are resolved as a nested binding.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout customNoneView;

  @NonNull
  public final LoadingAnimationLayout emptyLoadingView;

  /**
   * A nested binding rather than a plain view, giving access to the spacer, icon and text inside
   * the included layout.
   */
  @NonNull
  public final EmptyNoneViewBinding emptyNoneView;

  private EmptyViewBinding(@NonNull View rootView, @NonNull LinearLayout customNoneView,
      @NonNull LoadingAnimationLayout emptyLoadingView,
      @NonNull EmptyNoneViewBinding emptyNoneView) {
    this.rootView = rootView;
    this.customNoneView = customNoneView;
    this.emptyLoadingView = emptyLoadingView;
    this.emptyNoneView = emptyNoneView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_none_view;
      LinearLayout customNoneView = ViewBindings.findChildViewById(rootView, id);
      if (customNoneView == null) {
        break missingId;
      }

      id = R.id.empty_loading_view;
      LoadingAnimationLayout emptyLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLoadingView == null) {
        break missingId;
      }

      id = R.id.empty_none_view;
      View emptyNoneView = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoneView == null) {
        break missingId;
      }
      // This call can throw on its own: if the included view lacks one of its children, the
      // message names that inner id rather than empty_none_view, and a root that is not a
      // LinearLayout fails the cast.
      EmptyNoneViewBinding binding_emptyNoneView = EmptyNoneViewBinding.bind(emptyNoneView);

      return new EmptyViewBinding(rootView, customNoneView, emptyLoadingView, binding_emptyNoneView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is attached directly to parent, so parent is what bind searches and what getRoot
    // later returns.
    inflater.inflate(R.layout.empty_view, parent);
    return bind(parent);
  }
}
