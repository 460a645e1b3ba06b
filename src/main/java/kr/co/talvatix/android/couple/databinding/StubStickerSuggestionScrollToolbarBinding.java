/*
 * Binds a layout whose root is a StickerSuggestionScrollToolbar, exposed through getRoot and also
 * through a public field aliasing the same object. The one-argument inflate delegates with no
 * parent and no attach; the three-argument form inflates detached, adds to parent on request, and
 * passes the result to bind.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerSuggestionScrollToolbar;

public final class StubStickerSuggestionScrollToolbarBinding implements ViewBinding {
  @NonNull
  private final StickerSuggestionScrollToolbar rootView;

  /**
   * Always the same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final StickerSuggestionScrollToolbar stubStickerSuggestionScrollToolbar;

  private StubStickerSuggestionScrollToolbarBinding(@NonNull StickerSuggestionScrollToolbar rootView,
      @NonNull StickerSuggestionScrollToolbar stubStickerSuggestionScrollToolbar) {
    this.rootView = rootView;
    this.stubStickerSuggestionScrollToolbar = stubStickerSuggestionScrollToolbar;
  }

  @Override
  @NonNull
  public StickerSuggestionScrollToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static StubStickerSuggestionScrollToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubStickerSuggestionScrollToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.stub_sticker_suggestion_scroll_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubStickerSuggestionScrollToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    StickerSuggestionScrollToolbar stubStickerSuggestionScrollToolbar = (StickerSuggestionScrollToolbar) rootView;

    // A root of any other type makes the cast throw ClassCastException before a binding exists.
    return new StubStickerSuggestionScrollToolbarBinding((StickerSuggestionScrollToolbar) rootView,
        stubStickerSuggestionScrollToolbar);
  }
}
