/*
 * Binds the multimedia_image_view layout, a RelativeLayout root with an EmptyView, a count
 * TextView and a RecyclerView, to final public fields. Either inflate overload ends in bind. bind
 * checks the three ids in the order empty view, count, recycler view, and throws
 * NullPointerException naming the first id with no matching view.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.EmptyView;

public final class MultimediaImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView multimediaImageCount;

  @NonNull
  public final RecyclerView recyclerView;

  private MultimediaImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull TextView multimediaImageCount,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.multimediaImageCount = multimediaImageCount;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultimediaImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultimediaImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. addView is only reached with
    // attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.multimedia_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultimediaImageViewBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup, so the code after the block can name the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.multimedia_image_count;
      TextView multimediaImageCount = ViewBindings.findChildViewById(rootView, id);
      if (multimediaImageCount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs last; a root of another class passes all
      // lookups and then fails here with ClassCastException.
      return new MultimediaImageViewBinding((RelativeLayout) rootView, emptyView,
          multimediaImageCount, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
