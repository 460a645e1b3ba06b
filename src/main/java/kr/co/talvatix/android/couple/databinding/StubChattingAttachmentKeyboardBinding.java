/*
 * Wraps a layout whose root is an AttachmentKeyboard and binds nothing else, so getRoot returns
 * that keyboard already typed. Inflation goes through the three-argument inflate, then bind checks
 * for null and casts.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.attachment.AttachmentKeyboard;

public final class StubChattingAttachmentKeyboardBinding implements ViewBinding {
  @NonNull
  private final AttachmentKeyboard rootView;

  private StubChattingAttachmentKeyboardBinding(@NonNull AttachmentKeyboard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AttachmentKeyboard getRoot() {
    return rootView;
  }

  @NonNull
  public static StubChattingAttachmentKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubChattingAttachmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation, not by the inflater, so a null parent
    // is allowed only when it is false.
    View root = inflater.inflate(R.layout.stub_chatting_attachment_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubChattingAttachmentKeyboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new StubChattingAttachmentKeyboardBinding((AttachmentKeyboard) rootView);
  }
}
