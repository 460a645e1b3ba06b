/*
 * Wraps a layout whose root is a SnapKeyboard and binds nothing else, so the binding is a typed
 * handle on that one view. Both inflate overloads end in bind.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.snap.SnapKeyboard;

public final class StubSnapKeyboardBinding implements ViewBinding {
  @NonNull
  private final SnapKeyboard rootView;

  private StubSnapKeyboardBinding(@NonNull SnapKeyboard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SnapKeyboard getRoot() {
    return rootView;
  }

  @NonNull
  public static StubSnapKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubSnapKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's LayoutParams; the manual addView then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.stub_snap_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubSnapKeyboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Checked explicitly because a null would otherwise pass the cast and be stored.
      throw new NullPointerException("rootView");
    }

    return new StubSnapKeyboardBinding((SnapKeyboard) rootView);
  }
}
