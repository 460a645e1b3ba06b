/*
 * Binds an empty-state layout whose root is a LinearLayout holding a spacer view, an icon and a
 * text view. inflate creates the layout under an optional parent and hands the root to bind. bind
 * casts the root and looks up the three children by id, throwing with the first missing id's name.
 * EmptyViewBinding also calls bind on an already-inflated view to build this class as a nested
 * binding.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class EmptyNoneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: the layout's root itself is exposed under this name, so it is not
   * looked up.
   */
  @NonNull
  public final LinearLayout emptyNoneView;

  @NonNull
  public final View emptyNoneViewDummyBlock;

  @NonNull
  public final ImageView emptyNoneViewIcon;

  @NonNull
  public final TextView emptyNoneViewText;

  private EmptyNoneViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyNoneView, @NonNull View emptyNoneViewDummyBlock,
      @NonNull ImageView emptyNoneViewIcon, @NonNull TextView emptyNoneViewText) {
    this.rootView = rootView;
    this.emptyNoneView = emptyNoneView;
    this.emptyNoneViewDummyBlock = emptyNoneViewDummyBlock;
    this.emptyNoneViewIcon = emptyNoneViewIcon;
    this.emptyNoneViewText = emptyNoneViewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching happens through
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.empty_none_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoneViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast assumes the given root is a LinearLayout; any other view type fails here with
      // ClassCastException before any lookup.
      LinearLayout emptyNoneView = (LinearLayout) rootView;

      id = R.id.empty_none_view_dummy_block;
      View emptyNoneViewDummyBlock = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoneViewDummyBlock == null) {
        break missingId;
      }

      id = R.id.empty_none_view_icon;
      ImageView emptyNoneViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoneViewIcon == null) {
        break missingId;
      }

      id = R.id.empty_none_view_text;
      TextView emptyNoneViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoneViewText == null) {
        break missingId;
      }

      return new EmptyNoneViewBinding((LinearLayout) rootView, emptyNoneView,
          emptyNoneViewDummyBlock, emptyNoneViewIcon, emptyNoneViewText);
    }
    // Reached only through a break, when id holds the child that was missing; for example,
    // empty_none_view_icon if the spacer was found but the icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
