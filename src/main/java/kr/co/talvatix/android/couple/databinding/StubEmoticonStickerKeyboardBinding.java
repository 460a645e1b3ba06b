/*
 * Gives typed access to a layout whose root is an EmoticonStickerKeyboard, returned both by
 * getRoot and by a public field holding the same object. Inflation happens detached first,
 * attaching to parent is a separate optional step, and bind does the null check and cast that
 * every path relies on.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboard;

public final class StubEmoticonStickerKeyboardBinding implements ViewBinding {
  @NonNull
  private final EmoticonStickerKeyboard rootView;

  @NonNull
  public final EmoticonStickerKeyboard stubEmoticonStickerKeyboard;

  private StubEmoticonStickerKeyboardBinding(@NonNull EmoticonStickerKeyboard rootView,
      @NonNull EmoticonStickerKeyboard stubEmoticonStickerKeyboard) {
    this.rootView = rootView;
    this.stubEmoticonStickerKeyboard = stubEmoticonStickerKeyboard;
  }

  @Override
  @NonNull
  public EmoticonStickerKeyboard getRoot() {
    return rootView;
  }

  @NonNull
  public static StubEmoticonStickerKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubEmoticonStickerKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_emoticon_sticker_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubEmoticonStickerKeyboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view itself, so no child lookup by id is performed and nothing can be
    // reported missing.
    EmoticonStickerKeyboard stubEmoticonStickerKeyboard = (EmoticonStickerKeyboard) rootView;

    return new StubEmoticonStickerKeyboardBinding((EmoticonStickerKeyboard) rootView,
        stubEmoticonStickerKeyboard);
  }
}
