/*
 * Holds typed references to ten required children of a RelativeLayout layout, including a
 * VideoView and a CoupleDraweeView. Callers get a binding from either inflate overload, which
 * inflates the layout and delegates to bind, or by calling bind on an already inflated root. bind
 * resolves the ten ids in a fixed order and returns only when all are present. The first absent id
 * aborts the search and is reported by name in a NullPointerException.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeProgressBar;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.video.view.VideoView;

public final class ViewFullScreenSwipeVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThemeProgressBar graphicProgress;

  @NonNull
  public final CoupleDraweeView posterView;

  @NonNull
  public final TextView textProgress;

  /**
   * Declared as plain View, so the lookup accepts a view of any class with the touch_interceptor
   * id.
   */
  @NonNull
  public final View touchInterceptor;

  @NonNull
  public final View uiBackground;

  @NonNull
  public final ThemeImageView uiCenterBackground;

  @NonNull
  public final ImageView videoCancelIcon;

  @NonNull
  public final ImageView videoDownloadIcon;

  @NonNull
  public final ImageView videoPlayIcon;

  /**
   * Typed as the VideoView from the widget.video.view package, not android.widget.VideoView, so
   * the view with video_view must be of that class or a subclass.
   */
  @NonNull
  public final VideoView videoView;

  private ViewFullScreenSwipeVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemeProgressBar graphicProgress, @NonNull CoupleDraweeView posterView,
      @NonNull TextView textProgress, @NonNull View touchInterceptor, @NonNull View uiBackground,
      @NonNull ThemeImageView uiCenterBackground, @NonNull ImageView videoCancelIcon,
      @NonNull ImageView videoDownloadIcon, @NonNull ImageView videoPlayIcon,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.graphicProgress = graphicProgress;
    this.posterView = posterView;
    this.textProgress = textProgress;
    this.touchInterceptor = touchInterceptor;
    this.uiBackground = uiBackground;
    this.uiCenterBackground = uiCenterBackground;
    this.videoCancelIcon = videoCancelIcon;
    this.videoDownloadIcon = videoDownloadIcon;
    this.videoPlayIcon = videoPlayIcon;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullScreenSwipeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullScreenSwipeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params from it without
    // adding the root; the addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_full_screen_swipe_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullScreenSwipeVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups share one exit: any null result breaks to the throw below, so later ids are
    // never searched; a root missing only video_play_icon and video_view reports video_play_icon.
    missingId: {
      id = R.id.graphic_progress;
      ThemeProgressBar graphicProgress = ViewBindings.findChildViewById(rootView, id);
      if (graphicProgress == null) {
        break missingId;
      }

      id = R.id.poster_view;
      CoupleDraweeView posterView = ViewBindings.findChildViewById(rootView, id);
      if (posterView == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.touch_interceptor;
      View touchInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (touchInterceptor == null) {
        break missingId;
      }

      id = R.id.ui_background;
      View uiBackground = ViewBindings.findChildViewById(rootView, id);
      if (uiBackground == null) {
        break missingId;
      }

      id = R.id.ui_center_background;
      ThemeImageView uiCenterBackground = ViewBindings.findChildViewById(rootView, id);
      if (uiCenterBackground == null) {
        break missingId;
      }

      id = R.id.video_cancel_icon;
      ImageView videoCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoCancelIcon == null) {
        break missingId;
      }

      id = R.id.video_download_icon;
      ImageView videoDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadIcon == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      ImageView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Last lookup; once it succeeds, control falls through to the return and can never reach the
      // throw.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root of the wrong class
      // surfaces as ClassCastException rather than a missing-view error.
      return new ViewFullScreenSwipeVideoBinding((RelativeLayout) rootView, graphicProgress,
          posterView, textProgress, touchInterceptor, uiBackground, uiCenterBackground,
          videoCancelIcon, videoDownloadIcon, videoPlayIcon, videoView);
    }
    // Runs only after a break, when id names the failed lookup; getResourceName turns it into the
    // readable package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
