/*
 * Binds the chat_image_ad_lugia layout, a lone ThemeImageView that is both the root and the image
 * field. Inflation follows inflate, an optional addView, then bind, which performs only a null
 * check and a cast.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class ChatImageAdLugiaBinding implements ViewBinding {
  @NonNull
  private final ThemeImageView rootView;

  @NonNull
  public final ThemeImageView image;

  private ChatImageAdLugiaBinding(@NonNull ThemeImageView rootView, @NonNull ThemeImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ThemeImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatImageAdLugiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatImageAdLugiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it happens below and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.chat_image_ad_lugia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatImageAdLugiaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image, so a root of a different type throws ClassCastException
    // instead of a missing-view error.
    ThemeImageView image = (ThemeImageView) rootView;

    return new ChatImageAdLugiaBinding((ThemeImageView) rootView, image);
  }
}
