/*
 * Typed binding for a layout whose root is a SnapKeyboardToolbar and which has no bound children.
 * The one-argument inflate passes a null parent and no attach to the three-argument form, and
 * every path reaches bind, which null-checks and casts.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.snap.SnapKeyboardToolbar;

public final class StubSnapKeyboardToolbarBinding implements ViewBinding {
  @NonNull
  private final SnapKeyboardToolbar rootView;

  private StubSnapKeyboardToolbarBinding(@NonNull SnapKeyboardToolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SnapKeyboardToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static StubSnapKeyboardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubSnapKeyboardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.stub_snap_keyboard_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubSnapKeyboardToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the view is of another type.
    return new StubSnapKeyboardToolbarBinding((SnapKeyboardToolbar) rootView);
  }
}
