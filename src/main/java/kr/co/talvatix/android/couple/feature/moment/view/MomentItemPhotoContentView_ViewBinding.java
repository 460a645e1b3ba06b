/*
 * Connects a MomentItemPhotoContentView to its image, its two background layers, the play and
 * download icons for video and GIF, and the progress text. Only the image and the progress text
 * are typed. The six others are held as plain View, so the layout may change their widget classes
 * without changing this binding. unbind clears all eight fields and forgets the target.
 */
package kr.co.talvatix.android.couple.feature.moment.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class MomentItemPhotoContentView_ViewBinding implements Unbinder {
  private MomentItemPhotoContentView target;

  public MomentItemPhotoContentView_ViewBinding(MomentItemPhotoContentView target) {
    this(target, target);
  }

  public MomentItemPhotoContentView_ViewBinding(MomentItemPhotoContentView target, View source) {
    this.target = target;

    target.photoImage = Utils.findRequiredViewAsType(source, R.id.moment_photo_image, "field 'photoImage'", CoupleDraweeView.class);
    // Only existence is checked for these untyped views. A missing id throws IllegalStateException
    // naming the field from the description string.
    target.uiBackground = Utils.findRequiredView(source, R.id.ui_background, "field 'uiBackground'");
    target.uiCenterBackground = Utils.findRequiredView(source, R.id.ui_center_background, "field 'uiCenterBackground'");
    target.videoPlayIcon = Utils.findRequiredView(source, R.id.video_play_icon, "field 'videoPlayIcon'");
    target.videoDownloadIcon = Utils.findRequiredView(source, R.id.video_download_icon, "field 'videoDownloadIcon'");
    target.gifDownloadIcon = Utils.findRequiredView(source, R.id.gif_download_icon, "field 'gifDownloadIcon'");
    target.gifDownloadedIcon = Utils.findRequiredView(source, R.id.gif_downloaded_icon, "field 'gifDownloadedIcon'");
    target.progressText = Utils.findRequiredViewAsType(source, R.id.text_progress, "field 'progressText'", TextView.class);
  }

  @Override
  public void unbind() {
    MomentItemPhotoContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means any later unbind hits the guard above.
    this.target = null;

    target.photoImage = null;
    target.uiBackground = null;
    target.uiCenterBackground = null;
    target.videoPlayIcon = null;
    target.videoDownloadIcon = null;
    target.gifDownloadIcon = null;
    target.gifDownloadedIcon = null;
    target.progressText = null;
  }
}
