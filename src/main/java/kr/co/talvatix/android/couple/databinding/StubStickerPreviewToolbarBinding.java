/*
 * Binds a layout whose root is a StickerPreviewToolbar and exposes it both through getRoot and
 * through a public field holding the same object. The three-argument inflate creates the view
 * detached, adds it to parent only when asked, and hands it to bind for the null check and cast.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerPreviewToolbar;

public final class StubStickerPreviewToolbarBinding implements ViewBinding {
  @NonNull
  private final StickerPreviewToolbar rootView;

  /**
   * Shares its reference with rootView; no child view is looked up for it.
   */
  @NonNull
  public final StickerPreviewToolbar stubStickerPreviewToolbar;

  private StubStickerPreviewToolbarBinding(@NonNull StickerPreviewToolbar rootView,
      @NonNull StickerPreviewToolbar stubStickerPreviewToolbar) {
    this.rootView = rootView;
    this.stubStickerPreviewToolbar = stubStickerPreviewToolbar;
  }

  @Override
  @NonNull
  public StickerPreviewToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static StubStickerPreviewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubStickerPreviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams even when not attaching; addView below needs it non-null.
    View root = inflater.inflate(R.layout.stub_sticker_preview_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubStickerPreviewToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this one cast reference.
    StickerPreviewToolbar stubStickerPreviewToolbar = (StickerPreviewToolbar) rootView;

    return new StubStickerPreviewToolbarBinding((StickerPreviewToolbar) rootView,
        stubStickerPreviewToolbar);
  }
}
