/*
 * Binds the scrolling suggestion toolbar, which is inflated directly into a caller's container so
 * that the container becomes the root; it exposes close, next and prev image buttons and a
 * RecyclerView. Callers use inflate, which fills parent and calls bind on it, or call bind on a
 * container already holding these views.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class StickerSuggestionScrollToolbarBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final ThemeImageView close;

  @NonNull
  public final ThemeImageView next;

  @NonNull
  public final ThemeImageView prev;

  @NonNull
  public final RecyclerView recyclerView;

  private StickerSuggestionScrollToolbarBinding(@NonNull View rootView,
      @NonNull ThemeImageView close, @NonNull ThemeImageView next, @NonNull ThemeImageView prev,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.close = close;
    this.next = next;
    this.prev = prev;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run close, next, prev, then recycler_view; the first null breaks out with id still set
   * to that view's id.
   */
  @NonNull
  public static StickerSuggestionScrollToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ThemeImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.next;
      ThemeImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      ThemeImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View that holds the four children can serve as root.
      return new StickerSuggestionScrollToolbarBinding(rootView, close, next, prev, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StickerSuggestionScrollToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so bind below finds them as parent's descendants.
    inflater.inflate(R.layout.sticker_suggestion_scroll_toolbar, parent);
    return bind(parent);
  }
}
