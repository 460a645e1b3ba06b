/*
 * Wraps the stub_sticker_touting_toolbar layout, whose root view is itself a
 * StickerToutingToolbar, and no child views are looked up. Both inflate overloads lead to bind,
 * which casts the root once and stores it in two fields, so root and stubStickerToutingToolbar
 * always refer to the same object.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerToutingToolbar;

public final class StubStickerToutingToolbarBinding implements ViewBinding {
  @NonNull
  private final StickerToutingToolbar root;

  @NonNull
  public final StickerToutingToolbar stubStickerToutingToolbar;

  @NonNull
  public static StubStickerToutingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubStickerToutingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets the inflater build matching layout
    // params, and attaching happens below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_sticker_touting_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public StickerToutingToolbar getRoot() {
    return root;
  }

  private StubStickerToutingToolbarBinding(@NonNull StickerToutingToolbar rootView,
      @NonNull StickerToutingToolbar stubStickerToutingToolbar) {
    this.root = rootView;
    this.stubStickerToutingToolbar = stubStickerToutingToolbar;
  }

  @NonNull
  public static StubStickerToutingToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    StickerToutingToolbar stubStickerToutingToolbar = (StickerToutingToolbar) rootView;

    return new StubStickerToutingToolbarBinding((StickerToutingToolbar) rootView,
        stubStickerToutingToolbar);
  }
}
