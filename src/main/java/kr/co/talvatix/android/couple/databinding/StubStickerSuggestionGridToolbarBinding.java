/*
 * Gives typed access to a layout whose root is a StickerSuggestionGridToolbar, reachable through
 * getRoot and through a public field that refers to the same instance. Callers either use inflate,
 * which creates the view detached, attaches it on request and then binds, or call bind on a view
 * they already hold.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerSuggestionGridToolbar;

public final class StubStickerSuggestionGridToolbarBinding implements ViewBinding {
  @NonNull
  private final StickerSuggestionGridToolbar rootView;

  @NonNull
  public final StickerSuggestionGridToolbar stubStickerSuggestionGridToolbar;

  private StubStickerSuggestionGridToolbarBinding(@NonNull StickerSuggestionGridToolbar rootView,
      @NonNull StickerSuggestionGridToolbar stubStickerSuggestionGridToolbar) {
    this.rootView = rootView;
    this.stubStickerSuggestionGridToolbar = stubStickerSuggestionGridToolbar;
  }

  @Override
  @NonNull
  public StickerSuggestionGridToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static StubStickerSuggestionGridToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubStickerSuggestionGridToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_sticker_suggestion_grid_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubStickerSuggestionGridToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null would otherwise pass the cast and be stored as the root, so it is rejected here.
      throw new NullPointerException("rootView");
    }

    // Both fields end up with this one reference, since the root is the bound view.
    StickerSuggestionGridToolbar stubStickerSuggestionGridToolbar = (StickerSuggestionGridToolbar) rootView;

    return new StubStickerSuggestionGridToolbarBinding((StickerSuggestionGridToolbar) rootView,
        stubStickerSuggestionGridToolbar);
  }
}
