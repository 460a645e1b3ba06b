/*
 * Binds the child views of a FullScreenSwipeVideoView to its fields, and clears them on unbind.
 * The constructor finds the video view, a touch interceptor, a poster image, background layers,
 * play, download and cancel icons and progress widgets by id under the source view. unbind nulls
 * all ten fields once, and a second call throws.
 */
package kr.co.talvatix.android.couple.feature.moment.swipe;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.video.view.VideoView;

public class FullScreenSwipeVideoView_ViewBinding implements Unbinder {
  private FullScreenSwipeVideoView target;

  public FullScreenSwipeVideoView_ViewBinding(FullScreenSwipeVideoView target) {
    // The video view is its own search root, so its layout must already be inflated.
    this(target, target);
  }

  public FullScreenSwipeVideoView_ViewBinding(FullScreenSwipeVideoView target, View source) {
    this.target = target;

    // This VideoView is the app's own widget class, so a standard android.widget.VideoView under
    // this id fails the type check.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    // touchInterceptView is only required to exist, and no widget type is enforced.
    target.touchInterceptView = Utils.findRequiredView(source, R.id.touch_interceptor, "field 'touchInterceptView'");
    target.posterView = Utils.findRequiredViewAsType(source, R.id.poster_view, "field 'posterView'", CoupleDraweeView.class);
    target.uiBackground = Utils.findRequiredView(source, R.id.ui_background, "field 'uiBackground'");
    target.uiBackgroundCenter = Utils.findRequiredView(source, R.id.ui_center_background, "field 'uiBackgroundCenter'");
    target.iconPlay = Utils.findRequiredView(source, R.id.video_play_icon, "field 'iconPlay'");
    target.iconDownload = Utils.findRequiredView(source, R.id.video_download_icon, "field 'iconDownload'");
    target.iconCancel = Utils.findRequiredView(source, R.id.video_cancel_icon, "field 'iconCancel'");
    target.progressText = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'progressText'", TextView.class);
    // The progress bar must be a ProgressBar, and text_progress must be a TextView.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.graphic_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FullScreenSwipeVideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy taken above still lets the fields below be cleared after the binding drops
    // its reference.
    this.target = null;

    target.videoView = null;
    target.touchInterceptView = null;
    target.posterView = null;
    target.uiBackground = null;
    target.uiBackgroundCenter = null;
    target.iconPlay = null;
    target.iconDownload = null;
    target.iconCancel = null;
    target.progressText = null;
    target.progressBar = null;
  }
}
