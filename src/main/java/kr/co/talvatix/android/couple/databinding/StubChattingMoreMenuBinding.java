/*
 * Binds a layout whose root is a ChattingMoreMenuView, exposed both by getRoot and by the public
 * chatMoreMenu field as one shared instance. The one-argument inflate delegates to the
 * three-argument form, which inflates detached, attaches on request and hands the view to bind.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.ChattingMoreMenuView;

public final class StubChattingMoreMenuBinding implements ViewBinding {
  @NonNull
  private final ChattingMoreMenuView rootView;

  /**
   * Never a distinct child: bind assigns the root reference here.
   */
  @NonNull
  public final ChattingMoreMenuView chatMoreMenu;

  private StubChattingMoreMenuBinding(@NonNull ChattingMoreMenuView rootView,
      @NonNull ChattingMoreMenuView chatMoreMenu) {
    this.rootView = rootView;
    this.chatMoreMenu = chatMoreMenu;
  }

  @Override
  @NonNull
  public ChattingMoreMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubChattingMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubChattingMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_chatting_more_menu, parent, false);
    // addView after a non-attaching inflate keeps the LayoutParams derived from parent; parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubChattingMoreMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChattingMoreMenuView chatMoreMenu = (ChattingMoreMenuView) rootView;

    return new StubChattingMoreMenuBinding((ChattingMoreMenuView) rootView, chatMoreMenu);
  }
}
