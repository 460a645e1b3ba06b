/*
 * Binds the activity_chat_import_upload layout, whose only exposed view is its frame root. Because
 * of that, bind performs no child lookups and cannot fail on a missing id. getRoot and the public
 * rootView field return the same object.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;

public final class ActivityChatImportUploadBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout root;

  @NonNull
  public final ThemeFrameLayout rootView;

  private ActivityChatImportUploadBinding(@NonNull ThemeFrameLayout root,
      @NonNull ThemeFrameLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChatImportUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatImportUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_import_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // attachToParent set to true requires a non-null parent, because the view is added here rather
    // than by the inflater.
    return bind(root);
  }

  @NonNull
  public static ActivityChatImportUploadBinding bind(@NonNull View rootView) {
    // Casting null would not throw in Java, so this check is the only guard. A null view fails
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ThemeFrameLayout.
    ThemeFrameLayout rootView1 = (ThemeFrameLayout) rootView;

    return new ActivityChatImportUploadBinding((ThemeFrameLayout) rootView, rootView1);
  }
}
