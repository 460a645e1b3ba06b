/*
 * Holds typed references to the views of the solo chat settings layout: a title text, an up image,
 * a content frame and a toolbar, all under a LinearLayout root. inflate reads the layout and calls
 * bind. bind finds each child by id and builds the instance only when all four exist, so no public
 * field is null.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivitySoloChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final ImageView btnAbUp;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ActivitySoloChatSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView abTitle,
      @NonNull ImageView btnAbUp, @NonNull FrameLayout content, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.abTitle = abTitle;
    this.btnAbUp = btnAbUp;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoloChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoloChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. The addView below attaches,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_solo_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoloChatSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run ab_title, btn_ab_up, content, toolbar. The first null result breaks out,
    // skipping the rest, and the throw below names that id. For example, if content is missing,
    // the error names content.
    missingId: {
      id = R.id.ab_title;
      TextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.btn_ab_up;
      ImageView btnAbUp = ViewBindings.findChildViewById(rootView, id);
      if (btnAbUp == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySoloChatSettingBinding((LinearLayout) rootView, abTitle, btnAbUp, content,
          toolbar);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
