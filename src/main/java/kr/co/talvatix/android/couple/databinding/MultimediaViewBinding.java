/*
 * Binds the multimedia_view layout: a ThemeLinearLayout root holding a toolbar, a tab bar, a
 * FrameLayout container and separate audio and image views, all exposed as fields. inflate builds
 * the tree, and bind fetches each child by id in a fixed order, failing with the first id that has
 * no view. The root appears twice in the result, once as rootView behind getRoot() and once as the
 * public field root.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaAudioView;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageView;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaTabBarView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class MultimediaViewBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final MultimediaAudioView multimediaAudioView;

  @NonNull
  public final MultimediaImageView multimediaImageView;

  @NonNull
  public final MultimediaTabBarView multimediaTabBar;

  @NonNull
  public final FrameLayout multimediaView;

  /**
   * The same object as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final ThemeLinearLayout root;

  @NonNull
  public final ThemeToolbar toolbar;

  private MultimediaViewBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull MultimediaAudioView multimediaAudioView,
      @NonNull MultimediaImageView multimediaImageView,
      @NonNull MultimediaTabBarView multimediaTabBar, @NonNull FrameLayout multimediaView,
      @NonNull ThemeLinearLayout root, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.multimediaAudioView = multimediaAudioView;
    this.multimediaImageView = multimediaImageView;
    this.multimediaTabBar = multimediaTabBar;
    this.multimediaView = multimediaView;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultimediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultimediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, which bind casts. parent
    // must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.multimedia_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultimediaViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run audio view, image view, tab bar, container, toolbar. With the audio and image
      // views present but the tab bar missing, the break fires with id set to
      // R.id.multimedia_tab_bar.
      id = R.id.multimedia_audio_view;
      MultimediaAudioView multimediaAudioView = ViewBindings.findChildViewById(rootView, id);
      if (multimediaAudioView == null) {
        break missingId;
      }

      id = R.id.multimedia_image_view;
      MultimediaImageView multimediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (multimediaImageView == null) {
        break missingId;
      }

      id = R.id.multimedia_tab_bar;
      MultimediaTabBarView multimediaTabBar = ViewBindings.findChildViewById(rootView, id);
      if (multimediaTabBar == null) {
        break missingId;
      }

      id = R.id.multimedia_view;
      FrameLayout multimediaView = ViewBindings.findChildViewById(rootView, id);
      if (multimediaView == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root of another class throws ClassCastException
      // only once the first four views were found; a missing view among those is reported first.
      ThemeLinearLayout root = (ThemeLinearLayout) rootView;

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here and is the same instance as root.
      return new MultimediaViewBinding((ThemeLinearLayout) rootView, multimediaAudioView,
          multimediaImageView, multimediaTabBar, multimediaView, root, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
